/*
 * Bundles three non-null CareerJob entries, in fields level1 to level3, into one serializable
 * value.
 */
package com.elvovel.app.florida.models.beans.profile

import java.io.Serializable

/**
 * Description: 聘任职位
 */
data class NPJob(
        val level1: CareerJob,
        val level2: CareerJob,
        val level3: CareerJob
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
