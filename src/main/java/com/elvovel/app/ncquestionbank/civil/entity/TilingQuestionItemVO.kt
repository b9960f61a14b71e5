/*
 * Holds one list row's title, id, bottom text pieces and tags; every field has a default.
 */
package com.elvovel.app.ncquestionbank.civil.entity

import com.elvovel.app.nc_core.entity.tag.NCTagWrapper

data class TilingQuestionItemVO(
    val name: String? = null,
    val id: Int = 0,
    val bottomList: List<String>? = null,
    val commonTags: List<NCTagWrapper<*>>? = null,
) {
}
