/*
 * Holds a feed tag's data: follow, post, discussion and job counts, company profile strings, job
 * links and two optional nested job objects. Instances come either from the 30-argument
 * constructor, which rejects null for every @NotNull string, or from the mask constructor, which
 * first swaps selected arguments for defaults. writeToParcel and Creator.createFromParcel form an
 * Android Parcelable round trip, and it works only while both sides keep the same field order.
 * Follow state is the one value that can change after construction. assembleItemTraceData turns
 * the company name and id into a trace map.
 */
package com.elvovel.app.nc_core.entity.feed.v1;

import android.os.Parcel;
import android.os.Parcelable;

import com.elvovel.app.nc_core.entity.feed.common.NCExtraCommonItemBean;
import com.elvovel.app.router.nowpick_c.page.entity.CompanyCardJobInfo;
import com.elvovel.app.router.nowpick_c.page.entity.JobProcessInfo;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.parcelize.Parcelize;
import kotlin.TuplesKt;

@Parcelize
public class Tag extends NCExtraCommonItemBean implements Parcelable {

    /**
     * Android's Parcelable machinery looks up this static field to rebuild a Tag from a Parcel.
     */
    @NotNull
    public static final Parcelable.Creator<Tag> CREATOR = new Creator();
    private final int aiInterviewCount;
    private final int category;

    @NotNull
    private final String categoryName;

    @NotNull
    private final String companyCategory;

    @NotNull
    private final String companyDescription;

    @NotNull
    private final String companyFinancingStage;
    private final int companyId;

    @NotNull
    private final String companyName;

    @NotNull
    private final String companyPlace;

    @NotNull
    private final String companyScale;
    private final int discussCount;
    private final int followCount;
    private final int followedCount;
    private final boolean hasCategory;
    private final boolean hasJob;
    private final boolean hasScheduleData;
    private final int id;
    private final int internCount;

    @NotNull
    private final String internJobUrl;
    private final boolean isCompany;
    /**
     * This is the only non-final field, so setFollowed can flip the follow state on an existing
     * tag while every other value stays as constructed.
     */
    private boolean isFollowed;

    @Nullable
    private final CompanyCardJobInfo jobInfo;

    @NotNull
    private final String logo;
    private final int paperCount;
    private final int postCount;

    @Nullable
    private final JobProcessInfo processSubscript;
    private final int referralOwnerCount;

    @NotNull
    private final String schoolJobUrl;

    @NotNull
    private final String tagName;
    private final int year;

    public static final class Creator implements Parcelable.Creator<Tag> {
        @Override // android.os.Parcelable.Creator
        public final Tag createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are read in exactly the order writeToParcel writes them, because a Parcel
            // is positional: swapping two reads would shift every later value. Booleans come back
            // from the stored 1/0 ints via != 0, and both nested objects are resolved with Tag's
            // class loader.
            return new Tag(parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt() != 0, parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt() != 0, parcel.readString(), parcel.readInt(), parcel.readInt() != 0, parcel.readString(), (CompanyCardJobInfo) parcel.readParcelable(Tag.class.getClassLoader()), (JobProcessInfo) parcel.readParcelable(Tag.class.getClassLoader()));
        }

        @Override // android.os.Parcelable.Creator
        public final Tag[] newArray(int size) {
            return new Tag[size];
        }
    }

    /**
     * The mask 1073741823 is 2^30 - 1, which sets bits 0 through 29, so each of the 30 arguments
     * is replaced by its default: 0, false, an empty string, or null for the two nested objects.
     * The nulls passed here therefore never reach the non-null checks.
     */
    public Tag() {
        this(0, 0, false, null, 0, null, 0, 0, false, null, null, null, null, null, 0, 0, 0, null, false, 0, 0, null, 0, false, null, 0, false, null, null, null, 1073741823, null);
    }

    public final int getAiInterviewCount() {
        return this.aiInterviewCount;
    }

    public final int getCategory() {
        return this.category;
    }

    @NotNull
    public final String getCategoryName() {
        return this.categoryName;
    }

    @NotNull
    public final String getCompanyCategory() {
        return this.companyCategory;
    }

    @NotNull
    public final String getCompanyDescription() {
        return this.companyDescription;
    }

    @NotNull
    public final String getCompanyFinancingStage() {
        return this.companyFinancingStage;
    }

    public final int getCompanyId() {
        return this.companyId;
    }

    @NotNull
    public final String getCompanyName() {
        return this.companyName;
    }

    @NotNull
    public final String getCompanyPlace() {
        return this.companyPlace;
    }

    @NotNull
    public final String getCompanyScale() {
        return this.companyScale;
    }

    public final int getDiscussCount() {
        return this.discussCount;
    }

    public final int getFollowCount() {
        return this.followCount;
    }

    public final int getFollowedCount() {
        return this.followedCount;
    }

    public final boolean getHasCategory() {
        return this.hasCategory;
    }

    public final boolean getHasJob() {
        return this.hasJob;
    }

    public final boolean getHasScheduleData() {
        return this.hasScheduleData;
    }

    public final int getId() {
        return this.id;
    }

    public final int getInternCount() {
        return this.internCount;
    }

    @NotNull
    public final String getInternJobUrl() {
        return this.internJobUrl;
    }

    @Nullable
    public final CompanyCardJobInfo getJobInfo() {
        return this.jobInfo;
    }

    @NotNull
    public final String getLogo() {
        return this.logo;
    }

    public final int getPaperCount() {
        return this.paperCount;
    }

    public final int getPostCount() {
        return this.postCount;
    }

    @Nullable
    public final JobProcessInfo getProcessSubscript() {
        return this.processSubscript;
    }

    public final int getReferralOwnerCount() {
        return this.referralOwnerCount;
    }

    @NotNull
    public final String getSchoolJobUrl() {
        return this.schoolJobUrl;
    }

    @NotNull
    public final String getTagName() {
        return this.tagName;
    }

    public final int getYear() {
        return this.year;
    }

    public final boolean isCompany() {
        return this.isCompany;
    }

    public final boolean isFollowed() {
        return this.isFollowed;
    }

    public final void setFollowed(boolean isFollowed) {
        this.isFollowed = isFollowed;
    }

    /** Defaults constructor: each bit set in {@code mask} replaces the matching argument with its default value. */
    public Tag(int followCount, int id, boolean isFollowed, String logo, int postCount, String tagName, int companyId, int aiInterviewCount, boolean hasJob, String companyCategory, String companyName, String companyPlace, String companyScale, String companyFinancingStage, int discussCount, int followedCount, int internCount, String internJobUrl, boolean isCompany, int paperCount, int referralOwnerCount, String schoolJobUrl, int year, boolean hasCategory, String categoryName, int category, boolean hasScheduleData, String companyDescription, CompanyCardJobInfo jobInfo, JobProcessInfo processSubscript, int mask, DefaultConstructorMarker marker) {
        // Bit i of mask matches the i-th parameter: bit 0 (1) is followCount, bit 3 (8) is logo
        // and bit 29 (536870912) is processSubscript. For example, mask 40 (8 + 32) replaces only
        // logo and tagName with empty strings and keeps every other argument. The internCount and
        // companyDescription tests are written with == 0 and swapped branches but behave the same
        // way, where a set bit selects the default. The marker parameter is never read; it only
        // keeps this signature apart from the primary one.
        this((mask & 1) != 0 ? 0 : followCount, (mask & 2) != 0 ? 0 : id, (mask & 4) != 0 ? false : isFollowed, (mask & 8) != 0 ? "" : logo, (mask & 16) != 0 ? 0 : postCount, (mask & 32) != 0 ? "" : tagName, (mask & 64) != 0 ? 0 : companyId, (mask & 128) != 0 ? 0 : aiInterviewCount, (mask & 256) != 0 ? false : hasJob, (mask & 512) != 0 ? "" : companyCategory, (mask & 1024) != 0 ? "" : companyName, (mask & 2048) != 0 ? "" : companyPlace, (mask & 4096) != 0 ? "" : companyScale, (mask & 8192) != 0 ? "" : companyFinancingStage, (mask & 16384) != 0 ? 0 : discussCount, (32768 & mask) != 0 ? 0 : followedCount, (65536 & mask) == 0 ? internCount : 0, (131072 & mask) != 0 ? "" : internJobUrl, (262144 & mask) != 0 ? false : isCompany, (524288 & mask) != 0 ? 0 : paperCount, (1048576 & mask) != 0 ? 0 : referralOwnerCount, (2097152 & mask) != 0 ? "" : schoolJobUrl, (4194304 & mask) != 0 ? 0 : year, (8388608 & mask) != 0 ? false : hasCategory, (16777216 & mask) != 0 ? "" : categoryName, (33554432 & mask) != 0 ? 0 : category, (67108864 & mask) != 0 ? false : hasScheduleData, (mask & 134217728) == 0 ? companyDescription : "", (mask & 268435456) != 0 ? null : jobInfo, (mask & 536870912) != 0 ? null : processSubscript);
    }

    /**
     * The primary constructor stores each argument directly into its field.
     */
    public Tag(int followCount, int id, boolean isFollowed, @NotNull String logo, int postCount, @NotNull String tagName, int companyId, int aiInterviewCount, boolean hasJob, @NotNull String companyCategory, @NotNull String companyName, @NotNull String companyPlace, @NotNull String companyScale, @NotNull String companyFinancingStage, int discussCount, int followedCount, int internCount, @NotNull String internJobUrl, boolean isCompany, int paperCount, int referralOwnerCount, @NotNull String schoolJobUrl, int year, boolean hasCategory, @NotNull String categoryName, int category, boolean hasScheduleData, @NotNull String companyDescription, @Nullable CompanyCardJobInfo jobInfo, @Nullable JobProcessInfo processSubscript) {
        // super() runs before the null checks, so the base part is built even when a check then
        // throws.
        super();
        // Each check throws, naming the parameter, when a @NotNull string is null; the nullable
        // jobInfo and processSubscript are not checked.
        Intrinsics.checkNotNullParameter(logo, "logo");
        Intrinsics.checkNotNullParameter(tagName, "tagName");
        Intrinsics.checkNotNullParameter(companyCategory, "companyCategory");
        Intrinsics.checkNotNullParameter(companyName, "companyName");
        Intrinsics.checkNotNullParameter(companyPlace, "companyPlace");
        Intrinsics.checkNotNullParameter(companyScale, "companyScale");
        Intrinsics.checkNotNullParameter(companyFinancingStage, "companyFinancingStage");
        Intrinsics.checkNotNullParameter(internJobUrl, "internJobUrl");
        Intrinsics.checkNotNullParameter(schoolJobUrl, "schoolJobUrl");
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(companyDescription, "companyDescription");
        // Assignment order mirrors the parameter order, which is also the parcel order.
        this.followCount = followCount;
        this.id = id;
        this.isFollowed = isFollowed;
        this.logo = logo;
        this.postCount = postCount;
        this.tagName = tagName;
        this.companyId = companyId;
        this.aiInterviewCount = aiInterviewCount;
        this.hasJob = hasJob;
        this.companyCategory = companyCategory;
        this.companyName = companyName;
        this.companyPlace = companyPlace;
        this.companyScale = companyScale;
        this.companyFinancingStage = companyFinancingStage;
        this.discussCount = discussCount;
        this.followedCount = followedCount;
        this.internCount = internCount;
        this.internJobUrl = internJobUrl;
        this.isCompany = isCompany;
        this.paperCount = paperCount;
        this.referralOwnerCount = referralOwnerCount;
        this.schoolJobUrl = schoolJobUrl;
        this.year = year;
        this.hasCategory = hasCategory;
        this.categoryName = categoryName;
        this.category = category;
        this.hasScheduleData = hasScheduleData;
        this.companyDescription = companyDescription;
        this.jobInfo = jobInfo;
        this.processSubscript = processSubscript;
    }

    @Override // com.elvovel.app.nc_core.entity.feed.common.NCExtraCommonItemBean
    @NotNull
    public Map<String, Object> assembleItemTraceData() {
        // Builds a new mutable map with three entries: the company name, a fixed content-type
        // label, and the company id as a string, so companyId 1024 becomes "1024".
        return MapsKt.mutableMapOf(TuplesKt.to("contentName_var", this.companyName), TuplesKt.to("contentType_var", "公司"), TuplesKt.to("companyID_var", String.valueOf(this.companyId)));
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Writes 30 values in the same order the Creator reads them: ints as they are, booleans as
        // 1 or 0, strings with writeString, and the two nested objects with writeParcelable. A new
        // field must be added at the matching position in both places.
        dest.writeInt(this.followCount);
        dest.writeInt(this.id);
        // isFollowed is written as it stands at write time, so a setFollowed call before
        // parcelling carries over to the rebuilt copy.
        dest.writeInt(this.isFollowed ? 1 : 0);
        dest.writeString(this.logo);
        dest.writeInt(this.postCount);
        dest.writeString(this.tagName);
        dest.writeInt(this.companyId);
        dest.writeInt(this.aiInterviewCount);
        dest.writeInt(this.hasJob ? 1 : 0);
        dest.writeString(this.companyCategory);
        dest.writeString(this.companyName);
        dest.writeString(this.companyPlace);
        dest.writeString(this.companyScale);
        dest.writeString(this.companyFinancingStage);
        dest.writeInt(this.discussCount);
        dest.writeInt(this.followedCount);
        dest.writeInt(this.internCount);
        dest.writeString(this.internJobUrl);
        dest.writeInt(this.isCompany ? 1 : 0);
        dest.writeInt(this.paperCount);
        dest.writeInt(this.referralOwnerCount);
        dest.writeString(this.schoolJobUrl);
        dest.writeInt(this.year);
        dest.writeInt(this.hasCategory ? 1 : 0);
        dest.writeString(this.categoryName);
        dest.writeInt(this.category);
        dest.writeInt(this.hasScheduleData ? 1 : 0);
        dest.writeString(this.companyDescription);
        // flags are passed through so the nested objects are written under the same write context.
        dest.writeParcelable(this.jobInfo, flags);
        dest.writeParcelable(this.processSubscript, flags);
    }
}
