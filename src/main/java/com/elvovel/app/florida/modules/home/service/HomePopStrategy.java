/*
 * Base type for queued home pops. It supplies a priority level, a green-channel flag that lets a
 * pop bypass the count limit, and a lifecycle observer that keeps the queue in step with its
 * owner's visibility. When the owner drops below STARTED, the pop leaves the queue. When the owner
 * is started again, the pop rejoins the queue, and only a pop that this observer removed can
 * rejoin. execute stops observing, so a pop that has been shown is not queued again.
 */
package com.elvovel.app.florida.modules.home.service;

import androidx.annotation.CallSuper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public abstract class HomePopStrategy implements LifecycleEventObserver {

    @NotNull
    public abstract HomePopLevel getType();

    @Nullable
    private LifecycleOwner mLifeCycleOwner;

    private boolean isGreenChannel;

    /**
     * 已经被移出队列，重新可见时需要再加入队列
     */
    private boolean hasRemoveFromManager;


    public boolean isGreenChannel() {
        return isGreenChannel;
    }

    public void setGreenChannel(boolean greenChannel) {
        isGreenChannel = greenChannel;
    }

    @CallSuper
    public void execute() {
        // Subclasses must call this through super so that a shown pop stops reacting to lifecycle
        // changes.
        LifecycleOwner owner = this.mLifeCycleOwner;
        if (owner != null) {
            Lifecycle lifecycle = owner.getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        }
    }


    @Override
    public void onStateChanged(@NotNull LifecycleOwner source, @NotNull Lifecycle.Event event) {
        // Despite the name, this checks for STARTED, so a started but paused owner still counts as
        // visible.
        boolean isInResume = source.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        if (isInResume && !HomePopManager.INSTANCE.contains(this) && hasRemoveFromManager) {
            HomePopManager.INSTANCE.add(this);
            hasRemoveFromManager = false;
        }

        if (!isInResume && HomePopManager.INSTANCE.contains(this)) {
            HomePopManager.INSTANCE.remove(this);
            hasRemoveFromManager = true;
        }
    }

    /**
     * Lifecycle replays events up to the current state on addObserver; hasRemoveFromManager starts
     * false, so this replay adds nothing to the queue.
     */
    public final void registerActivityLifeCycle(@NotNull LifecycleOwner owner) {
        this.mLifeCycleOwner = owner;
        this.mLifeCycleOwner.getLifecycle().addObserver(this);
    }
}
