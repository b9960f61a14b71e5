/*
 * Models one node of a question-item tree, since childList nests items of this same type.
 */
package com.elvovel.app.ncquestionbank.wrongquestionbook.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelizing also writes the whole childList subtree.
 */
@Parcelize
data class IntelliQuestionItemEntity(
    val id: String = "0",
    val title: String = "",
    var wrongTotal: Int = 0,
    var childList: List<IntelliQuestionItemEntity> = listOf(),
    var expanded: Boolean = false,
): Parcelable
