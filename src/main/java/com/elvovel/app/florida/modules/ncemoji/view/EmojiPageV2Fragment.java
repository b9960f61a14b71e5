/*
 * Shows one page of an emoji panel as a grid and fades the cells that slide under a floating
 * delete button. The view model supplies the adapter, the span count and a mode. In mode 1 with
 * deleteButtonNeedAll false, the button is hidden and fading is off. On resume, the screen bounds
 * of the button and of the panel are captured into deleteRect and panelRect, and then on resume
 * and every scroll, deleteButtonNeedAll picks refreshSingleCell or refreshPanelCell. Emoji clicks
 * from the view model's live data and delete-button clicks go to the listener given to
 * setOnOperationListener.
 */
package com.elvovel.app.florida.modules.ncemoji.view;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.databinding.FragmentEmojiListBinding;
import com.elvovel.app.florida.models.beans.chat.Emojicon;
import com.elvovel.app.florida.modules.ncemoji.NCEmojiHelper;
import com.elvovel.app.florida.modules.ncemoji.viewmodel.NCEmojiListViewModel;
import com.elvovel.app.florida.views.common.OnOperationListener;
import com.elvovel.app.nc_core.emoji.bean.NowcoderEmoji;
import com.elvovel.baselib.structure.mvvm.view.BaseMVVMFragment;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmojiPageV2Fragment extends BaseMVVMFragment<FragmentEmojiListBinding, NCEmojiListViewModel> {
   /**
    * Screen bounds of the delete button, filled on resume. While it is still empty, every cell
    * that passes the bounds checks gets alpha 1.
    */
   @NotNull
   private final Rect deleteRect = new Rect();
   /**
    * Screen bounds of the fragment root. While it is empty, the refresh methods treat every cell
    * as inside the panel.
    */
   @NotNull
   private final Rect panelRect = new Rect();
   @Nullable
   private OnOperationListener mOnOperationListener;
   /**
    * Chooses which refresh method runs and, in mode 1, whether the button and fading are active at
    * all. buildView reads it only once, so later changes do not show or hide the button.
    */
   private boolean deleteButtonNeedAll;

   // Fraction of rect's area that lies inside other.
   private final float getRatio(Rect rect, Rect other) {
      if (rect.isEmpty()) {
         return 0.0F;
      } else {
         // The copy leaves rect unchanged, because intersect overwrites its receiver. The empty
         // check above keeps area from being zero. Example: a 100x100 cell with a 30x100 strip
         // inside other gives 3000 / 10000 = 0.3.
         Rect overlap = new Rect(rect.left, rect.top, rect.right, rect.bottom);
         int area = overlap.width() * overlap.height();
         overlap.intersect(other);
         return (float)(overlap.width() * overlap.height()) * 1.0F / (float)area;
      }
   }

   // Fades the cells at the right edge of each row (with the following cell) where they sit under the delete button.
   private final void refreshPanelCell() {
      // Mode 1 without deleteButtonNeedAll is the case where buildView hides the button, so there
      // is nothing to fade.
      if (this.getMViewModel().getMode() == 1) {
         if (!this.deleteButtonNeedAll) {
            return;
         }
      }

      RecyclerView.LayoutManager layoutManager = this.getMBinding().rvEmoji.getLayoutManager();
      GridLayoutManager gridManager;
      if (layoutManager instanceof GridLayoutManager) {
         gridManager = (GridLayoutManager)layoutManager;
      } else {
         gridManager = null;
      }

      if (gridManager != null) {
         final Rect cellRect = new Rect();
         PalLog.printD("refreshPanelCell:----------- start");
         int childCount = gridManager.getChildCount();

         for(int i = 0; i < childCount; ++i) {
            View child = gridManager.getChildAt(i);
            if (child != null) {
               List views = CollectionsKt.mutableListOf(new View[]{child});
               // column is the 1-based place of child i in its row, modulo spanCount. With
               // spanCount 7, i = 5 gives column 6 = spanCount - 1, so that cell is faded together
               // with child 6. Child 6 gives column 0 and is skipped on its own turn, while middle
               // columns are set back to opaque.
               int next = i + 1;
               int column = next % gridManager.getSpanCount();
               if (column > 0 && column < gridManager.getSpanCount() - 1) {
                  this.setViewAplha(views, 1.0F);
               } else if (column != 0) {
                  // When there is no following child, only the current cell is faded.
                  View nextChild = gridManager.getChildAt(next);
                  if (nextChild != null) {
                     views.add(nextChild);
                  }

                  // The rect is reused across iterations, so it is cleared before each fill.
                  // Global coordinates match the way deleteRect and panelRect were captured.
                  cellRect.setEmpty();
                  child.getGlobalVisibleRect(cellRect);
                  Rect panel = this.panelRect;
                  Rect delete = this.deleteRect;
                  PalLog.printD("refreshPanelCell:" + panel + "  " + delete + "  " + cellRect);
                  // Only cells with non-negative horizontal edges that lie wholly inside the panel
                  // (or any cell while panelRect is empty) are touched. Other cells keep whatever
                  // alpha they had.
                  if (cellRect.left >= 0 && cellRect.right >= 0 && (this.panelRect.isEmpty() || this.panelRect.contains(cellRect))) {
                     PalLog.printD("refreshPanelCell - setAlpha:" + this.panelRect + "  " + this.deleteRect + "  " + cellRect);
                     if (this.deleteRect.contains(cellRect)) {
                        this.setViewAplha(views, 0.0F);
                     } else if (Rect.intersects(this.deleteRect, cellRect)) {
                        float ratio = this.getRatio(cellRect, this.deleteRect);
                        // More than 40% overlap hides the pair outright. Less overlap fades them
                        // in proportion, so a ratio of 0.3 gives alpha 0.7.
                        if (ratio > 0.4F) {
                           this.setViewAplha(views, 0.0F);
                        } else {
                           this.setViewAplha(views, 1 - ratio);
                        }
                     } else {
                        this.setViewAplha(views, 1.0F);
                     }
                  }
               }
            }
         }

         PalLog.printD("refreshPanelCell:----------- end");
      }

   }

   // Fades every cell that sits under the delete button.
   private final void refreshSingleCell() {
      if (this.getMViewModel().getMode() == 1) {
         if (!this.deleteButtonNeedAll) {
            return;
         }
      }

      RecyclerView.LayoutManager layoutManager = this.getMBinding().rvEmoji.getLayoutManager();
      RecyclerView.LayoutManager gridManager;
      if (layoutManager instanceof GridLayoutManager) {
         gridManager = (GridLayoutManager)layoutManager;
      } else {
         gridManager = null;
      }

      if (gridManager != null) {
         Rect cellRect = new Rect();
         PalLog.printD("refreshPanelCell:----------- start");
         int childCount = gridManager.getChildCount();

         for(int i = 0; i < childCount; ++i) {
            View child = gridManager.getChildAt(i);
            if (child != null) {
               // Unlike refreshPanelCell, each child is judged on its own, whatever its column,
               // with the same bounds and overlap rules.
               List views = CollectionsKt.mutableListOf(new View[]{child});
               cellRect.setEmpty();
               child.getGlobalVisibleRect(cellRect);
               Rect panel = this.panelRect;
               Rect delete = this.deleteRect;
               PalLog.printD("refreshPanelCell:" + panel + "  " + delete + "  " + cellRect);
               if (cellRect.left >= 0 && cellRect.right >= 0 && (this.panelRect.isEmpty() || this.panelRect.contains(cellRect))) {
                  PalLog.printD("refreshPanelCell - setAlpha:" + this.panelRect + "  " + this.deleteRect + "  " + cellRect);
                  if (this.deleteRect.contains(cellRect)) {
                     this.setViewAplha(views, 0.0F);
                  } else if (Rect.intersects(this.deleteRect, cellRect)) {
                     float ratio = this.getRatio(cellRect, this.deleteRect);
                     if (ratio > 0.4F) {
                        this.setViewAplha(views, 0.0F);
                     } else {
                        this.setViewAplha(views, 1 - ratio);
                     }
                  } else {
                     this.setViewAplha(views, 1.0F);
                  }
               }
            }
         }

         PalLog.printD("refreshPanelCell:----------- end");
      }

   }

   private final void setListScrollListener() {
      // Cells move under the fixed delete button while the list scrolls, so alpha is recomputed on
      // every scroll step, using the same choice as onPageResume.
      this.getMBinding().rvEmoji.addOnScrollListener(new RecyclerView.OnScrollListener() {
         @Override
         public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (EmojiPageV2Fragment.this.getDeleteButtonNeedAll()) {
               EmojiPageV2Fragment.this.refreshSingleCell();
            } else {
               EmojiPageV2Fragment.this.refreshPanelCell();
            }
         }
      });
   }

   private final void setViewAplha(List<? extends View> views, float alpha) {
      Iterator iterator = views.iterator();

      while(iterator.hasNext()) {
         ((View)iterator.next()).setAlpha(alpha);
      }

   }

   @Override
   public void buildView() {
      // The grid uses the view model's span count, the same value refreshPanelCell later uses to
      // find row ends.
      this.getMBinding().rvEmoji.setLayoutManager(new GridLayoutManager(this.getAc(), this.getMViewModel().getSpanCount()));
      this.getMBinding().rvEmoji.setAdapter(this.getMViewModel().getAdapter());
      int visibility;
      // The button is hidden only in mode 1 without deleteButtonNeedAll, the same case where both
      // refresh methods return early.
      if (this.getMViewModel().getMode() == 1 && !this.deleteButtonNeedAll) {
         visibility = View.GONE;
      } else {
         visibility = View.VISIBLE;
      }

      this.getMBinding().btnDelete.setVisibility(visibility);
   }

   public final boolean getDeleteButtonNeedAll() {
      return this.deleteButtonNeedAll;
   }

   @NotNull
   public final Rect getDeleteRect() {
      return this.deleteRect;
   }

   @NotNull
   public final Rect getPanelRect() {
      return this.panelRect;
   }

   @Override
   public void initLiveDataObserver() {
      // Observers are bound to this fragment's lifecycle. Network emoji are passed on as they are,
      // while system emoji are first turned into an Emojicon.
      this.getMViewModel().getEmojiClickedLivedata().observe(this, emoji -> {
         OnOperationListener listener = EmojiPageV2Fragment.this.mOnOperationListener;
         if (listener != null) {
            listener.selectedFace(emoji);
         }
      });
      this.getMViewModel().getSysEmojiClickedLivedata().observe(this, emoji -> {
         if (emoji != null) {
            OnOperationListener listener = EmojiPageV2Fragment.this.mOnOperationListener;
            if (listener != null) {
               Emojicon emojicon = new Emojicon();
               emojicon.setName(emoji.getName());
               // The system emoji value is held as bytes and decoded as UTF-8 text for the
               // listener.
               emojicon.setValue(new String(emoji.getValue(), java.nio.charset.StandardCharsets.UTF_8));
               listener.selectedEmoji(emojicon);
            }
         }
      });
   }

   @Override
   protected void onPageResume() {
      super.onPageResume();
      // Continues when the mode is 0 or deleteButtonNeedAll is set, and returns only in the
      // hidden-button case that the refresh methods also skip.
      if (this.getMViewModel().getMode() != 0 || this.deleteButtonNeedAll) {
         if (!this.deleteButtonNeedAll) {
            return;
         }
      }

      // Posting delays the measurement to a later turn of the UI thread instead of reading view
      // bounds during resume itself.
      this.getMBinding().rvEmoji.post(new Runnable() {
         public final void run() {
            Rect panelBounds = new Rect();
            Rect deleteBounds = new Rect();
            EmojiPageV2Fragment.this.getMBinding().btnDelete.getGlobalVisibleRect(deleteBounds);
            EmojiPageV2Fragment.this.getMBinding().getRoot().getGlobalVisibleRect(panelBounds);
            // Bounds with a negative left or right edge are not stored, so the earlier value (or
            // an empty rect) stays in place.
            if (deleteBounds.left >= 0 && deleteBounds.right >= 0) {
               EmojiPageV2Fragment.this.getDeleteRect().set(deleteBounds);
            }

            if (panelBounds.left >= 0 && panelBounds.right >= 0) {
               EmojiPageV2Fragment.this.getPanelRect().set(panelBounds);
            }

            if (EmojiPageV2Fragment.this.getDeleteButtonNeedAll()) {
               EmojiPageV2Fragment.this.refreshSingleCell();
            } else {
               EmojiPageV2Fragment.this.refreshPanelCell();
            }

         }
      });
   }

   public final void setDeleteButtonNeedAll(boolean deleteButtonNeedAll) {
      this.deleteButtonNeedAll = deleteButtonNeedAll;
   }

   @Override
   public void setListener() {
      this.getMBinding().btnDelete.setOnClickListener(new View.OnClickListener() {
         public final void onClick(View view) {
            // Records the click through the autotrack injector, then sends the listener a
            // backspace that carries no emoji.
            ViewClickInjector.viewOnClick((DialogInterface)null, view);
            OnOperationListener listener = EmojiPageV2Fragment.this.mOnOperationListener;
            if (listener != null) {
               listener.selectedBackSpace((NowcoderEmoji)null);
            }

         }
      });
      this.setListScrollListener();
   }

   /**
    * Face, emoji and backspace events are dropped until a listener is set here.
    */
   public final void setOnOperationListener(@NotNull OnOperationListener onOperationListener) {
      this.mOnOperationListener = onOperationListener;
   }
}
