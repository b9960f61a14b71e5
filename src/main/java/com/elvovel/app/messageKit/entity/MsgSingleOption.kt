/*
 * Parcelable option record holding display text, selected text, router string, id and a text
 * color.
 */
package com.elvovel.app.messageKit.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MsgSingleOption(
    val selectedText: String = "",
    val router: String = "",
    val id: Int = 0,
    val textColor: String = "#555555",
    val text: String = ""
) : Parcelable
