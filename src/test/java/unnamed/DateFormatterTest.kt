package unnamed

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** List dates read "今天 / 昨天 HH:mm", then "MM-dd" within this year, else the full date (DateUtil's day rules). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DateFormatterTest {

    /**
     * The expected text uses the same patterns and default locale as the output it is compared to.
     */
    private fun fmt(pattern: String, date: Date) = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    private fun shifted(change: Calendar.() -> Unit): Date = Calendar.getInstance().apply(change).time

    @Test
    fun datesAreNamedByCalendarDay() {
        val today = Date()
        val yesterday = shifted { add(Calendar.DAY_OF_YEAR, -1) }
        // This moves to day 1, or to day 200 when today is within the first three days. Today
        // being day 2 gives day 200, so the date is this year but neither today nor yesterday.
        val thisYear = shifted { set(Calendar.DAY_OF_YEAR, if (get(Calendar.DAY_OF_YEAR) > 3) 1 else 200) }
        // Two years back is never in this year, so the full date is expected.
        val older = shifted { add(Calendar.YEAR, -2) }

        assertEquals("今天 " + fmt("HH:mm", today), DateFormatter.formatDateType2(today))
        assertEquals("昨天 " + fmt("HH:mm", yesterday), DateFormatter.formatDateType2(yesterday))
        assertEquals(fmt("MM-dd", thisYear), DateFormatter.formatDateType2(thisYear))
        assertEquals(fmt("yyyy-MM-dd", older), DateFormatter.formatDateType2(older))
    }
}
