/*
 * Bundles a feed id with a source id and source type; all three are required.
 */
package com.elvovel.app.florida.modules.userPage.bean

data class NewBody(
    val feedId: Int,
    val sourceId: Int,
    val sourceType: Int
)
