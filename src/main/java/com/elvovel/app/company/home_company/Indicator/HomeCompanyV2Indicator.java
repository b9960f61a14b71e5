/*
 * Draws a rounded, gradient-filled block behind the selected tab, and slides it between tabs as
 * the pager scrolls. NCIndicatorV2 supplies the tab positions through onPositionDataProvide.
 * onPageScrolled then works out the block's rectangle from those positions, and onDraw paints the
 * block before the base class draws its own content.
 */
package com.elvovel.app.company.home_company.Indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.nc_core.common.indicator.tab.NCIndicatorV2;
import com.elvovel.app.nowcoderuilibrary.R;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;
import net.lucode.hackware.magicindicator.FragmentContainerHelper;

public final class HomeCompanyV2Indicator extends NCIndicatorV2 {
    /**
     * Radius used for both corner axes, and also how far the block reaches below the tab's bottom
     * edge.
     */
    private final float cornerRadius;
    /**
     * Height in pixels of the vertical gradient, measured from y = 0.
     */
    private final float gradientHeight;
    @NonNull
    private final RectF indicatorRect2;
    @NonNull
    private final Paint indicatorPaint;
    @NonNull
    private final Interpolator interpolator2;

    @JvmOverloads
    public HomeCompanyV2Indicator(@NonNull Context context) {
        this(context, null);
    }

    @JvmOverloads
    public HomeCompanyV2Indicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @JvmOverloads
    public HomeCompanyV2Indicator(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.cornerRadius = DensityUtils.Companion.dp2px(10.0f, context);
        this.gradientHeight = DensityUtils.Companion.dp2px(46.0f, context);
        RectF rect = new RectF();
        this.indicatorRect2 = rect;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which keeps the rounded corners smooth.
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        // Runs from white at the top to page gray at gradientHeight; CLAMP keeps the gray for
        // anything below that height.
        paint.setShader((Shader)(new LinearGradient(0.0F, 0.0F, 0.0F, this.gradientHeight, ValuesUtils.Companion.getColor(R.color.common_white_bg), ValuesUtils.Companion.getColor(R.color.common_page_gray_bg), Shader.TileMode.CLAMP)));
        this.indicatorPaint = paint;
        // A linear interpolator returns its input unchanged, so t is simply positionOffset.
        this.interpolator2 = (Interpolator)(new LinearInterpolator());
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Drawing before super.onDraw puts this block underneath whatever the base indicator
        // draws.
        canvas.drawRoundRect(this.indicatorRect2, this.cornerRadius, this.cornerRadius, this.indicatorPaint);
        super.onDraw(canvas);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        Collection<PositionData> positionDataList = (Collection)this.getMPositionDataList();
        // The positions come from onPositionDataProvide, and until that runs the list is null or
        // empty, so the rectangle keeps its last value.
        if (positionDataList != null && !positionDataList.isEmpty()) {
            PositionData current = FragmentContainerHelper.getImitativePositionData(this.getMPositionDataList(), position);
            // position + 1 runs past the end of the list on the last tab; getImitativePositionData
            // returns a made-up position there, where plain list indexing would throw.
            PositionData next = FragmentContainerHelper.getImitativePositionData(this.getMPositionDataList(), position + 1);
            float t = this.interpolator2.getInterpolation(positionOffset);
            // Left and right edges move linearly between the two tabs. For example, current left
            // 100, next left 300 and offset 0.25 give 100 + 200 × 0.25 = 150.
            this.indicatorRect2.left = (float)current.mLeft + (float)(next.mLeft - current.mLeft) * t;
            this.indicatorRect2.right = (float)current.mRight + (float)(next.mRight - current.mRight) * t;
            this.indicatorRect2.top = (float)current.mTop;
            // Top and bottom follow only the current tab, so the block's height does not animate
            // during a scroll.
            this.indicatorRect2.bottom = (float)current.mBottom + this.cornerRadius;
        }
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPositionDataProvide(@Nullable List<PositionData> dataList) {
        // Only stores the list; the rectangle is not recalculated until the next onPageScrolled
        // call.
        this.setMPositionDataList(dataList);
    }
}
