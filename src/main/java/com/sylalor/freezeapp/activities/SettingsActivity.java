package com.sylalor.freezeapp.activities;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.sylalor.freezeapp.R;

/**
 * The home grid's settings: its column count and whether it hides the app labels.
 */
public class SettingsActivity extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
    }
}
