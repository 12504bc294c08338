/*
 * Checks storage access, counts replies to its permission request and records that the first run
 * is done. The two buttons get listener objects built with this activity and a numeric code.
 * onRequestPermissionsResult only counts replies with code 101; it does not look at whether access
 * was granted. openNextScreen saves the flag, opens home and finishes, in that order.
 */
package com.brirotix.id.photomaker.visa.ui.permission;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import base.BaseActivity;

import com.welvora.ads.billing.ActionClickListener;
import com.welvora.ads.billing.ClickDispatcher;
import com.brirotix.id.photomaker.visa.R;
import com.brirotix.id.photomaker.visa.ui.home.HomeActivity;

/**
 * First-run screen that asks for photo access ("Allow") and then goes on to the home screen
 * ("Continue").
 */
public class PermissionScreenActivity extends BaseActivity {
    /**
     * Only requests with this code are counted; all results are still passed to super first.
     */
    public int permissionRequestCode = 101;
    /**
     * Goes up once per reply to the request, whether it was granted or denied.
     */
    public int permissionRequestCount = 0;

    /**
     * Media images on API 33 and up, otherwise read and write external storage.
     */
    public boolean hasStoragePermission() {
        // API 33 is Android 13, where READ_MEDIA_IMAGES replaces the broad storage permissions for
        // reading photos.
        if (Build.VERSION.SDK_INT >= 33) {
            return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
        }
        // Below 33 both permissions must be granted; if either is missing the result is false.
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        findViewById(R.id.btn_allow).setOnClickListener(new ActionClickListener(this, 7));
        findViewById(R.id.btn_continue).setOnClickListener(new ClickDispatcher(this, 12));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == this.permissionRequestCode) {
            this.permissionRequestCount++;
        }
    }

    /**
     * Marks the first run as done, so the intro goes straight home next time, and opens home.
     */
    public void openNextScreen() {
        // Writes 1 under "first" in the "dataAudio" preferences; apply saves in the background, so
        // the screen switch is not held up.
        getSharedPreferences("dataAudio", MODE_PRIVATE).edit().putInt("first", 1).apply();
        startActivity(new Intent(this, HomeActivity.class));
        // Finishing here means back from home does not return to this screen.
        finish();
    }
}
