/*
 * Adds a scale effect and a bold selected title on top of the colour fade. A title grows from
 * minScale to full size as it is entered and shrinks back as it is left, and selection turns
 * fake-bold text on or off before delegating.
 */
package com.elvovel.app.nc_core.common.view.indicator;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public final class ScaleTransitionPicPagerTitleView extends ColorTransitionPicPagerTitleView {

    /**
     * Smallest scale, which a fully left tab reaches; the default 0.9 shrinks the title by 10%.
     */
    private float minScale = 0.9f;


    public ScaleTransitionPicPagerTitleView(@NotNull Context context) {
        super(context);
    }

    public final float getMinScale() {
        return minScale;
    }

    public final void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        getTextView().getPaint().setFakeBoldText(true);
        super.onSelected(index, totalCount);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        getTextView().getPaint().setFakeBoldText(false);
        super.onDeselected(index, totalCount);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // With minScale 0.9 and enterPercent 0.5 this gives 0.9 + 0.1 * 0.5 = 0.95.
        setScaleX(minScale + (1.0f - minScale) * enterPercent);
        setScaleY(minScale + (1.0f - minScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // This mirrors onEnter: leavePercent 0 keeps scale 1.0 and leavePercent 1 reaches
        // minScale.
        setScaleX(1.0f + (minScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (minScale - 1.0f) * leavePercent);
    }
}
