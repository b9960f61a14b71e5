package com.elvovel.app.florida.modules.userInfo.dialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 引导修改对话框的提示语修改
 * @property updateHeader 没有头像时的修改引导
 * @property from 头像，昵称设置的源头，用于数据上报
 */
@Parcelize
data class NameHeaderUpdateInfo(
    val updateHeader: Boolean = true,
    val updateNickname: Boolean = true,
    val from: String = ""
): Parcelable
