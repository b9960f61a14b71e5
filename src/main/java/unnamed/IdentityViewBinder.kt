package unnamed

import android.content.Context
import com.elvovel.app.nc_core.entity.feed.v2.FeedTopRightTextTag
import com.elvovel.app.nc_core.entity.feed.v2.RecommendReasonItem
import com.elvovel.app.nc_core.entity.feed.v2.UserBrief
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCIdentityView
import com.elvovel.app.nowcoderuilibrary.entity.NCImageInfo

/**
 * 动态卡片头部的身份栏，交给 IdentityViewHelper 画；showXDTagMark 决定是否带发布时间与"已编辑"标记。
 */
object IdentityViewBinder {
    /**
     * Defaults give a plain header: not an ad, no time mark, not edited, no callbacks. Arguments
     * pass through unchanged, under the helper's names: onMoreOptionsCallback as onStatusClick,
     * onHeaderClickCallback as onLoginSuccess, onActiveTagClick as onImageClick.
     */
    fun handleView(
        context: Context,
        view: NCIdentityView,
        userBrief: UserBrief,
        isRecommendAd: Boolean = false,
        showXDTagMark: Boolean = false,
        showTime: Long = 0L,
        edited: Boolean = false,
        onMoreOptionsCallback: (() -> Unit)? = null,
        onHeaderClickCallback: (() -> Unit)? = null,
        onActiveTagClick: ((NCImageInfo) -> Unit)? = null,
        recommendReason: ArrayList<RecommendReasonItem>? = null,
        appTopRightTextMessage: FeedTopRightTextTag? = null,
    ) = IdentityViewHelper.handleView(
        context, view, userBrief, isRecommendAd, showXDTagMark, showTime, edited,
        onStatusClick = onMoreOptionsCallback,
        onLoginSuccess = onHeaderClickCallback,
        onImageClick = onActiveTagClick,
        recommendReasons = recommendReason,
        topRigthTag = appTopRightTextMessage
    )
}
