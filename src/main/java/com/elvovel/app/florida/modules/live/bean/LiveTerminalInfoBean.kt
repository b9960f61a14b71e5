/*
 * Holds one live session as the viewer's terminal sees it. BaseInfo carries the stream, ad, guest
 * and prize data, AccountInfo carries the account, and isAdmin, isLogin and role carry the
 * viewer's flags. The permission checks come from comparing baseInfo.liveStatus with
 * LiveStatusEnum values and from role. Every field has a default, so missing data yields empty
 * values. StreamInfo, AccountInfo and AccountIdentity are Parcelable, so they can travel through
 * Android bundles and intents.
 */
package com.elvovel.app.florida.modules.live.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.ServerTimeSync

data class LiveTerminalInfoBean(
    val baseInfo: BaseInfo = BaseInfo(),
    val account: AccountInfo = AccountInfo(),
    val isAdmin: Boolean = false,
    val isLogin: Boolean = false,
    val role: Int = 0,
) {

    /**
     * 是否允许发送弹幕
     * true:直播状态早于回放生成
     */
    fun canCommitBarrage(): Boolean {
        // This relies on the numeric order of the statuses. READY 0, LIVE 1 and LIVE_FINISH 2
        // return true, while PLAYBACK_CREATED 3 and anything above it return false.
        return baseInfo.liveStatus < LiveStatusEnum.PLAYBACK_CREATED.value
    }

    /**
     * 是否允许回复用户
     * true:允许发送弹幕 && 角色为 1
     */
    fun canReplayUser(): Boolean {
        // Role 1 is the only accepted role. For example, liveStatus 1 with role 1 gives true, and
        // liveStatus 3 with role 1 gives false.
        return canCommitBarrage() && role == 1
    }

    /**
     * hasFocus, hasSubscribe, lastWatchTime and liveStatus are var, so they can be changed in
     * place without copying the whole object.
     */
    data class BaseInfo(
        val ads: ArrayList<Ad> = arrayListOf(),
        val canSubscribe: Boolean = false,
        val coverShowType: Int = 0,
        val coverShowWatchTime: Int = 0,
        val coverUrl: String = "",
        val guests: List<Guest> = emptyList(),
        val hasAd: Boolean = false,
        var hasFocus: Boolean = false,
        var hasSubscribe: Boolean = false,
        val hotValue: Int = 0,
        val introduceImage: String = "",
        val introduceText: String = "",
        var lastWatchTime: Int = 0,
        val liveId: Int = 0,
        val liveStartTime: Long = 0,
        var liveStatus: Int = 0,
        val name: String = "",
        val noticeAhead: Int? = 10,
        val phoneViewUrl: String = "",
        val playbackVideoUrl: String = "",
        val prizes: List<Prize> = emptyList(),
        val shareUrl: String = "",
        val streamInfos: ArrayList<StreamInfo> = arrayListOf(),
    ) {

        data class Ad(
            val endTime: Long = 0,
            val name: String = "",
            val type: Int = 1,
            val url: String = "",
            val spActivityId: String = "",
        ) {

            fun enable(): Boolean {
                // The ad stays enabled only while endTime is later than the local clock shifted by
                // the server time gap. For example, endTime 5000 with a clock of 4000 and a gap of
                // 500 is enabled, but a gap of 1500 makes it disabled.
                return endTime > System.currentTimeMillis() + ServerTimeSync.instance.get().timeGap
            }
        }

        data class Guest(
            val info: List<Info> = emptyList(),
            val name: String = "",
        ) {

            data class Info(
                val tagKey: String = "",
                val tagValue: String = "",
            )
        }

        data class Prize(
            val hasWin: Boolean = false,
            val prizeCount: Int = 0,
            val prizeId: Int = 0,
            val prizeName: String = "",
            val prizeStatus: String = "",
            val winners: List<Winner> = emptyList(),
        ) {

            data class Winner(
                val logo: String = "",
                val nickname: String = "",
                val userId: Int = 0,
            )
        }

        /**
         * Parcelize generates the Parcelable implementation from the constructor properties, which
         * here are all Int or String.
         */
        @Parcelize
        data class StreamInfo(
            val bufferLength: Int = 0,
            val flvUrl: String = "",
            val hlsUrl: String = "",
            val maxBufferLength: Int = 0,
            val name: String = "",
            val rotation: Int = 0,
            val rtmpUrl: String = "",
            val isDefault: Int = 0,
            val clarity: Int = 0,
        ) : Parcelable
    }

    @Parcelize
    data class AccountInfo(
        val id: String = "",
        val accountType: String = "",
        val name: String = "",
        val logo: String = "",
        var followed: Boolean = false,
        val homeAlink: String = "",
        val identities: List<AccountIdentity> = emptyList(),
    ) : Parcelable

    @Parcelize
    data class AccountIdentity(
        val iconUrl: String = "",
        val identityType: Int = 0,
        val jumpAlink: String = "",
        val name: String = "",
    ) : Parcelable

    /**
     * Ad.type defaults to 1, which is AD_TYPE_OUTLINK.
     */
    enum class LiveAdTypeEnum(val value: Int) {
        /*外链广告*/
        AD_TYPE_OUTLINK(1),

        /*内链广告*/
        AD_TYPE_INNER(2),
    }

    /**
     * canCommitBarrage compares against these values with less-than, so changing their numbers or
     * order changes when barrage is allowed.
     */
    enum class LiveStatusEnum(val value: Int) {
        READY(0),
        LIVE(1),
        LIVE_FINISH(2),
        PLAYBACK_CREATED(3),
        PLACE_ON_FILE(4),
        EXCEPTION(5)
    }

    enum class SubscribeMsgType(val value: Int) {
        Live(6),
        NIUKEZHIBO(7),
    }

    /**
     * These values are the subscribe flags, with SUBSCRIBE 1 and UNSUBSCRIBE 0.
     */
    enum class SubscribeAct(val value: Int) {
        SUBSCRIBE(1),
        UNSUBSCRIBE(0),
    }
}
