/*
 * Parcelable rich-text message holding a nullable list of RouterTextPeriod segments, null by
 * default.
 */
package com.elvovel.app.florida.modules.chat.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.elvovel.app.nc_core.framework.routerText.RouterTextPeriod

@Parcelize
data class ChatRichTextMsg (
    val richTextList: ArrayList<RouterTextPeriod>? = null,
) : Parcelable
