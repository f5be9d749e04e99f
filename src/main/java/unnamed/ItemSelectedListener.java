/*
 * Listens to the drop-down list's selection; when a real row becomes selected, it clears the
 * list's hidden-selection flag so the selection is drawn again.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.rey.material.widget.ListPopupWindow;

/**
 * A row selected by key or trackball shows its selection again.
 */
public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    private ListPopupWindow popup;

    public ItemSelectedListener(ListPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        DropDownListView list = ListPopupWindow.getDropDownList(popup);
        // A position of -1 means no row, and the list may be null, so in either case the flag is
        // left as it is.
        if (position != -1 && list != null) DropDownListView.setListSelectionHidden(list, false);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
