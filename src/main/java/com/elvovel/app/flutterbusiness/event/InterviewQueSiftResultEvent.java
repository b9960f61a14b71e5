package com.elvovel.app.flutterbusiness.event;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.Nullable2;
import unnamed.NonNull2;
import unnamed.Metadata2;

/**
 * Event carrying an optional InterviewQueSiftData; null is preserved across parceling.
 */
@Metadata2
public final class InterviewQueSiftResultEvent implements Parcelable {
    @Nullable2
    private InterviewQueSiftData siftData;
    @NonNull2
    public static final Parcelable.Creator<InterviewQueSiftResultEvent> CREATOR = new Creator();
    
    
    @Nullable2
    public final InterviewQueSiftData getSiftData() {
        return this.siftData;
    }
    
    public final void setSiftData(@Nullable2 InterviewQueSiftData siftData) {
        this.siftData = siftData;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(@NonNull2 Parcel parcel, int flags) {
        // Copied to a local so the check and the write use one value.
        InterviewQueSiftData siftData = this.siftData;
        if (siftData == null) {
            // Writes 0 for a missing payload, or 1 then the payload fields; the reader depends on
            // this order.
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            siftData.writeToParcel(parcel, flags);
        }
    }
    
    public InterviewQueSiftResultEvent(@Nullable2 InterviewQueSiftData siftData) {
        this.siftData = siftData;
    }
    
    public static final class Creator implements Parcelable.Creator<InterviewQueSiftResultEvent> {
        @Override
        @NonNull2
        public final InterviewQueSiftResultEvent createFromParcel(@NonNull2 Parcel parcel) {
            // Must mirror writeToParcel: the flag first, then the payload only when the flag is
            // nonzero.
            InterviewQueSiftData siftData = parcel.readInt() == 0 ? null : InterviewQueSiftData.CREATOR.createFromParcel(parcel);
            return new InterviewQueSiftResultEvent(siftData);
        }
        
        @Override
        @NonNull2
        public final InterviewQueSiftResultEvent[] newArray(int size) {
            return new InterviewQueSiftResultEvent[size];
        }
    }
}
