/*
 * Watches the drop-down list's scroll state. On a touch scroll, when the popup does not need the
 * input method and has content, it runs the popup's hide runnable straight away.
 */
package unnamed;

import android.widget.AbsListView;

import com.rey.material.widget.ListPopupWindow;

/**
 * When the user starts scrolling the list by touch, the input method gives way at once.
 */
public final class ScrollListener implements AbsListView.OnScrollListener {
    private ListPopupWindow popup;

    public ScrollListener(ListPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_TOUCH_SCROLL && !popup.isInputMethodNeeded()
                && ListPopupWindow.getPopup(popup).getContentView() != null) {
            // Drops any pending delayed post of that runnable first, so it does not run again
            // later.
            ListPopupWindow.getHandler(popup).removeCallbacks(ListPopupWindow.getHideRunnable(popup));
            ListPopupWindow.getHideRunnable(popup).run();
        }
    }
}
