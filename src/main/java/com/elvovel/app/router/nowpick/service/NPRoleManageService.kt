/*
 * Declares an ARouter provider, looked up by ROLE_PATH. It is used to query or switch the current
 * role, open the auth or toggle pages, and handle role-toggle intents.
 */
package com.elvovel.app.router.nowpick.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.template.IProvider
import com.elvovel.app.router.nowpick.biz.NPRoleEnum

interface NPRoleManageService: IProvider {
    companion object {
        const val ROLE_PATH = "/npService/role"
    }

    fun gotoAuth(context: Context?, itemId: String? = null)

    fun handleRoleToggle(
        activity: Activity,
        intent: Intent?
    ): Boolean

    fun getCurrRole(): NPRoleEnum

    fun isBoss(): Boolean

    fun toggle(context: Context?, key: String? = null, bundle: Bundle? = null)

    fun gotoTogglePage(context: Context?, key: String? = null, bundle: Bundle? = null)

    /**
     * This is a suspend function, so it must be called from a coroutine, unlike the synchronous
     * isBoss.
     */
    suspend fun isValidBoss(): Boolean
}
