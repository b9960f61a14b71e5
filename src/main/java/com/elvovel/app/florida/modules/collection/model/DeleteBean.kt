/*
 * Wraps a single boolean result, false when not supplied.
 */
package com.elvovel.app.florida.modules.collection.model

data class DeleteBean(val result: Boolean = false)
