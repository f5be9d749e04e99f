package unnamed;

import com.rey.material.widget.ListPopupWindow;

/**
 * Hides the input method from the popup so that the list may take the room it left, and shows the
 * popup again at that size, while its list is on screen and has rows still off it.
 */
public final class HideRunnable implements Runnable {
    private ListPopupWindow popup;

    public HideRunnable(ListPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public final void run() {
        DropDownListView list = ListPopupWindow.getDropDownList(popup);
        if (list != null && list.getWindowToken() != null && list.getCount() > list.getChildCount()) {
            ListPopupWindow.getPopup(popup).setInputMethodMode(android.widget.PopupWindow.INPUT_METHOD_NOT_NEEDED);
            popup.show();
        }
    }
}
