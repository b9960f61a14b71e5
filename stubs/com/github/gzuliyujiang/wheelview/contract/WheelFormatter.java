// Stand-in for AndroidPicker (gzuliyujiang): turns a wheel item into its label.
package com.github.gzuliyujiang.wheelview.contract;

public interface WheelFormatter {
    String formatItem(Object item);
}
