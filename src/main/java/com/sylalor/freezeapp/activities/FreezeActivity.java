/*
 * Lists installed apps with a filter menu, a search field and a banner ad, and applies pending
 * freeze changes when the user leaves. onCreate sets up the toolbar, themed backgrounds, the list
 * adapter and a spinning progress view, then hands the app list loading to AppUtils with a
 * callback. Static helpers let the listener, callback and task classes reach private state such as
 * the progress view, the dialog and the search view. The chosen filter is stored in preferences as
 * an int code and mapped to and from menu items. Back and the toolbar's home item both run
 * applyChanges.
 */
package com.sylalor.freezeapp.activities;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.rey.material.app.ToolbarManager;
import com.rey.material.drawable.ThemeDrawable;
import com.rey.material.util.ViewUtil;
import com.rey.material.widget.ProgressView;
import com.sylalor.freezeapp.R;
import com.sylalor.freezeapp.ui.DialogHelper;

import java.util.List;

import unnamed.AppListAdapter;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.DebugLog;
import unnamed.FreezeApplyTask;
import unnamed.FreezeCloseListener;
import unnamed.FreezeListLoadCallback;
import unnamed.FreezeQueryListener;
import unnamed.FreezeStateListener;

public class FreezeActivity extends BaseActivity {

    /**
     * Intent extra key; when true, the title changes and the adapter is built in customize mode.
     */
    public static String extraCusApp = "extra_cus_app";

    public AppPreferences settings;
    public AdView adView;
    public List items;
    public AppListAdapter adapter;
    private boolean adLoaded = false;

    public BroadcastReceiver receiver;

    private SearchView searchView;
    private DialogHelper.MaterialProgressDialog progressDialog;
    private boolean customizeMode;
    private Toolbar toolbar;
    private ToolbarManager toolbarManager;
    private ProgressView progressView;
    private ListView listView;

    private void loadAd() {
        if (adView != null && !adLoaded) {
            AdRequest.Builder builder = new AdRequest.Builder();
            adView.loadAd(builder.build());
        }
    }

    /**
     * The filter is written with commit(), which is synchronous, and read back through
     * getFrozenFilter(), so the adapter always filters by the stored value. Does nothing to the
     * list while the adapter is null.
     */
    private void applyFilter(int filter, String query, boolean reload) {
        settings.preferences.edit().putInt("pref_filter_frozen_activity", filter).commit();
        if (adapter != null) adapter.filter(settings.getFrozenFilter(), query, reload);
    }

    public static void requestAd(FreezeActivity activity) {
        activity.loadAd();
    }

    /**
     * Static entry for the listener classes: it stores the filter and refilters the adapter with
     * reload set.
     */
    public static void filterApps(FreezeActivity activity, int filter, String query, boolean reload) {
        activity.applyFilter(filter, query, true);
    }

    public static boolean setAdLoaded(FreezeActivity activity, boolean adLoaded) {
        activity.adLoaded = adLoaded;
        return adLoaded;
    }

    /**
     * Dismisses any earlier dialog first, so at most one progress dialog is referenced, then shows
     * a non-cancelable one while FreezeApplyTask runs.
     */
    private void applyChanges(){

        final String msg = getString(R.string.wait);

        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        progressDialog = DialogHelper.MaterialProgressDialog.create(getSupportFragmentManager(), null, msg);
        progressDialog.setCancelable(false);

        new FreezeApplyTask(this).execute();
    }

    /**
     * Safe to call when the layout has no progress view.
     */
    public static void hideProgress(FreezeActivity activity) {
        if (activity.progressView != null) {
            activity.progressView.stop();
            activity.progressView.setVisibility(View.GONE);
        }
    }

    public static boolean isCustomizeMode(FreezeActivity activity) {
        return activity.customizeMode;
    }

    public static void dismissProgressDialog(FreezeActivity activity) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
    }

    public static SearchView getSearchView(FreezeActivity activity) {
        return activity.searchView;
    }

    /**
     * Back runs applyChanges in place of the default finish.
     */
    @Override
    public void onBackPressed() {
        applyChanges();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frozen);
        settings = new AppPreferences(this);
        // Defaults to false when the extra is absent.
        customizeMode = getIntent().getBooleanExtra(extraCusApp, false);
        if (customizeMode) setTitle(R.string.action_customize_app);

        adView = (AdView) findViewById(R.id.adView);
        adView.setVisibility(View.GONE);

        loadAd();

        adView.setAdListener(new FreezeStateListener(this));

        toolbar = (Toolbar) findViewById(R.id.toolBar);
        toolbar.setNavigationOnClickListener(new FreezeCloseListener(this));
        toolbarManager = new ToolbarManager(getDelegate(), toolbar, 0, R.style.ToolbarRippleStyle, R.anim.abc_fade_in, R.anim.abc_fade_out);
        ViewUtil.setBackground(getWindow().getDecorView(), new ThemeDrawable(R.array.bg_window));
        ViewUtil.setBackground(toolbar, new ThemeDrawable(R.array.bg_toolbar));

        adapter = new AppListAdapter(this, customizeMode);
        listView = (ListView) findViewById(android.R.id.list);
        listView.setFastScrollEnabled(false);
        listView.setAdapter(adapter);

        progressView = (ProgressView) findViewById(android.R.id.progress);
        // The progress view is optional in the layout; it spins until hideProgress stops it.
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
            progressView.start();
        }

        AppUtils.loadAppList(getApplicationContext(), 0, new FreezeListLoadCallback(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        toolbarManager.createMenu(R.menu.apps_list);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(new FreezeQueryListener(this));

        int itemId;

        // Filter codes: 0 all, 1 has UI, 2 system, 3 user, 4 frozen, 5 unfrozen, 6 customized. An
        // unknown stored value checks "all", matching the codes written in onOptionsItemSelected.
        switch (settings.getFrozenFilter()) {
            case 4:
                itemId = R.id.action_frozen;
                break;
            case 5:
                itemId = R.id.action_unFrozen;
                break;
            case 3:
                itemId = R.id.action_user;
                break;
            case 2:
                itemId = R.id.action_system;
                break;
            case 1:
                itemId = R.id.action_has_ui;
                break;
            case 6:
                itemId = R.id.action_customized;
                break;
            case 0:
                itemId = R.id.action_all;
                break;
            default:
                itemId = R.id.action_all;
                break;
        }

        // Every mapped id must exist in the inflated menu, or findItem returns null here.
        menu.findItem(itemId).setChecked(true);
        return true;
    }

    @Override
    protected void onDestroy() {
        if (adView != null) adView.destroy();
        if (receiver != null) unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The home button applies changes and consumes the click without passing it to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            applyChanges();
            DebugLog.log(FreezeActivity.class.getName(), "Home click");
            return true;
        }

        boolean changed = false;

        // Each filter item stores its code with no query and without reload; other items leave
        // changed false and pass straight to the superclass.
        switch (item.getItemId()) {
            case R.id.action_frozen:
                changed = true;
                applyFilter(4, null, false);
                break;
            case R.id.action_unFrozen:
                changed = true;
                applyFilter(5, null, false);
                break;
            case R.id.action_user:
                changed = true;
                applyFilter(3, null, false);
                break;
            case R.id.action_system:
                changed = true;
                applyFilter(2, null, false);
                break;
            case R.id.action_has_ui:
                changed = true;
                applyFilter(1, null, false);
                break;
            case R.id.action_all:
                changed = true;
                applyFilter(0, null, false);
                break;
            case R.id.action_customized:
                changed = true;
                applyFilter(6, null, false);
                break;
        }

        if (changed) item.setChecked(true);
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        // Ad loading follows the activity lifecycle; adView is set in onCreate, so it is present
        // here.
        adView.pause();
        super.onPause();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        toolbarManager.onPrepareMenu();
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        adView.resume();
        super.onResume();
    }
}
