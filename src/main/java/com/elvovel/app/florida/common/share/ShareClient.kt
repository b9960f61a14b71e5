/*
 * Runs one share action for a single activity, target platform and ShareData, chosen when the
 * object is built. openShare is the only public entry point. It first checks that the target app
 * is installed, then normalShare routes on shareData.shareType to the Umeng ShareAction, the
 * WeChat SDK requests, an explicit QQ intent, the clipboard or the gallery saver. Results come
 * back through the lazily built umShareListener or through direct shareListener calls, and both
 * report as NC_SHARE_MEDIA values. The MINIPROGRAM path loads its cover bitmap on WorkThread and
 * caches it back into shareData.bitmap, so shareData is shared, mutable state.
 */
package com.elvovel.app.florida.common.share

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build

import androidx.core.content.FileProvider

import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.common.WorkThread
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.file.FileUtil
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.SystemUtils
import com.elvovel.app.florida.models.enums.ShareTypeEnum
import com.elvovel.app.florida.utils.ShortUtil
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.nc_core.entity.NC_SHARE_MEDIA
import com.elvovel.app.nc_core.trace.Gio
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXFileObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.Tencent
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

import java.io.File

import org.apache.commons.lang3.StringUtils

import unnamed.AppConfig
import unnamed.DomainConfig
import unnamed.ImageSaver

class ShareClient(
    val ac: Activity, // 当前的activity
    val ncShareMedia: NC_SHARE_MEDIA, // 分享的平台
    val shareData: ShareData // 分享的数据
) {

    // umeng分享事件的监听器
    private val umShareListener: UMShareListener by lazy {
        // Created on first use by a ShareAction callback. Every callback maps the Umeng platform
        // back through getNCShareMedia and skips shareListener when that platform is null.
        object : UMShareListener {
            override fun onResult(p0: SHARE_MEDIA?) {
                // A custom success message replaces the default toast, and in that case the
                // "share" tracking event is not sent.
                if (!shareData.successMessage.isNullOrBlank())
                    ToastUtils.showToast(shareData.successMessage!!)
                else {
                    ToastUtils.showToast("分享成功")
                    // 发送GIO
                    Gio.track("share", buildMap {
                        // The tracking value is the share board item's name for the platform
                        // chosen at construction, not the platform Umeng reports, and it falls
                        // back to "" when no board item exists.
                        put("shareType_var",
                            ShareBoardItem.getShareBoardItem(
                                ncShareMedia)?.name
                                ?: "")
                        putAll(ShareHelper.buildShareTrackParams(shareData))
                    })
                }
                p0?.let {
                    shareData.shareListener?.invoke(true, getNCShareMedia(it))
                }
            }

            override fun onStart(p0: SHARE_MEDIA?) {
                PalLog.printD("share start")
            }

            override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
                t?.message?.let {
                    ToastUtils.showToast(it)
                }
                platform?.let {
                    shareData.shareListener?.invoke(false, getNCShareMedia(it))
                }
            }

            override fun onCancel(p0: SHARE_MEDIA?) {
                p0?.let {
                    shareData.shareListener?.invoke(false, getNCShareMedia(it))
                }
            }
        }
    }

    /**
     * Glide's submit().get() blocks until the image loads, which is why the mini program path
     * calls this inside WorkThread.post. A null or empty src captures the activity's own decor
     * view instead, and a load failure is logged and yields null.
     */
    private fun getBitmapBySrc(src: String?): Bitmap? {
        if (src.isNullOrEmpty()) return ShortUtil.getViewBitmap(ac.window.decorView)
        try {
            return Glide.with(ac).asBitmap().load(src).priority(Priority.HIGH).submit().get()
        } catch (e: Exception) {
            Logger.logE("生成bitmap出错: ${e.message}")
            e.printStackTrace()
        }
        return null
    }

    /**
     * 获取Uri
     * @param context Context
     * @param file File
     * @return String
     */
    private fun getFileUri(context: Context, file: File, ncShareType: NC_SHARE_MEDIA): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val uri: Uri = FileProvider.getUriForFile(
                context,
                "com.elvovel.app.florida.wx.fileprovider",
                file
            )
            // Only WEIXIN and QQ get a real package name here, which matches the two callers
            // shareFileToWX and shareFileToQQ.
            val packageName = when (ncShareType) {
                NC_SHARE_MEDIA.WEIXIN -> "com.tencent.mm"
                NC_SHARE_MEDIA.QQ -> "com.tencent.mobileqq"
                else -> ""
            }
            context.grantUriPermission(
                packageName,
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            uri.toString()
        } else Uri.fromFile(file).toString()
    }

    /**
     * Inverse of getUmShareMedia for the four platforms both enums share. Any other Umeng value
     * reports as OTHER.
     */
    private fun getNCShareMedia(share_media: SHARE_MEDIA) = when (share_media) {
        SHARE_MEDIA.SINA -> NC_SHARE_MEDIA.SINA
        SHARE_MEDIA.WEIXIN -> NC_SHARE_MEDIA.WEIXIN
        SHARE_MEDIA.WEIXIN_CIRCLE -> NC_SHARE_MEDIA.WEIXIN_CIRCLE
        SHARE_MEDIA.QQ -> NC_SHARE_MEDIA.QQ
        else -> NC_SHARE_MEDIA.OTHER
    }

    /**
     * Platforms outside the four mapped ones go to Umeng's MORE. A round trip through
     * getNCShareMedia therefore turns them into OTHER.
     */
    private fun getUmShareMedia(share_media: NC_SHARE_MEDIA) = when (share_media) {
        NC_SHARE_MEDIA.SINA -> SHARE_MEDIA.SINA
        NC_SHARE_MEDIA.WEIXIN -> SHARE_MEDIA.WEIXIN
        NC_SHARE_MEDIA.WEIXIN_CIRCLE -> SHARE_MEDIA.WEIXIN_CIRCLE
        NC_SHARE_MEDIA.QQ -> SHARE_MEDIA.QQ
        else -> SHARE_MEDIA.MORE
    }

    /**
     * Entered only from openShare after the install check for WEIXIN, WEIXIN_CIRCLE or QQ. The
     * shareType decides which channel carries the content, and unlisted types do nothing.
     */
    private fun normalShare() {
        when (shareData.shareType) {
            ShareTypeEnum.TEXT -> {
                // Title and content are joined with a single space, and a null part becomes "".
                // For example, a null title and content "abc" send " abc".
                ShareAction(ac).setPlatform(getUmShareMedia(ncShareMedia)).setCallback(
                    umShareListener
                ).withText(
                    (shareData.title ?: "") + " " + (shareData.content ?: "")
                ).share()
            }
            ShareTypeEnum.LINK -> {
                shareLink()
            }
            ShareTypeEnum.IMAGE -> {
                ShareAction(ac).setPlatform(getUmShareMedia(ncShareMedia)).setCallback(
                    umShareListener
                ).withText(
                    shareData.title + " " + shareData.content
                ).withFollow(shareData.link).apply {
                    // A ready bitmap takes priority over the src address. With neither set, only
                    // the text and follow link are shared.
                    if (shareData.bitmap != null) {
                        val image = UMImage(ac, shareData.bitmap)
                        image.setThumb(UMImage(ac, shareData.bitmap))
                        withMedia(image)
                    } else if (!shareData.src.isNullOrBlank()) {
                        val image = UMImage(ac, shareData.src)
                        image.setThumb(UMImage(ac, shareData.src))
                        withMedia(image)
                    }
                }.share()
            }
            ShareTypeEnum.MINIPROGRAM -> {
                // Mini program cards go out only through WeChat sessions. WEIXIN_CIRCLE and QQ
                // fall back to a normal link share.
                if (ncShareMedia == NC_SHARE_MEDIA.WEIXIN)
                    WorkThread.post {
                        // The loaded bitmap is written back into shareData, so a later share from
                        // the same data reuses it. When src is empty the image field is loaded
                        // instead, and if both are empty a screenshot of the activity is used.
                        if (shareData.bitmap == null) shareData.bitmap =
                            getBitmapBySrc(if (StringUtils.isEmpty(shareData.src))
                                shareData.image else shareData.src)
                        shareToMiniProgram(
                            ac,
                            shareData.link ?: "",
                            shareData.userName ?: "",
                            shareData.path ?: "",
                            shareData.title ?: "",
                            shareData.content ?: "",
                            shareData.bitmap ?: return@post
                        )
                    }
                else shareLink()
            }
            ShareTypeEnum.FILE -> {
                shareFile()
            }
            else -> {}
        }
    }

    /**
     * Saving is gated on shareData.validImage(). Inside it the bitmap is preferred over the
     * network src, and each outcome is reported to shareListener as DOWNLOAD_IMG.
     */
    private fun saveImage() {
        if (shareData.validImage()) {
            if (shareData.bitmap != null) {
                ImageSaver.saveImageToGalleryV2(ac, shareData.bitmap!!) {
                    Toaster.showToast(if (it) "保存图片成功" else "保存图片失败")
                    shareData.shareListener?.invoke(it, NC_SHARE_MEDIA.DOWNLOAD_IMG)
                }
            } else if (!shareData.src.isNullOrEmpty()) {
                // 网络图片保存相册
                ImageSaver.saveImageToGallery(ac, shareData.src!!) {
                    Toaster.showToast(if (it) "保存图片成功" else "保存图片失败")
                    shareData.shareListener?.invoke(it, NC_SHARE_MEDIA.DOWNLOAD_IMG)
                }
            }
        } else {
            // Reached when validImage() fails. The listener is told false so the caller can close
            // its share UI.
            Toaster.showToast("生成图片失败")
            shareData.shareListener?.invoke(false, NC_SHARE_MEDIA.DOWNLOAD_IMG)
        }
    }

    /**
     * 分享文件 目前只支持微信 qq
     */
    private fun shareFile() {
        // Only WeChat and QQ have a file path. Every other platform just shows a toast and never
        // calls shareListener.
        when (ncShareMedia) {
            NC_SHARE_MEDIA.WEIXIN -> shareFileToWX()
            NC_SHARE_MEDIA.QQ -> shareFileToQQ()
            else -> Toaster.showToast("暂不支持该平台文件分享")
        }
    }

    /**
     * 分享文件到qq
     */
    private fun shareFileToQQ() {
        // A null file ends the method silently, with no toast and no listener call.
        if (shareData.file != null) {
            val context: Context = ac.applicationContext
            val intent = Intent(Intent.ACTION_SEND)
            val fileUri = getFileUri(context, shareData.file!!, NC_SHARE_MEDIA.QQ)
            intent.putExtra(Intent.EXTRA_STREAM, fileUri)
            intent.type = FileUtil.getMimeType(shareData.file!!.path)
            // FLAG_ACTIVITY_NEW_TASK together with the explicit component launches QQ's
            // JumpActivity directly and skips the system chooser.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.component = ComponentName(
                "com.tencent.mobileqq",
                "com.tencent.mobileqq.activity.JumpActivity"
            )
            ac.startActivity(intent)
        }
    }

    /**
     * 分享文件到微信
     */
    private fun shareFileToWX() {
        // The file name becomes the message title. Nothing is reported to shareListener on this
        // path, because sendReq is called without a callback.
        if (shareData.file != null) {
            val context: Context = ac.applicationContext
            // 初始化一个FileObject
            val fileUri = getFileUri(context, shareData.file!!, NC_SHARE_MEDIA.WEIXIN)
            val fileObject = WXFileObject(fileUri)
            // 初始化WXMediaMessage对象，填写标题
            val msg = WXMediaMessage()
            msg.mediaObject = fileObject
            msg.title = shareData.file!!.name
            // 构造Req
            val req = SendMessageToWX.Req()
            req.transaction = "file"
            req.message = msg
            req.scene = SendMessageToWX.Req.WXSceneSession // 目前只支持会话
            // 调用api接口发送数据到微信
            val iwxapi = WXAPIFactory.createWXAPI(
                context, AppConfig.weixinID, true
            )
            // registerApp is called on every send, right before sendReq on a freshly created API
            // object.
            iwxapi.registerApp(AppConfig.weixinID)
            iwxapi.sendReq(req)
        }
    }

    /**
     * 分享链接
     */
    private fun shareLink() {
        // A blank link stops here after a toast, without calling shareListener. This applies to
        // LINK shares and to mini program fallbacks alike.
        if (shareData.link.isNullOrBlank()) {
            ToastUtils.showToast("分享链接为空")
            return
        }
        val web = UMWeb(shareData.link)
        //标题
        if (shareData.title?.isEmpty() == true) web.title = " " else web.title =
            shareData.title
        web.description = StringUtil.truncationStr(shareData.content, 50)
        // Without an image address, a fixed remote launcher icon is used as the thumbnail.
        if (StringUtils.isNotBlank(shareData.image)) {
            web.setThumb(UMImage(ac, shareData.image))
        } else {
            web.setThumb(UMImage(ac,
                "https://uploadfiles.elvovel.com/files/20230214/658781746_1676374483037/nowcoder_ic_launcher.png"))
        }
        // This second assignment overwrites the description set above and uses " " when content is
        // null or empty. Whatever truncationStr returns for 50 is the final value.
        web.description = StringUtil.truncationStr(
            if (StringUtils.isEmpty(
                    shareData.content)
            ) " " else
                shareData.content, 50)
//        分享动作
        ShareAction(ac).setPlatform(getUmShareMedia(ncShareMedia)).setCallback(umShareListener)
            .withMedia(web).withText(shareData.title).share();
    }

    /**
     * 分享到小程序
     * @param context Context 当前的上下文
     * @param webpageUrl String 小程序页面
     * @param userName String 小程序username
     * @param path String 小程序路径
     * @param title String 小程序标题
     * @param description String 小程序描述
     * @param bitmap Bitmap 小程序展示的icon
     */
    private fun shareToMiniProgram(
        context: Context,
        webpageUrl: String,
        userName: String,
        path: String,
        title: String,
        description: String,
        bitmap: Bitmap
    ) {
        // Called on WorkThread, so the whole request is built off the main thread.
        val miniProgramObj = WXMiniProgramObject()
//        网页链接
        miniProgramObj.webpageUrl = webpageUrl;
//        小程序原始id
        miniProgramObj.userName = userName;
//        小程序页面路径
        miniProgramObj.path = path;
//        小程序版本，按当前环境类型选择
        miniProgramObj.miniprogramType = when (DomainConfig.envType) {
            1 -> WXMiniProgramObject.MINIPROGRAM_TYPE_TEST
            2 -> WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW
            else -> WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
        }

        //  小程序消息封装
        val msg = WXMediaMessage(miniProgramObj)
        //  小程序消息title
        msg.title = title
        //  小程序消息desc
        msg.description = StringUtil.truncationStr(description, 50)

        // Only the top part of the image is kept, at most 1000 pixels tall. It is then stretched
        // to 400x400 regardless of aspect ratio; for example, 750x1334 is cropped to 750x1000 and
        // scaled to 400x400.
        val tempBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, Math.min(1000, bitmap.height))
        //  缩放为400x400
        val finalBitmap = Bitmap.createScaledBitmap(tempBitmap, 400, 400, true)
        //  小程序消息封面
        msg.thumbData = ImageSaver.bmpToByteArray(finalBitmap, true);
        val req = SendMessageToWX.Req()
        // The page URL doubles as the transaction identifier for the request.
        req.transaction = webpageUrl;
        req.scene = SendMessageToWX.Req.WXSceneSession
        req.message = msg
        //  调用api接口发送数据到微信
        val iwxapi = WXAPIFactory.createWXAPI(
            context, AppConfig.weixinID, true
        )
        iwxapi.registerApp(AppConfig.weixinID)
        // This is the only WeChat send whose result reaches shareListener, always tagged as
        // WEIXIN.
        iwxapi.sendReq(req) {
            shareData.shareListener?.invoke(it, NC_SHARE_MEDIA.WEIXIN)
        }
    }

    /**
     * Text is the title plus the link, not the content. A bitmap also gets itself as a thumbnail,
     * whereas a src image is attached without one.
     */
    private fun shareToSina() {
        ShareAction(ac).setPlatform(SHARE_MEDIA.SINA).setCallback(
            umShareListener
        ).withText(
            shareData.title + " " + shareData.link
        ).apply {
            if (shareData.bitmap != null) {
                val image = UMImage(ac, shareData.bitmap)
                image.setThumb(UMImage(ac, shareData.bitmap))
                withMedia(image)
            } else if (!shareData.src.isNullOrBlank())
                withMedia(UMImage(ac, shareData.src))
        }.share()
    }

    /**
     * 分享发起方法
     */
    fun openShare() {
        // Each app-based platform checks for its package before sharing and shows "未找到应用" when it
        // is missing, without calling shareListener.
        when (ncShareMedia) {
            NC_SHARE_MEDIA.DOWNLOAD_IMG -> {
                saveImage()
            }
            NC_SHARE_MEDIA.SINA -> {
                if (SystemUtils.isAppInstalled(ac, "com.sina.weibo")) {
                    shareToSina()
                } else {
                    ToastUtils.showToast("未找到应用")
                }
            }
            NC_SHARE_MEDIA.WEIXIN -> {
                if (SystemUtils.isAppInstalled(ac, "com.tencent.mm")) {
                    normalShare()
                } else {
                    ToastUtils.showToast("未找到应用")
                }
            }
            NC_SHARE_MEDIA.WEIXIN_CIRCLE -> {
                if (SystemUtils.isAppInstalled(ac, "com.tencent.mm")) {
                    normalShare()
                } else {
                    ToastUtils.showToast("未找到应用")
                }
            }
            NC_SHARE_MEDIA.QQ -> {
                // The QQ SDK permission flag is set before the install check, so it is set even
                // when QQ is absent.
                Tencent.setIsPermissionGranted(true)
                if (SystemUtils.isAppInstalled(ac, "com.tencent.mobileqq")) {
                    normalShare()
                } else {
                    ToastUtils.showToast("未找到应用")
                }
            }
            NC_SHARE_MEDIA.COPY_LINK -> {
                // The link wins when it is not blank. Otherwise downloadImgUrl is copied, and that
                // field is only checked for being non-empty.
                if (StringUtils.isNotBlank(shareData.link) ||
                    StringUtils.isNotEmpty(shareData.downloadImgUrl)
                ) {
                    val clipData =
                        ClipData.newPlainText(
                            "link",
                            if (StringUtils.isNotBlank(shareData.link)) shareData.link else shareData.downloadImgUrl
                        )
                    (ac.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                        clipData
                    )
                    ToastUtils.showToast("已复制")
                    shareData.shareListener?.invoke(true, NC_SHARE_MEDIA.COPY_LINK)
                } else
                    shareData.shareListener?.invoke(false, NC_SHARE_MEDIA.COPY_LINK)
            }
            // Forwarding is not handled by this class. It only reports false so the caller can
            // handle it.
            NC_SHARE_MEDIA.FORWARD -> {
                shareData.shareListener?.invoke(false, NC_SHARE_MEDIA.FORWARD)
            }
            else -> {}
        }
        // Runs after every dispatch, for every platform including unhandled ones, so a click is
        // tracked even when the share is refused or fails. Entries from gioExtra are added on top
        // of shareType_var and can overwrite it.
        val shareName =
            ShareBoardItem.getShareBoardItem(ncShareMedia)?.name ?: ""
        Gio.track("shareItemClick",
            JSONObject(hashMapOf<String, Any>("shareType_var" to shareName)).apply {
                shareData.gioExtra?.let { gioExtra ->
                    putAll(gioExtra.toMap())
                }
            })
    }
}
