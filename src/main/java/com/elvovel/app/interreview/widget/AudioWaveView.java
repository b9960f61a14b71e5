/*
 * Draws a scrolling bar chart of integer samples. addData pushes each new value onto the front of
 * a bounded list and requests a redraw. onDraw lays the bars out from the rightmost column
 * leftward, so the newest sample sits at the right. Each value is scaled against a fixed 12 to 27
 * range, with a minimum bar height.
 */
package com.elvovel.app.interreview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.elvovel.app.florida.commonlib.ability.Logger;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;

import java.util.LinkedList;

import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AudioWaveView extends View {
    @NotNull
    private final Paint paint;
    private final float minBarHeight;
    private int minValue = 12;
    private int maxValue = 27;
    private int valueRange = 15; // max - min
    @NotNull
    private LinkedList<Integer> dataList;
    private float columnSpacing;
    private int columnCount;

    @JvmOverloads
    public AudioWaveView(@NotNull Context context) {
        this(context, null);
    }

    @JvmOverloads
    public AudioWaveView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @JvmOverloads
    public AudioWaveView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        columnSpacing = DensityUtils.Companion.dp2px(context, 2.5f);
        minBarHeight = DensityUtils.Companion.dp2px(context, 6f);
        dataList = new LinkedList<>();
        paint = new Paint();
        paint.setColor(Color.parseColor("#00DCC2"));
        // The stroke width equals columnSpacing and bars sit two spacings apart, so each bar is as
        // wide as the gap beside it.
        paint.setStrokeWidth(columnSpacing);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // For example, a 300px width with 5px spacing gives ceil(300 / 5 / 2) + 1 = 31. onDraw
        // loops from columnCount down to 0, so it draws columnCount + 1 slots.
        columnCount = (int) Math.ceil((getMeasuredWidth() / columnSpacing / 2)) + 1;
    }

    @Override
    protected void onDraw(@NotNull Canvas canvas) {
        super.onDraw(canvas);
        int dataIndex = 0;
        // Draw bars from right to left; the newest value is at the head of the list
        for (int i = columnCount; i > -1; i--) {
            float x = i * columnSpacing * 2;
            // Slots past the end of the data, including slot 0 once the list is full, stay at the
            // minimum height.
            float h = minBarHeight;
            if (dataIndex < dataList.size()) {
                // For example, a value of 21 on a 100px-high view gives (21 - 12) / 15 * 100 =
                // 60px. A value below 12 goes negative and falls back to minBarHeight.
                h = Math.max((float) (dataList.get(dataIndex) - minValue) / valueRange * getHeight(), minBarHeight);
                dataIndex++;
            }
            float halfH = h / 2;
            canvas.drawLine(x, getHeight() / 2 - halfH, x, getHeight() / 2 + halfH, paint);
        }
    }

    public final void addData(int value) {
        Logger.INSTANCE.logD("addData:" + value);
        // Drops the oldest sample at the tail before inserting at the head, keeping at most
        // columnCount items. Before the first measure columnCount is 0, so only the latest value
        // is kept.
        if (!dataList.isEmpty() && dataList.size() >= columnCount) {
            dataList.removeLast();
        }
        dataList.add(0, value);
        invalidate();
    }
}
