package com.elvovel.app.vip.entity;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.s78;
import unnamed.t58;
import unnamed.wy4;
import unnamed.yk8;

/**
 * Base sku entry. Only the label and the selection flag are shown as state.
 */
@yk8
public class VIPBaseSkuEntity implements Parcelable {
    @t58
    public static final Parcelable.Creator<VIPBaseSkuEntity> CREATOR = new Creator();
    @s78
    private String label;
    private int selected;

    public final int getSelected() {
        return this.selected;
    }

    public final void setSelected(int selected) {
        this.selected = selected;
    }

    @s78
    public String getLabel() {
        return this.label;
    }

    /**
     * Only 1 counts as selected; 0 or any other value does not.
     */
    public final boolean isSelected() {
        int i = this.selected;
        return i == 1;
    }

    /**
     * Subclasses may override this; the base always reports NORMAL.
     */
    @t58
    public VIPSkuLabelStyle getLabelStyle() {
        return VIPSkuLabelStyle.NORMAL;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@t58 Parcel out, int flags) {
        wy4.checkNotNullParameter(out, "out");
        // Writes just the marker 1, so label and selected are lost when the object goes through a
        // Parcel.
        out.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator<VIPBaseSkuEntity> {
        @Override // android.os.Parcelable.Creator
        @t58
        public VIPBaseSkuEntity createFromParcel(@t58 Parcel parcel) {
            wy4.checkNotNullParameter(parcel, "parcel");
            // Reads and discards that marker, so every restored entry has a null label and
            // selected 0.
            parcel.readInt();
            return new VIPBaseSkuEntity();
        }

        @Override // android.os.Parcelable.Creator
        @t58
        public VIPBaseSkuEntity[] newArray(int size) {
            return new VIPBaseSkuEntity[size];
        }
    }
}
