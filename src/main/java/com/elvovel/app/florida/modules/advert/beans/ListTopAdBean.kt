package com.elvovel.app.florida.modules.advert.beans

import com.elvovel.app.florida.common.bean.NCCommonItemBean

/**
 * List item for a top-of-list ad, with defaults for every field; when canClose is false,
 * ListTopAdUtil.shouldShow always returns true.
 */
data class ListTopAdBean(
    val adId: Int = 0,
    val browseCount: Int = 0,
    val canClose: Boolean= false,
    val clickCount: Int = 0,
    val imgUrl: String = "",
    val jumpUrl: String = "",
    val needLogin: Boolean = false,
    val title: String = "",
) : NCCommonItemBean
