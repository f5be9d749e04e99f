/*
 * Reads the package name from the intent and checks through PackageManager whether that app is
 * disabled. If it is, the app is unfrozen through FreezeScheduler and launch runs from the result
 * callback. launch schedules the freeze alarm, starts the app's launch intent and counts the
 * launch, then either finishes or shows the rating dialog, whose dismissal finishes the activity.
 * An unknown package or a missing launch intent ends in fail, which shows a toast and closes.
 */
package com.sylalor.freezeapp.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.rey.material.app.DialogFragment;
import com.rey.material.app.SimpleDialog;
import com.sylalor.freezeapp.R;

import unnamed.FreezeScheduler;
import unnamed.IntentExtras;
import unnamed.LaunchIntentProvider;
import unnamed.ResultCallback;
import unnamed.ShortcutLaunchCounter;

/**
 * Launches the app named by EXTRA_PACKAGE_NAME through this app: a frozen app is unfrozen first and
 * waits to be frozen again by the freeze alarm.
 */
public class ShortcutActivity extends BaseActivity {

    private String packageName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        packageName = getIntent().getStringExtra(IntentExtras.EXTRA_PACKAGE_NAME);
        boolean frozen;
        try {
            // A disabled app counts as frozen.
            frozen = !getPackageManager().getApplicationInfo(packageName, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            fail();
            // The return stops onCreate after fail, so nothing launches for an unknown package.
            return;
        }
        if (frozen) {
            // false asks for unfreezing; launch runs only from the callback, after the unfreeze
            // call has reported its result.
            FreezeScheduler.freezeAppAsync(this, packageName, false, 1002, new ResultCallback() {
                @Override
                public void onResult(Object result) {
                    launch();
                }
            });
        } else {
            launch();
        }
    }

    private void fail() {
        Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
        finish();
    }

    private void launch() {
        FreezeScheduler.scheduleAlarm(this);
        Intent intent = new LaunchIntentProvider(getPackageManager()).getLaunchIntent(packageName);
        if (intent == null) {
            fail();
            return;
        }
        startActivity(intent);
        ShortcutLaunchCounter.incrementLaunchCount(this);
        // While the rating dialog shows, finishing is left to its onDismiss so the dialog can stay
        // on screen.
        if (ShortcutLaunchCounter.shouldShowRating(this)) askForRating();
        else finish();
    }

    private void askForRating() {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(R.style.SimpleDialogLight) {
            @Override
            public void onPositiveActionClicked(DialogFragment fragment) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                super.onPositiveActionClicked(fragment);
            }

            @Override
            public void onDismiss(android.content.DialogInterface dialog) {
                super.onDismiss(dialog);
                finish();
            }
        };
        builder.message(getString(R.string.rate_app));
        builder.positiveAction(getString(R.string.rate));
        builder.negativeAction(getString(R.string.later));
        DialogFragment.newInstance(builder).show(getSupportFragmentManager(), null);
    }
}
