/*
 * Holds a response with optional head and nickname failure reasons, a success flag and a nested
 * NicknameCheckResultInfo, and parcels them field by field in one fixed order that the constructor
 * and writeToParcel share.
 */
package com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.info

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.florida.modules.userInfo.bean.NicknameCheckResultInfo

data class UserBasicInfoCompleteRspVo(
        val headFailReason: String?,
        val nickFailReason: String?,
        val success: Boolean,
        val userNicknameJudgeVO: NicknameCheckResultInfo
) : Parcelable {
    /**
     * The nested object is read inline from this same parcel through its CREATOR, matching
     * writeToParcel, which writes it inline rather than as a tagged Parcelable, so the two sides
     * must stay paired.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            NicknameCheckResultInfo.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headFailReason)
        parcel.writeString(nickFailReason)
        // Stored as 1 or 0; the reader takes any nonzero int as true.
        parcel.writeInt(if (success) 1 else 0)
        userNicknameJudgeVO.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserBasicInfoCompleteRspVo> {
            override fun createFromParcel(parcel: Parcel) = UserBasicInfoCompleteRspVo(parcel)

            override fun newArray(size: Int) = arrayOfNulls<UserBasicInfoCompleteRspVo>(size)
        }
    }
}
