/*
 * Terminal-info variant whose isEnterpriseAccount returns true and whose inherited card is always
 * null, because its only constructor passes no CompanyCardInfo. It writes a single int, 1, to a
 * Parcel, and the Creator reads and ignores that value before building a fresh instance.
 */
package com.elvovel.app.florida.common.bean.companyBrand;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata
public final class EnterpriseAccountTerminalInfo extends CompanyTerminalInfo implements Parcelable {

    @NotNull
    public static final Parcelable.Creator<EnterpriseAccountTerminalInfo> CREATOR = new Creator();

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
        // No card flag or card data is written, unlike the parent's writer; readers must expect
        // exactly one int here.
        dest.writeInt(1);
    }

    public EnterpriseAccountTerminalInfo() {
        // Mask 1 leaves the inherited adInfo null.
        super(null, 1, null);
    }

    public static final class Creator implements Parcelable.Creator<EnterpriseAccountTerminalInfo> {
        @Override
        public final EnterpriseAccountTerminalInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads past the single int written by writeToParcel; its value is not checked.
            parcel.readInt();
            return new EnterpriseAccountTerminalInfo();
        }

        @Override
        public final EnterpriseAccountTerminalInfo[] newArray(int i) {
            return new EnterpriseAccountTerminalInfo[i];
        }
    }
}
