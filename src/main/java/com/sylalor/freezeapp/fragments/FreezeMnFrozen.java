/*
 * Shows the frozen apps, list type 2, in a grid of RecyclerView cells sized from the settings.
 * onViewCreated builds the adapter and starts the first load through AppUtils.loadApps with a
 * FrozenListCallback. It also registers a receiver for package added, removed and changed
 * broadcasts, and onDestroy unregisters it. activity and settings come from newInstance, or from
 * onViewCreated when the system re-creates the fragment. Tapping an app finishes the activity and
 * launches that app half a second later.
 */
package com.sylalor.freezeapp.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylalor.freezeapp.R;

import unnamed.AppInfo;
import unnamed.AppItemListener;
import unnamed.AppListAdapter;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.FrozenListCallback;
import unnamed.FrozenRefreshReceiver;
import unnamed.ShortcutLauncher;

public class FreezeMnFrozen extends Fragment implements AppItemListener {

    public AppListAdapter adapter;
    public Activity activity;
    private AppPreferences settings;
    private RecyclerView recyclerView;

    /**
     * A single receiver is registered under three filters in onViewCreated, and one
     * unregisterReceiver call in onDestroy removes all of them.
     */
    private BroadcastReceiver receiver = new FrozenRefreshReceiver(this);


    public FreezeMnFrozen() {
    }

    /**
     * Sets activity and settings, which onViewCreated and onDestroy dereference. A fragment that
     * the system re-creates takes them in onViewCreated.
     */
    public static FreezeMnFrozen newInstance(Activity activity, AppPreferences settings) {
        FreezeMnFrozen fragment = new FreezeMnFrozen();
        fragment.activity = activity;
        fragment.settings = settings;
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        return inflater.inflate(R.layout.recycler_view, container, false/*attachToRoot*/);
    }

    @Override
    public void onDestroy() {
        // Unregistering a receiver that was never registered throws IllegalArgumentException, so
        // this depends on onViewCreated having run.
        this.activity.unregisterReceiver(this.receiver);
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The system re-creates this fragment through the no-argument constructor, which leaves
        // activity and settings to be taken here.
        if (this.activity == null) {
            this.activity = getActivity();
            this.settings = new AppPreferences(this.activity);
        }

        adapter = new AppListAdapter(this.activity, this,this.settings);
        adapter.selectionMode = false;

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setAdapter(adapter);

        // The column count is read from settings, so settings must be non-null at this point.
        recyclerView.setLayoutManager(new GridLayoutManager(this.activity, this.settings.getGridColumnCount(), GridLayoutManager.VERTICAL, false));
        recyclerView.getAdapter().notifyDataSetChanged();

        loadData();

        // Package broadcasts carry a package: URI as their data, and a filter matches intents that
        // have data only when it names the scheme.
        IntentFilter filter1 = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter1.addDataScheme("package");
        this.activity.registerReceiver(receiver, filter1);
        IntentFilter filter2 = new IntentFilter(Intent.ACTION_PACKAGE_REMOVED);
        filter2.addDataScheme("package");
        this.activity.registerReceiver(receiver, filter2);
        IntentFilter filter3 = new IntentFilter(Intent.ACTION_PACKAGE_CHANGED);
        filter3.addDataScheme("package");
        this.activity.registerReceiver(receiver, filter3);

    }

    private void loadData() {
        // list type 2: frozen apps
        AppUtils.loadApps(getActivity(), 2, new FrozenListCallback(this));
    }
    @Override
    public final void onItemClick(View view, AppInfo appInfo) {
        final String packageName = appInfo.packageName;
        // launch the app shortly after this activity has finished
        new Handler().postDelayed(new ShortcutLauncher(this,packageName), 500);
        System.gc();
        this.activity.finish();
    }
    @Override
    public final void onItemLongClick(View view, AppInfo appInfo) {
    }

    /**
     * Gives outside code a way to reach the private loadData; forceReloadList is not read.
     */
    public static void refresh(FreezeMnFrozen fragment, boolean forceReloadList) {
        fragment.loadData();
    }
}
