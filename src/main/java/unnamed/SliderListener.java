package unnamed;

import com.rey.material.widget.Slider;

/**
 * A Slider position listener that hears only the old and new values.
 */
public interface SliderListener extends Slider.OnPositionChangeListener {
    void onPositionChanged(Slider slider, int oldValue, int newValue);

    @Override
    default void onPositionChanged(Slider view, boolean fromUser, float oldPos, float newPos, int oldValue, int newValue) {
        onPositionChanged(view, oldValue, newValue);
    }
}
