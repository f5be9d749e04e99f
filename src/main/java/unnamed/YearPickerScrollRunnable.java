/*
 * Deferred action that puts the list item at position offset pixels below the top of the
 * YearPicker with setSelectionFromTop, then requests a layout pass.
 */
package unnamed;

import com.rey.material.widget.YearPicker;

public final class YearPickerScrollRunnable implements Runnable {
    private YearPicker picker;
    private int position, offset;

    public YearPickerScrollRunnable(YearPicker picker, int position, int offset) {
        this.picker = picker;
        this.position = position;
        this.offset = offset;
    }

    @Override
    public final void run() {
        picker.setSelectionFromTop(position, offset);
        picker.requestLayout();
    }
}
