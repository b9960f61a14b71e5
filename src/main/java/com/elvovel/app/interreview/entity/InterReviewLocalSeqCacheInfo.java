package com.elvovel.app.interreview.entity;

import android.os.Parcelable;

import unnamed.Metadata2;
import unnamed.NonNull2;
import unnamed.Nullable2;

@Metadata2
public final class InterReviewLocalSeqCacheInfo implements Parcelable {
    @NonNull2
    public static final Parcelable.Creator<InterReviewLocalSeqCacheInfo> CREATOR = new Creator();
    @Nullable2
    private String date;
    /**
     * Defaults to 1 and is not restored from a parcel, so an unparcelled copy always has seq 1.
     */
    private int seq = 1;
    
    public InterReviewLocalSeqCacheInfo() {
        super();
    }
    
    @Nullable2
    public final String getDate() {
        return date;
    }
    
    public final void setDate(@Nullable2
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
    public void writeToParcel(@NonNull2
    android.os.Parcel out, int seq) {
        // only a marker value is written; date and seq are not parcelled
        out.writeInt(1);
    }
    
    public static final class Creator implements Parcelable.Creator<InterReviewLocalSeqCacheInfo> {
        
        public Creator() {
            super();
        }
        
        @NonNull2
        @Override
        public final InterReviewLocalSeqCacheInfo[] newArray(int size) {
            return new InterReviewLocalSeqCacheInfo[size];
        }
        
        @NonNull2
        @Override
        public final InterReviewLocalSeqCacheInfo createFromParcel(@NonNull2
        android.os.Parcel parcel) {
            // Consumes the single marker int written by writeToParcel; the returned object has a
            // null date and seq 1.
            parcel.readInt();
            return new InterReviewLocalSeqCacheInfo();
        }
    }
}
