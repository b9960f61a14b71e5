/*
 * Holds one internal-referral entry: company identity and logo, job count, status, code and
 * recruit type, all set once in the constructor. It can travel through an Android Parcel, and it
 * builds two display strings from the stored fields. getShownContent picks a label from
 * recruitType and a job phrase from jobCount. getStatusTrackVar maps status to one of two labels.
 * Parcel writing and reading use the same field order, so the two must change together.
 */
package com.elvovel.app.nc_core.entity.feed.v2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.parcelize.Parcelize;

@Parcelize
public class ContentInternalReferral implements Parcelable {

    @NotNull
    public static final Parcelable.Creator<ContentInternalReferral> CREATOR = new Creator();

    @Nullable
    private final String code;

    @Nullable
    private final String companyId;

    @Nullable
    private final String companyLogo;

    @Nullable
    private final String companyName;
    private final int jobCount;
    private final int recruitType;
    private final int status;

    public static final class Creator implements Parcelable.Creator<ContentInternalReferral> {
        @Override // android.os.Parcelable.Creator
        public final ContentInternalReferral createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The read order is companyId, companyName, companyLogo, jobCount, status, code,
            // recruitType. It must match writeToParcel exactly, because Parcel values have no
            // names and a mismatch shifts every later field.
            return new ContentInternalReferral(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt());
        }

        @Override // android.os.Parcelable.Creator
        public final ContentInternalReferral[] newArray(int size) {
            return new ContentInternalReferral[size];
        }
    }

    public ContentInternalReferral() {
        // Mask 127 has all seven low bits set, so every argument takes its default: null for the
        // strings and 0 for the ints.
        this(null, null, null, 0, 0, null, 0, 127, null);
    }

    public ContentInternalReferral(@Nullable String companyId, @Nullable String companyName, @Nullable String companyLogo, int jobCount, int status, @Nullable String code, int recruitType) {
        this.companyId = companyId;
        this.companyName = companyName;
        this.companyLogo = companyLogo;
        this.jobCount = jobCount;
        this.status = status;
        this.code = code;
        this.recruitType = recruitType;
    }

    // Bits of defaultsMask select which arguments fall back to their defaults.
    public ContentInternalReferral(String companyId, String companyName, String companyLogo, int jobCount, int status, String code, int recruitType, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : companyId, (defaultsMask & 2) != 0 ? null : companyName, (defaultsMask & 4) != 0 ? null : companyLogo, (defaultsMask & 8) != 0 ? 0 : jobCount, (defaultsMask & 16) != 0 ? 0 : status, (defaultsMask & 32) != 0 ? null : code, (defaultsMask & 64) != 0 ? 0 : recruitType);
    }

    @Nullable
    public final String getCode() {
        return this.code;
    }

    @Nullable
    public final String getCompanyId() {
        return this.companyId;
    }

    @Nullable
    public final String getCompanyLogo() {
        return this.companyLogo;
    }

    @Nullable
    public final String getCompanyName() {
        return this.companyName;
    }

    public final int getJobCount() {
        return this.jobCount;
    }

    public final int getRecruitType() {
        return this.recruitType;
    }

    @NotNull
    public final String getShownContent() {
        StringBuilder sb = new StringBuilder();
        // Only recruitType 1 gives the first label. Any other value, including the default 0,
        // gives the second.
        sb.append(this.recruitType == 1 ? "校招" : "实习");
        sb.append(" | ");
        int jobCount = this.jobCount;
        // With jobCount 5 the text is the recruit label, " | ", "5" and the per-job suffix. A
        // count of 0 or less falls back to a fixed phrase with no number.
        if (jobCount > 0) {
            sb.append(jobCount);
            sb.append("个岗位");
        } else {
            sb.append("超多精选岗位");
        }
        String content = sb.toString();
        Intrinsics.checkNotNullExpressionValue(content, "toString(...)");
        return content;
    }

    public final int getStatus() {
        return this.status;
    }

    @NotNull
    public final String getStatusTrackVar() {
        int status = this.status;
        // Status 1 or 2 selects the first label. Every other status, including the default 0,
        // selects the second.
        return (status == 1 || status == 2) ? "闪投内推" : "普通内推";
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The write order must stay in step with Creator.createFromParcel, which reads the same
        // seven values in this sequence.
        parcel.writeString(this.companyId);
        parcel.writeString(this.companyName);
        parcel.writeString(this.companyLogo);
        parcel.writeInt(this.jobCount);
        parcel.writeInt(this.status);
        parcel.writeString(this.code);
        parcel.writeInt(this.recruitType);
    }
}
