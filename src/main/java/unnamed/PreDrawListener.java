/*
 * Runs before the popup content's next draw and unregisters itself so it fires once. It then
 * shifts the drop-down list by the popup's list left and top offsets through translation.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.rey.material.widget.ListPopupWindow;

/**
 * Before the popup's first frame, moves its list to the popup's list offsets, once.
 */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    private ListPopupWindow popup;

    public PreDrawListener(ListPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public final boolean onPreDraw() {
        ListPopupWindow.getPopup(popup).getContentView().getViewTreeObserver().removeOnPreDrawListener(this);
        DropDownListView list = ListPopupWindow.getDropDownList(popup);
        if (list != null) {
            list.setTranslationX(ListPopupWindow.getListLeft(popup));
            list.setTranslationY(ListPopupWindow.getListTop(popup));
        }
        // Returning true lets the pending draw go ahead.
        return true;
    }
}
