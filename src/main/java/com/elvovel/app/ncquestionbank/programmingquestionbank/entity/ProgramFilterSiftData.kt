/*
 * Holds a topic id, a selected count and a map of filter values.
 */
package com.elvovel.app.ncquestionbank.programmingquestionbank.entity

data class ProgramFilterSiftData(
    val topicId: Int? = null,
    val selectedCount: Int? = 0,
    val filterValues: HashMap<String, Any> = hashMapOf()
)
