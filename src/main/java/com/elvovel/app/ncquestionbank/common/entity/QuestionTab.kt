/*
 * Holds three integer ids, a boolean flag, an optional list of QuestionTabSubTab and three
 * optional QuestionTabItem values, and flattens them into an Android Parcel. The parcel
 * constructor reads values in exactly the order writeToParcel writes them. Nested objects read and
 * write their own fields directly on the same parcel, with no length prefix around them.
 */
package com.elvovel.app.ncquestionbank.common.entity

import android.os.Parcel
import android.os.Parcelable

data class QuestionTab(
    val careerJobId:Int = 0,
    val companyQuestionJobId:Int = 0,
    val questionJobId:Int = 0,
    val isShowSubTabClickGuideMask:Boolean = false,
    val subPageList:List<QuestionTabSubTab>? = null,
    val l1Tab:QuestionTabItem? = null,
    val l2Tab:QuestionTabItem? = null,
    val l3Tab:QuestionTabItem? = null,
):Parcelable {

    // Each nullable field is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        if (parcel.readInt() != 0){
            // The count is read only after a presence flag of 1. For example, two sub-tabs appear
            // as 1, 2, then each sub-tab's five values back to back. A mismatch in any nested
            // field shifts every later read.
            val size = parcel.readInt()
            mutableListOf<QuestionTabSubTab>().apply {
                for (i in 0 until size){
                    add(QuestionTabSubTab(parcel))
                }
            }
        }else {
            null
        },
        if (parcel.readInt() != 0){
            QuestionTabItem(parcel)
        }else {
            null
        },
        if (parcel.readInt() != 0){
            QuestionTabItem(parcel)
        }else {
            null
        },
        if (parcel.readInt() != 0){
            QuestionTabItem(parcel)
        }else {
            null
        }
    ) {
    }

    /**
     * Any change to this order must also be made in the parcel constructor, because nothing in the
     * stream marks field boundaries.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(careerJobId)
        parcel.writeInt(companyQuestionJobId)
        parcel.writeInt(questionJobId)
        parcel.writeInt(if (isShowSubTabClickGuideMask) 1 else 0)
        if (subPageList == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            // An empty list is written as 1 then 0, so it comes back as an empty list rather than
            // null.
            parcel.writeInt(subPageList.size)
            subPageList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // Each of the three tabs has its own flag, so any mix of null and present tabs
        // round-trips.
        if (l1Tab == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            l1Tab.writeToParcel(parcel, flags)
        }
        if (l2Tab == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            l2Tab.writeToParcel(parcel, flags)
        }
        if (l3Tab == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            l3Tab.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the Android framework can find it when rebuilding
     * instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<QuestionTab> {
        override fun createFromParcel(parcel: Parcel): QuestionTab {
            return QuestionTab(parcel)
        }

        override fun newArray(size: Int): Array<QuestionTab?> {
            return arrayOfNulls(size)
        }
    }
}
