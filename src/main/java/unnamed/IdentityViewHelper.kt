/*
 * Turns user data into an NCIdentityViewConfig and hands it to an NCIdentityView. The UserBrief
 * overload replaces null fields with empty strings or zero and forwards to the field-based
 * overload. The feed card overload only renames its callbacks and forwards to the UserBrief one.
 * The field-based overload builds the icon lists, the date label, the click callbacks, the reason
 * text and the tag colors, then calls setData once. A status click for a known user goes through
 * LoginService.ensureLoginDo and then PageService to open that user's page.
 */
package unnamed

import android.content.Context
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import android.graphics.Color
import com.elvovel.app.nc_core.R
import com.elvovel.app.nc_core.entity.account.UserInfoVo
import com.elvovel.app.nc_core.entity.feed.v2.EnterpriseAccountInfo
import com.elvovel.app.nc_core.entity.feed.v2.FeedTopRightTextTag
import com.elvovel.app.nc_core.entity.feed.v2.RecommendReasonItem
import com.elvovel.app.nc_core.entity.feed.v2.UserBrief
import com.elvovel.app.nc_core.route.service.login.LoginService
import com.elvovel.app.nc_core.utils.user.UserIdentityIconUtils
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCIdentityView
import com.elvovel.app.nowcoderuilibrary.entity.NCGradientColor
import com.elvovel.app.nowcoderuilibrary.entity.NCImageInfo
import com.elvovel.app.router.app.service.PageService
import java.util.Date

class IdentityViewHelper {
    companion object Companion {

        /**
         * The user page opens only inside the ensureLoginDo callback, while onLoginSuccess is
         * called straight after ensureLoginDo returns, outside that callback, and also when no
         * LoginService is registered. The feed card overload passes its user area click tracker in
         * as onLoginSuccess.
         */
        private fun ensureLoginThen(onLoginSuccess: (() -> Unit)?, ctx: Context, userId: Int) {
            ServiceRouter.getServiceProvider(LoginService::class.java)?.ensureLoginDo {
                openUserPage(ctx, userId, it)
            }
            onLoginSuccess?.invoke()
        }

        /**
         * The user id goes to PageService as a string with FLAG_ACTIVITY_SINGLE_TOP, and the call
         * is skipped when no PageService is registered.
         */
        private fun openUserPage(ctx: Context, userId: Int, it: UserInfoVo) {
            ServiceRouter.getServiceProvider(PageService::class.java)
                ?.openUserPage(ctx, userId.toString(), FLAG_ACTIVITY_SINGLE_TOP)
        }

        fun handleView(
            context: Context,
            ncIdentityView: NCIdentityView,
            userBrief: UserBrief,
            isAd: Boolean? = false,
            showDate: Boolean = false,
            feedTime: Long? = null,
            showEdited: Boolean = false,
            onStatusClick: (() -> Unit)? = null,
            onLoginSuccess: (() -> Unit)? = null,
            onImageClick: ((NCImageInfo) -> Unit)? = null,
            isGreyScale: Boolean = false,
            recommendReason: String? = null,
            recommendReasons: ArrayList<RecommendReasonItem>? = null,
            topRigthTag: FeedTopRightTextTag? = null,
            contentIndex: Int = 0
        ) {

            // Null fields become empty strings or zero so that the field-based overload, which
            // takes non-null values, can be called.
            val head = userBrief.headImgUrl ?: ""
            val headDecorated = userBrief.headDecorateUrl ?: ""
            val name = userBrief.nickname ?: ""
            val identity = userBrief.authDisplayInfo ?: ""
            val honorLevel = userBrief.honorLevel ?: 0
            // Only the first identity entry counts; a null or empty list, or a null identityNo,
            // gives 0, which later means no identity icon.
            val groupId = if (userBrief.identityList.isNullOrEmpty()) 0 else userBrief.identityList!![0].identityNo?.toInt() ?: 0
            val userId = userBrief.userId ?: 0
            // A missing icon list stays null rather than becoming empty, and each entry, even a
            // null one, yields an NCImageInfo, with null fields for a null entry.
            val activityList: ArrayList<NCImageInfo>? = if (userBrief.activityIconListV2 != null) {
                ArrayList<NCImageInfo>().apply {
                    userBrief.activityIconListV2!!.forEach {
                        add(NCImageInfo().apply {
                            src = it?.imgUrl
                            router = it?.discussLink
                            title = it?.name
                        })
                    }
                }
            } else {
                null
            }
            // The badge icon URL is passed on as picRightBottom.
            val transferOnliId = userBrief.badgeIconUrl ?: ""

            handleView(
                context = context,
                ncIdentityView = ncIdentityView,
                head = head,
                headDecorate = headDecorated,
                name = name,
                identityName = identity,
                honorLevel = honorLevel,
                groupId = groupId,
                userId = userId,
                activityList = activityList,
                isAd = isAd,
                showDate = showDate,
                feedTime = feedTime,
                showEdited = showEdited,
                onStatusClick = onStatusClick,
                onLoginSuccess = onLoginSuccess,
                isGreyScale = isGreyScale,
                onImageClick = onImageClick,
                recommendReason = recommendReason,
                picRightBottom = transferOnliId,
                enterpriseInfo = userBrief.enterpriseInfo,
                recommendReasons = recommendReasons,
                nicknameStyle = userBrief.nicknameStyle,
                topRigthTag = topRigthTag,
                contentIndex = contentIndex
            )
        }

        /**
         * Form of the feed card models: the more button, the user area click and the activity
         * icon click each have a callback; the recommend reasons and the top right tag come from
         * the content.
         */
        fun handleView(
            context: Context,
            identityView: NCIdentityView,
            userBrief: UserBrief,
            isRecommendAd: Boolean = false,
            showDate: Boolean = false,
            showTime: Long = 0L,
            edited: Boolean = false,
            moreOptionsCallback: (() -> Unit)? = null,
            trackUserAreaClick: (() -> Unit)? = null,
            onActivityImageClick: ((NCImageInfo) -> Unit)? = null,
            recommendReason: ArrayList<RecommendReasonItem>? = null,
            rightActionTips: FeedTopRightTextTag? = null,
        ) = handleView(
            context, identityView, userBrief, isRecommendAd, showDate, showTime, edited,
            onStatusClick = moreOptionsCallback,
            onLoginSuccess = trackUserAreaClick,
            onImageClick = onActivityImageClick,
            recommendReasons = recommendReason,
            topRigthTag = rightActionTips
        )

        /**
         * The other overloads end here; this one derives every display value and builds the config
         * in one pass.
         */
        fun handleView(
            context: Context,
            ncIdentityView: NCIdentityView,
            head: String,
            headDecorate: String,
            name: String,
            identityName: String,
            honorLevel: Int,
            groupId: Int,
            userId: Int = 0,
            activityList : List<NCImageInfo>? = null,
            isAd: Boolean? = false,
            showDate: Boolean = false,
            feedTime: Long? = null,
            showEdited: Boolean = false,
            onStatusClick: (() -> Unit)? = null,
            onLoginSuccess: (() -> Unit)? = null,
            onImageClick: ((NCImageInfo) -> Unit)? = null,
            isGreyScale: Boolean = false,
            recommendReason: String? = null,
            picRightBottom: String = "",
            enterpriseInfo: EnterpriseAccountInfo? = null,
            recommendReasons: ArrayList<RecommendReasonItem>? = null,
            nicknameStyle: NCGradientColor? = null,
            topRigthTag: FeedTopRightTextTag? = null,
            contentIndex: Int = 0
        ) {
            // Both lists hold drawable resource ids typed as Any and fill separate slots of the
            // config: statuses gets the HR icon, and indentityStatuses gets the identity and ad
            // icons.
            val statuses =  ArrayList<Any>()
            val indentityStatuses = ArrayList<Any>()

            // A groupId above 5 adds the HR icon on top of any identity icon below, so for example
            // 6 can show both.
            if (groupId > 5) {
                statuses.add(R.drawable.ic_identity_hr)
            }
            var date = ""
            // The date needs showDate and a positive feedTime; otherwise it stays empty.
            if (showDate && feedTime != null && feedTime > 0) {
                date = DateFormatter.formatDateType2(Date(feedTime))
            }
            // The edited mark stands alone when there is no date and is appended after a space
            // otherwise, so a date D gives "D 已编辑".
            if (showEdited) {
                if (date.isEmpty()) {
                    date = "已编辑"
                } else {
                    date = "$date 已编辑"
                }
            }

            // 身份标签
            if (groupId > 0) {
                val resId = UserIdentityIconUtils.getIdentityIcon(groupId)
                // A result of 0 or less from getIdentityIcon is dropped, so a group without an
                // icon adds nothing.
                if (resId > 0) {
                    indentityStatuses.add(resId)
                }
            }

            if (isAd == true) {
                indentityStatuses.add(R.drawable.ic_card_ad_recommend)
            }

            //回调
            val onRealImageClick : ((NCImageInfo) -> Unit)? = onImageClick
            val onRealStatusClick : (() -> Unit)?
            if(userId > 0) {
                onRealStatusClick = { ensureLoginThen(onLoginSuccess, context, userId) }
            }else {
                onRealStatusClick = null
            }

            var reason = ""
            // The list supplies a reason only when the recommendReason string is null or empty,
            // and only from its first item. For example, a non-empty string with a two-item list
            // leaves reason empty, and both values are passed on.
            if(!recommendReasons.isNullOrEmpty() && recommendReason.isNullOrEmpty()) {
                reason = recommendReasons.first().get()?.toString() ?: ""
            }

            //灰色滤镜
            val grayScaleColo = if(isGreyScale) Color.parseColor("#CCCCCC") else null

            val topRigthTitle = topRigthTag?.message
            // A null tag, or a tag without color or bgColor, uses the defaults, which share one
            // RGB and differ in alpha (FF opaque, 1A faint). Color.parseColor throws
            // IllegalArgumentException for a string it cannot parse.
            val tagTextColor = Color.parseColor(topRigthTag?.color ?: "#FFFF9F37")
            val toRigthTagBackgroundColo = Color.parseColor(topRigthTag?.bgColor ?: "#1AFF9F37")


            // Arguments are positional, so their order must match the NCIdentityViewConfig
            // constructor; onRealStatusClick and the caller's onStatusClick fill different slots.
            ncIdentityView.setData(
                NCIdentityView.NCIdentityViewConfig(
                    head,
                    headDecorate,
                    name,
                    activityList,
                    identityName,
                    date,
                    statuses,
                    indentityStatuses,
                    picRightBottom,
                    grayScaleColo,
                    onRealStatusClick,
                    onRealImageClick,
                    onStatusClick,
                    recommendReason,
                    reason,
                    nicknameStyle,
                    topRigthTitle,
                    tagTextColor,
                    toRigthTagBackgroundColo,
                    contentIndex
                )
            )
        }
    }

}
