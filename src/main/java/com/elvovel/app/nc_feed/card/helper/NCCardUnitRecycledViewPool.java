/*
 * Recycled-view pool that, once a row holder is stored as usual, strips the holder's direct
 * children that implement ConfigBindable. It calls each one's recycle hook and hands it to the
 * shared UnitViewPool, keyed by its class simple name, so other rows can take it.
 */
package com.elvovel.app.nc_feed.card.helper;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.commonlib.utils.UnitViewPool;

import unnamed.ConfigBindable;
import org.jetbrains.annotations.Nullable;

public final class NCCardUnitRecycledViewPool extends RecyclerView.RecycledViewPool {
   @Override
   public void putRecycledView(@Nullable RecyclerView.ViewHolder scrap) {
      super.putRecycledView(scrap);
      // A null scrap gives no view, so nothing is stripped.
      View view = scrap != null ? scrap.itemView : null;
      ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup)view : null;
      if (viewGroup != null) {
         // detach unit card views and hand them back to the shared pool for reuse
         for(int i = viewGroup.getChildCount() - 1; -1 < i; --i) {
            // The loop runs from the last child down, so a removal never shifts children not yet
            // visited. With three children, removing index 2 leaves indices 0 and 1 in place.
            View cardView = viewGroup.getChildAt(i);
            if (cardView instanceof ConfigBindable) {
               viewGroup.removeView(cardView);
               ((ConfigBindable)cardView).onRecycle();
               UnitViewPool.INSTANCE.putView(cardView, cardView.getClass().getSimpleName());
            }
         }
      }

   }
}
