/*
 * Hands the application context to the startup initializer as soon as the application process is
 * created.
 */
package com.brirotix.id.photomaker.visa;

import android.app.Application;

import startup.AppInitializer;

public class InApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        AppInitializer.init(getApplicationContext());
    }
}
