/*
 * Immutable request fields, where only location may be null.
 */
package com.elvovel.app.florida.modules.homePageV2.bean

class RecommendBlackRequestBean(
    val entityId: Long,
    val entityType: Int,
    val location: String?,
    val reasonType: Int
)
