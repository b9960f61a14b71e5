/*
 * Holds one second-level job category as an expandable tree node whose children are third-level
 * categories, and lets it cross Android process or screen boundaries as a Parcelable.
 * setChildNodeData copies the third-level list into childNode, ticking the entries the user has
 * already chosen. writeToParcel and CREATOR.createFromParcel must read and write the same fields
 * in the same order.
 */
package com.elvovel.app.ncquestionbank.intelligent.bankpage.usercustom.entity

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

data class JobCategoryTypeSecondLevel(
    val allName: String? = "",
    val creatorId: Int? = 0,
    val id: Int? = 0,
    val isDel: Int? = 0,
    val level: Int? = 0,
    val name: String? = "",
    val nextQuestionJobInfoList: List<JobCategoryTypeThirdLevel>? = null,
    val parentId: Int? = 0,
    val source: Int? = 0,
    override var childNode: MutableList<BaseNode>? = null
): BaseExpandNode(), Parcelable {
    /**
     * Does nothing to childNode when nextQuestionJobInfoList is null; otherwise replaces childNode
     * with the same third-level objects, so marking one selected also changes it inside
     * nextQuestionJobInfoList.
     */
    fun setChildNodeData(userSelectList: List<UserIntelligentSimple>?) {
        nextQuestionJobInfoList?.run {
            childNode = mutableListOf()
            this.forEach { thirdLevel ->
                if (!userSelectList.isNullOrEmpty()) {
                    userSelectList.forEach {
                        // Compares each child against every user selection. A match sets selected
                        // to true, but nothing here sets it back to false, so an earlier true
                        // stays.
                        if (thirdLevel.id == it.questionJobId) {
                            thirdLevel.selected = true
                        }
                    }
                }
                // Every third-level entry is added whether or not it matched, keeping the list
                // order.
                childNode?.add(thirdLevel)
            }
        }
        // The node always starts collapsed after its children are rebuilt.
        isExpanded = false
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(allName)
        // Each nullable Int is written as a presence flag and then its value. For example, id = 5
        // gives the ints 1, 5, and a null id gives only 0.
        if (creatorId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val sitUsrId = creatorId
            parcel.writeInt(sitUsrId)
        }
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val idValue = id
            parcel.writeInt(idValue)
        }
        if (isDel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val tmpIsDel = isDel
            parcel.writeInt(tmpIsDel)
        }
        if (level == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val tmpLevel = level
            parcel.writeInt(tmpLevel)
        }
        parcel.writeString(name)
        if (nextQuestionJobInfoList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The list is written as flag, size, then each item's own parcel form, so
            // createFromParcel can read back exactly size items.
            nextQuestionJobInfoList.let { parcel.writeInt(it.size) }
            nextQuestionJobInfoList?.let { for (item in it) item.writeToParcel(parcel, flags) }
        }
        if (parentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val parentValue = parentId
            parcel.writeInt(parentValue)
        }
        if (source == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val sourceValue = source
            parcel.writeInt(sourceValue)
        }
        if (childNode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            childNode.let { parcel.writeInt(it!!.size) }
            // Nodes go through writeValue, so each one has to be a type Parcel can write.
            childNode?.let { for (item in it) parcel.writeValue(item) }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<JobCategoryTypeSecondLevel> {
        override fun createFromParcel(parcel: Parcel): JobCategoryTypeSecondLevel {
            val allName = parcel.readString()
            // The reads follow the write order exactly. Any field added to or moved in
            // writeToParcel must change here the same way.
            val creatorId = if (parcel.readInt() == 0) null else parcel.readInt()
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val isDel = if (parcel.readInt() == 0) null else parcel.readInt()
            val level = if (parcel.readInt() == 0) null else parcel.readInt()
            val name = parcel.readString()
            val nextQuestionJobInfoList: MutableList<JobCategoryTypeThirdLevel>? = if (parcel.readInt() == 0) null else mutableListOf<JobCategoryTypeThirdLevel>().apply {
                repeat(parcel.readInt()) { this.add(JobCategoryTypeThirdLevel.CREATOR.createFromParcel(parcel)) }
            }
            val parentId = if (parcel.readInt() == 0) null else parcel.readInt()
            val source = if (parcel.readInt() == 0) null else parcel.readInt()
            val childNode: MutableList<BaseNode>? = if (parcel.readInt() == 0) null else mutableListOf<BaseNode>().apply {
                // Each value is read with this class's loader and cast to BaseNode. A value of
                // another type throws ClassCastException.
                repeat(parcel.readInt()) { this.add(parcel.readValue(JobCategoryTypeSecondLevel::class.java.classLoader) as BaseNode) }
            }
            return JobCategoryTypeSecondLevel(
                allName,
                creatorId,
                id,
                isDel,
                level,
                name,
                nextQuestionJobInfoList,
                parentId,
                source,
                childNode
            )
        }

        override fun newArray(size: Int): Array<JobCategoryTypeSecondLevel?> = arrayOfNulls(size)
    }
}
