/*
 * Flips a group of ViewAnimators together on one repeating timer, advancing each animator that has
 * more than one child at every tick. Flipping runs only while both flipping and resumed are set,
 * and updateScheduling starts or cancels the tagged main-thread timer when that pair changes, with
 * running recording whether the timer is live. bindLifecycle ties resumed to a Lifecycle and uses
 * paused and autoStart to decide whether a resume restarts flipping.
 */
package com.elvovel.app.nc_core.utils;

import android.widget.ViewAnimator;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.elvovel.app.florida.commonlib.ability.Logger;
import com.elvovel.app.florida.commonlib.ability.MainThreadExecutor;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SyncFlipperHelper {
    private boolean autoStart;
    private boolean resumed;
    private boolean paused;
    private boolean flipping;
    /**
     * Built from the class name and identity hash; it serves as the log tag and as the key under
     * which the timer runnable is posted and cancelled.
     */
    private final String TAG;
    /**
     * 3000, passed straight through as the delay between ticks unless setFlipInterval changes it.
     */
    private final int defaultFlipInterval;
    private int flipInterval;
    @NotNull
    private final Lazy animators$delegate;
    /**
     * True while flipTask is scheduled. updateScheduling compares it with the wanted state so that
     * repeated start or stop calls neither post a second chain nor cancel twice.
     */
    private boolean running;
    @NotNull
    private final Runnable flipTask;

    private final List<ViewAnimator> getAnimators() {
        return (List)this.animators$delegate.getValue();
    }

    private final void flipNext() {
        Logger.INSTANCE.logD(this.TAG, "tick");
        // Iterates the helper's own list, which syncAll fills.
        for (ViewAnimator animator : this.getAnimators()) {
            if (animator.getChildCount() > 1) {
                animator.showNext();
            }
        }
    }

    // 只有在页面可见且开启翻转时才定时翻页
    private final void updateScheduling() {
        boolean state = this.resumed && this.flipping;
        if (state != this.running) {
            if (state) {
                // The first flip happens at once, and flipTask then repeats every flipInterval.
                this.flipNext();
                MainThreadExecutor.Companion.postDelayed(this.TAG, this.flipTask, this.flipInterval);
            } else {
                // Cancels every runnable posted under this TAG. The TAG is unique to this
                // instance, so stopping one leaves the others' pending ticks in place.
                MainThreadExecutor.Companion.cancelRunnablesByTag(this.TAG);
            }

            this.running = state;
        }

    }

    /**
     * A null lifecycle is ignored, which leaves resumed true, so flipping follows only the start
     * and stop calls.
     */
    public final void bindLifecycle(@Nullable Lifecycle owner) {
        if (owner != null) {
            owner.addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onResume(@NotNull LifecycleOwner owner) {
                    Intrinsics.checkNotNullParameter(owner, "owner");
                    Logger.INSTANCE.logD(TAG, "onResume");
                    resumed = true;
                    // 仅在自动开始或之前因暂停而中断时恢复翻转
                    if (!autoStart && !paused) {
                        return;
                    }
                    startFlipping();
                }

                @Override
                public void onPause(@NotNull LifecycleOwner owner) {
                    Intrinsics.checkNotNullParameter(owner, "owner");
                    Logger.INSTANCE.logD(TAG, "onPause");
                    // Sets paused only if flipping was on, so that onResume can restart a flip
                    // that this pause interrupted, even when autoStart is off.
                    paused = flipping;
                    resumed = false;
                    updateScheduling();
                }

                @Override
                public void onDestroy(@NotNull LifecycleOwner owner) {
                    Intrinsics.checkNotNullParameter(owner, "owner");
                    // Removes any pending tick posted under this instance's TAG.
                    MainThreadExecutor.Companion.cancelRunnablesByTag(TAG);
                }
            });
        }

    }

    public final int getFlipInterval() {
        return this.flipInterval;
    }

    public final boolean isAutoStart() {
        return this.autoStart;
    }

    public final boolean isFlipping() {
        return this.flipping;
    }

    public final void setAutoStart(boolean auto) {
        this.autoStart = auto;
    }

    public final void setFlipInterval(int flipInterval) {
        // Takes effect at the next repost; a tick already waiting keeps its old delay.
        this.flipInterval = flipInterval;
    }

    public final void startFlipping() {
        this.flipping = true;
        this.updateScheduling();
    }

    public final void stopFlipping() {
        this.flipping = false;
        // Clearing paused stops a later onResume from restarting a flip that was stopped on
        // purpose, unless autoStart is set.
        this.paused = false;
        this.updateScheduling();
    }

    private static final List createAnimatorList() {
        return (List)(new ArrayList());
    }

    public SyncFlipperHelper() {
        // An example value is SyncFlipperHelper@1b6d3586, where the hex part comes from
        // identityHashCode.
        this.TAG = SyncFlipperHelper.class.getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(this));
        this.defaultFlipInterval = 3000;
        this.flipInterval = this.defaultFlipInterval;
        this.animators$delegate = LazyKt.lazy(() -> createAnimatorList());
        // Starts as resumed, so calling startFlipping before any lifecycle event begins flipping
        // immediately.
        this.resumed = true;
        this.flipTask = new Runnable() {
            @Override
            public void run() {
                // Checked on each tick, so a tick already dispatched ends the chain instead of
                // reposting once running is false.
                if (running) {
                    flipNext();
                    MainThreadExecutor.Companion.postDelayed(TAG, this, flipInterval);
                }

            }
        };
    }

    public final void syncAll(@Nullable List<? extends ViewAnimator> animators) {
        // A null or empty list leaves the current animators in place. Otherwise the list's
        // contents replace them, and later changes to the caller's list do not reach the helper.
        if (animators != null && !animators.isEmpty()) {
            getAnimators().clear();
            getAnimators().addAll(animators);
        }

    }
}
