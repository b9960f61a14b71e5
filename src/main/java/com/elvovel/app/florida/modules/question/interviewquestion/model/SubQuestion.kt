/*
 * Holds one question's fields as Gson reads them from JSON, with the usedStatus and usedTime keys
 * landing in frequencyLevel and lastTestTime, and lets the record pass between Android components
 * as a Parcelable.
 */
package com.elvovel.app.florida.modules.question.interviewquestion.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlin.jvm.Transient

/**
 * Parcelize writes each primary-constructor property to the parcel, and collectState and
 * parentTagId are the only ones that can change after construction.
 */
@Parcelize
data class SubQuestion(
    var collectState: Int? = 0,
    val companyInfo: List<CompanyInfo>? = null,
    val diffculty: Int? = null,
    val followNum: Int? = null,
    val interviewNum: Int? = null,
    val name: String? = null,
    val questionCategory: String? = null,
    val questionId: Int? = null,
    val questionJobId: Int? = null,
    val questionNumber: Int? = null,
    val replyNum: Int? = null,
    val shareUrl: String? = null,
    val viewTotalNum: Int? = null,
    @SerializedName("usedStatus")
    val frequencyLevel: Int? = null,
    @SerializedName("usedTime")
    val lastTestTime: String? = null,
    // not serialized by Gson, but still written to the parcel
    @Transient
    var parentTagId: String? = null,
) : Parcelable
