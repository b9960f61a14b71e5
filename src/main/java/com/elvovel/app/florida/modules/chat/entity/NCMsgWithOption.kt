/*
 * Holds a title, content, an optional MsgSingleOption list and a selected id, and parcels them
 * field by field. writeToParcel writes title, content, a 0/1 list flag, the list size, each option
 * and then selectId. The Parcel constructor reads them back in exactly that order, so a new field
 * must go in the same position in both.
 */
package com.elvovel.app.florida.modules.chat.entity

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.messageKit.entity.MsgSingleOption

data class NCMsgWithOption(val title:String="",
                           val content:String="",
                           val optionList: List<MsgSingleOption>?=null,
                           var selectId:Int=0):Parcelable {

    /**
     * The !! on both strings relies on writeToParcel having written them from non-null properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt()==0)null else{
            val size = parcel.readInt()
            val stringArrayList = ArrayList<MsgSingleOption>(size)
            repeat(size){
                // Each option is read with this class's class loader. For example, two options
                // appear in the parcel as flag 1, size 2 and then two parcelable entries.
                stringArrayList.add(parcel.readParcelable(NCMsgWithOption::class.java.classLoader))
            }
            stringArrayList
        },
        parcel.readInt()
       ) {
    }

    companion object{
        @JvmField val CREATOR = object : Parcelable.Creator<NCMsgWithOption> {
            override fun createFromParcel(parcel: Parcel): NCMsgWithOption {
                return NCMsgWithOption(parcel)
            }

            override fun newArray(size: Int): Array<NCMsgWithOption?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
        if (optionList==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(optionList.size)
            repeat(optionList.size){
                parcel.writeParcelable(optionList[it], flags)
            }
        }
        parcel.writeInt(selectId)
    }

    override fun describeContents(): Int {
        return 0
    }
}
