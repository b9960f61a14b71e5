package com.elvovel.app.nc_feed.debug.rcType;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

import unnamed.Intrinsics;
import unnamed.Metadata2;
import unnamed.Nullable2;
import unnamed.NonNull2;

@Metadata2
public final class RCTypeDebugItem implements Parcelable {
    private int rcType;
    @Nullable2
    private Class<?> entityClass;
    @Nullable2
    private Class<?> cementClass;
    @Nullable2
    private Set<? extends Class<?>> providerClass;
    @NonNull2
    public static final Parcelable.Creator<RCTypeDebugItem> CREATOR;

    static {
        CREATOR = new ItemCreator();
    }

    public final int getRcType() {
        return this.rcType;
    }

    public final void setRcType(int rcType) {
        this.rcType = rcType;
    }

    @Nullable2
    public final Class<?> getEntityClass() {
        return this.entityClass;
    }

    public final void setEntityClass(@Nullable2 Class<?> entityClass) {
        this.entityClass = entityClass;
    }

    @Nullable2
    public final Class<?> getCementClass() {
        return this.cementClass;
    }

    public final void setCementClass(@Nullable2 Class<?> cementClass) {
        this.cementClass = cementClass;
    }

    @Nullable2
    public final Set<Class<?>> getProviderClass() {
        // Unchecked cast from the wildcard set; callers get the same set, or null.
        return (Set<Class<?>>) (Set) this.providerClass;
    }

    public final void setProviderClass(@Nullable2 Set<? extends Class<?>> providerClass) {
        this.providerClass = providerClass;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(@NonNull2 Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(1);
    }

    public static final class ItemCreator implements Parcelable.Creator<RCTypeDebugItem> {
        @Override
        public final RCTypeDebugItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads back the single int and returns a fresh item with default fields, matching
            // writeToParcel.
            parcel.readInt();
            return new RCTypeDebugItem();
        }

        @Override
        public final RCTypeDebugItem[] newArray(int size) {
            return new RCTypeDebugItem[size];
        }
    }

}
