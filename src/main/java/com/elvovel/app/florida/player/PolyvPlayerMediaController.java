package com.elvovel.app.florida.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elvovel.app.florida.models.beans.course.VodSection;

/**
 * The control bar of the course video player: title, showing and hiding, portrait/landscape
 * switch, the "next section" button and the time the viewer has watched.
 */
public class PolyvPlayerMediaController extends FrameLayout {

    public interface OnBoardChangeListener {
        void onLandscape();

        void onPortrait();
    }

    public interface OnPlayFinishListener {
        void onPlayNext();

        void onReturn();
    }

    public interface OnPlayAlmostFinishListener {
        void onPlayAlmostFinish();
    }

    private final TextView titleView;

    private final TextView nextButton;

    private OnBoardChangeListener boardChangeListener;

    private OnPlayFinishListener playFinishListener;

    private OnPlayAlmostFinishListener playAlmostFinishListener;

    private View anchorView;

    private ViewGroup parentLayout;

    private boolean enabled = true;

    private long watchStart = 0L;

    private long watchDuration = 0L;

    /**
     * One shared instance, so removeCallbacks in show can cancel a hide posted by an earlier show.
     */
    private final Runnable hideRunnable = this::hide;

    public PolyvPlayerMediaController(Context context) {
        this(context, null);
    }

    public PolyvPlayerMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        addView(titleView);
        nextButton = new TextView(context);
        nextButton.setText("播放下一节");
        nextButton.setVisibility(GONE);
        nextButton.setOnClickListener(v -> {
            if (playFinishListener != null) {
                playFinishListener.onPlayNext();
            }
        });
        addView(nextButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        // Starts hidden; only show() makes it visible.
        setVisibility(GONE);
    }

    public void initConfig(ViewGroup parentLayout, String title) {
        this.parentLayout = parentLayout;
        titleView.setText(title);
    }

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    /**
     * Re-enables the bar after disable() and starts counting watched time; resume keeps a span
     * that is already running.
     */
    public void preparedView() {
        enabled = true;
        resume();
    }

    /**
     * While disabled, show() does nothing until preparedView() is called.
     */
    public void disable() {
        enabled = false;
        hide();
    }

    public void show() {
        show(5000);
    }

    /**
     * Shows the bar and hides it after timeout ms. A timeout of 0 or less keeps it up until
     * hide().
     */
    public void show(int timeout) {
        if (!enabled) {
            return;
        }
        setVisibility(VISIBLE);
        // Drops a pending hide, so a repeated show restarts the countdown instead of hiding early.
        removeCallbacks(hideRunnable);
        if (timeout > 0) {
            postDelayed(hideRunnable, timeout);
        }
    }

    public void hide() {
        setVisibility(GONE);
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    /** Playing paused: the watched time stops counting. */
    public void pause() {
        // watchStart 0 means not counting, so a second pause in a row adds nothing.
        if (watchStart > 0) {
            watchDuration += System.currentTimeMillis() - watchStart;
            watchStart = 0L;
        }
    }

    /** Playing (again): the watched time counts from now. */
    public void resume() {
        // Starts a span only when none is running, so a repeated resume does not lose the time
        // since the first one.
        if (watchStart == 0L) {
            watchStart = System.currentTimeMillis();
        }
    }

    /** Milliseconds the viewer has watched so far. */
    public long getViewerWatchDuration() {
        // Stored time plus the running span. For example, 30000 ms stored and a span started 5000
        // ms ago give 35000.
        return watchDuration + (watchStart > 0 ? System.currentTimeMillis() - watchStart : 0L);
    }

    public void changeToLandscape() {
        if (boardChangeListener != null) {
            boardChangeListener.onLandscape();
        }
    }

    public void changeToPortrait() {
        if (boardChangeListener != null) {
            boardChangeListener.onPortrait();
        }
    }

    /** Offers the next section at the end of the video; nothing when there is none. */
    public void displayChoseButton(VodSection nextSection) {
        nextButton.setVisibility(nextSection != null ? VISIBLE : GONE);
    }

    public void hiddenChoseButton() {
        nextButton.setVisibility(GONE);
    }

    public void setOnBoardChangeListener(OnBoardChangeListener listener) {
        this.boardChangeListener = listener;
    }

    public void setOnPlayFinishListener(OnPlayFinishListener listener) {
        this.playFinishListener = listener;
    }

    /** Told when the video is about to end (the player reports it), e.g. to mark the section done. */
    public void setOnPlayAlmostFinishListener(OnPlayAlmostFinishListener listener) {
        this.playAlmostFinishListener = listener;
    }
}
