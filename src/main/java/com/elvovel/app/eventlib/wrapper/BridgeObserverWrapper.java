/*
 * Base for wrappers that bind a subscriber, an event name, an observer and an observer id. It also
 * serves as a LifecycleEventObserver whose hooks do nothing by default. hashCode, equals and
 * toString all read the values through the getters, so a subclass that overrides them decides what
 * is compared and printed.
 */
package com.elvovel.app.eventlib.wrapper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import unnamed.EventObserver;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import unnamed.EnvironmentOwner;

public abstract class BridgeObserverWrapper implements LifecycleEventObserver {
    private final @NotNull EnvironmentOwner subscriber;
    private final @NotNull String eventName;
    private final @NotNull EventObserver observer;
    private final @NotNull String observerId;

    public BridgeObserverWrapper(@NotNull EnvironmentOwner subscriber, @NotNull String eventName, @NotNull EventObserver observer, @NotNull String observerId) {
        this.subscriber = subscriber;
        this.eventName = eventName;
        this.observer = observer;
        this.observerId = observerId;
    }

    @Override
    public int hashCode() {
        // With hash codes s, e, o and i for the four getters, the result is ((s*31+e)*31+o)*31+i
        // in int arithmetic, which wraps on overflow.
        return ((this.getSubscriber().hashCode() * 31 + this.getEventName().hashCode()) * 31
                + this.getObserver().hashCode()) * 31 + this.getObserverId().hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (!(other instanceof BridgeObserverWrapper)) {
            return false;
        } else {
            BridgeObserverWrapper anotherRef = (BridgeObserverWrapper)other;
            // Only event name, observer and subscriber are compared; observerId is left out. The
            // type test is instanceof, so wrappers of different subclasses with the same three
            // values are equal. Intrinsics.areEqual is a null-tolerant equals.
            return Intrinsics.areEqual(anotherRef.getEventName(), this.getEventName())
                    && Intrinsics.areEqual(anotherRef.getObserver(), this.getObserver())
                    && Intrinsics.areEqual(anotherRef.getSubscriber(), this.getSubscriber());
        }
    }

    @Override
    public @NotNull String toString() {
        String subscriberText = this.getSubscriber().toString();
        return "{"
                + "subscriber: " + subscriberText
                + ", eventName: " + this.getEventName()
                + ", observer: " + this.getObserver()
                + ", observerId: " + this.getObserverId()
                + "}";
    }

    /**
     * No-op by default; the lifecycle-bound subclass overrides it to leave its owner's lifecycle.
     */
    public void detachObserver() {
    }

    @Override
    public void onStateChanged(@NotNull LifecycleOwner source, @NotNull Lifecycle.Event event) {
    }

    public @NotNull String getEventName() {
        return eventName;
    }

    public @NotNull EventObserver getObserver() {
        return observer;
    }

    public @NotNull String getObserverId() {
        return observerId;
    }

    public @NotNull EnvironmentOwner getSubscriber() {
        return subscriber;
    }
}
