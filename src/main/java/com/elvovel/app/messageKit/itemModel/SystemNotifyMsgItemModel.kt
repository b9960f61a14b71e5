/*
 * List item model that shows a system notification whose text comes from a RouterTextProvider. On
 * bind it runs the base setup first. When the provider yields text, it turns that text into
 * display text through RouterText and gives the text view a movement method that handles taps on
 * links.
 */
package com.elvovel.app.messageKit.itemModel

import android.view.View
import com.immomo.framework.cement.CementAdapter
import com.elvovel.app.messageKit.R
import com.elvovel.app.messageKit.databinding.ItemMessageSystemNotifyBinding
import com.elvovel.app.nc_core.framework.routerText.RouterText
import com.elvovel.app.nowcoderuilibrary.widgets.TextViewFixLinkTouchConsume
import unnamed.BaseMsgItemModel
import unnamed.RouterTextProvider

class SystemNotifyMsgItemModel(private val data: RouterTextProvider) : BaseMsgItemModel<SystemNotifyMsgItemModel.ViewHolder>(data) {

    fun getData() = data

    override fun getLayoutRes() = R.layout.item_message_system_notify

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> =
        CementAdapter.IViewHolderCreator {
            ViewHolder(it)
        }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)

        val binding = holder.mBinding

        // When getText returns null, this method sets neither the movement method nor the text.
        data.getText()?.let {
            // A TextView's clickable spans do not respond to taps unless it has a link-handling
            // movement method.
            binding.notifyText.movementMethod = TextViewFixLinkTouchConsume.LinkTouchMovementMethod.getInstance()
            // RouterText builds the displayed text with a Context taken from the text view.
            binding.notifyText.text = RouterText(it).text(binding.notifyText.context)
        }
    }

    inner class ViewHolder(view: View) : BaseMsgViewHolder<ItemMessageSystemNotifyBinding>(view)
}
