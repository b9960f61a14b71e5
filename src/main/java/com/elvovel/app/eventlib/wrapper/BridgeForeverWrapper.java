package com.elvovel.app.eventlib.wrapper;

import unnamed.EventObserver;
import unnamed.NonNull2;
import unnamed.Subscriber;

/**
 * Observer wrapper with no lifecycle hook, so it stays registered until removed explicitly; it
 * keeps its own copies of the four constructor values and returns them from the overridden
 * getters.
 */
public final class BridgeForeverWrapper extends BridgeObserverWrapper {
    private final @NonNull2 Subscriber subscriber2;
    private final @NonNull2 String eventName2;
    private final @NonNull2 EventObserver observer2;
    private final @NonNull2 String observerId2;

    public BridgeForeverWrapper(@NonNull2 Subscriber subscriber, @NonNull2 String eventName, @NonNull2 EventObserver observer, @NonNull2 String observerId) {
        super(subscriber, eventName, observer, observerId);
        this.subscriber2 = subscriber;
        this.eventName2 = eventName;
        this.observer2 = observer;
        this.observerId2 = observerId;
    }

    @Override
    public @NonNull2 String getEventName() {
        return eventName2;
    }

    @Override
    public @NonNull2 EventObserver getObserver() {
        return observer2;
    }

    @Override
    public @NonNull2 String getObserverId() {
        return observerId2;
    }

    @Override
    public @NonNull2 Subscriber getSubscriber() {
        return subscriber2;
    }
}
