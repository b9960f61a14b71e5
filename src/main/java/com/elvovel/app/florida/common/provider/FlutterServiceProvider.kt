/*
 * Serves the FlutterService contract and is registered with ARouter at /appProvider/flutter, so
 * callers get native features through the service interface without depending on the screens
 * behind it. Each method takes its inputs and hands them straight to the matching native helper.
 * Routes are opened on whichever activity is current. Login state goes out over NCChannel.
 * Question and photo screens are started directly. Share requests become ShareData and go to
 * ShareHelper or ShareClient. No state is kept between calls.
 */
package com.elvovel.app.florida.common.provider

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.common.share.ShareClient
import com.elvovel.app.florida.common.share.ShareData
import com.elvovel.app.florida.common.share.ShareHelper
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import com.elvovel.app.florida.models.api.PhotoViewApi
import com.elvovel.app.florida.modules.question.questionTerminalV2.QuestionTerminalV2Activity
import com.elvovel.app.florida.ncchannel.NCChannel
import com.elvovel.app.florida.ncchannel.NCFlutterPluginName
import com.elvovel.app.nc_core.entity.NC_SHARE_MEDIA
import com.elvovel.app.nc_core.entity.account.UserInfoVo
import com.elvovel.app.nc_core.route.service.app.FlutterService
import java.io.File
import unnamed.NCRouter

@Route(path = "/appProvider/flutter")
class FlutterServiceProvider : FlutterService {
    /**
     * The value is a hard-coded literal, so it changes only when this line is edited.
     */
    override fun getInnerVersion(): String {
        return "3282710"
    }

    /**
     * Left empty because the provider keeps no state, so there is nothing to prepare when the
     * router initializes it.
     */
    override fun init(context: Context?) {}

    override fun startFlutter(url: String, map: Map<String, *>?) {
        // If no activity is current, the request is dropped without any signal to the caller. A
        // null map is replaced by an empty one.
        val ac = ActivityManager.getCurrentActivity()
        ac?.apply {
            NCRouter.open(url.substringAfter("ncflutter://"), (map ?: hashMapOf<String, Any>()) as Map<String, Any>, this)
        }
    }

    /**
     * A non-null user sends "login" with the user serialized to a JSON string under "userInfo".
     * Passing null is how callers signal sign-out: it sends "logout" with no arguments.
     */
    override fun updateFlutterUserInfo(vo: UserInfoVo?) {
        if (vo != null) {
            NCChannel.get().invoke(
                "login",
                NCFlutterPluginName.USER_INFO,
                hashMapOf(
                    "userInfo" to JSON.toJSONString(vo)
                )
            )
        } else {
            NCChannel.get().invoke(
                "logout",
                NCFlutterPluginName.USER_INFO
            )
        }
    }

    override fun doQuestion(bundle: Bundle, ac: Activity) {
        // Every extra in bundle is copied onto an explicit intent, so the keys must be the ones
        // QuestionTerminalV2Activity reads.
        val intent = Intent(ac, QuestionTerminalV2Activity::class.java)
        intent.putExtras(bundle)
        ac.startActivity(intent)
    }

    override fun shareLink(data: JSONObject, ac: Activity) {
        // A missing title, content or link becomes an empty string rather than null before the
        // share data is built. The last argument of shareDataForLink is always empty here.
        val title = data.getString("title") ?: ""
        val content = data.getString("content") ?: ""
        val link = data.getString("link") ?: ""

        ShareHelper(
            ac,
            ShareData.shareDataForLink(title, content, link, "")
        ).media(
            arrayListOf(
                NC_SHARE_MEDIA.WEIXIN,
                NC_SHARE_MEDIA.WEIXIN_CIRCLE,
                NC_SHARE_MEDIA.QQ,
                NC_SHARE_MEDIA.SINA
            )
        ).go()
    }

    override fun shareImage(data: JSONObject, ac: Activity) {
        val title = data.getString("title") ?: ""
        val content = data.getString("content") ?: ""
        // The path is read from "src" first and falls back to "image". So {"image":"a.png"} shares
        // a.png, but a non-null "src" wins over "image".
        val imagePath = data.getString("src") ?: data.getString("image") ?: ""

        ShareHelper(
            ac,
            ShareData.shareDataForImage(title, content, imagePath)
        ).media(
            arrayListOf(
                NC_SHARE_MEDIA.WEIXIN,
                NC_SHARE_MEDIA.WEIXIN_CIRCLE,
                NC_SHARE_MEDIA.QQ,
                NC_SHARE_MEDIA.SINA
            )
        ).go()
    }

    override fun shareApiMimiProgram(data: JSONObject, ac: Activity, view: ViewGroup) {
        val title = data.getString("title") ?: ""
        val content = data.getString("content") ?: ""
        val miniProgramPath = data.getString("link") ?: ""
        // Builds the same link-type share data and the same four-medium list as shareLink, using
        // the "link" value as the target.
        ShareData.shareDataForLink(title, content, miniProgramPath, "").let {
            ShareHelper(ac, it)
                .media(
                    arrayListOf(
                        NC_SHARE_MEDIA.WEIXIN,
                        NC_SHARE_MEDIA.WEIXIN_CIRCLE,
                        NC_SHARE_MEDIA.QQ,
                        NC_SHARE_MEDIA.SINA
                    )
                )
                .go()
        }
    }

    override fun photoView(data: JSONObject, ac: Activity) {
        PhotoViewApi.show(data, ac)
    }

    override fun shareWechat(ac: Activity, file: File) {
        // Unlike the methods above, this goes straight to one medium through ShareClient with no
        // chooser list. It passes the file's name together with the file.
        ShareClient(ac, NC_SHARE_MEDIA.WEIXIN, ShareData.shareDataForFile(file.name, file)).openShare()
    }
}
