/*
 * Stand-in for the material library's TimePicker, whose served class lacks the static update
 * accessor and the public SavedState(Parcel) constructor that TimePickerRunnable and
 * TimePickerSavedStateCreator call. A plain picker of an hour and a minute: a mode change asked
 * with animation is posted as a TimePickerRunnable and takes effect when that step runs.
 */
package com.rey.material.widget;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import unnamed.TimePickerRunnable;
import unnamed.TimePickerSavedStateCreator;

/**
 * In this stub the picker draws nothing, unlike the library's TimePicker, which draws a clock
 * dial.
 */
public class TimePicker extends View {
    public static final int MODE_HOUR = 0;
    public static final int MODE_MINUTE = 1;

    private int mode = MODE_HOUR;
    private int pendingMode = MODE_HOUR;
    private int hour;
    private int minute;
    private final Runnable updater = new TimePickerRunnable(this);

    public TimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode, boolean animation) {
        pendingMode = mode;
        removeCallbacks(updater);
        if (animation) post(updater);
        else update();
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    private void update() {
        mode = pendingMode;
        invalidate();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.mode = pendingMode;
        state.hour = hour;
        state.minute = minute;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        SavedState saved = (SavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        hour = saved.hour;
        minute = saved.minute;
        setMode(saved.mode, false);
    }

    public static void update(TimePicker picker) {
        picker.update();
    }

    public static class SavedState extends View.BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new TimePickerSavedStateCreator();
        int mode;
        int hour;
        int minute;

        SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in) {
            super(in);
            mode = in.readInt();
            hour = in.readInt();
            minute = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(mode);
            out.writeInt(hour);
            out.writeInt(minute);
        }
    }
}
