/*
 * Keeps an image view square by passing the width measure spec as the height spec too, so the
 * image area is as tall as it is wide.
 */
package com.elvovel.app.florida.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class SquareImageView extends AppCompatImageView {

   @JvmOverloads
   public SquareImageView(@NotNull Context context) {
      // Mask 6 defaults both the attribute set and the style attribute.
      this(context, null, 0, 6, null);
   }

   @JvmOverloads
   public SquareImageView(@NotNull Context context, @Nullable AttributeSet attrs) {
      this(context, attrs, 0, 4, null);
   }

   @JvmOverloads
   public SquareImageView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   // Applies default arguments for the parameters selected by the mask bits.
   public SquareImageView(Context context, AttributeSet attributeSet, int i, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
   }

   @Override // android.view.View
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // The incoming height spec is discarded. For example, a 200 px exact width with a
      // wrap-content height still measures 200 by 200.
      super.onMeasure(widthMeasureSpec, widthMeasureSpec);
   }
}
