/*
 * Turns hour, minute and second values into display strings, one method per unit.
 */
package unnamed;

public interface TimeFormatter {
    public String formatHour(int hour);

    public String formatMinute(int minute);

    public String formatSecond(int second);
}
