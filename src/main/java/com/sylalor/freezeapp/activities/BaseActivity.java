package com.sylalor.freezeapp.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.rey.material.app.ThemeManager;

public class BaseActivity extends AppCompatActivity {

    public static Context activityContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Holds the most recently created activity until it is destroyed; the picker reads it
        // right after this call.
        activityContext = this;
        ThemeManager.init(this, 2, 0, null);
    }

    @Override
    protected void onDestroy() {
        // Lets the destroyed activity be collected, unless a newer one has taken its place.
        if (activityContext == this) activityContext = null;
        super.onDestroy();
    }
}
