/*
 * A question record that can travel through an Android Parcel and also serves as a common list
 * item and a search wrapper. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * exactly the same order, so any field added to one needs the same change in the other. The
 * mutable keyword carries search text alongside the fixed question data.
 */
package com.elvovel.app.florida.common.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class QuestionV2(
    /**
     * 题干id<br/>
     */
    val id: String? = null,
    /**
     * 题目唯一标识<br/>
     */
    val uuid: String? = null,
    /**
     * 题干
     */
    val title: String? = null,
    val type: Int = 0,
    /**
     * 题目类型<br/>
     */
    val typeStr: String? = null,
    /**
     * 题目内容<br/>
     */
    val content: String? = null,
    /**
     * 题目答案
     */
    val answer: String? = null,
    val tags: List<QuestionTag?>? = null,
    /**
     * 浏览量
     */
    val viewCount: Int = 0,
    /**
     * 评论数
     */
    val commentCount: Int = 0,
    /**
     * 关注数
     */
    val followCount: Int = 0,
    // 仅做搜索使用
    override var keyword: String? = null
): Parcelable, NCCommonItemBean, ISearchWrapper {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(uuid)
        out.writeString(title)
        out.writeInt(type)
        out.writeString(typeStr)
        out.writeString(content)
        out.writeString(answer)
        // A null list is written as flag 0. Otherwise the flag is 1, then the size, then a 0/1
        // presence flag per tag. For example, [tagA, null] writes 1, 2, 1, tagA's fields, 0.
        if (tags == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(tags.size)
            for (tag in tags) {
                if (tag == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    // The tag's fields are written inline. QuestionTag's parcelize creator reads
                    // them back, so both must use the same layout.
                    tag.writeToParcel(out, flags)
                }
            }
        }
        out.writeInt(viewCount)
        out.writeInt(commentCount)
        out.writeInt(followCount)
        // keyword comes last and is read back as the final constructor argument.
        out.writeString(keyword)
    }

    companion object CREATOR: Parcelable.Creator<QuestionV2> {
        override fun createFromParcel(`in`: Parcel): QuestionV2 {
            val id: String? = `in`.readString()
            val uuid: String? = `in`.readString()
            val title: String? = `in`.readString()
            val type: Int = `in`.readInt()
            val typeStr: String? = `in`.readString()
            val content: String? = `in`.readString()
            val answer: String? = `in`.readString()
            // A flag of 0 restores a null list. A flag of 1 with count 0 restores an empty list,
            // so null and empty stay distinct.
            val hasTags: Int = `in`.readInt()
            val tags: List<QuestionTag?>? = if (hasTags == 0) {
                null
            } else {
                val tagCount: Int = `in`.readInt()
                val list: ArrayList<QuestionTag?> = ArrayList(tagCount)
                for (i in 0 until tagCount) {
                    val tagFlag: Int = `in`.readInt()
                    // A tag flag of 0 restores a null entry in the list.
                    list.add(if (tagFlag == 0) null else parcelableCreator<QuestionTag>().createFromParcel(`in`))
                }
                list
            }
            val viewCount: Int = `in`.readInt()
            val commentCount: Int = `in`.readInt()
            val followCount: Int = `in`.readInt()
            // keyword is read here, after the counts, in the position where writeToParcel wrote
            // it.
            return QuestionV2(id, uuid, title, type, typeStr, content, answer, tags, viewCount, commentCount, followCount, `in`.readString())
        }

        override fun newArray(size: Int): Array<QuestionV2?> {
            return arrayOfNulls(size)
        }
    }
}
