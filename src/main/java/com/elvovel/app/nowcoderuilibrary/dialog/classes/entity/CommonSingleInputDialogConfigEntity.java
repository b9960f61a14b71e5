/*
 * Holds the configuration of a dialog with one input field, an optional InputInfo and an optional
 * callback that takes the entered String and the dialog, and carries it across a Parcel. The write
 * and read paths mirror each other: a 0 or 1 presence flag, the InputInfo fields when present,
 * then the callback as a serialized object.
 */
package com.elvovel.app.nowcoderuilibrary.dialog.classes.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function2;
import unnamed.NCBaseDialog;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.parcelize.Parcelize;
import kotlin.Unit;

@Parcelize
public final class CommonSingleInputDialogConfigEntity extends BaseDialogConfigEntity implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<CommonSingleInputDialogConfigEntity> CREATOR = new CommonSingleInputDialogConfigEntity.Creator();
    @Nullable
    private InputInfo inputInfo;
    /**
     * Stored with wildcard types; writeToParcel casts it to Serializable, so only a serializable
     * callback can be parcelled.
     */
    @Nullable
    private Function2<? super String, ? super NCBaseDialog, Unit> confirmInputCallback;
    public CommonSingleInputDialogConfigEntity(@Nullable InputInfo inputInfo, @Nullable Function2<? super String, ? super NCBaseDialog, Unit> confirmInputCallback) {
        super();
        this.inputInfo = inputInfo;
        this.confirmInputCallback = confirmInputCallback;
    }
    // mask 中置位的参数取默认值 null
    public CommonSingleInputDialogConfigEntity(InputInfo inputInfo, Function2 confirmInputCallback, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : inputInfo, (mask & 2) != 0 ? null : confirmInputCallback);
    }
    @Nullable
    public final InputInfo getInputInfo() {
        return inputInfo;
    }
    public final void setInputInfo(@Nullable InputInfo inputInfo) {
        this.inputInfo = inputInfo;
    }
    @Nullable
    public final Function2<String, NCBaseDialog, Unit> getConfirmInputCallback() {
        return (Function2<String, NCBaseDialog, Unit>) confirmInputCallback;
    }
    public final void setConfirmInputCallback(@Nullable Function2<? super String, ? super NCBaseDialog, Unit> confirmInputCallback) {
        this.confirmInputCallback = confirmInputCallback;
    }
    public CommonSingleInputDialogConfigEntity() {
        // Mask 3 defaults both arguments, which leaves inputInfo and the callback null.
        this(null, null, 3, null);
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(@NotNull
    Parcel dest, int flags) {
        InputInfo inputInfo = this.inputInfo;
        // The flag lets Creator return a null InputInfo without reading any fields; for example, a
        // null inputInfo writes just 0 before the callback.
        if (inputInfo == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            inputInfo.writeToParcel(dest, flags);
        }
        dest.writeSerializable((Serializable) confirmInputCallback);
    }

    public static final class Creator implements Parcelable.Creator<CommonSingleInputDialogConfigEntity> {
        @Override
        public final CommonSingleInputDialogConfigEntity createFromParcel(Parcel parcel) {
            // Java evaluates the arguments from left to right, so the flag, the optional InputInfo
            // and the callback are read in the same order that writeToParcel wrote them.
            return new CommonSingleInputDialogConfigEntity(parcel.readInt() == 0 ? null
                    : InputInfo.CREATOR.createFromParcel(parcel), (Function2) parcel.readSerializable());
        }

        @Override
        public final CommonSingleInputDialogConfigEntity[] newArray(int size) {
            return new CommonSingleInputDialogConfigEntity[size];
        }
    }
}
