/*
 * Holds a tracking event made of a name and a parameter map, assembled through a Builder obtained
 * from Companion.builder. The builder collects parameters in insertion order, and build copies
 * them into the event. The builder can keep being changed or reused without affecting events
 * already built.
 */
package com.elvovel.app.florida.modules.homePageV3.utils.recommendExposureHelper;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NCTrackEvent {

    @NotNull
    public static final Companion Companion = new Companion();
    @NotNull
    private final String eventName;
    @NotNull
    private final Map<String, Object> params;

    @NotNull
    public final String getEventName() {
        return this.eventName;
    }

    @NotNull
    public final Map<String, Object> getParams() {
        return this.params;
    }

    /**
     * Private, so events come only from Builder.build; the unchecked cast only widens the value
     * type of the copied map.
     */
    private NCTrackEvent(String eventName, Map<String, ?> params) {
        this.eventName = eventName;
        this.params = (Map<String, Object>) params;
    }

    public static final class Builder {
        @NotNull
        private final String eventName;
        @NotNull
        private final Map<String, Object> params;

        public Builder(@NotNull String eventName) {
            Intrinsics.checkNotNullParameter(eventName, "eventName");
            this.eventName = eventName;
            this.params = new LinkedHashMap<>();
        }

        @NotNull
        public final Builder addParam(@NotNull String key, @NotNull Object value) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(value, "value");
            this.params.put(key, value);
            return this;
        }

        @NotNull
        public final Builder addParams(@NotNull Map<String, ?> map) {
            Intrinsics.checkNotNullParameter(map, "map");
            this.params.putAll(map);
            return this;
        }

        @NotNull
        public final NCTrackEvent build() {
            // MapsKt.toMap copies the collected entries, so later addParam calls on this builder
            // do not show up in an event already built.
            return new NCTrackEvent(this.eventName, MapsKt.toMap(this.params));
        }
    }

    public static final class Companion {

        private Companion() {
        }

        @NotNull
        public final NCTrackEvent.Builder builder(@NotNull String eventName) {
            Intrinsics.checkNotNullParameter(eventName, "eventName");
            return new NCTrackEvent.Builder(eventName);
        }
    }
}
