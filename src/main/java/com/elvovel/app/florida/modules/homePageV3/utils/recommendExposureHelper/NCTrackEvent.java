package com.elvovel.app.florida.modules.homePageV3.utils.recommendExposureHelper;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.MapsKt;
import unnamed.NonNull2;
import unnamed.Intrinsics;

/**
 * An immutable tracking event, made only through its Builder.
 */
public final class NCTrackEvent {

    @NonNull2
    public static final Companion Companion = new Companion();
    @NonNull2
    private final String eventName;
    @NonNull2
    private final Map<String, Object> params;

    @NonNull2
    public final String getEventName() {
        return this.eventName;
    }

    @NonNull2
    public final Map<String, Object> getParams() {
        return this.params;
    }

    /**
     * Stores the map as given; build() always passes a fresh copy, so later changes to the Builder
     * do not reach a built event.
     */
    private NCTrackEvent(String eventName, Map<String, ?> params) {
        this.eventName = eventName;
        this.params = (Map<String, Object>) params;
    }

    public static final class Builder {
        @NonNull2
        private final String eventName;
        @NonNull2
        private final Map<String, Object> params;

        public Builder(@NonNull2 String eventName) {
            Intrinsics.checkNotNullParameter(eventName, "eventName");
            this.eventName = eventName;
            this.params = new LinkedHashMap<>();
        }

        @NonNull2
        public final Builder addParam(@NonNull2 String key, @NonNull2 Object value) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(value, "value");
            // A duplicate key replaces the earlier value, and LinkedHashMap keeps the key's first
            // insertion position.
            this.params.put(key, value);
            return this;
        }

        @NonNull2
        public final Builder addParams(@NonNull2 Map<String, ?> map) {
            Intrinsics.checkNotNullParameter(map, "map");
            // Entries from the map override earlier keys of the same name; a null value passes
            // through unchecked here.
            this.params.putAll(map);
            return this;
        }

        @NonNull2
        public final NCTrackEvent build() {
            // Copies the params at build time, so one Builder can go on to build further events
            // without affecting earlier ones.
            return new NCTrackEvent(this.eventName, MapsKt.toMap(this.params));
        }
    }

    public static final class Companion {

        private Companion() {
        }

        @NonNull2
        public final NCTrackEvent.Builder builder(@NonNull2 String eventName) {
            Intrinsics.checkNotNullParameter(eventName, "eventName");
            return new NCTrackEvent.Builder(eventName);
        }
    }
}
