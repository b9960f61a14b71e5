/*
 * Static helpers that format a Date as year-month-day text and open the VIP member web page.
 */
package unnamed

import android.app.Activity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateAndVipUtils {

    companion object {
        /***
         * 日期转换为 yyyy-MM-dd格式String字符串
         */
        fun formatYMD(date: Date): String {
            // A fresh formatter is made on each call, since SimpleDateFormat is not thread-safe;
            // it uses the device's default locale.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            return dateFormat.format(date)
        }

        /***
         * 跳转到VIP页面
         */
        fun openVIPH5Page(ac: Activity, pageSource: String) {
            WebPageOpener.openWebPage(
                ac, DomainConfig.getServerDomain() + "/member/h5/home/v2?pageSource_var=" + pageSource,
                options = WebPageOptions.Builder().hideTitle(true).autoDark(false).get()
            )
        }
    }
}
