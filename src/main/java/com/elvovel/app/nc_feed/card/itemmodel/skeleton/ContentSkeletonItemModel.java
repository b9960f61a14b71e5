/*
 * Placeholder feed row that shows a shimmering content skeleton on a shared base layout. Each bind
 * replaces the shimmer container's children with a newly inflated skeleton and sets its duration
 * and angle. Attach starts the animation and detach stops it. The view holder keeps the view
 * binding made when it is created. The default config adds a 12dp horizontal content margin.
 */
package com.elvovel.app.nc_feed.card.itemmodel.skeleton;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementViewHolder;
import com.elvovel.app.florida.commonlib.ability.AppKit;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.nc_core.entity.feed.common.Skeleton;
import com.elvovel.app.nc_feed.R;
import com.elvovel.app.nc_feed.databinding.LayoutBaseSkeletonBinding;
import com.elvovel.app.nowcoderuilibrary.widgets.ShimmerLayout;

import unnamed.FeedItemWrapper;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class ContentSkeletonItemModel extends FeedItemWrapper<Skeleton, ContentSkeletonItemModel.ViewHolder> {

   // A placeholder row carries a Skeleton as its data, which the exposure tracking reads and skips.
   public ContentSkeletonItemModel() {
      setData(new Skeleton());
   }
   /**
    * ViewHolder is an inner class, so this helper needs the model instance to build one. The
    * creator below calls it.
    */
   private static final ViewHolder createViewHolder(ContentSkeletonItemModel model, View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      return model.new ViewHolder(view);
   }

   @Override
   public int getLayoutRes() {
      return R.layout.layout_base_skeleton;
   }

   @Override
   @NotNull
   public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
      return new CementAdapter.IViewHolderCreator<ViewHolder>() {
         @Override
         public final ContentSkeletonItemModel.ViewHolder create(View view) {
            return ContentSkeletonItemModel.createViewHolder(ContentSkeletonItemModel.this, view);
         }
      };
   }

   @Override
   public void goToTerminalImpl(@NotNull ViewHolder holder, @Nullable Bundle extras) {
      Intrinsics.checkNotNullParameter(holder, "holder");
   }

   @Override
   public void attachedToWindow(@NotNull ViewHolder holder) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      super.attachedToWindow(holder);
      // Paired with stopShimmerAnimation in detachedFromWindow, so the shimmer runs only while the
      // row is attached.
      holder.getMBinding().shimmerLayout.startShimmerAnimation();
   }

   @Override
   public void bindData(@NotNull ViewHolder holder) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      super.bindData(holder);
      ShimmerLayout shimmerLayout = holder.getMBinding().shimmerLayout;
      // Inflated with attachToRoot false so the view can be added explicitly after the container
      // is cleared.
      View view = LayoutInflater.from(shimmerLayout.getContext()).inflate(com.elvovel.app.nc_core.R.layout.item_content_skeleton, shimmerLayout, false);
      // Clearing first keeps a rebound holder from stacking a second skeleton under the first.
      shimmerLayout.removeAllViews();
      shimmerLayout.addView(view);
      // These are the same duration and angle values that the other skeleton rows use.
      shimmerLayout.setShimmerAnimationDuration(1000);
      shimmerLayout.setShimmerAngle(20);
   }

   @Override
   public void detachedFromWindow(@NotNull ViewHolder holder) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      super.detachedFromWindow(holder);
      holder.getMBinding().shimmerLayout.stopShimmerAnimation();
   }

   @Override
   @Nullable
   protected Config defaultConfig() {
      Config config = new Config();
      // Converts 12dp to pixels with the application context. At density 3.0 this gives 36 pixels.
      config.setContentHorizontalMargin(DensityUtils.Companion.dp2px(12.0F, AppKit.Companion.getContext()));
      return config;
   }

   /**
    * Binds the layout once at construction so every callback reaches shimmerLayout through
    * getMBinding.
    */
   public final class ViewHolder extends CementViewHolder {
      @NotNull
      private final LayoutBaseSkeletonBinding binding;

      public ViewHolder(@NotNull View itemView) {
         super(itemView);
         Intrinsics.checkNotNullParameter(itemView, "itemView");
         LayoutBaseSkeletonBinding binding = LayoutBaseSkeletonBinding.bind(itemView);
         Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
         this.binding = binding;
      }

      @NotNull
      public final LayoutBaseSkeletonBinding getMBinding() {
         return this.binding;
      }
   }
}
