/*
 * Starts the app's launcher activity inside Robolectric and prints a text view of its first
 * screen. main runs this class through JUnit, prints each failure's trace to standard error, and
 * exits with 0 on success or 1 otherwise. start finds the launcher through the package manager's
 * launch intent, sets up the activity and waits until the app grid has items. It then prints the
 * activity name with the toolbar title, each shown app's text and each menu item's title.
 */
package com.sylalor.freezeapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start here, where Robolectric is its host: opens the launcher activity that the
 * manifest names, through the app's own classes, and prints what its screen shows. Not a test:
 * run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppStart.class);
        for (Failure failure : result.getFailures()) System.err.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the launch intent's component, so the declared launcher is the one
        // started; asSubclass fails at once if it is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        final RecyclerView grid = (RecyclerView) activity.findViewById(R.id.recyclerView);
        Waiter.waitFor(() -> grid.getAdapter().getItemCount() > 0);

        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolBar);
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + toolbar.getTitle());
        System.out.println("Apps:");
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Each grid child is cast to TextView, and only children the grid has laid out are
            // printed, not every adapter item.
            System.out.println("  " + ((TextView) grid.getChildAt(i)).getText());
        }
        System.out.println("Menu:");
        Menu menu = toolbar.getMenu();
        for (int i = 0; i < menu.size(); i++) System.out.println("  " + menu.getItem(i).getTitle());
    }
}
