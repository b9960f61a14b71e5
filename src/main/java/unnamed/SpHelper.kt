package unnamed

import android.content.SharedPreferences
import com.elvovel.app.florida.commonlib.utils.SPUtils

/** The preferences of the logged-in user; null while nobody is logged in. */
fun SPUtils.getUserCommonSP(): SharedPreferences? {
    val userId = UserInfoManager2.getUserId()
    // User ids of zero or below count as logged out. Each user gets a file named user_common_
    // followed by the id.
    return if (userId > 0) getSP("user_common_$userId") else null
}

object SpHelper {
    /**
     * JvmStatic lets Java callers use this without INSTANCE.
     */
    @JvmStatic
    fun getUserCommonSP(sp: SPUtils): SharedPreferences? = sp.getUserCommonSP()
}
