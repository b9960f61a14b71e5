// Stand-in for MagicIndicator (ViewPager tab indicator library): a text tab title whose color blends as the pager scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;

/**
 * The library's onSelected/onDeselected here are empty; this stub inherits color-setting ones.
 */
public class ColorTransitionPagerTitleView extends SimplePagerTitleView {
    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor));
    }
}
