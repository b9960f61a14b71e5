/*
 * Wraps a single attestationResult integer, which is zero when not supplied.
 */
package com.elvovel.app.florida.models.beans.profile

data class SchoolLocationVo(
        val attestationResult: Int = 0
)
