/*
 * Shows a fixed number of placeholder skeleton items in a list adapter until real data arrives.
 * showSkeleton(true) loads a lazily built placeholder list through setList and marks skeletons as
 * showing. Any later setList with a different list clears that mark before replacing the items.
 * The placeholder list is built once, with the skeletonSize at first use, so changing the size
 * afterwards does not change its length.
 */
package com.elvovel.app.florida.common.widget;

import com.elvovel.app.nc_core.entity.feed.common.Skeleton;
import com.elvovel.app.nc_feed.old.provider.NCBaseBindAdapter;

import java.util.ArrayList;
import java.util.Collection;

import com.elvovel.app.track.TrackHelper;
import kotlin.LazyKt;
import kotlin.Lazy;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public class SkeletonBaseBinderAdapter extends NCBaseBindAdapter {

   @NotNull
   private final Lazy mSkeletonList;
   private boolean isSkeletonShowing;
   private int skeletonSize = 5;

   public SkeletonBaseBinderAdapter() {
      // The lambda reads skeletonSize only when the list is first requested, not at construction.
      mSkeletonList = LazyKt.lazy(
          () -> getSkeletonList(skeletonSize)
      );
   }

   private final ArrayList<Skeleton> getMSkeletonList() {
      return (ArrayList<Skeleton>)this.mSkeletonList.getValue();
   }

   private final ArrayList<Skeleton> getSkeletonList(int size) {
      ArrayList<Skeleton> arrayList = new ArrayList<>(size);
      for (int i = 0; i < size; i++) {
         arrayList.add(
             new Skeleton(0, 1, null)
         );
      }
      return arrayList;
   }

   public final int getSkeletonSize() {
      return this.skeletonSize;
   }

   public final boolean isSkeletonShowing() {
      return this.isSkeletonShowing;
   }

   @Override
   public void setList(@Nullable Collection<?> list) {
      // The check uses equals, so passing the skeleton list itself keeps the showing mark, while
      // any other list clears it first.
      if (!Intrinsics.areEqual(list, getMSkeletonList())) {
         showSkeleton(false);
      }
      // Tracking info is refreshed against the recycler view before every list swap, including the
      // skeleton load.
      TrackHelper.INSTANCE.updateTrackInfo(getRecyclerView());
      super.setList(list);
   }

   public final void setSkeletonShowing(boolean z) {
      this.isSkeletonShowing = z;
   }

   public final void setSkeletonSize(int i) {
      this.skeletonSize = i;
   }

   public final void showSkeleton(boolean z) {
      if (z) {
         // While skeletons are already showing, repeated calls do not reload the list.
         if (!this.isSkeletonShowing) {
            setList(getMSkeletonList());
         }
         this.isSkeletonShowing = true;
         return;
      }
      // Hiding only clears the mark; the placeholder items stay until the next setList.
      this.isSkeletonShowing = false;
   }
}
