/*
 * Parcelable data for the first feed publish guide: two routable tips, a background image and a
 * router string. isValid decides whether the guide has a usable tip. writeToParcel and
 * createFromParcel must use the same field order: longTip, shortTip, bgImage, router.
 */
package com.elvovel.app.florida.modules.feed.publish.entity

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.nc_core.framework.routerText.RouterText

/**
 * feed发布引导
 * @param bgImage: 引导浮窗图片地址
 */
data class FeedFirstPublishGuideEntity(
    val longTip: RouterText? = null,
    val shortTip: RouterText? = null,
    val bgImage: String? = null,
    val router: String? = null
) : Parcelable {

    fun isValid(): Boolean {
        // The comparison with true treats a null tip as invalid. The guide is valid if at least
        // one non-null tip passes its own check.
        return longTip?.isValid() == true || shortTip?.isValid() == true
    }

    override fun describeContents(): Int = 0

    /**
     * Changing this write order without changing createFromParcel would swap the fields on read.
     */
    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeParcelable(longTip, flag)
        dest.writeParcelable(shortTip, flag)
        dest.writeString(bgImage)
        dest.writeString(router)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FeedFirstPublishGuideEntity> {
            override fun createFromParcel(parcel: Parcel): FeedFirstPublishGuideEntity {
                // Reads the fields back in write order and loads both tips with this class's class
                // loader.
                return FeedFirstPublishGuideEntity(
                    parcel.readParcelable(FeedFirstPublishGuideEntity::class.java.classLoader),
                    parcel.readParcelable(FeedFirstPublishGuideEntity::class.java.classLoader),
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<FeedFirstPublishGuideEntity?> {
                return arrayOfNulls(size)
            }

        }
    }
}
