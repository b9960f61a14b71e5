/*
 * Draws one dashed line through the middle of the view, either horizontally or vertically, styled
 * from XML attributes. The constructor reads the attributes once into a single stroke Paint.
 * onDraw chooses the direction by comparing the instance's orientation with a static value. The
 * Companion can read and overwrite that static, so changing it affects every instance.
 */
package com.elvovel.app.nowcoderuilibrary.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.elvovel.app.nowcoderuilibrary.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DashedLineView extends View {

  @NotNull
  private final Paint paint;

  /**
   * These are mutable statics shared by all instances. onDraw treats only an exact match with
   * orientationHorizontal as horizontal, so any other stored value, including orientationVertical,
   * draws a vertical line.
   */
  private static int orientationHorizontal = 0;
  private static int orientationVertical = 1;

  private int orientation;

  @NotNull
  public static final Companion companion = new Companion(null);

  @JvmOverloads
  public DashedLineView(@NotNull Context context) {
    // Passing mask 2 makes the four-argument constructor drop attrs, so every attribute falls back
    // to its default.
    this(context, null, 2, null);
  }

  @Override
  protected void onDraw(@NotNull Canvas canvas) {
    if (orientation == orientationHorizontal) {
      // Centres the line: a view 10 px high gets y = 5, and the line spans the full width.
      float height = getHeight() * 0.5F;
      canvas.drawLine(0, height, getWidth(), height, paint);
    } else {
      float width = getWidth() * 0.5F;
      canvas.drawLine(width, 0, width, getHeight(), paint);
    }
  }

  /**
   * Changes the colour of the dash stroke, which is the only thing drawn, then requests a redraw.
   */
  public final void setBgColor(int color) {
    paint.setColor(color);
    invalidate();
  }

  public DashedLineView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
    // When bit 2 of mask is set, attrs is replaced by null; any other mask keeps the given attrs.
    this(context, (mask & 2) != 0 ? null : attrs);
  }

  @JvmOverloads
  public DashedLineView(@NotNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    Resources.Theme theme = context.getTheme();
    TypedArray array = theme.obtainStyledAttributes(attrs, R.styleable.DashedLineView, 0, 0);

    int dashGap;
    int dashLength;
    int dashThickness;
    int color;
    try {
      // The defaults are raw pixels: a 5 px gap, a 5 px dash and a 3 px stroke, with opaque black
      // and horizontal. The recycle in finally runs even if a lookup throws.
      dashGap = array.getDimensionPixelSize(R.styleable.DashedLineView_dashGap, 5);
      dashLength = array.getDimensionPixelSize(R.styleable.DashedLineView_dashLength, 5);
      dashThickness = array.getDimensionPixelSize(R.styleable.DashedLineView_dashThickness, 3);
      color = array.getColor(R.styleable.DashedLineView_divider_line_color, 0xFF000000);
      orientation = array.getInt(R.styleable.DashedLineView_divider_orientation, orientationHorizontal);
    } finally {
      array.recycle();
    }

    paint = new Paint();
    paint.setAntiAlias(true);
    paint.setColor(color);
    paint.setStyle(Paint.Style.STROKE);
    // The stroke width sets how thick each dash is across the line.
    paint.setStrokeWidth(dashThickness);
    // The array is {dashLength, dashGap}, so the first value is used as the drawn length and the
    // second as the gap. With the defaults of 5 and 5 the result looks the same either way.
    paint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashGap}, 0.0F));
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }

    public final int getORIENTATION_HORIZONTAL() {
      return orientationHorizontal;
    }

    public final void setORIENTATION_HORIZONTAL(int value) {
      orientationHorizontal = value;
    }

    public final int getORIENTATION_VERTICAL() {
      return orientationVertical;
    }

    public final void setORIENTATION_VERTICAL(int value) {
      orientationVertical = value;
    }
  }

}
