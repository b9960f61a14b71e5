package unnamed

import android.view.View
import com.elvovel.app.nowpick.biz.message.bean.ChatMessageBean

/**
 * 聊天消息行上的点击：消息、长按消息、头像、发送失败的重发按钮；
 * 各项返回是否已处理，页面不关心的操作保持默认。
 */
interface ChatEventListener {
    /**
     * All default to false (not handled), so overriding one callback leaves the others unhandled.
     */
    fun onMessageClick(view: View, position: Int, bean: ChatMessageBean?): Boolean = false

    fun onMessageLongClick(contentView: View, position: Int, bean: ChatMessageBean?): Boolean = false

    fun onUserIconClick(view: View, position: Int, bean: ChatMessageBean?): Boolean = false

    fun onSendFailBtnClick(view: View, position: Int, bean: ChatMessageBean?): Boolean = false
}
