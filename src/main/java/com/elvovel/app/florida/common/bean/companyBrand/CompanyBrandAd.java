/*
 * Wraps one optional BrandAdInfo as a CompanyBrandBaseInfo and exposes it through both getAdInfo
 * and the overridden getAdBaseInfo. Parcel support covers only that wrapped object, written as an
 * int presence flag followed by its own fields.
 */
package com.elvovel.app.florida.common.bean.companyBrand;

import java.util.ArrayList;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

/**
 * @see(品牌广告卡)
 */
@Metadata
public class CompanyBrandAd extends CompanyBrandBaseInfo implements Parcelable {

    @Nullable
    private final BrandAdInfo adInfo;

    @NotNull
    public static final Parcelable.Creator<CompanyBrandAd> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Nullable
    public final BrandAdInfo getAdInfo() {
        return this.adInfo;
    }

    @Override // com.elvovel.app.florida.common.bean.companyBrand.CompanyBrandBaseInfo
    @Nullable
    public AdInfo getAdBaseInfo() {
        // Returns the same object as getAdInfo, typed as AdInfo for base-class callers; it is null
        // when the ad was built without one.
        return this.adInfo;
    }

    public CompanyBrandAd() {
        // Mask 1 selects the default, so adInfo is null.
        this((BrandAdInfo) null, 1, (DefaultConstructorMarker) null);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        BrandAdInfo brandAdInfo = this.adInfo;
        if (brandAdInfo == null) {
            // Only the flag and adInfo are written, not base-class values; createFromParcel goes
            // through the constructor, which passes the same fixed base arguments again.
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            brandAdInfo.writeToParcel(dest, flags);
        }
    }

    public CompanyBrandAd(BrandAdInfo brandAdInfo, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : brandAdInfo);
    }

    public CompanyBrandAd(@Nullable BrandAdInfo adInfo) {
        // adInfo also goes to the base constructor, together with fixed 0, false, two nulls and a
        // newly created empty ArrayList, so no two instances share that list.
        super(0, adInfo, false, null, null, new ArrayList<>());
        this.adInfo = adInfo;
    }

    public static final class Creator implements Parcelable.Creator<CompanyBrandAd> {
        @Override
        public final CompanyBrandAd createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new CompanyBrandAd(parcel.readInt() == 0 ? null : BrandAdInfo.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final CompanyBrandAd[] newArray(int i) {
            return new CompanyBrandAd[i];
        }
    }
}
