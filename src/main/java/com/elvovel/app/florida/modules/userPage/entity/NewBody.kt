/*
 * Carries a feed id together with its source id and source type code.
 */
package com.elvovel.app.florida.modules.userPage.entity

data class NewBody(
    val feedId: Int,
    val sourceId: Int,
    val sourceType: Int
)
