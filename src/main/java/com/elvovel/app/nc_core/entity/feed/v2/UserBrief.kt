/*
 * UserBrief holds a feed author's profile summary and carries its own hand-written Parcelable
 * support. writeToParcel writes every constructor field in declaration order, putting an int
 * presence flag before each nullable number, list and nested object. The Parcel constructor reads
 * them back positionally in exactly that order, so the two must always be changed together. The
 * nested UserActivityIconVO and UserIdentityRspVO use the same flag scheme: they are written
 * inline through their writeToParcel and read through their CREATOR. The body property anonymous
 * is never written, so a parcelled copy comes back with it null, and as a data class it is also
 * left out of equals, hashCode and copy.
 */
package com.elvovel.app.nc_core.entity.feed.v2

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.nc_core.entity.account.UserMemberInfo
import com.elvovel.app.nc_core.entity.feed.common.NCExtraCommonItemBean
import com.elvovel.app.nowcoderuilibrary.entity.NCGradientColor
import java.util.ArrayList

/**
 * The Parcel constructor passes its values to this constructor by position, so reordering or
 * inserting parameters here would silently shift every value read after that point.
 */
data class UserBrief(
    /**
     * 活动头像列表
     */
    val activityIconList: List<UserActivityIconVO?>? = null,

    /**
     * 头像标记，可能有多个，取最靠前的挂
     */
    val activityIconListV2: List<UserActivityIconVO?>? = null,

    /**
     * 用户认证信息，基于身份标记和认证标记取出最靠前的挂
     */
    val authDisplayInfo: String? = null,

    /**
     * 用户性别[null/male/female]
     */
    val gender: String? = null,

    /**
     * 装扮头像
     */
    val headDecorateUrl: String? = null,

    /**
     * 原始头像
     */
    val headImgUrl: String? = null,

    /**
     * 用户段位等级
     */
    val honorLevel: Int? = null,

    /**
     * 用户段位颜色
     */
    val honorLevelColor: String? = null,

    /**
     * 用户段位名称：菜鸟、坚韧、拼搏、自律、励志、热血
     */
    val honorLevelName: String? = null,
    /**
     * 用户身份列表，包括编程面试官，面试官，牛人认证，工作时间敏感
     */
    val identityList: List<UserIdentityRspVO>? = null,

    /**
     * 核心身份信息
     */
    val identity: UserIdentityRspVO? = null,

    /**
     * 昵称
     */
    val nickname: String? = null,

    /**
     * 用户学业信息
     */
    val educationInfo: String? = null,

    /**
     * 用户的工作时间，例如"一年工作经验"、"两年-三年工作经验"等
     */
    val workTime: String? = null,

    /**
     * 用户ID
     */
    val userId: Int? = null,

    var followed: Boolean = false,//被关注

    /**
     * 会员信息
     */
    val member: UserMemberInfo? = null,

    /**
     * 用户徽章头像
     */
    val badgeIconUrl: String? = null,

    /**
     * 企业信息
     */
    val enterpriseInfo: EnterpriseAccountInfo? = null,

    val router: String? = null,

    val nicknameStyle: NCGradientColor? = null,

    val secondMajorName: String? = null,

) : NCExtraCommonItemBean(), Parcelable {
    /** Whether the author is shown anonymously, as the anonymous-conversion response sends it; not parcelled. */
    var anonymous: Boolean? = null

    /**
     * Its parcel layout is a presence int for canUp, then that flag's value when present, then the
     * six strings in declaration order.
     */
    data class UserActivityIconVO(
        /**
         * 是否可以上传
         */
        val canUp: Boolean? = null,

        /**
         * 内容
         */
        val content: String? = null,

        /**
         * 牛油广场讨论的地址
         */
        val discussLink: String? = null,

        /**
         * 失效时间
         */
        val expireTime: String? = null,

        /**
         * 图片地址
         */
        val imgUrl: String? = null,

        val momentLink: String? = null,

        /**
         * 用户标识名称
         */
        val name: String? = null,
    ): Parcelable {
        /**
         * canUp is read as up to two ints: a 0 means null and no second int is read; otherwise the
         * next int gives the value, nonzero meaning true. For example, the ints 1, 0 yield false,
         * while a single 0 yields null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt().let { isNull ->
                if (isNull == 0) null else parcel.readInt() != 0
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A lone int could not tell null apart from false, so the extra presence flag keeps
            // all three states of Boolean?.
            if (canUp == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (canUp) 1 else 0)
            }

            // The strings must keep the constructor's reading order; Parcel.writeString accepts
            // null and round-trips it as null.
            parcel.writeString(content)
            parcel.writeString(discussLink)
            parcel.writeString(expireTime)
            parcel.writeString(imgUrl)
            parcel.writeString(momentLink)
            parcel.writeString(name)
        }

        /**
         * Returns zero because no file descriptors or other special objects are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The parcel framework uses this to rebuild instances; newArray only allocates an array
         * filled with nulls.
         */
        class Creator : Parcelable.Creator<UserActivityIconVO> {
            override fun createFromParcel(parcel: Parcel): UserActivityIconVO {
                return UserActivityIconVO(parcel)
            }

            override fun newArray(size: Int): Array<UserActivityIconVO?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UserActivityIconVO> = Creator()
        }
    }

    /**
     * Each Long? field is preceded by a presence int; the strings rely on writeString's own null
     * handling.
     */
    data class UserIdentityRspVO(
        val companyId: Long? = null,

        val identityClass: String? = null,

        val identityNo: Long? = null,

        val name: String? = null,
    ): Parcelable {
        /**
         * Example: companyId null and identityNo 42 are read from the sequence 0, string, 1, 42L,
         * string.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt().let { isNull -> if (isNull == 0) null else parcel.readLong() },
            parcel.readString(),
            parcel.readInt().let { isNull -> if (isNull == 0) null else parcel.readLong() },
            parcel.readString()
        ) {
        }

        /**
         * The write order of companyId, identityClass, identityNo and name must match the reading
         * constructor.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (companyId != null) {
                parcel.writeInt(1)
                parcel.writeLong(companyId)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(identityClass)
            if (identityNo != null) {
                parcel.writeInt(1)
                parcel.writeLong(identityNo)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<UserIdentityRspVO> {
            override fun createFromParcel(parcel: Parcel): UserIdentityRspVO {
                return UserIdentityRspVO(parcel)
            }

            override fun newArray(size: Int): Array<UserIdentityRspVO?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UserIdentityRspVO> = Creator()
        }
    }

    // 列表先读是否为空的标记，再读元素个数
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            // A flag of 0 means the list is null. Otherwise the size follows, then each element
            // has its own flag and inline fields. Example: [icon, null] reads as 1, 2, 1, icon
            // fields, 0.
            if (it == 0) {
                null
            } else {
                val size = parcel.readInt()
                val arrayList = ArrayList<UserActivityIconVO?>(size)
                for (i in 0 until size) {
                    arrayList.add(
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            UserActivityIconVO.CREATOR.createFromParcel(parcel)
                        }
                    )
                }
                arrayList
            }
        },
        parcel.readInt().let {
            // This is the same layout for activityIconListV2, and it must stay second because
            // writeToParcel writes it second.
            if (it == 0) {
                null
            } else {
                val size = parcel.readInt()
                val arrayList = ArrayList<UserActivityIconVO?>(size)
                for (i in 0 until size) {
                    arrayList.add(
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            UserActivityIconVO.CREATOR.createFromParcel(parcel)
                        }
                    )
                }
                arrayList
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { it0 -> if (it0 == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { it0 ->
            if (it0 == 0) {
                // Elements here carry no per-element flag because the element type is non-null,
                // matching the writer's forEach.
                null
            } else {
                val size = parcel.readInt()
                val arrayList = ArrayList<UserIdentityRspVO>(size)
                for (i in 0 until size) {
                    arrayList.add(UserIdentityRspVO.CREATOR.createFromParcel(parcel))
                }
                arrayList
            }
        },
        if (parcel.readInt() != 0) UserIdentityRspVO.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { it0 -> if (it0 == 0) null else parcel.readInt() },
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) {
            // This matches the flag written before member.writeToParcel, so UserMemberInfo's own
            // format decides what follows.
            UserMemberInfo.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // The reader uses the parcelize-generated creator while the writer calls
            // enterpriseInfo.writeToParcel directly, so both depend on EnterpriseAccountInfo's own
            // Parcelable format.
            parcelableCreator<EnterpriseAccountInfo>().createFromParcel(parcel)
        } else {
            null
        },
        parcel.readString(),
        parcel.readParcelable<NCGradientColor?>(UserBrief::class.java.classLoader),
        parcel.readString()
    ) {
    }

    /**
     * Writes in the same order as the Parcel constructor reads; every branch that writes a 1 flag
     * is followed by the value, and every 0 flag is followed by nothing.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (activityIconList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(activityIconList.size)
            // Each element gets a presence flag because the list allows null entries.
            activityIconList.forEach {iterator ->
                if (iterator == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    iterator.writeToParcel(parcel, flags)
                }
            }
        }
        if (activityIconListV2 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(activityIconListV2.size)
            activityIconListV2.forEach {iterator ->
                if (iterator == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    iterator.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(authDisplayInfo)
        parcel.writeString(gender)
        parcel.writeString(headDecorateUrl)
        parcel.writeString(headImgUrl)
        // The presence flag separates a null honorLevel from a real level of 0.
        if (honorLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(honorLevel)
        }
        parcel.writeString(honorLevelColor)
        parcel.writeString(honorLevelName)
        if (identityList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(identityList.size)
            // Identity entries are written back to back without flags, so this relies on the
            // list's non-null element type.
            identityList.forEach { iterator -> iterator.writeToParcel(parcel, flags) }
        }
        if (identity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            identity.writeToParcel(parcel, flags)
        }
        parcel.writeString(nickname)
        parcel.writeString(educationInfo)
        parcel.writeString(workTime)
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
        // followed is a non-null Boolean, so it takes a single int and no presence flag.
        parcel.writeInt(if (followed) 1 else 0)
        if (member == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            member.writeToParcel(parcel, flags)
        }
        parcel.writeString(badgeIconUrl)
        if (enterpriseInfo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            enterpriseInfo.writeToParcel(parcel, flags)
        }
        parcel.writeString(router)
        // writeParcelable records the object's class along with its content and accepts null; it
        // is read back with readParcelable using UserBrief's class loader.
        parcel.writeParcelable(nicknameStyle, flags)
        parcel.writeString(secondMajorName)
    }

    /**
     * Returns zero because nothing written needs special marshalling flags.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds a UserBrief through the Parcel constructor; newArray only allocates an array filled
     * with nulls.
     */
    class Creator : Parcelable.Creator<UserBrief> {
        override fun createFromParcel(parcel: Parcel): UserBrief {
            return UserBrief(parcel)
        }

        override fun newArray(size: Int): Array<UserBrief?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * As a static field, this is where the framework finds the creator when reading a
         * UserBrief from a parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserBrief> = Creator()
    }
}
