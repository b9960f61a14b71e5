package com.elvovel.app.nowcoderuilibrary.CardUnit.Classes;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import unnamed.JvmOverloads;
import unnamed.Nullable2;
import unnamed.NonNull2;

/**
 * Card whose height always matches its width.
 */
public final class SquareCardView extends CardView {
  @JvmOverloads
  public SquareCardView(@NonNull2 Context context) {
    this(context, null);
  }

  @JvmOverloads
  public SquareCardView(@NonNull2 Context context, @Nullable2 AttributeSet attrs) {
    this(context, attrs, 0);
  }

  @JvmOverloads
  public SquareCardView(@NonNull2 Context context, @Nullable2 AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Passing the width spec for height makes the card square.
    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
  }

}
