package unnamed

import com.elvovel.app.nc_core.entity.account.UserInfoVo

/**
 * 登录状态入口，登录态与用户信息都由 [UserInfoManager2] 保存。
 */
object LoginStateManager {

    /**
     * Both fields point at this object, so Java can use LoginStateManager.Companion or
     * LoginStateManager.instance.
     */
    @JvmField
    val Companion: LoginStateManager = this

    @JvmField
    val instance: LoginStateManager = this

    fun isLogin(): Boolean = UserInfoManager2.isLogin()

    /**
     * JvmName keeps this getter from clashing with isLogin() on the JVM; both give the same value.
     */
    val isLogin: Boolean @JvmName("isLoginValue") get() = isLogin()

    fun getUserId(): Long = UserInfoManager2.getUserId()

    val userId: Long @JvmName("userIdValue") get() = getUserId()

    fun getUserInfo(): UserInfoVo? = UserInfoManager2.getUserInfo()

    val userInfo: UserInfoVo? @JvmName("userInfoValue") get() = getUserInfo()

    /** 当前用户信息，未登录时为空的用户（userId 为 0） */
    val myUserInfo: UserInfoVo get() = getUserInfo() ?: UserInfoVo()

    fun isCurrentUserCVip(): Boolean = UserInfoManager2.isCurrentUserCVip()

    fun isAdmin(): Boolean = UserInfoManager2.isAdmin()

    fun syncUserInfo(callback: ((UserInfoVo?) -> Unit)? = null) = UserInfoManager2.syncUserInfo(callback)
}
