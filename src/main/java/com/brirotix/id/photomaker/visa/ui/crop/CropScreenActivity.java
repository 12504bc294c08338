/*
 * Lets the user crop a photo taken from PhotoHolder.currentPhoto. The photo is held in
 * currentBitmap, drawn in the crop view, seeded into bitmapHistory, and written back to
 * PhotoHolder when the activity resumes. onCreate applies a crop size to the view: either a
 * default or one rebuilt from the "prevSize" JSON in SharedPreferences. It also computes per-unit
 * size limits from the display's pixel size, and isHeightValid and isWidthValid check typed
 * dimensions against those limits. selectCategory and showSizes fill a RecyclerView inside a
 * dialog with the size options of one category, and a small native ad is loaded into
 * binding.frAdsCrop.
 */
package com.brirotix.id.photomaker.visa.ui.crop;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvora.ads.callback.NativeCallback;
import com.welvora.ads.service.AdmobApi;
import com.welvora.ads.util.Admob;
import com.welvora.ads.util.AdsConsentManager;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.brirotix.id.photomaker.visa.R;
import app.crop.listeners.CropSizeItemClickListener;
import app.ui.binding.ItemCropBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import base.BaseActivity;
import input.content.CallbackHandler;
import config.AdConfig;
import app.crop.listeners.SaveCropClickListener;
import utils.AdsInitializer;
import model.CropSizeOption;
import sizes.SizeAdapter;
import analytics.AnalyticsTracker;

import shared.PhotoHolder;

import listeners.BackClickListener;
import listeners.ZoomOutExitRotateClickListener;

public class CropScreenActivity extends BaseActivity {
    public ItemCropBinding binding;
    public SharedPreferences sharedPreferences;

    public String prefsName = "MyPrefs";
    public Bitmap sourceBitmap;
    public String widthText = "";
    public String heightText = "";
    public String imagePath = "";
    public ArrayList<Bitmap> bitmapHistory;

    public LinearLayout layoutCommon;
    public LinearLayout layoutVisa;
    public LinearLayout layoutPassport;
    public LinearLayout layoutIdCard;
    public LinearLayout layoutSocial;
    public ImageView iconCommon;
    public ImageView iconVisa;
    public ImageView iconPassport;
    public ImageView iconIdCard;
    public ImageView iconSocial;
    public TextView labelCommon;
    public TextView labelVisa;
    public TextView labelPassport;
    public TextView labelIdCard;
    public TextView labelSocial;
    public TextView titleText;
    public RecyclerView recyclerView;
    public ImageView closeButton;
    public LinkedHashMap<String, List<CropSizeOption>> categoryMap;
    public ArrayList sizeList;
    public List<CropSizeOption> commonSizes;
    public List<CropSizeOption> visaSizes;
    public List<CropSizeOption> passportSizes;
    public List<CropSizeOption> idCardSizes;
    public List<CropSizeOption> socialSizes;
    public ArrayList currentSizes;
    public EditText widthInput;
    public EditText heightInput;
    /**
     * Per-unit limits read by isHeightValid and isWidthValid. They are computed once in onCreate
     * from the display's pixel size and stay 0 until onCreate has run.
     */
    public int heightPer120;
    public int widthPer120;
    public int heightMinFraction;
    public int widthMinFraction;
    public int heightTwelfth;
    public int widthTwelfth;
    public int screenHeight;
    public int screenWidth;
    /**
     * Size applied to the crop view. onCreate sets it to the default option, or to the one saved
     * under "prevSize" if that parses fully.
     */
    public CropSizeOption currentSize;

    // Checks the entered height against the limit of the chosen unit (0..3).
    public final boolean isHeightValid(float value, int unit) {
        // The unit branches are separate ifs, not else-ifs, so a failed unit 0 check sets its
        // error, matches none of the later units and returns false. A unit outside 0..3 returns
        // false with no error set. The cast truncates, so with screenHeight 2340, a value of
        // 2340.9 passes. heightInput must be non-null whenever a check fails.
        if (unit == 0) {
            if ((int) value <= screenHeight) {
                return true;
            }
            heightInput.setError(getResources().getString(R.string.size_warn) + " " + screenHeight);
        }
        if (unit == 1) {
            if ((int) value <= heightTwelfth) {
                return true;
            }
            heightInput.setError(getResources().getString(R.string.size_warn) + " " + heightTwelfth);
        }
        if (unit == 2) {
            if ((int) value <= heightPer120) {
                return true;
            }
            heightInput.setError(getResources().getString(R.string.size_warn) + " " + heightPer120);
        }
        if (unit == 3) {
            if ((int) value <= heightMinFraction) {
                return true;
            }
            heightInput.setError(getResources().getString(R.string.size_warn) + " " + heightMinFraction);
        }
        return false;
    }

    // Checks the entered width against the limit of the chosen unit (0..3).
    public final boolean isWidthValid(float value, int unit) {
        // Mirrors isHeightValid using the width limits. On a 1080-pixel-wide display with unit 1,
        // the limit is 90: 90 passes, while 91 shows the size_warn text followed by " 90" on
        // widthInput.
        if (unit == 0) {
            if ((int) value <= screenWidth) {
                return true;
            }
            widthInput.setError(getResources().getString(R.string.size_warn) + " " + screenWidth);
        }
        if (unit == 1) {
            if ((int) value <= widthTwelfth) {
                return true;
            }
            widthInput.setError(getResources().getString(R.string.size_warn) + " " + widthTwelfth);
        }
        if (unit == 2) {
            if ((int) value <= widthPer120) {
                return true;
            }
            widthInput.setError(getResources().getString(R.string.size_warn) + " " + widthPer120);
        }
        if (unit == 3) {
            if ((int) value <= widthMinFraction) {
                return true;
            }
            widthInput.setError(getResources().getString(R.string.size_warn) + " " + widthMinFraction);
        }
        return false;
    }

    /**
     * Every path touches binding.frAdsCrop, so this must run after the binding is inflated, as
     * onCreate does. When an ad loads, the small native layout is inflated and the container is
     * emptied first, so only one ad view is shown. The view is then added and handed to the ad
     * helper together with the ad.
     */
    public final void loadNativeAd() {
        try {
            // If any one of the four conditions fails, the ad container is hidden. Load failures
            // and exceptions only empty the container and leave it visible.
            if (!AnalyticsTracker.canShowAds(this) || !AdsConsentManager.getConsentResult(this) || AdmobApi.getInstance().getListIDByName("native_crop").size() <= 0 || !AdConfig.showNativeCrop) {
                this.binding.frAdsCrop.setVisibility(View.GONE);
            } else {
                Admob.getInstance().loadNativeAd(this, AdmobApi.getInstance().getListIDByName("native_crop"), new NativeCallback() {
                    @Override
                    public void onAdFailedToLoad() {
                        CropScreenActivity.this.binding.frAdsCrop.removeAllViews();
                    }

                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(CropScreenActivity.this).inflate(R.layout.layout_native_show_small, null);
                        CropScreenActivity.this.binding.frAdsCrop.removeAllViews();
                        CropScreenActivity.this.binding.frAdsCrop.addView(nativeAdView);
                        Admob.getInstance().pushAdsToViewCustom(nativeAd, nativeAdView);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.binding.frAdsCrop.removeAllViews();
        }
    }

    /**
     * Registered as a field initializer, so the launcher exists before the activity is started,
     * which registerForActivityResult requires. Results go to a CallbackHandler built with this
     * activity and 14.
     */
    public ActivityResultLauncher<Intent> cropLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackHandler(this, 14));

    @Override
    public final void onBackPressed() {
        // Leaving with Back reports success to the caller rather than cancellation.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Ad setup runs with the base context before the layout exists and before loadNativeAd is
        // called below.
        AdsInitializer.init(getBaseContext());
        binding = ItemCropBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The "prevSize" entry is read from this file.
        this.sharedPreferences = getSharedPreferences(this.prefsName, Context.MODE_PRIVATE);
        loadNativeAd();

        // The activity keeps its own reference to the shared photo; onResume copies it back to
        // PhotoHolder.
        this.currentBitmap = PhotoHolder.currentPhoto;
        // Any exception from showing the bitmap is swallowed, so the screen still opens, with an
        // empty crop view.
        try {
            binding.cropImageView.setImageBitmap(this.currentBitmap);
        } catch (Exception ignored) {
        }
        // Limits example for a 1080 x 2340 display: the twelfths are 90 and 195, and the per-120
        // values are 9 and 19, using integer division.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;
        this.screenWidth = widthPixels;
        this.screenHeight = heightPixels;
        this.widthTwelfth = widthPixels / 12;
        this.heightTwelfth = heightPixels / 12;
        this.widthPer120 = widthPixels / 120;
        this.heightPer120 = heightPixels / 120;
        // The double division is cast down to an int. For 1080 and 2340 pixels this gives 3.54 → 3
        // and 7.68 → 7.
        this.widthMinFraction = (int) (widthPixels / 304.79999999999995);
        this.heightMinFraction = (int) (heightPixels / 304.79999999999995);

        // The same string is fetched twice, so the default option's label and description are
        // identical. The default size is 40 by 40 with type 0.
        String defaultLabel = getResources().getString(R.string.txtDefault);
        String defaultDescription = getResources().getString(R.string.txtDefault);
        this.currentSize = new CropSizeOption("", 40, 40, 0, defaultLabel, defaultDescription);

        try {
            // A missing preference yields an empty string, which the JSONObject constructor
            // rejects with JSONException. The same happens if any of the eight keys is missing or
            // of the wrong type. In both cases currentSize is replaced only after every read
            // succeeds, so the default stays in place.
            JSONObject prevSize = new JSONObject(this.sharedPreferences.getString("prevSize", ""));
            int width = prevSize.getInt("width");
            int height = prevSize.getInt("height");
            int type = prevSize.getInt("type");
            String drawableId = prevSize.getString("drawableId");
            int percentage = prevSize.getInt("percentage");
            String displayText = prevSize.getString("displayText");
            String headText = prevSize.getString("headText");
            String descText = prevSize.getString("descText");
            this.currentSize = new CropSizeOption(drawableId, width, height, displayText, type, headText, percentage, descText);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Whichever option won above now drives the crop view's type, width, height and
        // percentage. The size icon and the name and description texts are taken from that same
        // option.
        binding.cropImageView.setCropSize(this.currentSize.type, this.currentSize.width, this.currentSize.height, this.currentSize.percentage);
        binding.imgSize.setImageResource(this.currentSize.getDrawableResId(this));
        binding.sizeNameText.setText(this.currentSize.name);
        binding.sizeLabelText.setText(this.currentSize.description);

        // The history always starts with the bitmap shown on entry. That bitmap is null if PhotoHolder.currentPhoto
        // was null.
        this.bitmapHistory = new ArrayList<>();
        ArrayList<Bitmap> bitmaps = this.bitmapHistory;
        Bitmap bitmap = this.currentBitmap;
        bitmaps.add(bitmap);

        // btnNext goes to the save-crop listener. The other buttons each get a listener built with
        // this activity and a fixed integer argument.
        binding.btnBack.setOnClickListener(new BackClickListener(this, 2));
        binding.btnNext.setOnClickListener(new SaveCropClickListener(this));
        binding.btnChange.setOnClickListener(new com.welvora.ads.billing.ActionClickListener(this, 5));
        binding.btnZoomIn.setOnClickListener(new com.welvora.ads.billing.ClickDispatcher(this, 7));

        binding.btnZoomOut.setOnClickListener(new ZoomOutExitRotateClickListener(this, 1));

    }

    @Override
    public final void onResume() {
        super.onResume();
        // The check keeps a null here from overwriting PhotoHolder.currentPhoto when the activity comes back.
        if (this.currentBitmap != null) {
            PhotoHolder.currentPhoto = this.currentBitmap;
        }
    }

    /**
     * Field initializers run at construction, before onCreate, so this null never overwrites the
     * bitmap assigned in onCreate, even though the field appears later in the class.
     */
    public Bitmap currentBitmap = null;


    /**
     * Each call builds a new adapter and a new layout manager, so nothing from a previous
     * category's adapter carries over. recyclerView must already be assigned. The items are
     * replaced and notifyDataSetChanged redraws the list.
     */
    public final void showSizes(List<CropSizeOption> list, Dialog dialog) {
        SizeAdapter sizeAdapter = new SizeAdapter();
        recyclerView.setAdapter(sizeAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        sizeAdapter.items.clear();
        sizeAdapter.items.addAll(list);
        sizeAdapter.notifyDataSetChanged();

        // The click listener receives the dialog, so picking a size can act on the dialog that
        // hosts this list.
        sizeAdapter.onItemClickListener = new CropSizeItemClickListener(this, dialog);
    }

    /**
     * All five category icons and labels are first reset to their unselected drawables and the
     * 8896B1 colour. Only the chosen category is then switched to its selected drawable and the
     * 0066FF colour.
     */
    public final void selectCategory(Dialog dialog, int category) {
        iconCommon.setImageResource(R.drawable.ic_common_sn_v3);
        iconVisa.setImageResource(R.drawable.ic_visa_sn_v3);
        iconPassport.setImageResource(R.drawable.ic_passport_sn_v3);
        iconIdCard.setImageResource(R.drawable.ic_id_card_sn_v3);
        iconSocial.setImageResource(R.drawable.ic_social_sn_v3);

        labelCommon.setTextColor(getResources().getColor(R.color.color_8896B1));
        labelVisa.setTextColor(getResources().getColor(R.color.color_8896B1));
        labelPassport.setTextColor(getResources().getColor(R.color.color_8896B1));
        labelIdCard.setTextColor(getResources().getColor(R.color.color_8896B1));
        labelSocial.setTextColor(getResources().getColor(R.color.color_8896B1));

        // currentSizes must already exist. It is emptied on every call, so sizes from a previously
        // selected category never remain.
        currentSizes.clear();

        // For example, category 2 highlights the passport entry, sets the passport title and
        // copies passportSizes into currentSizes. A category outside 0..4 leaves everything
        // unselected, keeps the old title and shows an empty list.
        switch (category) {
            case 0:
                iconCommon.setImageResource(R.drawable.ic_common_s_v3);
                labelCommon.setTextColor(getResources().getColor(R.color.color_0066FF));
                titleText.setText(getResources().getString(R.string.common));
                currentSizes.addAll(commonSizes);
                break;
            case 1:
                iconVisa.setImageResource(R.drawable.ic_visa_s_v3);
                labelVisa.setTextColor(getResources().getColor(R.color.color_0066FF));
                titleText.setText(getResources().getString(R.string.visa));
                currentSizes.addAll(visaSizes);
                break;
            case 2:
                iconPassport.setImageResource(R.drawable.ic_passport_s_v3);
                labelPassport.setTextColor(getResources().getColor(R.color.color_0066FF));
                titleText.setText(getResources().getString(R.string.passport));
                currentSizes.addAll(passportSizes);
                break;
            case 3:
                iconIdCard.setImageResource(R.drawable.ic_id_card_s_v3);
                labelIdCard.setTextColor(getResources().getColor(R.color.color_0066FF));
                titleText.setText(getResources().getString(R.string.id_card));
                currentSizes.addAll(idCardSizes);
                break;
            case 4:
                iconSocial.setImageResource(R.drawable.ic_social_s_v3);
                labelSocial.setTextColor(getResources().getColor(R.color.color_0066FF));
                titleText.setText(getResources().getString(R.string.social_media));
                currentSizes.addAll(socialSizes);
                break;
        }

        // The dialog is passed through so that the list's click listener is tied to it.
        showSizes(currentSizes, dialog);
    }

}
