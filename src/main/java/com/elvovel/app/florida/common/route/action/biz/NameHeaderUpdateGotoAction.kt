package com.elvovel.app.florida.common.route.action.biz

import android.content.Intent
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.common.route.action.BaseRouteAction
import com.elvovel.app.florida.modules.userInfo.dialog.NameHeaderUpdateDialogActivity
import com.elvovel.app.florida.modules.userInfo.dialog.NameHeaderUpdateInfo
import unnamed.BizAction
import unnamed.Supplement

/**
 * Route command "nameHeaderUpdate": asks the user to update nickname and/or avatar in the update
 * dialog (updateHeader, updateNickname and from come with the command).
 */
class NameHeaderUpdateGotoAction : BaseRouteAction, BizAction {

    override fun key(): String = "nameHeaderUpdate"

    override fun act(commandInfo: JSONObject): Boolean {
        val info = NameHeaderUpdateInfo(
            commandInfo.getBoolean("updateHeader") ?: true,
            commandInfo.getBoolean("updateNickname") ?: true,
            commandInfo.getString("from") ?: "",
        )
        val context = AppKit.getContext()
        context.startActivity(
            Intent(context, NameHeaderUpdateDialogActivity::class.java)
                .putExtra("nameHeaderUpdateInfo", info)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        return true
    }

    override fun act(commandInfo: JSONObject, supplement: Supplement): Boolean = act(commandInfo)
}
