/*
 * Carries the debug data for one rc type: its number, an entity class, a cement class and a set of
 * provider classes. All of these are set through setters and read by the list row model and the
 * detail fragment. The class implements Parcelable so it can be placed in a fragment's argument
 * Bundle, with CREATOR as the factory the platform looks up.
 */
package com.elvovel.app.nc_feed.debug.rcType;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

@Metadata
public final class RCTypeDebugItem implements Parcelable {
    /**
     * Defaults to 0; the three class-typed fields stay null until their setters are called.
     */
    private int rcType;
    @Nullable
    private Class<?> entityClass;
    @Nullable
    private Class<?> cementClass;
    @Nullable
    private Set<? extends Class<?>> providerClass;
    @NotNull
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

    @Nullable
    public final Class<?> getEntityClass() {
        return this.entityClass;
    }

    public final void setEntityClass(@Nullable Class<?> entityClass) {
        this.entityClass = entityClass;
    }

    @Nullable
    public final Class<?> getCementClass() {
        return this.cementClass;
    }

    public final void setCementClass(@Nullable Class<?> cementClass) {
        this.cementClass = cementClass;
    }

    @Nullable
    public final Set<Class<?>> getProviderClass() {
        // The double cast only changes the static type from a wildcard set to Set<Class<?>>; the
        // same set object is returned, not a copy.
        return (Set<Class<?>>) (Set) this.providerClass;
    }

    public final void setProviderClass(@Nullable Set<? extends Class<?>> providerClass) {
        this.providerClass = providerClass;
    }

    @Override
    public final int describeContents() {
        // 0 declares that no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(1);
    }

    public static final class ItemCreator implements Parcelable.Creator<RCTypeDebugItem> {
        @Override
        public final RCTypeDebugItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return new RCTypeDebugItem();
        }

        @Override
        public final RCTypeDebugItem[] newArray(int size) {
            // Returns an array of nulls of the requested length, as the platform expects from
            // newArray.
            return new RCTypeDebugItem[size];
        }
    }

}
