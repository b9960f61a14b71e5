/*
 * Wraps an optional InterviewQueSiftData in a Parcelable. The data crosses a parcel as an int flag
 * followed, only when the flag is 1, by the data's own serialized form. The nested Creator
 * rebuilds the event by reading in that same order.
 */
package com.elvovel.app.flutterbusiness.event;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.Metadata;

@Metadata
public final class InterviewQueSiftResultEvent implements Parcelable {
    /**
     * Can be replaced after construction through setSiftData. Serialization uses whatever value is
     * current at write time.
     */
    @Nullable
    private InterviewQueSiftData siftData;
    @NotNull
    public static final Parcelable.Creator<InterviewQueSiftResultEvent> CREATOR = new Creator();
    
    
    @Nullable
    public final InterviewQueSiftData getSiftData() {
        return this.siftData;
    }
    
    public final void setSiftData(@Nullable InterviewQueSiftData siftData) {
        this.siftData = siftData;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        // The field is read into a local once, so the null check and the write use the same value.
        InterviewQueSiftData siftData = this.siftData;
        if (siftData == null) {
            // Writing 0 with nothing after it marks the absent case.
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            siftData.writeToParcel(parcel, flags);
        }
    }
    
    public InterviewQueSiftResultEvent(@Nullable InterviewQueSiftData siftData) {
        this.siftData = siftData;
    }
    
    public static final class Creator implements Parcelable.Creator<InterviewQueSiftResultEvent> {
        @Override
        @NotNull
        public final InterviewQueSiftResultEvent createFromParcel(@NotNull Parcel parcel) {
            // The read order must match the write order. Reading the flag first decides whether
            // InterviewQueSiftData.CREATOR consumes the following bytes; a 0 flag yields an event
            // holding null.
            InterviewQueSiftData siftData = parcel.readInt() == 0 ? null : InterviewQueSiftData.CREATOR.createFromParcel(parcel);
            return new InterviewQueSiftResultEvent(siftData);
        }
        
        @Override
        @NotNull
        public final InterviewQueSiftResultEvent[] newArray(int size) {
            return new InterviewQueSiftResultEvent[size];
        }
    }
}
