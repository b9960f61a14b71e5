/*
 * Launches a WeChat mini program from a routing command. act stops with a toast when WeChat is not
 * installed; otherwise it copies userName, path and environment from the JSON into a launch
 * request and sends it. key gives the route name this action answers to.
 */
package com.elvovel.app.florida.common.route.action.biz

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import unnamed.AppConfig
import unnamed.BizAction
import unnamed.Supplement

class MiniProgramGotoAction : BizAction {
    companion object {
        private const val KEY = "openApplet"
    }

    override fun act(commandInfo: JSONObject, supplement: Supplement): Boolean {
        val msgApi = WXAPIFactory.createWXAPI(AppKit.getContext(), AppConfig.weixinID)
        if (!msgApi.isWXAppInstalled) {
            Toaster.showToast("没有安装微信")
            return true
        }

        val userName = commandInfo.getString("userName")
        val path = commandInfo.getString("path")
        val env = commandInfo.getInteger("environment") ?: 0

        val req = WXLaunchMiniProgram.Req()
        req.path = path                  // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.userName = userName          // 拉起的小程序的原始ID
        req.miniprogramType =
            if (env in 0..2) env else 0  // 拉起小程序的类型（WXMiniProgramType）0-正式版;1-开发版;2-体验版

        // The result of sendReq is ignored, so act returns true whether or not the request was
        // sent.
        msgApi.sendReq(req)

        return true
    }

    override fun key(): String = KEY

}
