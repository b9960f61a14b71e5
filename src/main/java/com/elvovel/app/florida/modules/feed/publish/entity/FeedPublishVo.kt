/*
 * Carries the fields of a feed post being published or edited and passes them between Android
 * components as a Parcelable. The secondary constructor reads a Parcel in exactly the order
 * writeToParcel writes it, so the two must always change together. Several nullable values are
 * preceded by an int flag (0 for null, 1 for present), and collections are preceded by their size.
 * Nested objects are written either as Serializable or through their own writeToParcel. The
 * CREATOR companion sends every Parcel read through that constructor.
 */
package com.elvovel.app.florida.modules.feed.publish.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.elvovel.app.florida.models.beans.common.Photo
import com.elvovel.app.florida.models.beans.feed.Circle
import com.elvovel.app.florida.models.beans.feed.Link
import com.elvovel.app.florida.modules.feed.publish.internalReferral.entity.InternalReferralPublication
import com.elvovel.app.florida.views.widgets.FeedMoodView
import com.elvovel.app.nc_core.entity.feed.v2.ClockMoment

/**
 * 描述：发布动态bean
 */
data class FeedPublishVo(
    val allowClock: Boolean? = false, // 打卡信息
    val careerType: String? = "",
    val circle: Circle? = null, // 发布到圈子时传圈子对象
    val clockMoment: ClockMoment? = null, // 福利番外-打卡时传
    val content: String? = "", // 动态正文
    val id: String? = "", // 只有编辑动态时，传动态Id
    val imgMoment: Array<Photo>? = null, // 图片动态时传图片对象数组
    val jobIds: List<String>? = null,  // 福利番外-打卡,自定义 ["xxx", "xxxx", "xxxx"]
    val linkMoment: Link? = null, // 链接动态时传链接对象
    val title: String? = "", // 动态标题
    val vote: Vote? = null, // 投票动态时传投票对象
    val isAnonymousFlag: Boolean? = false, // anonymous标记

    val salaryDisclosures: ArrayList<SalaryItem>? = ArrayList(), // 薪资爆料
    val internalRecommend: InternalReferralPublication? = null, // 内推bean
    val mood: FeedMoodView.MoodItem? = null // 心情
): Parcelable {
    /**
     * Arguments are read positionally, and each `if (parcel.readInt() == 0) null else ...`
     * consumes the presence flag before the value. For example, allowClock written as true appears
     * as ints 1,1: the first readInt is nonzero, and the second gives 1 != 0, which is true.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readSerializable() as Circle?,
        parcel.readParcelable(FeedPublishVo::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else
            Array<Photo>(parcel.readInt()) { parcel.readSerializable() as Photo },
        parcel.createStringArrayList(),
        parcel.readSerializable() as Link?,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<Vote>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else ArrayList<SalaryItem>().apply {
            // The size int follows the flag, so two salary items arrive as 1, 2, then two
            // SalaryItem bodies read by its CREATOR.
            repeat(parcel.readInt()) {
                add(SalaryItem.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else InternalReferralPublication.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<FeedMoodView.MoodItem>().createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A set nullable Boolean takes two ints: false is written as 1,0 and null as a single 0.
        if (allowClock == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (allowClock == true) 1 else 0)
        }
        parcel.writeString(careerType)
        parcel.writeSerializable(circle)
        // clockMoment has no flag of its own because writeParcelable records null itself;
        // readParcelable reads it back using this class's loader.
        parcel.writeParcelable(clockMoment, flags)
        parcel.writeString(content)
        parcel.writeString(id)
        if (imgMoment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // After the count, each Photo is serialized in turn, matching the Array(size) builder
            // on the reading side.
            parcel.writeInt(imgMoment!!.size)
            imgMoment!!.forEach {
                parcel.writeSerializable(it)
            }
        }
        // writeStringList pairs with createStringArrayList, so jobIds is read back as an
        // ArrayList.
        parcel.writeStringList(jobIds)
        parcel.writeSerializable(linkMoment)
        parcel.writeString(title)
        if (vote == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Vote writes its body with no class header, so the reader must call
            // parcelableCreator<Vote>() at this same position.
            vote!!.writeToParcel(parcel, flags)
        }
        if (isAnonymousFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAnonymousFlag == true) 1 else 0)
        }
        if (salaryDisclosures == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(salaryDisclosures!!.size)
            salaryDisclosures!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (internalRecommend == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Read back by InternalReferralPublication.createFromParcel right after the flag.
            internalRecommend!!.writeToParcel(parcel, flags)
        }

        if (mood == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Read back through parcelableCreator<FeedMoodView.MoodItem>(), so the format must
            // match that class's own Parcel layout.
            mood!!.writeToParcel(parcel, flags)
        }

    }

    /**
     * 0 means the contents carry no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android can find it as the class's static creator field.
     */
    companion object CREATOR : Parcelable.Creator<FeedPublishVo> {
        override fun createFromParcel(parcel: Parcel): FeedPublishVo {
            return FeedPublishVo(parcel)
        }

        override fun newArray(size: Int): Array<FeedPublishVo?> {
            return arrayOfNulls(size)
        }
    }

}
