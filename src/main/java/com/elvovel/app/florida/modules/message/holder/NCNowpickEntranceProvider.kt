package com.elvovel.app.florida.modules.message.holder

import android.content.Intent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.ExpandFunction
import com.elvovel.app.florida.common.gio.GIOParams
import com.elvovel.app.florida.common.message.MsgType
import com.elvovel.app.florida.common.message.UnreadMsgManager
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.modules.message.bean.NowpickLastConv
import com.elvovel.app.florida.modules.nowpick.chat.NPConvsActivity
import com.elvovel.app.florida.utils.HighlightStrUtil
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.nowcoderuilibrary.badge.classes.BadgeContainerView
import com.elvovel.app.nowcoderuilibrary.badge.classes.BadgeType
import com.umeng.analytics.MobclickAgent
import unnamed.gone
import unnamed.visible

class NCNowpickEntranceProvider : QuickItemBinder<NowpickLastConv>() {

    override fun getLayoutId(): Int = R.layout.list_item_nowpick_entrance

    override fun convert(holder: BaseViewHolder, data: NowpickLastConv) {
        val lastContent = StringUtil.truncationStr(data.lastMsgContentV2, 25)
        val mConvContent = holder.getView<TextView>(R.id.conversation_content)
        val content: CharSequence = if (ExpandFunction.isNotNullAndNotEmpty(data.highLightText)) {
            val highLightColor = ContextCompat.getColor(context, com.elvovel.app.picture.R.color.common_green_text)
            HighlightStrUtil.matchHighlight(
                    highLightColor, lastContent!!, data.highLightText)
        } else {
            lastContent
        }
        mConvContent.text = content

        val arrow = holder.getView<ImageView>(R.id.iv_arrow)
        val unreadBadge = holder.getView<BadgeContainerView>(R.id.un_read_badge)


        val unreadEntity = UnreadMsgManager.get().getUnread(MsgType.NOWPICK)
        unreadEntity?.let {
            val unreadCount = it.unreadCount
            if (it.showCount && unreadCount > 0) {
                unreadBadge.visible()
                unreadBadge.updateBadge(NCFeatureUtils.numberFormat.getHNumberToDisplay(unreadCount), BadgeType.NUMBER)
                arrow.gone()
            } else if (it.hasUnreadPoint) {
                unreadBadge.visible()
                unreadBadge.updateBadge(type = BadgeType.DOT)
                arrow.gone()
            } else {
                unreadBadge.gone()
                arrow.visible()
            }
        } ?: run {
            unreadBadge.gone()
            arrow.visible()
        }

        // 跳转求职助手
        holder.getView<LinearLayout>(R.id.normal_conversation_area)
            .setOnClickListener {
                MobclickAgent.onEvent(context, "click_nowpick_entrance")
                val intent = Intent(context, NPConvsActivity::class.java)
                context.startActivity(intent)
                val gioParams = GIOParams()
                    .put("QHYXposition_var", "求职助手")
                    .get()
                Gio.instance.track("informationButtonClick", gioParams)
            }

    }

}
