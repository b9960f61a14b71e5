package com.elvovel.app.florida.modules.message.holder

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.ExpandFunction
import com.elvovel.app.florida.common.UrlDispatcher
import com.elvovel.app.florida.common.gio.GIOParams
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.modules.message.NCMsgCountShowType
import com.elvovel.app.florida.modules.message.NCMsgUserType
import com.elvovel.app.florida.modules.message.MsgAPI
import com.elvovel.app.florida.modules.message.bean.Conversation
import com.elvovel.app.florida.activity.message.ChatMessageActivity
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.nc_core.utils.user.UserIdentityIconUtils
import com.elvovel.app.nowcoderuilibrary.badge.classes.BadgeContainerView
import com.elvovel.app.nowcoderuilibrary.badge.classes.BadgeType
import com.elvovel.app.nowcoderuilibrary.widgets.NCHeaderView
import org.apache.commons.lang3.StringEscapeUtils
import unnamed.DateFormatter
import unnamed.DialogUtil
import unnamed.FeedItemBinder
import unnamed.gone
import unnamed.invisible
import unnamed.onClick
import unnamed.scopeNet
import unnamed.visible
import unnamed.visibleOrInvisible

class NCMsgItemProvider : FeedItemBinder<Conversation>() {

    private var mDialog: Dialog? = null

    companion object {
        /**
         * @return 官方系统账号显示具体名称，其余的显示“我的私信”
         */
        fun getMessageType(conversation: Conversation): String = if (conversation.targetUserType == NCMsgUserType.OFFICIAL_ACCOUNT_NOTIFY.type ||
            conversation.targetUserType == NCMsgUserType.OFFICIAL_ACCOUNT_CONVERSATION.type) {
            conversation.targetUserName!!
        } else {
            "我的私信"
        }
    }

    fun deleteConversion(conversation: Conversation?) {
        if (conversation == null) return

        scopeNet {
            MsgAPI.service()
                .mainDeleteConv(conversation.conversationId.toString())
        }.success {
            adapter.remove(conversation)
        }.lifecycleOwner(context as? LifecycleOwner)
            .launch()

    }

    /**
     * 修改用户认证身份信息展示
     */
    private fun setUserIdentityIcon(view: ImageView?, level: Int) {
        if (view == null) {
            return
        }
        if (level <= 0) {
            view.gone()
            return
        }
        val iconResId = if (level == UserIdentityIconUtils.AuthIdentityType.NOWCODER.type) {
            UserIdentityIconUtils.getDetailIdentityResourceId(level)
        } else {
            UserIdentityIconUtils.getIdentityIcon(level)
        }
        if (iconResId != 0) {
            val drawable = ValuesUtils.getDrawableById(iconResId)
            if (drawable is BitmapDrawable) {
                val widthDivideHeightRatio = drawable.bitmap.width.toFloat() / Math.max(drawable.bitmap.height, 1)
                view.setImageDrawable(drawable)
                val layoutParams = view.layoutParams
                layoutParams.height = DensityUtils.dp2px(16f, context)
                layoutParams.width = (layoutParams.height * widthDivideHeightRatio).toInt()
                view.layoutParams = layoutParams
                view.visible()
            } else {
                view.gone()
            }
        } else {
            view.gone()
        }

    }



    override fun getLayoutId(): Int = R.layout.list_item_conversation

    override fun convert(holder: BaseViewHolder, data: Conversation) {
        super.convert(holder, data)
        holder.getView<TextView>(R.id.conversation_author_name).text =
            StringEscapeUtils.unescapeHtml4(data.targetUserName)

        val authIcon = holder.getView<ImageView>(R.id.iv_auth)
        val targetAuthInfo = data.targetUserIdentity?.firstOrNull()
        // 设置身份角标
        setUserIdentityIcon(authIcon, targetAuthInfo?.level?.toInt() ?: 0)

        val mTvDate = holder.getView<TextView>(R.id.conversation_time)
        mTvDate.text = if (data.createDate != null) {
                DateFormatter.formatDateType1(data.createDate!!)
            } else {
                ""
            }

        holder.getView<TextView>(R.id.conversation_content)
            .text = StringUtil.truncationStr(data.content, 25)

        holder.getView<NCHeaderView>(R.id.conversation_author_img)
            .setImg(data.targetUserHead, data.headDecorateUrl)
        holder.getView<NCHeaderView>(R.id.conversation_author_img)
            .setRightBottomImg(data.targetUserBadgeIconUrl, DensityUtils.dp2px(18f, context))

        val mBadgeUnreadNum = holder.getView<BadgeContainerView>(R.id.badge_unread_num)
        val messageCountNum = data.unreadMessageCount
        mBadgeUnreadNum.visibleOrInvisible(messageCountNum > 0)
        if (data.targetUserType == NCMsgUserType.OFFICIAL_ACCOUNT_NOTIFY.type ||
            data.targetUserType == NCMsgUserType.OFFICIAL_ACCOUNT_CONVERSATION.type) {
            mBadgeUnreadNum.updateBadge(
                if (messageCountNum > 0) NCFeatureUtils.numberFormat.getHNumberToDisplay(messageCountNum) else "",
                if (messageCountNum > 0  &&  data.unreadMessageShowType == NCMsgCountShowType.NUMBER.type) BadgeType.NUMBER else BadgeType.DOT)
        } else {
            mBadgeUnreadNum.updateBadge(
                if (messageCountNum > 0) NCFeatureUtils.numberFormat.getHNumberToDisplay(messageCountNum) else "",
                BadgeType.NUMBER)
        }
        val messageType = getMessageType(data)
         holder.getView<LinearLayout>(R.id.normal_conversation_area)
                 .onClick {
                     holder.getView<View>(R.id.badge_unread_num).invisible()
                     if (ExpandFunction.isNotNullAndNotBlank(data.router)) {
                         UrlDispatcher.openUrl(context, data.router)
                     } else {
                         val intent = Intent(context, ChatMessageActivity::class.java)
                         intent.putExtra("conversationId", data.conversationId)
                         context.startActivity(intent)
                     }
                     val gioParams = GIOParams()
                         .put("messageType_var", messageType)
                         .put("pit_var", holder.bindingAdapterPosition.toString())
                         .put("userid", data.targetUserId.toString())
                         .get()
                     Gio.instance.track("informationItemClick", gioParams)
                 }



        holder.getView<ImageButton>(R.id.btn_delete).setOnClickListener {
            val deEvents = object : DialogUtil.DialogCallback {
                override fun onDialogCancel(which: Int) {
                    mDialog?.dismiss()
                }

                override fun onDialogOK(which: Int) {
                    mDialog?.dismiss()
                    deleteConversion(data)
                }
            }
            mDialog = DialogUtil.createAlertDialogWithButtonTitle(
                context,
                0,
                "删除消息",
                "删除操作不可恢复！确定删除吗？",
                "取消",
                "删除",
                deEvents
            )
            mDialog?.show()
        }
    }


}
