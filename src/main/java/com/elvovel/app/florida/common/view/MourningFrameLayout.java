/*
 * Draws itself and its children in grayscale while a process-wide static flag is on, by rendering
 * through an offscreen layer whose paint has a zero-saturation color filter. The flag and a finish
 * time live in static fields reached through the Companion. Setting the finish time, in epoch
 * milliseconds as a string, turns the flag on only while that time is still in the future. The
 * filter is put on the paint only in the constructor, so the flag must already be on when the view
 * is created for the grayscale to appear.
 */
package com.elvovel.app.florida.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class MourningFrameLayout extends FrameLayout {

   @NotNull
   public static final Companion Companion = new Companion(null);
   @NotNull
   private final Paint mPaint = new Paint();

   @JvmOverloads
   public MourningFrameLayout(@NotNull Context context) {
      // Mask bit 2 makes the bridging constructor pass a null attribute set.
      this(context, null, 2, null);
   }

   // Applies the default attribute set when bit 2 of the mask is set.
   public MourningFrameLayout(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs);
   }

   @JvmOverloads
   public MourningFrameLayout(@NotNull Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
      if (mourningModeEnable) {
         ColorMatrix colorMatrix = new ColorMatrix();
         // Zero saturation maps each pixel to its gray level and drops its hue.
         colorMatrix.setSaturation(0f);
         this.mPaint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
      }
   }

   @Override // android.view.ViewGroup
   protected void dispatchDraw(@NotNull Canvas canvas) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      if (mourningModeEnable) {
         // Children are drawn into a full-canvas offscreen layer, and restore composites that
         // layer back through mPaint, applying the filter.
         canvas.saveLayer(null, this.mPaint, 31);
         super.dispatchDraw(canvas);
         canvas.restore();
         return;
      }
      super.dispatchDraw(canvas);
   }

   @Override // android.view.View
   public void draw(@NotNull Canvas canvas) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      if (mourningModeEnable) {
         // This also covers this view's own background and foreground; super.draw calls
         // dispatchDraw, so children pass through both layers.
         canvas.saveLayer(null, this.mPaint, 31);
         super.draw(canvas);
         canvas.restore();
         return;
      }
      super.draw(canvas);
   }

    public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final boolean getMourningModeEnable() {
         return MourningFrameLayout.mourningModeEnable;
      }

      @Nullable
      public final String getMourningModeFinishTime() {
         return MourningFrameLayout.mourningModeFinishTime;
      }

      public final void setMourningModeEnable(boolean z) {
         MourningFrameLayout.mourningModeEnable = z;
      }

      public final void setMourningModeFinishTime(@Nullable String str) {
         MourningFrameLayout.mourningModeFinishTime = str;
         // A null time is parsed as "0". A non-numeric string is caught, its stack trace is
         // printed and the mode is turned off.
         if (str == null) {
            str = "0";
         }
         try {
            // A value greater than the current epoch millis enables the mode; a null time becomes
            // "0", which is never in the future, so the mode turns off.
            setMourningModeEnable(Long.parseLong(str) > System.currentTimeMillis());
         } catch (Exception e) {
            e.printStackTrace();
            setMourningModeEnable(false);
         }
      }
   }

   /**
    * Starts false, so no filtering happens until a finish time or the flag is set.
    */
   private static boolean mourningModeEnable;
   @Nullable
   private static String mourningModeFinishTime = "0";

}
