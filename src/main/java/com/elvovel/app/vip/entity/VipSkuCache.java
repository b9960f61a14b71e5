/*
 * Pairs a nullable VIPPanelInfoEntity with the time it was stored, and isValid judges whether that
 * entry is still fresh. updateTime is compared with System.currentTimeMillis, so it is in epoch
 * milliseconds. The parcel form is a single int, and reading it back yields a cache with no sku
 * and updateTime 0.
 */
package com.elvovel.app.vip.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.parcelize.Parcelize;

@Parcelize
public final class VipSkuCache implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<VipSkuCache> CREATOR = new Creator();
    @Nullable
    private VIPPanelInfoEntity sku;
    /**
     * Epoch milliseconds; it stays 0 until setUpdateTime is called.
     */
    private long updateTime;

    @Nullable
    public final VIPPanelInfoEntity getSku() {
        return this.sku;
    }

    public final void setSku(@Nullable VIPPanelInfoEntity sku) {
        this.sku = sku;
    }

    public final long getUpdateTime() {
        return this.updateTime;
    }

    public final void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public final boolean isValid() {
        // 1800000 ms is 30 minutes. An updateTime set 29 minutes ago gives 1740000, which is
        // valid. The default 0 gives the whole clock value, which is invalid. An updateTime in the
        // future gives a negative difference, which counts as valid.
        return System.currentTimeMillis() - this.updateTime < 1800000;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes one int, which createFromParcel consumes to keep the parcel position in step.
        out.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator<VipSkuCache> {
        @Override // android.os.Parcelable.Creator
        @NotNull
        public VipSkuCache createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The int is discarded, and the new cache has a null sku and updateTime 0, so isValid
            // returns false for it.
            parcel.readInt();
            return new VipSkuCache();
        }

        @Override // android.os.Parcelable.Creator
        @NotNull
        public VipSkuCache[] newArray(int size) {
            return new VipSkuCache[size];
        }
    }
}
