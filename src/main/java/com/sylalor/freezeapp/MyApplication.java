/*
 * Keeps the application as a global context and sets up the theme manager before any activity
 * starts.
 */
package com.sylalor.freezeapp;

import android.app.Application;
import android.content.Context;

import com.rey.material.app.ThemeManager;

public class MyApplication extends Application {

    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        ThemeManager.init(this, 2, 0, null);
    }
}
