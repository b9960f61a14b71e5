/*
 * Models a three-level paper menu: parent tags, child tags that can nest and carry rank and skill
 * data, an optional banner, and a skeleton flag. The banner's status code decides whether
 * showVipBanner is true, and DisplayType tags how a parent entry is shown. Every class is
 * Serializable with serialVersionUID pinned to 1.
 */
package com.elvovel.app.ncquestionbank.intelligent.bankpage.main.entity

import com.elvovel.app.nc_core.entity.tag.NCTagWrapper
import java.io.Serializable

data class PaperMenuLevel3(
    val childTags: List<ChildTagVo> = emptyList(),
    val parentTags: List<ParentTag> = emptyList(),
    var banner: Banner? = null,
    val isSkeleton: Boolean = false,
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1
    }

    /**
     * Returns true only for the not-practiced (1) and practiced (2) codes. VIP (0), don't-display
     * (3), any other code, a null status or a null banner all give false; for example,
     * bannerStatus 0 yields false.
     */
    fun showVipBanner(): Boolean {
        if (banner?.bannerStatus == Banner.VIP_STATUS_NOT_PRACTICE) {
            return true
        }
        if (banner?.bannerStatus == Banner.VIP_STATUS_PRACTICED) {
            return true
        }
        return false
    }

    /**
     * Each constant carries a fixed integer in value, from 0 to 3.
     */
    enum class DisplayType(val value: Int) {
        SKELETON(0),
        DATA(1),
        VIP_BANNER(2),
        INDICATOR(3)
    }

    /**
     * displayType defaults to DATA, and every other field has a default, so ParentTag() builds an
     * empty entry.
     */
    data class ParentTag(
        val id: Int = 0, // 父标签id
        val name: String = "", // 父标签名称
        val questionNum: Int = 0, // 题目总量
        val shortName: List<String> = emptyList(), // 标签简称
        val totalUserDone: Int = 0, // 练习过总用户数
        val displayType: DisplayType = DisplayType.DATA,
        val memberQuestionNum: Int? = 0,
        val rankPaperYear: String = "", val rankPracticeDay: String = "",
        val memberLevel: Int = 0,
        val commonTags: List<NCTagWrapper<*>>? = null,
    ) : Serializable {
        companion object {
            private const val serialVersionUID: Long = 1
        }
        /**
         * Declared in the body, so expanded is left out of equals, hashCode, copy and toString;
         * two tags that differ only here compare equal, and a copy resets it to false.
         */
        var expanded = false
    }

    data class Banner(
        val bannerStatus: Int? = null,
        val close: Boolean = true
    ) : Serializable {
        companion object {
            const val VIP_STATUS_VIP = 0
            const val VIP_STATUS_NOT_PRACTICE = 1
            const val VIP_STATUS_PRACTICED = 2

            /** 不显示广告 */
            const val VIP_DONT_DISPLAY = 3

            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * childTagList holds further ChildTagVo items, so child tags can form a tree. rankInfo and
     * userSkillInfo have no default and must be passed, even if only as null.
     */
    data class ChildTagVo(
        val childTagList: ArrayList<ChildTagVo>? = null,
        val questionNum: Int = 0, // 题目总量
        val rankInfo: RankInfo?,
        val parentId: Int = 0, // 父标签id
        val tag: Tag? = Tag(),
        var type: Int = 0, // 是否vip可见or正常
        val userRightNum: Int = 0, // 用户正确的题数, 默认0
        val userSkillInfo: UserSkillInfo?, // 用户技能信息
        val commonTags: List<NCTagWrapper<*>>? = null,
    ) : Serializable {

        companion object {
            private const val serialVersionUID: Long = 1

            /** 子标签类型 */
            const val CHILD_TAG_TYPE_NORMAL = 0
            const val CHILD_TAG_TYPE_VIP = 1

            /** 进度为0的锁定状态 */
            const val CHILD_TAG_ZERO_LOCK = 4
        }
        /**
         * Like ParentTag.expanded, this sits outside the constructor, starts true and takes no
         * part in equality or copies.
         */
        var expand: Boolean = true

        data class RankInfo(
            val paperRankType: Int = 0, // 用户排名类型
            val rank: Int = 0, // 用户排名
            val rankType: String = "" // 用户当前排名详细信息
        ) : Serializable {
            companion object {
                private const val serialVersionUID: Long = 1
            }
        }

        data class Tag(
            val id: Int = 0, // 子标签id
            val name: String = "", // 子标签名称
            val parentId: Int = 0 // 父标签id
        ) : Serializable {
            companion object {
                private const val serialVersionUID: Long = 1
            }
        }

        data class UserSkillInfo(
            val codingRightCount: Int = 0, // 编程题正确数
            val codingTotalCount: Int = 0, // 编程题总数
            val displayValue: Double = 0.0,
            val gmtModified: Long = 0,
            val intelligentQuestionCount: Int = 0,
            val realValue: Double = 0.0,
            val rightCount: Int = 0, // 正确题数
            val rightScore: Int = 0, // 得分
            val tagId: Int = 0, // 技能标签id
            val totalCount: Int = 0, // 题目总数
            val type: Int = 0,
            val userId: Int = 0
        ) : Serializable {
            companion object {
                private const val serialVersionUID: Long = 1
            }
        }
    }
}
