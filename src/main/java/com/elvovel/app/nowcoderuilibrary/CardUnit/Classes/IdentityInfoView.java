/*
 * Lays out its children in one horizontal row, each roughly centred vertically, and when it holds
 * exactly three children it sizes them so the middle one gets whatever width the first and last
 * leave over. onMeasure measures the outer two children against the incoming width spec. It then
 * measures the middle one against a very wide AT_MOST spec to find its natural width, and
 * re-measures it capped at the leftover space if it is too wide. onLayout places each visible
 * child directly after the previous one, starting at the left padding.
 */
package com.elvovel.app.nowcoderuilibrary.CardUnit.Classes;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.JvmOverloads;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IdentityInfoView extends ViewGroup {
  @JvmOverloads
  public IdentityInfoView(@NotNull Context context) {
    // Chains to the attribute constructor with null, which in turn chains on with style 0.
    this(context, null);
  }
  
  /**
   * Wide AT_MOST width spec used to measure the middle child's natural width.
   */
  @NotNull
  private final Lazy unspecifiedWidthSpec$delegate = LazyKt.lazy(() -> computeUnspecifiedWidthSpec());

  private static final int computeUnspecifiedWidthSpec() {
    return MeasureSpec.makeMeasureSpec(536870912, MeasureSpec.AT_MOST);
  }

  /**
   * The spec is built on first use during measuring and reused on every later pass.
   */
  private final int getMeasureSpecWidth() {
    return ((Number)this.unspecifiedWidthSpec$delegate.getValue()).intValue();
  }

  @JvmOverloads
  public IdentityInfoView(@NotNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  @JvmOverloads
  public IdentityInfoView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    int left = this.getPaddingLeft();

    int i = 0;

    for(int childCount = this.getChildCount(); i < childCount; ++i) {
      View view = this.getChildAt(i);
      if (view.getVisibility() != View.GONE) {
        // Example: paddingTop 10, own height 100 and child height 40 give a top of (10 + 100 - 40)
        // / 2 = 35.
        int height = (this.getPaddingTop() + this.getMeasuredHeight() - view.getMeasuredHeight()) / 2;
        view.layout(left, height, left + view.getMeasuredWidth(), height + view.getMeasuredHeight());
        // left就是该子view布局前的left，右边就是child所有的View宽度加Left
        left += view.getMeasuredWidth();
      }
    }

  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Sets this group's own size from the incoming specs alone, so the children measured below
    // never change it.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // With any other child count, no child is measured here.
    if (this.getChildCount() == 3) {
      //假设ZGroup宽度为100dp，父传入模式为EXACTLY，布局要求宽为match_parent，则ZGroup的parensize为100Fshu
      int ZGroupSize = MeasureSpec.getSize(widthMeasureSpec);
      View imageView = this.getChildAt(0);
      View textView = this.getChildAt(1);
      View textView2 = this.getChildAt(2);
      this.measureChild(imageView, widthMeasureSpec, heightMeasureSpec);
      this.measureChild(textView2, widthMeasureSpec, heightMeasureSpec);
      // Example: width 300, first child 40 and last child 60 leave 200 for the middle; a natural
      // width of 250 exceeds that, so the middle child is re-measured with AT_MOST 200.
      int middleSpaceWidth = ZGroupSize - (imageView.getMeasuredWidth() + textView2.getMeasuredWidth());
      this.measureChild(textView, this.getMeasureSpecWidth(), heightMeasureSpec);
      if (textView.getMeasuredWidth() > middleSpaceWidth) {
        int middleSpecWidth = MeasureSpec.makeMeasureSpec(middleSpaceWidth, MeasureSpec.AT_MOST);
        this.measureChild(textView, middleSpecWidth, heightMeasureSpec);
      }
    }
  }
}
