package com.elvovel.app.florida.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.dp5;
import unnamed.m62;
import unnamed.s78;
import unnamed.t58;

public final class SquareImageView extends AppCompatImageView {

   @dp5
   public SquareImageView(@t58 Context context) {
      this(context, null, 0, 6, null);
   }

   @dp5
   public SquareImageView(@t58 Context context, @s78 AttributeSet attrs) {
      this(context, attrs, 0, 4, null);
   }

   @dp5
   public SquareImageView(@t58 Context context, @s78 AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   // Applies default arguments for the parameters selected by the mask bits.
   public SquareImageView(Context context, AttributeSet attributeSet, int i, int mask, m62 marker) {
      this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
   }

   @Override // android.view.View
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // Passing the width spec for both dimensions makes the height follow the width, so the image
      // is measured square. The height spec is ignored.
      super.onMeasure(widthMeasureSpec, widthMeasureSpec);
   }
}
