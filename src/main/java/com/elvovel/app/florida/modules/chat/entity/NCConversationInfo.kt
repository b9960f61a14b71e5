/*
 * Holds the data for one chat conversation (the other user's profile, identity list, messaging
 * permission, notice status and settings page) and can write it into and read it back from an
 * Android Parcel. Each class writes its fields with writeToParcel and reads them back in a Parcel
 * constructor, and the two must use the same field order. A nullable nested value is preceded by a
 * 1/0 presence flag, and a list is preceded by its size, after which each element writes itself.
 * The CREATOR companions rebuild instances through those constructors.
 */
package com.elvovel.app.florida.modules.chat.entity

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.nc_core.utils.user.UserIdentityIconUtils

data class NCConversationInfo(
    val userId: Int = 0,
    val userHeadUrl: String = "",
    val userName: String = "",
    val userHonorLevel: Int = 0,
    val userIdentity: List<UserIdentity>? = emptyList(),
    val userType: Int = 0,
    val allowSendMessage: Boolean = false,
    val messageNoticeStatus: Int = 0,
    val settingPage: PageSetting? = PageSetting(),
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so reordering either side
     * misaligns every later read. Strings use !!, so a null string in the parcel throws
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt().let {
            // A flag of 0 restores null rather than an empty list, so null and empty stay
            // different: null is written as [0] and an empty list as [1, 0].
            if (it == 0) null else ArrayList<UserIdentity>().apply {
                repeat(parcel.readInt()) {
                    add(UserIdentity.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt().let {
            // Uses the same presence flag as userIdentity, so 0 means settingPage was null when it
            // was written.
            if (it == 0) null else PageSetting.createFromParcel(parcel)
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userId)
        parcel.writeString(userHeadUrl)
        parcel.writeString(userName)
        parcel.writeInt(userHonorLevel)
        userIdentity?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { v -> v.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        parcel.writeInt(userType)
        // The boolean is stored as an int, and the reading constructor treats any non-zero value
        // as true.
        parcel.writeInt(if (allowSendMessage) 1 else 0)
        parcel.writeInt(messageNoticeStatus)
        settingPage?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the CREATOR field that Parcelable expects when
     * it rebuilds instances.
     */
    companion object CREATOR : Parcelable.Creator<NCConversationInfo> {
        override fun createFromParcel(parcel: Parcel): NCConversationInfo {
            return NCConversationInfo(parcel)
        }

        override fun newArray(size: Int): Array<NCConversationInfo?> {
            return arrayOfNulls(size)
        }
    }

    data class UserIdentity(
        val companyId: Int = 0,
        val companyName: String = "",
        val depName: String = "",
        val idenClass: String = "",
        val jobName: String = "",
        val level: Int = 0,
        val name: String = "",
    ) : Parcelable {
        /**
         * There are no presence flags, because all the fields are non-null, so the reads simply
         * mirror writeToParcel field by field.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(companyId)
            parcel.writeString(companyName)
            parcel.writeString(depName)
            parcel.writeString(idenClass)
            parcel.writeString(jobName)
            parcel.writeInt(level)
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Returns name when it is non-empty. When name is empty and level equals the NOWCODER
         * type, it returns the fixed label instead. For an empty name with any other level, it
         * returns the empty string.
         */
        fun getIdentityInfo(): String {
            var info = name
            if (info.isEmpty()) {
                if (level == UserIdentityIconUtils.AuthIdentityType.NOWCODER.type) {
                    info = "示例官方"
                }
            }
            return info
        }

        companion object CREATOR : Parcelable.Creator<UserIdentity> {
            override fun createFromParcel(parcel: Parcel): UserIdentity {
                return UserIdentity(parcel)
            }

            override fun newArray(size: Int): Array<UserIdentity?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class PageSetting(
        val type: Int = 0,
        val items: List<SettingItem> = emptyList(),
    ) : Parcelable {
        /**
         * items is non-nullable, so only a size prefix is read, and no presence flag. For example,
         * with two items the parcel holds type, then 2, then each item's title and router.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            ArrayList<SettingItem>().apply {
                repeat(parcel.readInt()) { add(SettingItem.createFromParcel(parcel)) }
            },
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(type)
            parcel.writeInt(items.size)
            items.forEach { it.writeToParcel(parcel, flags) }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PageSetting> {
            override fun createFromParcel(parcel: Parcel): PageSetting {
                return PageSetting(parcel)
            }

            override fun newArray(size: Int): Array<PageSetting?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Written as two strings, title and then router, and read back in the same order.
     */
    data class SettingItem(
        val title: String = "",
        val router: String = "",
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(router)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SettingItem> {
            override fun createFromParcel(parcel: Parcel): SettingItem {
                return SettingItem(parcel)
            }

            override fun newArray(size: Int): Array<SettingItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
