/*
 * Base for the list item models that show one tool entity. bindData writes the icon and the name
 * through the holder's abstract view getters, then colours both by the tool's availability.
 * Subclasses supply the layout and a holder whose getters return their binding's views, and they
 * call super.bindData before doing their own binding.
 */
package com.elvovel.app.florida.modules.feed.publish.v2.widget.feedBottom.itemModel;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.florida.modules.feed.publish.v2.widget.feedBottom.entity.FeedBottomToolsEntity;
import com.elvovel.app.picture.R;

import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseFeedBottomToolsItemModel<T extends BaseFeedBottomToolsItemModel.ViewHolder<?>> extends CementModel<T> {
   /**
    * When this is null, bindData leaves the holder's views as they are.
    */
   @Nullable
   private final FeedBottomToolsEntity tool;

   public BaseFeedBottomToolsItemModel(@Nullable FeedBottomToolsEntity tool) {
      super();
      this.tool = tool;
   }

   @Nullable
   public final FeedBottomToolsEntity getTool() {
      return this.tool;
   }

   // Shows icon and name, greyed out when the tool is not available.
   @Override
   public void bindData(@NotNull T holder) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      super.bindData(holder);
      FeedBottomToolsEntity tool = this.tool;
      if (tool != null) {
         ImageView iconIv = holder.getIconIv();
         if (iconIv != null) {
            iconIv.setImageResource(tool.getImg());
         }

         TextView nameTv = holder.getNameTv();
         if (nameTv != null) {
            nameTv.setText((CharSequence)tool.getName());
         }

         ValuesUtils.Companion values = ValuesUtils.Companion;
         // The colours are read from resources on every bind. Available tools use the title colour
         // and unavailable ones use the description colour.
         int availableColor = values.getColor(R.color.common_title_text);
         int disableColor = values.getColor(R.color.common_desc_text);
         ColorStateList tintList;
         if (tool.isAvailable()) {
            nameTv = holder.getNameTv();
            if (nameTv != null) {
               nameTv.setTextColor(availableColor);
            }

            iconIv = holder.getIconIv();
            if (iconIv != null) {
               // When noIconTint is set, the tint is cleared to null so that the drawable shows
               // its own colours. Otherwise the icon is tinted with the same colour as the text.
               iconIv.setImageTintList(!tool.getNoIconTint() ? ColorStateList.valueOf(availableColor) : (ColorStateList)null);
            }
         } else {
            nameTv = holder.getNameTv();
            if (nameTv != null) {
               nameTv.setTextColor(disableColor);
            }

            iconIv = holder.getIconIv();
            if (iconIv != null) {
               // This mirrors the available branch. Both branches set the text colour and the
               // tint, because a reused holder may still carry the other state.
               tintList = !tool.getNoIconTint() ? ColorStateList.valueOf(disableColor) : (ColorStateList)null;
               iconIv.setImageTintList(tintList);
            }
         }

      }
   }

   /**
    * A holder tied to a view binding. Each getter may return null, and the base bind skips any
    * view that is null.
    */
   public abstract static class ViewHolder<Binding extends ViewBinding> extends CementBindingViewHolder<Binding> {
      public ViewHolder(@NotNull View itemView) throws IllegalAccessException, InvocationTargetException {
         super(itemView);
      }

      @Nullable
      public abstract ImageView getIconIv();

      @Nullable
      public abstract TextView getNameTv();
   }
}
