/*
 * Groups the jobs under one parent category, identified by an id and a name. Instances are mutable
 * through setters and can cross both Java serialization and an Android Parcel. Writing to a Parcel
 * stores parentId, parent, the job count, then each JobVO in turn. Creator reads them back in the
 * same order, building the list with JobVO.CREATOR. Setters and the main constructor reject null
 * parent or jobs.
 */
package com.elvovel.app.nc_core.entity.job;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlinx.parcelize.Parcelize;

@Parcelize
public final class AllJobsVO implements Parcelable, Serializable {

    @NotNull
    public static final Companion Companion;

    @NotNull
    public static final Parcelable.Creator<AllJobsVO> CREATOR;
    /**
     * Fixed so that serialized forms stay compatible as long as the fields remain unchanged.
     */
    private static final long serialVersionUID = 1;

    @NotNull
    private List<JobVO> jobs;

    @NotNull
    private String parent;
    private int parentId;

    public static final class Creator implements Parcelable.Creator<AllJobsVO> {
        @Override // android.os.Parcelable.Creator
        public final AllJobsVO createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Read order: parentId, parent, the list size, then that many JobVO records. It must
            // mirror writeToParcel.
            int parentId = parcel.readInt();
            String parent = parcel.readString();
            int size = parcel.readInt();
            ArrayList jobs = new ArrayList(size);
            // The loop runs once per recorded element, so a size of 0 yields an empty list and no
            // JobVO reads.
            for (int index = 0; index != size; index++) {
                jobs.add(JobVO.CREATOR.createFromParcel(parcel));
            }
            return new AllJobsVO(parentId, parent, jobs);
        }

        @Override // android.os.Parcelable.Creator
        public final AllJobsVO[] newArray(int size) {
            return new AllJobsVO[size];
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        Companion = new Companion(null);
        CREATOR = new Creator();
    }

    public AllJobsVO() {
        // Mask 7 sets all three bits, giving parentId 0, an empty parent and an empty job list.
        this(0, null, null, 7, null);
    }

    public AllJobsVO(int parentId, @NotNull String parent, @NotNull List<JobVO> jobs) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(jobs, "jobs");
        this.parentId = parentId;
        this.parent = parent;
        this.jobs = jobs;
    }

    @NotNull
    public final List<JobVO> getJobs() {
        return this.jobs;
    }

    @NotNull
    public final String getParent() {
        return this.parent;
    }

    public final int getParentId() {
        return this.parentId;
    }

    public final void setJobs(@NotNull List<JobVO> jobs) {
        Intrinsics.checkNotNullParameter(jobs, "<set-?>");
        this.jobs = jobs;
    }

    public final void setParent(@NotNull String parent) {
        Intrinsics.checkNotNullParameter(parent, "<set-?>");
        this.parent = parent;
    }

    public final void setParentId(int parentId) {
        this.parentId = parentId;
    }

    // Bits of defaultsMask select which arguments fall back to their defaults.
    public AllJobsVO(int parentId, String parent, List jobs, int defaultsMask, DefaultConstructorMarker marker) {
        // Note that the jobs default is an empty list from CollectionsKt.emptyList, not a new
        // ArrayList.
        this((defaultsMask & 1) != 0 ? 0 : parentId, (defaultsMask & 2) != 0 ? "" : parent, (defaultsMask & 4) != 0 ? CollectionsKt.emptyList() : jobs);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.parentId);
        parcel.writeString(this.parent);
        List<JobVO> list = this.jobs;
        // The count is written before the elements so Creator knows how many JobVO records to read
        // back.
        parcel.writeInt(list.size());
        Iterator<JobVO> it = list.iterator();
        while (it.hasNext()) {
            // Each job is written with the same flags this call received, one after another in
            // list order.
            it.next().writeToParcel(parcel, flags);
        }
    }
}
