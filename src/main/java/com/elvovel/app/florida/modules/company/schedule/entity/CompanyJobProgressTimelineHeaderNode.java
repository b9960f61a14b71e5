/*
 * A field-less item type for the job-progress timeline that can be sent in a Parcel; every
 * instance is the same as any other. writeToParcel writes one int, 1, and the Creator reads and
 * drops one int before returning a new instance. The write and the read must stay paired.
 */
package com.elvovel.app.florida.modules.company.schedule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.Metadata;

@Metadata
public final class CompanyJobProgressTimelineHeaderNode implements Parcelable, ICompanyJobProgressTimelineItem {
    @NotNull()
    public static final Parcelable.Creator<CompanyJobProgressTimelineHeaderNode> CREATOR = new CompanyJobProgressTimelineHeaderNode.Creator();

    public CompanyJobProgressTimelineHeaderNode() {
        super();
    }

    @java.lang.Override()
    public final int describeContents() {
        return 0;
    }

    @java.lang.Override()
    public final void writeToParcel(@NotNull()
    android.os.Parcel dest, int flags) {
        // The value is never checked on the read side; the Creator only consumes it.
        dest.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator<CompanyJobProgressTimelineHeaderNode> {

        Creator() {
            super();
        }

        @NotNull()
        @java.lang.Override()
        public CompanyJobProgressTimelineHeaderNode createFromParcel(@NotNull()
        android.os.Parcel parcel) {
            // Consumes the int written by writeToParcel so the parcel position moves past this
            // object's data; without it, later reads from the same parcel would be misaligned.
            parcel.readInt();
            return new CompanyJobProgressTimelineHeaderNode();
        }

        @NotNull()
        @java.lang.Override()
        public CompanyJobProgressTimelineHeaderNode[] newArray(int size) {
            return new CompanyJobProgressTimelineHeaderNode[size];
        }
    }
}
