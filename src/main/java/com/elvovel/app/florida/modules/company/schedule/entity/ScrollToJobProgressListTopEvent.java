/*
 * A field-less event object that can be sent in a Parcel; its only meaning is its type, so any
 * instance can stand in for another. writeToParcel writes a single int, 1, and the Creator reads
 * and drops one int before returning a new instance, so the two stay paired.
 */
package com.elvovel.app.florida.modules.company.schedule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.Metadata;

@Metadata
public final class ScrollToJobProgressListTopEvent implements Parcelable {
    @NotNull()
    public static final Parcelable.Creator<ScrollToJobProgressListTopEvent> CREATOR = new ScrollToJobProgressListTopEvent.Creator();

    public ScrollToJobProgressListTopEvent() {
        super();
    }

    @java.lang.Override()
    public final int describeContents() {
        return 0;
    }

    @java.lang.Override()
    public final void writeToParcel(@NotNull()
    android.os.Parcel dest, int flags) {
        // This is the only data written; createFromParcel reads it back but ignores its value.
        dest.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator<ScrollToJobProgressListTopEvent> {

        Creator() {
            super();
        }

        @NotNull()
        @java.lang.Override()
        public ScrollToJobProgressListTopEvent createFromParcel(@NotNull()
        android.os.Parcel parcel) {
            // Reading the int moves the parcel position past this object, so any data written
            // after it in the same parcel is read correctly.
            parcel.readInt();
            return new ScrollToJobProgressListTopEvent();
        }

        @NotNull()
        @java.lang.Override()
        public ScrollToJobProgressListTopEvent[] newArray(int size) {
            return new ScrollToJobProgressListTopEvent[size];
        }
    }
}
