/*
 * Carries one common user setting as four optional strings and makes it Parcelable so it can be
 * passed between Android components. The creator rebuilds an instance by reading the strings in
 * the same order writeToParcel writes them.
 */
package com.elvovel.app.setting.settingpage.info

import android.os.Parcel
import android.os.Parcelable

data class UserCommonSettingVo (
    //开关的key
    val value: String? = null,
    //设置的名字
    val name: String? = null,
    //默认打开或关闭
    val default: String? = null,
    //描述
    val description: String? = null
): Parcelable {
    class UserCommonSettingVoCreator: Parcelable.Creator<UserCommonSettingVo> {
        override fun createFromParcel(parcel: Parcel): UserCommonSettingVo {
            // Reads positionally as value, name, default, description; a different order than
            // writeToParcel would silently swap fields.
            return UserCommonSettingVo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<UserCommonSettingVo?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * Null fields are written too and read back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(value)
        out.writeString(name)
        out.writeString(default)
        out.writeString(description)
    }

    companion object {
        /**
         * Android looks up this static CREATOR field by name when unparcelling.
         */
        @JvmField val CREATOR: Parcelable.Creator<UserCommonSettingVo> = UserCommonSettingVoCreator()
    }
}
