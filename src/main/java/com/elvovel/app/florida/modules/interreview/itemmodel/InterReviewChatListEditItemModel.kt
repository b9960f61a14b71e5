/*
 * Edit-mode chat row: it reuses the chat-record layout, hides the read-only views and shows an
 * EditText holding content. Every text change is reported through editCb along with this model, so
 * the owner can tell which row was edited. The watcher is attached when the row's view attaches to
 * the window and removed when it detaches. This stops a recycled EditText from reporting edits for
 * a model it no longer shows. autoFocus requests focus once, on the first attach.
 */
package com.elvovel.app.florida.modules.interreview.itemmodel

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.immomo.framework.cement.CementAdapter
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.databinding.ItemInterreviewChatRecordBinding
import com.elvovel.app.florida.modules.interreview.entity.InterReviewChatItem

class InterReviewChatListEditItemModel(
    chat: InterReviewChatItem?,
    var content: String?,
    var autoFocus: Boolean? = false,
    var editCb: ((String, InterReviewChatListEditItemModel) -> Unit)?,
) : InterReviewBaseChatListItemModel<InterReviewChatListEditItemModel.ViewHolder>(chat) {

    /**
     * One watcher per model, so the same instance can be both added and removed.
     */
    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(p: Editable?) {
            // Passes the whole current text, not a delta, plus this model so the callback knows
            // the source row.
            editCb?.invoke(p.toString(), this@InterReviewChatListEditItemModel)
        }
    }

    override fun attachedToWindow(holder: ViewHolder) {
        super.attachedToWindow(holder)
        holder.mBinding.etContent.addTextChangedListener(watcher)
        if (autoFocus == true) {
            holder.mBinding.etContent.requestFocus()
            // Cleared so focus is requested only on the first attach, not every time the row
            // scrolls back into view.
            autoFocus = false
        }
    }

    override fun detachedFromWindow(holder: ViewHolder) {
        super.detachedFromWindow(holder)
        holder.mBinding.etContent.removeTextChangedListener(watcher)
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // If chat is null, the edit-mode view changes below are not applied.
        if (chat == null) return
        holder.mBinding.apply {
            // Hides the read-only parts of the shared layout that this row does not use.
            ivMore.visibility = View.GONE
            tvContent.visibility = View.GONE
            tvCommentCount.visibility = View.GONE
            etContent.visibility = View.VISIBLE

            etContent.setText(StringUtil.check(content))
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_interreview_chat_record
    }

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> {
        return CementAdapter.IViewHolderCreator { view -> ViewHolder(view) }
    }

    /**
     * An inner class, so it can only be built from a model instance; the creator lambda below
     * supplies it.
     */
    inner class ViewHolder(itemView: View) : InterReviewBaseChatListItemModel.ViewHolder(itemView) {
        val mBinding = ItemInterreviewChatRecordBinding.bind(itemView)

        /**
         * Fills the base holder's fields so the base bindData can set the avatar, name and time.
         */
        init {
            tvAvatar = mBinding.tvAvatar
            tvTime = mBinding.tvTime
            tvName = mBinding.tvName
            ivAvatar = mBinding.ivAvatar
        }
    }
}
