// Stand-in for the Polyv video SDK (not available here): watermark marquee settings (the stand-in draws no marquee).
package com.easefun.polyvsdk.marquee;

public class PolyvMarqueeItem {
    /**
     * Setters store nothing here, unlike the real marquee item.
     */
    public PolyvMarqueeItem setStyle(int style) {
        return this;
    }

    public PolyvMarqueeItem setDuration(int duration) {
        return this;
    }

    public PolyvMarqueeItem setText(String text) {
        return this;
    }

    public PolyvMarqueeItem setSize(int size) {
        return this;
    }

    public PolyvMarqueeItem setColor(int color) {
        return this;
    }

    public PolyvMarqueeItem setTextAlpha(int alpha) {
        return this;
    }

    public PolyvMarqueeItem setInterval(int interval) {
        return this;
    }

    public PolyvMarqueeItem setLifeTime(int lifeTime) {
        return this;
    }

    public PolyvMarqueeItem setTweenTime(int tweenTime) {
        return this;
    }

    public PolyvMarqueeItem setHasStroke(boolean hasStroke) {
        return this;
    }

    public PolyvMarqueeItem setBlurStroke(boolean blurStroke) {
        return this;
    }

    public PolyvMarqueeItem setStrokeWidth(int width) {
        return this;
    }

    public PolyvMarqueeItem setStrokeColor(int color) {
        return this;
    }

    public PolyvMarqueeItem setStrokeAlpha(int alpha) {
        return this;
    }
}
