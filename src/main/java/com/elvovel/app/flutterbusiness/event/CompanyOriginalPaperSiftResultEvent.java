/*
 * Carries an optional CompanyOriginalPaperSift as a Parcelable so it can be passed through Android
 * parcels. writeToParcel writes a presence flag and then, if the data is present, the data's own
 * parcel form. Creator reads the same layout back in the same order.
 */
package com.elvovel.app.flutterbusiness.event;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.Metadata;

@Metadata
public final class CompanyOriginalPaperSiftResultEvent implements Parcelable {
    /**
     * Mutable through setSiftData even after construction. Whatever value is held when
     * writeToParcel runs is the one written.
     */
    @Nullable
    private CompanyOriginalPaperSift siftData;
    @NotNull
    public static final Parcelable.Creator<CompanyOriginalPaperSiftResultEvent> CREATOR = new Creator();
    
    
    @Nullable
    public final CompanyOriginalPaperSift getSiftData() {
        return this.siftData;
    }
    
    public final void setSiftData(@Nullable CompanyOriginalPaperSift siftData) {
        this.siftData = siftData;
    }
    
    @Override
    public int describeContents() {
        // Returns 0: none of the content this class writes includes special objects such as file
        // descriptors.
        return 0;
    }
    
    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        CompanyOriginalPaperSift siftData = this.siftData;
        if (siftData == null) {
            // A null value is written as a single int 0 and nothing else. The flag lets the reader
            // tell null apart from real data without reading further.
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            siftData.writeToParcel(parcel, flags);
        }
    }
    
    public CompanyOriginalPaperSiftResultEvent(@Nullable CompanyOriginalPaperSift siftData) {
        this.siftData = siftData;
    }
    
    public static final class Creator implements Parcelable.Creator<CompanyOriginalPaperSiftResultEvent> {
        @Override
        @NotNull
        public final CompanyOriginalPaperSiftResultEvent createFromParcel(@NotNull Parcel parcel) {
            // Must mirror writeToParcel. A flag of 0 gives null; any other value means the nested
            // data follows and is read by its own CREATOR. For example, an event written with null
            // data reads back as a new event whose siftData is null.
            CompanyOriginalPaperSift siftData = parcel.readInt() == 0 ? null : CompanyOriginalPaperSift.CREATOR.createFromParcel(parcel);
            return new CompanyOriginalPaperSiftResultEvent(siftData);
        }
        
        @Override
        @NotNull
        public final CompanyOriginalPaperSiftResultEvent[] newArray(int size) {
            return new CompanyOriginalPaperSiftResultEvent[size];
        }
    }
}
