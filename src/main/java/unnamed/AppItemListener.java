package unnamed;

import android.view.View;

/**
 * Hears taps and long presses on an app of a grid.
 */
public interface AppItemListener {
    void onItemClick(View view, AppInfo appInfo);

    void onItemLongClick(View view, AppInfo appInfo);
}
