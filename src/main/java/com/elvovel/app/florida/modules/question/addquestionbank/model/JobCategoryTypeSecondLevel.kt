/*
 * Models one second-level node of a three-level job category tree used to add question banks, and
 * plugs it into the adapter library's expandable tree by extending BaseExpandNode.
 * setChildNodeData turns the nested third-level list into the node's children, marks the entries
 * the user already holds as selected, and collapses the node. writeToParcel and
 * CREATOR.createFromParcel must stay in lockstep: both walk the same fields in the same fixed
 * order, and each nullable field travels as a presence flag followed by its value.
 */
package com.elvovel.app.florida.modules.question.addquestionbank.model

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.elvovel.app.florida.modules.homeQuestionBankV2.bean.UserIntelligentSimple
import kotlinx.parcelize.parcelableCreator

/**
 * describe: ${添加题库}
 */
data class JobCategoryTypeSecondLevel(
    val allName: String? = "",
    val creatorId: Int? = 0,
    val id: Int? = 0,
    val isDel: Int? = 0,
    val level: Int? = 0,
    val name: String? = "",
    val nextQuestionJobInfoList: List<JobCategoryTypeThirdLevel>? =null,
    val parentId: Int? = 0,
    val source: Int? = 0,
    override var childNode: MutableList<BaseNode>? = null
) : BaseExpandNode(),Parcelable {

    /**
     * Field order here is the wire format; any reorder or addition must be mirrored in
     * createFromParcel or every later read shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(allName)
        // A null Int writes only a 0 flag; a value such as 12 writes 1 then 12, so the reader
        // reads the value only after a nonzero flag.
        if(creatorId==null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(creatorId)
        }
        if(id==null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if(isDel==null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(isDel)
        }
        if(level==null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(level)
        }
        parcel.writeString(name)
        // The list is sent as a flag, then its size, then each item's own fields with no type tag,
        // which is why the reader calls the third-level creator directly for each item.
        if (nextQuestionJobInfoList==null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(nextQuestionJobInfoList.size)
            nextQuestionJobInfoList.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
        if(parentId==null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(parentId)
        }
        if(source==null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(source)
        }
        // Children go through writeValue, which tags each entry with its type so readValue can
        // rebuild it; the expanded state is not part of the parcel.
        if(childNode==null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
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
     * Rebuilds childNode from nextQuestionJobInfoList, keeping its order; if that list is null,
     * childNode is left as it was.
     */
    fun setChildNodeData(
        userIntelligentSimplelist:List<UserIntelligentSimple>?
    ){
        if (nextQuestionJobInfoList != null) {
            childNode = mutableListOf()
            nextQuestionJobInfoList.forEach {
                // Example: third-level ids 5 and 7 with one record whose questionJobId is 7 mark
                // only 7 as selected; both are added. Selection is only ever set to true here,
                // never cleared.
                if(userIntelligentSimplelist!=null && userIntelligentSimplelist.isNotEmpty()){
                    userIntelligentSimplelist.forEach {userIntelligentSimple->
                        if(it.id== userIntelligentSimple.questionJobId){
                            it.selected =true
                        }
                    }
                }
                childNode?.add(it)
            }
        }
        // Runs even when no children were built, so the node always starts collapsed.
        isExpanded = false
    }

    companion object CREATOR : Parcelable.Creator<JobCategoryTypeSecondLevel> {
        override fun createFromParcel(parcel: Parcel): JobCategoryTypeSecondLevel {
            val allName = parcel.readString()
            // Each nullable Int consumes one flag and, only when the flag is nonzero, one more
            // int, matching the writer.
            val creatorId = if (parcel.readInt() == 0) null else parcel.readInt()
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val isDel = if (parcel.readInt() == 0) null else parcel.readInt()
            val level = if (parcel.readInt() == 0) null else parcel.readInt()
            val name = parcel.readString()
            var nextQuestionJobInfoList: MutableList<JobCategoryTypeThirdLevel>? = null
            // A zero flag means the list was null on the writing side, so no size or items follow.
            if(parcel.readInt()!=0){
                val size = parcel.readInt()
                val list = ArrayList<JobCategoryTypeThirdLevel>(size)
                repeat(size) {
                    list.add(
                        parcelableCreator<JobCategoryTypeThirdLevel>().createFromParcel(parcel),
                    )
                }
                nextQuestionJobInfoList = list
            }
            val parentId = if (parcel.readInt() == 0) null else parcel.readInt()
            val source = if (parcel.readInt() == 0) null else parcel.readInt()
            var childNode: MutableList<BaseNode> ? =null
            if(parcel.readInt()!=0){
                val size = parcel.readInt()
                val list = ArrayList<BaseNode>(size)
                repeat(size){
                    // Each child is read with this class's class loader and cast to BaseNode; the
                    // count read above fixes how many are taken.
                    list.add(parcel.readValue(JobCategoryTypeSecondLevel::class.java.classLoader) as BaseNode)
                }
                childNode = list
            }
            return JobCategoryTypeSecondLevel(
                allName,
                creatorId,
                id,
                isDel,
                level,
                name,
                nextQuestionJobInfoList ,
                parentId,
                source,
                childNode
            )
        }

        /**
         * Creates an empty array of the requested size for Parcelable array handling.
         */
        override fun newArray(size: Int): Array<JobCategoryTypeSecondLevel?> {
            return arrayOfNulls(size)
        }
    }

}
