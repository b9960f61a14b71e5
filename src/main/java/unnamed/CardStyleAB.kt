package unnamed

import com.elvovel.app.nc_core.utils.ABTest

/**
 * 信息流卡片评论样式实验：分组为 "1" 或 "true" 时展示新样式（CardCommentStyleABHolder 持有并注册）
 */
class CardStyleAB : ABTest.ABObserver() {

    override fun getAbGroupName(): String = "cardCommentStyle" // group name not given by the code

    /**
     * Accepts "1", or "true" in any letter case.
     */
    fun isShowNewStyle(): Boolean = abGroup == "1" || abGroup.toBoolean()
}
