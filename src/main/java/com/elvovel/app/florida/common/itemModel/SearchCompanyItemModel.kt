/*
 * Binds a tag-to-company search result by passing the TagToCompany data to a CommonTagView that is
 * inserted into the item's root layout at runtime. The layout's own tag view is hidden on every
 * bind. Opening the company is left to CommonTagView. This model only sets gotoCompanyTerminalCb,
 * so that a jump to a company also records a CLICK track.
 */
package com.elvovel.app.florida.common.itemModel

import android.os.Bundle
import android.view.View
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.widget.subunit.CommonTagView
import com.elvovel.app.florida.databinding.ItemBigsearchTagBinding
import com.elvovel.app.nc_core.entity.feed.v1.TagToCompany
import com.elvovel.app.nc_feed.stream.track.NCFeedTracker
import unnamed.FeedItemWrapper

/**
 * bindData将model数据交给CommonTagView，由CommonTagView进行渲染和处理
 */
class SearchCompanyItemModel: FeedItemWrapper<TagToCompany, SearchCompanyItemModel.ViewHolder>() {

    override fun defaultConfig(): Config {
        return Config()
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_bigsearch_tag
    }

    override fun goToTerminalImpl(holder: ViewHolder, bundle: Bundle?) {
        //目前不处理，跳转由CommonTagView控制
    }

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> {
        return CementAdapter.IViewHolderCreator { ViewHolder(it) }
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        with(holder.mBinding) {
            data?.let { tagData ->
                val rootConstraintLayout = root
                vTag.run {
                    // Hidden on every bind so that only the inserted CommonTagView is visible.
                    rootItemCommonTag.visibility = View.GONE
                }
                var tagView: CommonTagView? = null
                // The root's child count shows whether the view has been bound before. With 1
                // child, only the layout's own child is present, so a new CommonTagView is created
                // and added at index 0. With 2 children, an earlier bind already added one, and it
                // is reused if child 0 is a CommonTagView. Any other count leaves tagView null,
                // and nothing is rendered.
                when(rootConstraintLayout.childCount) {
                    1 -> {
                        tagView = CommonTagView(holder.itemView.context)
                        rootConstraintLayout.addView(tagView, 0)
                    }
                    2 -> {
                        val child = rootConstraintLayout.getChildAt(0)
                        if(child is CommonTagView) {
                            tagView = child
                        }
                    }
                }
                // Runs on every bind, so a reused tag view gets the current data and a callback
                // that tracks this model.
                tagView?.run {
                    setData(tagData)
                    gotoCompanyTerminalCb = {
                        track(NCFeedTracker.NCFeedTrackType.CLICK)
                    }
                }
            }
        }
    }

    class ViewHolder(view: View): CementBindingViewHolder<ItemBigsearchTagBinding>(view)
}
