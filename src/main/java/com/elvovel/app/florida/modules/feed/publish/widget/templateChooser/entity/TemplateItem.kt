/*
 * Describes one publishing template and makes it Parcelable. The nested content fields are written
 * as a count followed by each field's own parcel data, and createFromParcel reads everything back
 * in exactly the same order.
 */
package com.elvovel.app.florida.modules.feed.publish.widget.templateChooser.entity

import android.os.Parcel
import android.os.Parcelable

data class TemplateItem(
    val title: String? = null,  // 模板名称
    val jobId: Int = 0,  // 职位id
    val sort: Int = 0,  // 排序
    val status: Int = 0,  // 状态
    val subjectId: Int = 0,  // 模板id
    val subjectContent: String? = null,  // 填充内容
    var contentFields: List<TemplateContentField> = listOf(),
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(jobId)
        dest.writeInt(sort)
        dest.writeInt(status)
        dest.writeInt(subjectId)
        dest.writeString(subjectContent)
        // The size prefix tells the reader how many nested fields follow; an empty list writes 0
        // and reads back as an empty list.
        dest.writeInt(contentFields.size)
        contentFields.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<TemplateItem> {
        override fun createFromParcel(parcel: Parcel) = TemplateItem(
            title = parcel.readString(),
            jobId = parcel.readInt(),
            sort = parcel.readInt(),
            status = parcel.readInt(),
            subjectId = parcel.readInt(),
            subjectContent = parcel.readString(),
            contentFields = mutableListOf<TemplateContentField>().also {
                // The count is read first, then that many fields are rebuilt from the same parcel.
                // For example, a count of 2 consumes two field/tips string pairs.
                repeat(parcel.readInt()) { _ ->
                    it.add(TemplateContentField.createFromParcel(parcel))
                }
            }
        )

        override fun newArray(size: Int): Array<TemplateItem?> = arrayOfNulls(size)
    }

}
