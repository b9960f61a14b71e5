/*
 * Wraps an event observer whose subscription is not tied to any lifecycle. It keeps the base
 * class's empty detachObserver and onStateChanged, so lifecycle callbacks have no effect on it.
 */
package com.elvovel.app.eventlib.wrapper;

import unnamed.EventObserver;
import org.jetbrains.annotations.NotNull;
import unnamed.EnvironmentOwner;

public final class BridgeForeverWrapper extends BridgeObserverWrapper {
    /**
     * These copies hold the same references passed to super. The overriding getters read them, so
     * the base hashCode, equals and toString see the same values either way.
     */
    private final @NotNull EnvironmentOwner subscriber2;
    private final @NotNull String eventName2;
    private final @NotNull EventObserver observer2;
    private final @NotNull String observerId2;

    public BridgeForeverWrapper(@NotNull EnvironmentOwner subscriber, @NotNull String eventName, @NotNull EventObserver observer, @NotNull String observerId) {
        super(subscriber, eventName, observer, observerId);
        this.subscriber2 = subscriber;
        this.eventName2 = eventName;
        this.observer2 = observer;
        this.observerId2 = observerId;
    }

    @Override
    public @NotNull String getEventName() {
        return eventName2;
    }

    @Override
    public @NotNull EventObserver getObserver() {
        return observer2;
    }

    @Override
    public @NotNull String getObserverId() {
        return observerId2;
    }

    @Override
    public @NotNull EnvironmentOwner getSubscriber() {
        return subscriber2;
    }
}
