package com.elvovel.app.florida.modules.company.schedule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.NonNull2;
import unnamed.Metadata2;

/**
 * Empty marker item for the timeline header; it carries no data.
 */
@Metadata2
public final class CompanyJobProgressTimelineHeaderNode implements Parcelable, ICompanyJobProgressTimelineItem {
    @NonNull2()
    public static final Parcelable.Creator<CompanyJobProgressTimelineHeaderNode> CREATOR = new CompanyJobProgressTimelineHeaderNode.Creator();

    public CompanyJobProgressTimelineHeaderNode() {
        super();
    }

    @java.lang.Override()
    public final int describeContents() {
        return 0;
    }

    @java.lang.Override()
    public final void writeToParcel(@NonNull2()
    android.os.Parcel dest, int flags) {
        // Writes a single placeholder int so the parcel is not empty; createFromParcel must read
        // it back.
        dest.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator<CompanyJobProgressTimelineHeaderNode> {

        Creator() {
            super();
        }

        @NonNull2()
        @java.lang.Override()
        public CompanyJobProgressTimelineHeaderNode createFromParcel(@NonNull2()
        android.os.Parcel parcel) {
            // Consumes the placeholder int written by writeToParcel to keep the parcel position
            // aligned.
            parcel.readInt();
            return new CompanyJobProgressTimelineHeaderNode();
        }

        @NonNull2()
        @java.lang.Override()
        public CompanyJobProgressTimelineHeaderNode[] newArray(int size) {
            return new CompanyJobProgressTimelineHeaderNode[size];
        }
    }
}
