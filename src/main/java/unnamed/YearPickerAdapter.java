/*
 * List adapter for a YearPicker with one circular checkable cell per year from minYear to maxYear
 * inclusive, where position 0 is minYear. Tapping a cell passes the year in its tag to
 * setSelectedYear. That method unchecks the old cell and checks the new one among the picker's
 * visible children, then reports the change to the picker's year listener.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rey.material.widget.CircleCheckedTextView;
import com.rey.material.widget.YearPicker;

public final class YearPickerAdapter extends BaseAdapter implements View.OnClickListener {
    private YearPicker picker;
    /**
     * With these defaults getCount returns Integer.MAX_VALUE - 1990; a selectedYear of -1 matches
     * no year, so nothing is checked until a year is set.
     */
    public int minYear = 1990, maxYear = Integer.MAX_VALUE - 1;
    public int selectedYear = -1;

    public YearPickerAdapter(YearPicker picker) {
        super();
        this.picker = picker;
    }

    public final void setSelectedYear(int year) {
        if (selectedYear != year) {
            int oldYear = selectedYear;

            selectedYear = year;

            // getChildAt indexes visible children only, so the adapter position (year - minYear)
            // is offset by the first visible position. Off-screen years, and the -1 start, give
            // null and are skipped. Example: minYear 1990, first visible 20 and year 2015 give
            // index 5.
            CircleCheckedTextView circleCheckedTextView = (CircleCheckedTextView) picker.getChildAt(oldYear - minYear - picker.getFirstVisiblePosition());
            if (circleCheckedTextView != null)
                circleCheckedTextView.setChecked(false);

            circleCheckedTextView = (CircleCheckedTextView) picker.getChildAt(selectedYear - minYear - picker.getFirstVisiblePosition());
            if (circleCheckedTextView != null)
                circleCheckedTextView.setChecked(true);

            // The listener receives the previous year, which is -1 on the first selection.
            if (YearPicker.getOnYearChangedListener(picker) != null)
                YearPicker.getOnYearChangedListener(picker).onYearChanged(oldYear, selectedYear);
        }
    }

    @Override
    public final int getCount() {
        // Both ends are counted: minYear 1990 and maxYear 2000 give 11 rows.
        return maxYear - minYear + 1;
    }

    @Override
    public final Object getItem(int position) {
        return minYear + position;
    }

    @Override
    public final long getItemId(int position) {
        // Every row reports id 0, so item ids carry no information about which year a row shows.
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        CircleCheckedTextView checkedTextView = (CircleCheckedTextView) convertView;
        // Styling is read from the picker once, when a cell is created; a recycled cell keeps it
        // and only gets a new tag, text and checked state below.
        if (checkedTextView == null) {
            checkedTextView = new CircleCheckedTextView(picker.getContext());

            checkedTextView.setGravity(Gravity.CENTER);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                checkedTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);

            // Equal minimum and maximum heights pin every cell to the picker's item height.
            checkedTextView.setMinHeight(YearPicker.getItemHeight(picker));
            checkedTextView.setMaxHeight(YearPicker.getItemHeight(picker));

            checkedTextView.setAnimDuration(YearPicker.getAnimDuration(picker));
            checkedTextView.setInterpolator(YearPicker.getInInterpolator(picker), YearPicker.getOutInterpolator(picker));

            checkedTextView.setBackgroundColor(YearPicker.getSelectionColor(picker));
            checkedTextView.setTypeface(YearPicker.getTypeface(picker));
            checkedTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, YearPicker.getTextSize(picker));
            checkedTextView.setTextColor(new ColorStateList(YearPicker.getTextColorStates(), YearPicker.getTextColors(picker)));

            checkedTextView.setOnClickListener(this);
        }

        int year = (Integer) getItem(position);
        // The tag holds the year as an Integer, which onClick reads back.
        checkedTextView.setTag(year);
        // %4d pads years below 1000 with leading spaces to four characters.
        checkedTextView.setText(String.format("%4d", year));
        // Recomputed on every bind because a recycled cell may carry another year's checked state.
        checkedTextView.setCheckedImmediately(year == selectedYear);

        return checkedTextView;
    }

    @Override
    public final void onClick(View v) {
        setSelectedYear((Integer) v.getTag());
    }
}
