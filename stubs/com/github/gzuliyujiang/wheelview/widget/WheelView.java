// Stand-in for AndroidPicker (gzuliyujiang): a scrolling wheel of items, built on the platform NumberPicker.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends NumberPicker {
    private final List<Object> data = new ArrayList<>();
    private WheelFormatter formatter;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

    public void setData(List<?> items) {
        data.clear();
        if (items != null) data.addAll(items);
        refresh();
    }

    public void setFormatter(WheelFormatter formatter) {
        this.formatter = formatter;
        refresh();
    }

    public void setDefaultValue(Object value) {
        int index = data.indexOf(value);
        if (index >= 0) setValue(index);
    }

    public Object getCurrentItem() {
        return data.isEmpty() ? null : data.get(getValue());
    }

    private void refresh() {
        String[] labels = new String[Math.max(1, data.size())];
        for (int i = 0; i < data.size(); i++) {
            Object item = data.get(i);
            labels[i] = formatter != null ? formatter.formatItem(item) : String.valueOf(item);
        }
        if (data.isEmpty()) labels[0] = "";
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
    }
}
