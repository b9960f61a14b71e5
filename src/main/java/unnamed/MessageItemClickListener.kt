package unnamed

import android.view.View
import com.elvovel.app.nowpick.biz.message.bean.ChatMessageBean

/** Hears a tap on a chat message; returns true when it handled the tap. */
interface MessageItemClickListener {
    fun onMessageClick(view: View, position: Int, bean: ChatMessageBean?): Boolean
}
