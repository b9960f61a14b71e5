package unnamed

import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.nc_core.entity.account.CareerJob
import com.elvovel.app.nc_core.entity.account.UserInfoVo
import com.elvovel.app.nc_core.entity.account.UserTypeEnum
import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.router.push.service.PushService
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * 用户信息管理器
 * 管理用户登录状态和用户信息
 */
object UserInfoManager2 {
    // Callers written as UserInfoManager2.instance reach this same object.
    @JvmField
    val instance: UserInfoManager2 = this

    /**
     * Path of the nested UserInfoApi request.
     */
    private const val USER_INFO_PATH = "/profile/user-info"
    
    /** 用户信息数据替换时重新读取 SP 缓存 */
    private var needsReload = true
    
    /** 内存缓存的用户信息 */
    private var cachedUserInfo: UserInfoVo? = null

    /**
     * 获取当前用户信息
     */
    fun getUserInfo(): UserInfoVo? {
        // A saveUserInfo call sets needsReload, so the next read goes back to the SP copy instead
        // of trusting the in-memory object.
        if (cachedUserInfo == null || needsReload) {
            // getUserObj gives null when SP holds no user, and a null cache reloads on every read,
            // so each call goes back to SP until a user is stored.
            cachedUserInfo = getUserObj()
            needsReload = false
        }
        return cachedUserInfo
    }

    /**
     * 保存用户信息
     * @param userInfo 用户信息，传 null 则清除用户信息
     */
    fun saveUserInfo(userInfo: UserInfoVo?) {
        // Marked before the write so any read after this call reloads from SP, even if the cached
        // object is replaced later.
        needsReload = true
        // The next read replaces this object with the SP copy, because needsReload is set.
        cachedUserInfo = userInfo
        setUserObj(userInfo)
    }

    /**
     * 获取用户职业列表
     */
    fun getCareerJobs(): List<CareerJob> {
        // Reads only the in-memory cache and never triggers a reload, so this returns empty until
        // getUserInfo or saveUserInfo has filled it.
        if (UserTokenManager.getToken().isBlank().not()) {
            // A null or empty careerJobs list falls through to the empty result.
            cachedUserInfo?.careerJobs?.let {
                if (it.isNotEmpty()) {
                    return it
                }
            }
        }
        // A new empty list on each call.
        return arrayListOf()
    }

    /**
     * 获取首个已选职位的父类别ID
     */
    fun getCategories(): Int {
        var type = 0
        if (UserTokenManager.getToken().isBlank().not()) {
            val selectedCategory = cachedUserInfo?.selectedJobs
            if (selectedCategory != null && selectedCategory.isNotEmpty()) {
                // Only the first selected job counts; with no token or no selected jobs the result
                // stays 0.
                type = selectedCategory[0].parentId
            }
        }
        return type
    }

    /**
     * 是否已登录
     */
    fun isLogin(): Boolean {
        // All three checks must pass: a token alone is not enough, the stored user must also have
        // a non-zero id.
        return UserTokenManager.getToken().isNullOrBlank().not() && getUserInfo() != null && getUserId() != 0L
    }

    /**
     * 获取用户ID
     */
    fun getUserId(): Long {
        return try {
            // A missing user or userId gives 0, which isLogin treats as not logged in.
            getUserInfo()?.userId ?: 0
        } catch (e: Exception) {
            // Any exception while loading also gives 0 instead of propagating.
            e.printStackTrace()
            0L
        }
    }

    /** The same id as getUserId(), for callers that read it as a property. */
    val userId: Long
        /**
         * Calls getUserId on every read, so after saveUserInfo it gives the new id.
         */
        @JvmName("userId") get() = getUserId()

    /** The same info as getUserInfo(), for callers that read it as a property. */
    val userInfo: UserInfoVo?
        @JvmName("userInfo") get() = getUserInfo()

    /** The signed-in session's id (0 when nobody is signed in). */
    object UserSessionHolder {
        // Read on each access and never stored; 0 when no user is loaded.
        val userId: Long
            get() = getUserId()
    }

    /**
     * 当前用户是否有调试权限
     */
    fun canUserDebug(): Boolean {
        // True only for these five user types; with no user info the result is false.
        return getUserInfo()?.let {
            it.type == UserTypeEnum.SYSTEM_ADMIN.type || it.type == UserTypeEnum.OPERATION_OF_COURSE.type ||
                    it.type == UserTypeEnum.OPERATION_OF_REGULAR_CONTENT.type || it.type == UserTypeEnum.OPERATION_OF_REGULAR_COURSE.type ||
                    it.type == UserTypeEnum.OPERATION_OF_REGULAR_MARKET.type
        } ?: false
    }

    /**
     * 是否是管理员
     */
    fun isAdmin(): Boolean {
        // With no user info the result is false.
        if (getUserInfo() != null) {
            // A missing type is read as 0 before the admin check.
            if (UserTypeEnum.isSystemAdmin(getUserInfo()?.type ?: 0)) {
                return true
            }
            return false
        } else {
            return false
        }
    }



    /**
     * 判断当前用户是否是会员
     */
    fun isCurrentUserCVip(): Boolean {
        // 获取用户信息中的会员信息，检查过期时间是否大于当前时间
        return (getUserInfo()?.member?.expireTime ?: 0L) > System.currentTimeMillis()
    }

    /**
     * 获取用户原始招聘类型
     */
    fun getUserOriginRecruitType(): Int {
        // 0 when there is no user or no recruitType.
        return getUserInfo()?.recruitType ?: 0
    }

    /**
     * 同步用户信息
     */
    fun syncUserInfo(callback: ((UserInfoVo?) -> Unit)? = null) {
        // Without a token or a known user id there is nothing to sync, so the callback gets null
        // straight away.
        if (UserTokenManager.getToken().isBlank() || getUserInfo()?.userId.let { it ?: 0L } == 0L) {
            callback?.invoke(null)
            return
        }
        scopeNet {
            // The API object is created inside the request block on each sync.
            val apiClient = NetworkManager.get().retrofit.create(UserInfoApi::class.java)
            // The id goes as decimal text; for example 12345 becomes "12345".
            apiClient.syncUserInfo(getUserId().toString())
        }.success {
            val data = it.data
            // A success with no data leaves the stored user as it was, and the callback gets null.
            if (data == null) {
                callback?.invoke(null)
                return@success
            }
            // Saved first so listeners of the update event already read the new data from
            // getUserInfo.
            saveUserInfo(data)
            EventBus.getDefault().post(UserInfoUpdateEvent(data))
            callback?.invoke(data)
        }.failed {
            // On network failure the callback gets the last known user rather than null.
            callback?.invoke(getUserInfo())
        }.launch()
    }

    /**
     * 从SharedPreferences读取用户信息
     */
    private fun getUserObj(): UserInfoVo? {
        var userVO: UserInfoVo? = null
        try {
            // Serialised with setUserObj so a read never sees a half-written SP entry.
            synchronized(this) {
                // Same SP file and key that setUserObj writes.
                val spUtils = SPUtils.getSP("global_config")
                val userJson = spUtils.getString("user", null)
                try {
                    // Gson returns null for null or empty JSON, so no user is read.
                    val obj = SPUtils.gson.fromJson<UserInfoVo>(userJson, UserInfoTypeToken().type)
                    val userInfo = obj ?: null
                    userVO = if (obj != null) userInfo else null
                } catch (e: Exception) {
                    // Bad JSON is logged, and userVO stays null.
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return userVO
    }

    /**
     * 将用户信息保存到SharedPreferences，并绑定推送别名
     */
    private fun setUserObj(userInfo: UserInfoVo?) {
        try {
            synchronized(this) {
                // Null is stored as an empty string; reading it back yields null, which counts as
                // logged out.
                SPUtils.putData("user", userInfo ?: "", "global_config")
                // Runs after the write, so the alias uses the id of the user just saved, or 0 when
                // cleared.
                ServiceHub.getServiceProvider(PushService::class.java)?.bindAlias(getUserId().toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The subclass keeps the generic type UserInfoVo for Gson at runtime.
     */
    class UserInfoTypeToken : TypeToken<UserInfoVo>()

    interface UserInfoApi {
        /**
         * Sends the user id as the uid query parameter of USER_INFO_PATH.
         */
        @GET(USER_INFO_PATH)
        @Headers("KEY_HOST:main-v1")
        suspend fun syncUserInfo(@Query("uid") userId: String): NCBaseResponse<UserInfoVo>
    }
}
