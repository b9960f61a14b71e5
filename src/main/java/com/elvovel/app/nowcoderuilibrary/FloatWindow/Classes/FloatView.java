/*
 * A draggable, flingable view that lives in its own window added through a WindowManager rather
 * than in an activity layout. Drags in onTouchEvent and calls to move go through applyDelta, which
 * clamps the position to the screen; updateLayoutParams then pushes it to the window. Flings are
 * handed by the gesture detector to an OverScroller that FlingRunnable steps each animation frame.
 * addWindow must run before position changes show on screen, and remove detaches the window and
 * lets the adapter clean up.
 */
package com.elvovel.app.nowcoderuilibrary.FloatWindow.Classes;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import androidx.core.view.GestureDetectorCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class FloatView extends FrameLayout {
  @Nullable
  private WindowManager windowManager;
  @Nullable
  private FloatViewAdapter adapter;
  /**
   * Raw screen coordinates of the previous touch event, used to turn each move into a delta.
   */
  private float lastTouchX;
  private float lastTouchY;
  /**
   * Current window offset from the top-left, copied into layoutParams.x and y.
   */
  private int posX;
  private int posY;
  /**
   * Fling bounds. The minimums stay 0 because nothing assigns them, and the maximums are filled in
   * by applyDelta or onFling.
   */
  private int minX;
  private int minY;
  private int maxX;
  private int maxY;
  @NotNull
  private WindowManager.LayoutParams layoutParams;
  @NotNull
  private final DisplayMetrics displayMetrics;
  @NotNull
  private final FlingGestureListener gestureListener;
  @NotNull
  private final GestureDetectorCompat gestureDetector;
  @NotNull
  private final OverScroller scroller;
  @NotNull
  private final FlingRunnable flingRunnable;

  @JvmOverloads
    public FloatView(@NotNull Context context) {
      // Passes mask 2, so the mask constructor substitutes null attributes.
      this(context, null, 2, null);
    }

  /**
   * Clamps to [0, max]. The max is recomputed from the screen size each call, so it settles once
   * the view has a width.
   */
  private final void applyDelta(int dx, int dy) {
      // Example: with posX 10 and dx -30, the sum is clamped up to 0. On a 1080px-wide screen with
      // a 200px-wide view, maxX is 880, so a posX of 900 becomes 880.
      this.posX = Math.max(this.posX + dx, 0);
      this.posY = Math.max(this.posY + dy, 0);
      this.maxX = this.displayMetrics.widthPixels - this.getWidth();
      this.maxY = this.displayMetrics.heightPixels - this.getHeight();
      this.posX = Math.min(this.posX, this.maxX);
      this.posY = Math.min(this.posY, this.maxY);
   }

    /**
     * Without a window manager only the params change, and addWindow later adds the view at that
     * stored position.
     */
    private final void updateLayoutParams() {
      this.layoutParams.x = this.posX;
      this.layoutParams.y = this.posY;
      WindowManager manager = this.windowManager;
      if (manager != null) {
         manager.updateViewLayout((View)this, (ViewGroup.LayoutParams)this.layoutParams);
      }
    }

    /**
     * Stores the manager first so later updateLayoutParams and remove calls reach the window.
     */
    public final void addWindow(@NotNull WindowManager windowManager) {
      this.windowManager = windowManager;
      WindowManager manager = this.windowManager;
      if (manager != null) {
         manager.addView((View)this, (ViewGroup.LayoutParams)this.layoutParams);
      }
    }

    public final void move(int dx, int dy) {
      this.applyDelta(dx, dy);
      this.updateLayoutParams();
   }

    @Override
    public boolean onTouchEvent(@NotNull MotionEvent event) {
      switch(event.getActionMasked()) {
      // A down event only records the start point, then falls through into default, which ends the
      // switch.
      case MotionEvent.ACTION_DOWN:
         this.lastTouchX = event.getRawX();
         this.lastTouchY = event.getRawY();
      default:
         break;
      case MotionEvent.ACTION_MOVE:
         float nowX = event.getRawX();
         float nowY = event.getRawY();
         float offsetX = nowX - this.lastTouchX;
         float offsetY = nowY - this.lastTouchY;
         // Offsets are truncated to int before moving while lastTouch keeps the exact value, so a
         // 2.7px finger move shifts the view 2px.
         this.applyDelta((int)offsetX, (int)offsetY);
         this.updateLayoutParams();
         this.lastTouchX = nowX;
         this.lastTouchY = nowY;
      }

      // Every event also reaches the detector for taps and flings. Since onDown returns true, the
      // down event is reported as consumed, and the view keeps receiving the rest of the gesture.
      return this.gestureDetector.onTouchEvent(event);
    }

    public final void remove() {
      // Removal and onDestroy run only while added to a window manager, so a second call does nothing.
      if (this.windowManager != null) {
         WindowManager manager = this.windowManager;
         if (manager != null) {
            manager.removeView((View)this);
         }

         // After clearing, updateLayoutParams only changes the params and no longer touches any
         // window.
         this.windowManager = (WindowManager)null;
         FloatViewAdapter currentAdapter = this.adapter;
         if (currentAdapter != null) {
            currentAdapter.onDestroy(this);
         }

      }
    }

    /**
     * Clears earlier content before the new adapter inflates its own. The View returned by
     * onCreateView is not used here, and onBindView receives this FloatView.
     */
    public final void setAdapter(@NotNull FloatViewAdapter adapter) {
      this.removeAllViews();
      this.adapter = adapter;
      LayoutInflater inflater = LayoutInflater.from(this.getContext());
      adapter.onCreateView(inflater, (ViewGroup) this);
      adapter.onBindView(this);
   }

    public FloatView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker constructorMarker) {
      // Bit 2 of mask marks attrs as omitted and replaces it with null.
      this(context, (mask & 2) != 0 ? null : attrs);
    }

    @JvmOverloads
    public FloatView(@NotNull Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
      this.layoutParams = new WindowManager.LayoutParams();
      // The display metrics are read once here, so all bounds derived later use the screen size at
      // construction time.
      DisplayMetrics metrics = context.getResources().getDisplayMetrics();
      this.displayMetrics = metrics;
      this.gestureListener = new FlingGestureListener();
      this.gestureDetector = new GestureDetectorCompat(context, (GestureDetector.OnGestureListener)this.gestureListener);
      this.scroller = new OverScroller(context);
      this.flingRunnable = new FlingRunnable();
      // Picks one of two window types depending on whether the API level is at least 26.
      if (Build.VERSION.SDK_INT >= 26) {
          this.layoutParams.type = 2038;
      } else {
          this.layoutParams.type = 2003;
      }

      this.layoutParams.format = -2;
      this.layoutParams.flags = 8;
      // x and y are offsets from the top-left.
      this.layoutParams.gravity = Gravity.TOP | Gravity.START;
      this.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
      this.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
   }

   /**
    * Called in order: onCreateView then onBindView from setAdapter, and onDestroy from remove once
    * the window is detached.
    */
   public interface FloatViewAdapter {
       @NotNull
       View onCreateView(@NotNull LayoutInflater inflater, @NotNull ViewGroup container);

       void onBindView(@NotNull View view);

       void onDestroy(@NotNull View view);
   }

   public final class FlingRunnable implements Runnable {
      @Override
      public void run() {
         // Reposts itself every animation frame while the scroller is still running. Positions are
         // written directly, bypassing applyDelta, so only the fling bounds keep them on screen.
         if (FloatView.this.scroller.computeScrollOffset()) {
            FloatView.this.posX = FloatView.this.scroller.getCurrX();
            FloatView.this.posY = FloatView.this.scroller.getCurrY();
            FloatView.this.updateLayoutParams();
            FloatView.this.postOnAnimation((Runnable)this);
         }

      }
   }

   public final class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {
      @Override
      public boolean onDown(@NotNull MotionEvent e) {
         return true;
      }

      @Override
      public boolean onSingleTapConfirmed(@NotNull MotionEvent e) {
         // A confirmed single tap becomes a normal click, so click listeners on the view fire.
         FloatView.this.performClick();
         return true;
      }

      @Override
      public boolean onFling(@Nullable MotionEvent e1, @NotNull MotionEvent e2, float velocityX, float velocityY) {
         FloatView view = FloatView.this;
         // A maximum still at 0 is derived from the screen, for example 1080 - 200 = 880;
         // otherwise the value left by the last applyDelta is reused.
         view.maxX = view.maxX > 0 ? FloatView.this.maxX : FloatView.this.displayMetrics.widthPixels - FloatView.this.getWidth();
         view = FloatView.this;
         view.maxY = view.maxY > 0 ? FloatView.this.maxY : FloatView.this.displayMetrics.heightPixels - FloatView.this.getHeight();
         // Starts from the current position with velocities truncated to int, bounded on each axis
         // by the min and max fields.
         FloatView.this.scroller.fling(FloatView.this.posX, FloatView.this.posY, (int)velocityX, (int)velocityY, FloatView.this.minX, FloatView.this.maxX, FloatView.this.minY, FloatView.this.maxY);
         view = FloatView.this;
         view.postOnAnimation((Runnable)view.flingRunnable);
         return true;
      }
   }
}
