/*
 * Draws the shared frame of one chat message row in a RecyclerView: time label, avatars, bubble
 * background, send-status indicator and click routing, with subclasses inflating their own content
 * into the message container. A full bind resets every shared view, lets the subclass inflate its
 * content, then places the bubble by sender, shows the time, and attaches listeners. A payload
 * bind only refreshes send status or progress. Notification and revoke rows stop after the reset,
 * so they get no avatar, time label or listeners. The current message and the user info read at
 * construction are shared by both bind paths and by the click handlers.
 */
package com.elvovel.app.nowpick.biz.message.chat.view.viewholder

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.entity.account.UserInfoVo
import com.elvovel.app.nowpick.R
import com.elvovel.app.nowpick.biz.message.bean.ChatMessageBean
import com.elvovel.app.nowpick.biz.message.chat.view.enumvalue.MsgStatusEnum
import com.elvovel.app.nowpick.biz.message.chat.view.enumvalue.MsgTypeEnum
import com.elvovel.app.nowpick.databinding.LayoutChatBaseMessageViewHolderBinding
import java.util.Date
import unnamed.ChatEventListener
import unnamed.DateFormatter
import unnamed.ImageLoader2
import unnamed.UserInfoManager2

/**
 * Base row holder that subclasses extend, each creating it through the binding constructor so that
 * baseViewBinding is set.
 */
@SuppressLint("ClickableViewAccessibility")
abstract class ChatBaseMessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        /**
         * 两条消息之间的时间大于300秒时显示时间
         */
        private const val TIME_INTERVAL_MS = 5 * 60 * 1000
    }

    /**
     * 全局监听类，用以监听四种事件（短按、长按、点击用户头像、点击发送失败按钮）
     */
    var chatEventListener: ChatEventListener? = null

    /**
     * Row index taken from the last payload bind; the click handlers report the holder's adapter
     * position instead.
     */
    var positionIndex: Int = 0

    lateinit var baseViewBinding: LayoutChatBaseMessageViewHolderBinding

    /**
     * Message type value, compared with MsgTypeEnum values to pick notification or revoke layout
     * and a transparent bubble for images and emoji.
     */
    var type: Int = 0

    var chatIcon: String? = ""

    var parent: ViewGroup? = null

    var currentMessage: ChatMessageBean? = null

    var userInfo: UserInfoVo? = null

    /**
     * The only path that sets the lateinit binding and parent, so subclasses must call it. The
     * logged-in user is read once here, and later binds keep using that value.
     */
    constructor(parent: LayoutChatBaseMessageViewHolderBinding, type: Int = 0) : this(parent.root) {
        baseViewBinding = parent
        this.type = type
        this.parent = parent.root
        userInfo = UserInfoManager2.getUserInfo()
    }

    /**
     * Partial refresh for adapter payloads. Each payload string is matched in order:
     * "messageStatus" redraws the status indicator, stores the message for the click handlers and
     * notifies the subclass, while "messageProgress" only notifies the subclass. Other strings are
     * ignored, and nothing else is rebound.
     */
    fun bindData(data: ChatMessageBean, index: Int, payload: List<Any>) {
        if (payload.isNotEmpty()) {
            repeat(payload.size) {
                val msg = payload[it].toString()
                if (TextUtils.equals(msg, "messageStatus")) {
                    updateSendStatus(data)
                    currentMessage = data
                    onStatusChanged(data)
                } else if (TextUtils.equals(msg, "messageProgress")) {
                    onProgressChanged(data)
                }
            }
        }
        positionIndex = index
    }

    /**
     * 是否为对方发送的消息
     */
    protected fun isOtherUser(message: ChatMessageBean): Boolean {
        // When no user info was loaded, the comparison is against null, so any message with a
        // non-null sender counts as the other user's.
        return message.sender != userInfo?.userId
    }

    /**
     * 输出进度
     *
     * @param message 消息
     */
    protected open fun onProgressChanged(message: ChatMessageBean?) {

    }

    /**
     * 消息状态改变
     *
     * @param data data
     */
    protected open fun onStatusChanged(data: ChatMessageBean?) {

    }

    /**
     * Hook called by the full bind right after the container is emptied; subclasses inflate their
     * content view into getContainer() here.
     */
    open fun addContainer() {

    }

    /**
     * 获取消息容器布局
     *
     * @return viewGroup
     */
    fun getContainer(): ViewGroup {
        return baseViewBinding.messageContainer

    }

    /**
     * 设置对方头像
     *
     * @param icon url
     */
    fun setChatIconInfo(icon: String?) {
        this.chatIcon = icon
    }

    /**
     * 更新发送状态
     *
     * @param data ChatMessageEntity
     */
    protected fun updateSendStatus(data: ChatMessageBean) {
        // SENDING shows the spinner, FAIL shows the failure icon, and every other status hides the
        // whole status area.
        when (data.msgStatus) {
            MsgStatusEnum.SENDING -> {
                baseViewBinding.messageStatus.visibility = View.VISIBLE
                baseViewBinding.messageSending.visibility = View.VISIBLE
                baseViewBinding.ivStatus.visibility = View.GONE
            }

            MsgStatusEnum.FAIL -> {
                baseViewBinding.messageStatus.visibility = View.VISIBLE
                baseViewBinding.ivStatus.visibility = View.VISIBLE
                baseViewBinding.ivStatus.setImageResource(R.drawable.icon_chat_send_fail)
                baseViewBinding.messageSending.visibility = View.GONE
            }

            else -> {
                baseViewBinding.messageStatus.visibility = View.GONE
                baseViewBinding.ivStatus.visibility = View.GONE
                baseViewBinding.messageSending.visibility = View.GONE
            }
        }
    }

    /**
     * Listeners are attached only if a listener is set at bind time. They read currentMessage when
     * clicked, not when attached. Tapping the status icon only forwards while the message is still
     * in FAIL state.
     */
    private fun bindClickListeners() {
        chatEventListener?.let {
            baseViewBinding.ivStatus.setOnClickListener { view ->
                if (currentMessage?.msgStatus == MsgStatusEnum.FAIL) {
                    it.onSendFailBtnClick(view, position, currentMessage)
                }
            }
            baseViewBinding.fromAvatar.setOnClickListener { v ->
                it.onUserIconClick(v, position, currentMessage)
            }
            baseViewBinding.messageContainer.setOnLongClickListener { v ->
                it.onMessageLongClick(v, position, currentMessage)
            }

            baseViewBinding.messageContainer.setOnClickListener { v ->
                it.onMessageClick(v, position, currentMessage)
            }
        }
    }

    /**
     * 绑定时间文字
     *
     * @param current 当前消息
     * @param older 上一条消息
     */
    @SuppressLint("SetTextI18n")
    private fun bindTimeLabel(current: ChatMessageBean, older: ChatMessageBean?) {
        // A zero createTime, for example a message not yet stamped, is treated as now; the older
        // message's time is used as is.
        val time = if (current.createTime == 0L) {
            System.currentTimeMillis()
        } else current.createTime

        // With no previous message the label always shows. Example: the current message is at
        // 10:04 and the previous one at 10:00, so the gap is 240000 ms, below 300000, and the
        // label is hidden.
        if (older != null && time - older.createTime < TIME_INTERVAL_MS) {
            baseViewBinding.tvTime.visibility = View.GONE
            return
        }
        baseViewBinding.tvTime.visibility = View.VISIBLE
        val timeText = DateFormatter.formatDateType1(Date(time))
        baseViewBinding.tvTime.text = timeText
    }

    /**
     * 设置用户头像
     *
     * @param message 消息
     */
    fun setUserIcon(message: ChatMessageBean) {
        if (type == MsgTypeEnum.NOTIFICATION.value || type == MsgTypeEnum.REVOKE.value) {
            return
        }
        // Both branches change the same layout params object; a bias of 0 pushes the bubble to the
        // start and 1 to the end.
        val lp = baseViewBinding.messageBody.layoutParams as ConstraintLayout.LayoutParams
        if (isOtherUser(message)) {
            baseViewBinding.messageBody.gravity = Gravity.START
            val mLp = baseViewBinding.messageBody.layoutParams as ConstraintLayout.LayoutParams
            // A null icon becomes an empty URL.
            val icon = chatIcon ?: ""
            baseViewBinding.fromAvatar.visibility = View.VISIBLE
            ImageLoader2.displayImageAsRound(
                icon,
                baseViewBinding.fromAvatar,
                radius = DensityUtils.dp2px(parent!!.context, 42f)
            )
            baseViewBinding.avatarMine.visibility = View.GONE
            baseViewBinding.layoutMessage.setBackgroundResource(R.drawable.bg_chat_other_user)
            // Status indicators are only shown for the user's own messages; the else branch sets
            // them through updateSendStatus.
            baseViewBinding.messageStatus.visibility = View.GONE
            mLp.horizontalBias = 0f
        } else {
            baseViewBinding.messageBody.gravity = Gravity.END
            baseViewBinding.avatarMine.visibility = View.VISIBLE
            userInfo?.let {
                ImageLoader2.displayImageAsRound(
                    it.headImg,
                    baseViewBinding.avatarMine,
                    radius = DensityUtils.dp2px(baseViewBinding.avatarMine.context, 42f)
                )
            }
            lp.horizontalBias = 1f
            baseViewBinding.layoutMessage.setBackgroundResource(R.drawable.bg_chat_self)
            updateSendStatus(message)
        }
        // This runs after the bubble drawable is chosen, so it replaces that drawable with a
        // transparent color for image and emoji messages whichever side they are on.
        if (type == MsgTypeEnum.IMAGE.value || type == MsgTypeEnum.NCEMOJI.value) {
            baseViewBinding.layoutMessage.setBackgroundColor(
                ValuesUtils.getColor(
                    com.elvovel.app.nowcoderuilibrary.R.color.transparent
                )
            )
        }

    }


    @SuppressLint("UseRequireInsteadOfGet")
    open fun bindData(message: ChatMessageBean, previousMsg: ChatMessageBean?) {
        // Stored first so that the click handlers and later payload binds see this message.
        currentMessage = message
        baseViewBinding.root.setPadding(
            DensityUtils.dp2px(parent!!.context, 16f),
            DensityUtils.dp2px(parent!!.context, 11f),
            DensityUtils.dp2px(parent!!.context, 16f),
            DensityUtils.dp2px(parent!!.context, 11f)
        )
        // Holders are recycled, so the old content view is removed and the subclass inflates a
        // fresh one before it binds.
        baseViewBinding.messageContainer.removeAllViews()
        addContainer()

        // These views reset to their default state on every bind so that a recycled row keeps
        // nothing from its last message; the steps below show the ones this row needs.
        baseViewBinding.reply.visibility = View.GONE
        baseViewBinding.fromAvatar.visibility = View.GONE
        baseViewBinding.avatarMine.visibility = View.GONE
        baseViewBinding.messageStatus.visibility = View.GONE
        baseViewBinding.tvTime.visibility = View.GONE
        baseViewBinding.messageBody.visibility = View.VISIBLE

        // Centered system rows use a tighter vertical padding and return before the avatar, time
        // and listener steps.
        if (type == MsgTypeEnum.NOTIFICATION.value || type == MsgTypeEnum.REVOKE.value) {
            baseViewBinding.root.setPadding(
                DensityUtils.dp2px(parent!!.context, 16f),
                DensityUtils.dp2px(parent!!.context, 5f),
                DensityUtils.dp2px(parent!!.context, 16f),
                DensityUtils.dp2px(parent!!.context, 9f)
            )
            baseViewBinding.messageBody.gravity = Gravity.CENTER
            return
        }
        setUserIcon(message)
        bindTimeLabel(message, previousMsg)
        bindClickListeners()
    }

}
