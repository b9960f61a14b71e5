/*
 * Holds the signed-in user's profile in memory and as JSON under the "np_user" preference key.
 * saveUserInfo writes both, while getUserInfo reads back from storage. syncUserInfo requests the
 * profile from the server, saves any returned data and passes it, or the stored copy on failure,
 * to an optional callback. Registered on the default EventBus, the object syncs boss-role users on
 * login behind a loading dialog and then posts a UserInfoEvent.
 */
package unnamed

import org.greenrobot.eventbus.Subscribe
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.commonlib.utils.putData
import com.google.gson.reflect.TypeToken
import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.network.model.ErrorInfo
import com.elvovel.app.nowpick.biz.mine.role.NPRoleManager
import com.elvovel.app.nowpick.biz.mine.user.entity.NPUserInfoEntity

object UserInfoManager {
    class UserInfoTypeToken : TypeToken<NPUserInfoEntity>()
    private var userInfo: NPUserInfoEntity? = null

    /*
    set userInfo from sp
     */
    private var isReloadNeeded: Boolean = true

    init {
        // Registration lets the two @Subscribe onEvent methods receive login and logout events.
        EventBus.getDefault().register(this)
    }

    val userId: Long
        get() {
            // A missing profile, a null ownerId or any thrown exception all yield 0.
            return try {
                getUserInfo()?.ownerId ?: 0L
            } catch (e: Exception) {
                e.printStackTrace()
                0L
            }
        }

    /** Login state and membership of the signed-in user, as [UserInfoManager2] keeps them. */
    fun isLogin(): Boolean = UserInfoManager2.isLogin()

    fun isCurrentUserCVip(): Boolean = UserInfoManager2.isCurrentUserCVip()

    fun getUserInfo(): NPUserInfoEntity? {
        // isReloadNeeded is never set back to false, so each call rereads storage.
        if (userInfo == null || isReloadNeeded) {
            userInfo = getCacheUserInfo()
        }
        return userInfo
    }

    private fun notifyCallback(callback: ((NPUserInfoEntity?) -> Unit)?, info: NPUserInfoEntity?) {
        callback?.invoke(info)
    }

    private fun getCacheUserInfo(): NPUserInfoEntity? {
        var info: NPUserInfoEntity? = null
        try {
            // Locking on the object keeps this read from interleaving with cacheUserInfo's write.
            synchronized(this) {
                val sp = SPUtils.getUserCommonSP()
                info = if (sp != null) {
                    try {
                        // A missing key gives a null string, and a parse exception yields null.
                        SPUtils.gson.fromJson<NPUserInfoEntity?>(
                            sp.getString("np_user", null),
                            UserInfoTypeToken().type
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return info
    }

    private fun onSyncFinished(entity: NPUserInfoEntity?) {
        LoadingDialogManager.instance.closeLoading()
        // With nothing from the sync, the stored profile is posted instead, possibly null.
        if (entity == null) {
            EventBus.getDefault().post(UserInfoEvent(getUserInfo()))
        } else {
            EventBus.getDefault().post(UserInfoEvent(entity))
        }
    }

    private fun cacheUserInfo(info: NPUserInfoEntity?) {
        try {
            synchronized(this) {
                val sp = SPUtils.getUserCommonSP()
                // A null profile is written as an empty string rather than removing the key.
                sp?.putData("np_user", info ?: "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onSyncSuccess(callback: ((NPUserInfoEntity?) -> Unit)?, resp: NCBaseResponse<NPUserInfoEntity>) {
        resp.data.let {
            // Data-less responses leave storage untouched and hand null to the callback.
            if (it == null) {
                callback?.invoke(null)
            } else {
                saveUserInfo(it)
                // 此处的回调返回新的用户信息，用于一些界面的后续处理
                callback?.invoke(it)

            }
        }
    }

    private fun onSyncFailed(callback: ((NPUserInfoEntity?) -> Unit)?, err: ErrorInfo) {
        // The error is ignored, and the callback receives the stored profile, possibly null.
        callback?.invoke(getUserInfo())

    }

    /*
     * 检查当前是否有用户信息<br/>
     * 如果没有则调用网络接口，获取完用户信息后回调
     */
    fun checkUpdateUserInfo(callback: ((info: NPUserInfoEntity?) -> Unit)? = null) {
        // When a profile is already stored, nothing is fetched and the callback never runs.
        if (getUserInfo() == null) {
            syncUserInfo { userInfo ->
                notifyCallback(callback, userInfo)
            }
        }
    }

    /**
     * 从服务端刷新用户信息
     * 每次invoke都会发起网络请求，
     * callback用于如果关注用户信息变化对用户信息做后续处理
     */
    fun syncUserInfo(callback: ((info: NPUserInfoEntity?) -> Unit)? = null) {
        scopeNet {
            // Each call sends a fresh request through the shared retrofit instance.
            val api = NetworkManager.holder.get().retrofit.create(UserInfoApi::class.java)
            return@scopeNet api.syncUserInfo()
        }.success {
            onSyncSuccess(callback, it)
        }.failed {
            onSyncFailed(callback, it)
        }.launch()
    }


    /*
    save userInfoEntity
     */
    fun saveUserInfo(userInfoEntity: NPUserInfoEntity?) {
        isReloadNeeded = true
        userInfo = userInfoEntity
        cacheUserInfo(userInfoEntity)
    }

    @Subscribe
    fun onEvent(event: LogoutEvent) {
        // Only the in-memory copy is cleared, and the stored JSON remains.
        userInfo = null
    }

    @Subscribe
    fun onEvent(event: LoginEvent) {
        // Non-boss users get no sync, dialog or UserInfoEvent on login.
        if (!NPRoleManager.isBoss()) return
        val act = ActivityManager.getCurrentActivity()
        if (act != null) {
            LoadingDialogManager.instance.startLoading(act)
        }
        syncUserInfo { onSyncFinished(it) }
    }
}
