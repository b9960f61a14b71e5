/*
 * Builds a tracking report entry as a flat key-value map that starts with the event type and
 * carries a build-time timestamp, and makes it Parcelable. The Builder collects entries, and build
 * stamps the time and copies everything into a fresh item. writeToParcel and Creator write and
 * read the same layout, so an item keeps its map contents across a round trip.
 */
package com.elvovel.app.florida.modules.homePageV3.utils.recommendExposureHelper;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlinx.parcelize.Parcelize;

@Parcelize
public final class NCTrackReportItem implements Parcelable {

    /**
     * Keys that the Builder fills in, using the same literal strings: eventType is put in the
     * constructor, and t holds System.currentTimeMillis() at build time.
     */
    @NotNull
    public static final String KEY_EVENT_TYPE = "eventType";
    @NotNull
    public static final String KEY_TIMESTAMP = "t";
    @NotNull
    public static final Companion Companion = new Companion();
    @NotNull
    public static final Parcelable.Creator<NCTrackReportItem> CREATOR = new Creator();
    /**
     * The item's whole content. get() hands out this mutable map itself, and both build and
     * createFromParcel fill the item through it.
     */
    @NotNull
    private final Map<String, Object> core = new LinkedHashMap();

    @NotNull
    public final Map<String, Object> get() {
        return this.core;
    }

    private NCTrackReportItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // A marker int is written, followed by the map entries.
        dest.writeInt(1);
        dest.writeMap(this.core);
    }

    public static final class Builder {

        @NotNull
        private final String eventType;
        @NotNull
        private final Map<String, Object> params;

        /**
         * The event type is stored as the first entry, so it leads the map's iteration order. A
         * later addParam with key eventType replaces its value but keeps that position.
         */
        public Builder(@NotNull String eventType) {
            Intrinsics.checkNotNullParameter(eventType, "eventType");
            this.eventType = eventType;
            this.params = new LinkedHashMap();
            this.params.put("eventType", eventType);
        }

        @NotNull
        public final NCTrackReportItem.Builder addParam(@NotNull String key, @NotNull Object value) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(value, "value");
            this.params.put(key, value);
            return this;
        }

        @NotNull
        public final NCTrackReportItem.Builder addParams(@NotNull Map<String, ?> map) {
            Intrinsics.checkNotNullParameter(map, "map");
            this.params.putAll(map);
            return this;
        }

        @NotNull
        public final NCTrackReportItem build() {
            // The timestamp is taken at build time, not when the builder was made, and it
            // overwrites any t passed through addParam. Calling build twice gives two separate
            // items, each stamped at its own call.
            this.params.put("t", System.currentTimeMillis());
            NCTrackReportItem item = new NCTrackReportItem();
            item.get().putAll(this.params);
            return item;
        }
    }

    public static final class Companion {

        private Companion() {
        }

        @NotNull
        public final NCTrackReportItem.Builder builder(@NotNull String eventType) {
            Intrinsics.checkNotNullParameter(eventType, "eventType");
            return new NCTrackReportItem.Builder(eventType);
        }
    }

    public static final class Creator implements Parcelable.Creator<NCTrackReportItem> {

        @Override
        public final NCTrackReportItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads back the marker int and the map that writeToParcel writes, keeping the parcel
            // position in step.
            parcel.readInt();
            NCTrackReportItem item = new NCTrackReportItem();
            // readMap fills the new item's existing map, and the class's own class loader is used
            // to recreate any Parcelable values stored in it.
            parcel.readMap(item.get(), NCTrackReportItem.class.getClassLoader());
            return item;
        }

        @Override
        public final NCTrackReportItem[] newArray(int size) {
            return new NCTrackReportItem[size];
        }
    }
}
