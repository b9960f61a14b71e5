/*
 * Caps how tall a RecyclerView can measure, taking the cap from the maxHeight XML attribute or
 * from setMMaxHeight. When the cap is positive, each measure pass replaces the height spec with an
 * AT_MOST limit. Otherwise measuring is left entirely to RecyclerView.
 */
package com.elvovel.app.nowcoderuilibrary.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.nowcoderuilibrary.R;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MaxHeightRecyclerView extends RecyclerView {
  /**
   * -2 is the WRAP_CONTENT value, which getLayoutDimension can also return; any non-positive value
   * means no cap.
   */
  private int maxHeight = -2;

  private void initAttributes(Context context, AttributeSet attrs) {
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
    maxHeight = a.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, maxHeight);
    a.recycle();
  }

  public final int getMMaxHeight() {
    return this.maxHeight;
  }

  @Override
  protected void onMeasure(int widthSpec, int heightSpec) {
    // The parent's spec is discarded even when it is EXACTLY. For example, with maxHeight 300 and
    // a parent offering exactly 500, the list measures with at most 300 px.
    if (maxHeight > 0)
        heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);

    super.onMeasure(widthSpec, heightSpec);
  }

  public final void setMMaxHeight(int maxHeight) {
    // There is no requestLayout here, so the new cap only applies on the next measure pass.
    this.maxHeight = maxHeight;
  }

  public MaxHeightRecyclerView(@Nullable Context context) {
    super(context);
    // This constructor skips initAttributes, so the cap stays -2 until setMMaxHeight is called.
    Intrinsics.checkNotNull(context);
  }

  public MaxHeightRecyclerView(@NotNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initAttributes(context, attrs);
  }

  public MaxHeightRecyclerView(@NotNull Context context,
                               @Nullable AttributeSet attrs,
                               int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initAttributes(context, attrs);
  }
}
