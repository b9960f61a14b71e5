// Stand-in (test class path only) for libpag's PAGView: libpag's native renderer cannot load on the
// JVM host and Robolectric cannot instrument its classes, so the host uses these instead. It keeps
// what it is given and draws nothing.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class PAGView extends TextureView {
    private PAGComposition composition;
    /**
     * Starts at 1, so the getter reports one repeat until it is set.
     */
    private int repeatCount = 1;
    private int scaleMode;

    public PAGView(Context context) {
        super(context);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGComposition getComposition() {
        return composition;
    }

    public void setComposition(PAGComposition composition) {
        this.composition = composition;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public int getScaleMode() {
        return scaleMode;
    }

    public void setScaleMode(int scaleMode) {
        this.scaleMode = scaleMode;
    }

    /**
     * play and stop do nothing. The composition, repeat count and scale mode are only handed back
     * by their getters.
     */
    public void play() {
    }

    public void stop() {
    }
}
