/*
 * Checks under Robolectric how ListPopupWindow shows a drop-down list for an adapter, keeps the
 * same list across repeated show calls, and moves to a new adapter. It closes when the current
 * adapter is invalidated and builds a fresh list on the next show. A second test ties the modal
 * flag to the focusability of the underlying PopupWindow.
 */
package com.rey.material.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ArrayAdapter;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import unnamed.DropDownListView;

@RunWith(RobolectricTestRunner.class)
public class ListPopupWindowTest {

    @Test
    public void showsTheAdapterAsADropDownAndFollowsAdapterChanges() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Button anchor = new Button(activity);
        activity.setContentView(anchor);
        ArrayAdapter<String> first = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, Arrays.asList("one", "two", "three"));
        ArrayAdapter<String> second = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, Arrays.asList("four"));

        ListPopupWindow popup = new ListPopupWindow(activity, null);
        popup.anchorView = anchor;
        popup.setAdapter(first);
        popup.show();
        DropDownListView list = ListPopupWindow.getDropDownList(popup);
        assertTrue(ListPopupWindow.getPopup(popup).isShowing());
        // The list itself is the popup's content view, with no wrapper view between them.
        assertSame(list, ListPopupWindow.getPopup(popup).getContentView());
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("two", list.getAdapter().getItem(1));

        // A second show while already showing reuses the same list rather than building a new one.
        popup.show();
        assertSame(list, ListPopupWindow.getDropDownList(popup));
        assertTrue(ListPopupWindow.getPopup(popup).isShowing());

        popup.setAdapter(second);
        // setAdapter hands the new adapter to the existing list in place.
        assertSame(second, list.getAdapter());
        // the old adapter is no longer heard; the new one's invalidation closes the popup
        first.notifyDataSetInvalidated();
        assertTrue(ListPopupWindow.getPopup(popup).isShowing());
        second.notifyDataSetInvalidated();
        assertFalse(ListPopupWindow.getPopup(popup).isShowing());
        // Invalidation also drops the list reference, so the next show must build a new list.
        assertNull(ListPopupWindow.getDropDownList(popup));

        popup.show();
        // The new list is built from the adapter set last, which holds a single item.
        assertNotSame(list, ListPopupWindow.getDropDownList(popup));
        assertEquals(1, ListPopupWindow.getDropDownList(popup).getAdapter().getCount());
        popup.dismiss();
        assertFalse(ListPopupWindow.getPopup(popup).isShowing());
    }

    @Test
    public void modalDecidesWhetherThePopupTakesFocus() {
        ListPopupWindow popup = new ListPopupWindow(Robolectric.buildActivity(Activity.class).setup().get(), null);
        popup.setModal(false);
        // Both settings are checked, so the flag is mirrored both ways and not only turned on.
        assertFalse(ListPopupWindow.getPopup(popup).isFocusable());
        popup.setModal(true);
        assertTrue(ListPopupWindow.getPopup(popup).isFocusable());
    }
}
