/*
 * List item model that shows an image message as a rounded image and, on tap, opens a preview of
 * the message's image URLs. Binding runs the base class setup first, then loads the image and sets
 * the click listener. The preview service is looked up at click time rather than at bind time.
 */
package com.elvovel.app.messageKit.itemModel

import android.view.View
import com.immomo.framework.cement.CementAdapter
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.messageKit.R
import com.elvovel.app.messageKit.databinding.ItemMessageImageBinding
import com.elvovel.app.router.pictureViewer.service.WebImageService
import unnamed.BaseMsgItemModel
import unnamed.ImageLoader
import unnamed.ImageMessage
import unnamed.MessageTextHelper
import unnamed.ServiceProviderManager

class ImageMsgItemModel(private val data: ImageMessage) : BaseMsgItemModel<ImageMsgItemModel.ViewHolder>(data) {
    fun getData() = data

    override fun getLayoutRes() = R.layout.item_message_image

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> =
        CementAdapter.IViewHolderCreator {
            ViewHolder(it)
        }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)

        val binding = holder.mBinding

        // The corner radius is 10 dp converted to pixels with the image view's own context.
        ImageLoader.displayImageAsRound(
            data.msgImageUrl,
            binding.imageView,
            radius = DensityUtils.dp2px(binding.imageView.context, 10f)
        )

        binding.imageView.setOnClickListener {
            // getImageUrls returns a pair, and the call below passes its second element before its
            // first, so the order of the pair matters.
            val allImgs = MessageTextHelper.getImageUrls(data)
            // If no WebImageService provider is registered, the safe call makes the tap do
            // nothing.
            ServiceProviderManager.getServiceProvider(WebImageService::class.java)?.previewImgs(
                it.context,
                allImgs.second,
                allImgs.first
            )
        }
    }

    inner class ViewHolder(view: View) : BaseMsgViewHolder<ItemMessageImageBinding>(view)
}
