/*
 * Holds a list of knowledge point strings, defaulting to an empty list.
 */
package com.elvovel.app.florida.modules.homeQuestionBank.bean

data class KnowledgePointsBean(
    val knowledgePointList: List<String> = emptyList()
)
