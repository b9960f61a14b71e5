/*
 * Parsed form of a cached push entry, holding id, timestamp, type and source, plus a fastjson
 * content object that the detail screen reads for its display.
 */
package com.elvovel.app.push.dev.entity

import android.os.Parcelable
import com.alibaba.fastjson.JSONObject
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PTCacheInfo(
    val id: String? = null,
    val timestamp: Long = 0L,
    val type: String? = null,
    val source: String? = null,
    // Not written to the parcel; restored as null
    @IgnoredOnParcel
    val content: JSONObject? = null,
) : Parcelable
