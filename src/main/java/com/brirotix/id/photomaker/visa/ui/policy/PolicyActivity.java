/*
 * Inflates the policy layout and wires only the back button, which finishes this activity; the
 * text comes from the layout itself.
 */
package com.brirotix.id.photomaker.visa.ui.policy;

import android.os.Bundle;

import base.BaseActivity;

import com.brirotix.id.photomaker.visa.R;

/**
 * Shows the privacy policy text; back returns to the information screen.
 */
public class PolicyActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
    }
}
