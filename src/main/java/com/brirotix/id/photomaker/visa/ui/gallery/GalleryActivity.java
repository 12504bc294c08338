/*
 * Shows the JPEG photos saved under DCIM/Passport Photo as a grid of thumbnails, newest first,
 * with a banner ad under the same four conditions as the editing screen. Tapping a thumbnail opens
 * an options dialog whose five buttons are handled by separate listener classes that reach back
 * into this activity's public fields. The photo list and its adapter are rebuilt from disk
 * together in onCreate, onResume, after a launched screen returns RESULT_OK, and by the delete
 * listener, so imageUris and the grid stay in step. updateEmptyState follows each rebuild.
 */
package com.brirotix.id.photomaker.visa.ui.gallery;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import utils.AdsInitializer;

import analytics.AnalyticsTracker;

import base.BaseActivity;

import com.welvora.ads.callback.BannerCallBack;
import com.welvora.ads.service.AdmobApi;
import com.welvora.ads.util.AdsConsentManager;
import com.bumptech.glide.Glide;
import com.brirotix.id.photomaker.visa.R;
import com.brirotix.id.photomaker.visa.passportphoto.CustomSquareFrameLayout;
import com.brirotix.id.photomaker.visa.ui.home.HomeActivity;

import config.AdConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.gallery.listeners.DismissClickListener;
import app.gallery.listeners.EditPhotoClickListener;
import app.gallery.listeners.RatioDialogClickListener;
import app.gallery.listeners.ShareImageClickListener;

public class GalleryActivity extends BaseActivity {

    public static final int defaultRequestCode = 0;
    public GridView gridView;
    public ImageAdapter adapter;
    /**
     * Matched case-sensitively against the end of the full path, without a dot, so "a.Jpg" is
     * skipped while "a.JPG" is listed.
     */
    public String[] imageExtensions = new String[]{"jpg", "jpeg", "JPG", "JPEG"};
    public List<Uri> imageUris;
    public LinearLayout bannerContainer;

    public ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // When a launched screen returns RESULT_OK, the folder is re-read and the grid
                // rebuilt, as in onResume.
                if (result.getResultCode() == RESULT_OK) {
                    imageUris = loadImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString());
                    adapter = new ImageAdapter(this, imageUris);
                    gridView.setAdapter(adapter);
                    updateEmptyState();
                }
            }
    );

    /**
     * imageUris must already be set; loadImages never returns null, so every rebuild leaves it
     * non-null.
     */
    public final void updateEmptyState() {
        if (imageUris.size() == 0)
            findViewById(R.id.layoutNoPics).setVisibility(View.VISIBLE);
        else
            findViewById(R.id.layoutNoPics).setVisibility(View.GONE);
    }

    // saved photos, newest first
    public final ArrayList loadImages(String root) {
        // Keyed by last-modified time, so two files with the same timestamp collapse to one entry,
        // and only the one seen last in listFiles order is shown.
        final Map<Long, Uri> map = new HashMap<>();
        File directory = new File(root, "/Passport Photo");
        if (directory.isDirectory()) {
            File[] files = directory.listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    if (!file.isDirectory()) {
                        for (String suffix : imageExtensions) {
                            if (file.getAbsolutePath().endsWith(suffix)) {
                                map.put(file.lastModified(), Uri.fromFile(file));
                            }
                        }
                    }
                }
            }
        }

        // A missing folder, an unreadable folder or no matching files all give an empty list,
        // never null.
        if (map.size() == 0) {
            return new ArrayList<>();
        }

        List<Long> keys = new ArrayList<>(map.keySet());
        Collections.sort(keys);
        final List<Uri> values = new ArrayList<>();


        // Walks the ascending keys backwards: for times 100, 300 and 200 the keys sort to 100,
        // 200, 300 and i goes 2, 1, 0, giving the URIs for 300, 200 and 100.
        for (int i = keys.size(); --i >= 0; ) {
            values.add(map.get(keys.get(i)));
        }
        return (ArrayList) values;
    }

    @Override
    public void onBackPressed() {
        // Home is started and this activity finished with transition animations turned off by
        // overridePendingTransition(0, 0).
        super.onBackPressed();
        startActivity(new Intent(this, HomeActivity.class));
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdsInitializer.initialize(getBaseContext());
        setContentView(R.layout.activity_gallery);
        bannerContainer = findViewById(R.id.ll_banner);

        if (!AnalyticsTracker.isNetworkAvailable(this) || !AdsConsentManager.getConsentResult(this) || AdmobApi.getInstance().getListIDBannerAll().size() <= 0 || !AdConfig.bannerEnabled) {
            bannerContainer.setVisibility(View.GONE);
        } else {
            bannerContainer.setVisibility(View.VISIBLE);
            AdmobApi.getInstance().loadBanner(this, new BannerCallBack());
        }

        PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // Hidden until the first load; updateEmptyState shows it again if no photos were found.
        findViewById(R.id.layoutNoPics).setVisibility(View.GONE);
        gridView = findViewById(R.id.gallery_grid);
        imageUris = loadImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString());
        adapter = new ImageAdapter(GalleryActivity.this, imageUris);
        gridView.setAdapter(adapter);
        updateEmptyState();

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AnalyticsTracker.logEvent(GalleryActivity.this, "library_select_photo");
                // position indexes imageUris directly, which matches the grid because the adapter
                // is built from the same list.
                final Uri uri = imageUris.get(position);
                showOptionsDialog(position, uri);
            }
        });

        findViewById(R.id.btn_back).setOnClickListener(new com.welvora.ads.billing.ClickDispatcher(this, 10));

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    }

    private void showOptionsDialog(int position, Uri uri) {
        final Dialog dialog = new Dialog(this);
        // requestFeature must come before setContentView, since the window rejects features
        // requested after content is set.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_options_my_photo);

        dialog.findViewById(R.id.print_copies).setOnClickListener(new RatioDialogClickListener(position, dialog, this));
        dialog.findViewById(R.id.open).setOnClickListener(new ShareImageClickListener(position, dialog, this));
        dialog.findViewById(R.id.edit).setOnClickListener(new EditPhotoClickListener(dialog, uri, this));

        Log.d("TAG_K", "showOptionsDialog1: "+adapter.getCount());
        // A fresh list is made each time the dialog opens, before the delete listener is created;
        // that listener clears it and adds the one URI to send in the delete request.
        pendingDeleteUris = new ArrayList<Uri>();
        dialog.findViewById(R.id.delete).setOnClickListener(new DeletePhotoClickListener(dialog, uri, this));
        dialog.findViewById(R.id.cancel).setOnClickListener(new DismissClickListener(dialog));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_;
        dialog.show();
    }

    /**
     * Raw list of content URIs that DeletePhotoClickListener passes to
     * MediaStore.createDeleteRequest; it stays null until the first options dialog opens.
     */
    public ArrayList pendingDeleteUris;

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including right after onCreate, so the first launch reads the
        // folder twice; it also picks up changes made while another screen was on top.
        imageUris = loadImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString());
        adapter = new ImageAdapter(GalleryActivity.this, imageUris);
        gridView.setAdapter(adapter);
        updateEmptyState();
    }

    /**
     * Caches the thumbnail view inside each recycled grid cell and is stored as the cell's tag.
     */
    public final class ThumbnailHolder {
        public ImageView thumbnail;

        public ThumbnailHolder(View itemView) {
            CustomSquareFrameLayout root = itemView.findViewById(R.id.root);
            thumbnail = itemView.findViewById(R.id.thumbnail_image);
        }
    }

    public final class ImageAdapter extends ArrayAdapter<Uri> {

        public Context context;

        public ImageAdapter(Context context, List<Uri> images) {
            // Resource ID 0 is passed because getView inflates the cell layout itself instead of
            // using the ArrayAdapter default.
            super(context, 0, images);
            this.context = context;
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View view, ViewGroup parent) {
            final ThumbnailHolder thumbnailHolder;
            // A recycled cell reuses its holder from the tag; a new cell is inflated without a
            // parent and gets a new holder.
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.picker_grid_item_gallery_thumbnail, null);
                thumbnailHolder = new ThumbnailHolder(view);
                view.setTag(thumbnailHolder);
            } else {
                thumbnailHolder = (ThumbnailHolder) view.getTag();
            }
            final Uri image = getItem(position);
            String source = image.toString();
            // Glide cancels any earlier load targeting this ImageView, so a recycled cell does not
            // end up showing the previous photo.
            Glide.with(context).load(source).dontAnimate().centerCrop().into(thumbnailHolder.thumbnail);

            return view;
        }
    }
}
