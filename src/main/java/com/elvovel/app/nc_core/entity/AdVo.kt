/*
 * Holds one advertisement: its link, image, texts, background colour, time span and a mutable
 * show-day count.
 */
package com.elvovel.app.nc_core.entity

data class AdVo(
    val id: Int = 0,
    val url: String = "",
    val image: String = "",
    val backgroundColor: String = "",
    val title: String = "",
    val subTitle2: String = "",
    val startTime: Long = 0L,
    val endTime: Long = 0L,
    var showDay: Int = 0
)
