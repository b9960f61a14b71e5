package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A new SimpleDateFormat is made on every call, because the class is not thread-safe.
 */
object DateUtil {
    /** 按 pattern（如 "MM-dd HH:mm"）格式化日期，使用设备时区 */
    fun getDateWithFormat(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
}
