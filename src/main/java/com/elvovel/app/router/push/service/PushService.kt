/*
 * Declares the push contract that callers look up through ARouter by PATH. It binds a user alias
 * so messages can reach that user alone, clears the badge, and guides users to enable
 * notifications, reporting the outcome through an optional Boolean callback. It also exposes the
 * push token, which may be null, and whether notifications are on.
 */
package com.elvovel.app.router.push.service

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider

interface PushService : IProvider {
    companion object {
        const val PATH = "/pushService/push"
    }

    /**
     * 绑定别名：服务端需要根据别名来给单独给用户推消息
     */
    fun bindAlias(userId: String)

    /**
     *  清除角标
     */
    fun clearBadge()

    /**
     * 引导用户开启系统通知权限
     */
    fun guideOpenNotificationPermission(
        activity: FragmentActivity,
        callback: ((Boolean) -> Unit)? = null
    )

    /**
     * 引导用户开启系统通知权限
     */
    fun guideOpenNotificationPermissionOfNew(
        activity: FragmentActivity,
        callback: ((Boolean) -> Unit)? = null
    )

    /**
     * 长连接推送的token
     */
    fun getPushToken(): String?

    /**
     * 系统通知权限是否开启
     */
    fun isSystemNotificationOpen(): Boolean
}
