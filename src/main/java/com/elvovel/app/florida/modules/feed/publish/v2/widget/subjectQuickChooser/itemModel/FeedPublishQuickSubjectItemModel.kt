/*
 * Binds one Subject to a quick-pick list row. It shows the subject's content with a single leading
 * # and shows the prize image only when an icon is set.
 */
package com.elvovel.app.florida.modules.feed.publish.v2.widget.subjectQuickChooser.itemModel

import android.view.View
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.florida.R
import unnamed.ImageLoader2
import unnamed.gone
import unnamed.visible
import com.elvovel.app.florida.databinding.ItemPublishPostTextSubjectV2Binding
import com.elvovel.app.florida.models.beans.feed.Subject

class FeedPublishQuickSubjectItemModel(val subject: Subject?): CementModel<FeedPublishQuickSubjectItemModel.ViewHolder>() {

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> =
        CementAdapter.IViewHolderCreator { view -> ViewHolder(view) }

    override fun getLayoutRes() = R.layout.item_publish_post_text_subject_v2

    class ViewHolder(itemView: View) : CementBindingViewHolder<ItemPublishPostTextSubjectV2Binding>(itemView)

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        /**
         * Adds # only when the content lacks it: "abc" shows "#abc" and "#abc" stays as is. A null
         * content goes through string concatenation and shows "#null".
         */
        holder.mBinding.tvSubject.text =
            if (subject?.content?.startsWith("#") == true) {
                subject?.content
            } else {
                "#" + subject?.content
            }

        /**
         * A null or empty icon hides the image with gone, so it takes no space. Otherwise the
         * image is loaded and made visible. Both branches set visibility, so state left from an
         * earlier binding is always replaced.
         */
        if (subject?.activityPrizeIcon?.isNotEmpty() == true) {
            ImageLoader2.defaultDisplayer.displayImage(
                subject?.activityPrizeIcon,
                holder.mBinding.ivPrize,
            )
            holder.mBinding.ivPrize.visible()
        } else {
            holder.mBinding.ivPrize.gone()
        }

    }
}
