// Stand-in for the Glide image loader: an animated GIF drawable (played by the platform decoder on Android 9+, else its first frame).
package com.bumptech.glide.load.resource.gif;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class GifDrawable extends Drawable implements Animatable2Compat, Drawable.Callback {
    public static final int LOOP_FOREVER = -1;
    public static final int LOOP_INTRINSIC = 0;

    @NonNull
    private final Drawable frames;
    @NonNull
    private final Bitmap firstFrame;
    @NonNull
    private final ByteBuffer buffer;
    private int loopCount = LOOP_INTRINSIC;
    private final Map<AnimationCallback, Object> callbacks = new HashMap<>();

    /** frames plays the animation (an AnimatedImageDrawable when the platform decoded it). */
    public GifDrawable(@NonNull Drawable frames, @NonNull Bitmap firstFrame, @NonNull ByteBuffer buffer) {
        this.frames = frames;
        this.firstFrame = firstFrame;
        this.buffer = buffer;
        frames.setCallback(this);
    }

    @NonNull
    public Bitmap getFirstFrame() {
        return firstFrame;
    }

    @NonNull
    public ByteBuffer getBuffer() {
        return buffer;
    }

    /** Bytes held: the encoded data plus the first frame. */
    public int getSize() {
        return buffer.limit() + firstFrame.getAllocationByteCount();
    }

    public int getLoopCount() {
        return loopCount;
    }

    /** Plays the animation loopCount times; LOOP_FOREVER repeats, LOOP_INTRINSIC uses the file's own count. */
    public void setLoopCount(int loopCount) {
        // Counts below -1 are taken without a check; Glide's setLoopCount throws for them.
        this.loopCount = loopCount;
        if (Build.VERSION.SDK_INT >= 28 && frames instanceof AnimatedImageDrawable && loopCount != LOOP_INTRINSIC) {
            ((AnimatedImageDrawable) frames).setRepeatCount(
                    loopCount == LOOP_FOREVER ? AnimatedImageDrawable.REPEAT_INFINITE : loopCount - 1);
        }
    }

    public void recycle() {
        stop();
        clearAnimationCallbacks();
    }

    @Override
    public void start() {
        if (frames instanceof Animatable) ((Animatable) frames).start();
    }

    @Override
    public void stop() {
        if (frames instanceof Animatable) ((Animatable) frames).stop();
    }

    @Override
    public boolean isRunning() {
        return frames instanceof Animatable && ((Animatable) frames).isRunning();
    }

    @SuppressLint("NewApi")
    @Override
    public void registerAnimationCallback(@NonNull AnimationCallback callback) {
        // Before Android 9, or without a platform-decoded drawable, the callback is dropped and
        // never called; Glide's GifDrawable calls it on every version.
        if (Build.VERSION.SDK_INT < 28 || !(frames instanceof Animatable2) || callbacks.containsKey(callback)) return;
        Animatable2.AnimationCallback platform = new Animatable2.AnimationCallback() {
            @Override
            public void onAnimationStart(Drawable drawable) {
                callback.onAnimationStart(GifDrawable.this);
            }

            @Override
            public void onAnimationEnd(Drawable drawable) {
                callback.onAnimationEnd(GifDrawable.this);
            }
        };
        callbacks.put(callback, platform);
        ((Animatable2) frames).registerAnimationCallback(platform);
    }

    @SuppressLint("NewApi")
    @Override
    public boolean unregisterAnimationCallback(@NonNull AnimationCallback callback) {
        Object platform = callbacks.remove(callback);
        return platform != null && ((Animatable2) frames).unregisterAnimationCallback((Animatable2.AnimationCallback) platform);
    }

    @SuppressLint("NewApi")
    @Override
    public void clearAnimationCallbacks() {
        if (!callbacks.isEmpty()) ((Animatable2) frames).clearAnimationCallbacks();
        callbacks.clear();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        frames.draw(canvas);
    }

    @Override
    protected void onBoundsChange(@NonNull Rect bounds) {
        frames.setBounds(bounds);
    }

    @Override
    public int getIntrinsicWidth() {
        return frames.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return frames.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        frames.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        frames.setColorFilter(colorFilter);
    }

    @SuppressWarnings("deprecation")
    @Override
    public int getOpacity() {
        return frames.getOpacity();
    }

    @Override
    public void invalidateDrawable(@NonNull Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
        unscheduleSelf(what);
    }
}
