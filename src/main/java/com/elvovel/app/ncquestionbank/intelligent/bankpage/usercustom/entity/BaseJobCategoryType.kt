/*
 * Holds one job category from a layered category response and adapts it into an expandable node
 * for a node-based list adapter. Parcelize lets it be passed between components, with childNode
 * marked raw. setChildNodeData fills childNode from the nested category list, flags the entries
 * the user already chose, and collapses the node.
 */
package com.elvovel.app.ncquestionbank.intelligent.bankpage.usercustom.entity

import android.os.Parcelable
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * "resultLayered": [
 *         {
 *             "allName": "teacher/kindergarten/comprehensive quality",
 *             "creatorId": 0,
 *             "id": 1,
 *             "isDel": 0,
 *             "level": 2,
 *             "name": "comprehensive quality",
 *             "nextQuestionJobInfoList": [],
 *             "parentId": 4,
 *             "source": 0
 *         },
 */
@Parcelize
data class BaseJobCategoryType(
    val allName: String? = "",
    val creatorId: Int? = 0,
    val id: Int? = 0,
    val isDel: Int? = 0,
    val level: Int? = 0,
    val name: String? = "",
    val nextQuestionJobInfoList: MutableList<BaseJobCategoryType>? = null,
    val parentId: Int? = 0,
    val source: Int? = 0,
    override var childNode: @RawValue MutableList<BaseNode>? = null,
    var selected: Boolean = false
) : BaseExpandNode(), Parcelable {

    /**
     * A child is flagged when its id equals any chosen entry's questionJobId. For example, chosen
     * ids [3] and children [1, 3] flag only the second. Flags that are already true are never
     * cleared.
     */
    fun setChildNodeData(choosenList: List<UserIntelligentSimple>?) {
        nextQuestionJobInfoList?.let { list ->
            childNode = arrayListOf()
            list.forEach {
                choosenList?.let { list ->
                    if (list.isNotEmpty()) {
                        list.forEach { sub ->
                            if (it.id == sub.questionJobId) {
                                it.selected = true
                            }
                        }
                    }
                }
                // Every child is added whether or not it matched, so both lists hold the same
                // objects.
                childNode?.add(it)
            }
        }
        // The node is collapsed even when it has no children.
        isExpanded = false
    }

}
