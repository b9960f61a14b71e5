/*
 * Draws one step of a horizontal timeline: a name line and a time line of text at the bottom left,
 * and a dot at the horizontal centre above them with lines running to either side. Values come
 * from XML attributes at construction and can be changed through setters, each of which redraws
 * the view. isFirst hides the left line and isLast hides the right one, so a row of these views
 * forms one track. A positive progress paints the dot and the outer parts of both lines in the
 * progress colour, growing inward from both edges.
 */
package com.elvovel.app.activities.annualRecruit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import com.elvovel.app.activities.R;

import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 时间轴 progressName 进度名称
 * timeInfo 时间信息
 * isFirst 是否第一个
 * isLast 是否最后一个
 * progress 进度
 */
public final class PGCTimelineItemView extends View {

    @NotNull
    private String progressName;

    @NotNull
    private String timeInfo;

    private boolean isFirst;

    private boolean isLast;

    /**
     * setProgress stores the value as given, and only a value above 0 draws anything.
     */
    private float progress; // 进度范围从0到1

    @NotNull
    private final Paint fillPaint;

    @NotNull
    private final Paint strokePaint;

    @JvmOverloads
    public PGCTimelineItemView(@NotNull Context context) {
        this(context, null);
    }

    @JvmOverloads
    public PGCTimelineItemView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @JvmOverloads
    public PGCTimelineItemView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        progressName = "";
        timeInfo = "";

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The stroke width is 8 raw pixels. Every size in this view is in pixels, not dp.
        strokePaint.setStrokeWidth(8);

        // Missing string attributes fall back to empty, so drawText never receives null.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TimelineItemView);
        progressName = a.getString(R.styleable.TimelineItemView_progressName);
        if (progressName == null)
            progressName = "";

        timeInfo = a.getString(R.styleable.TimelineItemView_timeInfo);
        if (timeInfo == null)
            timeInfo = "";

        isFirst = a.getBoolean(R.styleable.TimelineItemView_isFirst, false);
        isLast = a.getBoolean(R.styleable.TimelineItemView_isLast, false);
        progress = a.getFloat(R.styleable.TimelineItemView_progress, 0f);
        // The TypedArray must be recycled once it has been read. It is not used after this point.
        a.recycle();
    }

    @Override
    protected void onDraw(@NotNull Canvas canvas) {
        super.onDraw(canvas);
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();

        // The text paint is rebuilt on each draw with a fixed 48 px size and black colour.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(48f);
        paint.setColor(0xFF000000);

        // 动态计算调整圆点的位置，使整个时间轴服从底部方向
        float v = paint.descent() - paint.ascent();
        // The name baseline sits at v1 - gap and the time baseline at the bottom minus gap. For
        // example, a height of 300 with a text height of 50 gives baselines at 230 and 280.
        float v1 = measuredHeight - (paint.descent() - paint.ascent());
        float gap = 20;

        // 绘制进度对应名称
        canvas.drawText(progressName, 50, v1 - gap, paint);

        // 绘制时间信息
        canvas.drawText(timeInfo, 50, measuredHeight - gap, paint);

        // 绘制实心圆点并动态调整Y坐标
        float centerX = measuredWidth / 2f;
        // The dot sits one more line height and one gap above the name baseline. With the same
        // numbers, centerY is 250 - 20 - 50 - 20 = 160.
        float centerY = v1 - gap - v - gap;

        // 绘制实心圆点
        fillPaint.setColor(0xFFFFFFFF);
        canvas.drawCircle(centerX, centerY, 20f, fillPaint);

        // 绘制线条
        if (!isFirst) {
            strokePaint.setColor(0xFFFFFFFF);
            // The line stops 20 px short of the centre, which equals the dot's radius, so it meets
            // the dot's edge.
            canvas.drawLine(50f, centerY, centerX - 20f, centerY, strokePaint);
        }

        if (!isLast) {
            strokePaint.setColor(0xFFFFFFFF);
            canvas.drawLine(centerX + 20f, centerY, measuredWidth - 50f, centerY, strokePaint);
        }

        if (progress > 0f) {
            // 绘制实心圆点
            fillPaint.setColor(getProgressColor());

            // Each side fills half of progressLen from its outer end. For example, a width of 500
            // at progress 0.5 gives a length of 200, so the left fill runs from 50 to 150 and the
            // right fill from 350 to 450. At progress 1 both fills reach the centre.
            int progressWidth = measuredWidth - 100;
            float progressLen = progressWidth * progress;
            if (!isFirst) {
                strokePaint.setColor(getProgressColor());
                canvas.drawLine(50f, centerY, 50 + progressLen / 2, centerY, strokePaint);
            }

            if (!isLast) {
                strokePaint.setColor(getProgressColor());
                canvas.drawLine(measuredWidth - 50f - progressLen / 2, centerY, measuredWidth - 50f, centerY, strokePaint);
            }

            // The dot is drawn after the progress lines so it covers their inner ends.
            canvas.drawCircle(centerX, centerY, 20f, fillPaint);
        }
    }

    @ColorInt
    private int getProgressColor() {
        return 0xFF00FF00;
    }

    public final void setProgressName(@NotNull String info) {
        this.progressName = info;
        invalidate(); // 重新绘制视图
    }

    public final void setTimeInfo(@NotNull String info) {
        this.timeInfo = info;
        invalidate();
    }

    public final void setIsFirst(boolean isFirst) {
        this.isFirst = isFirst;
        invalidate();
    }

    public final void setIsLast(boolean isLast) {
        this.isLast = isLast;
        invalidate();
    }

    public final void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }
}
