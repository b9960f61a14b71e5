/*
 * Extends Tag with an optional title icon and an optional list of NFutureTagEntity items. Its
 * constructors always pass an all-defaults mask to Tag, so every inherited field starts at 0,
 * false, empty or null. Its parcel layout holds the icon string followed by the list, which is
 * encoded as a presence flag, a count and each element.
 */
package com.elvovel.app.nc_core.entity.feed.v1;

import android.os.Parcel;
import android.os.Parcelable;

import com.elvovel.app.nc_core.entity.company.NFutureTagEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.parcelize.Parcelize;

@Parcelize
public final class TagToCompany extends Tag {

    @NotNull
    public static final Parcelable.Creator<TagToCompany> CREATOR = new Creator();

    @Nullable
    private final List<NFutureTagEntity> nowcoderFutureList;

    @Nullable
    private final String titleIcon;

    public static final class Creator implements Parcelable.Creator<TagToCompany> {
        @Override // android.os.Parcelable.Creator
        public final TagToCompany createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in writeToParcel's order: the icon first, then a flag. A flag of 0 leaves the
            // list null; any other flag is followed by a count and that many entities. An empty
            // list comes back as an empty ArrayList rather than null, because its flag is 1 and
            // its count 0.
            String string = parcel.readString();
            ArrayList arrayList = null;
            if (parcel.readInt() != 0) {
                int i = parcel.readInt();
                arrayList = new ArrayList(i);
                int i2 = 0;
                // i2 is bumped before each read, so exactly i elements are read, and a count of 0
                // skips the loop.
                while (i2 != i) {
                    i2++;
                    arrayList.add(NFutureTagEntity.CREATOR.createFromParcel(parcel));
                }
            }
            return new TagToCompany(string, arrayList);
        }

        @Override // android.os.Parcelable.Creator
        public final TagToCompany[] newArray(int size) {
            return new TagToCompany[size];
        }
    }

    public TagToCompany() {
        // Mask 3 sets both bits, so titleIcon and nowcoderFutureList are both null.
        this(null, null, 3, null);
    }

    @Nullable
    public final List<NFutureTagEntity> getNowcoderFutureList() {
        return this.nowcoderFutureList;
    }

    @Nullable
    public final String getTitleIcon() {
        return this.titleIcon;
    }

    /** Defaults constructor: each bit set in {@code mask} replaces the matching argument with null. */
    public TagToCompany(String titleIcon, List nowcoderFutureList, int mask, DefaultConstructorMarker marker) {
        // Mask 1 clears only titleIcon and mask 2 clears only the list.
        this((mask & 1) != 0 ? null : titleIcon, (mask & 2) != 0 ? null : nowcoderFutureList);
    }

    public TagToCompany(@Nullable String titleIcon, @Nullable List<NFutureTagEntity> nowcoderFutureList) {
        // Mask 1073741823 sets all 30 bits, so Tag receives defaults for every field whatever
        // values sit in the argument slots.
        super(0, 0, false, null, 0, null, 0, 0, false, null, null, null, null, null, 0, 0, 0, null, false, 0, 0, null, 0, false, null, 0, false, null, null, null, 1073741823, null);
        this.titleIcon = titleIcon;
        this.nowcoderFutureList = nowcoderFutureList;
    }

    @Override // com.elvovel.app.nc_core.entity.feed.v1.Tag
    public final int describeContents() {
        return 0;
    }

    @Override // com.elvovel.app.nc_core.entity.feed.v1.Tag
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.titleIcon);
        List<NFutureTagEntity> list = this.nowcoderFutureList;
        // A null list writes only the 0 flag and returns. Otherwise the method writes flag 1, the
        // size, and then each element in iteration order through its own writeToParcel.
        if (list == null) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(1);
        dest.writeInt(list.size());
        Iterator<NFutureTagEntity> it = list.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(dest, flags);
        }
    }
}
