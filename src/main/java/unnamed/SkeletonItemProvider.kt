/*
 * Binds skeleton placeholder items in the feed. Every bind inflates a fresh content skeleton, puts
 * it as the only child of the ShimmerLayout root, applies horizontal margins and starts the
 * shimmer animation.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.nc_core.entity.feed.common.Skeleton
import com.elvovel.app.nc_feed.R
import com.elvovel.app.nowcoderuilibrary.widgets.ShimmerLayout

class SkeletonItemProvider : FeedItemBinder<Skeleton>() {

    /**
     * Defaults to 6dp converted to pixels at construction; a new value only affects later binds.
     */
    var marginHorizontal: Int = DensityUtils.dp2px(6f, AppKit.getContext())

    override fun getLayoutId(): Int = R.layout.layout_base_skeleton


    override fun convert(holder: BaseViewHolder, data: Skeleton) {
        super.convert(holder, data)
        // Inflating with the root as parent but without attaching gives the view layout params
        // from that parent type.
        val skeletonContentView = LayoutInflater.from(context)
            .inflate(
                com.elvovel.app.nc_core.R.layout.item_content_skeleton,
                holder.getView<ViewGroup>(R.id.root_base_skeleton),
                false
            )
        val layoutParams = skeletonContentView.layoutParams
        val container = holder.getView<ShimmerLayout>(R.id.root_base_skeleton)
        container.layoutParams = layoutParams
        // Clearing first keeps a recycled holder from stacking skeletons on rebind.
        container.removeAllViews()
        container.addView(skeletonContentView)
        (container.layoutParams as ViewGroup.MarginLayoutParams).run {
            marginStart = marginHorizontal
            marginEnd = marginHorizontal
            container.layoutParams = this
        }
        container.setShimmerAnimationDuration(1000)
        container.setShimmerAngle(20)
        container.startShimmerAnimation()
    }
}
