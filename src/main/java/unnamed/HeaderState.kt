/*
 * Holds the inputs for a job-list header and works out one header type from them on every read,
 * with nothing cached.
 */
package unnamed

import com.elvovel.app.nc_nowpick_c.jobV3.entity.NCJobPrivateEntryVo
import com.elvovel.app.nc_nowpick_c.jobV3.vm.HeaderType

data class HeaderState(
    val privateEntry: NCJobPrivateEntryVo? = null,
    val newChanceList: List<String>? = null,
    val showCompleteUserInfoTip: Boolean = false
) {

    val currentHeaderType: HeaderType
        /**
         * 优先级：
         * 1. 私密简历提示
         * 2. 新增机会提示
         * 3. 完善信息提示
         * 4. 默认无头部
         */
        inline get() = when {
            privateEntry != null -> HeaderType.PRIVATE_ENTRY
            // An empty list counts as absent, so a non-null but empty newChanceList falls through
            // to the tip check.
            !newChanceList.isNullOrEmpty() -> HeaderType.NEW_CHANCE
            showCompleteUserInfoTip -> HeaderType.COMPLETE_USER_INFO
            else -> HeaderType.NONE
        }

}
