/*
 * Holds one search suggestion's name, type, display color, router target and extra key-value info.
 */
package com.elvovel.app.florida.modules.bigSearch.bean

data class SearchSug(
    val name: String? = null,
    val type: String? = null,
    val typeName: String? = null,
    val colorApp: String? = null,
    val router: String? = null,
    val extraInfo: Map<String, Any?>? = null
)
