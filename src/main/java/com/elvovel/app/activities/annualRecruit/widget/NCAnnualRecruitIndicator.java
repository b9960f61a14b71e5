/*
 * Draws a tab indicator for a MagicIndicator navigator. The indicator is a 44 dp block with
 * rounded top corners, filled with a vertical gradient that fades to transparent, and it slides
 * between tabs while the pager scrolls. The navigator first hands over tab bounds through
 * onPositionDataProvide. Each onPageScrolled call then blends the left and right edges between the
 * current tab and the next one, places the top so the block ends at the tab's bottom, and
 * invalidates. onDraw turns those edges into a path and paints it. onPageSelected only records the
 * position.
 */
package com.elvovel.app.activities.annualRecruit.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.elvovel.app.activities.R;
import com.elvovel.app.florida.commonlib.ability.Logger;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public final class NCAnnualRecruitIndicator extends View implements IPagerIndicator {

    // 渐变线性差值器
    @NotNull
    private final Interpolator leftInterpolator = new LinearInterpolator();

    // 渐变线性差值器
    @NotNull
    private final Interpolator rightInterpolator = new LinearInterpolator();

    // 路径
    @NotNull
    private final Path roundRectPath = new Path();

    /**
     * Stays null or empty until the navigator provides tab bounds, and onPageScrolled does nothing
     * in the meantime.
     */
    @Nullable
    private List<? extends PositionData> positionDataList;

    @NotNull
    private final Paint indicatorPaint;

    // 指示器高度
    private final float indicatorHeight;

    // 绘制指示器的载体
    @NotNull
    private final RectF indicatorRectF;

    // 指示器左边 移动距离
    private float indicatorLeft;
    // 指示器顶部 移动距离
    private float indicatorTop;
    // 指示器右边 移动距离
    private float indicatorRight;

    /**
     * Set by onPageSelected or setMCurPosition and read back only through getMCurPosition. Drawing
     * never uses it.
     */
    private int curPosition;

    @JvmOverloads
    public NCAnnualRecruitIndicator(@NotNull Context context) {
        this(context, null);
    }

    @JvmOverloads
    public NCAnnualRecruitIndicator(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    @JvmOverloads
    public NCAnnualRecruitIndicator(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        indicatorPaint = paint;
        // The height is fixed, and indicatorTop is derived from it in onPageScrolled.
        indicatorHeight = DensityUtils.Companion.dp2px(44f, context);
        indicatorRectF = new RectF();
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(@NotNull Canvas canvas) {
        indicatorRectF.left = indicatorLeft;
        indicatorRectF.top = indicatorTop;
        indicatorRectF.right = indicatorRight;
        // Because top equals the tab's bottom minus the height, the bottom lands on the tab's
        // bottom. For example, a tab bottom of 300 with a height of 132 px gives a top of 168 and
        // a bottom of 300.
        indicatorRectF.bottom = indicatorTop + indicatorHeight;

        // 清空上一次的坐标
        roundRectPath.reset();
        float corner = DensityUtils.Companion.dp2px(8f, getContext());
        // Radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the two top corners are rounded.
        float[] roundCorners = {corner, corner, corner, corner,
                0f, 0f, 0f, 0f};

        // 添加圆角矩形路径
        roundRectPath.addRoundRect(indicatorRectF, roundCorners, Path.Direction.CW);

        // The shader is rebuilt on each draw because it spans the current top and bottom. It runs
        // from the tab background colour at the top to transparent at the bottom, and CLAMP holds
        // the end colours outside that span.
        indicatorPaint.setShader(new LinearGradient(0f, indicatorRectF.top, 0f, indicatorRectF.bottom,
                ValuesUtils.Companion.getColor(R.color.annual_recruit_tab_bg),
                ValuesUtils.Companion.getColor(com.elvovel.app.nowcoderuilibrary.R.color.transparent),
                Shader.TileMode.CLAMP));
        // 画出路径
        canvas.drawPath(roundRectPath, indicatorPaint);

        super.onDraw(canvas);
    }


    @Override
    public void onPositionDataProvide(@Nullable List<PositionData> dataList) {
        positionDataList = dataList;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positionDataList == null || positionDataList.isEmpty())
            return;

        // The helper is asked for position + 1 even on the last tab, so it must return data for an
        // index past the end of the list.
        PositionData current = FragmentContainerHelper.getImitativePositionData((List) positionDataList, position);
        PositionData next = FragmentContainerHelper.getImitativePositionData((List) positionDataList, position + 1);
        int leftX = current.left;
        int nextLeftX = next.left;

        int rightX = current.right;
        int nextRightX = next.right;


        Logger.INSTANCE.logD("NCAnnualRecruitIndicator", "leftX: " + leftX + ", nextLeftX: " + nextLeftX +
                ", rightX: " + rightX + ", nextRightX: " + nextRightX);

        // 重新设置 指示器移动距离
        indicatorLeft = leftX + (nextLeftX - leftX) * leftInterpolator.getInterpolation(positionOffset);
        // The top comes from the current tab alone and is not blended toward the next tab.
        indicatorTop = current.bottom - indicatorHeight;
        indicatorRight = rightX + (nextRightX - rightX) * rightInterpolator.getInterpolation(positionOffset);

        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        curPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public final int getMCurPosition() {
        return curPosition;
    }

    public final void setMCurPosition(int curPosition) {
        this.curPosition = curPosition;
    }

    public final float getIndicatorHeight() {
        return indicatorHeight;
    }

    @NotNull
    public final Paint getIndicatorPaint() {
        return indicatorPaint;
    }

    @NotNull
    public final RectF getIndicatorRectF() {
        return indicatorRectF;
    }
}
