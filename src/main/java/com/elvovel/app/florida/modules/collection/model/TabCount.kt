/*
 * Pairs a tab type with its count; both default to 0.
 */
package com.elvovel.app.florida.modules.collection.model

data class TabCount(val tabType: Int = 0, val count: Int = 0)
