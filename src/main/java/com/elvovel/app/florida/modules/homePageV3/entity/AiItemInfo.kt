/*
 * Parcelable record in which every field is nullable and defaults to null, so an instance can be
 * built from any subset of fields.
 */
package com.elvovel.app.florida.modules.homePageV3.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AiItemInfo(
    val id: String? = null,
    val roomId: String? = null,
    val logo: String? = null,
    val name: String? = null,
    val questionNum: Int? = null,
    val year: Int? = null,
    val interviewTotalTime: Int? = null,
    val firstPrepareTime: Int? = null,
    val firstRecordTime: Int? = null,
) : Parcelable
