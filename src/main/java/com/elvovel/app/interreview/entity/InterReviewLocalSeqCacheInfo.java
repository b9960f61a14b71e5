/*
 * Holds a date string and a sequence number that starts at 1, both behind plain getters and
 * setters, and makes the holder Parcelable. Writing to a parcel stores only one int. CREATOR reads
 * that int back and returns a fresh default instance. So an object passed through a parcel arrives
 * with date null and seq 1, whatever values it had before.
 */
package com.elvovel.app.interreview.entity;

import android.os.Parcelable;

import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public final class InterReviewLocalSeqCacheInfo implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<InterReviewLocalSeqCacheInfo> CREATOR = new Creator();
    @Nullable
    private String date;
    /**
     * Starts at 1, so a new object, and any object rebuilt by CREATOR, reports seq 1.
     */
    private int seq = 1;
    
    public InterReviewLocalSeqCacheInfo() {
        super();
    }
    
    @Nullable
    public final String getDate() {
        return date;
    }
    
    public final void setDate(@Nullable
    java.lang.String date) {
        this.date = date;
    }
    
    public final int getSeq() {
        return seq;
    }
    
    public final void setSeq(int seq) {
        this.seq = seq;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(@NotNull
    android.os.Parcel out, int seq) {
        // only a marker value is written; date and seq are not parcelled
        out.writeInt(1);
    }
    
    public static final class Creator implements Parcelable.Creator<InterReviewLocalSeqCacheInfo> {
        
        public Creator() {
            super();
        }
        
        @NotNull
        @Override
        public final InterReviewLocalSeqCacheInfo[] newArray(int size) {
            return new InterReviewLocalSeqCacheInfo[size];
        }
        
        @NotNull
        @Override
        public final InterReviewLocalSeqCacheInfo createFromParcel(@NotNull
        android.os.Parcel parcel) {
            // Consumes the single int that writeToParcel wrote, so the parcel's read position
            // stays in step with the write. The value itself is discarded.
            parcel.readInt();
            return new InterReviewLocalSeqCacheInfo();
        }
    }
}
