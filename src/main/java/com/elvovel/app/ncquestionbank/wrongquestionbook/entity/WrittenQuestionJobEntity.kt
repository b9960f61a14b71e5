/*
 * Immutable record of a job id, name and isUserCareerJob flag, made Parcelable through @Parcelize.
 */
package com.elvovel.app.ncquestionbank.wrongquestionbook.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WrittenQuestionJobEntity(
    val id: String = "0",
    val name: String = "",
    val isUserCareerJob: Boolean = false,
) : Parcelable
