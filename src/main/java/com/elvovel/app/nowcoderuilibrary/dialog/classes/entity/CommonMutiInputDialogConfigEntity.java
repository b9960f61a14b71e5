/*
 * Carries the configuration of a dialog with several input fields: a nullable list of InputInfo
 * entries and a callback that receives a list of Integer-String pairs together with the dialog. It
 * is Parcelable, so writeToParcel and the nested Creator must stay in step: first a presence flag,
 * then the list length and each entry, then the callback as a serialized object.
 */
package com.elvovel.app.nowcoderuilibrary.dialog.classes.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function2;
import unnamed.NCBaseDialog;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.parcelize.Parcelize;
import kotlin.Unit;

@Parcelize
public final class CommonMutiInputDialogConfigEntity extends BaseDialogConfigEntity implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<CommonMutiInputDialogConfigEntity> CREATOR = new CommonMutiInputDialogConfigEntity.Creator();
    @Nullable
    private List<InputInfo> inputInfoList;
    /**
     * Declared with wildcards so that a callback accepting wider types can be stored;
     * writeToParcel passes it to writeSerializable, so it must implement Serializable to be
     * parcelled.
     */
    @Nullable
    private Function2<? super List<Pair<Integer, String>>, ? super NCBaseDialog, Unit> confirmInputCallback;
    public CommonMutiInputDialogConfigEntity(@Nullable List<InputInfo> inputInfoList, @Nullable Function2<? super List<Pair<Integer, String>>, ? super NCBaseDialog, Unit> confirmInputCallback) {
        super();
        this.inputInfoList = inputInfoList;
        this.confirmInputCallback = confirmInputCallback;
    }
    // mask 中置位的参数取默认值 null
    public CommonMutiInputDialogConfigEntity(List inputInfoList, Function2 confirmInputCallback, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : inputInfoList, (mask & 2) != 0 ? null : confirmInputCallback);
    }
    @Nullable
    public final List<InputInfo> getInputInfoList() {
        return inputInfoList;
    }
    public final void setInputInfoList(@Nullable List<InputInfo> inputInfoList) {
        this.inputInfoList = inputInfoList;
    }
    @Nullable
    public final Function2<List<Pair<Integer, String>>, NCBaseDialog, Unit> getConfirmInputCallback() {
        // Narrows the stored wildcard type to the exact parameter types by an unchecked cast;
        // nothing is checked at this point.
        return (Function2<List<Pair<Integer, String>>, NCBaseDialog, Unit>) (Function2) confirmInputCallback;
    }
    public final void setConfirmInputCallback(@Nullable Function2<? super List<Pair<Integer, String>>, ? super NCBaseDialog, Unit> confirmInputCallback) {
        this.confirmInputCallback = confirmInputCallback;
    }
    public CommonMutiInputDialogConfigEntity() {
        // Mask 3 sets both bits, so the instance starts with a null list and a null callback.
        this(null, null, 3, null);
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(@NotNull
    Parcel dest, int flags) {
        List<InputInfo> inputInfoList = this.inputInfoList;
        // A leading 0 marks a null list and a 1 a present one, so Creator can restore null rather
        // than an empty list.
        if (inputInfoList == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // The count goes before the entries because Creator reads it to know how many
            // InputInfo records follow; an empty list writes 1 and then 0.
            dest.writeInt(inputInfoList.size());
            for (InputInfo info : inputInfoList) {
                info.writeToParcel(dest, flags);
            }
        }
        dest.writeSerializable((Serializable) confirmInputCallback);
    }

    public static final class Creator implements Parcelable.Creator<CommonMutiInputDialogConfigEntity> {
        @Override
        public final CommonMutiInputDialogConfigEntity createFromParcel(Parcel parcel) {
            ArrayList<InputInfo> list;
            if (parcel.readInt() == 0) {
                list = null;
            } else {
                int size = parcel.readInt();
                list = new ArrayList<>(size);
                // Reads exactly the written count, with each entry consuming its seven InputInfo
                // fields in order.
                for (int i = 0; i != size; i++) {
                    list.add(InputInfo.CREATOR.createFromParcel(parcel));
                }
            }
            Function2 callback = (Function2) parcel.readSerializable();
            return new CommonMutiInputDialogConfigEntity(list, callback);
        }

        @Override
        public final CommonMutiInputDialogConfigEntity[] newArray(int size) {
            return new CommonMutiInputDialogConfigEntity[size];
        }
    }
}
