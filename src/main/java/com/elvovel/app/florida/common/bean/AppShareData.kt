/*
 * Carries the data for one share action: the link, content, title, success message, the author's
 * brief and a flag for whether the share is newly created. It implements Parcelable by hand, so it
 * can be passed between Android components. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order.
 */
package com.elvovel.app.florida.common.bean

import android.os.Parcel
import android.os.Parcelable

data class AppShareData(
    val alink: String? = null, // 分享出去新link
    val contentRoot: String? = null, // 分享出去的内容
    val showMessage: String? = null, // 分享成功的文案提示
    val rootUserBrief: UserBrief? = null, // 内容的作者信息，即发帖人
    val titleRoot: String? = null, // 分享出去的标题
    val unCreateShare: Boolean = false, // 分享的数据是否为新建分享
): Parcelable {

    class Creator : Parcelable.Creator<AppShareData> {
        override fun createFromParcel(parcel: Parcel): AppShareData {
            return AppShareData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let {
                    // A flag of 0 means the author was null and nothing else was written for it;
                    // otherwise UserBrief's own creator reads its fields from the current parcel
                    // position.
                    if (it == 0) null else UserBrief.CREATOR.createFromParcel(parcel)
                },
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(p0: Int): Array<AppShareData?> {
            return arrayOfNulls(p0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel values carry no names, so this write order must match the read order in
     * createFromParcel exactly; adding a field to only one side shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(alink)
            writeString(contentRoot)
            writeString(showMessage)
            rootUserBrief.let {
                if (it == null) writeInt(0)
                else {
                    writeInt(1)
                    it.writeToParcel(dest, flags)
                }
            }
            writeString(titleRoot)
            writeInt(if (unCreateShare) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppShareData> = Creator()
    }
}
