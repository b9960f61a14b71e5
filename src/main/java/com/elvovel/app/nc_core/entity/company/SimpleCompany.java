/*
 * Holds an optional company id and name, compares instances by both values, and carries them
 * across Android parcels. writeToParcel and Creator.createFromParcel must agree on field order: an
 * id presence flag, the id when present, then the name.
 */
package com.elvovel.app.nc_core.entity.company;

@kotlin.Metadata()
public class SimpleCompany implements android.os.Parcelable {
    @org.jetbrains.annotations.Nullable()
    @com.google.gson.annotations.SerializedName(value = "id")
    private final java.lang.Integer id;
    @org.jetbrains.annotations.Nullable()
    @com.google.gson.annotations.SerializedName(value = "name")
    private final java.lang.String name;
    /**
     * Android finds this static field by name to rebuild instances from a parcel, so it must stay
     * public and be named CREATOR.
     */
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<com.elvovel.app.nc_core.entity.company.SimpleCompany> CREATOR = new com.elvovel.app.nc_core.entity.company.SimpleCompany.Creator();
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Integer getId() {
        return id;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getName() {
        return name;
    }
    
    public SimpleCompany(@org.jetbrains.annotations.Nullable()
    java.lang.Integer id, @org.jetbrains.annotations.Nullable()
    java.lang.String name) {
        super();
        this.id = id;
        this.name = name;
    }
    
    /**
     * Passes mask 3, with bits 1 and 2 set, to the defaulting constructor, so both id and name
     * start as null.
     */
    public SimpleCompany() {
        this(null, null, 3, null);
    }
    
    @java.lang.Override()
    public int describeContents() {
        return 0;
    }
    
    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel dest, int flags) {
        java.lang.Integer id = this.id;
        int value;
        // a null id is written as a single 0, otherwise a 1 flag precedes the value
        if (id == null) {
            value = 0;
        } else {
            dest.writeInt(1);
            value = id;
        }
        // Runs in both branches. For a null id this 0 is the whole id entry; for a present id it
        // is the value after the 1 flag. For example, id 42 writes 1 then 42, while a null id
        // writes just 0.
        dest.writeInt(value);
        dest.writeString(name);
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof com.elvovel.app.nc_core.entity.company.SimpleCompany)) {
            return false;
        }
        com.elvovel.app.nc_core.entity.company.SimpleCompany company = (com.elvovel.app.nc_core.entity.company.SimpleCompany) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(id, company.id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(name, company.name)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Combines the fields as id*31 plus the name hash, with null counting as 0, so companies
        // that are equal under equals hash alike; id 2 with a null name gives 62.
        int result = (id != null ? id.intValue() : 0) * 31;
        return result + (name != null ? name.hashCode() : 0);
    }
    
    /**
     * Each set bit in the mask replaces the matching argument with null: bit 1 for id, bit 2 for
     * name.
     */
    public SimpleCompany(java.lang.Integer id, java.lang.String name, int $mask1, kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
        this(($mask1 & 1) != 0 ? null : id, ($mask1 & 2) != 0 ? null : name);
    }
    
    public static final class Creator implements android.os.Parcelable.Creator<com.elvovel.app.nc_core.entity.company.SimpleCompany> {
        
        @java.lang.Override()
        public final com.elvovel.app.nc_core.entity.company.SimpleCompany createFromParcel(android.os.Parcel parcel) {
            // Java evaluates arguments left to right, so the flag is read first, then the optional
            // id, then the name, matching the write order.
            return new com.elvovel.app.nc_core.entity.company.SimpleCompany(
                    parcel.readInt() == 0 ? null : java.lang.Integer.valueOf(parcel.readInt()),
                    parcel.readString());
        }
        
        @java.lang.Override()
        public final com.elvovel.app.nc_core.entity.company.SimpleCompany[] newArray(int size) {
            return new com.elvovel.app.nc_core.entity.company.SimpleCompany[size];
        }
    }
}
