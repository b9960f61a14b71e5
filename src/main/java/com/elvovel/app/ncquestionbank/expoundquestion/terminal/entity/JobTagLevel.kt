/*
 * Parcelable job tag with optional id, level and name, all null by default.
 */
package com.elvovel.app.ncquestionbank.expoundquestion.terminal.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class JobTagLevel(
    val id: Int? = null,
    val level: Int? = null,
    val name: String? = null
):Parcelable
