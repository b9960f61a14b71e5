/*
 * Parcelable pair of field and name, both nullable and defaulting to empty strings.
 */
package com.elvovel.app.florida.modules.question.interviewquestion.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Order(
    val field: String? = "",
    val name: String? = ""
) : Parcelable
