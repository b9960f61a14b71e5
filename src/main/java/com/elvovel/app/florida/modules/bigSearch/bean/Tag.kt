/*
 * Tag with a numeric id and name, defaulting to zero and empty.
 */
package com.elvovel.app.florida.modules.bigSearch.bean

data class Tag(
    val id: Int = 0,
    val name: String = ""
)
