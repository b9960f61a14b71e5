/*
 * Wraps an event observer whose subscription ends with its subscriber's owner. When that owner is
 * a LifecycleOwner, onStateChanged removes the observer from ObserverRegistry by id once the
 * owner's lifecycle reaches DESTROYED. detachObserver unregisters this wrapper from that same
 * lifecycle, so later state changes no longer reach it.
 */
package com.elvovel.app.eventlib.wrapper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import unnamed.EventObserver;
import org.jetbrains.annotations.NotNull;
import unnamed.ObserverRegistry;
import unnamed.EnvironmentOwner;

public final class BridgeLifecycleBoundWrapper extends BridgeObserverWrapper {
    private final @NotNull EnvironmentOwner subscriber3;
    private final @NotNull String eventName3;
    private final @NotNull EventObserver observer3;
    private final @NotNull String observerId3;

    public BridgeLifecycleBoundWrapper(@NotNull EnvironmentOwner subscriber, @NotNull String eventName, @NotNull EventObserver observer, @NotNull String observerId) {
        super(subscriber, eventName, observer, observerId);
        this.subscriber3 = subscriber;
        this.eventName3 = eventName;
        this.observer3 = observer;
        this.observerId3 = observerId;
    }

    @Override
    public void detachObserver() {
        // The owner is used only when it is a LifecycleOwner; for any other owner there is nothing
        // to detach and the call does nothing.
        LifecycleOwner lifecycleOwner = getSubscriber().getOwner() instanceof LifecycleOwner ? (LifecycleOwner) getSubscriber().getOwner() : null;
        if (lifecycleOwner != null) {
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        }
    }

    @Override
    public @NotNull String getEventName() {
        return eventName3;
    }

    @Override
    public @NotNull EventObserver getObserver() {
        return observer3;
    }

    @Override
    public @NotNull String getObserverId() {
        return observerId3;
    }

    @Override
    public @NotNull EnvironmentOwner getSubscriber() {
        return subscriber3;
    }

    @Override
    public void onStateChanged(@NotNull LifecycleOwner source, @NotNull Lifecycle.Event event) {
        LifecycleOwner lifecycleOwner = getSubscriber().getOwner() instanceof LifecycleOwner ? (LifecycleOwner) getSubscriber().getOwner() : null;
        if (lifecycleOwner != null) {
            // Reads the owner's current state rather than the event argument, and does not compare
            // source with the owner. Any callback that arrives after the owner is DESTROYED
            // therefore triggers removal.
            if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                // Removal goes by observer id alone; the event name and subscriber play no part.
                ObserverRegistry.INSTANCE.removeObserver(getObserverId());
            }
        }
    }
}
