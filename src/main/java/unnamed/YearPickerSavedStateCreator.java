/*
 * Parcelable creator that rebuilds YearPicker.SavedState through its Parcel constructor and
 * allocates typed arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.rey.material.widget.YearPicker;

public final class YearPickerSavedStateCreator implements Parcelable.Creator<YearPicker.SavedState> {
    @Override
    public final YearPicker.SavedState createFromParcel(Parcel source) {
        return new YearPicker.SavedState(source);
    }

    @Override
    public final YearPicker.SavedState[] newArray(int size) {
        return new YearPicker.SavedState[size];
    }
}
