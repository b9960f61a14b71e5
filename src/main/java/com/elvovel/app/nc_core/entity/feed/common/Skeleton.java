/*
 * Represents a placeholder feed item that carries only an integer type. It takes part in the
 * common trace-map contract with no data of its own, and travels across Android parcels as that
 * single int. Its trace maps therefore come out empty unless an extra map is passed in.
 */
package com.elvovel.app.nc_core.entity.feed.common;

@kotlin.Metadata()
public class Skeleton implements com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean, android.os.Parcelable {
    /**
     * Defaults to 1 when the no-argument or masked constructor is used; a reader gets back
     * whatever int was written.
     */
    private final int type;
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<com.elvovel.app.nc_core.entity.feed.common.Skeleton> CREATOR = new com.elvovel.app.nc_core.entity.feed.common.Skeleton.Creator();
    
    public final int getType() {
        return type;
    }
    
    public Skeleton() {
        // Mask 1 marks type as defaulted, so a plain new Skeleton() has type 1 rather than 0, and
        // the 0 passed here is ignored.
        this(0, 1, null);
    }
    
    public Skeleton(int type) {
        super();
        this.type = type;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.util.Map<java.lang.String, java.lang.Object> assembleItemTraceData() {
        return com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean.DefaultImpls.assembleItemTraceData(this);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.util.Map<java.lang.String, java.lang.Object> requireCommonTraceMap() {
        // Goes through requireCommonTraceMap(null) down to the empty default base map, so the
        // result is an empty mutable map.
        return com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean.DefaultImpls.requireCommonTraceMap(this);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.util.Map<java.lang.String, java.lang.Object> requireCommonTraceMap(@org.jetbrains.annotations.Nullable()
    java.util.Map<java.lang.String, ?> extra) {
        return com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean.DefaultImpls.requireCommonTraceMap(this, extra);
    }
    
    @java.lang.Override()
    public int describeContents() {
        return 0;
    }
    
    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel dest, int flags) {
        // The whole parcel payload is this one int, which createFromParcel reads back with a
        // single readInt.
        dest.writeInt(type);
    }
    
    public Skeleton(int type, int $mask1, kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
        this(($mask1 & 1) != 0 ? 1 : type);
    }
    
    public static final class Creator implements android.os.Parcelable.Creator<com.elvovel.app.nc_core.entity.feed.common.Skeleton> {
        
        @java.lang.Override()
        public final com.elvovel.app.nc_core.entity.feed.common.Skeleton createFromParcel(android.os.Parcel parcel) {
            return new com.elvovel.app.nc_core.entity.feed.common.Skeleton(parcel.readInt());
        }
        
        @java.lang.Override()
        public final com.elvovel.app.nc_core.entity.feed.common.Skeleton[] newArray(int size) {
            return new com.elvovel.app.nc_core.entity.feed.common.Skeleton[size];
        }
    }
}
