/*
 * Pairs a questionJobId with its jobName as an immutable value that @Parcelize makes Parcelable.
 */
package com.elvovel.app.ncquestionbank.wrongquestionbook.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IntelliQuestionJobEntity(
    val questionJobId: String = "0",
    val jobName: String = "",
): Parcelable
