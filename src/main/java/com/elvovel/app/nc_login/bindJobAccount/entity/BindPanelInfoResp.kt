/*
 * Bind panel data that combines header items, delivery counts, the verification-code length and
 * the introduction page URL. Every field is nullable or defaults to zero.
 */
package com.elvovel.app.nc_login.bindJobAccount.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BindPanelInfoResp(
    // 上传数据面板的头部信息项列表
    val items: MutableList<BindPanelHeaderItem>? = null,
    val oneDeliverCount: BindPanelDeliverCountInfo? = null,
    // 验证码的位数
    val verifyCodeLength: Int = 0,
    // 引导说明页 H5
    val introductionPageUrl: String? = null
) : Parcelable
