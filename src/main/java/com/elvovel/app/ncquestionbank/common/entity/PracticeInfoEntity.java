/*
 * Parcelable entity pairing an optional PaperPracticeInfo (paperExtra) with an optional Paper
 * (paperInfo), both final and set only through the constructors. writeToParcel emits a 0/1
 * presence flag, then the PaperPracticeInfo body when present, then the Paper through
 * writeParcelable. The nested Creator reads the same pieces in the same order, so the two methods
 * must always change together.
 */
package com.elvovel.app.ncquestionbank.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.elvovel.app.nc_core.entity.feed.common.NCExtraCommonItemBean;
import com.elvovel.app.nc_core.entity.feed.v1.Paper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.parcelize.Parcelize;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public class PracticeInfoEntity extends NCExtraCommonItemBean implements Parcelable {

    @NotNull
    public static final Parcelable.Creator<PracticeInfoEntity> CREATOR = new Creator();

    @Nullable
    private final PaperPracticeInfo paperExtra;

    @Nullable
    private final Paper paperInfo;

    public static final class Creator implements Parcelable.Creator<PracticeInfoEntity> {

        @Override
        public final PracticeInfoEntity createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A flag of 0 means no body follows, so nothing more is read for paperExtra; any other
            // value reads the inlined PaperPracticeInfo fields through its own CREATOR.
            PaperPracticeInfo paperPracticeInfo = parcel.readInt() == 0 ? null : PaperPracticeInfo.CREATOR.createFromParcel(parcel);
            // This class's loader is used to find the Paper class; a null written by
            // writeParcelable reads back as null.
            Parcelable parcelable = parcel.readParcelable(PracticeInfoEntity.class.getClassLoader());
            return new PracticeInfoEntity(paperPracticeInfo, (Paper) parcelable);
        }

        @Override
        public final PracticeInfoEntity[] newArray(int size) {
            return new PracticeInfoEntity[size];
        }
    }

    public PracticeInfoEntity() {
        this(null, null, 3, null);
    }

    /**
     * Bit mask i replaces arguments with null: bit 1 clears the PaperPracticeInfo and bit 2 the
     * Paper, so 3 yields both null, as the no-argument constructor and both subclasses use.
     */
    public PracticeInfoEntity(PaperPracticeInfo paperPracticeInfo, Paper paper, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : paperPracticeInfo, (i & 2) != 0 ? null : paper);
    }

    public PracticeInfoEntity(@Nullable PaperPracticeInfo paperPracticeInfo, @Nullable Paper paper) {
        this.paperExtra = paperPracticeInfo;
        this.paperInfo = paper;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        PaperPracticeInfo paperPracticeInfo = this.paperExtra;
        if (paperPracticeInfo == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            paperPracticeInfo.writeToParcel(dest, flags);
        }
        dest.writeParcelable(this.paperInfo, flags);
    }

    @Nullable
    public final PaperPracticeInfo getPaperExtra() {
        return this.paperExtra;
    }

    @Nullable
    public final Paper getPaperInfo() {
        return this.paperInfo;
    }
}
