/*
 * Holds one first-level job category as a node of an expandable list, with its second-level
 * categories kept in nextQuestionJobInfoList and, after setChildNodeData runs, also in childNode.
 * Parcelable is implemented by hand: writeToParcel writes the fields in declaration order, and the
 * private Parcel constructor, reached through CREATOR, reads them back in that same order.
 * Nullable ints and lists are each preceded by a 0/1 presence flag, so any change to one side must
 * be mirrored on the other.
 */
package com.elvovel.app.florida.modules.question.addquestionbank.model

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
) : BaseExpandNode(), Parcelable {

    /**
     * Copies the second-level items into childNode so the expandable list treats them as children,
     * then collapses the node; if nextQuestionJobInfoList is null, childNode keeps its old value
     * but isExpanded is still reset.
     */
    fun setChildNodeData(){
        nextQuestionJobInfoList?.let {
            childNode = mutableListOf()
            it.forEach {
                childNode?.add(it)
            }
        }
        isExpanded = false
    }

    /**
     * Each readInt() in a condition consumes a presence flag, and the value is read only when that
     * flag is nonzero; for example, flag 1 followed by 7 gives 7, while flag 0 gives null and
     * reads nothing more.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else mutableListOf<JobCategoryTypeSecondLevel>().apply {
            // The size written before the items decides how many second-level items are rebuilt
            // through their own CREATOR.
            repeat(parcel.readInt()) {
                add(JobCategoryTypeSecondLevel.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else mutableListOf<BaseNode>().apply {
            repeat(parcel.readInt()) {
                // Children were written with writeValue, so readValue needs a class loader to
                // resolve their classes before the cast.
                add(parcel.readValue(JobCategoryTypeFirstLevel::class.java.classLoader) as BaseNode)
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(allName)
        if (creatorId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(creatorId)
        }
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (isDel == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(isDel)
        }
        if (level == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(level)
        }
        parcel.writeString(name)
        if (nextQuestionJobInfoList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(nextQuestionJobInfoList.size)
            nextQuestionJobInfoList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (parentId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(parentId)
        }
        if (source == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(source)
        }
        if (childNode == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // childNode is a var, so after the null check it is read with !! because Kotlin does
            // not smart-cast it.
            parcel.writeInt(childNode!!.size)
            childNode!!.forEach {
                parcel.writeValue(it)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static field the Parcelable framework looks
     * up.
     */
    companion object CREATOR : Parcelable.Creator<JobCategoryTypeFirstLevel> {
        override fun createFromParcel(parcel: Parcel): JobCategoryTypeFirstLevel {
            return JobCategoryTypeFirstLevel(parcel)
        }

        override fun newArray(size: Int): Array<JobCategoryTypeFirstLevel?> {
            return arrayOfNulls(size)
        }
    }
}
