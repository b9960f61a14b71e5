/*
 * Carries a message's id and type through a Parcel; both default to null.
 */
package com.elvovel.app.nowpick.biz.candidates.candidatesvo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SendMsgVo(
    val messageId: Long? = null,//消息id
    val type: Int? = null,//消息类型
) : Parcelable
