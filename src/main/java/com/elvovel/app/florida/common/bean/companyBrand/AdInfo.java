/*
 * Holds one ad record in final fields: an id, company details, text, integer type codes, and four
 * optional nested objects (live info, company video, subscription info, convert button). It can be
 * sent through an Android Parcel. Writing and reading share one fixed field order: scalars and
 * strings first, then each optional object behind an int presence flag, then bigLogo. The no-arg
 * and mask constructors fill any value left out with an empty string, zero or null.
 */
package com.elvovel.app.florida.common.bean.companyBrand;

import android.os.Parcel;
import android.os.Parcelable;

import com.elvovel.app.florida.common.bean.RecommendLive;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata
public class AdInfo implements Parcelable {
    private final int adType;

    @NotNull
    private final String bigLogo;
    private final int companyId;

    @NotNull
    private final String companyName;

    @Nullable
    private final CompanyVideo companyVideo;

    @Nullable
    private final ConvertButtonInfo convertButtonInfo;

    @NotNull
    private final String description;

    @NotNull
    private final String id;

    @Nullable
    private final RecommendLive.LiveInfo recommendLiveVO;
    private final int showType;
    private final int sourceType;

    @Nullable
    private final SubscribeLiveInfo subscribeLiveInfo;

    @NotNull
    private final String title;

    /**
     * Android uses this to rebuild instances from a Parcel; the Creator must read fields in
     * exactly the order writeToParcel writes them.
     */
    @NotNull
    public static final Parcelable.Creator<AdInfo> CREATOR = new Creator();

    /**
     * 8191 is 2^13 - 1, so all thirteen mask bits are set and every parameter takes its default.
     * The five strings become empty, the four ints become 0, and the four nested objects become
     * null.
     */
    public AdInfo() {
        this((String) null, 0, 0, (String) null, 0, (String) null, (String) null, 0, (RecommendLive.LiveInfo) null, (CompanyVideo) null, (SubscribeLiveInfo) null, (ConvertButtonInfo) null, (String) null, 8191, (DefaultConstructorMarker) null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final int getAdType() {
        return this.adType;
    }

    @NotNull
    public final String getBigLogo() {
        return this.bigLogo;
    }

    public final int getCompanyId() {
        return this.companyId;
    }

    @NotNull
    public final String getCompanyName() {
        return this.companyName;
    }

    @Nullable
    public final CompanyVideo getCompanyVideo() {
        return this.companyVideo;
    }

    @Nullable
    public final ConvertButtonInfo getConvertButtonInfo() {
        return this.convertButtonInfo;
    }

    @NotNull
    public final String getDescription() {
        return this.description;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final RecommendLive.LiveInfo getRecommendLiveVO() {
        return this.recommendLiveVO;
    }

    public final int getShowType() {
        return this.showType;
    }

    public final int getSourceType() {
        return this.sourceType;
    }

    @Nullable
    public final SubscribeLiveInfo getSubscribeLiveInfo() {
        return this.subscribeLiveInfo;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    /**
     * A null id, companyName, title, description or bigLogo makes the runtime check throw before
     * any field is assigned. The ints and the four nullable objects are stored as given, with no
     * range or content check.
     */
    public AdInfo(@NotNull String id, int sourceType, int companyId, @NotNull String companyName, int adType, @NotNull String title, @NotNull String description, int showType, @Nullable RecommendLive.LiveInfo recommendLiveVO, @Nullable CompanyVideo companyVideo, @Nullable SubscribeLiveInfo subscribeLiveInfo, @Nullable ConvertButtonInfo convertButtonInfo, @NotNull String bigLogo) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(companyName, "companyName");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(bigLogo, "bigLogo");
        this.id = id;
        this.sourceType = sourceType;
        this.companyId = companyId;
        this.companyName = companyName;
        this.adType = adType;
        this.title = title;
        this.description = description;
        this.showType = showType;
        this.recommendLiveVO = recommendLiveVO;
        this.companyVideo = companyVideo;
        this.subscribeLiveInfo = subscribeLiveInfo;
        this.convertButtonInfo = convertButtonInfo;
        this.bigLogo = bigLogo;
    }

    // Each bit of mask selects the default value for the matching parameter
    public AdInfo(String id, int sourceType, int companyId, String companyName, int adType, String title, String description, int showType, RecommendLive.LiveInfo recommendLiveVO, CompanyVideo companyVideo, SubscribeLiveInfo subscribeLiveInfo, ConvertButtonInfo convertButtonInfo, String bigLogo, int mask, DefaultConstructorMarker marker) {
        // For example, mask 9 (bits 1 and 8) replaces id and companyName with empty strings, while
        // the other eleven arguments pass through unchanged.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? 0 : sourceType, (mask & 4) != 0 ? 0 : companyId, (mask & 8) != 0 ? "" : companyName, (mask & 16) != 0 ? 0 : adType, (mask & 32) != 0 ? "" : title, (mask & 64) != 0 ? "" : description, (mask & 128) != 0 ? 0 : showType, (mask & 256) != 0 ? null : recommendLiveVO, (mask & 512) != 0 ? null : companyVideo, (mask & 1024) != 0 ? null : subscribeLiveInfo, (mask & 2048) != 0 ? null : convertButtonInfo, (mask & 4096) != 0 ? "" : bigLogo);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // This sequence is the wire format: id, sourceType, companyId, companyName, adType, title,
        // description, showType. Reordering or inserting a write without the same change in
        // createFromParcel shifts every later read.
        dest.writeString(this.id);
        dest.writeInt(this.sourceType);
        dest.writeInt(this.companyId);
        dest.writeString(this.companyName);
        dest.writeInt(this.adType);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeInt(this.showType);
        RecommendLive.LiveInfo liveInfo = this.recommendLiveVO;
        // A 0 marks an absent object, and a 1 comes before that object's own serialized fields.
        // The same flag-then-payload pattern repeats for the video, subscription and button
        // objects, so the reader knows whether to call each nested CREATOR.
        if (liveInfo == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            liveInfo.writeToParcel(dest, flags);
        }
        CompanyVideo companyVideo = this.companyVideo;
        if (companyVideo == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            companyVideo.writeToParcel(dest, flags);
        }
        SubscribeLiveInfo subscribeLiveInfo = this.subscribeLiveInfo;
        if (subscribeLiveInfo == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            subscribeLiveInfo.writeToParcel(dest, flags);
        }
        ConvertButtonInfo convertButtonInfo = this.convertButtonInfo;
        if (convertButtonInfo == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            convertButtonInfo.writeToParcel(dest, flags);
        }
        // bigLogo comes after the optional objects and must stay last to match the final
        // readString in createFromParcel.
        dest.writeString(this.bigLogo);
    }

    public static final class Creator implements Parcelable.Creator<AdInfo> {
        @Override
        public final AdInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so these reads follow writeToParcel's order,
            // and each flag int is read just before its optional payload. If readString yields
            // null for a non-null field, the constructor's check throws.
            return new AdInfo(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt() == 0 ? null : RecommendLive.LiveInfo.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : CompanyVideo.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : SubscribeLiveInfo.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : ConvertButtonInfo.CREATOR.createFromParcel(parcel), parcel.readString());
        }

        @Override
        public final AdInfo[] newArray(int i) {
            return new AdInfo[i];
        }
    }
}
