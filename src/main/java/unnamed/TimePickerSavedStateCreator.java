/*
 * Parcelable creator that rebuilds TimePicker.SavedState through its Parcel constructor and
 * allocates typed arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.rey.material.widget.TimePicker;

public final class TimePickerSavedStateCreator implements Parcelable.Creator<TimePicker.SavedState> {
    @Override
    public final TimePicker.SavedState createFromParcel(Parcel source) {
        return new TimePicker.SavedState(source);
    }

    @Override
    public final TimePicker.SavedState[] newArray(int size) {
        return new TimePicker.SavedState[size];
    }
}
