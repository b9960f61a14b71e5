/*
 * Holds one template field name with its hint text and writes both strings to an Android Parcel,
 * so the pair can travel inside a parent template's parcel.
 */
package com.elvovel.app.florida.modules.feed.publish.widget.templateChooser.entity

import android.os.Parcel
import android.os.Parcelable

data class TemplateContentField(
    val field: String? = null,  // 对应字段名称
    val tips: String? = null,  // 内容提示
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(field)
        dest.writeString(tips)
    }

    companion object CREATOR : Parcelable.Creator<TemplateContentField> {
        override fun createFromParcel(parcel: Parcel) = TemplateContentField(
            field = parcel.readString(),
            tips = parcel.readString(),
        )

        override fun newArray(size: Int): Array<TemplateContentField?> = arrayOfNulls(size)
    }
}
