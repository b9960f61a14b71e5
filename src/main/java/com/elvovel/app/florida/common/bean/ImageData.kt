/*
 * Holds an image's alt text, pixel height and width, and source.
 */
package com.elvovel.app.florida.common.bean

data class ImageData(
    val alt: String = "",
    val height: Int = 0,
    val width: Int = 0,
    val src: String = "",
)
