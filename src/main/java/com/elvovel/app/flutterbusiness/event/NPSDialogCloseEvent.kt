/*
 * Parcelable flag sent when a dialog closes; submit defaults to false.
 */
package com.elvovel.app.flutterbusiness.event

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NPSDialogCloseEvent(var submit: Boolean = false) : Parcelable
