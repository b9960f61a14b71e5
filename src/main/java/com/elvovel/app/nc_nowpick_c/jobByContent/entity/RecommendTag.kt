/*
 * Holds a tag's color, content and router strings, each nullable and defaulting to null.
 */
package com.elvovel.app.nc_nowpick_c.jobByContent.entity

data class RecommendTag(
        val color: String? = null,
        val content: String? = null,
        val router: String? = null
)
