/*
 * A preference row that hosts one Slider, built from the preference's XML attributes and moved
 * into each row view that gets bound. Slider moves go through onPositionChanged, which clamps and
 * snaps the number, lets the change listener veto it, and then shows it and persists it as an int.
 * The value field is shared by that callback, by onSetInitialValue and by onBindView, which pushes
 * the value back into the slider and its label.
 */
package com.sylalor.freezeapp.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rey.material.widget.Slider;
import com.sylalor.freezeapp.R;

import unnamed.SliderListener;

public class SliderBarPreference extends Preference implements SliderListener {
    private final String className = getClass().getName();
    /**
     * Step used for snapping; both constructors set it to 1, which means no snapping, and the
     * interval attribute may replace it.
     */
    private int interval;

    private String unitsLeft = "";
    private String unitsRight = "";
    private Slider slider;
    private TextView valueView;
    /**
     * Last accepted value; onSetInitialValue and onPositionChanged write it, and onBindView reads
     * it.
     */
    private int value;
    /**
     * Defaults only, since readAttributes overwrites both with the attribute or the same fallback.
     */
    private int maxValue = 100;
    private int minValue = 0;

    public SliderBarPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        interval = 1;

        readAttributes(context, attrs);
    }

    public SliderBarPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        interval = 1;

        readAttributes(context, attrs);
    }

    private static String getAttributeOrDefault(AttributeSet attributeSet, String namespace, String name, String defaultValue) {
        String ret = attributeSet.getAttributeValue(namespace, name);
        if (ret == null) {
            ret = defaultValue;
        }
        return ret;
    }

    private void readAttributes(Context mContext, AttributeSet attrs) {
        // max is read from the Android namespace, while min, the units and interval are read from
        // the app's own namespace, so the XML must declare both.
        maxValue = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "max", 100);
        minValue = attrs.getAttributeIntValue("http://sylalor.com", "min", 0);
        unitsLeft = getAttributeOrDefault(attrs, "http://sylalor.com", "unitsLeft", "");
        String unitQuantity = getAttributeOrDefault(attrs, "http://sylalor.com", "units", "");
        // unitsRight falls back to units, so units="%" with no unitsRight puts % on the right and
        // leaves the left empty.
        unitsRight = getAttributeOrDefault(attrs, "http://sylalor.com", "unitsRight", unitQuantity);

        try {
            String newInterval = attrs.getAttributeValue("http://sylalor.com", "interval");
            if (newInterval != null) {
                // A non-numeric interval throws here and is swallowed, which leaves the step at 1.
                interval = Integer.parseInt(newInterval);
            }
        } catch (Exception e) {
        }

        // Created once per preference from the same attribute set and outlives any row view, which
        // is why onBindView has to move it between containers.
        slider = new Slider(mContext, attrs);
        slider.setValueRange(minValue, maxValue, true);
        slider.setOnPositionChangeListener(this);
        setWidgetLayoutResource(R.layout.sliderbar_preference);
    }

    @Override
    public final void onPositionChanged(Slider slider, int oldValue, int newValue) {
        // Keeps the previous value until the listener accepts the new one, so a veto leaves value
        // unchanged.
        value = oldValue;

        // Clamp to the range and snap to the configured interval
        if (newValue > maxValue) {
            newValue = maxValue;
        } else if (newValue < minValue) {
            newValue = minValue;
        } else if (interval != 1 && newValue % interval != 0) {
            // Rounds to the nearest multiple: with interval 5, 12 gives 2.4, rounds to 2 and
            // becomes 10, while 13 gives 2.6 and becomes 15. Values that were clamped skip this
            // step.
            newValue = Math.round(((float) newValue) / interval) * interval;
        }

        // A listener that returns false cancels the move, and the slider is animated back to
        // oldValue.
        if (!callChangeListener(newValue)) {
            slider.setValue(oldValue, true);
            return;
        }

        value = newValue;
        // Needs valueView, which onBindView sets.
        valueView.setText(String.valueOf(newValue));
        persistInt(newValue);
    }

    @Override
    public void onBindView(View view) {
        super.onBindView(view);

        try {
            // A View can have only one parent, so the slider must leave its previous row before it
            // is added to the new container.
            ViewParent oldContainer = slider.getParent();
            ViewGroup newContainer = (ViewGroup) view.findViewById(R.id.seekBarPrefBarContainer);

            if (oldContainer != newContainer) {
                if (oldContainer != null) {
                    ((ViewGroup) oldContainer).removeView(slider);
                }
                // Clears whatever the layout placed in the container, so the slider is its only
                // child.
                newContainer.removeAllViews();
                newContainer.addView(slider, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        } catch (Exception ex) {
        }

        // This only disables the slider; setEnabled or onDependencyChanged turn it back on.
        if (view != null && !view.isEnabled()) {
            slider.setEnabled(false);
        }

        try {
            valueView = (TextView) view.findViewById(R.id.seekBarPrefValue);
            valueView.setText(String.valueOf(value));
            valueView.setMinimumWidth(30);
            // Brings the reused slider in line with the stored value on every bind.
            slider.setValue(value, true);

            TextView unitsRightView = (TextView) view.findViewById(R.id.seekBarPrefUnitsRight);
            unitsRightView.setText(unitsRight);

            TextView unitsLeftView = (TextView) view.findViewById(R.id.seekBarPrefUnitsLeft);
            unitsLeftView.setText(unitsLeft);
        } catch (Exception ignored) {
        }
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        View v = super.onCreateView(parent);
        ((LinearLayout) v).setOrientation(LinearLayout.VERTICAL);
        return v;
    }

    @Override
    public void onDependencyChanged(Preference dependency, boolean disableDependent) {
        super.onDependencyChanged(dependency, disableDependent);
        if (slider != null) {
            slider.setEnabled(!disableDependent);
        }
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getInt(index, 50);
    }

    @Override
    protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValueObj) {
        int defaultValue;
        if (restorePersistedValue) {
            // On restore the persisted int wins, and the current value is used only when nothing
            // is stored.
            value = getPersistedInt(value);
            return;
        }

        try {
            // A default that is not an Integer throws here and is replaced by 0, which is then
            // persisted.
            defaultValue = (Integer) defaultValueObj;
        } catch (Exception ex) {
            new StringBuilder("Invalid default value: ").append(defaultValueObj.toString());
            defaultValue = 0;
        }
        persistInt(defaultValue);
        value = defaultValue;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Keeps the slider's enabled state matched to the preference's own.
        slider.setEnabled(enabled);
    }
}
