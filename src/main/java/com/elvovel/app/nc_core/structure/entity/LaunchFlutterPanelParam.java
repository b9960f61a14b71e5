/*
 * Carries what is needed to show a Flutter panel, namely the FlutterBoostFragment subclass,
 * optional params, a path and a tag, and moves them across a Parcel. writeToParcel and
 * Creator.createFromParcel must use the same field order: the class, a 0/1 flag for params, the
 * entry count and key/value pairs, then path and tag. Changing one side without the other corrupts
 * every field read after the change.
 */
package com.elvovel.app.nc_core.structure.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.idlefish.flutterboost.containers.FlutterBoostFragment;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.parcelize.Parcelize;

@Parcelize
public final class LaunchFlutterPanelParam implements Parcelable{
    @NotNull
    private final Class<? extends FlutterBoostFragment> clazz;
    @Nullable
    private final HashMap<String, Object> params;
    @NotNull
    private final String path;
    @NotNull
    private final String tag;
    /**
     * Android finds this static field by name to rebuild instances, so it must stay public and be
     * named CREATOR.
     */
    @NotNull
    public static final android.os.Parcelable.Creator<LaunchFlutterPanelParam> CREATOR = (android.os.Parcelable.Creator<LaunchFlutterPanelParam>)new Creator();
    
    public LaunchFlutterPanelParam(@NotNull final Class<? extends FlutterBoostFragment> clazz, @Nullable final HashMap<String, Object> params, @NotNull final String path, @NotNull final String tag) {
        super();
        this.clazz = clazz;
        this.params = params;
        this.path = path;
        this.tag = tag;
    }
    
    @NotNull
    public final Class<? extends FlutterBoostFragment> getClazz() {
        return this.clazz;
    }
    
    @Nullable
    public final HashMap<String, Object> getParams() {
        return this.params;
    }
    
    @NotNull
    public final String getPath() {
        return this.path;
    }
    
    @NotNull
    public final String getTag() {
        return this.tag;
    }
    
    /**
     * Default-argument constructor in which each set bit in mask replaces its argument with a
     * default. Bit 2 gives null params, bit 4 an empty path and bit 8 an empty tag; for example,
     * mask 12 keeps params and blanks both path and tag. clazz has no default.
     */
    public LaunchFlutterPanelParam(Class clazz, @Nullable HashMap<String, Object> params, String path, String tag, int mask, DefaultConstructorMarker marker) {
        this(clazz, (mask & 2) != 0 ? null : params, (mask & 4) != 0 ? "" : path, (mask & 8) != 0 ? "" : tag);
    }
    
    @Override
    public final int describeContents() {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }
    
    @Override
    public final void writeToParcel(@NotNull final Parcel dest, final int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The Class object goes through Java serialization, so the class must be loadable when it
        // is read back.
        dest.writeSerializable(this.clazz);
        final HashMap<String, Object> params = this.params;
        // The leading int lets the reader tell a null map (0) from an empty one (1 followed by a
        // count of 0).
        if (params == null) {
            dest.writeInt(0);
        }
        else {
            dest.writeInt(1);
            dest.writeInt(params.size());
            for (final Map.Entry<String, Object> entry : params.entrySet()) {
                dest.writeString(entry.getKey());
                // writeValue tags each value with its type, so every value must be a type a Parcel
                // can hold; any other type throws at write time.
                dest.writeValue(entry.getValue());
            }
        }
        dest.writeString(this.path);
        dest.writeString(this.tag);
    }
    
    public static final class Creator implements android.os.Parcelable.Creator<LaunchFlutterPanelParam> {
        
        @NotNull
        @Override
        public final LaunchFlutterPanelParam createFromParcel(@NotNull final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each read here mirrors one write in writeToParcel, in the same order.
            final Class clazz = (Class) parcel.readSerializable();
            HashMap<String, Object> params;
            if (parcel.readInt() == 0) {
                params = null;
            }
            else {
                final int size = parcel.readInt();
                // The stored count presizes the map; with a count of 0 the loop does not run and
                // an empty map results, which stays distinct from null.
                final HashMap<String, Object> map = new HashMap<>(size);
                int i = 0;
                while (i != size) {
                    ++i;
                    // Values are resolved with this class's class loader, which any custom
                    // Parcelable or Serializable value needs.
                    map.put(parcel.readString(), parcel.readValue(LaunchFlutterPanelParam.class.getClassLoader()));
                }
                params = map;
            }
            final String path = parcel.readString();
            final String tag = parcel.readString();

            return new LaunchFlutterPanelParam(
                    clazz,
                    params,
                    path,
                    tag
            );
        }
        
        @NotNull
        @Override
        public final LaunchFlutterPanelParam[] newArray(final int size) {
            return new LaunchFlutterPanelParam[size];
        }
    }
}
