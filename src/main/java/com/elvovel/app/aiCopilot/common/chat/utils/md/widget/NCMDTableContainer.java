/*
 * Frame layout that holds a rendered markdown table inside a rounded card. It paints the card fill
 * itself, clips its children to a rounded rectangle and draws a thin border over them. The rounded
 * path is rebuilt in onSizeChanged and reused by every draw, so drawing relies on a size having
 * been set first.
 */
package com.elvovel.app.aiCopilot.common.chat.utils.md.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.nowcoderuilibrary.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * md渲染表格的容器
 */
public final class NCMDTableContainer extends FrameLayout {

    /**
     * The radius and stroke width are converted from dp to pixels once, at construction. They
     * never change afterwards, and the stroke width also drives the padding and the inset of the
     * path.
     */
    private final float cornerRadius;
    private final float strokeWidth;
    @NotNull
    private final Paint strokePaint;
    @NotNull
    private final Paint fillPaint;
    @NotNull
    private final Path clipPath;
    @NotNull
    private final RectF bounds;

    @JvmOverloads
    public NCMDTableContainer(@NotNull Context context) {
        // Passes mask 2, so the defaulting constructor below keeps attrs as null and chains to the
        // two-argument constructor.
        this(context, null, 2, null);
    }

    @JvmOverloads
    public NCMDTableContainer(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        cornerRadius = DensityUtils.Companion.dp2px(8, context);
        strokeWidth = DensityUtils.Companion.dp2px(1, context);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(ValuesUtils.Companion.getColor(R.color.divider_with_gray_bg));

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(ValuesUtils.Companion.getColor(R.color.common_card_bg));

        clipPath = new Path();
        bounds = new RectF();

        // 必须禁掉自身的背景色，由 dispatchDraw 统一绘制背景和描边
        setBackgroundColor(Color.TRANSPARENT);

        // 预留出描边的空间，防止子控件遮挡住圆角描边
        int padding = (int) strokeWidth;
        // The int cast truncates, e.g. a 1 dp stroke of 2.75 px gives 2 px of padding on each
        // side.
        setPadding(padding, padding, padding, padding);
    }

    // 缺省参数构造：mask 第 2 位置位时 attrs 取默认值 null
    public NCMDTableContainer(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    /**
     * The fill must come before the children so it stays behind them. The clip must be set before
     * super.dispatchDraw so child corners are cut to the round shape. The stroke is drawn last so
     * no child can cover it.
     */
    @Override
    protected void dispatchDraw(@NotNull Canvas canvas) {
        // 1. 在画子 View 之前，先绘制背景
        canvas.drawPath(clipPath, fillPaint);

        // 2. 设置图形裁切区域
        canvas.clipPath(clipPath);

        // 派发绘制给子 View
        super.dispatchDraw(canvas);

        // 3. 在画完子 View 之后，覆盖绘制描边
        canvas.drawPath(clipPath, strokePaint);
    }

    /**
     * Recomputes the shared path for the new size. For a 200 x 100 px view with a 2 px stroke, the
     * rect spans 1 to 199 by 1 to 99, so the stroke centred on it reaches exactly the view edges.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 修正矩形边界，确保描边不会被截断一半
        bounds.set(
                strokeWidth / 2f,
                strokeWidth / 2f,
                w - strokeWidth / 2f,
                h - strokeWidth / 2f
        );

        // Resetting drops the previous rectangle. Without it, each resize would append another
        // outline to the same path.
        clipPath.reset();
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
    }
}
