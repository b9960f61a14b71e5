/*
 * Title view for a pager indicator that fades its text colour between the normal and selected
 * colours as the pager scrolls. Selection and deselection go straight to the base class, and
 * subclasses add their own effects on top of this colour fade.
 */
package com.elvovel.app.nc_core.common.view.indicator;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import org.jetbrains.annotations.NotNull;

/**
 * 可以将title替换成图片，结合[SimplePicPagerTitleView]，更多样式细合业务，参考[ScaleTransitionPicPagerTitleView]
 */
public class ColorTransitionPicPagerTitleView extends SimplePicPagerTitleView {

    public ColorTransitionPicPagerTitleView(@NotNull Context context) {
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
        // At leavePercent 0 the colour is still the selected one and at 1 it is the normal one, so
        // a tab halfway out shows the midpoint blend.
        int c = ArgbEvaluatorHolder.eval(leavePercent, getMSelectedColor(), getMNormalColor());
        getTextView().setTextColor(c);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        int c = ArgbEvaluatorHolder.eval(enterPercent, getMNormalColor(), getMSelectedColor());
        getTextView().setTextColor(c);
    }
}
