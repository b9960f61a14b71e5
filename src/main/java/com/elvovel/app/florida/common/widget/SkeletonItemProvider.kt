/*
 * Shows a Skeleton placeholder row by inflating the item_skeleton layout into the shimmer
 * container of the base skeleton layout. Every bind clears the container first, so a recycled
 * holder never holds two placeholders, and the shimmer is started during bind itself.
 */
package com.elvovel.app.florida.common.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.nc_core.entity.feed.common.Skeleton
import com.elvovel.app.nowcoderuilibrary.widgets.ShimmerLayout

class SkeletonItemProvider(private val mAc: FragmentActivity) : CommonQuickItemBinder<Skeleton>() {

    override fun getLayoutId(): Int {
        return R.layout.layout_base_skeleton
    }

    override fun convert(holder: BaseViewHolder, data: Skeleton) {
        // The layout is inflated against the container but not attached, so it gets layout params
        // that suit the container; the shimmer layout then takes those params to match the item's
        // size.
        val itemView = LayoutInflater.from(mAc).inflate(
            R.layout.item_skeleton,
            holder.getView<ViewGroup>(R.id.root_base_skeleton),
            false
        )
        val layoutParams = itemView.layoutParams
        val shimmerLayout = holder.getView<ShimmerLayout>(R.id.root_base_skeleton)
        shimmerLayout.layoutParams = layoutParams
        shimmerLayout.removeAllViews()
        shimmerLayout.addView(itemView)
        //骨架屏流光动画设置
        shimmerLayout.setShimmerAnimationDuration(1000) //每次动画时长
        shimmerLayout.setShimmerAngle(20)               //动画角度
        //手动开启
        shimmerLayout.startShimmerAnimation()
    }
}
