/*
 * Parcelable practice entry with no state of its own: its only constructor passes mask 3 to
 * PracticeInfoEntity, so both inherited fields are always null and parceling carries just one int
 * marker.
 */
package com.elvovel.app.ncquestionbank.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.parcelize.Parcelize;
import org.jetbrains.annotations.NotNull;

@Parcelize
public final class KnowledgePracticeEntity extends PracticeInfoEntity {

    @NotNull
    public static final Parcelable.Creator<KnowledgePracticeEntity> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<KnowledgePracticeEntity> {

        @Override
        public final KnowledgePracticeEntity createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Consumes the marker written by writeToParcel so the parcel position stays aligned
            // for any values that follow.
            parcel.readInt();
            return new KnowledgePracticeEntity();
        }

        @Override
        public final KnowledgePracticeEntity[] newArray(int size) {
            return new KnowledgePracticeEntity[size];
        }
    }

    public KnowledgePracticeEntity() {
        super(null, null, 3, null);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Writes one int in place of the parent's layout; createFromParcel must read exactly one
        // int back.
        dest.writeInt(1);
    }
}
