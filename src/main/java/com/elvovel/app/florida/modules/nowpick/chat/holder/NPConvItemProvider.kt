/*
 * Binds one conversation row for an NPJobAssistantMsg, and its type field picks the layout: 0 is a
 * chat with an HR contact, 1 is a job assistant jump message, and 2 is a private message jump.
 * convert first resets views that the types share, then fills the avatar, title, preview text,
 * time, badge and click handling for that type. Type 0 turns swipe on and wires a delete button,
 * while types 1 and 2 turn swipe off. Delete opens a confirmation dialog kept in mDialog, and
 * deleteConversion removes the row only after the request succeeds.
 */
package com.elvovel.app.florida.modules.nowpick.chat.holder

import android.app.Dialog
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jkds.messageleft.MessageLeftLayout
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotEmpty
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.modules.message.MsgAPI
import com.elvovel.app.florida.modules.nowpick.chat.bean.NPJobAssistantMsg
import com.elvovel.app.florida.utils.HighlightStrUtil
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.nowcoderuilibrary.badge.classes.BadgeContainerView
import com.elvovel.app.nowcoderuilibrary.badge.classes.BadgeType
import com.elvovel.app.router.app.service.UrlDispatcherService
import com.elvovel.app.router.nowpick.service.NPPageService
import com.umeng.analytics.MobclickAgent
import org.apache.commons.lang3.StringEscapeUtils
import unnamed.DateFormatter
import unnamed.DialogUtil
import unnamed.ImageLoader2
import unnamed.NetScope
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ServiceRouter
import unnamed.UserInfoManager2
import unnamed.gone
import unnamed.invisible
import unnamed.visible

class NPConvItemProvider: QuickItemBinder<NPJobAssistantMsg>() {

    /**
     * Holds the latest delete confirmation dialog; one field serves every row, and both dialog
     * callbacks dismiss through it.
     */
    private var mDialog: Dialog? = null

    /**
     * A type other than 0, 1 or 2 gets only the reset below, so any other content stays as the
     * recycled view last had it.
     */
    override fun convert(holder: BaseViewHolder, data: NPJobAssistantMsg) {
        // Views are recycled between types, so the action label and sub icon are hidden first
        // and the time is shown. Only type 2 shows the label and icon again and hides the time.
        holder.getView<TextView>(R.id.tv_action).gone()
        holder.getView<ImageView>(R.id.iv_sub_icon).gone()
        holder.getView<TextView>(R.id.conversation_time).visible()
        if (data.type == 0) {
            holder.getView<BadgeContainerView>(R.id.un_read_badge).updateBadge(type = BadgeType.NUMBER)
            Gio.track("qiuzhiMessageShow", hashMapOf("messageType_var" to "对话消息"))
            // 常规普通消息对话
            val msg = data.apiBossConversation ?: return
            ImageLoader2.displayImage(msg.hrHeadUrl, holder.getView(R.id.conversation_author_img))
            holder.getView<TextView>(R.id.conversation_author_name).text = StringEscapeUtils.unescapeHtml4(msg.hrName)
            val newestMsg: String

            // 取发送状态
            if (UserInfoManager2.getUserId() == msg.latestMsg.lastMsgUid) {
                newestMsg = if (msg.latestMsg.lastMsgHasRead == 0) "【送达】" else "【已读】"
            } else {
                newestMsg = ""
            }
            holder.getView<TextView>(R.id.conversation_time).text = DateFormatter.formatDateType1(msg.latestMsg.createTime)

            // contentType 1 shows an image placeholder, 2 shows the full content, and any other
            // type passes the content through truncationStr with a limit of 25.
            when (msg.latestMsg.contentType) {
                1 -> holder.getView<TextView>(R.id.conversation_content).text = newestMsg + "[图片]"
                2 -> {
                    val content = msg.latestMsg.content
                    holder.getView<TextView>(R.id.conversation_content).text = newestMsg + content
                }
                else -> holder.getView<TextView>(R.id.conversation_content).text = newestMsg + StringUtil.truncationStr(msg.latestMsg.content, 25)
            }
            // control hr identities
            // control company name view
            if (msg.hrIdentities.isNotNullAndNotEmpty()) {
                // Only the first identity is used; with company "X" and job name "Y" the label
                // reads "X·Y", and with an empty job name it reads "X". If that first identity is
                // null, the label's visibility is left as it was.
                msg.hrIdentities?.first()?.let { identity ->
                    holder.getView<TextView>(R.id.company_tv).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.company_tv).text = identity.companyName + if (TextUtils.isEmpty(msg.hrJobName)) "" else "·" + msg.hrJobName
                }
            } else {
                holder.getView<TextView>(R.id.company_tv).visibility = View.INVISIBLE
            }
            // control badge view
            if (msg.unreadCount > 0) {
                with(holder.getView<BadgeContainerView>(R.id.un_read_badge)) {
                    visibility = View.VISIBLE
                    updateBadge(NCFeatureUtils.getHNumberToDisplay(msg.unreadCount))
                }
            } else {
                with(holder.getView<BadgeContainerView>(R.id.un_read_badge)) {
                    visibility = View.INVISIBLE
                    updateBadge("")
                }
            }
            // The click hides the badge only on screen, sends two analytics events, and opens the
            // chat page with the conversation id, HR id and HR name.
            holder.getView<LinearLayout>(R.id.normal_conversation_area).setOnClickListener {
                // clear badge
                holder.getView<BadgeContainerView>(R.id.un_read_badge).visibility = View.INVISIBLE
                MobclickAgent.onEvent(holder.itemView.context, "click_chance_item", mapOf("jobName" to msg.jobName))
                // Falls back to an empty company name when there are no identities, so tracking
                // always gets a string.
                val companyName = if (msg.hrIdentities.isNotNullAndNotEmpty()) msg.hrIdentities?.first()?.companyName ?: "" else ""
                Gio.track("clickJobCcCrad", mapOf("campany_var" to companyName))
                // 打开对话
                ARouter.getInstance().navigation(NPPageService::class.java).openNPCChatPage(it.context, msg.id.toString(), msg.hrId.toString(), msg.hrName)
                Gio.track("qiuzhiMessageClick", hashMapOf("messageType_var" to "对话消息"))
            }
            // Each click builds a new dialog and stores it in mDialog; confirming dismisses it
            // first and then starts the delete request.
            holder.getView<ImageButton>(R.id.btn_delete).setOnClickListener { it ->
                mDialog = DialogUtil.createAlertDialogWithButtonTitle(holder.itemView.context, 0, "删除消息", "删除操作不可恢复！确定删除吗？", "取消", "删除",
                    object : DialogUtil.DialogCallback {
                        override fun onDialogCancel(which: Int) {
                            mDialog!!.dismiss()
                        }

                        override fun onDialogOK(which: Int) {
                            mDialog!!.dismiss()
                            deleteConversion(data)
                        }
                    })
                mDialog?.show()
            }

            holder.getView<MessageLeftLayout>(R.id.msgLeftLayout).setSwipeEnable(true)
        } else if (data.type == 1) {// 求职助手跳转消息
            // Type 1 uses a dot badge with no number; a null jump message leaves the content views
            // as the reset and earlier binds left them.
            holder.getView<BadgeContainerView>(R.id.un_read_badge).updateBadge(type = BadgeType.DOT)
            val msg = data.apiJobAssistantMsgJumpUrl
            if (msg != null) {
                Gio.track("qiuzhiMessageShow", hashMapOf("messageType_var" to msg.title))
                ImageLoader2.displayImage(msg.iconUrl, holder.getView(R.id.conversation_author_img))
                with(holder.getView<TextView>(R.id.conversation_author_name)) {
                    text = msg.title
                    setTextColor(ContextCompat.getColor(context, com.elvovel.app.picture.R.color.common_title_text))
                }
                with(holder.getView<TextView>(R.id.conversation_content)) {
                    // When highLightText is present, matches inside lastMsg are colored green by
                    // HighlightStrUtil; otherwise lastMsg is shown plain.
                    text = if (msg.highLightText.isNotNullAndNotEmpty()) {
                        val colored = ContextCompat.getColor(context, com.elvovel.app.picture.R.color.common_green_text)
                        HighlightStrUtil.matchHighlight(colored, msg.lastMsg, msg.highLightText!!)
                    } else msg.lastMsg
                }
                holder.getView<BadgeContainerView>(R.id.un_read_badge).apply {
                    if (msg.unreadCount > 0) {
                        visible()
                    } else {
                        invisible()
                    }
                }
                holder.getView<TextView>(R.id.company_tv).visibility = View.INVISIBLE
                holder.getView<LinearLayout>(R.id.normal_conversation_area).setOnClickListener {
                    // clear badge
                    holder.getView<BadgeContainerView>(R.id.un_read_badge).visibility = View.INVISIBLE
                    // The URL is opened with the application context; if no UrlDispatcherService
                    // is registered, the safe call skips navigation but tracking still runs.
                    ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(MobileApplication.myApplication, msg.url)
                    Gio.track("qiuzhiMessageClick", hashMapOf("messageType_var" to msg.title))
                }
                holder.getView<TextView>(R.id.conversation_time).text = DateFormatter.getConversationTime(msg.createTime)
            }
            holder.getView<MessageLeftLayout>(R.id.msgLeftLayout).setSwipeEnable(false)
        } else if (data.type == 2) {// 私信跳转消息
            // Private message jumps never show the unread badge and send no show event.
            holder.getView<BadgeContainerView>(R.id.un_read_badge).visibility = View.INVISIBLE
            val msg = data.apiJobPrivateJumpUrl
            if (msg != null) {
                ImageLoader2.displayImage(msg.iconUrl, holder.getView(R.id.conversation_author_img))
                with(holder.getView<TextView>(R.id.conversation_author_name)) {
                    text = msg.title
                    setTextColor(ContextCompat.getColor(context, com.elvovel.app.picture.R.color.common_title_text))
                }
                holder.getView<TextView>(R.id.conversation_content).text = msg.lastMsg
                holder.getView<TextView>(R.id.company_tv).visibility = View.GONE
                // Type 2 hides the time. It is made visible again at the start of every bind.
                holder.getView<TextView>(R.id.conversation_time).visibility = View.GONE
                holder.getView<TextView>(R.id.tv_action).apply {
                    // The action label appears only for a non-empty actionTitle, which also
                    // overrides the GONE set at the start of the bind.
                    visibility = if (msg.actionTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
                    text = msg.actionTitle
                }
                holder.getView<LinearLayout>(R.id.normal_conversation_area).setOnClickListener {
                    ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(MobileApplication.myApplication, msg.url)
                    // Each click also reports "jobChatList" through a separate request.
                    privateClickUpload("jobChatList")
                }
                holder.getView<TextView>(R.id.conversation_time).visibility = View.GONE
                holder.getView<ImageView>(R.id.iv_sub_icon).apply {
                    visibility = View.VISIBLE
                }
                ImageLoader2.displayImage(msg.subIconUrl, holder.getView(R.id.iv_sub_icon))
            }
            holder.getView<MessageLeftLayout>(R.id.msgLeftLayout).setSwipeEnable(false)
        }
    }

    /**
     * All three types share this one layout, which is why convert has to reset visibility on every
     * bind.
     */
    override fun getLayoutId(): Int = R.layout.np_list_item_conversation

    /**
     * Sends the request with no success or failure handling, so the click goes ahead whatever the
     * result.
     */
    private fun privateClickUpload(type: String) {
        NetScope.scopeNet {
            MsgAPI.service().privateClickUpload(type)
        }.launch()
    }

    /**
     * Only type 0 rows have a conversation to delete; the id is sent as a string, and the row
     * leaves the adapter only in the success callback, so a failed request keeps it listed.
     */
    private fun deleteConversion(msg: NPJobAssistantMsg) {
        if (msg.apiBossConversation == null) return
        NetScope.scopeNet {
            MsgAPI.service().nowpickDeleteConv(msg.apiBossConversation?.id.toString())
        }.success {
            adapter.remove(msg)
        }.launch()
    }
}
