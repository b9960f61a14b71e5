/*
 * Shows one chat message row: avatar, optional time header, the message body placed in an inner
 * container, and a send-status area. The cell is bound through setData, which stores the
 * MessageConfig. That config then decides whether the row uses the start-aligned or the
 * end-aligned constraints and whether the status tools appear. The avatar click handler reads the
 * same config. Both constraint sets are applied to contentLayout, so toggling them repositions its
 * children without re-inflating.
 */
package com.elvovel.app.messageKit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import com.elvovel.app.messageKit.R
import com.elvovel.app.messageKit.databinding.LayoutChatCellBinding
import com.elvovel.app.messageKit.enums.MessageStatusEnum
import com.elvovel.app.router.app.service.PageService
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.MessageConfig
import unnamed.UserInfoManager2

/** Header cell view for chat message item: avatar, time, containers. */
class ChatHeaderCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the inflation passes through the addView override
     * below.
     */
    val mCellBinding: LayoutChatCellBinding =
        LayoutChatCellBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stays null until setData; until then the avatar click does nothing and isSelfMessage returns
     * false.
     */
    private var messageConfig: MessageConfig? = null

    /**
     * Snapshot of contentLayout's constraints as inflated, taken at construction; it is the
     * end-aligned layout that toggleConstraintSet(false) restores.
     */
    private val endConstraintSet = ConstraintSet().apply {
        clone(mCellBinding.contentLayout)
    }

    /**
     * The start-aligned constraints come from a separate layout resource, which is only parsed the
     * first time a start-aligned row is bound.
     */
    private val alignStartConstraintLazy = lazy {
        ConstraintSet().apply {
            clone(context, R.layout.layout_chat_cell_start_constraint)
        }
    }
    private val alignStartConstraintSet: ConstraintSet
        get() = alignStartConstraintLazy.value

    init {
        setupClickListener()
    }

    /**
     * Compares the sender with the current user id as a string; with no config yet, null never
     * equals the id, so the result is false.
     */
    private fun isSelfMessage(): Boolean {
        return messageConfig?.msgSender == UserInfoManager2.getUserId().toString()
    }

    private fun setupClickListener() {
        mCellBinding.ivHeader.setOnClickListener {
            messageConfig?.let {
                val pageService = ARouter.getInstance()
                    .navigation(PageService::class.java)
                pageService.openUserPage(context, it.msgSender)
            }
        }
    }

    /**
     * A child with id cl_root is attached to this ConstraintLayout itself; every other child, such
     * as message content declared inside this view, is redirected into llChatContainer.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child?.id == R.id.cl_root) {
            super.addView(child, index, params)
        } else {
            mCellBinding.llChatContainer.addView(child, index, params)
        }
    }

    /**
     * The config must be stored first, because isSelfMessage, the status update and the avatar
     * click all read messageConfig.
     */
    fun setData(config: MessageConfig) {
        messageConfig = config
        mCellBinding.ivHeader.setImg(config.headUrl, "")
        // Messages from other users align to the start; the current user's own messages use the
        // end constraints.
        toggleConstraintSet(!isSelfMessage())
        updateMsgStatus(config.msgStatus)
        // With no createTime the time view keeps whatever state it had from earlier binding.
        config.createTime?.let {
            mCellBinding.tvTimeAutoBind.setTime(it, config.preMsgTime)
        }
    }

    fun toggleConstraintSet(alignStart: Boolean) {
        if (alignStart) {
            alignStartConstraintSet.applyTo(mCellBinding.contentLayout)
        } else {
            endConstraintSet.applyTo(mCellBinding.contentLayout)
        }
    }

    /**
     * The tools area is shown only for the current user's own messages. Inside it, each status
     * indicator is tied to one state: the warning to SEND_FAILED, the spinner to LOADING, and the
     * text to the two sent states. The text is set for every status, even when it is hidden.
     */
    fun updateMsgStatus(msgStatus: MessageStatusEnum) {
        mCellBinding.llToolsContainer.isVisible = isSelfMessage()
        mCellBinding.ivWarning.isVisible = msgStatus == MessageStatusEnum.SEND_FAILED
        mCellBinding.progressVarLoading.isVisible = msgStatus == MessageStatusEnum.LOADING
        mCellBinding.tvStatusText.isVisible =
            msgStatus == MessageStatusEnum.SEND_UNREAD
                    || msgStatus == MessageStatusEnum.SEND_READ
        mCellBinding.tvStatusText.setText(msgStatus.statusName)
    }
}
