package com.elvovel.app.florida.common.widget.module.comment.origin

import android.content.Context
import android.os.Bundle
import com.elvovel.app.content_terminal.speed.NCContentSpeedActivity
import com.elvovel.app.florida.common.bean.ContentComponent

/**
 * Comments made on a post: the card shows the post's title and text, and a tap opens the post at
 * the comment.
 */
class PostCommentOrigin(val context: Context) : AbstractCommentOrigin(context) {

    override fun onClick(data: ContentComponent, toCommentId: Int) {
        val content = data.contentData
        // Missing post data gives empty ids. The comment to jump to travels as a string extra
        // under "toCommentId".
        NCContentSpeedActivity.launch(
            id = content?.id ?: "",
            feedContent = null,
            logId = "",
            trackId = "",
            entityId = content?.entityId ?: "",
            dolphin = "",
            extra = Bundle().apply { putString("toCommentId", toCommentId.toString()) },
        )
    }

    override fun getTitle(data: ContentComponent): String = data.contentData?.title ?: ""

    override fun getContent(data: ContentComponent): String =
        (data.contentData?.content ?: "") + getVoteAndImageString(data.voteData, data.contentData?.contentImageUrls)

    /**
     * Always the post entity type.
     */
    override fun getCommentType(): Int = type

    companion object {
        /** The entity type of a post (discussion post). */
        const val type = 8
    }
}
