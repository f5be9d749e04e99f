package unnamed;

/**
 * The styleable that ListPopupWindow reads: its two drop-down offsets, in attribute id order.
 */
public final class ListPopupWindowStyleable {
    public static final int[] ListPopupWindow = {android.R.attr.dropDownHorizontalOffset, android.R.attr.dropDownVerticalOffset};
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0;
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 1;
}
