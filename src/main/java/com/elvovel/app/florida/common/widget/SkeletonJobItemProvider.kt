/*
 * Shows a Skeleton placeholder for job rows by inflating item_skeleton_job into the shimmer
 * container of the base skeleton layout and setting the shimmer timing and angle. Unlike a
 * bind-time start, the animation runs only while the holder is on screen: it starts when the view
 * is attached to the window and stops when it is detached.
 */
package com.elvovel.app.florida.common.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.nc_core.entity.feed.common.Skeleton
import com.elvovel.app.nowcoderuilibrary.widgets.ShimmerLayout

class SkeletonJobItemProvider(private val mAc: AppCompatActivity) : QuickItemBinder<Skeleton>() {

    override fun getLayoutId(): Int {
        return R.layout.layout_base_skeleton
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.getView<ShimmerLayout>(R.id.root_base_skeleton).startShimmerAnimation()
    }

    /**
     * Stopping here pairs with the start on attach, so rows that leave the window do not keep
     * animating.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.getView<ShimmerLayout>(R.id.root_base_skeleton).stopShimmerAnimation()
    }

    /**
     * Binding only replaces the child view and sets the timing; whether the shimmer runs depends
     * on the attach and detach callbacks above.
     */
    override fun convert(holder: BaseViewHolder, data: Skeleton) {
        val itemView = LayoutInflater.from(mAc).inflate(
            R.layout.item_skeleton_job,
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
    }
}
