package unnamed

import android.content.Context
import com.elvovel.app.nc_core.entity.feed.v2.FeedTopRightTextTag
import com.elvovel.app.nc_core.entity.feed.v2.RecommendReasonItem
import com.elvovel.app.nc_core.entity.feed.v2.UserBrief
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCIdentityView
import com.elvovel.app.nowcoderuilibrary.entity.NCImageInfo

/**
 * 帖子卡片头部的身份栏，交给 IdentityViewHelper 画：更多按钮、用户区点击和活动图标点击各有回调。
 */
object IdentityCardHelper {
    /**
     * The caller's callbacks are forwarded under the helper's names, e.g. onClickUserAreaGio
     * becomes onLoginSuccess.
     */
    fun handleView(
        context: Context,
        view: NCIdentityView,
        userBrief: UserBrief,
        showRecommendAd: Boolean = false,
        showDate: Boolean = false,
        showTime: Long = 0L,
        edited: Boolean = false,
        onClickCallback: (() -> Unit)? = null,
        onClickUserAreaGio: (() -> Unit)? = null,
        onClickActivityCallback: ((NCImageInfo) -> Unit)? = null,
        recommendReason: ArrayList<RecommendReasonItem>? = null,
        appTopRightTextMessage: FeedTopRightTextTag? = null,
    ) = IdentityViewHelper.handleView(
        context, view, userBrief, showRecommendAd, showDate, showTime, edited,
        onStatusClick = onClickCallback,
        onLoginSuccess = onClickUserAreaGio,
        onImageClick = onClickActivityCallback,
        recommendReasons = recommendReason,
        topRigthTag = appTopRightTextMessage
    )

    /**
     * 评论卡片头部的身份栏：发布时间、更多按钮、用户区点击和活动图标点击；padEndPx 在右侧为活动图标留出位置。
     */
    fun handleView(
        context: Context,
        view: NCIdentityView,
        userBrief: UserBrief,
        showTime: Boolean,
        createTime: Long,
        moreOptionsAction: (() -> Unit)? = null,
        onLifecycleBlockCallback: (() -> Unit)? = null,
        openActivityIconUrl: ((NCImageInfo) -> Unit)? = null,
        padEndPx: Int = 0,
    ) {
        // This overload never shows the recommendation ad, edited mark, reasons or top-right tag.
        IdentityViewHelper.handleView(
            context, view, userBrief, showDate = showTime, feedTime = createTime,
            onStatusClick = moreOptionsAction,
            onLoginSuccess = onLifecycleBlockCallback,
            onImageClick = openActivityIconUrl
        )
        // This runs after the helper, so this end padding is what remains. It is always replaced,
        // so 0 removes any end padding from the layout.
        view.setPaddingRelative(view.paddingStart, view.paddingTop, padEndPx, view.paddingBottom)
    }
}
