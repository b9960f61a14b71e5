/*
 * Models a first-level job category as an expandable tree node that holds its second-level entries
 * and can be sent between Android components as a Parcel. setChildNodeData fills childNode from
 * the second-level list so the tree can show it. writeToParcel and createFromParcel must match:
 * each nullable field is written as a 0/1 presence flag and then its value, and the reader takes
 * the same fields in the same order.
 */
package com.elvovel.app.ncquestionbank.intelligent.bankpage.usercustom.entity

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

data class JobCategoryTypeFirstLevel(
    val allName: String? = "",
    val creatorId: Int? = 0,
    val id: Int? = 0,
    val isDel: Int? = 0,
    val level: Int? = 0,
    val name: String? = "",
    val nextQuestionJobInfoList: List<JobCategoryTypeSecondLevel>? = null,
    val parentId: Int? = 0,
    val source: Int? = 0,
    override var childNode: MutableList<BaseNode>? = null

): BaseExpandNode(), Parcelable {

    /**
     * Rebuilds childNode as a fresh list from nextQuestionJobInfoList. If that list is null,
     * childNode keeps its old value, but isExpanded is set to false either way.
     */
    fun setChildNodeData() {
        nextQuestionJobInfoList?.let {
            childNode = mutableListOf()
            it.forEach {  secondLevel ->
                childNode?.add(secondLevel)
            }
        }
        isExpanded = false
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(allName)
        // Flag 0 means null and nothing follows it. Flag 1 is followed by the value, so a
        // creatorId of 7 writes 1 and then 7.
        if (creatorId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(creatorId!!)
        }
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id!!)
        }
        if (isDel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(isDel!!)
        }
        if (level == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(level!!)
        }
        dest.writeString(name)
        if (nextQuestionJobInfoList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count comes before the items. Each item writes its fields inline with no flag of
            // its own, so the reader needs the count to know how many items to read.
            dest.writeInt(nextQuestionJobInfoList!!.size)
            nextQuestionJobInfoList!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (parentId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(parentId!!)
        }
        if (source == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(source!!)
        }
        if (childNode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(childNode!!.size)
            childNode!!.forEach {
                // writeValue tags each node with its type so that readValue can rebuild it. Every
                // child must be a type that writeValue accepts.
                dest.writeValue(it)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<JobCategoryTypeFirstLevel> {
        override fun createFromParcel(parcel: Parcel): JobCategoryTypeFirstLevel {
            // Arguments are read in constructor order, which matches the write order above.
            // Reordering either side misaligns every field that follows.
            return JobCategoryTypeFirstLevel(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    MutableList(size) {
                        JobCategoryTypeSecondLevel.CREATOR.createFromParcel(parcel)
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    MutableList(size) {
                        // Each value is cast back to BaseNode, so a value of any other type throws
                        // ClassCastException.
                        parcel.readValue(JobCategoryTypeFirstLevel::class.java.classLoader) as BaseNode
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<JobCategoryTypeFirstLevel?> {
            return arrayOfNulls(size)
        }
    }
}
