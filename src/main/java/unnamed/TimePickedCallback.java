package unnamed;

/**
 * Told the time a TimePicker2 user picked, on confirm.
 */
public interface TimePickedCallback {
    void onTimePicked(int hour, int minute, int second);
}
