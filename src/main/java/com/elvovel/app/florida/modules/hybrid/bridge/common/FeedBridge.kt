/*
 * Handles feed commands in the "feed" category of the "vc" namespace. "publish" opens the post
 * editor behind a login check, filled in from the params. "syncTerminal" is accepted and does
 * nothing. Other commands return false, and neither accepted command sends a reply to the page.
 */
package com.elvovel.app.florida.modules.hybrid.bridge.common

import android.webkit.WebView
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.modules.feed.publish.v2.FeedPublishLauncher
import com.elvovel.app.florida.utils.LoginUtils
import unnamed.BaseBridgeCommand
import unnamed.BridgeHandler

class FeedBridge(
    webView: WebView, bridgeHandler: BridgeHandler? = null) : BaseBridgeCommand(webView, bridgeHandler) {

    override fun runCommand(command: String?, params: com.alibaba.fastjson.JSONObject?): Boolean {
        when (command) {
            "publish" -> wrapLaunchContractGoAsync(params)
            "syncTerminal" -> {
                // Accepted without any action
            }
            else -> return false
        }
        return true
    }

    /**
     * Wraps the launch in ensureLoginDo, so the editor opens only from that block and not directly
     * from runCommand.
     */
    private fun wrapLaunchContractGoAsync(params: JSONObject?) {
        LoginUtils.ensureLoginDo {
            // The activity is looked up when the block runs. If none is available then, nothing is
            // launched.
            getActivity()?.let {
                // Maps params onto the builder: "subject" with a null second argument, "circleId"
                // with "circleName", then "contentTag" and "channel". Any absent key is passed as
                // null.
                FeedPublishLauncher.launch(it,
                    FeedPublishLauncher.FeedPublishLauncherParamWrapper.FeedPublishLauncherBuilder().subject(
                        params?.getString("subject"), null).circle(
                        params?.getString("circleId"),
                        params?.getString("circleName")).contentTag(
                        params?.getString("contentTag")).channel(
                        params?.getString("channel")).build())
            }
        }
    }


    override fun category(): String {
        return "feed"
    }

    override fun nameSpace(): String {
        return "vc"
    }
}
