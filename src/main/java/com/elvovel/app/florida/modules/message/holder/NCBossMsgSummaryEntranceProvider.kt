/*
 * Binds a list row that summarises recruiting messages, showing the avatar, name, latest content
 * and time from a BossMsgLastConv. The unread badge comes from UnreadMsgManager's BOSS_MSG_SUMMARY
 * entry rather than from the item. Tapping the row opens the item's router URL. When the item has
 * no router, the tap goes through the role service to a toggle page, passing a launch param that
 * selects the message tab. Each bind also sends a Gio tracking event.
 */
package com.elvovel.app.florida.modules.message.holder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.elvovel.app.florida.common.message.MsgType
import com.elvovel.app.florida.common.message.UnreadMsgManager
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.databinding.ListItemSessionBossMsgSummaryBinding
import com.elvovel.app.florida.modules.message.bean.BossMsgLastConv
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.nowcoderuilibrary.badge.classes.BadgeType
import com.elvovel.app.nowpick.biz.main.NPMainConstants
import com.elvovel.app.router.app.biz.entity.HomeLaunchParam
import com.elvovel.app.router.app.service.UrlDispatcherService
import com.elvovel.app.router.nowpick.service.NPRoleManageService
import java.util.Date
import unnamed.DateFormatter
import unnamed.ImageLoader2
import unnamed.ReportingItemBinder
import unnamed.ServiceRouter
import unnamed.ViewUtils

class NCBossMsgSummaryEntranceProvider : ReportingItemBinder<BossMsgLastConv, ListItemSessionBossMsgSummaryBinding>() {
    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ListItemSessionBossMsgSummaryBinding = ListItemSessionBossMsgSummaryBinding.inflate(layoutInflater, parent, false)

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ListItemSessionBossMsgSummaryBinding>,
        data: BossMsgLastConv
    ) {
        // The ReportingItemBinder base handling runs before these views are filled.
        super.convert(holder, data)
        holder.viewBinding.run {
            ImageLoader2.displayImage(data.cardHeadUrl, ivAvatar)
            // A null or empty cardName falls back to a fixed label.
            conversationAuthorName.text = if (data.cardName.isNullOrEmpty()) "招聘沟通" else data.cardName
            conversationContent.text = StringUtil.check(data.content)
            // A latestMsgTime of 0 or less hides the time view. A positive value is passed to Date
            // as epoch milliseconds and then formatted.
            conversationTime.visibility = if (data.latestMsgTime > 0) {
                conversationTime.text = DateFormatter.formatDateType1(Date(data.latestMsgTime))
                View.VISIBLE
            } else {
                View.GONE
            }

            // The badge state is read from the shared unread store at bind time, not from data, so
            // the row has to be rebound for a changed count to show.
            val mUnreadItem = UnreadMsgManager.get().getUnread(MsgType.BOSS_MSG_SUMMARY)
            // The branches run in priority order. A count badge shows when showCount is set and
            // the count is above 0; for example, a count of 5 is formatted by getHNumberToDisplay.
            // Otherwise a dot shows when hasUnreadPoint is set, and otherwise there is no badge.
            // ivArrow is hidden in all three branches.
            if (mUnreadItem != null && mUnreadItem.showCount && mUnreadItem.unreadCount > 0) {
                ViewUtils.visible(unReadBadge)
                unReadBadge.updateBadge(NCFeatureUtils.getHNumberToDisplay(mUnreadItem.unreadCount), BadgeType.NUMBER)
                ViewUtils.gone(ivArrow)
            } else if (mUnreadItem != null && mUnreadItem.hasUnreadPoint) {
                ViewUtils.visible(unReadBadge)
                unReadBadge.updateBadge(type = BadgeType.DOT)
                ViewUtils.gone(ivArrow)
            } else {
                ViewUtils.gone(unReadBadge)
                ViewUtils.gone(ivArrow)
            }

            // The handler captures this bind's data. A non-empty router is opened as a URL.
            // Otherwise gotoTogglePage is called with "app_im" and a HomeLaunchParam stored under
            // "launch_param". If either service provider is missing, the tap does nothing.
            llRoot.setOnClickListener {
                if (!data.router.isNullOrEmpty()) {
                    ServiceRouter.getServiceProvider<UrlDispatcherService>("/appProvider/urlDispatcher")
                        ?.openUrl(context, data.router)
                } else {
                    ServiceRouter.getServiceProvider<NPRoleManageService>("/npService/role")
                        ?.gotoTogglePage(context, "app_im", Bundle().also { bundle ->
                            bundle.putSerializable("launch_param", HomeLaunchParam().apply {
                                // The launch param carries the MSG tab name, so the toggled page
                                // opens on its message tab.
                                homeTabName = NPMainConstants.NPMainTab.MSG.tabName
                            })
                        })
                }
            }

            // This fires on every bind, so each time the row is bound again, including when it
            // scrolls back into view, the event is sent again.
            Gio.track("informationButtonView", mutableMapOf("buttonName_var" to "招聘通知"))
        }
    }
}
