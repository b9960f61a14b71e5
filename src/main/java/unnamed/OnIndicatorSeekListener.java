/*
 * Receives IndicatorSeekBar events: progress during a drag, plus touch start and stop.
 */
package unnamed;

import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.SeekParams;

public interface OnIndicatorSeekListener {

    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
