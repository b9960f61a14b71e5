/*
 * Acts as a parcelable signal with no data fields. writeToParcel stores a single int 1, and
 * createFromParcel reads and discards that int and returns a fresh instance, so every instance
 * carries the same empty content.
 */
package com.elvovel.app.ncquestionbank.intelligent.bankpage.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import androidx.annotation.NonNull;

@Metadata
public final class DoQuestionFinishedEvent implements Parcelable {

    @NonNull
    public static final Parcelable.Creator<DoQuestionFinishedEvent> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<DoQuestionFinishedEvent> {
        @Override // android.os.Parcelable.Creator
        public final DoQuestionFinishedEvent createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The int is read to keep the parcel position in step with the one int writeToParcel
            // wrote.
            parcel.readInt();
            return new DoQuestionFinishedEvent();
        }

        @Override // android.os.Parcelable.Creator
        public final DoQuestionFinishedEvent[] newArray(int i) {
            return new DoQuestionFinishedEvent[i];
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(@NonNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(1);
    }
}
