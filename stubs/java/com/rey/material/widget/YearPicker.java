/*
 * Stand-in for the material library's YearPicker, whose served class lacks the static accessors
 * and the public SavedState(Parcel) constructor that YearPickerAdapter and
 * YearPickerSavedStateCreator call. A plain list of years made by YearPickerAdapter; the chosen
 * year is checked and its listener told.
 */
package com.rey.material.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ListView;

import unnamed.YearPickerAdapter;
import unnamed.YearPickerSavedStateCreator;
import unnamed.YearPickerScrollRunnable;

public class YearPicker extends ListView {
    private static final int[][] STATES = {{-android.R.attr.state_checked}, {android.R.attr.state_checked}};

    private YearPickerAdapter adapter;
    private int itemHeight;
    private int textSize;
    private Interpolator inInterpolator = new DecelerateInterpolator();
    private Interpolator outInterpolator = new AccelerateInterpolator();
    private int[] textColors = {Color.BLACK, Color.WHITE};
    private OnYearChangedListener listener;

    public interface OnYearChangedListener {
        void onYearChanged(int oldYear, int newYear);
    }

    public YearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Item height and text size are fixed density-scaled values here; this stub reads no
        // styled attributes for them, unlike the library's YearPicker, which takes them from its
        // attributes.
        float density = context.getResources().getDisplayMetrics().density;
        itemHeight = Math.round(48 * density);
        textSize = Math.round(16 * density);
        adapter = new YearPickerAdapter(this);
        setAdapter(adapter);
    }

    public void setYearRange(int min, int max) {
        adapter.minYear = min;
        adapter.maxYear = max;
        adapter.notifyDataSetChanged();
    }

    public void setYear(int year) {
        adapter.setSelectedYear(year);
    }

    public int getYear() {
        return adapter.selectedYear;
    }

    /**
     * Scrolls so that the year stands in the middle of the list.
     */
    public void goTo(int year) {
        post(new YearPickerScrollRunnable(this, year - adapter.minYear, (getHeight() - itemHeight) / 2));
    }

    public void setOnYearChangedListener(OnYearChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.minYear = adapter.minYear;
        state.maxYear = adapter.maxYear;
        state.year = adapter.selectedYear;
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        SavedState saved = (SavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        setYearRange(saved.minYear, saved.maxYear);
        setYear(saved.year);
    }

    public static OnYearChangedListener getOnYearChangedListener(YearPicker picker) {
        return picker.listener;
    }

    public static int getItemHeight(YearPicker picker) {
        return picker.itemHeight;
    }

    public static int getAnimDuration(YearPicker picker) {
        return picker.getResources().getInteger(android.R.integer.config_shortAnimTime);
    }

    public static Interpolator getInInterpolator(YearPicker picker) {
        return picker.inInterpolator;
    }

    public static Interpolator getOutInterpolator(YearPicker picker) {
        return picker.outInterpolator;
    }

    public static int getSelectionColor(YearPicker picker) {
        // A fixed colour in this stub, as are the typeface and text colours below, where the
        // library's class takes them from attributes.
        return 0xFF1565C0;
    }

    public static Typeface getTypeface(YearPicker picker) {
        return Typeface.DEFAULT;
    }

    public static int getTextSize(YearPicker picker) {
        return picker.textSize;
    }

    public static int[][] getTextColorStates() {
        return STATES;
    }

    public static int[] getTextColors(YearPicker picker) {
        return picker.textColors;
    }

    public static class SavedState extends View.BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new YearPickerSavedStateCreator();
        int minYear;
        int maxYear;
        int year;

        SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in) {
            super(in);
            minYear = in.readInt();
            maxYear = in.readInt();
            year = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(minYear);
            out.writeInt(maxYear);
            out.writeInt(year);
        }
    }
}
