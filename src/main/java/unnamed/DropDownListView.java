package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * The list inside a ListPopupWindow. With hijackFocus it takes focus and shows its selection as a
 * focused list would, even in touch mode, unless the selection is hidden.
 */
public final class DropDownListView extends ListView {
    private boolean hijackFocus;
    private boolean listSelectionHidden;

    public DropDownListView(Context context, boolean hijackFocus) {
        super(context, null, android.R.attr.dropDownListViewStyle);
        this.hijackFocus = hijackFocus;
        setCacheColorHint(0);
    }

    public static void setListSelectionHidden(DropDownListView list, boolean hidden) {
        list.listSelectionHidden = hidden;
    }

    @Override
    public final boolean isInTouchMode() {
        return (hijackFocus && listSelectionHidden) || super.isInTouchMode();
    }

    @Override
    public final boolean hasWindowFocus() {
        return hijackFocus || super.hasWindowFocus();
    }

    @Override
    public final boolean isFocused() {
        return hijackFocus || super.isFocused();
    }

    @Override
    public final boolean hasFocus() {
        return hijackFocus || super.hasFocus();
    }

    /**
     * The height of the rows from startPosition to endPosition (-1 for the last), with the list's
     * padding and dividers, measured at the given width. Once the sum passes maxHeight, maxHeight
     * is returned, or the height up to the last whole row at or after
     * disallowPartialChildPosition (-1 for none).
     */
    public final int measureHeightOfChildrenCompat(int widthMeasureSpec, int startPosition, int endPosition, int maxHeight, int disallowPartialChildPosition) {
        ListAdapter adapter = getAdapter();
        int height = getListPaddingTop() + getListPaddingBottom();
        if (adapter == null) return height;
        int divider = getDividerHeight() > 0 && getDivider() != null ? getDividerHeight() : 0;
        int last = endPosition == -1 ? adapter.getCount() - 1 : endPosition;
        int prevHeight = 0;
        View child = null;
        int viewType = 0;
        for (int i = startPosition; i <= last; i++) {
            if (adapter.getItemViewType(i) != viewType) {
                viewType = adapter.getItemViewType(i);
                child = null;
            }
            child = adapter.getView(i, child, this);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            int heightSpec = params != null && params.height > 0
                    ? MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(widthMeasureSpec, heightSpec);
            if (i > startPosition) height += divider;
            height += child.getMeasuredHeight();
            if (height >= maxHeight) {
                return disallowPartialChildPosition >= 0 && i > disallowPartialChildPosition && prevHeight > 0 && height != maxHeight
                        ? prevHeight : maxHeight;
            }
            if (disallowPartialChildPosition >= 0 && i >= disallowPartialChildPosition) prevHeight = height;
        }
        return height;
    }
}
