/*
 * Resolves the job recruitment type by keeping it in memory and storing its integer code in shared
 * preferences, where 0 means nothing is stored. get prefers the in-memory value, then the stored
 * code, then the user info type or the default type; only a stored code is kept in memory. set
 * writes both layers, and setOnUserCompletionInfo calls it once a valid user type exists and
 * nothing is stored yet.
 */
package unnamed

import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.nc_nowpick_c.jobV3.constant.JobRecruitType

/**
 * 职位招聘类型管理器
 */

object JobRecruitTypeManager {

    private var cachedType: JobRecruitType? = null
    private const val CACHE_KEY = "home_job_page_type_v2"

    private fun saveCachedType(type: Int) {
        SPUtils.putData(CACHE_KEY, type)
    }

    private fun loadCachedType() : Int {
        return SPUtils.getInt(CACHE_KEY, 0)
    }

    /**
     * True once any nonzero code has been saved.
     */
    fun isCached() : Boolean {
        return loadCachedType() != 0
    }

    // 获取招聘类型，没有缓存时取用户信息中的类型
    fun get() : JobRecruitType {
        val cacheType = loadCachedType()
        val recruitType = UserInfoManager2.getUserInfo()?.recruitType
        Logger.logD("JobRecruitTypeManager", "get: cache -> $cacheType , user -> ${recruitType.toString()}")
        // With a stored 0 and a null user type, each call resolves to RECRUIT_TYPE_DEFAULT and
        // nothing is kept in memory.
        return cachedType ?: run {
            val storedType = loadCachedType()
            if (storedType == 0) {
                JobRecruitType.get(UserInfoManager2.getUserInfo()?.recruitType ?: JobRecruitType.RECRUIT_TYPE_DEFAULT.type)
            } else {
                cachedType = JobRecruitType.get(storedType)
                cachedType
            }
        }!!
    }

    // 未缓存时，用用户信息中的招聘类型写入缓存
    fun setOnUserCompletionInfo() {
        if (!isCached()) {
            val userMode = UserInfoManager2.getUserInfo()?.recruitType
            if (userMode != null) {
                Logger.logD("JobRecruitTypeManager", "setOnUserCompletionInfo: $userMode, cache: ${loadCachedType()} ")
                if (JobRecruitType.isValid(userMode)) {
                    set(JobRecruitType.get(userMode))
                }
            }
        }
    }

    // 手动设置并写入缓存
    fun set(type: JobRecruitType) {
        cachedType = type
        saveCachedType(type.type)
    }

}
