package unnamed

import androidx.core.view.isVisible
import com.elvovel.app.messageKit.itemModel.BaseMsgViewHolder
import com.immomo.framework.cement.CementModel

/**
 * 聊天消息列表项的基类：绑定消息共用的部分——发送者头像与发送状态、时间栏（与上一条相隔较久时显示）
 * 和消息下方的提示文字；消息内容由子类绑定。
 */
abstract class BaseMsgItemModel<VH : BaseMsgViewHolder<*>>(private val message: ChatMessage) : CementModel<VH>() {

    /** 是否当前登录用户发出的消息 */
    fun isMySelf(): Boolean = message.msgSender == UserInfoManager2.getUserId().toString()

    override fun bindData(holder: VH) {
        super.bindData(holder)
        // Null for the first message; the header and time views then get null as the previous
        // time.
        val preMsgTime = message.preMsg?.msgCreateTime
        holder.headerView?.setData(
            MessageConfig(
                headUrl = message.msgSenderHeadUrl,
                msgSender = message.msgSender,
                msgStatus = message.status,
                createTime = message.msgCreateTime,
                preMsgTime = preMsgTime,
            )
        )
        holder.timeView?.setTime(message.msgCreateTime, preMsgTime)
        holder.msgHintView?.let {
            val hint = message.msgHint
            // Hidden for a null or empty hint, and the text is always reset, so a recycled row
            // never shows an old hint.
            it.isVisible = !hint.isNullOrEmpty()
            it.text = hint
        }
    }
}
