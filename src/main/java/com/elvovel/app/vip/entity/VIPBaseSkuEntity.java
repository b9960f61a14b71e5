/*
 * Holds a SKU's optional label and an int selection flag and can be placed in a Parcel. getLabel
 * and getLabelStyle are non-final, so subclasses can supply their own label and style, while
 * selection handling is final. The parcel form is a single int: writeToParcel writes it, and
 * Creator reads it and returns a new instance with default fields.
 */
package com.elvovel.app.vip.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.parcelize.Parcelize;

@Parcelize
public class VIPBaseSkuEntity implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<VIPBaseSkuEntity> CREATOR = new Creator();
    @Nullable
    private String label;
    /**
     * A value of 1 means selected. Any other value, including the default 0, reads as not
     * selected.
     */
    private int selected;

    public final int getSelected() {
        return this.selected;
    }

    public final void setSelected(int selected) {
        this.selected = selected;
    }

    @Nullable
    public String getLabel() {
        return this.label;
    }

    /**
     * Only an exact 1 counts as selected, so setSelected(2) leaves isSelected false.
     */
    public final boolean isSelected() {
        int i = this.selected;
        return i == 1;
    }

    @NotNull
    public VIPSkuLabelStyle getLabelStyle() {
        // The base class always reports NORMAL, and a subclass override can return ON_SALE.
        return VIPSkuLabelStyle.NORMAL;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Exactly one int is written. createFromParcel reads exactly one, which keeps the parcel
        // position aligned for any data after it.
        out.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator<VIPBaseSkuEntity> {
        @Override // android.os.Parcelable.Creator
        @NotNull
        public VIPBaseSkuEntity createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The value read is discarded, so the result has a null label and selected 0.
            parcel.readInt();
            return new VIPBaseSkuEntity();
        }

        @Override // android.os.Parcelable.Creator
        @NotNull
        public VIPBaseSkuEntity[] newArray(int size) {
            return new VIPBaseSkuEntity[size];
        }
    }
}
