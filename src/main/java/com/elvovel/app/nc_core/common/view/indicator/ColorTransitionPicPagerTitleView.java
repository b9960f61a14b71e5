package com.elvovel.app.nc_core.common.view.indicator;

import android.content.Context;

import unnamed.ColorEvaluator;
import unnamed.NonNull2;

/**
 * 可以将title替换成图片，结合[SimplePicPagerTitleView]，更多样式细合业务，参考[ScaleTransitionPicPagerTitleView]
 */
public class ColorTransitionPicPagerTitleView extends SimplePicPagerTitleView {

    public ColorTransitionPicPagerTitleView(@NonNull2 Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // Leaving fades from the selected color toward the normal color as leavePercent grows from
        // 0 to 1.
        int c = ColorEvaluator.eval(leavePercent, getMSelectedColor(), getMNormalColor());
        getTextView().setTextColor(c);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // Entering fades from the normal color toward the selected color, the mirror of onLeave.
        int c = ColorEvaluator.eval(enterPercent, getMNormalColor(), getMSelectedColor());
        getTextView().setTextColor(c);
    }
}
