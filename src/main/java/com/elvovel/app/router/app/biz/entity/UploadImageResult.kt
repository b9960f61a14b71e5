/*
 * Parcelable record describing one uploaded file: its URL, pixel width and height, and original
 * name.
 */
package com.elvovel.app.router.app.biz.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UploadImageResult(
    val url: String? = null,
    var width: Int = 0,
    var height: Int = 0,
    val originName: String? = null
) : Parcelable
