/*
 * Shows the saved photo, decides whether to show a banner, and opens bottom dialogs to choose a
 * paper size. The print button opens a list from AnalyticsTracker.loadPaperSizes, and the list
 * footer replaces it with a form for a custom size. The item-click and OK listeners receive the
 * dialog and the saved image Uri. newBottomDialog gives both dialogs the same window setup.
 * printLauncher is registered when the activity is built, because the result API must be
 * registered before the activity starts.
 */
package com.brirotix.id.photomaker.visa.ui.shareimage;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.brirotix.id.photomaker.visa.R;
import com.welvora.ads.billing.ActionClickListener;
import com.welvora.ads.billing.ClickDispatcher;
import com.welvora.ads.callback.BannerCallBack;
import com.welvora.ads.service.AdmobApi;
import com.welvora.ads.util.AdsConsentManager;
import com.welvora.ads.util.MultiCallbackAdapter;

import java.io.File;

import analytics.AnalyticsTracker;
import app.printsize.PaperSizeAdapter;
import app.ui.binding.ActivityShareImageBinding;
import base.BaseActivity;
import config.AdConfig;
import shareimage.PaperSizeConfirmListener;
import shareimage.PaperSizeItemClickListener;
import shareimage.ShareImageEnableRunnable;

/**
 * Shows a saved photo and offers to share it or to print copies of it on a paper size.
 */
public class ShareImageActivity extends BaseActivity {

    public ActivityShareImageBinding binding;
    public Boolean shareEnabled = Boolean.TRUE;
    /**
     * Gates showPaperSizes: it is set false on a tap and stays false until the posted
     * ShareImageEnableRunnable runs.
     */
    public Boolean actionEnabled = Boolean.TRUE;
    public Uri savedImage;
    /**
     * Kept as fields rather than locals so they outlive showCustomSize while the custom-size
     * dialog is open.
     */
    public EditText widthInput;
    public EditText heightInput;

    /**
     * registerForActivityResult must run before the activity reaches STARTED, which is why this is
     * a field initializer.
     */
    public ActivityResultLauncher<Intent> printLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new MultiCallbackAdapter(this, 8));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_image);
        this.binding = new ActivityShareImageBinding(getWindow().getDecorView());

        // The banner is hidden if any one of these holds: no network, no ad consent, no banner
        // ids, or the banner switch is off.
        if (!AnalyticsTracker.isNetworkAvailable(this) || !AdsConsentManager.getConsentResult(this) || AdmobApi.getInstance().getListIDBannerAll().size() <= 0 || !AdConfig.bannerEnabled) {
            this.binding.bannerContainer.setVisibility(View.GONE);
        } else {
            this.binding.bannerContainer.setVisibility(View.VISIBLE);
            // The banner loads only when all four conditions allow it.
            AdmobApi.getInstance().loadBanner(this, new BannerCallBack());
        }

        // The "uri" extra holds the saved file's path.
        this.savedImage = Uri.fromFile(new File(getIntent().getStringExtra("uri")));
        // The file is decoded on the main thread at full size.
        this.binding.image.setImageBitmap(BitmapFactory.decodeFile(this.savedImage.getPath()));
        this.binding.back.setOnClickListener(new ClickDispatcher(this, 14));
        this.binding.share.setOnClickListener(new ActionClickListener(this, 9));
        this.binding.print.setOnClickListener(view -> showPaperSizes());
    }

    /**
     * Opens the paper size sheet; taps within a second of the last one are ignored.
     */
    public final void showPaperSizes() {
        if (!this.actionEnabled.booleanValue()) {
            return;
        }
        this.actionEnabled = Boolean.FALSE;
        // new Handler() uses the current thread's looper, the main thread here, so the runnable
        // runs on the UI thread one second later.
        new Handler().postDelayed(new ShareImageEnableRunnable(this), 1000L);
        Dialog dialog = newBottomDialog(R.layout.dialog_pages_ratio);
        ListView listView = dialog.findViewById(R.id.listview);
        // The size list is loaded again each time the dialog opens.
        PaperSizeAdapter adapter = new PaperSizeAdapter(this, AnalyticsTracker.loadPaperSizes(this));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new PaperSizeItemClickListener(this, dialog, this.savedImage, adapter));
        // The footer passes this dialog along so the custom form can dismiss it first.
        dialog.findViewById(R.id.footer_pages_ratio_dialog).setOnClickListener(view -> showCustomSize(dialog));
        dialog.findViewById(R.id.imgClose).setOnClickListener(new ClickDispatcher(dialog, 15));
        dialog.show();
    }

    /**
     * Replaces the paper size sheet with the form for a custom width, height and unit.
     */
    public final void showCustomSize(Dialog sheet) {
        // Dismissing first keeps only one bottom dialog on screen.
        sheet.dismiss();
        Dialog dialog = newBottomDialog(R.layout.dialog_custom_ratio);
        this.widthInput = dialog.findViewById(R.id.dimen_width);
        this.heightInput = dialog.findViewById(R.id.dimen_height);
        NumberPicker picker = dialog.findViewById(R.id.numberPiker);
        // Picker indices 0 to 3 mean pixels, millimetres, centimetres and inches.
        picker.setMaxValue(3);
        picker.setDisplayedValues(new String[]{getString(R.string.pixels), getString(R.string.milli), getString(R.string.centi), getString(R.string.inch)});
        dialog.findViewById(R.id.imgClose).setOnClickListener(new ClickDispatcher(dialog, 15));
        // The confirm listener gets the picker, the dialog and the saved image, so it can read the
        // chosen unit and close the form.
        dialog.findViewById(R.id.button_ok).setOnClickListener(new PaperSizeConfirmListener(this, picker, dialog, this.savedImage));
        dialog.show();
    }

    /**
     * The title feature must be requested before setContentView, or Android throws. A transparent
     * background lets the layout's own shape show at full width along the bottom.
     */
    private Dialog newBottomDialog(int layout) {
        Dialog dialog = new Dialog(this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Override
    public void onBackPressed() {
        // The caller receives RESULT_OK on back.
        setResult(RESULT_OK);
        finish();
    }
}
