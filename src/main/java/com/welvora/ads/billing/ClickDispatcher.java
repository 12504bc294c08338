/*
 * Handles clicks for many screens and views through one listener. The integer action picks a
 * branch, and target is cast to the type that branch expects, so the two constructor arguments
 * must agree. Codes 0 to 14 each have their own branch, and any other code treats target as a
 * Dialog and dismisses it. Some branches only forward target and view to a static handler, while
 * others drive the screen directly: picking an image, cropping and resizing, mirroring the edit
 * bitmap, paging the intro and toggling a print option.
 */
package com.welvora.ads.billing;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.activity.DispatchRunnable;

import com.facebook.internal.WebDialog;
import com.welvora.ads.iap.PurchaseTestBottomSheet;
import com.welvora.ads.service.AdmobApi;
import com.welvora.ads.util.Admob;
import com.welvora.ads.util.AdsConsentManager;
import com.welvora.ads.util.AppOpenManager;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.brirotix.id.photomaker.visa.R;
import com.brirotix.id.photomaker.visa.ui.addnewphoto.NewPhotoActivity;
import com.brirotix.id.photomaker.visa.ui.crop.CropScreenActivity;
import com.brirotix.id.photomaker.visa.ui.editphoto.EditPhotoPhase1ScreenActivity;
import com.brirotix.id.photomaker.visa.ui.gallery.GalleryActivity;
import com.brirotix.id.photomaker.visa.ui.intro.IntroActivity;
import com.brirotix.id.photomaker.visa.ui.permission.PermissionScreenActivity;
import com.brirotix.id.photomaker.visa.ui.printphoto.PrintPhotoActivity;
import com.brirotix.id.photomaker.visa.ui.shareimage.ShareImageActivity;

import config.AdConfig;

import model.CropSizeOption;

import app.dialog.ExitAppDialog;
import app.dialog.PermissionDialog;

import fragments.BackFragment;

import introads.IntroInterCallback;

import analytics.AnalyticsTracker;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Fixed at construction; selects the switch branch in onClick.
     */
    public final int action;
    /**
     * The object the branch acts on; its required type differs per action.
     */
    public final Object target;

    public ClickDispatcher(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AppPurchase.handleClick((AppPurchase) this.target, view);
                return;
            case 1:
                PurchaseTestBottomSheet.handleItemClick((PurchaseTestBottomSheet) this.target, view);
                return;
            case 2:
                // Forwards target and view unchanged to the static handler of the target's class.
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.b((com.applovin.impl.mediation.debugger.ui.testmode.a_2) this.target, view);
                return;
            case 3:
                MaxNativeAdView.b((MaxNativeAd) this.target, view);
                return;
            case 4:
                BackFragment backFragment = (BackFragment) this.target;
                backFragment.getActivity().onBackPressed();
                return;
            case 5:
                WebDialog webDialog = (WebDialog) this.target;
                webDialog.cancel();
                return;
            case 6:
                NewPhotoActivity newPhotoActivity = (NewPhotoActivity) this.target;
                AnalyticsTracker.logEvent(newPhotoActivity, "gallery_selected");
                // Without storage permission the picker is never opened; the permission dialog is
                // shown instead.
                if (!newPhotoActivity.hasStoragePermission()) {
                    PermissionDialog permissionDialog = new PermissionDialog(newPhotoActivity);
                    if (permissionDialog.isShowing()) {
                        return;
                    }
                    permissionDialog.show();
                    return;
                } else if (!newPhotoActivity.enabled) {
                    // A false enabled flag means a pick was started less than the delay ago, so
                    // this tap is dropped.
                    return;
                } else {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction("android.intent.action.PICK");
                    // The chosen image comes back to the activity's result handling under request
                    // code 764.
                    newPhotoActivity.startActivityForResult(Intent.createChooser(intent, newPhotoActivity.getResources().getString(R.string.select_picture)), 764);
                    AppOpenManager.getInstance().disableAppResumeWithActivity(NewPhotoActivity.class);
                    // Blocks repeated taps until the delayed task runs.
                    newPhotoActivity.enabled = false;
                    // The posted task runs on this thread's Handler after 1500 ms; until then,
                    // further taps stop at the enabled check.
                    new Handler().postDelayed(new DispatchRunnable(newPhotoActivity, 14), 1500L);
                    return;
                }
            case 7:
                CropScreenActivity cropScreenActivity = (CropScreenActivity) this.target;
                try {
                    AnalyticsTracker.logEvent(cropScreenActivity, "edit_zoom_crop");
                    // The image is cropped first and resized afterwards, so sourceBitmap holds the
                    // raw crop even if the later scaling fails.
                    Bitmap croppedImage = cropScreenActivity.binding.cropImageView.getCroppedImage();
                    cropScreenActivity.sourceBitmap = croppedImage;
                    if (croppedImage != null) {
                        CropSizeOption cropSizeOption = cropScreenActivity.currentSize;
                        int unit = cropSizeOption.type;
                        // Type 0, and any type other than 1 or 2, keeps the raw crop and adds
                        // nothing to bitmapHistory.
                        if (unit != 0) {
                            if (unit == 2) {
                                // Type 2 multiplies each dimension by 12 to get pixels, so a 35 by
                                // 45 option yields a 420 by 540 bitmap.
                                Bitmap createScaledBitmap = Bitmap.createScaledBitmap(croppedImage, cropSizeOption.width * 12, cropSizeOption.height * 12, true);
                                cropScreenActivity.sourceBitmap = createScaledBitmap;
                                cropScreenActivity.bitmapHistory.add(createScaledBitmap);
                            } else if (unit == 1) {
                                // Type 1 takes width and height as pixel sizes directly.
                                Bitmap createScaledBitmap2 = Bitmap.createScaledBitmap(croppedImage, cropSizeOption.width, cropSizeOption.height, true);
                                cropScreenActivity.sourceBitmap = createScaledBitmap2;
                                cropScreenActivity.bitmapHistory.add(createScaledBitmap2);
                            }
                        }
                        Log.e("zoomIn", "zoomIn: " + cropScreenActivity.bitmapHistory.size());
                        // Shows sourceBitmap, which is the scaled copy for types 1 and 2 and the
                        // raw crop otherwise.
                        cropScreenActivity.binding.cropImageView.setImageBitmap(cropScreenActivity.sourceBitmap);
                        return;
                    }
                    return;
                } catch (OutOfMemoryError | RuntimeException error) {
                    error.printStackTrace();
                    return;
                }
            // Dismisses the exit dialog of the owner reached through the dialog's listener.
            case 8:
                (((ExitAppDialog) this.target).listener).owner.exitDialog.dismiss();
                return;
            case 9:
                EditPhotoPhase1ScreenActivity editPhotoPhase1ScreenActivity = (EditPhotoPhase1ScreenActivity) this.target;
                // Tab 1 is selected before the flip, so it stays selected even if the flip below
                // fails.
                editPhotoPhase1ScreenActivity.selectTab(1);
                try {
                    // Mirrors the working bitmap horizontally.
                    editPhotoPhase1ScreenActivity.transformMatrix = new Matrix();
                    editPhotoPhase1ScreenActivity.transformMatrix.preScale(-1.0f, 1.0f);
                    // The mirrored copy replaces the static workingBitmap, so every instance sees
                    // it, and each tap flips the image again; two taps restore the original
                    // orientation.
                    EditPhotoPhase1ScreenActivity.workingBitmap = Bitmap.createBitmap(EditPhotoPhase1ScreenActivity.workingBitmap, 0, 0, EditPhotoPhase1ScreenActivity.workingBitmap.getWidth(), EditPhotoPhase1ScreenActivity.workingBitmap.getHeight(), editPhotoPhase1ScreenActivity.transformMatrix, true);
                    EditPhotoPhase1ScreenActivity.editImageView.setImageBitmap(EditPhotoPhase1ScreenActivity.workingBitmap);
                    // Alignment is reset to 0 for the newly flipped bitmap.
                    editPhotoPhase1ScreenActivity.alignSeekBar.setProgress(0.0d);
                    editPhotoPhase1ScreenActivity.selectedIndex = 1;
                    return;
                } catch (Error | Exception error) {
                    error.printStackTrace();
                    return;
                }
            case 10:
                GalleryActivity galleryActivity = (GalleryActivity) this.target;
                galleryActivity.onBackPressed();
                return;
            case 11:
                IntroActivity introActivity = (IntroActivity) this.target;
                // Page index 2 is treated as the last intro page: a tap there leaves the intro
                // instead of paging.
                if (introActivity.viewPager.getCurrentItem() == 2) {
                    // The interstitial is considered only with network, consent, at least one
                    // intro interstitial id and the remote enable flag; if any check fails, the
                    // next screen opens directly.
                    if (AnalyticsTracker.isNetworkAvailable(introActivity) && AdsConsentManager.getConsentResult(introActivity) && AdmobApi.getInstance().getListIDInterIntro().size() > 0 && AdConfig.interIntroEnabled) {
                        if (introActivity.interstitialAd != null) {
                            Admob.getInstance().showInterAds(introActivity, introActivity.interstitialAd, new IntroInterCallback(introActivity));
                            return;
                        } else {
                            // No ad is loaded yet, so the user goes on without one.
                            introActivity.openNextScreen();
                            return;
                        }
                    } else {
                        introActivity.openNextScreen();
                        return;
                    }
                } else {
                    // Earlier pages advance by one and redraw the dots; for example, a tap on page
                    // 0 shows page 1 and dot 1.
                    introActivity.viewPager.setCurrentItem(introActivity.viewPager.getCurrentItem() + 1);
                    introActivity.updateDots(introActivity.viewPager.getCurrentItem());
                    return;
                }
            case 12:
                PermissionScreenActivity permissionScreenActivity = (PermissionScreenActivity) this.target;
                permissionScreenActivity.openNextScreen();
                return;
            case 13:
                PrintPhotoActivity printPhotoActivity = (PrintPhotoActivity) this.target;
                // The flag is flipped first so that updateCheckState reads the new value.
                printPhotoActivity.isChecked = !printPhotoActivity.isChecked;
                printPhotoActivity.updateCheckState();
                return;
            case 14:
                ShareImageActivity shareImageActivity = (ShareImageActivity) this.target;
                shareImageActivity.onBackPressed();
                return;
            default:
                // Every unlisted action, 15 and up or negative, lands here, so target must be a
                // Dialog.
                Dialog dialog = (Dialog) this.target;
                dialog.dismiss();
                return;
        }
    }
}
