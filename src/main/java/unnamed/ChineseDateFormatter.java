/*
 * Appends the Chinese day, month and year characters to what the base DateFormatter returns for
 * each date part.
 */
package unnamed;

public class ChineseDateFormatter extends DateFormatter {

    @Override
    public String formatDay(int day) {
        return super.formatDay(day) + "日";
    }

    @Override
    public String formatMonth(int month) {
        return super.formatMonth(month) + "月";
    }

    @Override
    public String formatYear(int year) {
        return super.formatYear(year) + "年";
    }
}
