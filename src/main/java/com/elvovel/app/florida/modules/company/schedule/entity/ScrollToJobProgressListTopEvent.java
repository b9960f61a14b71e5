package com.elvovel.app.florida.modules.company.schedule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.NonNull2;
import unnamed.Metadata2;

/**
 * Event object with no fields, used as a signal to scroll the job progress list to the top.
 */
@Metadata2
public final class ScrollToJobProgressListTopEvent implements Parcelable {
    @NonNull2()
    public static final Parcelable.Creator<ScrollToJobProgressListTopEvent> CREATOR = new ScrollToJobProgressListTopEvent.Creator();

    public ScrollToJobProgressListTopEvent() {
        super();
    }

    @java.lang.Override()
    public final int describeContents() {
        return 0;
    }

    @java.lang.Override()
    public final void writeToParcel(@NonNull2()
    android.os.Parcel dest, int flags) {
        // A single placeholder int; the creator reads exactly one int back.
        dest.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator<ScrollToJobProgressListTopEvent> {

        Creator() {
            super();
        }

        @NonNull2()
        @java.lang.Override()
        public ScrollToJobProgressListTopEvent createFromParcel(@NonNull2()
        android.os.Parcel parcel) {
            // Must read the one int written, or later reads from the same parcel would be offset.
            parcel.readInt();
            return new ScrollToJobProgressListTopEvent();
        }

        @NonNull2()
        @java.lang.Override()
        public ScrollToJobProgressListTopEvent[] newArray(int size) {
            return new ScrollToJobProgressListTopEvent[size];
        }
    }
}
