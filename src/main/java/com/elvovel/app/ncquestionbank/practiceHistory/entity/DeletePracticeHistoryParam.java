/*
 * Holds a delete request for practice history: a list of test ids, a flag to clear everything, or
 * both. It can be passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order: a presence int for the list,
 * then its size and elements, then cleanAll as 0 or 1.
 */
package com.elvovel.app.ncquestionbank.practiceHistory.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.parcelize.Parcelize;

@Parcelize
public class DeletePracticeHistoryParam implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<DeletePracticeHistoryParam> CREATOR = new Creator();
    private boolean cleanAll;
    @Nullable
    private List<Integer> testIds;

    /**
     * Passes mask 3, setting both default bits, so testIds starts null and cleanAll false.
     */
    public DeletePracticeHistoryParam() {
        this(null, false, 3, null);
    }



    public final boolean getCleanAll() {
        return this.cleanAll;
    }

    public final void setCleanAll(boolean cleanAll) {
        this.cleanAll = cleanAll;
    }

    @Nullable
    public final List<Integer> getTestIds() {
        return this.testIds;
    }

    public final void setTestIds(@Nullable List<Integer> testIds) {
        this.testIds = testIds;
    }

    public DeletePracticeHistoryParam(@Nullable List<Integer> testIds, boolean cleanAll) {
        this.testIds = testIds;
        this.cleanAll = cleanAll;
    }

    /**
     * Mask bit 1 replaces testIds with null and bit 2 replaces cleanAll with false; when a bit is
     * set, the matching argument is ignored.
     */
    public DeletePracticeHistoryParam(List testIds, boolean cleanAll, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : testIds, (mask & 2) != 0 ? false : cleanAll);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The 0/1 marker keeps null apart from an empty list. An empty list is written as marker 1
        // and size 0, so it comes back as an empty list rather than null.
        List list = this.testIds;
        if (list == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(list.size());
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Each element is unboxed, so a null element in the list throws
                // NullPointerException here.
                dest.writeInt(((Number) it.next()).intValue());
            }
        }
        dest.writeInt(this.cleanAll ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<DeletePracticeHistoryParam> {
        @Override
        public final DeletePracticeHistoryParam createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The reads below must mirror writeToParcel exactly: marker, then size and elements
            // only when the marker is nonzero, then the flag.
            int hasList = parcel.readInt();
            List list = null;
            if (hasList != 0) {
                int size = parcel.readInt();
                // The size read from the parcel is used as the initial capacity; for example, size
                // 3 reads the next three ints as ids.
                list = new ArrayList(size);
                for (int i = 0; i != size; i++) {
                    list.add(Integer.valueOf(parcel.readInt()));
                }
            }
            // cleanAll is read last because it was written after the list; any nonzero int counts
            // as true.
            return new DeletePracticeHistoryParam(list, parcel.readInt() != 0);
        }

        @Override
        public final DeletePracticeHistoryParam[] newArray(int size) {
            return new DeletePracticeHistoryParam[size];
        }
    }
}
