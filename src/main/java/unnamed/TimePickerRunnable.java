package unnamed;

import com.rey.material.widget.TimePicker;

/**
 * Runnable whose only work is the TimePicker.update call on the picker it holds.
 */
public final class TimePickerRunnable implements Runnable {
    private TimePicker picker;
    public TimePickerRunnable(TimePicker picker) {
        this.picker = picker;
    }

    @Override
    public final void run() {
        TimePicker.update(picker);
    }
}
