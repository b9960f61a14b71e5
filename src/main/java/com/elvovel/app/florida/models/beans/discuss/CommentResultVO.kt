/*
 * Holds a comment's numeric id, its text and optional fastjson detail.
 */
package com.elvovel.app.florida.models.beans.discuss

import com.alibaba.fastjson.JSONObject

data class CommentResultVO(
        var commentId: Int = 0,
        var commentContent: String = "",
        var commentInfo: JSONObject?
)
