/*
 * Comment origin with type code 2 and an empty title. A click opens the comment/item hybrid page
 * with the comment's identifiers, and its content is the comment's plain text followed by image
 * labels.
 */
package com.elvovel.app.florida.common.widget.module.comment.origin

import android.content.Context

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.common.bean.ContentComponent

import unnamed.WebPageOpener

class LevelCommentOrigin(val context: Context) : AbstractCommentOrigin(context) {
    override fun onClick(data: ContentComponent, toCommentId: Int) {
        WebPageOpener.openHybridPage(
            context = context,
            path = "comment/item",
            params = JSONObject().apply {
                // A missing comment puts null for id and entityType.
                put("id", data.comment?.id)
                put("entityType", data.comment?.entryType)
                put("toCommentId", toCommentId)
                put("vcid", "MyComment")
                // Kotlin's toString on a null entryId produces the text "null" rather than
                // omitting the key.
                put("entityId", data.comment?.entryId.toString())
            }
        )
    }


    override fun getContent(data: ContentComponent): String {
        // No vote data is passed, so only image labels are appended.
        return (data.comment?.pureText ?: "") + getVoteAndImageString(imgList = data.comment?.images)
    }

    override fun getTitle(data: ContentComponent): String {
        return ""
    }

    override fun getCommentType(): Int {
        return type
    }

    companion object {
        const val type = 2
    }
}
