/*
 * Carries a comment's id and content plus an optional raw JSON detail object.
 */
package com.elvovel.app.nc_core.entity

import com.alibaba.fastjson.JSONObject

data class CommentResultVO(
        var commentId: Int = 0,
        var commentContent: String = "",
        var commentInfo: JSONObject?
)
