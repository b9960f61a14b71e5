/*
 * Carries everything one share action needs, built only through the companion factories because
 * the constructor is private; each factory sets the share type and only the fields that type uses.
 * Derived properties answer display questions (sliding image preview, forward button, feed
 * forward, PC origin) from the raw fields. The share id is created on first read and then reused,
 * so every later read, including the copy placed in gioExtra, sees the same value. gioExtra is
 * rebuilt on each read as a new object that holds shareID_var plus the stored entries.
 */
package com.elvovel.app.florida.common.share

import android.graphics.Bitmap
import android.os.SystemClock
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotEmpty
import com.elvovel.app.florida.models.enums.ShareTypeEnum
import com.elvovel.app.nc_core.entity.NC_SHARE_MEDIA
import unnamed.UserInfoManager2
import unnamed.DeviceInfo
import java.io.File

/**
 * The private constructor leaves the factories as the only way to build an instance, so shareType
 * always matches the fields they fill.
 */
open class ShareData private constructor(
    var shareType: ShareTypeEnum? = ShareTypeEnum.UNKNOW
) {

    var title: String? = ""
    var link: String? = ""
    var content: String? = ""
    var image: String? = ""
    var bitmap: Bitmap? = null
    var file: File? = null;
    var downloadImgUrl: String? = null

    /**
     * 使用微信小程序的路径
     */
    var path: String? = ""

    /**
     * 使用微信小程序分享的id
     */
    var userName: String? = ""

    var successMessage: String? = ""

    var customAction: String? = ""

    var clientSystem: String? = ""

    //前端预览图
    var src: String? = ""

    //是否滑动预览图片
    fun preViewImage() = validImage() && preViewImg

    // [src,bitmap,downloadImgUrl]有一个不为空就返回true
    fun validImage() = !(src.isNullOrEmpty() && bitmap == null && downloadImgUrl.isNullOrEmpty())

    // [customAction]不为空返回true
    val showForward
        get() = customAction.isNotNullAndNotEmpty()

    // [customAction]为“feed”返回true
    val isFeedForward
        get() = (customAction == "feed")

    // [clientSystem]为"PC"或"1"返回true
    val isFromPC
        get() = (clientSystem == "PC" || clientSystem == "1")

    /**
     * Defaults to true, but preViewImage() still returns false when src, bitmap and downloadImgUrl
     * are all empty.
     */
    var preViewImg = true;
    var mediaList: ArrayList<NC_SHARE_MEDIA>? = ArrayList();

    var shareListener: ((Boolean, NC_SHARE_MEDIA) -> Unit)? = null

    var forwardCallJsData: JSONObject? = null

    // 为空时生成新的分享id并保存
    var shareID: String? = ""
        get() {
            // Null or empty triggers generation, so assigning "" makes the next read create a
            // fresh id.
            if (field.isNullOrEmpty()) {
                field = generateShareId()
            }
            return field
        }


    // 返回包含shareID_var的新对象，并合并已设置的参数
    var gioExtra: JSONObject? = JSONObject()
        get() {
            // A new object is built on every read, so puts on the returned value are lost; assign
            // gioExtra to change the stored extras. A null stored value still yields an object
            // holding only shareID_var.
            val h = HashMap<String, Any>().apply {
                put("shareID_var", shareID ?: "")
            }
            val assembledExtraObject = JSONObject(h)
            // Stored entries are copied after shareID_var, so a stored key of that name overrides
            // the generated id.
            field?.toMap()?.let { assembledExtraObject.putAll(it) }
            return assembledExtraObject
        }

    companion object {
        fun shareDataForText(title: String, content: String): ShareData {
            val shareData = ShareData(ShareTypeEnum.TEXT)
            shareData.title = title
            shareData.content = content
            return shareData
        }

        /**
         * Passing preViewImg = false turns off the sliding preview even when an image source is
         * present.
         */
        fun shareDataForImage(
            title: String,
            content: String,
            src: String,
            downloadImgUrl: String? = null,
            preViewImg: Boolean = true
        ): ShareData {
            val shareData = ShareData(ShareTypeEnum.IMAGE)
            shareData.title = title
            shareData.content = content
            shareData.src = src
            shareData.downloadImgUrl = downloadImgUrl
            shareData.preViewImg = preViewImg
            return shareData
        }

        fun shareDataForLink(
            title: String,
            content: String,
            link: String,
            thumb: String
        ): ShareData {
            val shareData = ShareData(ShareTypeEnum.LINK)
            shareData.title = title
            shareData.content = content
            shareData.link = link
            shareData.image = thumb
            return shareData
        }

        fun shareDataForMiniProgram(
            userName: String,
            path: String,
            title: String,
            content: String,
            link: String,
            thumb: String
        ): ShareData {
            // Mini program shares also carry link and thumb; thumb is stored in image, as in the
            // link factory.
            val shareData = ShareData(ShareTypeEnum.MINIPROGRAM)
            shareData.userName = userName
            shareData.path = path
            shareData.title = title
            shareData.content = content
            shareData.link = link
            shareData.image = thumb
            return shareData
        }


        fun shareDataForFile(title: String, file: File): ShareData {
            val shareData = ShareData(ShareTypeEnum.FILE)
            shareData.title = title
            shareData.file = file
            return shareData
        }

        /**
         * Joins the id with milliseconds since boot and no separator, e.g. userId 42 and time
         * 123456 give "42123456"; when userId is 0 or less the device id takes its place.
         */
        fun generateShareId(): String {
            val uid = UserInfoManager2.userId
            val time = SystemClock.elapsedRealtime()
            return when {
                (uid > 0) -> "${uid}${time}"
                else -> "${DeviceInfo.deviceId}${time}"
            }
        }
    }

    var subject: String? = null;
}
