/*
 * Holds the constants PushUtils reads: vendor push credentials that startUp hands to the TPush
 * config, numeric account types that decide how an alias is bound, and notification channel
 * definitions created on Android 8.0 and later. The enums carry data only, and the behaviour lives
 * in PushUtils.
 */
package com.elvovel.app.florida.common.push

import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi
import com.tencent.android.tpush.XGPushManager

object PushConstants {

    // 小米推送appId和appKey
    interface XiaoMi {
        companion object {
            const val APPID = "YOUR_MI_PUSH_APP_ID"
            const val APPKEY = "YOUR_MI_PUSH_APP_KEY"
        }
    }
    // OPPO推送appId和appKey
    interface OPPO {
        companion object {
            const val APPKEY = "YOUR_OPPO_PUSH_APP_KEY"
            const val APPSECRET = "YOUR_OPPO_PUSH_APP_SECRET"
        }
    }
    // 华为推送
    interface HUAWEI {
        companion object
    }
    // VIVO推送
    interface VIVO {
        companion object
    }

    // 账号类型
    enum class AccountType(val type: Int) {
        /**
         * USER_ONLINE reuses the SDK's CUSTOM account type value, while the other three use fixed
         * numbers that PushUtils picks by role and server environment.
         */
        USER_ONLINE(XGPushManager.AccountType.CUSTOM.getValue()),
        USER_DEV(2),
        BOSS_ONLINE(3),
        BOSS_DEV(4),
    }

    // 推送渠道id
    enum class PUSH_CHANNEL @RequiresApi(Build.VERSION_CODES.N) constructor(
        val channelId: String = "",
        val channelName: String = "",
        val channelDesc: String = "",
        val importance: Int = NotificationManager.IMPORTANCE_DEFAULT
    ) {
        /**
         * The enum constructor is marked for API 24 because the NotificationManager importance
         * constants it defaults to first appeared there.
         */
        MESSAGE(
            channelId = "CHANNEL_MESSAGE",
            channelName = "聊天消息",
            channelDesc = "私聊消息",
            importance = NotificationManager.IMPORTANCE_HIGH // 高优先级
        ),
        ABOUT(
            channelId = "CHANNEL_ABOUT",
            channelName = "推送通知",
            channelDesc = "动态点赞，评论等相关消息"
        ),
        /**
         * Low importance lets progress updates post without sound or heads-up display.
         */
        DOWNLOAD(
            channelId = "CHANNEL_DOWNLOAD",
            channelName = "下载通知",
            channelDesc = "文件下载进度等相关消息",
            importance = NotificationManager.IMPORTANCE_LOW
        ),
        OTHER(
            channelId = "CHANNEL_OTHER",
            channelName = "运营消息",
            channelDesc = "精选推送，活动通知等相关消息"
        ),
    }
}
