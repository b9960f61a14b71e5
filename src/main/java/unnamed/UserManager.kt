package unnamed

import com.elvovel.app.nc_core.entity.account.UserInfoVo

/** The logged-in user, as UserInfoManager2 keeps it. */
object UserManager {
    /**
     * Java callers reach this object as UserManager.instance.
     */
    @JvmField val instance = this

    val userInfo: UserInfoVo?
        @JvmName("userInfo") get() = UserInfoManager2.getUserInfo()

    val isCurrentUserCVip: Boolean
        @JvmName("currentUserCVip") get() = UserInfoManager2.isCurrentUserCVip()

    fun getUserInfo(): UserInfoVo? = UserInfoManager2.getUserInfo()

    fun isCurrentUserCVip(): Boolean = UserInfoManager2.isCurrentUserCVip()

    fun isLogin(): Boolean = UserInfoManager2.isLogin()

    fun getUserId(): Long = UserInfoManager2.getUserId()

    /**
     * The token comes from TokenManager; everything else here comes from UserInfoManager2.
     */
    fun getToken(): String = TokenManager.getToken()
}
