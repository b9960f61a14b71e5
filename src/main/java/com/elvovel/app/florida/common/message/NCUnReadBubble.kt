package com.elvovel.app.florida.common.message

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.elvovel.app.florida.common.bean.message.UnreadMsg
import com.elvovel.app.florida.databinding.LayoutCommonUnreadBubbleBinding
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The unread mark of one message kind: a number when the kind shows counts, a dot when it only has
 * unread items, nothing otherwise. It follows the counts while its lifecycle owner is started.
 */
class NCUnReadBubble @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutCommonUnreadBubbleBinding.inflate(LayoutInflater.from(context), this)

    private var unreadType: String = ""

    fun setUnreadType(type: MsgType) = setUnreadType(type.name)

    fun setUnreadType(type: String) {
        unreadType = type
        refresh()
    }

    fun bindLifecycleOwner(owner: LifecycleOwner?) {
        owner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                if (!EventBus.getDefault().isRegistered(this@NCUnReadBubble)) EventBus.getDefault().register(this@NCUnReadBubble)
                refresh()
            }

            override fun onStop(owner: LifecycleOwner) {
                EventBus.getDefault().unregister(this@NCUnReadBubble)
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UnreadMsg) = refresh()

    private fun refresh() {
        val unread = UnreadMsgManager.get().getUnread(unreadType)
        val showNumber = unread != null && unread.showCount && unread.unreadCount > 0
        binding.vUnreadBubble.visibility = if (showNumber) View.VISIBLE else View.GONE
        if (showNumber) binding.vUnreadBubble.text = NCFeatureUtils.getHNumberToDisplay(unread!!.unreadCount)
        binding.vUnreadDot.visibility = if (!showNumber && unread?.hasUnreadPoint == true) View.VISIBLE else View.GONE
        visibility = if (binding.vUnreadBubble.visibility == View.VISIBLE || binding.vUnreadDot.visibility == View.VISIBLE) View.VISIBLE else View.GONE
    }
}
