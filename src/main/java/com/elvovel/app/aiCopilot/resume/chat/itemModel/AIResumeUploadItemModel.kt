/*
 * Builds the resume-upload card in the chat list. The holder hands its card and wrapper views to
 * the base class, and bindData wires up two tap targets. The no-resume area starts a resume
 * request, and the has-resume area opens the resume selection panel over the current activity.
 * Both ignore taps once the message is no longer interactive.
 */
package com.elvovel.app.aiCopilot.resume.chat.itemModel

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.immomo.framework.cement.CementAdapter
import com.elvovel.app.aiCopilot.R
import unnamed.ApplicationScope
import com.elvovel.app.aiCopilot.common.chat.itemModel.BaseAICardMsgItemModel
import com.elvovel.app.aiCopilot.common.chat.widget.AIChatMsgCardView
import com.elvovel.app.aiCopilot.common.chat.widget.AIChatMsgItemWrapperView
import com.elvovel.app.aiCopilot.common.entity.CommonAIChatMessage
import com.elvovel.app.aiCopilot.databinding.ItemAiChatMsgResumeUploadBinding
import unnamed.AIResumeChatUtils
import com.elvovel.app.aiCopilot.resume.resumeSelect.AIResumeSelectPanelFragment
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import kotlinx.coroutines.launch

class AIResumeUploadItemModel(
    msg: CommonAIChatMessage
): BaseAICardMsgItemModel<AIResumeUploadItemModel.ViewHolder>(msg) {
    override fun getLayoutRes(): Int = R.layout.item_ai_chat_msg_resume_upload
    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> = CementAdapter.IViewHolderCreator { view ->
        ViewHolder(view)
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        val binding = holder.mBinding
        val model = this
        binding.llNoResume.setOnClickListener {
            if (!model.isInteractive()) {
                return@setOnClickListener
            }
            // Runs on the application scope, not the view's, so leaving the screen does not cancel
            // the request. The lifecycle owner is looked up from the view tree at tap time and may
            // be null.
            ApplicationScope.scope.launch {
                AIResumeChatUtils.getResumeWithChat(binding.llHasResume.findViewTreeLifecycleOwner())
            }
        }
        binding.llHasResume.setOnClickListener {
            if (!model.isInteractive()) {
                return@setOnClickListener
            }
            // defaults to 1 when the message carries no such property
            val attachedResumeShow = model.msg.content?.properties?.getInteger("attachedResumeShow") ?: 1
            val activity = ActivityManager.getCurrentActivity() as? FragmentActivity
            val fm = activity?.supportFragmentManager
            // If the current activity is not a FragmentActivity, the tap does nothing.
            fm ?: return@setOnClickListener
            // Only a present value other than 1 gives true: 0 gives true, while a missing value or
            // 1 gives false.
            AIResumeSelectPanelFragment.show(fm, attachedResumeShow != 1)
        }

    }

    class ViewHolder(view: View): BaseAICardMsgViewHolder<ItemAiChatMsgResumeUploadBinding>(view) {
        override fun card(): AIChatMsgCardView = mBinding.vCard
        override fun container(): AIChatMsgItemWrapperView = mBinding.root
    }
}
