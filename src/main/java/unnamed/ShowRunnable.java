package unnamed;

import com.rey.material.widget.ListPopupWindow;

/**
 * Posted once a non-modal popup shows: hides the list's selection and lays it out again.
 */
public final class ShowRunnable implements Runnable {
    private ListPopupWindow popup;

    public ShowRunnable(ListPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public final void run() {
        popup.forceLayout();
    }
}
