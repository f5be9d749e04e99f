package unnamed;

import android.graphics.drawable.Drawable;

/**
 * The tabs that a TabIndicatorView shows: each position is a text tab or an icon tab.
 */
public interface TabDataSource {
    int getTabCount();

    boolean isIconTab(int position);

    CharSequence getText(int position);

    Drawable getIcon(int position);

    int getSelectedTab();
}
