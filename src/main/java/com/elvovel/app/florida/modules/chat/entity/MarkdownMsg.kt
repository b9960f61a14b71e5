/*
 * Parcelable markdown message wrapping one required text string with no default.
 */
package com.elvovel.app.florida.modules.chat.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarkdownMsg(
    val text: String
) : Parcelable
