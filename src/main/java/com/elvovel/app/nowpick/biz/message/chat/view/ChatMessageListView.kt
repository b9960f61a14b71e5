package com.elvovel.app.nowpick.biz.message.chat.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.nowpick.biz.message.bean.ChatMessageBean
import com.elvovel.app.nowpick.biz.message.chat.view.adapter.ChatMessageAdapter
import unnamed.ChatEventListener

/**
 * The chat's message list: a vertical RecyclerView over a [ChatMessageAdapter]. New messages go to
 * the bottom (and scroll it into view); when the top is reached and older messages exist, the
 * [LoadHandler] is asked for the page before the first message.
 */
class ChatMessageListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    interface OnListViewEventListener {
        fun onListViewTouched()
        fun onListViewStartScroll()
    }

    interface LoadHandler {
        fun loadMoreForward(firstBean: ChatMessageBean?)
    }

    private val messageAdapter = ChatMessageAdapter()
    private var hasMoreForward = false
    /**
     * Set when older messages are requested and cleared only by addMessageListForward. The handler
     * must answer, even with an empty list, before another page is requested.
     */
    private var loadingForward = false
    private var listViewEventListener: OnListViewEventListener? = null
    private var loadHandler: LoadHandler? = null

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = messageAdapter
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_DRAGGING) listViewEventListener?.onListViewStartScroll()
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // If the layout manager is not linear, loading is skipped.
                val first = (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: return
                // dy < 0 means scrolling toward older messages, and position 0 means the first
                // message is visible.
                if (dy < 0 && first == 0 && hasMoreForward && !loadingForward) {
                    loadingForward = true
                    loadHandler?.loadMoreForward(messageAdapter.firstMessage)
                }
            }
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        // Reported once per gesture, on down, before RecyclerView handles the event.
        if (e.actionMasked == MotionEvent.ACTION_DOWN) listViewEventListener?.onListViewTouched()
        return super.onTouchEvent(e)
    }

    fun setOnListViewEventListener(listener: OnListViewEventListener?) {
        listViewEventListener = listener
    }

    fun setLoadHandler(handler: LoadHandler?) {
        loadHandler = handler
    }

    fun setItemClickListener(listener: ChatEventListener?) {
        messageAdapter.setItemClickListener(listener)
    }

    fun setChatUserIconUrl(url: String) {
        messageAdapter.setIconUrl(url)
        // PAYLOAD_USER_INFO lets the adapter update only the user info of each row instead of
        // fully rebinding it.
        messageAdapter.notifyItemRangeChanged(0, messageAdapter.itemCount, ChatMessageAdapter.PAYLOAD_USER_INFO)
    }

    fun setHasMoreForwardMessages(hasMore: Boolean?) {
        // null counts as no more messages.
        hasMoreForward = hasMore == true
    }

    /** Newer messages, in display order, at the bottom. */
    fun appendMessageList(messages: List<ChatMessageBean>) {
        messageAdapter.appendMessages(messages)
        // Appending always scrolls to the newest message, even if the user was reading older ones.
        scrollToBottom()
    }

    /** Older messages, in display order, above the current first one. */
    fun addMessageListForward(messages: List<ChatMessageBean>) {
        loadingForward = false
        // Adding older messages does not scroll the list.
        messageAdapter.forwardMessages(messages)
    }

    fun appendMessageIfNotAdd(message: ChatMessageBean) {
        messageAdapter.appendMessageIfNotAdd(message)
        scrollToBottom()
    }

    fun revokeMessage(messageId: String?, text: String?) {
        messageAdapter.revokeMessage(messageId, text)
    }

    fun deleteMessage(message: ChatMessageBean) {
        messageAdapter.removeMessage(message)
    }

    private fun scrollToBottom() {
        // Skipped on an empty list, which would otherwise scroll to position -1.
        if (messageAdapter.itemCount > 0) scrollToPosition(messageAdapter.itemCount - 1)
    }
}
