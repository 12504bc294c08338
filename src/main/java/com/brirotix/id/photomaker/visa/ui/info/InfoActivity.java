/*
 * Info screen that binds a back button and a policy text to click listeners and shows a fixed
 * version label. Leaving it by system back relaunches HomeActivity with no transition animation,
 * then finishes this screen.
 */
package com.brirotix.id.photomaker.visa.ui.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import base.BaseActivity;
import utils.AdsInitializer;

import com.brirotix.id.photomaker.visa.R;
import com.brirotix.id.photomaker.visa.ui.home.HomeActivity;

import listeners.BackClickListener;

public class InfoActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(InfoActivity.this, HomeActivity.class));
        // Passing 0 for both the enter and exit animations turns off the transition when returning
        // home.
        overridePendingTransition(DEFAULT_FLAG, DEFAULT_FLAG);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdsInitializer.initialize(getBaseContext());
        setContentView(R.layout.activity_info);

        View btnBack = findViewById(R.id.btn_back);
        btnBack.setOnClickListener(new BackClickListener(this, 4));

        View privacyTextView = findViewById(R.id.tvPolicy);
        privacyTextView.setOnClickListener(new com.welvora.ads.billing.ActionClickListener(this, 6));

        TextView versionTextView = findViewById(R.id.version);
        versionTextView.setText("1.3.0");
    }
}
