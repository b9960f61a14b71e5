/*
 * Keeps job-list screen state in SPUtils key-value storage and converts job data into display
 * values. Stored state includes the last selected city per user, a recruit-type guide flag, the
 * time the new-chance prompt was last closed, and a comma-joined list of user ids who closed the
 * resume-complete prompt. Tag wrappers become FilterIndicator items, and salary numbers become a
 * display string.
 */
package unnamed

import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.nc_core.entity.tag.NCTagWrapper
import com.elvovel.app.nc_nowpick_c.jobV3.constant.JobConstants
import com.elvovel.app.nowcoderuilibrary.filterIndicator.FilterIndicator
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.CustomFilterIndicatorItem
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.NormalFilterIndicatorItem

class FilterTagTransformer {
    companion object {

        /**
         * The user id fills the placeholder, so each user gets a separate cached city.
         */
        private const val CITY_CACHE_KEY_FORMAT = "last_selected_job_city_%s"  // 职位列表选中的城市缓存
        private const val RECRUIT_TYPE_GUIDE_KEY = "job_exchange_recruit_type" // 职位列表招聘类型切换引导标记
        private const val CLOSED_RESUME_USERS_KEY = "closed_resume_completes_users" // 关闭简历完成的用户表
        private const val LAST_CLOSE_NEW_CHANCE_TIME_KEY = "last_close_new_chance_time" // 上次关闭新机会时间戳

        fun addClosedResumeCompleteUser(userId: String?) {
            if (userId.isNullOrEmpty()) return
            val users = SPUtils.getString(CLOSED_RESUME_USERS_KEY, "")
            // Ids are appended without checking for repeats, and lookups only test membership.
            val newUsers = if (users.isNotEmpty()) "$users," + userId else userId
            SPUtils.putData(CLOSED_RESUME_USERS_KEY, newUsers)
        }

        fun cacheLastSelectedJobCity(city: String?) {
            val cacheKey = CITY_CACHE_KEY_FORMAT.format(UserInfoManager2.getUserId())
            // A null or empty city removes the key instead of storing an empty value.
            if (city.isNullOrEmpty()) {
                SPUtils.remove(cacheKey)
            } else {
                SPUtils.putData(cacheKey, city)
            }
        }

        fun getCachedLastSelectedJobCity(): String {
            val cacheKey = CITY_CACHE_KEY_FORMAT.format(UserInfoManager2.getUserId())
            return SPUtils.getString(cacheKey)
        }

        fun transToFilterTag(tags: List<NCTagWrapper<*>>?, conflictAll: Boolean = true): List<NormalFilterIndicatorItem>? {
            tags ?: return null
            // Null tags are dropped before indexing, so ids are positions among kept tags: for [A,
            // null, B], B gets id "1".
            val nonNullTags = tags.filter { it.getTag() != null }

            return nonNullTags.mapIndexed { index, wrapper ->
                FilterIndicator.normal(index.toString(), wrapper.getTag()!!, wrapper).apply {
                    this.conflictAll = conflictAll
                }
            }
        }

        fun getDisplaySalary(minSalary: Int, maxSalary: Int, months: Int, type: Int): String {
            // A minimum of 0 with a maximum of at least 9999999 is shown as negotiable.
            if (minSalary == 0 && maxSalary >= 9999999) {
                return "面议"
            }
            return when (type) {
                // Type 1 is a daily range such as "200-300/天", and type 2 is monthly k with a
                // month count such as "15-25k*13". Any other type gives an empty string.
                1 -> "$minSalary-${maxSalary}/天"
                2 -> "$minSalary-${maxSalary}k*$months"
                else -> ""
            }
        }

        fun getIfUserCloseCompleteResume(userId: String?): Boolean {
            if (userId.isNullOrEmpty()) return false
            val users = SPUtils.getString(CLOSED_RESUME_USERS_KEY, "")
            // Pieces are matched exactly, so "12" does not match a stored "123".
            return users.split(",").contains(userId)
        }

        fun getInitJobLocalFilterItems(city: String?): List<CustomFilterIndicatorItem> {
            return JobConstants.INSTANCE.commonJobListFilterTags.map {
                FilterIndicator.custom(it.name, it.desc, it.showArrow)
            }
        }

        fun getJobExchangeRecruitTypeGuide(): Boolean {
            return SPUtils.getBoolean(RECRUIT_TYPE_GUIDE_KEY, false)
        }

        fun getLastCloseNewChanceTime(): Long {
            // Gives 0 when the time was never set.
            return SPUtils.getLong(LAST_CLOSE_NEW_CHANCE_TIME_KEY, 0)
        }

        fun setJobExchangeRecruitTypeGuide(show: Boolean) {
            SPUtils.putData(RECRUIT_TYPE_GUIDE_KEY, show)
        }

        fun setLastCloseNewChanceTime(timeMillis: Long) {
            SPUtils.putData(LAST_CLOSE_NEW_CHANCE_TIME_KEY, timeMillis)
        }
    }


}
