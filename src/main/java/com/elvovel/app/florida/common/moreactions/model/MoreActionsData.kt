package com.elvovel.app.florida.common.moreactions.model

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.common.share.ShareData

/**
 * 更多Actions数据类
 */
data class MoreActionsData(
    // 透传后台给出的数据
    var originData: JSONObject? = null,
    val share: ShareData? = null,
    val moreActions: List<ParentAction>? = listOf()
)
