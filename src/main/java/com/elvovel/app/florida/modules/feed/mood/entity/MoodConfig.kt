/*
 * Describes one mood tab's look (label colours, icons, Lottie animations, background and publish
 * guide), read from JSON by the Gson field names and passed between Android components as a
 * Parcelable. The constructor fields come from JSON, and the three body properties are set on the
 * instance afterwards.
 */
package com.elvovel.app.florida.modules.feed.mood.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties, so contentId, contentType and entranceType
 * are not carried across a parcel and fall back to their initial values on the receiving side;
 * data class equals, hashCode and copy also ignore them.
 */
@Parcelize
data class MoodConfig(
    @SerializedName("id")
    val id: Int? = null,             // 全局唯一标识符
    @SerializedName("tabIcon")
    val tabIcon: String? = null,           // 名称 tab的图标
    @SerializedName("tabName")
    val tabName: String? = null,           // 名称 tab的名字
    @SerializedName("tabNameNormalColor")
    val tabNameNormalColor: String? = "#FFFFFF",// tabName 的颜色
    @SerializedName("tabNameSelectedColor")
    val tabNameSelectedColor: String? = null,              // tabName 选中的颜色
    @SerializedName("tabEnterLottieJson")
    val tabEnterLottieJson: String? = null, //tab进入的json
    @SerializedName("tabExitLottieJson")
    val tabExitLottieJson: String? = null,                        // tab退出的json
    @SerializedName("backgroundImage")
    val backgroundImage: String? = null,   // 背景图片
    @SerializedName("backgroundLottieJson")
    val backgroundLottieJson: String? = null,   // 背景图片 lottie json
    @SerializedName("publishGuideImage")
    val publishGuideImage: String? = null,                        // 发帖引导图片
    @SerializedName("publishGuideText")
    val publishGuideText: String? = null,     // 发帖引导文案
    @SerializedName("tabIndicatorColors")
    val tabIndicatorColors: List<String>? = null,     // tab 底部下划线的颜色
) : Parcelable {


    /**
     * This is mutable and outside the constructor, so each instance needs it assigned after
     * creation.
     */
    var contentId: String = ""

    var contentType: Int = -1

    var entranceType: String = ""
}
