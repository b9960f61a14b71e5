/*
 * Result page subtype that adds a tag list, which stays null unless supplied.
 */
package com.elvovel.app.florida.modules.bigSearch.bean

data class SearchAllResultPage(
    val tag: List<SearchTag>? = null
) : SearchResultPage()
