// Stand-in for IndicatorSeekBar (warkiz): a 0..100 seek bar with evenly spaced ticks and tick labels; the thumb snaps to a tick on release.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

public class IndicatorSeekBar extends AppCompatSeekBar {
    private int tickCount;
    private String[] tickTexts;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(100);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setColor(Color.GRAY);
        super.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener == null) return;
                SeekParams params = new SeekParams();
                params.seekBar = IndicatorSeekBar.this;
                params.progress = progress;
                params.progressFloat = progress;
                params.fromUser = fromUser;
                params.thumbPosition = getThumbPosOnTick();
                params.tickText = tickTexts != null && params.thumbPosition < tickTexts.length ? tickTexts[params.thumbPosition] : null;
                listener.onSeeking(params);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) listener.onStartTrackingTouch(IndicatorSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (tickCount > 1) setProgress(getThumbPosOnTick() * 100f / (tickCount - 1));
                if (listener != null) listener.onStopTrackingTouch(IndicatorSeekBar.this);
            }
        });
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    public int getTickCount() {
        return tickCount;
    }

    public void setTickCount(int tickCount) {
        this.tickCount = tickCount;
        invalidate();
    }

    /** Labels under the ticks; space for them is added below the bar. */
    public void customTickTexts(String[] texts) {
        this.tickTexts = texts;
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), (int) (textPaint.getTextSize() * 1.6f));
        requestLayout();
    }

    public void tickTextsColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    /** Progress in percent of the bar. */
    public void setProgress(float progress) {
        setProgress(Math.round(progress));
    }

    /** Index of the tick nearest the thumb (0 without ticks). */
    public int getThumbPosOnTick() {
        return tickCount > 1 ? Math.round(getProgress() * (tickCount - 1) / 100f) : 0;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tickTexts == null || tickCount < 2) return;
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float y = getHeight() - textPaint.getTextSize() * 0.4f;
        for (int i = 0; i < tickCount && i < tickTexts.length; i++) {
            if (tickTexts[i] != null) canvas.drawText(tickTexts[i], left + width * i / (tickCount - 1), y, textPaint);
        }
    }
}
