/*
 * Wraps a list of Question records that defaults to an empty, non-null list.
 */
package com.elvovel.app.florida.modules.bigSearch.bean

data class SearchExamedInfo(
    val questions: List<Question> = listOf()
)
