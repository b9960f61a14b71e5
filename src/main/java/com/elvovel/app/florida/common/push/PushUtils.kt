/*
 * Sets up Tencent push (TPush) in the main process and binds the device to an account alias.
 * startUp creates notification channels, passes the vendor credentials to the SDK and registers.
 * When registration succeeds, it binds either the logged-in user id or the nowcoder id. bindAlias
 * always clears every bound account first, then upserts one account whose type depends on role and
 * server environment, so the device carries one alias at a time.
 */
package com.elvovel.app.florida.common.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.common.utils.UserIdUtils
import com.elvovel.app.florida.commonlib.utils.ProcessUtil
import unnamed.ServiceRouter
import com.elvovel.app.router.nowpick.service.NPRoleManageService
import unnamed.LoginStateManager
import unnamed.ServerConfig
import com.tencent.android.tpush.XGIOperateCallback
import com.tencent.android.tpush.XGPushConfig
import com.tencent.android.tpush.XGPushManager

object PushUtils {

    /**
     * 注册push渠道
     */
    private fun registPushChannel(channel: PushConstants.PUSH_CHANNEL, context: Context) {
        // 8.0系统以前不需要注册渠道
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.let {
            // If a channel with this id already exists, Android keeps the importance the user
            // chose, so re-running this on each start is harmless.
            val notifyChannel = NotificationChannel(
                channel.channelId, channel.channelName,
                channel.importance
            )
            notifyChannel.description = channel.channelDesc
            it.createNotificationChannel(notifyChannel)
        }
    }

    /**
     * 如果需要则注册渠道
     */
    private fun registPushChannelIfNecessary(context: Context) {
        // 8.0系统以前不需要注册渠道
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        // 聊天消息
        registPushChannel(PushConstants.PUSH_CHANNEL.MESSAGE, context)
        // 动态消息
        registPushChannel(PushConstants.PUSH_CHANNEL.ABOUT, context)
        // 运营消息
        registPushChannel(PushConstants.PUSH_CHANNEL.OTHER, context)
    }


    fun clearBadge() {
        // Any exception from resetting the badge is swallowed, so callers never see a failure.
        runCatching {
            XGPushConfig.resetBadgeNum(AppKit.getContext())
        }
    }

    /**
     * 注册app通知
     */
    fun startUp(application: Context) {
        // In any process other than the main one, the method returns before channels or
        // registration are touched.
        if (!ProcessUtil.isRunningInMainProcess(application, true)) {
            return
        }
        // Channels are created before registration, so they already exist when the first push can
        // arrive.
        registPushChannelIfNecessary(application)
        XGPushConfig.setMiPushAppId(application, PushConstants.XiaoMi.APPID)
        XGPushConfig.setMiPushAppKey(application, PushConstants.XiaoMi.APPKEY)
        XGPushConfig.setOppoPushAppId(application, PushConstants.OPPO.APPKEY)
        XGPushConfig.setOppoPushAppKey(application, PushConstants.OPPO.APPSECRET)

        // The vendor ids and keys are set before registerPush, so registration can use them when
        // other vendor channels are enabled.
        XGPushConfig.enableOtherPush(application,true)
        XGPushManager.registerPush(application, object : XGIOperateCallback {
            override fun onSuccess(data: Any?, flag: Int) {
                Logger.logD(
                    "TPush",
                    "注册成功，设备token为：$data"
                )
                // A null token skips alias binding entirely, and the token's string form is what
                // reaches onRegisterPushSuccess.
                data?.let { onRegisterPushSuccess(it.toString()) }
            }

            // Failure is only logged, so no alias gets bound until a later call to startUp or
            // bindAlias.
            override fun onFail(data: Any, errCode: Int, msg: String) {
                Logger.logD(
                    "TPush",
                    "注册失败，错误码：$errCode,错误信息：$msg"
                )
            }
        })
    }

    private fun onRegisterPushSuccess(token: String?) {
        // 已登录用当前用户id，否则用牛客id
        val id = LoginStateManager.getUserInfo()?.userId?.toString() ?: UserIdUtils.getNowcoderId()
        bindAlias(id)
    }

    /**
     * The callback runs on both success and failure, so bindAlias goes ahead even when clearing
     * the old accounts fails.
     */
    private fun removeAllAlias(cb: (() -> Unit)?) {
        XGPushManager.clearAccounts(AppKit.getContext(), object: XGIOperateCallback{
            override fun onSuccess(data: Any?, flag: Int) {
                Logger.logD("TPush", "removeAllAlias Success, data:$data, flag:$flag")
                cb?.invoke()
            }

            override fun onFail(data: Any?, errCode: Int, msg: String?) {
                Logger.logD("TPush", "removeAllAlias Fail, data:$data, code:$errCode, msg:$msg")
                cb?.invoke()
            }
        })
    }

    fun autoInit()
    {
        // Passing false turns off the SDK's automatic initialization.
        XGPushConfig.setAutoInit(false)
    }

    /**
     * For example, a boss role with ServerConfig.isOnline() false gives BOSS_DEV, type 4, while a
     * non-boss on the online server gives USER_ONLINE. If no role service is found, the user
     * counts as not a boss.
     */
    fun bindAlias(id: String?) {
        removeAllAlias {
            val isBoss = (ServiceRouter.getServiceProvider(
                "/npService/role"
            ) as NPRoleManageService?)?.isBoss() == true
            val bindAlias = if (isBoss) {
                if (!ServerConfig.isOnline()) PushConstants.AccountType.BOSS_DEV else PushConstants.AccountType.BOSS_ONLINE
            } else {
                if (!ServerConfig.isOnline()) PushConstants.AccountType.USER_DEV else PushConstants.AccountType.USER_ONLINE
            }
            // Exactly one account is upserted, pairing the chosen type with id, and the result is
            // only logged.
            XGPushManager.upsertAccounts(
                AppKit.getContext(),
                listOf(XGPushManager.AccountInfo(bindAlias.type, id)),
                object : XGIOperateCallback {

                    override fun onSuccess(data: Any?, flag: Int) {
                        Logger.logD("TPush", "bindAlias Success, data:$data, flag:$flag")
                    }

                    override fun onFail(data: Any?, errCode: Int, msg: String?) {
                        Logger.logD("TPush", "bindAlias Fail, data:$data, code:$errCode, msg:$msg")
                    }
                })
        }

    }

    /**
     * Rather than clearing the alias, this rebinds the device to the nowcoder id through the same
     * clear-then-upsert path.
     */
    fun unBindAlias() {
        val id = UserIdUtils.getNowcoderId()
        bindAlias(id)
    }
}
