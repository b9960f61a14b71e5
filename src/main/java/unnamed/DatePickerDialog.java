/*
 * Sets up a wheel date picker whose range runs from January 1 a hundred years back to today, using
 * a Chinese date formatter. setDefaultValue then preselects a date on that same picker.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

public class DatePickerDialog extends BasePickerDialog {

    private static final int YEAR_RANGE = 100;

    public DatePickerDialog(@NonNull Activity activity) {
        super(activity);
    }

    public DatePickerDialog(@NonNull Activity activity, @StyleRes int themeResId) {
        super(activity, themeResId);
    }

    @Override
    protected void initPicker() {
        super.initPicker();
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so one is added to match the 1-based months used for the
        // range, e.g. March gives 2 + 1 = 3.
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        // With a current year Y, the range opens on January 1 of Y minus 100 and closes on today's
        // date.
        DateEntity startDate = DateEntity.target(currentYear - YEAR_RANGE, 1, 1);
        DateEntity endDate = DateEntity.target(currentYear, currentMonth, currentDay);
        picker.setRange(startDate, endDate);
        picker.setDateMode(0);
        picker.setDateFormatter(new ChineseDateFormatter());
    }

    /**
     * The month is 1-based, like the range bounds.
     */
    public void setDefaultValue(int year, int month, int day) {
        picker.setDefaultValue(DateEntity.target(year, month, day));
    }
}
