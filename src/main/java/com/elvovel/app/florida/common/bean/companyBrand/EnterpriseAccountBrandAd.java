/*
 * Brand ad variant that reports itself as an enterprise account and carries no ad info, since its
 * constructor passes a null BrandAdInfo. Its parcel form is one int, 1, which the Creator reads
 * and discards before building a new empty instance.
 */
package com.elvovel.app.florida.common.bean.companyBrand;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

/**
 * @see(企业号-品牌广告卡)
 */
@Metadata
public final class EnterpriseAccountBrandAd extends CompanyBrandAd implements Parcelable {

    @NotNull
    public static final Parcelable.Creator<EnterpriseAccountBrandAd> CREATOR = new Creator();

    @Override // com.elvovel.app.florida.common.bean.companyBrand.CompanyBrandBaseInfo
    public boolean isEnterpriseAccount() {
        return true;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Overrides the inherited writer, so no presence flag or BrandAdInfo fields are written.
        // The single int keeps the writes and reads equal in count.
        dest.writeInt(1);
    }

    public EnterpriseAccountBrandAd() {
        // Mask 1 makes the inherited adInfo null.
        super(null, 1, null);
    }

    public static final class Creator implements Parcelable.Creator<EnterpriseAccountBrandAd> {
        @Override
        public final EnterpriseAccountBrandAd createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Consumes the one int written above so the parcel position moves past this object.
            parcel.readInt();
            return new EnterpriseAccountBrandAd();
        }

        @Override
        public final EnterpriseAccountBrandAd[] newArray(int i) {
            return new EnterpriseAccountBrandAd[i];
        }
    }
}
