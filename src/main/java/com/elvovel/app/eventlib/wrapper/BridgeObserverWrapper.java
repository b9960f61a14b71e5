package com.elvovel.app.eventlib.wrapper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import unnamed.EventObserver;
import unnamed.Intrinsics;
import unnamed.Nullable2;
import unnamed.NonNull2;
import unnamed.Subscriber;

/**
 * Base for event observer wrappers; also a lifecycle observer so subclasses can react to owner
 * state changes.
 */
public abstract class BridgeObserverWrapper implements LifecycleEventObserver {
    private final @NonNull2 Subscriber subscriber;
    private final @NonNull2 String eventName;
    private final @NonNull2 EventObserver observer;
    private final @NonNull2 String observerId;

    public BridgeObserverWrapper(@NonNull2 Subscriber subscriber, @NonNull2 String eventName, @NonNull2 EventObserver observer, @NonNull2 String observerId) {
        this.subscriber = subscriber;
        this.eventName = eventName;
        this.observer = observer;
        this.observerId = observerId;
    }

    @Override
    public int hashCode() {
        // Includes observerId, while equals ignores it; two wrappers that differ only by id are
        // equal yet may hash differently, which matters when these sit in hash-based collections.
        return ((this.getSubscriber().hashCode() * 31 + this.getEventName().hashCode()) * 31
                + this.getObserver().hashCode()) * 31 + this.getObserverId().hashCode();
    }

    @Override
    public boolean equals(@Nullable2 Object other) {
        // Any subclass compares equal to another subclass with the same event name, observer and
        // subscriber, so forever and lifecycle-bound wrappers can match each other.
        if (!(other instanceof BridgeObserverWrapper)) {
            return false;
        } else {
            BridgeObserverWrapper anotherRef = (BridgeObserverWrapper)other;
            return Intrinsics.areEqual(anotherRef.getEventName(), this.getEventName())
                    && Intrinsics.areEqual(anotherRef.getObserver(), this.getObserver())
                    && Intrinsics.areEqual(anotherRef.getSubscriber(), this.getSubscriber());
        }
    }

    @Override
    public @NonNull2 String toString() {
        String subscriberText = this.getSubscriber().toString();
        return "{"
                + "subscriber: " + subscriberText
                + ", eventName: " + this.getEventName()
                + ", observer: " + this.getObserver()
                + ", observerId: " + this.getObserverId()
                + "}";
    }

    /**
     * No-op by default; only lifecycle-bound wrappers have an observer to detach.
     */
    public void detachObserver() {
    }

    @Override
    public void onStateChanged(@NonNull2 LifecycleOwner source, @NonNull2 Lifecycle.Event event) {
    }

    public @NonNull2 String getEventName() {
        return eventName;
    }

    public @NonNull2 EventObserver getObserver() {
        return observer;
    }

    public @NonNull2 String getObserverId() {
        return observerId;
    }

    public @NonNull2 Subscriber getSubscriber() {
        return subscriber;
    }
}
