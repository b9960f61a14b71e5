package unnamed

import android.text.TextUtils

object TextUtil {
    /**
     * Both null and empty count as empty. A blank string does not.
     */
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = TextUtils.isEmpty(text)
}
