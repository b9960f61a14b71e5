package com.elvovel.app.florida.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The cover shown before a video starts; a tap hides it and starts the video through the callback.
 */
public class PolyvPlayerPreviewView extends FrameLayout {

    /** Starts the video. */
    public interface Callback {
        void onClickStart();
    }

    private Callback callback;

    public PolyvPlayerPreviewView(Context context) {
        this(context, null);
    }

    public PolyvPlayerPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Hidden until show() is called.
        setVisibility(GONE);
        setOnClickListener(v -> {
            // Hides itself first, then starts the video. With no callback set, a tap only hides
            // the cover.
            hide();
            if (callback != null) {
                callback.onClickStart();
            }
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void show(String vid) {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
