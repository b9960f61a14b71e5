package com.elvovel.app.nowcoderuilibrary.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Skeleton placeholder container: a light band sweeps across its children while the animation runs.
 */
public class ShimmerLayout extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private ValueAnimator animator;
    private long duration = 1500;
    private int angle = 20;
    private float progress = -1f;

    public ShimmerLayout(@NonNull Context context) {
        this(context, null);
    }

    public ShimmerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        // SRC_ATOP paints the band only where children already drew. The saveLayer in dispatchDraw
        // limits this to this view's own pixels.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
    }

    public void setShimmerAnimationDuration(int duration) {
        this.duration = duration;
        // Only a started animator is restarted. A stopped shimmer picks up the new duration at its
        // next start.
        if (animator != null) restart();
    }

    /** Tilt of the band in degrees. */
    public void setShimmerAngle(int angle) {
        this.angle = angle;
    }

    public void startShimmerAnimation() {
        // A second start while running keeps the current animator and does not stack another one.
        if (animator != null && animator.isRunning()) return;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopShimmerAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Negative progress means "off", so dispatchDraw draws the children plainly.
        progress = -1f;
        invalidate();
    }

    private void restart() {
        stopShimmerAnimation();
        startShimmerAnimation();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // With no animation or zero width, drawing skips the layer and the gradient.
        if (progress < 0 || getWidth() == 0) {
            super.dispatchDraw(canvas);
            return;
        }
        int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.dispatchDraw(canvas);
        // Example: width 300 gives band 100, and the shift runs from -100 at progress 0 to 400 at
        // progress 1. The band starts fully off the left and ends off the right.
        float band = getWidth() / 3f;
        LinearGradient gradient = new LinearGradient(0, 0, band, 0,
                new int[]{Color.TRANSPARENT, 0x66FFFFFF, Color.TRANSPARENT}, null, Shader.TileMode.CLAMP);
        matrix.reset();
        // Rotation about the origin comes before the shift, so the shift moves along the x axis.
        matrix.setRotate(angle);
        matrix.postTranslate(-band + (getWidth() + 2 * band) * progress, 0);
        gradient.setLocalMatrix(matrix);
        paint.setShader(gradient);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        canvas.restoreToCount(save);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The animator stays assigned after the cancel. A later start builds a new one because the
        // cancelled one is not running.
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }
}
