/*
 * Binds Skeleton placeholder items in a feed. On each bind it inflates the skeleton item layout
 * and gives that view's layout params to the ShimmerLayout with id llHolder. It then replaces the
 * layout's children with the new view and starts the shimmer animation with a set duration and
 * angle.
 */
package com.elvovel.app.florida.modules.message.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvovel.app.florida.R;
import com.elvovel.app.nc_core.entity.feed.common.Skeleton;
import com.elvovel.app.nowcoderuilibrary.widgets.ShimmerLayout;

import unnamed.FeedItemBinder;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class MessageSkeletonItemProvider extends FeedItemBinder<Skeleton> {

    public MessageSkeletonItemProvider() {
        super(null);
    }

    @Override
    public int getLayoutId() {
        return 2131559443;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull Skeleton data) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");
        super.convert(holder, data);
        // Passing llHolder as the parent with attachToRoot false creates layout params for that
        // parent without adding the view, so getLayoutParams has a value to copy.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_message_skeleton, (ViewGroup) holder.getView(R.id.llHolder), false);
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        Intrinsics.checkNotNullExpressionValue(layoutParams, "getLayoutParams(...)");
        ShimmerLayout shimmerLayout = (ShimmerLayout) holder.getView(R.id.llHolder);
        shimmerLayout.setLayoutParams(layoutParams);
        // Clearing the old children first keeps a reused holder from piling up skeleton copies on
        // each bind.
        shimmerLayout.removeAllViews();
        shimmerLayout.addView(inflate);
        shimmerLayout.setShimmerAnimationDuration(1000);
        shimmerLayout.setShimmerAngle(20);
        // The duration and angle are set before starting, so the animation runs with these values
        // from its first frame.
        shimmerLayout.startShimmerAnimation();
    }
}
