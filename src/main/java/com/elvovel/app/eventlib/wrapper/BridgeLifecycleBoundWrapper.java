package com.elvovel.app.eventlib.wrapper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import unnamed.EventObserver;
import unnamed.NonNull2;
import unnamed.ObserverRegistry;
import unnamed.Subscriber;

/**
 * Observer wrapper tied to the subscriber's owner lifecycle, when that owner is a LifecycleOwner;
 * the registry entry is dropped once the owner is destroyed.
 */
public final class BridgeLifecycleBoundWrapper extends BridgeObserverWrapper {
    private final @NonNull2 Subscriber subscriber3;
    private final @NonNull2 String eventName3;
    private final @NonNull2 EventObserver observer3;
    private final @NonNull2 String observerId3;

    public BridgeLifecycleBoundWrapper(@NonNull2 Subscriber subscriber, @NonNull2 String eventName, @NonNull2 EventObserver observer, @NonNull2 String observerId) {
        super(subscriber, eventName, observer, observerId);
        this.subscriber3 = subscriber;
        this.eventName3 = eventName;
        this.observer3 = observer;
        this.observerId3 = observerId;
    }

    @Override
    public void detachObserver() {
        // An owner that is not a LifecycleOwner has nothing to detach from, so this does nothing
        // for it.
        LifecycleOwner lifecycleOwner = getSubscriber().getOwner() instanceof LifecycleOwner ? (LifecycleOwner) getSubscriber().getOwner() : null;
        if (lifecycleOwner != null) {
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        }
    }

    @Override
    public @NonNull2 String getEventName() {
        return eventName3;
    }

    @Override
    public @NonNull2 EventObserver getObserver() {
        return observer3;
    }

    @Override
    public @NonNull2 String getObserverId() {
        return observerId3;
    }

    @Override
    public @NonNull2 Subscriber getSubscriber() {
        return subscriber3;
    }

    @Override
    public void onStateChanged(@NonNull2 LifecycleOwner source, @NonNull2 Lifecycle.Event event) {
        // Only the DESTROYED state triggers removal; other lifecycle events leave the registration
        // in place.
        LifecycleOwner lifecycleOwner = getSubscriber().getOwner() instanceof LifecycleOwner ? (LifecycleOwner) getSubscriber().getOwner() : null;
        if (lifecycleOwner != null) {
            if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                // Removal goes through the registry by id rather than only unhooking this
                // lifecycle observer.
                ObserverRegistry.INSTANCE.removeObserver(getObserverId());
            }
        }
    }
}
