/*
 * Draws a row of rounded vertical bars that animate with voice input, running the animation on a
 * dedicated background Looper thread. Attaching to a window starts the thread, which creates
 * WaveHandler, and detaching or the owning lifecycle's destroy calls quit to stop it. Callers feed
 * levels through addVoiceSize, which accepts at most one every 240 ms, and each accepted level
 * posts MSG_START. A loud level rescales the bars and drives a repeating bounce via MSG_DRAW,
 * while a quiet level starts a repeating MSG_SCROLL that sweeps a small hump across low bars. The
 * handler thread writes each bar's drawHeight and calls postInvalidate, and onDraw only reads it.
 */
package com.elvovel.app.nowcoderuilibrary.speechReco;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public class AudioWaveViewS2 extends View {
    /**
     * Floor for viewHeight; since viewHeight starts at 1, the first onMeasure always builds the
     * bars.
     */
    private static final int MIN_HEIGHT = 20;
    private final Paint paint;

    /**
     * Created on the looper thread in runLooper and set back to null by quit; postMessage drops
     * messages while it is null.
     */
    WaveHandler handler;

    /**
     * Also used as the paint's stroke width, so each bar is a 7 px line with round caps, and bars
     * sit 14 px apart centre to centre.
     */
    private final int barWidth = 7;
    private final int barSpacing = 7;

    private static final int MSG_DRAW = 1;
    private static final int MSG_START = 3;
    private static final int MSG_SCROLL = 4;

    private int viewHeight = 1;
    private final float minLevel = 0.2f;
    private final float maxLevel = 1.0f;

    List<DrawLine> bars;

    /**
     * Each MSG_DRAW tick advances a bar's cycle position by 60 / 360, one sixth, and is
     * rescheduled every 60 ms, so a full grow or shrink takes about six ticks.
     */
    private final int cycleInterval = 60;
    private final int sampleInterval = 240;
    private int cycleDuration = 360;
    private boolean autoStart;
    private Interpolator interpolator;

    // latest voice level and the time it was sampled
    private float voiceSize;
    private long lastVoiceTime;

    /**
     * One bar per entry: each value sets that bar's starting height fraction and its phase in the
     * bounce cycle, and the count of 11 fixes the bar count and the natural width.
     */
    float[] levels = new float[]{0.4f, 0.8f, 1f, 0.7f, 0.6f, 0.4f, 0.6f, 0.7f, 1f, 0.8f, 0.4f};
    private int scrollOffset = 0;  // a scroll factor, range from -WEIGHTS.length to bars.size()-1
    /**
     * Height fractions of the five-bar hump that MSG_SCROLL slides across the bars while the voice
     * is quiet.
     */
    private static float[] WEIGHTS = new float[]{ 0.2f, 0.3f, 0.4f, 0.3f, 0.2f };
    private static float minScale = 0.1f;  // reporting amplitude of 0.2 or less as ambient noise.

    public AudioWaveViewS2(Context context) {
        this(context, null);
    }

    public AudioWaveViewS2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bars = new ArrayList<>();

        autoStart = false;
        interpolator = new BounceInterpolator();

        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(barWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    /**
     * Rebuilds one bar per levels entry from the current viewHeight; with viewHeight 100, the 0.8
     * entry gets height 80, while every bar starts drawn at the floor of 100 * 0.1 = 10 px.
     */
    private void buildBars() {
        bars.clear();
        for (float rota : levels) {
            int height = (int) (viewHeight * rota);
            RectF r = new RectF(-barWidth / 2f, -height / 2f, barWidth / 2f, height / 2f);
            DrawLine mL = new DrawLine();
            mL.height = height;
            mL.drawHeight = (int) (viewHeight * minScale);
            mL.rotation = rota;
            mL.timeCompletion = rota;
            bars.add(mL);
        }
    }

    /**
     * Levels up to 0.2 give the floor viewHeight * minScale, levels of 1 or more give viewHeight,
     * and levels in between are scaled by 1 / 0.8; with viewHeight 100, a level of 0.4 gives 50.
     */
    private float computeBarHeight(float voiceSize) {
        return voiceSize <= 0.2f ? viewHeight * minScale
                : (voiceSize >= 1f ? viewHeight : (viewHeight * voiceSize) * 1 / 0.8f);
    }

    /**
     * Mutable animation state of one bar, written on the handler thread and read by onDraw.
     */
    private static class DrawLine {
        /**
         * True while the bar shrinks from height, false while it grows toward it; flipped each
         * time a half cycle completes.
         */
        boolean reversing = true;
        int height; // bar height
        int drawHeight; // height currently drawn, never below viewHeight * minScale
        float rotation = 1f; // 初始旋转的关键点，范围从0到1

        float timeCompletion = 0f; // 范围从 0到1；


        @Override
        public String toString() {
            return "DrawLine{" +
                    "rotas=" + rotation +
                    ", timeCompletion=" + timeCompletion +
                    '}';
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach starts a fresh looper thread; handler stays null until that thread runs, so
        // voice levels arriving before then post nothing.
        new Thread(this::runLooper).start();
        // When the view tree has a lifecycle owner, its destroy event also calls quit; without
        // one, only detaching stops the thread.
        LifecycleOwner lifecycleOwner = ViewTreeLifecycleOwner.get(this);
        if (lifecycleOwner != null) {
            DefaultLifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    quit();
                }
            };
            lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        quit();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        canvas.save();
        // The origin moves to the view centre and then left by half the row: with 11 bars at a 14
        // px pitch, the first bar sits 70 px left of centre.
        canvas.translate(getWidth()/2f, getHeight()/2f);
        canvas.translate(-(bars.size()-1)/2f*(barWidth+barSpacing), 0);

        for (DrawLine bar: bars) {
            // Each line is symmetric about the vertical centre, so drawHeight is the full length
            // of the bar.
            canvas.drawLine(0, -bar.drawHeight /2f, 0,  bar.drawHeight /2f, paint);
            canvas.translate(barWidth + barSpacing, 0);
        }
        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Natural width is 11 bars plus 10 gaps of 7 px each, (11 + 10) * 7 = 147 px; an EXACTLY
        // spec replaces it and an AT_MOST spec caps it.
        int mWidth = (levels.length + ( levels.length - 1 ) ) * barWidth;

        int widthSpcMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpcSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        if (widthSpcMode == MeasureSpec.EXACTLY) {
            mWidth = widthSpcSize;
        } else if (widthSpcMode == MeasureSpec.AT_MOST) {
            mWidth = Math.min(mWidth, widthSpcSize);
        }

        // Runs on the first measure only: viewHeight becomes the height spec size, at least 20,
        // and the bars are built from it, so later size changes keep the first viewHeight.
        if (viewHeight < MIN_HEIGHT){
            viewHeight = Math.max(MIN_HEIGHT, heightSpecSize);
            buildBars();
        }
        setMeasuredDimension(mWidth, heightSpecSize);

    }

    private boolean running = false;

    /**
     * A call within 240 ms of the last accepted one is ignored entirely, its level included; the
     * first call passes because lastVoiceTime starts at 0.
     */
    public void addVoiceSize(float voiceSize) {
        long now = System.currentTimeMillis();
        long delta = now - lastVoiceTime;

        if (delta < sampleInterval) return;

        lastVoiceTime = now;
        this.voiceSize = voiceSize;

        // The message carries no data; the handler reads the voiceSize field when the message
        // runs.
        Message msg = Message.obtain();
        msg.what = MSG_START;
        postMessage(msg);
    }

    private void postMessage(Message msg) {
        if (handler == null) return;
        handler.sendMessage(msg);
    }

    private String describeBars() {
        StringBuilder sb = new StringBuilder();
        for (DrawLine bar : bars) {
            sb.append(bar.toString()).append("\n");
        }
        return sb.toString();
    }

    private class WaveHandler extends Handler {

        public WaveHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case MSG_DRAW: {
                    // Each bar advances its normalised cycle position: a bar at 0.4 moves to (0.4
                    // * 360 + 60) / 360 ≈ 0.567, and the interpolator's output there sets how far
                    // the bar has grown from 0, or has shrunk from height when reversing.
                    for (DrawLine mL : bars) {
                        float timeCompletion = mL.timeCompletion * cycleDuration + cycleInterval;
                        timeCompletion = timeCompletion / cycleDuration;

                        float scale = interpolator.getInterpolation(timeCompletion);

                        float newHeight = mL.reversing ? (1 - scale) * mL.height : scale * mL.height;
                        int delta = (int) newHeight;

                        // Heights never fall below the floor of viewHeight * minScale.
                        newHeight = Math.max(delta, (int) (viewHeight * minScale));

                        // Reaching 1 completes a half cycle: the direction flips and the position
                        // restarts at 0, so each bar alternates between growing and shrinking.
                        if (timeCompletion >= 1f) {
                            // flip
                            mL.reversing = !mL.reversing;
                            mL.timeCompletion = 0;
                        } else {
                            mL.timeCompletion = timeCompletion;
                        }

                        mL.drawHeight = (int) newHeight;
                    }

                    // postInvalidate is needed because this runs on the looper thread; pending
                    // MSG_DRAW messages are removed first so that only one tick stays scheduled.
                    postInvalidate();
                    removeMessages(MSG_DRAW);
                    sendEmptyMessageDelayed(MSG_DRAW, cycleInterval);
                }
                break;

                case MSG_START: { // 开始说话
                    // A quiet level switches to the scroll animation; the running flag keeps
                    // repeated quiet levels from restarting the sweep.
                    if (voiceSize < 0.2f) {
                        if (!running) {
                            running = true;
                            scrollOffset = bars.size()-1;
                            sendEmptyMessage(MSG_SCROLL);
                        }
                        return;
                    }
                    // A loud level cancels scrolling and restarts every bar growing from its own
                    // phase toward a peak of rotation * computeBarHeight, then starts the draw
                    // ticks.
                    running = false;
                    removeMessages(MSG_SCROLL);
                    float scale = computeBarHeight(voiceSize);
                    for (DrawLine mL : bars) {
                        mL.timeCompletion = mL.rotation;
                        mL.reversing = false;
                        mL.height = (int) (mL.rotation * scale);
                    }
                    sendEmptyMessage(MSG_DRAW);
                }
                break;

                case MSG_SCROLL: {
                    // running is false once a loud level, stop or quit has arrived, so a pending
                    // tick ends the sweep without rescheduling itself.
                    if (!running) return;
                    // Cancels any bounce ticks so the two animations never both write drawHeight.
                    removeMessages(MSG_DRAW);

                    for (int i = 0; i < bars.size(); i++) {
                        DrawLine mL = bars.get(i);

                        // Bars from scrollOffset to scrollOffset + 4 get the hump weights; with
                        // scrollOffset 3, bars 3 to 7 get 0.2, 0.3, 0.4, 0.3 and 0.2 times
                        // viewHeight.
                        int offset = i - scrollOffset;

                        if (offset < 0 || offset >= WEIGHTS.length) {
                            // draw ending
                            mL.drawHeight = (int) (viewHeight * minScale);
                        } else {
                            mL.drawHeight = (int) (viewHeight * WEIGHTS[offset]);
                        }
                    }
                    // The hump moves one bar left every 150 ms; once it has fully left at -5, it
                    // restarts with its first weight on the last bar.
                    scrollOffset--;
                    if (scrollOffset == -WEIGHTS.length) {
                        scrollOffset = bars.size()-1;
                    }

                    postInvalidate();
                    removeMessages(MSG_SCROLL);
                    sendEmptyMessageDelayed(MSG_SCROLL, 150);
                }
                break;

            }
        }
    }

    /**
     * Runs on the background thread, and Looper.loop blocks until quit stops the looper; with
     * autoStart set, the first MSG_START sees voiceSize 0 unless a level was stored earlier, so
     * the scroll animation starts.
     */
    private void runLooper() {
        Looper.prepare();
        handler = new WaveHandler(Looper.myLooper());
        if (autoStart) {
            handler.sendEmptyMessage(MSG_START);
        }
        Looper.loop();
    }

    /**
     * Ends the looper thread; afterwards addVoiceSize posts nothing until the next attach starts a
     * new thread.
     */
    public void quit() {
        running = false;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler.getLooper().quit();
            handler = null;
        }
    }

    public void setAutoStartCheck(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    /**
     * Clears pending ticks but keeps the thread alive, so a later addVoiceSize restarts the
     * animation.
     */
    public void stop() {
        running = false;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
