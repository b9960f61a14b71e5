/*
 * Supplies a placeholder list row with a shimmer effect that matches the layout of the session
 * list. The adapter builds each ViewHolder through getViewHolderCreator, and the holder sets the
 * shimmer's duration and angle once. attachedToWindow starts the animation and detachedFromWindow
 * stops it, so it runs only while the row is on screen.
 */
package com.elvovel.app.nowpick.biz.message.conversation.itemmodel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementViewHolder;
import com.immomo.framework.cement.CementModel;
import com.elvovel.app.nowpick.R;
import com.elvovel.app.nowpick.databinding.ItemSkeletonUserSessionBinding;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * packageName	: com.elvovel.app.nowpick.biz.message.conversation.itemmodel
 * fileName			: SessionSkeletonItemModel
 * description	:	与会话中心会话列表一致的骨架屏
 */
public final class SessionSkeletonItemModel extends CementModel<SessionSkeletonItemModel.ViewHolder> {

    /**
     * An inner class, so each holder is tied to the model that created it; this is why
     * createViewHolder uses this$0.new.
     */
    public final class ViewHolder extends CementViewHolder {

        private final @NonNull ItemSkeletonUserSessionBinding mBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds to the view the adapter already inflated from item_skeleton_user_session
            // rather than inflating a new one.
            ItemSkeletonUserSessionBinding bind = ItemSkeletonUserSessionBinding.bind(itemView);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
            mBinding = bind;
            // shimmerLayout 控制动画时长
            mBinding.shimmerLayout.setShimmerAnimationDuration(1000);
            // shimmerLayout 控制动画角度
            mBinding.shimmerLayout.setShimmerAngle(20);
        }


        public final @NonNull ItemSkeletonUserSessionBinding getMBinding() {
            return mBinding;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_skeleton_user_session;
    }

    @Override
    public @NonNull CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        // The adapter calls this lambda with each newly inflated row view.
        return (view) -> createViewHolder(this, view);
    }

    private static final ViewHolder createViewHolder(SessionSkeletonItemModel this$0, View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return this$0.new ViewHolder(view);
    }

    @Override
    public void attachedToWindow(@NonNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The super call runs before the animation starts, so the base attach handling happens
        // first.
        super.attachedToWindow(holder);
        // 开始动画
        holder.getMBinding().shimmerLayout.startShimmerAnimation();
    }

    @Override
    public void detachedFromWindow(@NonNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Stopping on detach means rows that are recycled or scrolled away do not keep animating
        // off screen.
        super.detachedFromWindow(holder);
        // 结束动画
        holder.getMBinding().shimmerLayout.stopShimmerAnimation();
    }

}
