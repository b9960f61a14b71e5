/*
 * Comment origin for moments, with type code 74. A click launches the moment screen by uuid, and
 * the content joins the moment text with vote and image labels. bindSubject turns subject names in
 * the content into clickable spans that route to the subject index page.
 */
package com.elvovel.app.florida.common.widget.module.comment.origin

import android.content.Context
import android.os.Bundle

import com.elvovel.app.content_terminal.speed.NCMomentSpeedActivity
import com.elvovel.app.florida.common.bean.ContentComponent
import com.elvovel.app.nc_core.entity.feed.v2.SubjectData

import com.alibaba.android.arouter.launcher.ARouter
import unnamed.SubjectSpanHelper

class MomentCommentOrigin(val context: Context) : AbstractCommentOrigin(context) {
    override fun onClick(data: ContentComponent, toCommentId: Int) {
        // A missing moment uuid is passed as an empty string.
        NCMomentSpeedActivity.launchWithUUID(
            uuid = data.momentData?.uuid ?: "",
            extra = Bundle().apply {
                // The comment id travels as a string extra, not an int.
                putString("toCommentId", toCommentId.toString())
            }
        )
    }

    override fun getTitle(data: ContentComponent): String {
        return data.momentData?.title ?: ""
    }

    override fun getContent(data: ContentComponent): String {
        return (data.momentData?.content ?: "") + getVoteAndImageString(data.voteData, data.momentData?.imgMoment)
    }

    override fun getCommentType(): Int {
        return type
    }

    /**
     * Collects each subject's content as a tag, with null becoming empty, for SubjectSpanHelper to
     * mark. The click callback receives the tapped tag text and looks it up again in the original
     * list.
     */
    private fun addSubjectSpan(content: CharSequence, list: ArrayList<SubjectData>?): CharSequence {
        if (list.isNullOrEmpty()) return content
        val tagList = arrayListOf<String>()
        list.forEach {
            tagList.add(it?.content ?: "")
        }
        return SubjectSpanHelper.getSubjectSpanContent(content, tagList){ value ->
            for (tag in list) {
                // Matches by text, so the first subject with that content wins when names repeat.
                // The break stops navigating a second time.
                if (tag?.content == value) {
                    ARouter.getInstance().build("/feed/subjectIndex")
                        .withString("uuid", tag.uuid ?: "")
                        .withInt("tagType", tag.subjectType ?: 0)
                        .withString("tagId", tag.tagId?.toString() ?: "")
                        .navigation(context)
                    break
                }
            }
        }
    }

    override fun bindSubject(data: ContentComponent, content: CharSequence): CharSequence {
        // Skips span building when there are no subjects and returns the content unchanged.
        return if(!data.subjectData.isNullOrEmpty()) {
            addSubjectSpan(content, data.subjectData)
        } else {
            content
        }
    }

    companion object {
        const val type = 74
    }
}
