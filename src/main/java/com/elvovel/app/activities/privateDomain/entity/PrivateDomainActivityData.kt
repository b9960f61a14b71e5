/*
 * Holds activity data for three page slots (home, job detail, question bank) and passes it through
 * an Android Parcel. Each slot is an optional PrivateDomainActivityItemData carrying a src string,
 * a guide type, an optional mini program jump and a fallback jumpLink. isValid on the item and on
 * the jump decide whether a slot has enough data to be used. Serialization is written by hand:
 * each nullable nested object is preceded by an int flag, 0 for null and 1 for present. Each
 * CREATOR must read fields in exactly the order its writeToParcel wrote them.
 */
package com.elvovel.app.activities.privateDomain.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * @Description : 私域活动相关数据
 */
data class PrivateDomainActivityData(
    val home: PrivateDomainActivityItemData?,
    val jobDetail: PrivateDomainActivityItemData?,
    val questionBank: PrivateDomainActivityItemData?,
) : Parcelable {

    data class PrivateDomainActivityItemData(
        val src: String?,
        val guideType: String?,
        val jump: MiniProgramJumpInfo?,
        val jumpLink: String?
    ) : Parcelable {
        /**
         * 判断数据是否有效
         */
        fun isValid(): Boolean {
            if (src.isNullOrEmpty()) return false
            // An item needs a jump target: either a jump that passes its own isValid, or a
            // non-empty jumpLink. For example, with src set, jump null and jumpLink empty the
            // result is false, but with jumpLink "x" it is true. A jump that is present but has an
            // empty path also falls back to jumpLink.
            if (jump?.isValid() != true && jumpLink.isNullOrEmpty()) return false
            return true
        }

        data class MiniProgramJumpInfo(
            val userName: String?,
            val type: Int?,
            val path: String?
        ) : Parcelable {

            /**
             * 判断跳转数据是否有效
             */
            fun isValid(): Boolean {
                // Only userName and path are checked, so a jump whose type is null still counts as
                // valid.
                if (userName.isNullOrEmpty()) return false
                if (path.isNullOrEmpty()) return false
                return true
            }

            override fun describeContents() = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(userName)
                // Parcel has no nullable int, so a 0/1 presence flag is written first, and the
                // value follows only when type is present.
                if (type == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(type)
                }
                parcel.writeString(path)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<MiniProgramJumpInfo> =
                    object : Parcelable.Creator<MiniProgramJumpInfo> {
                        // Reads mirror writeToParcel: userName, then the type flag and the type
                        // only if the flag is non-zero, then path. Kotlin evaluates constructor
                        // arguments left to right, which keeps this order.
                        override fun createFromParcel(inp: Parcel) =
                            MiniProgramJumpInfo(
                                inp.readString(),
                                if (inp.readInt() != 0) inp.readInt() else null,
                                inp.readString()
                            )

                        override fun newArray(size: Int): Array<MiniProgramJumpInfo?> =
                            arrayOfNulls(size)
                    }
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(src)
            parcel.writeString(guideType)
            // The jump's fields are written inline into the same parcel after its flag, between
            // guideType and jumpLink, and MiniProgramJumpInfo.CREATOR reads them back from that
            // position.
            if (jump == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                jump.writeToParcel(parcel, flags)
            }
            parcel.writeString(jumpLink)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PrivateDomainActivityItemData> =
                object : Parcelable.Creator<PrivateDomainActivityItemData> {
                    override fun createFromParcel(inp: Parcel) =
                        PrivateDomainActivityItemData(
                            inp.readString(),
                            inp.readString(),
                            if (inp.readInt() != 0) MiniProgramJumpInfo.CREATOR.createFromParcel(inp) else null,
                            inp.readString()
                        )

                    override fun newArray(size: Int): Array<PrivateDomainActivityItemData?> =
                        arrayOfNulls(size)
                }
        }
    }


    override fun describeContents() = 0


    /**
     * Each slot is written as a 0/1 flag followed by the item's fields when present.
     * createFromParcel depends on the order home, jobDetail, questionBank.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        //home
        if (home == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            home.writeToParcel(parcel, flags)
        }
        //jobDetail
        if (jobDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            jobDetail.writeToParcel(parcel, flags)
        }
        //questionBank
        if (questionBank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            questionBank.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrivateDomainActivityData> =
            object : Parcelable.Creator<PrivateDomainActivityData> {
                // Each argument reads its flag and then reads an item only when that flag is
                // non-zero, so the reads stay aligned with what was written. Reordering these
                // arguments would put items in the wrong slots or misread the parcel.
                override fun createFromParcel(parcel: Parcel): PrivateDomainActivityData =
                    PrivateDomainActivityData(
                        if (parcel.readInt() == 0) null else PrivateDomainActivityItemData.CREATOR.createFromParcel(
                            parcel
                        ),
                        if (parcel.readInt() == 0) null else PrivateDomainActivityItemData.CREATOR.createFromParcel(
                            parcel
                        ),
                        if (parcel.readInt() == 0) null else PrivateDomainActivityItemData.CREATOR.createFromParcel(
                            parcel
                        ),
                    )

                override fun newArray(size: Int): Array<PrivateDomainActivityData?> =
                    arrayOfNulls(size)
            }
    }
}
