/*
 * Models a question list item that also carries a mutable search keyword, and sends every
 * constructor field, the keyword included, through a Parcel. writeToParcel and createFromParcel
 * walk the fields in one fixed order. The tag list is nested as a presence flag and a count, then
 * a flag and the QuestionTag's own parcel data for each element, so both methods must change
 * together. Because keyword is in the primary constructor, setKeyword changes what equals and
 * hashCode report for this data class.
 */
package com.elvovel.app.ncquestionbank.common.entity

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.nc_core.entity.feed.common.ISearchWrapper
import com.elvovel.app.nc_core.entity.feed.common.NCExtraCommonItemBean

data class ListQuestion(
    val id: String? = null,
    val uuid: String? = null,
    val title: String? = null,
    val type: Int = 0,
    val subType: Int = 0,
    val typeStr: String? = null,
    val content: String? = null,
    val answer: String? = null,
    val tags: List<QuestionTag?>? = null,
    val viewCount: Int = 0,
    val commentCount: Int = 0,
    val followCount: Int = 0,
    private var keyword: String? = null,
) : NCExtraCommonItemBean(), Parcelable, ISearchWrapper {
    /**
     * These ISearchWrapper accessors read and replace the private keyword in place, so the same
     * instance is changed rather than copied.
     */
    override fun getKeyword(): String? = keyword
    override fun setKeyword(keyword: String?) { this.keyword = keyword }
    /**
     * This is false only when type equals QuestionType.ANSWER.type and subType equals
     * QuestionSubType.AI.type; if either one differs, it is true.
     */
    val isInteractive: Boolean
        get() = type != QuestionType.ANSWER.type || subType != QuestionSubType.AI.type

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(uuid)
            writeString(title)
            writeInt(type)
            writeInt(subType)
            writeString(typeStr)
            writeString(content)
            writeString(answer)
            // A null list writes a lone 0. Otherwise the writer puts 1, the size, then each
            // element as 0 for null or 1 followed by its fields; for example, [tagA, null] gives
            // 1, 2, 1, tagA's data, 0.
            if (tags == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(tags.size)
                tags.forEach {
                    if (it == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        it.writeToParcel(dest, flags)
                    }
                }
            }
            writeInt(viewCount)
            writeInt(commentCount)
            writeInt(followCount)
            writeString(keyword)
        }
    }

    companion object CREATOR : Parcelable.Creator<ListQuestion> {
        override fun createFromParcel(parcel: Parcel): ListQuestion {
            with(parcel) {
                val id = readString()
                val uuid = readString()
                val title = readString()
                val type = readInt()
                val subType = readInt()
                val typeStr = readString()
                val content = readString()
                val answer = readString()
                val tags = if (readInt() == 0) null else {
                    val size = readInt()
                    // The written size sets both the capacity and the loop count. The same parcel
                    // is passed to QuestionTag.CREATOR so that its reads continue from the current
                    // position.
                    ArrayList<QuestionTag?>(size).apply {
                        repeat(size) {
                            add(if (readInt() == 0) null else QuestionTag.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                val viewCount = readInt()
                val commentCount = readInt()
                val followCount = readInt()
                val keyword = readString()
                return ListQuestion(
                    id,
                    uuid,
                    title,
                    type,
                    subType,
                    typeStr,
                    content,
                    answer,
                    tags,
                    viewCount,
                    commentCount,
                    followCount,
                    keyword,
                )
            }
        }

        override fun newArray(size: Int): Array<ListQuestion?> = arrayOfNulls(size)
    }
}
