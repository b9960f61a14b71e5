/*
 * Binds a ChatNoticeVo to the session header row built from item_session_header: the notice
 * content goes into the text view and its button copy into the action button. The model holds the
 * notice for its whole life, and the Cement adapter creates the VieHolder through the creator
 * before it calls bindData.
 */
package com.elvovel.app.nowpick.biz.message.conversation.itemmodel

import android.view.View
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.nowpick.R
import com.elvovel.app.nowpick.biz.message.bean.ChatNoticeVo
import com.elvovel.app.nowpick.databinding.ItemSessionHeaderBinding

class SessionNoticeItemModel(val chatNoticeVo: ChatNoticeVo) :
    CementModel<SessionNoticeItemModel.VieHolder>() {
    override fun getLayoutRes(): Int {
        return R.layout.item_session_header
    }

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<VieHolder> {
        return CementAdapter.IViewHolderCreator { v: View ->
            VieHolder(
                v
            )
        }
    }

    override fun bindData(holder: VieHolder) {
        super.bindData(holder)
        holder.mBinding.contentText.text = chatNoticeVo.content
        holder.mBinding.actionButton.setData(chatNoticeVo.buttonCopy)
    }

    inner class VieHolder(view: View) :
        CementBindingViewHolder<ItemSessionHeaderBinding>(view)
}
