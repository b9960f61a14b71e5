// Stand-in for AndroidPicker (gzuliyujiang): hour, minute and (optionally) second wheels.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

public class TimeWheelLayout extends LinearLayout {
    /** 24-hour clock without seconds. */
    public static final int HOUR_24_NO_SECOND = 0;
    /** 24-hour clock with seconds. */
    public static final int HOUR_24_HAS_SECOND = 1;

    private final NumberPicker hour;
    private final NumberPicker minute;
    private final NumberPicker second;

    public TimeWheelLayout(Context context) {
        this(context, null);
    }

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        hour = wheel(context, 23);
        minute = wheel(context, 59);
        second = wheel(context, 59);
        setTimeMode(HOUR_24_NO_SECOND);
    }

    private NumberPicker wheel(Context context, int max) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setFormatter(value -> String.format(java.util.Locale.ROOT, "%02d", value));
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    public void setTimeMode(int mode) {
        second.setVisibility(mode == HOUR_24_HAS_SECOND ? VISIBLE : GONE);
    }

    public int getSelectedHour() {
        return hour.getValue();
    }

    public int getSelectedMinute() {
        return minute.getValue();
    }

    public int getSelectedSecond() {
        return second.getVisibility() == VISIBLE ? second.getValue() : 0;
    }
}
