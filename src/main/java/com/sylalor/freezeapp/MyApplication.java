package com.sylalor.freezeapp;

import android.app.Application;
import android.content.Context;

import unnamed.AppInitializer;

public class MyApplication extends Application {

    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before initialization so static callers can reach the application.
        appContext = this;
        AppInitializer.initialize(this, 2, 0, null);
    }
}
