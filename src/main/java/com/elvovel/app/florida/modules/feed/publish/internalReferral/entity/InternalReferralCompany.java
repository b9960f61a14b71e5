/*
 * Mutable Parcelable model of the company attached to an internal-referral post: referral code,
 * company id, logo, name, job count, job name and an int status. Status holds an
 * InternalReferralCompanyStatus value, or 0 when unset. writeToParcel and Creator.createFromParcel
 * handle the seven fields in the same order, so adding or reordering a field means changing both.
 * Status drives the derived getters: parsed or not, NONE or not, which description and which
 * tracking label. clearCompanyInfo resets the company fields while keeping the code.
 */
package com.elvovel.app.florida.modules.feed.publish.internalReferral.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public class InternalReferralCompany implements Parcelable {

    @NotNull
    public static final Parcelable.Creator<InternalReferralCompany> CREATOR = new InternalReferralCompany.Creator();

    @Nullable
    private String code;

    @Nullable
    private String companyId;

    @Nullable
    private String companyLogo;

    @Nullable
    private String companyName;

    private int jobCount;

    @Nullable
    private String jobName;

    private int status;

    public InternalReferralCompany(@Nullable String code, @Nullable String companyId, @Nullable String companyLogo,
            @Nullable String companyName, int jobCount, @Nullable String jobName, int status) {
        this.code = code;
        this.companyId = companyId;
        this.companyLogo = companyLogo;
        this.companyName = companyName;
        this.jobCount = jobCount;
        this.jobName = jobName;
        this.status = status;
    }

    // Each set bit of mask replaces the matching argument with its default value
    public InternalReferralCompany(String code, String companyId, String companyLogo, String companyName, int jobCount,
            String jobName, int status, int mask, DefaultConstructorMarker marker) {
        // Example: mask 0x10 | 0x40 = 80 resets only jobCount and status to 0 and keeps the five
        // string arguments.
        this((mask & 1) != 0 ? null : code, (mask & 2) != 0 ? null : companyId, (mask & 4) != 0 ? null : companyLogo,
                (mask & 8) != 0 ? null : companyName, (mask & 0x10) != 0 ? 0 : jobCount,
                (mask & 0x20) != 0 ? null : jobName, (mask & 0x40) != 0 ? 0 : status);
    }

    /**
     * Mask 127 sets all seven bits, 1 through 0x40, so every field starts as null or 0, which
     * isCompanyParsed reads as not parsed.
     */
    public InternalReferralCompany() {
        this(null, null, null, null, 0, null, 0, 127, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the reads in Creator.createFromParcel: four strings, an int, a
     * string, an int.
     */
    @Override
    public void writeToParcel(@NotNull Parcel parcelable, int flags) {
        parcelable.writeString(code);
        parcelable.writeString(companyId);
        parcelable.writeString(companyLogo);
        parcelable.writeString(companyName);
        parcelable.writeInt(jobCount);
        parcelable.writeString(jobName);
        parcelable.writeInt(status);
    }

    /**
     * Keeps code in every case, and keeps status unless clearCompanyStatus is true; e.g.
     * clearCompanyInfo(false) on a status-1 company still reports isCompanyParsed true while the
     * name is null.
     */
    public final void clearCompanyInfo(boolean clearCompanyStatus) {
        companyId = null;
        companyLogo = null;
        companyName = null;
        jobCount = 0;
        jobName = null;
        if (clearCompanyStatus) {
            status = 0;
        }
    }

    /**
     * True for any positive status, so OFFICIAL, OFFICIAL_UNCREATED and NONE (1, 2, 3) all count;
     * only 0 or a negative value returns false.
     */
    public final boolean isCompanyParsed() {
        return status > 0;
    }

    public final boolean isCustomCompanyName() {
        return status == InternalReferralCompanyStatus.NONE.getValue();
    }

    /**
     * Only status OFFICIAL (1) uses the text that splices in jobCount, e.g. jobCount 12 puts "12"
     * between its two fixed parts; every other status, including 0, gets the second fixed text.
     */
    @NotNull
    public final String getDesc() {
        if (status == InternalReferralCompanyStatus.OFFICIAL.getValue()) {
            return "\u67e5\u8be2\u5230" + jobCount
                    + "\u4e2a\u804c\u4f4d\uff0c\u5c06\u5411\u7528\u6237\u8fdb\u884c\u667a\u80fd\u63a8\u8350\uff0c\u6295\u9012\u65f6\u81ea\u52a8\u5e26\u4e0a\u60a8\u7684\u5185\u63a8\u7801";
        }
        return "\u5c97\u4f4d\u5c06\u5411\u7528\u6237\u8fdb\u884c\u667a\u80fd\u63a8\u8350\uff0c\u6295\u9012\u65f6\u81ea\u52a8\u5e26\u4e0a\u60a8\u7684\u5185\u63a8\u7801";
    }

    @Nullable
    public final String getCode() {
        return code;
    }

    @Nullable
    public final String getCompanyId() {
        return companyId;
    }

    @Nullable
    public final String getCompanyLogo() {
        return companyLogo;
    }

    /**
     * Falls back to the default logo literal when companyLogo is null or empty; otherwise returns
     * the stored logo unchanged.
     */
    @NotNull
    public final String getShownCompanyLogo() {
        CharSequence companyLogo = this.companyLogo;
        if (companyLogo != null && companyLogo.length() != 0) {
            String logo = this.companyLogo;
            return logo == null ? "" : logo;
        }
        return "https://files.example/ic_company_default_circle.png";
    }

    @Nullable
    public final String getCompanyName() {
        return companyName;
    }

    public final int getJobCount() {
        return jobCount;
    }

    @Nullable
    public final String getJobName() {
        return jobName;
    }

    public final int getStatus() {
        return status;
    }

    /**
     * Statuses 1 and 2 return one fixed label; 0, 3 and any other value return the other.
     */
    @NotNull
    public final String getStatusTrackVar() {
        int status = this.status;
        if (status != InternalReferralCompanyStatus.OFFICIAL.getValue()
                && status != InternalReferralCompanyStatus.OFFICIAL_UNCREATED.getValue()) {
            return "\u666e\u901a\u5185\u63a8";
        }
        return "\u95ea\u6295\u5185\u63a8";
    }

    public final void setCode(@Nullable String code) {
        this.code = code;
    }

    public final void setCompanyId(@Nullable String companyId) {
        this.companyId = companyId;
    }

    public final void setCompanyLogo(@Nullable String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public final void setCompanyName(@Nullable String companyName) {
        this.companyName = companyName;
    }

    public final void setJobCount(int jobCount) {
        this.jobCount = jobCount;
    }

    public final void setJobName(@Nullable String jobName) {
        this.jobName = jobName;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public static final class Creator implements Parcelable.Creator<InternalReferralCompany> {
        /**
         * Uses the seven-argument constructor directly, so no mask defaults apply to the values
         * read back.
         */
        @Override
        public final InternalReferralCompany createFromParcel(Parcel parcel) {
            return new InternalReferralCompany(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readInt());
        }

        @Override
        public final InternalReferralCompany[] newArray(int size) {
            return new InternalReferralCompany[size];
        }
    }
}
