/*
 * Immutable, serializable job entry holding ids, a name and a level that defaults to 3 when
 * omitted.
 */
package com.elvovel.app.florida.models.beans.profile

import java.io.Serializable

/**
 * Description: 求职意向
 */
data class CareerJob(
        val creatorId: Int = 0,
        val id: Int = 0,
        val level: Int = 3,
        val name: String = "",
        val parentId: Int = 0
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
