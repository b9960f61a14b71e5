/*
 * Draws a rounded, gradient-filled highlight that slides between the tab titles of a
 * MagicIndicator navigator. onPositionDataProvide hands in tab positions. onPageScrolled uses them
 * to place the highlight between the current and next tab and requests a redraw, while
 * onPageSelected only records the index. onDraw fills the rectangle with two colors taken from the
 * selected tab's MoodConfig or, when those are missing or unreadable, from the colors palette.
 */
package com.elvovel.app.florida.modules.feed.mood.view.adapter.tab;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.modules.feed.mood.entity.MoodConfig;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;
import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class NCMoodIndicator extends View implements IPagerIndicator {

    @NonNull
    private final Paint indicatorPaint;
    private final float indicatorWidth;
    private final float indicatorHeight;
    @NonNull
    private final ArrayList<MoodConfig> moodTabList = new ArrayList<>();
    @NonNull
    private final Interpolator mStartInterpolator = new LinearInterpolator();
    /**
     * Top-left corner of the highlight, written by onPageScrolled and read by onDraw. Both stay 0
     * until the first scroll callback that has position data.
     */
    private float mLeft;
    private float mTop;
    @NonNull
    private final RectF indicatorRectF;
    /**
     * Selected tab index. It picks both the tab config and the fallback palette row.
     */
    private int mCurPosition;

    // Fallback gradient colors per tab, used when the tab config gives none
    @NonNull
    private int[][] colors = new int[][]{new int[]{Color.parseColor("#FFE79B"), Color.parseColor("#FFF8BC")}, new int[]{Color.parseColor("#BAFEF2"), Color.parseColor("#CEFFE5")}, new int[]{Color.parseColor("#EDC1FF"), Color.parseColor("#E2D3FF")}, new int[]{Color.parseColor("#BCFFFB"), Color.parseColor("#CEFFFC")}};

    /**
     * Null until the navigator supplies positions; while it is null or empty, onPageScrolled does
     * nothing.
     */
    @Nullable
    private List<? extends PositionData> mPositionDataList;

    @JvmOverloads
    public NCMoodIndicator(@NonNull Context context){
        // Mask 6 sets bits 2 and 4, so attrs becomes null and defStyle 0.
        this(context,null,0,6,null);
    }

    @JvmOverloads
    public NCMoodIndicator(@NonNull Context context, @Nullable AttributeSet attrs){
        // Mask 4 keeps the given attrs and defaults only defStyle to 0.
        this(context,attrs,0,4,null);
    }

    @JvmOverloads
    public NCMoodIndicator(@NonNull Context context, @Nullable AttributeSet attrs,int defStyle){
        super(context,attrs,defStyle);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        indicatorPaint = paint;
        indicatorWidth = DensityUtils.Companion.dp2px(70.0f,context);
        indicatorHeight = DensityUtils.Companion.dp2px(30.0f,context);
        indicatorRectF = new RectF(0.0f,0.0f,indicatorWidth,indicatorHeight);
    }

    // Bits in mask mark the arguments that take their default value
    public NCMoodIndicator(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    /**
     * Each row needs at least two colors. The fallback uses row mCurPosition % colors.length, so
     * an empty array would make that modulo throw whenever the fallback is needed.
     */
    public final void setColors(@NonNull int[][] colors) {
        Intrinsics.checkNotNullParameter(colors, "<set-?>");
        this.colors = colors;
    }

    @NonNull
    public final int[][] getColors() {
        return this.colors;
    }

    @NonNull
    public final Paint getIndicatorPaint() {
        return this.indicatorPaint;
    }

    public final float getIndicatorWidth() {
        return this.indicatorWidth;
    }

    public final float getIndicatorHeight() {
        return this.indicatorHeight;
    }

    @NonNull
    public final RectF getIndicatorRectF() {
        return this.indicatorRectF;
    }

    public final int getMCurPosition() {
        return this.mCurPosition;
    }

    public final void setMCurPosition(int mCurPosition) {
        this.mCurPosition = mCurPosition;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // isEmpty() ^ true means the list is not empty.
        if (this.mPositionDataList != null && this.mPositionDataList.isEmpty() ^ true) {
            PositionData current = FragmentContainerHelper.getImitativePositionData((List) this.mPositionDataList, position);
            PositionData next = FragmentContainerHelper.getImitativePositionData((List) this.mPositionDataList, position + 1);
            // These are the left edges that would center the highlight under the current tab and
            // under the next one.
            float leftX = current.horizontalCenter() - this.indicatorWidth / 2.0F;
            float rightX = next.horizontalCenter() - this.indicatorWidth / 2.0F;
            // Interpolates linearly between the two edges. With tab centers at 100 and 300 px and
            // a 210 px wide highlight, leftX is -5 and rightX is 195, so an offset of 0.5 gives
            // mLeft 95.
            this.mLeft = leftX + (rightX - leftX) * mStartInterpolator.getInterpolation(positionOffset);
            // Places the highlight so its bottom sits 5 dp above the bottom of the current tab's
            // area.
            this.mTop = current.bottom - this.indicatorHeight - DensityUtils.Companion.dp2px(5.0f, this.getContext());
            this.invalidate();
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Only stores the index; the color change appears on the next redraw, such as the one
        // onPageScrolled requests.
        this.mCurPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    @SuppressLint("DrawAllocation")
    protected void onDraw(@NonNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        this.indicatorRectF.left = this.mLeft;
        this.indicatorRectF.top = this.mTop;
        this.indicatorRectF.right = this.mLeft + this.indicatorWidth;
        this.indicatorRectF.bottom = this.mTop + this.indicatorHeight;
        // A 15 dp radius is half of the 30 dp height, so both ends are fully rounded.
        float cornerX = DensityUtils.Companion.dp2px(15.0f, this.getContext());
        float cornerY = DensityUtils.Companion.dp2px(15.0f, this.getContext());
        // The gradient runs across the rectangle's width and is rebuilt on every draw because its
        // position and colors follow scroll and selection. Each end color falls back on its own.
        // With no config colors and mCurPosition 5, the palette row used is 5 % 4 = 1.
        this.indicatorPaint.setShader((Shader) (new LinearGradient(this.indicatorRectF.left, 0.0f, this.indicatorRectF.right, 0.0f, this.getStartColor() != null ? this.getStartColor() : this.colors[this.mCurPosition % this.colors.length][0], this.getEndColor() != null ? this.getEndColor() : this.colors[this.mCurPosition % this.colors.length][1], Shader.TileMode.CLAMP)));
        canvas.drawRoundRect(this.indicatorRectF, cornerX, cornerY, this.indicatorPaint);
        super.onDraw(canvas);
    }

    @Nullable
    private final Integer getStartColor() {
        Integer color;
        // Any failure yields null, so onDraw uses the palette. Failures include no config at
        // mCurPosition, a null or too short color list, and an unparsable string.
        try {
            MoodConfig moodConfig = this.moodTabList.get(this.mCurPosition);
            List tabIndicatorColors = moodConfig.getTabIndicatorColors();
            color = Color.parseColor(tabIndicatorColors != null ? (String) tabIndicatorColors.get(0) : null);
        } catch (Exception e) {
            color = null;
        }

        return color;
    }

    @Nullable
    private final Integer getEndColor() {
        Integer color;
        try {
            // Same lookup as getStartColor, but reads the second entry of the tab's color list.
            MoodConfig moodConfig = this.moodTabList.get(this.mCurPosition);
            List tabIndicatorColors = moodConfig.getTabIndicatorColors();
            color = Color.parseColor(tabIndicatorColors != null ? (String) tabIndicatorColors.get(1) : null);
        } catch (Exception e) {
            color = null;
        }

        return color;
    }

    @Override
    public void onPositionDataProvide(@Nullable List<PositionData> dataList) {
        this.mPositionDataList = dataList;
    }

    /**
     * Copies the entries, so later changes to the caller's list do not reach the indicator.
     */
    public final void setData(@NonNull List<MoodConfig> moodTabList) {
        Intrinsics.checkNotNullParameter(moodTabList, "moodTabList");
        this.moodTabList.clear();
        this.moodTabList.addAll(moodTabList);
    }
}
