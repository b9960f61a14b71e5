/*
 * Lets a user summary, with its activity icons and identity records, be passed between Android
 * components through a Parcel. Each class writes its fields in writeToParcel and reads them back
 * in a private Parcel constructor, which its CREATOR calls. The two sides must keep the same field
 * order and encoding. A nullable number or list is preceded by an Int flag: 0 for null, 1 for
 * present. Strings are written directly.
 */
package com.elvovel.app.florida.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.nc_core.entity.account.UserMemberInfo

data class UserBrief(
    val activityIconList: List<UserActivityIconVO>? = null,
    val gender: String? = null,
    val headDecorateUrl: String? = null,
    val headImgUrl: String? = null,
    val honorLevel: Int? = null,
    val honorLevelColor: String? = null,
    val honorLevelName: String? = null,
    val identityList: List<UserIdentityRspVO>? = null,
    val identity: UserIdentityRspVO,
    val nickname: String? = null,
    val educationInfo: String? = null,
    val workTime: String? = null,
    val userId: Int? = null,
    var followed: Boolean = false,
    val member: UserMemberInfo? = null
) : NCCommonItemBean, Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field on only one side makes every later read take the wrong bytes.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let {
            mutableListOf<UserActivityIconVO>().apply {
                // The count is read once when the range is built. A count of 0 gives an empty
                // list, which stays different from null because null was already handled by the
                // flag.
                for (i in 0 until parcel.readInt()) add(UserActivityIconVO.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.run {
            mutableListOf<UserIdentityRspVO>().apply {
                for (i in 0 until parcel.readInt()) add(UserIdentityRspVO.CREATOR.createFromParcel(parcel))
            }
        },
        UserIdentityRspVO.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
        parcel.readInt() != 0,
        parcel.readParcelable(
            UserBrief::class.java
                .classLoader
        )
    )

    /**
     * Mirrors the private constructor field by field. For example, honorLevel 5 writes 1 then 5,
     * while a null honorLevel writes only 0, so the reader never consumes a value that was not
     * written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        activityIconList
            .let {
                if (it == null) writeInt(0)
                else {
                    writeInt(1)
                    // The size goes after the presence flag, which lets the reader build the list
                    // before it reads the elements.
                    writeInt(it.size)
                    it.forEach { info -> info.writeToParcel(this, flags) }
                }
            }
        writeString(gender)
        writeString(headDecorateUrl)
        writeString(headImgUrl)
        honorLevel.let { if (it == null) writeInt(0) else run { writeInt(1); writeInt(it) } }
        writeString(honorLevelColor)
        writeString(honorLevelName)
        identityList.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(it.size)
                it.forEach { identity -> identity.writeToParcel(this, flags) }
            }
        }
        // identity is non-null, so it has no presence flag. The constructor reads it
        // unconditionally in this same position.
        identity.writeToParcel(this, flags)
        writeString(nickname)
        writeString(educationInfo)
        writeString(workTime)
        userId.let { if (it == null) writeInt(0) else run { writeInt(1);writeInt(it) } }
        writeInt(if (followed) 1 else 0)
        // writeParcelable also records the class name, or a null marker, which readParcelable uses
        // on the other side.
        writeParcelable(member, flags)
    }

    override fun describeContents() = 0

    @Suppress("unused")
    data class UserActivityIconVO(
        val canUp: Boolean? = null,
        val content: String? = null,
        val discussLink: String? = null,
        val expireTime: String? = null,
        val imgUrl: String? = null,
        val momentLink: String? = null,
        val name: String? = null
    ) : Parcelable {

        /**
         * canUp has three states in the parcel: null is 0, true is 1 then 1, and false is 1 then
         * 0.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() != 0 },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
            // The inner Int keeps false distinct from null, since a single flag could not hold
            // both.
            canUp.let { if (it == null) writeInt(0) else { writeInt(1);writeInt(if (it) 1 else 0) } }
            writeString(content)
            writeString(discussLink)
            writeString(expireTime)
            writeString(imgUrl)
            writeString(momentLink)
            writeString(name)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UserActivityIconVO> = object : Parcelable.Creator<UserActivityIconVO> {

                override fun createFromParcel(parcel: Parcel) = UserActivityIconVO(parcel)

                override fun newArray(size: Int): Array<UserActivityIconVO?> = arrayOfNulls(size)
            }
        }
    }

    data class UserIdentityRspVO(
        val companyId: Long? = null,
        val identityClass: String? = null,
        val identityNo: Long? = null,
        val name: String? = null
    ) : Parcelable {

        /**
         * Nullable Longs use the same flag scheme with readLong, so companyId null versus 0
         * survives the round trip.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf { it != 0 }?.run { parcel.readLong() },
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.run { parcel.readLong() },
            parcel.readString()
        )

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int
        ) = parcel.run {
            companyId.let { if (it == null) writeInt(0) else { writeInt(1);writeLong(it) } }
            writeString(identityClass)
            // Must stay between identityClass and name to match the constructor's read order.
            identityNo.let { if (it == null) writeInt(0) else { writeInt(1);writeLong(it) } }
            writeString(name)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UserIdentityRspVO> =
                object : Parcelable.Creator<UserIdentityRspVO> {

                    override fun createFromParcel(parcel: Parcel) = UserIdentityRspVO(parcel)

                    override fun newArray(size: Int): Array<UserIdentityRspVO?> = arrayOfNulls(size)
                }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserBrief> =
            object : Parcelable.Creator<UserBrief> {
                override fun createFromParcel(parcel: Parcel) = UserBrief(parcel)

                override fun newArray(size: Int): Array<UserBrief?> = arrayOfNulls(size)
            }
    }
}
