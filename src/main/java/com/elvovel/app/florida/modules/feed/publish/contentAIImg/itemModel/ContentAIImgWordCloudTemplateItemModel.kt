/*
 * Shows one word-cloud style AI image template as an item in a Cement recycler list. It inflates
 * item_publish_aiimg_template_cloud, and each inflated view gets a ViewHolder that exposes the
 * binding. The nested ViewHolder hands the root, the vBorder view and the ivSelected view to the
 * base class as its background, border and selection indicator. Binding lets the base class run
 * first and then loads the template thumbnail with rounded corners.
 */
package com.elvovel.app.florida.modules.feed.publish.contentAIImg.itemModel

import android.view.View
import com.immomo.framework.cement.CementAdapter
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.databinding.ItemPublishAiimgTemplateCloudBinding
import com.elvovel.app.florida.modules.feed.publish.contentAIImg.entity.ContentAIImgTemplate
import unnamed.ImageLoader2

class ContentAIImgWordCloudTemplateItemModel(
    template: ContentAIImgTemplate,
    isReported: Boolean = false,
) : BaseContentAIImgTemplateItemModel<ContentAIImgWordCloudTemplateItemModel.ViewHolder>(template, isReported) {

    override fun getLayoutRes(): Int {
        return R.layout.item_publish_aiimg_template_cloud
    }

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> {
        return CementAdapter.IViewHolderCreator<ViewHolder> { itemView -> ViewHolder(itemView) }
    }

    override fun bindData(holder: ViewHolder) {
        // The base class binds first, so the thumbnail load below is the only step this subclass
        // adds.
        super.bindData(holder)
        ImageLoader2.displayImageAsRound(
            url = template.imgUrl,
            imageView = holder.mBinding.ivThumb,
            radius = DensityUtils.dp2px(8f, AppKit.context),
        )
    }

    class ViewHolder(itemView: View) : BaseContentAIImgTemplateItemModel.ViewHolder<ItemPublishAiimgTemplateCloudBinding>(itemView) {
        override fun getBg(): View = mBinding.root

        override fun getBorder(): View = mBinding.vBorder

        override fun selectView(): View {
            return mBinding.ivSelected
        }
    }
}
