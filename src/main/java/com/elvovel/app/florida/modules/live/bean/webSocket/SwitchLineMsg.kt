/*
 * Carries the stream list of a line-switch message and moves it through a Parcel by hand. The
 * count is written first, then each stream in its own parcel form. The creator reads the count and
 * rebuilds that many streams in the same order.
 */
package com.elvovel.app.florida.modules.live.bean.webSocket

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.elvovel.app.florida.modules.live.bean.LiveTerminalInfoBean

data class SwitchLineMsg(
    val streamInfos: ArrayList<LiveTerminalInfoBean.BaseInfo.StreamInfo> = ArrayList()
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(streamInfos.size)
        streamInfos.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SwitchLineMsg> {
        override fun createFromParcel(parcel: Parcel): SwitchLineMsg {
            // The count written by writeToParcel sizes the list, so an empty message writes 0 and
            // comes back as an empty list.
            val size = parcel.readInt()
            val streamInfos: ArrayList<LiveTerminalInfoBean.BaseInfo.StreamInfo> = ArrayList(size)
            repeat(size) {
                streamInfos.add(parcelableCreator<LiveTerminalInfoBean.BaseInfo.StreamInfo>().createFromParcel(parcel))
            }
            return SwitchLineMsg(streamInfos)
        }

        override fun newArray(size: Int): Array<SwitchLineMsg?> {
            return arrayOfNulls(size)
        }
    }
}
