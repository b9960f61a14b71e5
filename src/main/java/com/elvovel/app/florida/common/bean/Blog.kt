/*
 * Holds one blog post together with its author's display details and counters, and implements
 * Parcelable by hand. writeToParcel writes the fields in constructor order, and Creator reads them
 * back positionally. Nullable fields are written as an int presence flag followed by the value.
 * Equality and hashing use only uuid, so two Blogs with the same uuid but different like counts or
 * titles compare equal.
 */
package com.elvovel.app.florida.common.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Blog(
    val authorEducationInfo: String = "",//教育信息

    val authorHead: String = "",//博客的创建者头像
    val authorHonorLevel: Int = 0,//荣誉等级
    val authorId: Int = 0,
    val authorName: String = "",//昵称
    val blogTitle: String = "",//标题
    val blogUrl: String = "",//博客链接
    val commentCnt: Int = 0,//评论数
    val content: String = "",//正文内容
    val createTime: Long = 0L,//创建时间
    val updateTime: Long = 0L,//修改时间
    val headDecorateUrl: String = "",//头像框图片链接
    val identity: List<Identity>? = null,
    var isLike: Boolean = false,//是否已经喜欢
    val isZhuanlan: Boolean = false,//是否为专栏文章
    var likeCnt: Int = 0,//点赞数量
    val uuid: String = "",//blog投稿id
    val viewCnt: Int = 0,//浏览数量

    val isGilded: Boolean = false, //是否精华帖
    val authorGraduateTime: Int? = null, // 毕业时间
    var userActivityIcon: String? = null, // 活动图标
    val cursorScore: Double = 0.0 // 游标分值
) : Parcelable, NCCommonItemBean {

    class Creator : Parcelable.Creator<Blog> {
        override fun createFromParcel(parcel: Parcel): Blog {
            return Blog(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt().let {
                    // The identity list is encoded as a flag, then a size, then each element; for
                    // example, a two-element list is written as 1, 2 and then two Identity
                    // records, while null is written as a single 0.
                    if (it == 0) null
                    else (0..<parcel.readInt()).map { _ -> parcelableCreator<Identity>().createFromParcel(parcel) }
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readDouble()
            )
        }

        override fun newArray(p0: Int): Array<Blog?> {
            return arrayOfNulls(p0)
        }
    }

    /**
     * This replaces the equals generated for the data class, so copy() with a changed likeCnt or
     * isLike still counts as equal. The javaClass check returns false for null and for subclasses.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (uuid != (other as Blog).uuid) return false
        return true
    }

    /**
     * This matches equals. Because uuid is a val, the hash stays the same when isLike or likeCnt
     * change, so a Blog held in a hash set can still be found after those change.
     */
    override fun hashCode(): Int {
        return uuid.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(authorEducationInfo)
            writeString(authorHead)
            writeInt(authorHonorLevel)
            writeInt(authorId)
            writeString(authorName)
            writeString(blogTitle)
            writeString(blogUrl)
            writeInt(commentCnt)
            writeString(content)
            writeLong(createTime)
            writeLong(updateTime)
            writeString(headDecorateUrl)
            identity.let {
                if (it == null) writeInt(0)
                else {
                    writeInt(1)
                    writeInt(it.size)
                    // Each Identity writes itself into this same parcel, and the reader uses
                    // parcelableCreator<Identity>() to read back exactly as many records as the
                    // size written above.
                    it.forEach { t -> t.writeToParcel(this, flags) }
                }
            }
            writeInt(if (isLike) 1 else 0)
            writeInt(if (isZhuanlan) 1 else 0)
            writeInt(likeCnt)
            writeString(uuid)
            writeInt(viewCnt)
            writeInt(if (isGilded) 1 else 0)
            authorGraduateTime.let {
                if (it == null) writeInt(0)
                else { writeInt(1); writeInt(it) }
            }
            writeString(userActivityIcon)
            writeDouble(cursorScore)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Blog> = Creator()
    }
}
