/*
 * Forwards a value change to a RangeSlider listener and casts the untyped slider argument; a
 * non-RangeSlider argument throws ClassCastException.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.material.slider.RangeSlider;

public final class SliderListeners {
    public static void dispatchValueChange(RangeSlider.OnChangeListener listener, @NonNull Object slider, float value, boolean fromUser) {
        listener.onValueChange((RangeSlider) slider, value, fromUser);
    }
}
