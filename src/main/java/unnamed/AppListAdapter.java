/*
 * Keeps the full list in items and the visible subset in shown. filter rebuilds shown and notifies
 * both the RecyclerView observers and the ListView observers held in its own DataSetObservable.
 * The two-argument constructor turns on selectionMode, so a tap flips a flag on the AppInfo object
 * itself. The three-argument constructor leaves selectionMode off and passes taps and long presses
 * to the AppItemListener. showApp draws each app the same way in both views, with the icon on top
 * in the grid and on the left in rows.
 */
package unnamed;

import android.app.Activity;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The app list of every screen. A ListView shows it as rows whose check the user flips (the wanted
 * frozen state, or in customize mode the customized mark); a RecyclerView shows it as a grid of
 * icons whose taps go to the AppItemListener.
 */
public final class AppListAdapter extends RecyclerView.Adapter implements ListAdapter, View.OnClickListener, View.OnLongClickListener {
    /**
     * Full unfiltered list; setData replaces it and filter reads it, treating null as empty.
     */
    public List items;
    public int selectedPosition = -1;
    /**
     * True for check rows and false for the home grid; it decides whether onClick toggles a flag
     * or notifies the listener.
     */
    public boolean selectionMode;
    /**
     * Visible subset; every count, item lookup and bind reads this list, not items.
     */
    private List shown = new ArrayList();
    private Activity activity;
    private AppItemListener listener;
    private AppPreferences prefs;
    private boolean customizeMode;
    /**
     * Observers registered by a ListView go here, because RecyclerView.Adapter keeps its own
     * separate set of observers.
     */
    private final DataSetObservable observable = new DataSetObservable();

    public AppListAdapter(Activity activity, boolean customizeMode) {
        this.activity = activity;
        this.customizeMode = customizeMode;
        this.selectionMode = true;
    }

    public AppListAdapter(Activity activity, AppItemListener listener, AppPreferences prefs) {
        this.activity = activity;
        this.listener = listener;
        this.prefs = prefs;
    }

    public final void setData(List data, int filter) {
        items = data;
        filter(filter, null, true);
    }

    /**
     * Shows the apps of items that pass the filter (0 all, 1 has a launch screen, 2 system, 3 user,
     * 4 frozen, 5 unfrozen, 6 customized; others count as all) and whose label contains the query,
     * ignoring case. The shown list is always rebuilt from items, whatever reload says.
     */
    public final void filter(int filter, String query, boolean reload) {
        List result = new ArrayList();
        LaunchIntentProvider launchIntents = new LaunchIntentProvider(activity.getPackageManager());
        // A null query becomes the empty string, which every label contains, so then only the
        // filter number decides.
        String text = query == null ? "" : query.toLowerCase();
        for (AppInfo app : items == null ? new ArrayList<AppInfo>() : (List<AppInfo>) items) {
            boolean pass;
            switch (filter) {
                case 1: pass = launchIntents.getLaunchIntent(app.packageName) != null; break;
                case 2: pass = app.system; break;
                case 3: pass = !app.system; break;
                case 4: pass = app.disabled; break;
                case 5: pass = !app.disabled; break;
                case 6: pass = app.selected; break;
                default: pass = true; break;
            }
            // Example: filter 4 with query "ma" keeps a disabled app labelled "Maps" and drops an
            // enabled one. An app with a null label is dropped under every filter.
            if (pass && app.label != null && app.label.toLowerCase().contains(text)) result.add(app);
        }
        shown = result;
        notifyDataSetChanged();
        // Both calls are needed: notifyDataSetChanged reaches the grid, and notifyChanged reaches
        // the ListView observers.
        observable.notifyChanged();
    }

    private boolean isChecked(AppInfo app) {
        // In customize mode the check shows the selected mark, otherwise it shows the disabled
        // state.
        return customizeMode ? app.selected : app.disabled;
    }

    private void showApp(TextView view, AppInfo app, boolean iconOnTop, boolean hideLabel) {
        view.setTag(app);
        view.setText(hideLabel ? null : app.label);
        Drawable icon = app.getIcon();
        if (icon != null) {
            // Converts 48 density-independent pixels to pixels; at density 2.0 the icon becomes 96
            // by 96.
            int size = Math.round(48 * activity.getResources().getDisplayMetrics().density);
            // Bounds must be set because setCompoundDrawables draws the drawable at its bounds,
            // not at its intrinsic size.
            icon.setBounds(0, 0, size, size);
        }
        view.setCompoundDrawables(iconOnTop ? null : icon, iconOnTop ? icon : null, null, null);
    }

    @Override
    public final void onClick(View v) {
        AppInfo app = (AppInfo) v.getTag();
        if (!selectionMode) {
            listener.onItemClick(v, app);
        } else {
            // The flag changes on the AppInfo object itself, so the same object held in items
            // carries the change into later filtering.
            if (customizeMode) app.selected = !app.selected;
            else app.disabled = !app.disabled;
            // Only rows are CheckedTextViews; a grid cell has its flag toggled with no visible
            // check.
            if (v instanceof CheckedTextView) ((CheckedTextView) v).setChecked(isChecked(app));
        }
    }

    @Override
    public final boolean onLongClick(View v) {
        if (listener != null) listener.onItemLongClick(v, (AppInfo) v.getTag());
        // Returning false when there is no listener lets the system run its default long-press
        // handling.
        return listener != null;
    }

    // RecyclerView: the grid

    @Override
    public final int getItemCount() {
        return shown.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(activity);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setGravity(Gravity.CENTER_HORIZONTAL);
        view.setMaxLines(2);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Labels are hidden only when prefs exist and ask for it; the check-row adapter has no
        // prefs.
        showApp((TextView) holder.itemView, (AppInfo) shown.get(position), true, prefs != null && prefs.isHomeLabelHidden());
    }

    // ListView: rows with a check

    @Override
    public final int getCount() {
        return shown.size();
    }

    @Override
    public final Object getItem(int position) {
        return shown.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps the click listener it got when inflated, so only new rows get one.
        CheckedTextView row = (CheckedTextView) convertView;
        if (row == null) {
            row = (CheckedTextView) LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false);
            row.setOnClickListener(this);
        }
        AppInfo app = (AppInfo) shown.get(position);
        showApp(row, app, false, false);
        row.setChecked(isChecked(app));
        return row;
    }

    @Override
    public final int getViewTypeCount() {
        return 1;
    }

    @Override
    public final boolean isEmpty() {
        return shown.isEmpty();
    }

    @Override
    public final boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public final boolean isEnabled(int position) {
        return true;
    }

    @Override
    public final void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    @Override
    public final void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
