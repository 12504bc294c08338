/*
 * Inflates the language layout and wires only its back button, which finishes this activity;
 * nothing else in the layout is bound here.
 */
package com.brirotix.id.photomaker.visa.ui.language;

import android.os.Bundle;

import base.BaseActivity;

import com.brirotix.id.photomaker.visa.R;

/**
 * Language screen; it shows the app's language and back returns to home.
 */
public class LanguageActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
    }
}
