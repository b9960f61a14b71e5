/*
 * Holds one category record as a tree node that can be passed through a Parcel, with a mutable
 * selected flag for UI state.
 */
package com.elvovel.app.florida.modules.question.addquestionbank.model

import android.os.Parcelable
import com.chad.library.adapter.base.entity.node.BaseNode
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * RawValue makes Parcelize write the child list with generic value writing; the list defaults to
 * null, so the node has no children.
 */
@Parcelize
data class JobCategoryTypeThirdLevel(
    val allName: String? = "",
    val creatorId: Int? = 0,
    val id: Int? = 0,
    val isDel: Int? = 0,
    val level: Int? = 0,
    val name: String? = "",
    val parentId: Int? = 0,
    val source: Int? = 0,
    var selected: Boolean = false,
    override val childNode: MutableList<@RawValue BaseNode>? = null
) : BaseNode(), Parcelable
