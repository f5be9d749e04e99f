/*
 * Shows the pending apps, list type 3, in a grid, with the same setup and package-broadcast
 * refresh as the frozen list. A tap does not act at once: it stores the tapped app and opens the
 * RecyclerView's context menu. Cancel, freeze and launch entries are added to that menu.
 * onContextItemSelected picks the action by comparing the chosen item's title with those strings.
 * Freezing goes to FreezeScheduler.freezeApp; launching finishes the activity and starts the app
 * after a delay.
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
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.sylalor.freezeapp.R;

import unnamed.AppInfo;
import unnamed.AppItemListener;
import unnamed.AppListAdapter;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.FreezeScheduler;
import unnamed.PendingListCallback;
import unnamed.PendingRefreshReceiver;
import unnamed.PendingShortcutLauncher;

public class FreezeMnPending extends Fragment implements AppItemListener {

    public AppListAdapter adapter;
    public Activity activity;
    /**
     * Set by onItemClick and read by onContextItemSelected, which needs it to know which app the
     * menu refers to.
     */
    private AppInfo appInfo;
    private AppPreferences settings;
    private RecyclerView recyclerView;

    private BroadcastReceiver receiver = new PendingRefreshReceiver(this);


    public FreezeMnPending() {
    }

    /**
     * Sets activity and settings, which later lifecycle methods dereference. A fragment that the
     * system re-creates takes them in onViewCreated.
     */
    public static FreezeMnPending newInstance(Activity activity, AppPreferences settings) {
        FreezeMnPending fragment = new FreezeMnPending();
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

        // Without this registration, showContextMenu in onItemClick would not open the menu built
        // in onCreateContextMenu.
        registerForContextMenu(recyclerView);

        recyclerView.setLayoutManager(new GridLayoutManager(this.activity, this.settings.getGridColumnCount(), GridLayoutManager.VERTICAL, false));
        recyclerView.getAdapter().notifyDataSetChanged();

        loadData();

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
        // list type 3: pending apps
        AppUtils.loadApps(this.activity, 3, new PendingListCallback(this));

    }
    @Override
    public final void onItemClick(View view, AppInfo appInfo) {
        this.appInfo = appInfo;
        this.recyclerView.showContextMenu();
    }
    @Override
    public final void onItemLongClick(View view, AppInfo appInfo) {
    }
    @Override
    public boolean onContextItemSelected(MenuItem menuItem) {
        String title = menuItem.getTitle().toString();

        // No app has been tapped yet, so nothing is done beyond the default handling.
        if (this.appInfo == null) {
            return super.onContextItemSelected(menuItem);
        }


        // Menu items are told apart only by title, so these strings must stay the same as the ones
        // added in onCreateContextMenu; the cancel item matches neither branch.
        if (title.equals(getString(R.string.frezee))) {
            try {
                // Any exception from freezing is only printed, and the menu still closes as
                // normal.
                FreezeScheduler.freezeApp(activity, this.appInfo.packageName, true, 1001);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (title.equals(getString(R.string.launch))) {
            try {
                final String packageName = this.appInfo.packageName;
                // launch the app shortly after this activity has finished
                new Handler().postDelayed(new PendingShortcutLauncher(this,packageName), 500);
                System.gc();
                this.activity.finish();
            } catch (Exception e){e.printStackTrace();}
        }
        return super.onContextItemSelected(menuItem);
    }
    @Override
    public void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
        contextMenu.add(getString(R.string.cancel));
        contextMenu.add(getString(R.string.frezee));
        contextMenu.add(getString(R.string.launch));
        super.onCreateContextMenu(contextMenu, view, contextMenuInfo);
    }

    public static void refresh(FreezeMnPending fragment, boolean forceReloadList) {
        fragment.loadData();
    }
}
