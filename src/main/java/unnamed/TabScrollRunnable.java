/*
 * Deferred action that brings the tab at a given position to the middle of a TabPageIndicator.
 * Unless the indicator is scrolling, it moves the selection indicator to that tab's left edge and
 * width. It then smooth-scrolls to center the tab and finally passes null to setTabAnimSelector.
 */
package unnamed;

import com.rey.material.widget.CheckedTextView;
import com.rey.material.widget.TabPageIndicator;

public final class TabScrollRunnable implements Runnable {
    private int position;
    private TabPageIndicator indicator;
    public TabScrollRunnable(TabPageIndicator indicator, int position) {
        this.indicator = indicator;
        this.position = position;
    }

    @Override
    public final void run() {
        CheckedTextView child = TabPageIndicator.getTabView(indicator, position);
        if (child != null) {
            if (!TabPageIndicator.isScrolling(indicator))
                TabPageIndicator.updateIndicator(indicator, child.getLeft(), child.getMeasuredWidth());

            // Example: tab left 500, tab width 100, indicator width 400 and left padding 0 give
            // 500 - 150 = 350.
            final int scrollPixels = child.getLeft() - (indicator.getWidth() - child.getWidth()) / 2 + indicator.getPaddingLeft();
            indicator.smoothScrollTo(scrollPixels, 0);
        }

        TabPageIndicator.setTabAnimSelector(indicator, null);
    }
}
