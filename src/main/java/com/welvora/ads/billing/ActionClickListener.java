/*
 * Handles one View click by running one of several screen-specific actions, chosen by the integer
 * fixed at construction, after casting the stored target to the type that action expects. The
 * actions ask for storage or media permission depending on API level, open the camera or the
 * system settings page, show a bottom-aligned size dialog on the crop screen, go back, or share a
 * saved image through a FileProvider URI and a chooser. The camera and share actions ignore quick
 * repeat taps by clearing a flag on the target activity and posting a delayed runnable. If the
 * action index does not match the target's real type, the cast throws ClassCastException when the
 * view is clicked.
 */
package com.welvora.ads.billing;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.TaskRunnable;
import androidx.core.content.FileProvider;

import com.welvora.ads.util.AdsConsentManager;
import com.welvora.ads.util.AppOpenManager;
import com.desmond.squarecamera.CameraActivity;
import com.desmond.squarecamera.RuntimePermissionActivity;
import com.facebook.login.DeviceAuthDialog;
import com.brirotix.id.photomaker.visa.R;
import com.brirotix.id.photomaker.visa.ui.addnewphoto.NewPhotoActivity;
import com.brirotix.id.photomaker.visa.ui.crop.CropScreenActivity;
import com.brirotix.id.photomaker.visa.ui.info.InfoActivity;
import com.brirotix.id.photomaker.visa.ui.permission.PermissionScreenActivity;
import com.brirotix.id.photomaker.visa.ui.policy.PolicyActivity;
import com.brirotix.id.photomaker.visa.ui.printphoto.PrintPhotoActivity;
import com.brirotix.id.photomaker.visa.ui.shareimage.ShareImageActivity;

import java.io.File;

import analytics.AnalyticsTracker;
import config.AdConfig;
import app.crop.listeners.DialogButtonClickListener;
import app.crop.listeners.OpenCustomRatioClickListener;
import app.crop.listeners.OpenRatioDialogClickListener;
import app.crop.listeners.OpenSizeDialogClickListener;
import app.dialog.PermissionDialog;
import utils.EventLogger;
import media.MediaPermissionScreen;
import permission.PermissionRequester;
import shareimage.ShareImageResetRunnable;

/**
 * Shared click listener; the action index selects which screen's handler runs.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch: 0 through 8 select named cases and any other value falls to the share
     * branch. The field is final, so a given instance always performs the same action.
     */
    public final int action;
    /**
     * Typed as OnCreateContextMenuListener so that one field can hold any of the targets; each
     * branch casts it to its own type, so the index and the target must be chosen together.
     */
    public final View.OnCreateContextMenuListener target;

    public ActionClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int i) {
        this.action = i;
        this.target = onCreateContextMenuListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PurchaseDevBottomSheet.handleClick((PurchaseDevBottomSheet) this.target, view);
                return;
            case 1:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.d((com.applovin.impl.mediation.debugger.ui.testmode.a_2) this.target, view);
                return;
            case 2:
                MediaPermissionScreen screen = (MediaPermissionScreen) this.target;
                // From API 33 the branch asks for READ_MEDIA_IMAGES; below that it asks for
                // WRITE_EXTERNAL_STORAGE instead.
                if (Build.VERSION.SDK_INT >= 33) {
                    RuntimePermissionActivity.k(screen, "android.permission.READ_MEDIA_IMAGES");
                    return;
                } else {
                    RuntimePermissionActivity.k(screen, "android.permission.WRITE_EXTERNAL_STORAGE");
                    return;
                }
            case 3:
                DeviceAuthDialog authDialog = (DeviceAuthDialog) this.target;
                authDialog.g();
                return;
            case 4:
                NewPhotoActivity newPhotoActivity = (NewPhotoActivity) this.target;
                AnalyticsTracker.logEvent(newPhotoActivity, "camera_selected");
                // Without storage permission the camera is never started; a permission dialog is
                // shown and the click ends there.
                if (!newPhotoActivity.hasStoragePermission()) {
                    Dialog permissionDialog = new PermissionDialog(newPhotoActivity);
                    if (!permissionDialog.isShowing()) {
                        permissionDialog.show();
                        return;
                    }
                    return;
                } else if (newPhotoActivity.enabled) {
                    if (newPhotoActivity.stopped) {
                        Intent cameraIntent = new Intent(newPhotoActivity, CameraActivity.class);
                        cameraIntent.putExtra("remote_banner_all", AdConfig.remoteBannerAll);
                        cameraIntent.putExtra("ads_consent", AdsConsentManager.getConsentResult(newPhotoActivity));
                        // The camera's result returns to this activity under request code 872. The
                        // extras pass the remote banner setting and the ads consent result to the
                        // camera screen.
                        newPhotoActivity.startActivityForResult(cameraIntent, 872);
                        newPhotoActivity.stopped = Boolean.FALSE;
                    }
                    // Clearing enabled before posting a runnable to the activity 1500 ms later
                    // drops any taps made during that delay.
                    newPhotoActivity.enabled = false;
                    new Handler().postDelayed(new TaskRunnable(newPhotoActivity, 13), 1500L);
                    return;
                } else {
                    return;
                }
            case 5:
                CropScreenActivity cropActivity = (CropScreenActivity) this.target;
                AnalyticsTracker.logEvent(cropActivity, "edit_change_size");
                // The dialog is built fresh on each click, sits at the bottom at full width, and
                // has a transparent window background so only its layout shows. Each option row
                // gets a listener that holds both the activity and this dialog. The close icon
                // uses DialogButtonClickListener with action 0.
                Dialog dialog = new Dialog(cropActivity);
                dialog.setContentView(R.layout.dialog_change_crop_size);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.findViewById(R.id.ln_standard_size).setOnClickListener(new OpenSizeDialogClickListener(cropActivity, dialog));
                dialog.findViewById(R.id.ln_custom).setOnClickListener(new OpenCustomRatioClickListener(cropActivity, dialog));
                dialog.findViewById(R.id.ln_ratio).setOnClickListener(new OpenRatioDialogClickListener(cropActivity, dialog));
                dialog.findViewById(R.id.imgClose).setOnClickListener(new DialogButtonClickListener(dialog, 0));
                dialog.show();
                return;
            case 6:
                InfoActivity infoActivity = (InfoActivity) this.target;
                infoActivity.startActivity(new Intent(infoActivity, PolicyActivity.class));
                return;
            case 7:
                PermissionScreenActivity permissionActivity = (PermissionScreenActivity) this.target;
                // The permission request is asynchronous, so the checks below still see the state
                // from before the user answers the prompt.
                if (!permissionActivity.hasStoragePermission()) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        PermissionRequester.request(permissionActivity, new String[]{"android.permission.READ_MEDIA_IMAGES"}, permissionActivity.permissionRequestCode);
                    } else {
                        PermissionRequester.request(permissionActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, permissionActivity.permissionRequestCode);
                    }
                }
                // After repeated requests, open the app's system settings page if access is still missing
                if (permissionActivity.permissionRequestCount > 1) {
                    // If permission is held by now, the branch logs through EventLogger and stops
                    // without opening settings.
                    if (permissionActivity.hasStoragePermission()) {
                        EventLogger.putInt(permissionActivity, 0, "STORAGE: ");
                        return;
                    }
                    // Called before leaving for the settings page, as the share branch does before
                    // opening its chooser.
                    AppOpenManager.getInstance().disableAppResumeWithActivity(PermissionScreenActivity.class);
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // A "package" URI with this app's package name makes the settings action open
                    // this app's own details page.
                    intent.setData(Uri.fromParts("package", permissionActivity.getPackageName(), null));
                    permissionActivity.startActivity(intent);
                    return;
                }
                return;
            case 8:
                ((PrintPhotoActivity) this.target).onBackPressed();
                return;
            default:
                ShareImageActivity shareActivity = (ShareImageActivity) this.target;
                // shareEnabled is a Boolean that is unboxed here; when it is false the tap is
                // ignored.
                if (shareActivity.shareEnabled.booleanValue()) {
                    AnalyticsTracker.logEvent(shareActivity, "print_share");
                    AppOpenManager.getInstance().disableAppResumeWithActivity(ShareImageActivity.class);
                    try {
                        Intent shareIntent = new Intent("android.intent.action.SEND");
                        // The FileProvider authority built below, package name plus ".provider",
                        // must match a provider declared in the manifest. Otherwise getUriForFile
                        // throws IllegalArgumentException, which the catch absorbs, and no chooser
                        // appears.
                        File file = new File(shareActivity.savedImage.getPath());
                        shareIntent.setType("image/*");
                        shareIntent.putExtra("android.intent.extra.SUBJECT", shareActivity.getResources().getString(R.string.app_name));
                        // The text is built as sharetext, a space, app_name, ". ", sharetext1, a
                        // blank line, and then a Play Store link ending in this package's name.
                        shareIntent.putExtra("android.intent.extra.TEXT", shareActivity.getResources().getString(R.string.sharetext) + " " + shareActivity.getResources().getString(R.string.app_name) + ". " + shareActivity.getResources().getString(R.string.sharetext1) + "\n\n" + ("https://play.google.com/store/apps/details?id=" + shareActivity.getPackageName()));
                        Uri uriForFile = FileProvider.getUriForFile(shareActivity.getApplicationContext(), shareActivity.getApplicationContext().getPackageName() + ".provider", file);
                        // Grant read access on the shared file to every app that can handle the intent
                        for (ResolveInfo resolveInfo : shareActivity.getPackageManager().queryIntentActivities(shareIntent, 128)) {
                            shareActivity.grantUriPermission(resolveInfo.activityInfo.packageName, uriForFile, 1);
                        }
                        // The content URI goes in EXTRA_STREAM, and the chooser shows the
                        // shareusing string as its title.
                        shareIntent.putExtra("android.intent.extra.STREAM", uriForFile);
                        shareActivity.startActivity(Intent.createChooser(shareIntent, shareActivity.getResources().getString(R.string.shareusing)));
                    } catch (Exception e) {
                        // A failure is only printed. Execution still reaches the lines below, so
                        // the button is locked either way.
                        e.printStackTrace();
                    }
                    // Clearing the flag and posting ShareImageResetRunnable 1000 ms later blocks
                    // repeat share taps for that second.
                    shareActivity.shareEnabled = Boolean.FALSE;
                    new Handler().postDelayed(new ShareImageResetRunnable(shareActivity), 1000L);
                    return;
                }
                return;
        }
    }
}
