/*
 * Same shape as KnowledgePracticeEntity under its own type: no fields, both inherited fields fixed
 * at null by the mask 3 constructor call, and a one-int parcel form.
 */
package com.elvovel.app.ncquestionbank.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.parcelize.Parcelize;
import org.jetbrains.annotations.NotNull;

@Parcelize
public final class PaperPracticeEntity extends PracticeInfoEntity {

    @NotNull
    public static final Parcelable.Creator<PaperPracticeEntity> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<PaperPracticeEntity> {

        @Override
        public final PaperPracticeEntity createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The marker's value is ignored; only reading it matters, to keep the parcel aligned.
            parcel.readInt();
            return new PaperPracticeEntity();
        }

        @Override
        public final PaperPracticeEntity[] newArray(int size) {
            return new PaperPracticeEntity[size];
        }
    }

    public PaperPracticeEntity() {
        super(null, null, 3, null);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(1);
    }
}
