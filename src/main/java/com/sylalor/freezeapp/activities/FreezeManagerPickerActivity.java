/*
 * Builds a shortcut intent that opens AppsFreezeMgActivity, titled with the freeze manager string
 * and the launcher icon, returns it as an OK result and finishes at once.
 */
package com.sylalor.freezeapp.activities;

import android.content.Intent;
import android.os.Bundle;

import com.sylalor.freezeapp.R;

import unnamed.IntentExtras;

public class FreezeManagerPickerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = IntentExtras.createShortcut(activityContext, AppsFreezeMgActivity.class, getString(R.string.freeze_manager), null, R.drawable.ic_launcher);
        setResult(RESULT_OK, intent);
        finish();
    }
}
