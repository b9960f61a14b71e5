// Stand-in for IndicatorSeekBar (warkiz): the state reported while seeking.
package com.warkiz.widget;

public class SeekParams {
    public IndicatorSeekBar seekBar;
    public int progress;
    public float progressFloat;
    public boolean fromUser;
    /** Tick index the thumb is nearest to. */
    public int thumbPosition;
    public String tickText;
}
