/*
 * Models a parcelable, expandable tree node whose children come from nextQuestionJobInfoList.
 * setChildNodeData rebuilds childNode from that list, marks each matching child as selected, and
 * leaves the node collapsed.
 */
package com.elvovel.app.florida.modules.question.addquestionbank.model

import android.os.Parcelable
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.elvovel.app.florida.modules.homeQuestionBankV2.bean.UserIntelligentSimple
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class BaseJobCategoryType(
    val allName: String? = "",
    val creatorId: Int? = 0,
    val id: Int? = 0,
    val isDel: Int? = 0,
    val level: Int? = 0,
    val name: String? = "",
    val nextQuestionJobInfoList: List<BaseJobCategoryType>? = null,
    val parentId: Int? = 0,
    val source: Int? = 0,
    override var childNode: MutableList<@RawValue BaseNode>?  = null,
    var selected: Boolean = false
) : BaseExpandNode() , Parcelable{

    fun setChildNodeData(bannedList: List<UserIntelligentSimple>?){
        // If the list is null, childNode keeps whatever value it already had.
        if(nextQuestionJobInfoList != null){
            // Replacing the list means repeated calls do not add duplicate children.
            childNode = mutableListOf()
            nextQuestionJobInfoList.forEach {
                bannedList?.forEach { item ->
                    if(it.id == item.questionJobId){
                        it.selected = true
                    }
                }
                // The same child objects from nextQuestionJobInfoList become the nodes, so their
                // selected flags are shared.
                childNode?.add(it)
            }
        }
        isExpanded = false // collapsed by default
    }
}
