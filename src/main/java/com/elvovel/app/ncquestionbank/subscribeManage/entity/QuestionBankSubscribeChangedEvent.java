/*
 * A field-less event object that can pass through a Parcel. It carries no data, so every instance
 * is interchangeable and only its type has meaning. writeToParcel and the nested Creator agree on
 * a single int placeholder, which the reader consumes and discards before building a new instance.
 */
package com.elvovel.app.ncquestionbank.subscribeManage.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;

@Metadata
public final class QuestionBankSubscribeChangedEvent implements Parcelable {

    @NotNull
    public static final android.os.Parcelable.Creator<QuestionBankSubscribeChangedEvent> CREATOR = new Creator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The written 1 must be matched by the readInt in createFromParcel; changing one side
        // alone would shift anything parceled after this object.
        dest.writeInt(1);
    }

    public static final class Creator implements android.os.Parcelable.Creator<QuestionBankSubscribeChangedEvent> {
        @Override
        public final QuestionBankSubscribeChangedEvent createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return new QuestionBankSubscribeChangedEvent();
        }

        @Override
        public final QuestionBankSubscribeChangedEvent[] newArray(int size) {
            return new QuestionBankSubscribeChangedEvent[size];
        }
    }
}
