/*
 * Lays out a horizontal, vertically centered row from an inflated binding that holds a type label,
 * a first data text, a divider and a second data text. At construction, the label is shown only if
 * the styled attributes give a non-empty type string, and the attribute drawable becomes its left
 * icon. setType can later replace the label text and icon, or hide the label. setData always fills
 * the first text and shows the divider and second text only when the second value is non-empty.
 */
package com.elvovel.app.florida.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.florida.databinding.LayoutNcCommonItemTypeAndInfoBinding;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NCCommonItemTypeAndDataView extends LinearLayout {

   @NotNull
   private final LayoutNcCommonItemTypeAndInfoBinding binding;

   @JvmOverloads
   public NCCommonItemTypeAndDataView(@NotNull Context context) {
      // Mask 6 sets bits 2 and 4, so the attribute set defaults to null and the style attribute to
      // 0.
      this(context, null, 0, 6, null);
   }

   @JvmOverloads
   public NCCommonItemTypeAndDataView(@NotNull Context context, @Nullable AttributeSet attrs) {
      // Mask 4 keeps the given attributes and defaults only the style attribute to 0.
      this(context, attrs, 0, 4, null);
   }

   @JvmOverloads
   public NCCommonItemTypeAndDataView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      setGravity(Gravity.CENTER_VERTICAL);
      setOrientation(HORIZONTAL);
      // Passing this view as the parent attaches the inflated children directly to this row.
      LayoutNcCommonItemTypeAndInfoBinding inflate = LayoutNcCommonItemTypeAndInfoBinding.inflate(
          LayoutInflater.from(context), this);
      Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
      this.binding = inflate;
      TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.NCCommonItemTypeAndDataView);
      Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
      String string = obtainStyledAttributes.getString(1);
      Drawable drawable = obtainStyledAttributes.getDrawable(0);
      // Both values are read before recycle, because the TypedArray must not be used after it is
      // recycled.
      obtainStyledAttributes.recycle();
      // The attribute drawable is applied only when the type string is non-empty; with no string
      // the label is hidden and the icon is ignored.
      if (string != null && string.length() != 0) {
         this.binding.tvNcCommonItemType.setVisibility(VISIBLE);
         if (drawable != null) {
            // setCompoundDrawables draws nothing without bounds, so the drawable is given its
            // intrinsic size first.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            this.binding.tvNcCommonItemType.setCompoundDrawables(drawable, null, null, null);
         }
      } else {
         this.binding.tvNcCommonItemType.setVisibility(GONE);
      }
   }

   // Applies default arguments for the parameters selected by the mask bits.
   public NCCommonItemTypeAndDataView(Context context, AttributeSet attributeSet, int i, int mask,
      DefaultConstructorMarker marker) {
      // Bit 2 replaces the attribute set with null, and bit 4 replaces the style attribute with 0.
      this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
   }

   @NotNull
   public final LayoutNcCommonItemTypeAndInfoBinding getBinding() {
      return this.binding;
   }

   public final void setData(@NotNull String data1, @NotNull String data2) {
      Intrinsics.checkNotNullParameter(data1, "data1");
      Intrinsics.checkNotNullParameter(data2, "data2");
      this.binding.tvNcCommonItemData1.setText(data1);
      // For example, ("3 yrs", "") hides the divider and second text, while ("3 yrs", "Bachelor")
      // shows both.
      if (data2.length() == 0) {
         this.binding.tvNcCommonItemDian.setVisibility(GONE);
         this.binding.tvNcCommonItemData2.setVisibility(GONE);
         return;
      }
      this.binding.tvNcCommonItemDian.setVisibility(VISIBLE);
      this.binding.tvNcCommonItemData2.setVisibility(VISIBLE);
      this.binding.tvNcCommonItemData2.setText(data2);
   }

   public final void setType(@NotNull String type, @DrawableRes int icId) {
      Intrinsics.checkNotNullParameter(type, "type");
      // An empty type hides the label and returns, leaving its previous text and icon in place.
      if (type.length() == 0) {
         this.binding.tvNcCommonItemType.setVisibility(GONE);
         return;
      }
      this.binding.tvNcCommonItemType.setText(type);
      this.binding.tvNcCommonItemType.setVisibility(VISIBLE);
      ValuesUtils.Companion companion = ValuesUtils.Companion;
      // If the id yields no drawable, the label keeps whatever icon it already had.
      Drawable drawableById = companion.getDrawableById(icId);
      if (drawableById != null) {
         drawableById.setBounds(0, 0, drawableById.getIntrinsicWidth(), drawableById.getIntrinsicHeight());
         this.binding.tvNcCommonItemType.setCompoundDrawables(drawableById, null, null, null);
      }
   }
}
