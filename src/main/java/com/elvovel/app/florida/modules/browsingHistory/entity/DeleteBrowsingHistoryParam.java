/*
 * Request body that holds the entries to delete as a list of string maps and can move between
 * Android components as a Parcelable. writeToParcel and Creator.createFromParcel must stay in
 * step, because the reader consumes ints and strings in exactly the order the writer emits them.
 */
package com.elvovel.app.florida.modules.browsingHistory.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.parcelize.Parcelize;

@Parcelize
public class DeleteBrowsingHistoryParam implements Parcelable {
    @Nullable()
    private List<? extends Map<String, String>> list;
    @NotNull()
    public static final Parcelable.Creator<DeleteBrowsingHistoryParam> CREATOR = new Creator();

    public DeleteBrowsingHistoryParam() {
        this(null, 1, null);
    }

    /**
     * The field is declared with a wildcard element type, so it is cast to plain Map elements on
     * the way out.
     */
    @Nullable()
    public final List<Map<String, String>> getList() {
        return (List<Map<String, String>>)list;
    }

    public final void setList(@Nullable()
    List<? extends Map<String, String>> list) {
        this.list = list;
    }

    public DeleteBrowsingHistoryParam(@Nullable()
    List<? extends Map<String, String>> list) {
        super();
        this.list = list;
    }

    /**
     * Default-argument form: a mask with bit 0 set replaces the list with null, which is how the
     * no-arg constructor builds a param with no list.
     */
    public DeleteBrowsingHistoryParam(List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : list);
    }

    @Override()
    public int describeContents() {
        return 0;
    }

    @Override()
    public void writeToParcel(@NotNull()
    Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Layout: a presence flag (0 for null, 1 otherwise), then the list size, then for each map
        // its size followed by key and value strings. Example: one map with two entries writes 1,
        // 1, 2 and then four strings.
        List<? extends Map<String, String>> list = this.list;
        // A null list writes only the 0 flag, while an empty list writes 1 and a size of 0, so
        // after a round trip the two come back as null and as an empty list.
        if (list == null) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(1);
        dest.writeInt(list.size());
        for (Map<String, String> map : list) {
            dest.writeInt(map.size());
            for (Map.Entry<String, String> entry : map.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        }
    }

    public static final class Creator implements Parcelable.Creator<DeleteBrowsingHistoryParam> {

        public Creator() {
            super();
        }

        @Override()
        public final DeleteBrowsingHistoryParam createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            ArrayList<Map<String, String>> list;
            if (parcel.readInt() == 0) {
                list = null;
            } else {
                int listSize = parcel.readInt();
                list = new ArrayList<>(listSize);
                for (int i = 0; i != listSize; i++) {
                    int mapSize = parcel.readInt();
                    // LinkedHashMap keeps entries in the order they are read, which is the order
                    // the source map iterated them when writing.
                    AbstractMap<String, String> map = new LinkedHashMap<>(mapSize);
                    for (int j = 0; j != mapSize; j++) {
                        map.put(parcel.readString(), parcel.readString());
                    }
                    list.add(map);
                }
            }
            return new DeleteBrowsingHistoryParam(list);
        }

        @Override()
        public final DeleteBrowsingHistoryParam[] newArray(int size) {
            return new DeleteBrowsingHistoryParam[size];
        }
    }
}
