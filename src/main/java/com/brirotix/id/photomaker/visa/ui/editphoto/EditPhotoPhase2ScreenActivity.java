/*
 * Edits one photo: it shows the bitmap left in PhotoHolder.phase2Photo, lets the user set six
 * 0–100 adjustment values with one shared seek bar, paints a chosen background color behind the
 * photo, colors the surrounding panel, and shrinks the photo inside that panel to form a frame.
 * onCreate builds the view binding by hand and sets up ads, then runs setupEditor followed by
 * setupListeners only when a "path2" extra is present and its file passes the size check. The
 * state fields are public, and the listener, dialog and task objects built here all receive this
 * activity. The static helpers chain together: captureView renders the panel to a bitmap,
 * saveBitmapToFile writes that bitmap as a JPEG, and openShareScreen passes the saved path on.
 */
package com.brirotix.id.photomaker.visa.ui.editphoto;

import listeners.ActionClickListener;
import listeners.CancelListener;
import listeners.ColorChangeListener;
import listeners.ConfirmListener;
import listeners.DialogDismissListener;
import listeners.DialogShowListener;
import listeners.OptionClickListener;
import listeners.PanelClickListener;
import listeners.TabClickListener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ads.AdsHolder;

import base.BaseActivity;

import app.task.RunnableTask;
import app.ui.binding.ActivityEditorBinding;

import com.welvora.ads.billing.ResultDispatcher;
import com.welvora.ads.callback.BannerCallBack;
import com.welvora.ads.service.AdmobApi;
import com.welvora.ads.util.Admob;
import com.welvora.ads.util.AdsConsentManager;
import com.brirotix.id.photomaker.visa.R;
import com.brirotix.id.photomaker.visa.ui.shareimage.ShareImageActivity;

import colordialog.ColorDialogBuilder;
import colordialog.PositiveClickListener;
import analytics.AnalyticsTracker;
import common.ColorWheelView;
import androidx.activity.result.contract.ActivityResultContracts;
import bindings.ViewBinder;
import config.AdConfig;
import editing.EditPhotoAdapter;
import imaging.ImageProcessor;
import sliders.AlphaBar;
import sliders.LightnessBar;

import shared.PhotoHolder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class EditPhotoPhase2ScreenActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener {
    /**
     * Source that addBorder paints over the background color; setupEditor sets it to the same
     * bitmap as originalBitmap.
     */
    public Bitmap baseBitmap;

    public ActivityEditorBinding binding;


    /**
     * Each of the six adjustment values starts at the seek bar's midpoint of 50; onProgressChanged
     * writes whichever one selectedAdjust names, and selectAdjustTab loads it back into the bar.
     */
    public int brightness = 50;
    public int contrast = 50;
    public int exposure = 50;
    public EditPhotoAdapter adapter;

    /**
     * Painted as the panel's background by selectFrameColor, so it shows wherever the shrunken
     * preview leaves the panel uncovered.
     */
    public int frameColor;
    /**
     * Picks the value that the seek bar edits: 0 contrast, 1 brightness, 2 sharpness, 3
     * saturation, 4 exposure, 5 balance.
     */
    public int selectedAdjust = 0;


    public int sharpness = 50;
    public String imagePath;
    public int saturation = 50;
    /**
     * Fill color that addBorder draws under the photo; the custom color picker also starts from
     * this value.
     */
    public int backgroundColor;
    public int balance = 50;
    /**
     * Latest addBorder result, which is the bitmap shown in the preview after a background color
     * is chosen.
     */
    public Bitmap editedBitmap;
    public Bitmap originalBitmap;
    public ImageProcessor imageProcessor;
    public Bitmap filteredBitmap;

    /**
     * Preview size measured once in the pre-draw listener; both values stay 0 until that first
     * draw, and the frame seek bar subtracts its progress from them.
     */
    public int finalHeight = 0;
    public int finalWidth = 0;
    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED.
     */
    public ActivityResultLauncher<Intent> shareLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultDispatcher(this, 12));

    public static final int DEFAULT_VALUE = 0;

    /**
     * Sizes a bitmap to the panel and draws the panel, with its children, onto it, so the result
     * includes the frame color around the preview. RGB_565 stores 16 bits per pixel with no alpha.
     * If the panel has not been laid out yet, its width is 0, createBitmap throws, and the method
     * shows the message and returns null, so callers must check for null.
     */
    public static Bitmap captureView(EditPhotoPhase2ScreenActivity context) {
        Bitmap bmOverlay = null;
        try {
            bmOverlay =
                    Bitmap.createBitmap(context.binding.panel.getWidth(), context.binding.panel.getHeight(), Bitmap.Config.RGB_565);

            Canvas canvas = new Canvas(bmOverlay);

            context.binding.panel.draw(canvas);
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
            bmOverlay = null;
        }
        return bmOverlay;
    }

    public static String saveBitmapToFile(EditPhotoPhase2ScreenActivity context, Bitmap bitmap) {
        File pictureFile = null;
        // Uses a "Passport Photo" folder under the public DCIM directory and creates it only when
        // it is missing; if it neither exists nor can be made, pictureFile stays null.
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "/Passport Photo");
        if (mediaStorageDir.exists() || mediaStorageDir.mkdirs()) {
            // The name goes down to the second, so each save keeps its own file.
            String timeStamp = new SimpleDateFormat("yyyy_MM_dd_HHmmss").format(new Date());

            // Gives names such as img_-yyyy_MM_dd_HHmmss.jpg, filled from the current time.
            String mImageName = "img_-" + timeStamp + ".jpg";
            pictureFile = new File(mediaStorageDir.getPath() + File.separator + mImageName);
        }

        // Returns null when the folder could not be created, so the share step gets no path.
        if (pictureFile == null) {
            Log.e("save", "Error creating media file, check storage permissions: ");
            return null;
        }

        // Open, write and close errors each log and return null, so any non-null result names a
        // file that was opened and closed without an exception.
        try {
            FileOutputStream fos = new FileOutputStream(pictureFile);
            // JPEG data, as the .jpg name says, at full quality.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
        } catch (FileNotFoundException e) {
            Log.e("save1", "File not found: " + e.getMessage());
            return null;
        } catch (IOException e) {
            Log.e("save2", "Error accessing file: " + e.getMessage());
            return null;
        }

        // The returned string is the folder path joined with the file name, which openShareScreen
        // can pass on directly.
        return pictureFile.toString();
    }

    /**
     * Puts the path under the "uri" extra and starts the share screen through shareLauncher, so
     * its result goes to the ResultDispatcher registered above.
     */
    public static void openShareScreen(EditPhotoPhase2ScreenActivity context, String s) {
        Intent intent = new Intent(context, ShareImageActivity.class);
        intent.putExtra("uri", s);
        context.shareLauncher.launch(intent);
    }

    /**
     * Makes a new bitmap the size and config of src, fills it with backgroundColor and draws src
     * on top, so the color shows only through transparent pixels of src. Synchronized on this
     * activity, so two calls never run at once. On any exception, including a null src, it shows
     * the message and returns null, and the callers then put null into the preview, which clears
     * it.
     */
    public synchronized Bitmap addBorder(Bitmap src) {
        try {
            // The multiplier is 0, so borderSize is 0 at every screen density: for a 600×800
            // source the scaled copy is also 600×800 and is drawn at (0, 0).
            int borderSize = (int) (0 * Resources.getSystem().getDisplayMetrics().density);

            Bitmap borderedBitmap =
                    Bitmap.createBitmap(src.getWidth(), src.getHeight(), src.getConfig());

            int scaledBitmapWidth = src.getWidth() - 2 * borderSize;
            int scaledBitmapHeight = src.getHeight() - 2 * borderSize;
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(src, scaledBitmapWidth, scaledBitmapHeight, true);

            Canvas canvas = new Canvas(borderedBitmap);
            canvas.drawColor(backgroundColor);

            canvas.drawBitmap(scaledBitmap, borderSize, borderSize, null);

            return borderedBitmap;
        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            return null;
        }
    }

    /**
     * Takes the photo from PhotoHolder.phase2Photo rather than from imagePath, so an earlier step
     * must set that holder before this runs.
     */
    public void setupEditor() {
        imageProcessor = new ImageProcessor(this);
        binding.loadingOverlay.setVisibility(View.GONE);
        selectedAdjust = 0;
        adapter = new EditPhotoAdapter(this);

        originalBitmap = PhotoHolder.phase2Photo;
        baseBitmap = originalBitmap;

        // Shows the untouched photo first; the selectBackgroundColor call below replaces it with
        // the composited version.
        binding.previewImage.setImageBitmap(baseBitmap);

        // Opens on the adjust panel and contrast. selectAdjustTab(0) is also what first attaches
        // this activity to the adjust seek bar. The background starts at choice 1 (#1694FF) and
        // the frame at choice 2.
        selectViewTab(0);
        selectAdjustTab(0);
        selectBackgroundColor(1);
        selectFrameColor(2);

    }

    /**
     * Requests an interstitial ad only when the network is up, consent was given, none is cached
     * in AdsHolder yet, and at least one of the four interstitial flags is on.
     * InterstitialLoadCallback stores the loaded ad in AdsHolder, so later calls skip the request
     * while that ad is held.
     */
    public void loadInterstitialAd() {
        if (AnalyticsTracker.isNetworkAvailable(this) && AdsConsentManager.getConsentResult(this)) {
            if (AdsHolder.interstitialAd == null) {
                if (AdConfig.interSaveEnabled || AdConfig.interShareEnabled
                        || AdConfig.interBackEnabled
                        || AdConfig.interEditEnabled) {
                    Admob.getInstance()
                            .loadInterAdsFloor(this, AdmobApi.getInstance().getListIDInterAll(), new InterstitialLoadCallback());
                }
            }
        }
    }

    /**
     * Clears the shared photo before finishing so the holder no longer keeps the bitmap alive, and
     * reports RESULT_OK to the caller.
     */
    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_OK);
        PhotoHolder.phase2Photo = null;
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent because the root becomes the content view directly below.
        View root = getLayoutInflater().inflate(R.layout.activity_edit_photo_phase2, null, false);

        // Views without a binding field are only checked for presence
        requireView(root, R.id.balance_down, ImageView.class);
        // requireView throws, naming the resource, if any of these ids is absent, so a layout
        // change that drops a view fails here rather than later.
        View banner = requireView(root, R.id.banner, View.class);
        ConstraintLayout bgImgPhase2 = requireView(root, R.id.bgImgPhase2, ConstraintLayout.class);
        requireView(root, R.id.brigh_down, ImageView.class);
        LinearLayout btnAdjust = requireView(root, R.id.btnAdjust, LinearLayout.class);
        ImageView btnBack = requireView(root, R.id.btnBack, ImageView.class);
        LinearLayout btnBalance = requireView(root, R.id.btnBalance, LinearLayout.class);
        LinearLayout btnBrightness = requireView(root, R.id.btnBrightness, LinearLayout.class);
        LinearLayout btnColor = requireView(root, R.id.btnColor, LinearLayout.class);
        RelativeLayout btnColor0 = requireView(root, R.id.btnColor0, RelativeLayout.class);
        RelativeLayout btnColor1 = requireView(root, R.id.btnColor1, RelativeLayout.class);
        RelativeLayout btnColor2 = requireView(root, R.id.btnColor2, RelativeLayout.class);
        RelativeLayout btnColor3 = requireView(root, R.id.btnColor3, RelativeLayout.class);
        RelativeLayout btnColor4 = requireView(root, R.id.btnColor4, RelativeLayout.class);
        RelativeLayout btnColor5 = requireView(root, R.id.btnColor5, RelativeLayout.class);
        RelativeLayout btnColor6 = requireView(root, R.id.btnColor6, RelativeLayout.class);
        RelativeLayout btnColor7 = requireView(root, R.id.btnColor7, RelativeLayout.class);
        LinearLayout btnContrast = requireView(root, R.id.btnContrast, LinearLayout.class);
        LinearLayout btnExposure = requireView(root, R.id.btnExposure, LinearLayout.class);
        LinearLayout btnFrame = requireView(root, R.id.btnFrame, LinearLayout.class);
        RelativeLayout btnFrame0 = requireView(root, R.id.btnFrame0, RelativeLayout.class);
        RelativeLayout btnFrame1 = requireView(root, R.id.btnFrame1, RelativeLayout.class);
        RelativeLayout btnFrame2 = requireView(root, R.id.btnFrame2, RelativeLayout.class);
        LinearLayout btnReset = requireView(root, R.id.btn_reset, LinearLayout.class);
        LinearLayout btnSaturation = requireView(root, R.id.btnSaturation, LinearLayout.class);
        TextView btnSave = requireView(root, R.id.btnSave, TextView.class);
        LinearLayout btnSharpness = requireView(root, R.id.btnSharpness, LinearLayout.class);
        requireView(root, R.id.contrast_down, ImageView.class);
        requireView(root, R.id.expo_down, ImageView.class);
        ImageView imgAdjust = requireView(root, R.id.imgAdjust, ImageView.class);
        ImageView imgCheck1 = requireView(root, R.id.imgCheck1, ImageView.class);
        ImageView imgCheck2 = requireView(root, R.id.imgCheck2, ImageView.class);
        ImageView imgCheck3 = requireView(root, R.id.imgCheck3, ImageView.class);
        ImageView imgCheck4 = requireView(root, R.id.imgCheck4, ImageView.class);
        ImageView imgCheck5 = requireView(root, R.id.imgCheck5, ImageView.class);
        ImageView imgCheck6 = requireView(root, R.id.imgCheck6, ImageView.class);
        ImageView imgCheck7 = requireView(root, R.id.imgCheck7, ImageView.class);
        ImageView imgCheckF0 = requireView(root, R.id.imgCheckF0, ImageView.class);
        ImageView imgCheckF1 = requireView(root, R.id.imgCheckF1, ImageView.class);
        ImageView imgCheckF2 = requireView(root, R.id.imgCheckF2, ImageView.class);
        ImageView imgColor = requireView(root, R.id.imgColor, ImageView.class);
        ImageView imgEditPhase2 = requireView(root, R.id.imgEditPhase2, ImageView.class);
        ImageView imgFrame = requireView(root, R.id.imgFrame, ImageView.class);
        LinearLayout llBanner = requireView(root, R.id.ll_banner, LinearLayout.class);
        requireView(root, R.id.rlFrame, RelativeLayout.class);
        RelativeLayout rlSave = requireView(root, R.id.rl_save, RelativeLayout.class);
        requireView(root, R.id.rlSeekbar, RelativeLayout.class);
        requireView(root, R.id.satu_down, ImageView.class);
        SeekBar sbAdjust = requireView(root, R.id.sbAdjust, SeekBar.class);
        SeekBar sbFrame = requireView(root, R.id.sbFrame, SeekBar.class);
        requireView(root, R.id.scroll_btn_brightness, HorizontalScrollView.class);
        requireView(root, R.id.shar_down, ImageView.class);
        TextView txtAdjust = requireView(root, R.id.txtAdjust, TextView.class);
        TextView txtColor = requireView(root, R.id.txtColor, TextView.class);
        TextView txtFrame = requireView(root, R.id.txtFrame, TextView.class);
        LinearLayout viewAdjust = requireView(root, R.id.view_adjust, LinearLayout.class);
        requireView(root, R.id.viewBottom, LinearLayout.class);
        requireView(root, R.id.viewBottom1, RelativeLayout.class);
        HorizontalScrollView viewColor = requireView(root, R.id.view_color, HorizontalScrollView.class);
        LinearLayout viewFrame = requireView(root, R.id.view_frame, LinearLayout.class);
        requireView(root, R.id.viewTop, CardView.class);

        // The layout's root must be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        binding = new ActivityEditorBinding(rootLayout, banner, bgImgPhase2, btnAdjust,
                btnBack, btnBalance, btnBrightness, btnColor,
                btnColor0, btnColor1, btnColor2, btnColor3,
                btnColor4, btnColor5, btnColor6, btnColor7,
                btnContrast, btnExposure, btnFrame, btnFrame0,
                btnFrame1, btnFrame2, btnReset, btnSaturation,
                btnSave, btnSharpness, imgAdjust, imgCheck1, imgCheck2,
                imgCheck3, imgCheck4, imgCheck5, imgCheck6, imgCheck7,
                imgCheckF0, imgCheckF1, imgCheckF2, imgColor, imgEditPhase2,
                imgFrame, llBanner, rlSave, sbAdjust, sbFrame,
                txtAdjust, txtColor, txtFrame, viewAdjust,
                viewColor, viewFrame);
        setContentView(rootLayout);
        // Shows the banner only when there is network, consent, at least one banner ad unit id,
        // and the banner flag; in every other case it stays hidden.
        if (AnalyticsTracker.isNetworkAvailable(this) && AdsConsentManager.getConsentResult(this) && AdmobApi.getInstance().getListIDBannerAll().size() > 0) {
            if (AdConfig.bannerEnabled) {
                findViewById(R.id.banner).setVisibility(View.VISIBLE);
                AdmobApi.getInstance().loadBanner(this, new BannerCallBack());
            } else {
                findViewById(R.id.banner).setVisibility(View.GONE);
            }
        } else {
            findViewById(R.id.banner).setVisibility(View.GONE);
        }
        loadInterstitialAd();
        // With no "path2" extra, neither setupEditor nor setupListeners runs, so the screen stays
        // without an image or listeners.
        imagePath = getIntent().getStringExtra("path2");
        if (imagePath != null) {
            File file = new File(imagePath);
            try {
                // 160000000 bytes is the size cap. File.length() returns 0 for a missing file, so
                // a missing path still passes this check and loads from PhotoHolder.
                if (file.length() < 160000000L) {
                    setupEditor();
                    setupListeners();

                } else {
                    Toast.makeText(this, getString(R.string.your_image_is_too_heavy_causing_the_app_to_stop), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                Toast.makeText(this, getString(R.string.your_image_is_too_heavy_causing_the_app_to_stop), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Finds the view by id and casts it to the requested type; a wrong type throws
     * ClassCastException from type.cast.
     */
    private static <T extends View> T requireView(View root, int id, Class<T> type) {
        View found = ViewBinder.findView(id, root);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return type.cast(found);
    }

    /**
     * Saves the new progress into the field that selectedAdjust picks, with any other value
     * leaving all six unchanged. It then shows a non-cancelable dialog and starts a new thread
     * running RunnableTask(29, this, dialog). Each change, including every step of a drag, opens
     * another dialog and thread; the fromUser flag is not checked.
     */
    @Override
    public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {

        if (selectedAdjust == 0) {
            contrast = arg0.getProgress();
        } else if (selectedAdjust == 1) {
            brightness = arg0.getProgress();
        } else if (selectedAdjust == 2) {
            sharpness = arg0.getProgress();
        } else if (selectedAdjust == 3) {
            saturation = arg0.getProgress();
        } else if (selectedAdjust == 4) {
            exposure = arg0.getProgress();
        } else if (selectedAdjust == 5) {
            balance = arg0.getProgress();
        }

        Dialog dialog = new Dialog(EditPhotoPhase2ScreenActivity.this);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        dialog.show();
        Thread bkThread = new Thread(new RunnableTask(29, this, dialog));

        bkThread.start();
        // DialogDismissListener is attached only after the dialog is shown and the thread has
        // started.
        dialog.setOnDismissListener(new DialogDismissListener(this));
    }

    @Override
    public void onStartTrackingTouch(SeekBar arg0) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar arg0) {
    }

    /**
     * Resets all three tab icons and labels to the unselected look, then highlights one tab and
     * shows only its panel. An index outside 0–2 leaves every tab unselected and panel visibility
     * as it was.
     */
    public void selectViewTab(int tab) {
        binding.adjustIcon.setImageResource(R.drawable.ic_adjust_sn_v3);
        binding.colorIcon.setImageResource(R.drawable.ic_color_sn_v3);
        binding.frameIcon.setImageResource(R.drawable.ic_frame_sn_v3);
        binding.adjustText.setTextColor(getResources().getColor(R.color.color_8894A5));
        binding.colorText.setTextColor(getResources().getColor(R.color.color_8894A5));
        binding.frameText.setTextColor(getResources().getColor(R.color.color_8894A5));

        switch (tab) {
            case 0:
                binding.adjustIcon.setImageResource(R.drawable.ic_adjust_s_v3);
                binding.adjustText.setTextColor(getResources().getColor(R.color.color_0066FF));
                binding.adjustPanel.setVisibility(View.VISIBLE);
                binding.colorPanel.setVisibility(View.GONE);
                binding.framePanel.setVisibility(View.GONE);
                AnalyticsTracker.logEvent(this, "edit_view_adjust");

                break;
            case 1:
                binding.colorIcon.setImageResource(R.drawable.ic_color_s_v3);
                binding.colorText.setTextColor(getResources().getColor(R.color.color_0066FF));
                binding.adjustPanel.setVisibility(View.GONE);
                binding.colorPanel.setVisibility(View.VISIBLE);
                binding.framePanel.setVisibility(View.GONE);
                AnalyticsTracker.logEvent(this, "edit_view_background_color");


                break;
            case 2:
                binding.frameIcon.setImageResource(R.drawable.ic_frame_s_v3);
                binding.frameText.setTextColor(getResources().getColor(R.color.color_0066FF));
                binding.adjustPanel.setVisibility(View.GONE);
                binding.colorPanel.setVisibility(View.GONE);
                binding.framePanel.setVisibility(View.VISIBLE);
                AnalyticsTracker.logEvent(this, "edit_view_frame");

                break;
        }
    }

    /**
     * Resets all six buttons to the unselected background, then marks one button, sets
     * selectedAdjust and shows that value on the seek bar.
     */
    public void selectAdjustTab(int tab) {
        binding.contrastButton.setBackgroundResource(R.drawable.bg_btn_sn);
        binding.brightnessButton.setBackgroundResource(R.drawable.bg_btn_sn);
        binding.sharpnessButton.setBackgroundResource(R.drawable.bg_btn_sn);
        binding.saturationButton.setBackgroundResource(R.drawable.bg_btn_sn);
        binding.exposureButton.setBackgroundResource(R.drawable.bg_btn_sn);
        binding.balanceButton.setBackgroundResource(R.drawable.bg_btn_sn);
        // Detaching first means loading a stored value into the bar does not call
        // onProgressChanged or start its dialog and thread. setSeekProgress reattaches the
        // listener, so for an index outside 0–5 the bar keeps no listener.
        binding.adjustSeekBar.setOnSeekBarChangeListener(null);
        switch (tab) {
            case 0:
                selectedAdjust = 0;
                binding.contrastButton.setBackgroundResource(R.drawable.bg_btn_s);
                setSeekProgress(contrast);
                AnalyticsTracker.logEvent(this, "edit_adjust_contrast");

                break;
            case 1:
                selectedAdjust = 1;
                binding.brightnessButton.setBackgroundResource(R.drawable.bg_btn_s);
                setSeekProgress(brightness);
                AnalyticsTracker.logEvent(this, "edit_adjust_brightness");

                break;
            case 2:
                selectedAdjust = 2;
                binding.sharpnessButton.setBackgroundResource(R.drawable.bg_btn_s);
                setSeekProgress(sharpness);
                AnalyticsTracker.logEvent(this, "edit_adjust_sharpness");


                break;
            case 3:
                selectedAdjust = 3;
                binding.saturationButton.setBackgroundResource(R.drawable.bg_btn_s);
                setSeekProgress(saturation);
                AnalyticsTracker.logEvent(this, "edit_adjust_saturation");

                break;
            case 4:
                selectedAdjust = 4;
                binding.exposureButton.setBackgroundResource(R.drawable.bg_btn_s);
                setSeekProgress(exposure);
                AnalyticsTracker.logEvent(this, "edit_adjust_exposure");

                break;
            case 5:
                selectedAdjust = 5;
                binding.balanceButton.setBackgroundResource(R.drawable.bg_btn_s);
                setSeekProgress(balance);
                AnalyticsTracker.logEvent(this, "edit_adjust_balance");

                break;
        }
    }

    /**
     * Index 0 opens a color picker. Indices 1–7 each set a fixed color, show that choice's check
     * mark and rebuild editedBitmap from baseBitmap. With index 0 every check mark stays hidden.
     */
    public void selectBackgroundColor(int color) {
        AnalyticsTracker.logEvent(this, "edit_select_background_color");
        binding.colorCheck1.setVisibility(View.GONE);
        binding.colorCheck2.setVisibility(View.GONE);
        binding.colorCheck3.setVisibility(View.GONE);
        binding.colorCheck4.setVisibility(View.GONE);
        binding.colorCheck5.setVisibility(View.GONE);
        binding.colorCheck6.setVisibility(View.GONE);
        binding.colorCheck7.setVisibility(View.GONE);
        switch (color) {
            case 0:
                ColorDialogBuilder colorPickerDialogBuilder = new ColorDialogBuilder(this);
                colorPickerDialogBuilder.builder.setTitle(R.string.tittle_bg);
                // Puts the current background color in the first slot so the picker opens on it.
                colorPickerDialogBuilder.initialColors[0] = backgroundColor;
                colorPickerDialogBuilder.pickerView.setRenderer(AnalyticsTracker.getRenderer(1));
                colorPickerDialogBuilder.pickerView.setDensity(12);
                colorPickerDialogBuilder.pickerView.colorChangedListeners.add(new ColorChangeListener());
                colorPickerDialogBuilder.builder.setPositiveButton(R.string.ok,
                        new PositiveClickListener(colorPickerDialogBuilder, new ConfirmListener(this)));
                colorPickerDialogBuilder.builder.setNegativeButton(R.string.cancel, new CancelListener());

                // The wheel, lightness and alpha sliders all start at the initial color
                Context pickerContext = colorPickerDialogBuilder.builder.getContext();
                ColorWheelView pickerView = colorPickerDialogBuilder.pickerView;
                Integer[] initialColors = colorPickerDialogBuilder.initialColors;
                // With only slot 0 filled, as here, getStartOffset returns 0, so the wheel starts
                // at backgroundColor. The -1 fallback applies only when that slot is null.
                int selection = getStartOffset(initialColors);
                pickerView.initialColors = initialColors;
                pickerView.colorSelection = selection;
                Integer startColor = initialColors[selection];
                pickerView.setInitialColor(startColor == null ? -1 : startColor, true);

                // Each slider is sized to the default slider height, added to the picker's
                // container, and then linked to the wheel so it follows the chosen color.
                LinearLayout.LayoutParams lightnessParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ColorDialogBuilder.getDimensionPixels(R.dimen.default_slider_height, pickerContext));
                colorPickerDialogBuilder.lightnessBar = new LightnessBar(pickerContext);
                colorPickerDialogBuilder.lightnessBar.setLayoutParams(lightnessParams);
                colorPickerDialogBuilder.pickerContainer.addView(colorPickerDialogBuilder.lightnessBar);
                colorPickerDialogBuilder.pickerView.setLightnessSlider(colorPickerDialogBuilder.lightnessBar);
                Integer lightnessOffset = getStartOffset(colorPickerDialogBuilder.initialColors);
                // getStartOffset never returns null, so this takes the initialColors branch; the
                // offset it gives falls inside the filled slots, so the element is non-null.
                colorPickerDialogBuilder.lightnessBar.setColor(lightnessOffset == null
                        ? -1 : colorPickerDialogBuilder.initialColors[lightnessOffset]);

                LinearLayout.LayoutParams alphaParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ColorDialogBuilder.getDimensionPixels(R.dimen.default_slider_height, pickerContext));
                colorPickerDialogBuilder.alphaBar = new AlphaBar(pickerContext);
                colorPickerDialogBuilder.alphaBar.setLayoutParams(alphaParams);
                colorPickerDialogBuilder.pickerContainer.addView(colorPickerDialogBuilder.alphaBar);
                colorPickerDialogBuilder.pickerView.setAlphaSlider(colorPickerDialogBuilder.alphaBar);
                Integer alphaOffset = getStartOffset(colorPickerDialogBuilder.initialColors);
                colorPickerDialogBuilder.alphaBar.setColor(alphaOffset != null
                        ? colorPickerDialogBuilder.initialColors[alphaOffset] : -1);

                // Created only after both sliders are in the container, so they are part of the
                // dialog's content.
                final AlertDialog dialog = colorPickerDialogBuilder.builder.create();
                dialog.setOnShowListener(new DialogShowListener(this, dialog));
                dialog.show();

                break;
            case 1:
                binding.colorCheck1.setVisibility(View.VISIBLE);
                backgroundColor = Color.parseColor("#1694FF");

                editedBitmap = this.addBorder(baseBitmap);
                binding.previewImage.setImageBitmap(editedBitmap);
                break;
            case 2:
                binding.colorCheck2.setVisibility(View.VISIBLE);
                backgroundColor = Color.parseColor("#FFFFFF");

                editedBitmap = this.addBorder(baseBitmap);
                binding.previewImage.setImageBitmap(editedBitmap);
                break;
            case 3:
                binding.colorCheck3.setVisibility(View.VISIBLE);
                backgroundColor = Color.parseColor("#FD0100");

                editedBitmap = this.addBorder(baseBitmap);
                binding.previewImage.setImageBitmap(editedBitmap);
                break;
            case 4:
                binding.colorCheck4.setVisibility(View.VISIBLE);
                backgroundColor = Color.parseColor("#F3F3F3");

                editedBitmap = this.addBorder(baseBitmap);
                binding.previewImage.setImageBitmap(editedBitmap);
                break;
            case 5:
                binding.colorCheck5.setVisibility(View.VISIBLE);
                backgroundColor = Color.parseColor("#C0C0C0");

                editedBitmap = this.addBorder(baseBitmap);
                binding.previewImage.setImageBitmap(editedBitmap);
                break;
            case 6:
                binding.colorCheck6.setVisibility(View.VISIBLE);
                backgroundColor = Color.parseColor("#1F527D");

                editedBitmap = this.addBorder(baseBitmap);
                binding.previewImage.setImageBitmap(editedBitmap);
                break;
            case 7:
                binding.colorCheck7.setVisibility(View.VISIBLE);
                backgroundColor = Color.parseColor("#9CA3B5");

                editedBitmap = this.addBorder(baseBitmap);
                binding.previewImage.setImageBitmap(editedBitmap);
                break;
        }
    }

    // Half the number of leading non-null colors
    private static Integer getStartOffset(Integer[] colors) {
        Integer start = 0;
        for (int index = 0; index < colors.length && colors[index] != null; index++) {
            start = (index + 1) / 2;
        }
        return start;
    }

    /**
     * Shows one check mark and sets frameColor, then paints the panel with it. An index outside
     * 0–2 hides all three marks and repaints the previous frameColor; before any choice that field
     * is 0, which is a transparent color.
     */
    public void selectFrameColor(int color) {
        binding.frameCheck0.setVisibility(View.GONE);
        binding.frameCheck1.setVisibility(View.GONE);
        binding.frameCheck2.setVisibility(View.GONE);
        AnalyticsTracker.logEvent(this, "edit_adjust_frame_color");
        switch (color) {
            case 0:
                binding.frameCheck0.setVisibility(View.VISIBLE);
                frameColor = Color.parseColor("#FFFFFF");

                break;
            case 1:
                binding.frameCheck1.setVisibility(View.VISIBLE);
                frameColor = Color.parseColor("#F3F3F3");

                break;
            case 2:
                binding.frameCheck2.setVisibility(View.VISIBLE);
                frameColor = Color.parseColor("#1694FF");

                break;
        }
        binding.panel.setBackgroundColor(frameColor);
    }

    /**
     * Progress is set before the listener is attached, so this programmatic change never reaches
     * onProgressChanged. SeekBar clamps the value to its range.
     */
    public void setSeekProgress(int progress) {
        binding.adjustSeekBar.setProgress(progress);
        binding.adjustSeekBar.setOnSeekBarChangeListener(this);
    }

    /**
     * Each button gets one of four listener classes built with this activity and an integer. The
     * action each one triggers is defined inside those classes.
     */
    public void setupListeners() {
        binding.btnBack.setOnClickListener(new ActionClickListener(this, 0));

        binding.btnSave.setOnClickListener(new TabClickListener(this, 2));

        binding.btnAdjust.setOnClickListener(new TabClickListener(this, 3));

        binding.btnColor.setOnClickListener(new ActionClickListener(this, 4));

        binding.btnFrame.setOnClickListener(new OptionClickListener(this, 4));

        binding.contrastButton.setOnClickListener(new PanelClickListener(this, 4));

        binding.brightnessButton.setOnClickListener(new TabClickListener(this, 4));

        binding.sharpnessButton.setOnClickListener(new ActionClickListener(this, 5));

        binding.saturationButton.setOnClickListener(new OptionClickListener(this, 5));

        binding.exposureButton.setOnClickListener(new PanelClickListener(this, 5));

        binding.balanceButton.setOnClickListener(new OptionClickListener(this, 0));

        binding.btnReset.setOnClickListener(new PanelClickListener(this, 0));

        binding.btnColor0.setOnClickListener(new TabClickListener(this, 0));

        binding.btnColor1.setOnClickListener(new ActionClickListener(this, 1));
        binding.btnColor2.setOnClickListener(new OptionClickListener(this, 1));
        binding.btnColor3.setOnClickListener(new PanelClickListener(this, 1));
        binding.btnColor4.setOnClickListener(new TabClickListener(this, 1));
        binding.btnColor5.setOnClickListener(new ActionClickListener(this, 2));
        binding.btnColor6.setOnClickListener(new OptionClickListener(this, 2));
        binding.btnColor7.setOnClickListener(new PanelClickListener(this, 2));
        binding.btnFrame0.setOnClickListener(new ActionClickListener(this, 3));
        binding.btnFrame1.setOnClickListener(new OptionClickListener(this, 3));
        binding.btnFrame2.setOnClickListener(new PanelClickListener(this, 3));

        // Runs once, because it removes itself first. It fixes both the panel and the preview at
        // the preview's measured size, so later shrinking of the preview leaves the panel at full
        // size. Returning true lets that frame draw.
        binding.previewImage.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                binding.previewImage.getViewTreeObserver().removeOnPreDrawListener(this);
                finalHeight = binding.previewImage.getMeasuredHeight();
                finalWidth = binding.previewImage.getMeasuredWidth();
                Log.e("ababa", "finalWidth: " + finalWidth);
                Log.e("ababa", "finalHeight: " + finalHeight);

                binding.panel.getLayoutParams().width = finalWidth;
                binding.panel.getLayoutParams().height = finalHeight;
                binding.panel.requestLayout();

                binding.previewImage.getLayoutParams().width = finalWidth;
                binding.previewImage.getLayoutParams().height = finalHeight;
                binding.previewImage.requestLayout();
                return true;
            }
        });

        // Shrinks the preview by the progress in pixels on both axes while the panel keeps
        // finalWidth×finalHeight, so a strip of frameColor shows. For example, with a 900×1200
        // preview, progress 60 gives 840×1140.
        binding.frameSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                AnalyticsTracker.logEvent(EditPhotoPhase2ScreenActivity.this, "edit_adjust_frame");
                binding.previewImage.getLayoutParams().width = finalWidth - i;
                binding.previewImage.getLayoutParams().height = finalHeight - i;
                Log.e("ababa", "finalWidth1: " + finalWidth);
                Log.e("ababa", "finalHeight1: " + finalHeight);
                binding.previewImage.requestLayout();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Hides the loading overlay whenever the screen stops, so it is not still showing when the
     * user returns.
     */
    @Override
    public void onStop() {
        super.onStop();
        binding.loadingOverlay.setVisibility(View.GONE);
    }
}
