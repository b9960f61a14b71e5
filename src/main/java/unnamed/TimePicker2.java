/*
 * Picker that builds a TimeWheelLayout as its view, sets a time mode on it, and reports the chosen
 * hour, minute and second to a registered callback.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;

public class TimePicker2 extends com.github.gzuliyujiang.basepicker.a {

    private TimePickedCallback timePickedListener;
    protected TimeWheelLayout wheelLayout;

    public TimePicker2(@NonNull Activity activity) {
        super(activity);
    }

    public TimePicker2(@NonNull Activity activity, @StyleRes int themeResId) {
        super(activity, themeResId);
    }

    /**
     * Relies on wheelLayout already being set by j; if this runs first, the call below throws a
     * NullPointerException.
     */
    @Override
    protected void e() {
        super.e();
        wheelLayout.setTimeMode(getTimeMode());
    }

    @Override
    protected void f(@NonNull View root) {
        super.f(root);
    }

    @Override
    protected void n() {
        // ignore
    }

    @NonNull
    @Override
    protected View j(@NonNull Activity activity) {
        // The created layout is kept in wheelLayout so the other overrides and getWheelLayout can
        // reach it.
        wheelLayout = new TimeWheelLayout(activity);
        return wheelLayout;
    }

    @Override
    protected void o() {
        // With no listener set, nothing is read or reported.
        if (timePickedListener != null) {
            int hour = wheelLayout.getSelectedHour();
            int minute = wheelLayout.getSelectedMinute();
            int second = wheelLayout.getSelectedSecond();
            timePickedListener.onTimePicked(hour, minute, second);
        }
    }

    /**
     * Subclasses override this to change the mode that e applies; here it is 0.
     */
    protected int getTimeMode() {
        return 0;
    }

    public final TimeWheelLayout getWheelLayout() {
        return this.wheelLayout;
    }

    public void setOnTimePickedListener(TimePickedCallback timePickedListener) {
        this.timePickedListener = timePickedListener;
    }
    
}
