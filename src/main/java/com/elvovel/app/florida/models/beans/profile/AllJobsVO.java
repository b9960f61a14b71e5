/*
 * Groups a list of JobVO under a parent name and parentId, and can travel both as a Parcelable and
 * as a Serializable. writeToParcel and the protected Parcel constructor must handle the three
 * fields in the same order. CREATOR rebuilds instances from that constructor, and the no-argument
 * constructor serves setter-based filling.
 */
package com.elvovel.app.florida.models.beans.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.elvovel.app.nc_core.entity.job.JobVO;

import java.io.Serializable;
import java.util.List;

public class AllJobsVO implements Parcelable, Serializable {
    private static final long serialVersionUID = 1;
    /**
     * Android looks up this static field by name to unparcel instances. It must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<AllJobsVO> CREATOR = new Parcelable.Creator<AllJobsVO>() {


        public AllJobsVO createFromParcel(Parcel parcel) {
            return new AllJobsVO(parcel);
        }

        public AllJobsVO[] newArray(int size) {
            return new AllJobsVO[size];
        }
    };
    private List<JobVO> jobs;
    private String parent;
    private int parentId;

    public AllJobsVO() {
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public List<JobVO> getJobs() {
        return this.jobs;
    }

    public String getParent() {
        return this.parent;
    }

    public int getParentId() {
        return this.parentId;
    }

    public void setJobs(List<JobVO> jobs) {
        this.jobs = jobs;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    /**
     * The write order, int then String then typed list, is the order the Parcel constructor reads
     * back. Reordering either side without the other shifts every later read.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.parentId);
        parcel.writeString(this.parent);
        parcel.writeTypedList(this.jobs);
    }

    protected AllJobsVO(Parcel parcel) {
        this.parentId = parcel.readInt();
        this.parent = parcel.readString();
        // The list is rebuilt with JobVO.CREATOR, so the elements must be written by
        // writeTypedList, as they are above.
        this.jobs = parcel.createTypedArrayList(JobVO.CREATOR);
    }
}
