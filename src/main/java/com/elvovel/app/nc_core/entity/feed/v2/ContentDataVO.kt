package com.elvovel.app.nc_core.entity.feed.v2

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.nc_core.framework.routerText.RouterText

data class ContentDataVO(
    val createTime: Long? = null,
    val editTime: Long? = null,
    val showTime: Long? = null,
    val edited: Boolean? = null,
    @Deprecated("use id")
    val entityId: String? = null,
    @Deprecated("use contentType")
    val entityType: String? = null,
    val id: String? = null,
    val richText: String? = null,
    val content: String? = null,
    val title: String? = null,
    val uuid: String? = null,
    // 文本下面九宫格的图片list
    val contentImageUrls: ArrayList<ContentImageUrl>? = null,
    // 是否被置顶/热门点赞
    val hot: Boolean? = null,
    // 是否被打赏过
    val isGilded: Boolean? = null,
    // 是否认证
    var postCertify: Int? = null,
    // 是否被悬赏
    val isReward: Boolean? = null,
    var staffAnswer: Boolean? = null,
    val withAnonymousOffer: Boolean? = null,
    var newReferral: Boolean? = null,
    //是否展示广告标签
    val recommendAd: Boolean? = null,

    var isAnonymousFlag: Boolean = false,
    //添加帖子内容用于关键词分段
    var newContent: RouterText? = null,

    var newTitle: RouterText? = null


) : Parcelable {
    override fun equals(other: Any?): Boolean {
        // Equality depends only on id, so two instances with different content but the same id are
        // equal; two instances whose id is null are also equal to each other.
        return (other as? ContentDataVO)?.id == this.id
    }

    override fun hashCode(): Int {
        // Kept consistent with equals: only id contributes, and a null id hashes to 0.
        return id?.hashCode() ?: 0
    }

    /**
     * A valid newContent counts as content even when content is empty; otherwise falls back to the
     * plain content string.
     */
    fun hasContent(): Boolean {
        return if(newContent!=null && newContent!!.isValid()){
            true
        }else{
            !content.isNullOrEmpty()
        }
    }
    /**
     * Same rule as hasContent, applied to newTitle and title.
     */
    fun hasTitle(): Boolean {
        return if(newTitle!=null && newTitle!!.isValid()){
            true
        }else{
            !title.isNullOrEmpty()
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    // 处理 Long 类型的 `createTime`，支持 `null`
    if (createTime != null) {
        // Each nullable field is written as a presence flag (1 or 0) followed by the value only
        // when present, so a null costs one int and the reader skips the value read.
        parcel.writeInt(1) // 1 表示不为 null
        parcel.writeLong(createTime)
    } else {
        parcel.writeInt(0) // 0 表示为 null
    }

    // 处理 Long 类型的 `editTime`，支持 `null`
    if (editTime != null) {
        parcel.writeInt(1) // 1 表示不为 null
        parcel.writeLong(editTime)
    } else {
        parcel.writeInt(0) // 0 表示为 null
    }

    // 处理 Long 类型的 `showTime`，支持 `null`
    if (showTime != null) {
        parcel.writeInt(1) // 1 表示不为 null
        parcel.writeLong(showTime)
    } else {
        parcel.writeInt(0) // 0 表示为 null
    }

    // 处理 Boolean 类型的 `edited`，支持 `null`
    if (edited != null) {
        parcel.writeInt(1) // 1 表示不为 null
        // A non-null Boolean takes two ints, e.g. edited = false writes 1 then 0, while edited =
        // null writes a single 0.
        parcel.writeInt(if (edited) 1 else 0) // 0 为 false，1 为 true
    } else {
        parcel.writeInt(0) // 0 表示为 null
    }

    // 处理 String 类型的字段
    parcel.writeString(entityId)
    parcel.writeString(entityType)
    parcel.writeString(id)
    parcel.writeString(richText)
    parcel.writeString(content)
    parcel.writeString(title)
    parcel.writeString(uuid)

    // 处理 List<ContentImageUrl> 类型的 `contentImageUrls`，支持 `null`
    if (contentImageUrls != null) {
        parcel.writeInt(1) // 1 表示不为 null
        // The size is written before the elements so the reader knows how many ContentImageUrl
        // records to consume; an empty list writes 1 then 0 and reads back as an empty list, not
        // null.
        parcel.writeInt(contentImageUrls.size) // 写入列表的大小
        // Elements are written inline with their own writeToParcel rather than via
        // writeParcelable, so no class name is stored and the reader must use
        // ContentImageUrl.CREATOR directly.
        contentImageUrls.forEach { imageUrl ->
            imageUrl.writeToParcel(parcel, flags)
        }
    } else {
        parcel.writeInt(0) // 0 表示为 null
    }

    // 处理 Boolean 类型的字段，支持 `null`
    if (hot != null) {
        parcel.writeInt(1) // 1 表示不为 null
        parcel.writeInt(if (hot) 1 else 0) // 0 为 false，1 为 true
    } else {
        parcel.writeInt(0)
    }

    if (isGilded != null) {
        parcel.writeInt(1) // 1 表示不为 null
        parcel.writeInt(if (isGilded) 1 else 0) // 0 为 false，1 为 true
    } else {
        parcel.writeInt(0)
    }

    // 处理 Int 类型的 `postCertify`，支持 `null`
    if (postCertify != null) {
        parcel.writeInt(1) // 1 表示不为 null
        // The !! is needed because postCertify is a var and cannot be smart-cast after the null
        // check.
        parcel.writeInt(postCertify!!) // 写入 Int 值
    } else {
        parcel.writeInt(0) // 0 表示为 null
    }

    // 处理 Boolean 类型的 `isReward`，支持 `null`
    if (isReward != null) {
        parcel.writeInt(1) // 1 表示不为 null
        parcel.writeInt(if (isReward) 1 else 0) // 0 为 false，1 为 true
    } else {
        parcel.writeInt(0)
    }

    // 处理 Boolean 类型的 `staffAnswer`，支持 `null`
    if (staffAnswer != null) {
        parcel.writeInt(1) // 1 表示不为 null
        // staffAnswer is a var, so it is read again with !! after the null check.
        parcel.writeInt(if (staffAnswer!!) 1 else 0) // 0 为 false，1 为 true
    } else {
        parcel.writeInt(0)
    }

    // 处理 Boolean 类型的 `withAnonymousOffer`，支持 `null`
    if (withAnonymousOffer != null) {
        parcel.writeInt(1) // 1 表示不为 null
        parcel.writeInt(if (withAnonymousOffer) 1 else 0) // 0 为 false，1 为 true
    } else {
        parcel.writeInt(0)
    }

    // 处理 Boolean 类型的 `newReferral`，支持 `null`
    if (newReferral != null) {
        parcel.writeInt(1) // 1 表示不为 null
        parcel.writeInt(if (newReferral!!) 1 else 0) // 0 为 false，1 为 true
    } else {
        parcel.writeInt(0)
    }

    // 处理 Boolean 类型的 `recommendAd`，支持 `null`
    if (recommendAd != null) {
        parcel.writeInt(1) // 1 表示不为 null
        parcel.writeInt(if (recommendAd) 1 else 0) // 0 为 false，1 为 true
    } else {
        parcel.writeInt(0)
    }

    // 处理 Boolean 类型的 `isAnonymousFlag`，直接写入 0 或 1
    parcel.writeInt(if (isAnonymousFlag) 1 else 0)

    // 处理 RouterText 类型的 `newContent` 和 `newTitle`，支持 `null`
    if (newContent != null) {
        parcel.writeInt(1) // 1 表示不为 null
        // RouterText is written inline after its flag, matching
        // RouterText.CREATOR.createFromParcel on the read side.
        newContent!!.writeToParcel(parcel, flags)
    } else {
        parcel.writeInt(0) // 0 表示为 null
    }

    if (newTitle != null) {
        parcel.writeInt(1) // 1 表示不为 null
        newTitle!!.writeToParcel(parcel, flags)
    } else {
        parcel.writeInt(0) // 0 表示为 null
    }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel must read fields in exactly the order writeToParcel writes them, flag int
     * before each nullable value; adding, removing or reordering a field on one side without the
     * other shifts every later read and corrupts the object.
     */
    companion object CREATOR : Parcelable.Creator<ContentDataVO> {
        override fun createFromParcel(parcel: Parcel): ContentDataVO {
            return ContentDataVO(
                if (parcel.readInt() == 0) null else parcel.readLong(),      // createTime
                if (parcel.readInt() == 0) null else parcel.readLong(),      // editTime
                if (parcel.readInt() == 0) null else parcel.readLong(),      // showTime
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,  // edited
                parcel.readString(),                                        // entityId
                parcel.readString(),                                        // entityType
                parcel.readString(),                                        // id
                parcel.readString(),                                        // richText
                parcel.readString(),                                        // content
                parcel.readString(),                                        // title
                parcel.readString(),                                        // uuid
                if (parcel.readInt() == 0) null else ArrayList<ContentImageUrl>().apply {
                    // The loop reads exactly the count written, so an element count of 0 yields an
                    // empty list.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(ContentImageUrl.CREATOR.createFromParcel(parcel))
                    }
                },  // contentImageUrls
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,  // hot
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,  // isGilded
                if (parcel.readInt() == 0) null else parcel.readInt(),      // postCertify
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,  // isReward
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,  // staffAnswer
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,  // withAnonymousOffer
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,  // newReferral
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,  // recommendAd
                parcel.readInt() != 0,                                      // isAnonymousFlag
                if (parcel.readInt() == 0) null else RouterText.CREATOR.createFromParcel(parcel),  // newContent
                if (parcel.readInt() == 0) null else RouterText.CREATOR.createFromParcel(parcel)   // newTitle
            )
        }

        override fun newArray(size: Int): Array<ContentDataVO?> {
            return arrayOfNulls(size)
        }
    }


    data class ContentImageUrl(
        val src: String = "",
        val width: Int = 0,
        val height: Int = 0
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // src defaults to an empty string and is never null here, which lets the reader use
            // readString()!!.
            parcel.writeString(src)
            parcel.writeInt(width)
            parcel.writeInt(height)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ContentImageUrl> {
            override fun createFromParcel(parcel: Parcel): ContentImageUrl {
                // Reads src, width, height in the order writeToParcel writes them; the !! throws
                // if src was written as null.
                return ContentImageUrl(parcel.readString()!!, parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<ContentImageUrl?> {
                return arrayOfNulls(size)
            }
        }
    }



}
