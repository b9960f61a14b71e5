/*
 * Defines a feed ad entry and the nested types it holds: the ad's author brief, the ad body with
 * images and an optional vote, and monitoring data. Each type writes itself to an Android Parcel
 * by hand and has a matching Creator that reads the fields back in the same order. Each nullable
 * nested object is preceded by an int marker, 1 for present and 0 for absent, so both sides must
 * agree on every marker and field. Helper methods on the ad body pick out images with a usable
 * source, and the outer class adds an ad-type label to the trace data it inherits.
 */
package com.elvovel.app.nc_core.entity.feed.v2

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.nc_core.entity.feed.common.AntiThirdPartyAdItem
import com.elvovel.app.nc_core.entity.feed.common.NCExtraCommonItemBean

data class ContentCreativityAd(
    val userBrief: UserBrief? = null,
    val adInfo: ContentCreativityAdInfo? = null,//广告信息
    val adMonitor: AdMonitor? = null,
): NCExtraCommonItemBean(), Parcelable, AntiThirdPartyAdItem {

    /**
     * Returns 0 because nothing written here is a file descriptor or other special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the three parts in a fixed order, each behind its own presence marker, and
     * Creator.createFromParcel reads them back in that order, so reordering either side breaks
     * reading.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        userBrief.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        adInfo.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        adMonitor.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * Holds the ad body. The String fields go through writeString and readString, which carry null
     * themselves, so only the list, the Long and the vote need explicit markers.
     */
    data class ContentCreativityAdInfo(
        val adId: String? = null,//广告id
        val title: String? = null,//标题，可以为空
        val content: String? = null,//内容（正文）
        val images: List<Image>? = null,//图片链接 可能为空
        val linkUrl: String? = null,//对应 H5跳转链接
        val showTime: Long? = null,//展示时间 可能为空
        val vote: VoteInAds? = null,//投票样式互动
        val subject: String? = null//专题页id
    ): Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(adId)
            dest.writeString(title)
            dest.writeString(content)
            // A list of two images is written as 1, 2 and then each image's src and router; a null
            // list is a single 0, while an empty list is written as 1, 0 and read back as an empty
            // list rather than null.
            images.let {
                if (it == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(it.size)
                    it.forEach { image ->
                        image.writeToParcel(dest, flags)
                    }
                }
            }
            dest.writeString(linkUrl)
            // showTime is a boxed Long, so the marker keeps null apart from any real value such as
            // 0.
            showTime.let {
                if (it == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeLong(it)
                }
            }
            vote.let {
                if (it == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    it.writeToParcel(dest, flags)
                }
            }
            dest.writeString(subject)
        }

        class Creator : Parcelable.Creator<ContentCreativityAdInfo> {

            /**
             * Reads fields strictly in the order writeToParcel wrote them: three strings, the
             * image list, linkUrl, showTime, vote and subject.
             */
            override fun createFromParcel(parcel: Parcel): ContentCreativityAdInfo {
                return ContentCreativityAdInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { marker ->
                        if (marker == 0) {
                            null
                        } else {
                            // List(n) calls the lambda n times in index order, so each call
                            // consumes the next image's two strings from the parcel.
                            List(
                                parcel.readInt()
                            ) {
                                Image.CREATOR.createFromParcel(parcel)
                            }
                        }
                    },
                    parcel.readString(),
                    parcel.readInt().let { marker ->
                        if (marker == 0) {
                            null
                        } else {
                            parcel.readLong()
                        }
                    },
                    parcel.readInt().let { marker ->
                        if (marker == 0) {
                            null
                        } else {
                            VoteInAds.CREATOR.createFromParcel(parcel)
                        }
                    },
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ContentCreativityAdInfo?> {
                return arrayOfNulls(size)
            }

        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<ContentCreativityAdInfo> = Creator()

        }


        data class Image(
            val src: String? = null,
            val router: String? = null
        ): Parcelable {

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(src)
                dest.writeString(router)
            }

            class Creator : Parcelable.Creator<Image> {

                override fun createFromParcel(parcel: Parcel): Image {
                    return Image(
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<Image?> {
                    return arrayOfNulls(size)
                }

            }

            companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<Image> = Creator()

            }

            /**
             * An image counts as usable only when src is neither null nor empty; router is not
             * checked.
             */
            fun available(): Boolean {
                return !src.isNullOrEmpty()
            }

        }

        /**
         * Keeps the original order of the usable images and returns an empty list when images is
         * null.
         */
        fun getAvailableImages(): List<Image> {
            return images?.filter {
                it.available()
            } ?: emptyList()
        }

        /**
         * Returns the first usable image, or null when the list is null, empty or has no usable
         * image. The elvis only applies when images is null, because forEach itself returns Unit.
         */
        fun getFirstAvailableImage(): Image? {
            images?.forEach {
                if (it.available()) {
                    return it
                }
            } ?: return null
            return null
        }

        /**
         * Carries only the vote title, written as one nullable string.
         */
        data class VoteInAds(val title: String? = null) : Parcelable {

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(title)
            }

            class Creator : Parcelable.Creator<VoteInAds> {

                override fun createFromParcel(parcel: Parcel): VoteInAds {
                    return VoteInAds(
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<VoteInAds?> = arrayOfNulls(size)

            }

            companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<VoteInAds> = Creator()

            }

        }

    }

    /**
     * Mirrors the outer writeToParcel: for each of userBrief, adInfo and adMonitor it reads a
     * marker and reads the object only when the marker is not 0.
     */
    class Creator : Parcelable.Creator<ContentCreativityAd> {

        override fun createFromParcel(parcel: Parcel): ContentCreativityAd {
            return ContentCreativityAd(
                parcel.readInt().let { marker ->
                    if (marker == 0) {
                        null
                    } else {
                        UserBrief.CREATOR.createFromParcel(parcel)
                    }
                },
                parcel.readInt().let { marker ->
                    if (marker == 0) {
                        null
                    } else {
                        ContentCreativityAdInfo.CREATOR.createFromParcel(parcel)
                    }
                },
                parcel.readInt().let { marker ->
                    if (marker == 0) {
                        null
                    } else {
                        // AdMonitor's creator is found through kotlinx.parcelize's
                        // parcelableCreator instead of a CREATOR field referenced directly as for
                        // the other two parts.
                        parcelableCreator<AdMonitor>().createFromParcel(parcel)
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ContentCreativityAd?> {
            return arrayOfNulls(size)
        }

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ContentCreativityAd> = Creator()

    }

    /**
     * Takes the map built by the parent class and sets or overwrites the ADType_var key with this
     * ad type's fixed label, leaving all other keys as the parent produced them.
     */
    override fun assembleItemTraceData(): MutableMap<String, Any> = super.assembleItemTraceData().apply {
        this["ADType_var"] = "205-信息流自有广告"
    }
}
