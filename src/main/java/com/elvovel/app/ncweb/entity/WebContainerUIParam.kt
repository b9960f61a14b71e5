/*
 * Carries web container appearance settings (title, title mode, status bar color string, divider
 * flag, background color) across a Parcel, writing five values and reading them back in the same
 * sequence.
 */
package com.elvovel.app.ncweb.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.ColorInt

data class WebContainerUIParam(
    var title: String? = null,
    var titleModel: Int = 0, // 标题模式
    var statusBarColor: String? = null,
    var showTitleBarDivider: Boolean = false, // 是否显示分割线
    @ColorInt
    var bgColor: Int = 0 // 背景色
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(titleModel)
        dest.writeString(statusBarColor)
        // The boolean is stored as an int, 1 for true and 0 for false; the reader treats any
        // nonzero value as true.
        dest.writeInt(if (showTitleBarDivider) 1 else 0)
        // The packed color int is written unchanged.
        dest.writeInt(bgColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WebContainerUIParam> {
        override fun createFromParcel(parcel: Parcel): WebContainerUIParam {
            return WebContainerUIParam(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WebContainerUIParam?> {
            return arrayOfNulls(size)
        }
    }
}
