/*
 * Sets the duration of RecyclerView smooth scrolls from the scroll distance and the screen
 * density. Long scrolls move faster per pixel, and every duration is capped at 400 ms.
 */
package com.elvovel.app.aiCopilot.resume.chat.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.elvovel.app.florida.commonlib.ability.Logger;

import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.annotations.NotNull;

public final class SlowLinearSmoothScroller extends LinearSmoothScroller {

    @NotNull
    private final Lazy densityDpiLazy;

    public SlowLinearSmoothScroller(@NotNull Context context) {
        super(context);
        // 缓存当前的密度dpi，提供给scroller
        densityDpiLazy = LazyKt.lazy(() -> context.getResources().getDisplayMetrics().densityDpi);
    }

    private int getDensityDpi() {
        return (int) densityDpiLazy.getValue();
    }

    @Override
    protected int calculateTimeForScrolling(int dx) {
        int densityDpi = getDensityDpi();
        // The chosen value is milliseconds per inch, and dividing by dpi turns it into
        // milliseconds per pixel. For example, with dx 800 and 400 dpi: 150 / 400 = 0.375 ms/px,
        // and 800 × 0.375 = 300 ms. A negative dx always compares ≤ 500, so it takes the 200 tier.
        float milliSeconds = dx <= 500 ? 200f : dx <= 1000 ? 150f : 100f;
        float millisecondsPerPixel = milliSeconds / densityDpi; // 每像素耗时
        int scrollingTime = (int) Math.ceil(Math.abs((double) dx) * millisecondsPerPixel);
        Logger.INSTANCE.logD("SlowLinearSmoothScroller", "dx: " + dx + "  time: " + scrollingTime);
        // With dx 3000 at 160 dpi the result would be 1875 ms, so the 400 ms cap applies.
        return Math.min(400, scrollingTime); // 最多400ms
    }
}
