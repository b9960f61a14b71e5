/*
 * Carries an interview message's id, title, status and type codes, time, place or platform, link,
 * contacts and job name; numbers default to 0 and strings to empty text.
 */
package com.elvovel.app.nowpick.biz.cChat.entity.message

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatInterviewMsg(
    val id: Int = 0,
    val title: String = "",
    val examStatus: Int = 0,
    val backgroundImage: String = "",
    val interviewTime: String = "",
    val interviewType: Int = 0,
    val platform: String = "",
    val url: String = "",
    val address: String = "",
    val contacts: String = "",
    val jobName: String = "",
) : Parcelable
