/*
 * Shows one chat record in a Cement list as read-only text with an optional comment count. Its
 * holder hands the avatar, name and time views to the base chat model's holder. Each time the row
 * is attached to the window, a SelectableTextHelper is built on the content text. Its selection
 * events go to menuActionCb with an action tag, the text and this model.
 */
package com.elvovel.app.florida.modules.interreview.itemmodel

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.immomo.framework.cement.CementAdapter
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.databinding.ItemInterreviewChatRecordBinding
import com.elvovel.app.florida.modules.interreview.entity.InterReviewChatItem
import com.elvovel.app.interreview.widget.textselector.SelectableTextHelper

class InterReviewChatListItemModel(
    chat: InterReviewChatItem?,
    var menuActionCb: ((String, String, InterReviewChatListItemModel) -> Unit)?
) : InterReviewBaseChatListItemModel<InterReviewChatListItemModel.ViewHolder>(chat) {

    override fun getLayoutRes(): Int {
        return R.layout.item_interreview_chat_record
    }


    /**
     * Holds the helper built on the latest attach. Each new attach replaces it, and it stays null
     * until the first attach, so dismissTextEditMenu does nothing before then.
     */
    private var testSelectorHelper: SelectableTextHelper? = null

    override fun attachedToWindow(holder: ViewHolder) {
        super.attachedToWindow(holder)
        val tvContent = holder.mBinding.tvContent
        bindTextAction(
            tvContent
        )
    }

    private fun bindTextAction(textView: TextView) {
        testSelectorHelper = SelectableTextHelper.Builder(textView)
            .setSelectedColor(Color.parseColor("#AFE1F4"))
            .setCursorHandleSizeInDp(20f)
            .setCursorHandleColor(Color.parseColor("#0D7AFF"))
            .setCustomBtnClickedListener { _, selectText ->
                menuActionCb?.invoke("SELECTED", selectText.toString(), this)
            }
            .build()

        // The tags separate an ongoing selection ("SELECTING") from a press of the custom menu
        // button ("SELECTED"). Both pass the text to the callback as a String.
        testSelectorHelper!!.setSelectListener { tempSelectSpan ->
            menuActionCb?.invoke("SELECTING", tempSelectSpan.toString(), this)
        }
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)

        // super.bindData has already run, so the shared header views are bound even when there is
        // no chat to show.
        chat ?: return

        val binding = holder.mBinding

        // The layout holds both an edit field and a text view. This row always hides the edit
        // field and shows the plain text.
        binding.etContent.visibility = View.GONE
        binding.tvContent.visibility = View.VISIBLE
        binding.tvContent.text = StringUtil.check(chat!!.content)
        // The count is written only when it is positive. A commentCnt of 3 shows "3", while 0 or a
        // negative value hides the view and leaves its old text in place.
        binding.tvCommentCount.run {
            visibility = if (chat!!.commentCnt > 0) {
                binding.tvCommentCount.text = chat!!.commentCnt.toString()
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    fun dismissTextEditMenu() {
        testSelectorHelper?.clear()
    }

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> {
        return CementAdapter.IViewHolderCreator { view ->
            ViewHolder(view)
        }
    }

    /**
     * Points the base holder's avatar, time and name fields at the views of this layout's binding.
     */
    inner class ViewHolder(itemView: View) : InterReviewBaseChatListItemModel.ViewHolder(itemView) {
        val mBinding = ItemInterreviewChatRecordBinding.bind(itemView)

        init {
            tvAvatar = mBinding.tvAvatar
            tvTime = mBinding.tvTime
            tvName = mBinding.tvName
            ivAvatar = mBinding.ivAvatar
        }
    }
}
