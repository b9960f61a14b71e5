/*
 * A parcelable message with a title, selectable options and the id of the chosen option.
 */
package com.elvovel.app.nowpick.biz.cChat.entity.message

import android.os.Parcelable
import com.elvovel.app.messageKit.entity.MsgSingleOption
import kotlinx.parcelize.Parcelize

@Parcelize
data class MsgWithOption(
    val title: String = "",
    val optionList: List<MsgSingleOption>? = null,
    var selectId: Int = 0
) : Parcelable
