/*
 * A CardView kept square by measuring it with its width spec in both directions.
 */
package com.elvovel.app.nowcoderuilibrary.CardUnit.Classes;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class SquareCardView extends CardView {
  @JvmOverloads
  public SquareCardView(@NotNull Context context) {
    this(context, null);
  }

  @JvmOverloads
  public SquareCardView(@NotNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  @JvmOverloads
  public SquareCardView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Passing the width spec as the height spec makes the height resolve under the same constraint
    // as the width. An exact width of 300px therefore yields a 300x300 card, and the incoming
    // height spec is ignored.
    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
  }

}
