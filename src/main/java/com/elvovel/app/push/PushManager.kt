/*
 * Wraps the XG push SDK. startUp runs only in the main process: it creates notification channels,
 * enables extra push channels, registers the device, and binds an account once a token arrives.
 * Every binding first clears the existing accounts, then upserts a single account. Its type comes
 * from the role (boss or not) and the environment (online or dev). The object also subscribes to
 * EventBus on first access, showing a push-setting guide dialog or opening push settings when the
 * matching event arrives.
 */
package com.elvovel.app.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import com.elvovel.app.florida.commonlib.utils.ProcessUtil
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.florida.common.push.PushConstants
import com.elvovel.app.florida.common.push.PushConstants.PUSH_CHANNEL
import com.elvovel.app.push.guide.entity.PushSettingGuideInfo
import com.elvovel.app.push.guide.view.GuideOpenPushSettingFragmentDialog
import com.elvovel.app.router.nowpick.service.NPRoleManageService
import com.tencent.android.tpush.XGIOperateCallback
import com.tencent.android.tpush.XGPushConfig
import com.tencent.android.tpush.XGPushManager
import com.tencent.android.tpush.XGPushManager.AccountInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DeviceInfo
import unnamed.DomainConfig
import unnamed.EventMessage
import unnamed.PushSettingManager
import unnamed.ServiceRouter
import unnamed.UserInfoManager2

object PushManager {

    /**
     * Runs on first access to the object, so the EventBus subscription exists only after some call
     * into PushManager.
     */
    init {
        registerEventBus()
    }

    /**
     * 禁用信鸽自启动
     */
    fun autoInit() {
        // Keeps the SDK from starting on its own; registration happens only through startUp.
        XGPushConfig.setAutoInit(false)
    }

    /**
     * Channels exist only from API 26. If the service is not a NotificationManager, the cast
     * yields null and nothing is created. Re-creating an existing id updates its name and
     * description.
     */
    private fun createChannel(channel: PUSH_CHANNEL, context: Context) {
        if (Build.VERSION.SDK_INT >= 26) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            manager?.createNotificationChannel(NotificationChannel(channel.channelId, channel.channelName, channel.importance).apply {
                description = channel.channelDesc
            })
        }
    }

    private fun createAllChannels(context: Context) {
        // Returns early below API 26, so no channel is created on older devices.
        if(Build.VERSION.SDK_INT < 26){
            return
        }
        createChannel(PUSH_CHANNEL.MESSAGE, context) // 消息
        createChannel(PUSH_CHANNEL.ABOUT, context)
        createChannel(PUSH_CHANNEL.DOWNLOAD, context)
        createChannel(PUSH_CHANNEL.OTHER, context)
    }

    /**
     * 启用push
     * @param application
     */
    fun startUp(application: Context){
        // Other processes return here, so channels and registration happen once, in the main
        // process.
        if (!ProcessUtil.isRunningInMainProcess(application, true)) {
            return
        }
        // Channels are created before registering, so incoming notifications already have a
        // channel.
        createAllChannels(application)

        //初始化小米推送
        XGPushConfig.setMiPushAppId(application, "YOUR_MI_PUSH_APP_ID")
        XGPushConfig.setMiPushAppKey(application, "YOUR_MI_PUSH_APP_KEY")
        //初始化Oppo推送
        XGPushConfig.setOppoPushAppId(application, "YOUR_OPPO_PUSH_APP_ID")
        XGPushConfig.setOppoPushAppKey(application, "YOUR_OPPO_PUSH_APP_KEY")
        //启用第三方推送（小米+oppo）
        XGPushConfig.enableOtherPush(application, true)
        // 注册app
        XGPushManager.registerPush(application, object : XGIOperateCallback {
            // data carries the device token; a null token is logged and nothing is bound.
            override fun onSuccess(data: Any?, flag: Int) {
                Logger.logD("TPush", "注册成功，设备token为：$data")
                if (data != null) {
                    bindUserAlias(data.toString())
                }
            }

            // Failure is only logged; nothing retries registration.
            override fun onFail(data: Any, errCode: Int, msg: String) {
                Logger.logD("TPush", "注册失败，错误码：" + errCode + ",错误信息：" + msg)
            }
        })
    }

    fun bindUserAlias(token: String){
        // Uses the logged-in user's id as a string, for example 42 becomes "42", else the device
        // id from DeviceInfo.
        val alias = UserInfoManager2.getUserInfo()?.userId?.toString() ?: DeviceInfo.getNowcoderId()
        bindAlias(alias)
    }

    /**
     * 绑定用户账号
     * @param account 账号
     */
    fun bindAlias(account: String?) {
        // 每次执行之前先取消客户端原有的所有绑定关系
        clearAllAliases {
            val accountType: PushConstants.AccountType
            // The role service is looked up by path; a missing provider counts as non-boss.
            val npRoleManageService = ServiceRouter.getServiceProvider("/npService/role") as NPRoleManageService?
            if(npRoleManageService != null && npRoleManageService.isBoss()) {
                // The four combinations map to four types, for example a boss on a non-online
                // domain gets BOSS_DEV.
                accountType = if (!DomainConfig.isOnline()) {
                    PushConstants.AccountType.BOSS_DEV
                }else{
                    PushConstants.AccountType.BOSS_ONLINE
                }
            }else{
                accountType = if (!DomainConfig.isOnline()) {
                    /*来自开发环境的推送信息使用*/
                    PushConstants.AccountType.USER_DEV
                } else {
                    /*来自线上环境的推送信息使用*/
                    PushConstants.AccountType.USER_ONLINE
                }
            }
            // Sends a single AccountInfo of the chosen type code with the given account.
            val accountInfo = listOf(AccountInfo(accountType.type, account))
            // The upsert result is only logged.
            XGPushManager.upsertAccounts(AppKit.getContext(), accountInfo, object : XGIOperateCallback {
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
     * 清空所有账号
     */
    private fun clearAllAliases(callback: (() -> Unit)?) {
        // The callback runs on both success and failure, so binding still proceeds after a failed
        // clear.
        XGPushManager.clearAccounts(AppKit.getContext(), object : XGIOperateCallback {
            override fun onSuccess(data: Any?, flag: Int) {
                Logger.logD("TPush", "removeAllAlias Success, data:$data, flag:$flag")
                callback?.invoke()
            }

            override fun onFail(data: Any?, errCode: Int, msg: String?) {
                Logger.logD("TPush", "removeAllAlias Fail, data:$data, code:$errCode, msg:$msg")
                callback?.invoke()
            }
        })
    }

    /**
     * 清空本地保存的所有账号绑定关系
     */
    fun unBindAlias() {
        // Replaces the user binding with a device-id account, again through clear-then-upsert.
        bindAlias(DeviceInfo.getNowcoderId())

    }

    /**
     * 初始化后注册EventBus
     */
    private fun registerEventBus() {
        // The check prevents a second register of this object, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    /**
     * Delivered on the main thread, so the dialog and settings screen can be opened directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventMessage: EventMessage?) {
        if (null == eventMessage) return

        if(eventMessage.eventName == "guideOpenPushSetting") {
            // params are round-tripped through JSON to become a PushSettingGuideInfo; a null
            // result drops the event.
            val data = JsonUtils.fromJson(JsonUtils.toJsonString(eventMessage.params), PushSettingGuideInfo::class.java)
            if(data != null) GuideOpenPushSettingFragmentDialog.showIfNeeded(data)
        } else if(eventMessage.eventName == "openNotification"){
            val data = JsonUtils.fromJson(JsonUtils.toJsonString(eventMessage.params), PushSettingGuideInfo::class.java)
            if(data != null) {
                // Prefers the current activity and falls back to the application context when
                // there is none.
                PushSettingManager.openPushSetting(ActivityManager.currentActivity ?: AppKit.getContext(), pushSettingGuideInfo = data)
            }
        }
    }

    fun clearBadge(){
        // Any throwable is swallowed, so a failed badge reset never reaches the caller.
        try {
            XGPushConfig.resetBadgeNum(AppKit.getContext())
        }catch (e: Throwable){}
    }
}
