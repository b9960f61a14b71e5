/*
 * Models a question-bank menu of parent tags, child tags that can nest further, and an optional
 * banner whose status decides whether a VIP banner shows. Every property has a default and every
 * class is Serializable, so a bare instance can be built and passed whole. The `expanded`/`expand`
 * flags are mutable body properties, so copying or comparing entries leaves them out.
 */
package com.elvovel.app.florida.modules.homeQuestionBankV2.bean

import java.io.Serializable

data class PaperMenuLevel3(
    val childTags: List<ChildTagVo> = emptyList(),
    val parentTags: List<ParentTag> = emptyList(),
    var banner: Banner? = null,
    val isSkeleton: Boolean = false,
) : Serializable {
    /**
     * `memberQuestionNum` is nullable, so callers must handle null as well as the default 0.
     */
    data class ParentTag(
        val id: Int = 0,
        val name: String = "",
        val questionNum: Int = 0,
        val rankPaperYear: String = "",
        val rankPracticeDay: String = "",
        val shortName: List<String> = emptyList(),
        val totalUserDone: Int = 0,
        val displayType: DisplayType = DisplayType.DATA,
        val memberQuestionNum: Int? = 0,
    ) : Serializable {
        /**
         * 不属于构造参数，不参与 equals / hashCode / copy
         */
        var expanded = false
    }

    /**
     * `childTagList` holds the same type, so child tags form a tree of any depth. It may be null
     * or empty, and readers must handle both.
     */
    data class ChildTagVo(
        val childTagList: ArrayList<ChildTagVo>? = null,
        val questionNum: Int = 0,
        val rankInfo: RankInfo = RankInfo(),
        val parentId: Int = 0,
        val tag: Tag? = Tag(),
        var type: Int = 0,// 取值见 CHILD_TAG_TYPE_*
        val userRightNum: Int = 0,
        val userSkillInfo: UserSkillInfo = UserSkillInfo(),
    ) : Serializable {
        /**
         * 不属于构造参数，不参与 equals / hashCode / copy
         */
        var expand = true

        data class Tag(
            val id: Int = 0,
            val name: String = "",
            val parentId: Int = 0,
        ) : Serializable

        data class RankInfo(
            val paperRankType: Int = 0,
            val rank: Int = 0,
            val rankType: String = "",
        ) : Serializable

        data class UserSkillInfo(
            val codingRightCount: Int = 0,
            val codingTotalCount: Int = 0,
            val displayValue: Double = 0.0,
            val gmtModified: Long = 0,
            val intelligentQuestionCount: Int = 0,
            val realValue: Double = 0.0,
            val rightCount: Int = 0,
            val rightScore: Int = 0,
            val tagId: Int = 0,
            val totalCount: Int = 0,
            val type: Int = 0,
            val userId: Int = 0,
        ) : Serializable

        companion object {
            /**
             * Values for `type`. Since `type` is a `var`, an entry can be reassigned after it is
             * parsed.
             */
            const val CHILD_TAG_TYPE_NORMAL = 0
            const val CHILD_TAG_TYPE_VIP_LIST = 1
            const val CHILD_TAG_TYPE_VIP_CHILD = 2
        }
    }

    data class Banner(
        val bannerStatus: Int? = null,
        val close: Boolean = true
    ): Serializable {
        companion object {
            /**
             * Status 3, like 0 (`VIP_STATUS_VIP`), makes `showVipBanner` return false.
             */
            const val VIP_DONT_DISPLAY = 3          // 不显示
            const val VIP_STATUS_VIP = 0            // vip 用户
            const val VIP_STATUS_NOT_PRACTICE = 1   // 未刷题
            const val VIP_STATUS_PRACTICED = 2      // 已刷题
        }
    }

    /**
     * `value` gives each constant a fixed integer. `ParentTag` defaults to `DATA`.
     */
    enum class DisplayType(val value: Int) {
        SKELETON(0),
        DATA(1),
        VIP_BANNER(2),
    }

    /**
     * Returns true only when the status is 1 or 2. For example, status 0, status 3, a null banner
     * or a null status all return false.
     */
    fun showVipBanner(): Boolean {
        val status = banner?.bannerStatus
        return status == Banner.VIP_STATUS_NOT_PRACTICE || status == Banner.VIP_STATUS_PRACTICED
    }
}
