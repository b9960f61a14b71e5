/*
 * Wraps one optional CompanyCardInfo as a CompanyBrandBaseInfo, returned by getAdInfo and, typed
 * as AdInfo, by the overridden getAdBaseInfo. Through a Parcel it is carried as an int presence
 * flag followed by the card's own fields; base-class state is not written.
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

@Metadata
public class CompanyTerminalInfo extends CompanyBrandBaseInfo implements Parcelable {

    @Nullable
    private final CompanyCardInfo adInfo;

    @NotNull
    public static final Parcelable.Creator<CompanyTerminalInfo> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Nullable
    public final CompanyCardInfo getAdInfo() {
        return this.adInfo;
    }

    @Override // com.elvovel.app.florida.common.bean.companyBrand.CompanyBrandBaseInfo
    @Nullable
    public AdInfo getAdBaseInfo() {
        // This is the same object as getAdInfo, so CompanyCardInfo must be assignable to AdInfo;
        // the result is null when no card was given.
        return this.adInfo;
    }

    public CompanyTerminalInfo() {
        // Mask 1 selects the default, so adInfo is null.
        this((CompanyCardInfo) null, 1, (DefaultConstructorMarker) null);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        CompanyCardInfo companyCardInfo = this.adInfo;
        // Writes 0 for a missing card, or 1 followed by the card's fields. createFromParcel reads
        // the flag first and calls CompanyCardInfo.CREATOR only on a non-zero value, so both sides
        // must change together.
        if (companyCardInfo == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            companyCardInfo.writeToParcel(dest, flags);
        }
    }

    public CompanyTerminalInfo(CompanyCardInfo companyCardInfo, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : companyCardInfo);
    }

    public CompanyTerminalInfo(@Nullable CompanyCardInfo adInfo) {
        // The card also goes to the base constructor with fixed 0, false, two nulls and a fresh
        // empty ArrayList; reading from a Parcel rebuilds those same values through this
        // constructor.
        super(0, adInfo, false, null, null, new ArrayList<>());
        this.adInfo = adInfo;
    }

    public static final class Creator implements Parcelable.Creator<CompanyTerminalInfo> {
        @Override
        public final CompanyTerminalInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new CompanyTerminalInfo(parcel.readInt() == 0 ? null : CompanyCardInfo.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final CompanyTerminalInfo[] newArray(int i) {
            return new CompanyTerminalInfo[i];
        }
    }
}
