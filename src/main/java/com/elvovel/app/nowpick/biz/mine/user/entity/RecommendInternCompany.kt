/*
 * Serializable holder for one recommended internship company; every field has a default, and
 * category is untyped, defaulting to an empty map.
 */
package com.elvovel.app.nowpick.biz.mine.user.entity

import java.io.Serializable

/**
 * 推荐实习公司
 */
data class RecommendInternCompany(
    val tagId: String = "0",
    val category: Any = HashMap<String, Any>(),
    val companyName: String = "",
    val detail: String = "",
): Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
