package unnamed;

import android.view.View;

import com.rey.material.widget.ListPopupWindow;

/**
 * Shows the drop-down again once its anchor is attached to a window.
 */
public final class DropDownAction implements Runnable {
    private ListPopupWindow popup;

    public DropDownAction(ListPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public final void run() {
        View anchor = popup.anchorView;
        if (anchor != null && anchor.getWindowToken() != null) popup.show();
    }
}
