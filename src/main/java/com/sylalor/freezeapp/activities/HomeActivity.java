/*
 * Runs the home screen: onCreate wires the ad banner, toolbar, grid and pull-to-refresh, starts
 * the first app load through AppUtils.loadAppList and checks for root on a background thread. Both
 * the first load and each refresh end in a HomeListLoadCallback. The public static accessors let
 * helper objects such as that callback reach the activity's private fields. A long press stores
 * the pressed app in appInfo before the context menu opens, and every menu action, including
 * freeze or unfreeze through FreezeScheduler and the APK copy, acts on that stored app. The grid's
 * column count is read again from AppPreferences on every resume.
 */
package com.sylalor.freezeapp.activities;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.rey.material.app.DialogFragment;
import com.rey.material.app.SimpleDialog;
import com.rey.material.app.ToolbarManager;
import com.rey.material.drawable.ThemeDrawable;
import com.rey.material.util.ViewUtil;
import com.rey.material.widget.ProgressView;
import com.sylalor.freezeapp.R;
import com.sylalor.freezeapp.ui.DialogHelper;

import java.io.File;
import java.util.List;

import unnamed.ApkBackupTask;
import unnamed.AppInfo;
import unnamed.AppItemListener;
import unnamed.AppListAdapter;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.FreezeScheduler;
import unnamed.HomeListLoadCallback;
import unnamed.HomeQueryListener;
import unnamed.HomeStateListener;
import unnamed.IntentExtras;
import unnamed.ResultCallback;
import unnamed.RootShell;

/**
 * The app's start: a grid of the user apps and the frozen apps, with search, pull to refresh, a
 * context menu per app and the menu that opens the other screens.
 */
public class HomeActivity extends BaseActivity implements AppItemListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Hidden in onCreate; its pause, resume and destroy calls follow the activity's own lifecycle
     * methods.
     */
    public AdView adView;
    public BroadcastReceiver packageReceiver;
    public AppListAdapter adapter;
    public AppPreferences prefs;
    public RecyclerView recyclerView;
    /**
     * While true, loadAd sends no new request; only setAdLoading changes it.
     */
    private boolean adLoading = false;

    /**
     * Raw list set and read only through setItems and getItems; this class never reads it itself.
     */
    private List items;
    /**
     * The app of the last long press. onCreateContextMenu and onContextItemSelected both read it,
     * so it must be set before the menu opens.
     */
    private AppInfo appInfo;
    /**
     * Stays null until onCreateOptionsMenu runs, so getSearchView returns null before the menu is
     * built.
     */
    private SearchView searchView;
    private SwipeRefreshLayout swipeRefresh;
    private ProgressView progressView;
    private GridLayoutManager layoutManager;
    private ToolbarManager toolbarManager;

    private void loadAd() {
        if (adView != null && !adLoading) {
            adView.loadAd(new AdRequest.Builder().build());
        }
    }

    private void loadApps() {
        AppUtils.loadAppList(getApplicationContext(), 1, new HomeListLoadCallback(this));
    }

    public static void requestAd(HomeActivity activity) {
        activity.loadAd();
    }

    /**
     * Returns the value it stored, so a caller can set and test the flag in one expression.
     */
    public static boolean setAdLoading(HomeActivity activity, boolean adLoading) {
        activity.adLoading = adLoading;
        return adLoading;
    }

    public static SearchView getSearchView(HomeActivity activity) {
        return activity.searchView;
    }

    public static void setItems(HomeActivity activity, List items) {
        activity.items = items;
    }

    public static List getItems(HomeActivity activity) {
        return activity.items;
    }

    /**
     * Stops the spinner started in onCreate and removes it from the layout.
     */
    public static void hideProgressView(HomeActivity activity) {
        activity.progressView.stop();
        activity.progressView.setVisibility(View.GONE);
    }

    /**
     * Sets the pull-to-refresh indicator to the given value; passing false ends the animation a
     * pull started.
     */
    public static void clearRefreshing(HomeActivity activity, boolean refreshing) {
        activity.swipeRefresh.setRefreshing(refreshing);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        prefs = new AppPreferences(this);

        adView = (AdView) findViewById(R.id.adView);
        // The banner starts hidden, and the request is sent before HomeStateListener is attached
        // to it.
        adView.setVisibility(View.GONE);
        loadAd();
        adView.setAdListener(new HomeStateListener(this));

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolBar);
        toolbarManager = new ToolbarManager(getDelegate(), toolbar, 0, R.style.ToolbarRippleStyle, R.anim.abc_fade_in, R.anim.abc_fade_out);
        ViewUtil.setBackground(getWindow().getDecorView(), new ThemeDrawable(R.array.bg_window));
        ViewUtil.setBackground(toolbar, new ThemeDrawable(R.array.bg_toolbar));

        adapter = new AppListAdapter(this, this, prefs);
        // The column count comes from settings here and again in each onResume.
        layoutManager = new GridLayoutManager(this, prefs.getGridColumnCount());
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Lets recyclerView.showContextMenu in onItemLongClick open the menu built by
        // onCreateContextMenu.
        registerForContextMenu(recyclerView);

        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeRefresh);
        swipeRefresh.setOnRefreshListener(this);
        progressView = (ProgressView) findViewById(android.R.id.progress);
        progressView.start();
        loadApps();

        // The root check runs in doInBackground so the main thread does not wait for it; the
        // result arrives on the main thread in onPostExecute.
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                return RootShell.isRootAvailable();
            }

            @Override
            protected void onPostExecute(Boolean rootAvailable) {
                // The warning needs both no root and the stored preference; isFinishing keeps a
                // dialog from being shown for an activity that closed while the check ran.
                if (!rootAvailable && prefs.shouldShowRootWarning() && !isFinishing()) showRootWarning();
            }
        }.execute();
    }

    private void showRootWarning() {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(R.style.SimpleDialogLight) {
            @Override
            public void onPositiveActionClicked(DialogFragment fragment) {
                // Only the don't-show-again button stores the dismissal; the ok button is the
                // negative action and only gets the builder's default handling.
                prefs.setRootWarningDismissed(true);
                super.onPositiveActionClicked(fragment);
            }
        };
        builder.message(getString(R.string.root_required));
        builder.positiveAction(getString(R.string.dont_show_again));
        builder.negativeAction(getString(R.string.ok));
        DialogFragment.newInstance(builder).show(getSupportFragmentManager(), null);
    }

    @Override
    public void onRefresh() {
        loadApps();
    }

    @Override
    public void onItemClick(View view, AppInfo appInfo) {
        Intent intent = new Intent(this, ShortcutActivity.class);
        intent.putExtra(IntentExtras.EXTRA_PACKAGE_NAME, appInfo.packageName);
        startActivity(intent);
    }

    @Override
    public void onItemLongClick(View view, AppInfo appInfo) {
        // The menu acts on this app.
        this.appInfo = appInfo;
        // appInfo is set first because onCreateContextMenu reads it while building the menu.
        recyclerView.showContextMenu();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        // Matched by title in onContextItemSelected.
        menu.add(getString(appInfo.disabled ? R.string.unfreeze : R.string.frezee));
        menu.add(getString(R.string.auto_freeze_app));
        menu.add(getString(R.string.backup_apk));
        super.onCreateContextMenu(menu, view, menuInfo);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Items are matched by their visible text, so the three menu strings must stay distinct
        // from one another.
        String title = item.getTitle().toString();
        if (title.equals(getString(R.string.frezee)) || title.equals(getString(R.string.unfreeze))) {
            // The requested state is the opposite of the current one: an app with disabled true
            // gets false and is unfrozen. The list reloads when the result arrives, to show the
            // new state.
            FreezeScheduler.freezeAppAsync(this, appInfo.packageName, !appInfo.disabled, 1001, new ResultCallback() {
                @Override
                public void onResult(Object result) {
                    loadApps();
                }
            });
        } else if (title.equals(getString(R.string.auto_freeze_app))) {
            DialogHelper.FreezeBackTimerDl.show(this, getSupportFragmentManager(), appInfo);
        } else if (title.equals(getString(R.string.backup_apk))) {
            backupApk(appInfo);
        }
        // The superclass result is returned even when an item above was handled.
        return super.onContextItemSelected(item);
    }

    // Copies the app's APK to AppsManagerApps/<package>.apk on external storage.
    private void backupApk(AppInfo app) {
        File source = new File("");
        try {
            // sourceDir gives the path of the installed APK file.
            source = new File(getPackageManager().getApplicationInfo(app.packageName, 0).sourceDir);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        File folder = new File(Environment.getExternalStorageDirectory(), "AppsManagerApps");
        folder.mkdirs();
        // The progress dialog goes to ApkBackupTask together with the source and the target, for
        // example com.example.app.apk inside that folder.
        ProgressDialog dialog = ProgressDialog.show(this, null, getString(R.string.wait));
        new ApkBackupTask(source, new File(folder, app.packageName + ".apk"), this, dialog, app).execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        toolbarManager.createMenu(R.menu.home);
        // The search field is the action view of the action_search item, and its queries go to
        // HomeQueryListener.
        searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        searchView.setOnQueryTextListener(new HomeQueryListener(this));
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        toolbarManager.onPrepareMenu();
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_freeze:
                startActivity(new Intent(this, FreezeActivity.class));
                return true;
            case R.id.action_customize:
                // Opens the same screen in customize mode by setting extraCusApp to true.
                startActivity(new Intent(this, FreezeActivity.class).putExtra(FreezeActivity.extraCusApp, true));
                return true;
            case R.id.action_manager:
                startActivity(new Intent(this, AppsFreezeMgActivity.class));
                return true;
            case R.id.action_settings:
                startActivity(new Intent(this, SettingsActivity.class));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        adView.resume();
        super.onResume();
        // The grid follows the settings.
        layoutManager.setSpanCount(prefs.getGridColumnCount());
        // Rebinding every item also applies a changed label-hidden setting, because
        // onBindViewHolder reads it on each bind.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onPause() {
        adView.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        adView.destroy();
        // Only a receiver that was set is unregistered; unregistering one that was never
        // registered throws IllegalArgumentException.
        if (packageReceiver != null) unregisterReceiver(packageReceiver);
        super.onDestroy();
    }
}
