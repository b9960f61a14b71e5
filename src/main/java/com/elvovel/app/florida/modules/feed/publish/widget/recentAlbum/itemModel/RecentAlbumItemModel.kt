/*
 * Binds one recent-album photo into a list row. The adapter builds a ViewHolder around the
 * item_recent_album binding through the creator. bindData then loads the photo's local path into
 * the picture view, with corners rounded by 4dp converted to pixels for the current screen
 * density.
 */
package com.elvovel.app.florida.modules.feed.publish.widget.recentAlbum.itemModel

import android.view.View
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.databinding.ItemRecentAlbumBinding
import com.elvovel.app.florida.modules.feed.publish.widget.recentAlbum.RecentAlbumPicker
import unnamed.ImageLoader2

/**
 * localPhoto may be null. In that case binding still runs and passes an empty path to the loader
 * instead of skipping the load.
 */
class RecentAlbumItemModel(val localPhoto: RecentAlbumPicker.LocalPhoto?) : CementModel<RecentAlbumItemModel.ViewHolder>() {
    override fun getLayoutRes(): Int {
        return R.layout.item_recent_album
    }

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> {
        return CementAdapter.IViewHolderCreator { rootView ->
            ViewHolder(rootView)
        }
    }


    class ViewHolder(itemView: View) : CementBindingViewHolder<ItemRecentAlbumBinding>(itemView)

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // 第三个参数使用默认值
        ImageLoader2.displayImageAsRound(localPhoto?.localPath ?: "",
            holder.mBinding.ivPicture,
            radius = (DensityUtils.dp2px(4f, holder.mBinding.root.context)))

    }


}
