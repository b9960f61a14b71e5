/*
 * Defines the shared contract for comment sources: subclasses supply the title, content, type code
 * and click handling for a ContentComponent. They may override bindSubject to decorate the content
 * text. getVoteAndImageString builds a label suffix that subclasses append to their content.
 */
package com.elvovel.app.florida.common.widget.module.comment.origin

import android.content.Context

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.bean.ContentComponent
import com.elvovel.app.florida.common.bean.UserComment
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.ItemCommonCommentBinding
import com.elvovel.app.nc_core.entity.feed.v2.VoteData

abstract class AbstractCommentOrigin(context: Context) {
    /**
     * Adds the vote label once if voteData is non-null, then the image label once per list entry.
     * For example, a vote plus three images gives the vote label followed by three image labels.
     * When both are absent, no text is added.
     */
    fun getVoteAndImageString(voteData: VoteData? = null, imgList: List<Any?>? = null): String{
        var text = ""
        voteData?.let {
            text += ValuesUtils.getString(R.string.comment_card_vote_text)
        }
        if(!imgList.isNullOrEmpty()){
            // Repeats by list size, so null entries in imgList still count as images.
            text += ValuesUtils.getString(R.string.comment_card_image_text).repeat(imgList.size)
        }
        return text
    }
    /**
     * 绑定主题，自定义的主题需要override，并设置text导航
     */
    open fun bindSubject(data: ContentComponent, content: CharSequence): CharSequence {
        return content
    }
    /**
     * 点击事件处理
     */
    abstract fun onClick(contentComponent: ContentComponent, toCommentId: Int)
    /**
     * 获取资源标题
     */
    abstract fun getTitle(data: ContentComponent): String
    /**
     * 获取资源内容
     */
    abstract fun getContent(data: ContentComponent): String
    /**
     * 获取资源类型
     */
    abstract fun getCommentType(): Int
    /**
     * 获取资源构造器
     */
    fun getConstructor(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemCommonCommentBinding>,
        data: UserComment
    ): Boolean{
        return false
    }
}
