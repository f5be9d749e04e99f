package unnamed;

import android.database.DataSetObserver;

import com.rey.material.widget.ListPopupWindow;

/**
 * Keeps the popup in step with its adapter: a change resizes the showing popup, an invalidation
 * closes it.
 */
public final class AdapterObserver extends DataSetObserver {
    private ListPopupWindow popup;

    public AdapterObserver(ListPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public final void onChanged() {
        if (ListPopupWindow.getPopup(popup).isShowing()) popup.show();
    }

    @Override
    public final void onInvalidated() {
        popup.dismiss();
    }
}
