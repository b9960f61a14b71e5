package unnamed

import com.google.gson.reflect.TypeToken
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Pair
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.commonlib.utils.putData
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.network.model.NetBaseResponse
import com.elvovel.app.push.guide.entity.PushSettingGuideInfo
import com.elvovel.app.push.settings.entity.PushSettingCategory
import com.elvovel.app.push.settings.entity.PushSettingSubEntity
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

object PushSettingManager {

    private var cachedSettings: List<PushSettingCategory>? = null

    private fun requestOpenSceneSetting(scene: String?, owner: LifecycleOwner?) {
        scopeNet {
            PushSettingApi.service().openBizPushSettingOfScene(scene, true)
        }.lifecycleOwner(owner).showLoading(false).showErrorTip(false).launch()
    }

    private fun savePermissionRequestTime() {
        SPUtils.putData("cache_key_last_request_permission_time", System.currentTimeMillis())
    }

    private fun showSystemNotificationGuide(context: Context?) {
        if (context is Activity) {
            NotificationUtils.gotoSystemNotificationSetting(context, 0)
            return
        } else {
            // Without an Activity the system settings screen cannot be opened here, so the user
            // only gets a toast telling them where to go.
            Toaster.showToast("请前往：设置 - 通知 - 示例应用，打开通知开关")
        }
    }

    private fun lastPermissionRequestTime(): Long {
        // Defaults to 0 when nothing is stored, which notGuideOpenPermissionYet treats as never
        // having asked.
        return SPUtils.getLong("cache_key_last_request_permission_time", 0)
    }

    private fun saveSettingsToCache(list: List<PushSettingCategory>?) {
        val userCommonSP = SpHelper.getUserCommonSP(SPUtils)
        // With no user-scoped preferences available the list is kept only in memory.
        if (userCommonSP != null) {
            val jsonString = JsonUtils.toJsonString(list)
            userCommonSP.putData("cache_key_push_biz_setting", jsonString ?: "")
        }
    }

    private fun readSettingsFromCache(): List<PushSettingCategory>? {
        val userCommonSP = SpHelper.getUserCommonSP(SPUtils)
        val pushBizSetting = userCommonSP?.getString("cache_key_push_biz_setting", "")
        val pushBizSettingType = object :
            TypeToken<List<PushSettingCategory>>() {}.type
        return JsonUtils.fromJson(pushBizSetting, pushBizSettingType)
    }

    internal fun updateSettings(list: List<PushSettingCategory>?) {
        val pushSettings = loadSettings()
        // The new list is stored whenever it differs from the settings already in memory or cache.
        if (pushSettings != list) {
            cachedSettings = list
            saveSettingsToCache(list)
        }
    }

    private fun loadSettings(): List<PushSettingCategory>? {
        var list = cachedSettings
        // Only a non-empty in-memory list short-circuits; a null or empty one triggers a fresh
        // read from preferences on every call.
        if (list != null && !list.isEmpty()) {
            return cachedSettings
        }
        cachedSettings = readSettingsFromCache()
        return cachedSettings
    }

    fun filterUnSubscribeMsg(): List<PushSettingSubEntity> {
        val resultList = ArrayList<PushSettingSubEntity>()
        val pushSettings = loadSettings()
        pushSettings?.forEach { category: PushSettingCategory ->
            val subList = category.list
            // Categories whose list is null are skipped; with no settings at all the result is
            // empty, not null.
            subList?.forEach { pushSettingVo: PushSettingSubEntity ->
                if (pushSettingVo.isUnsubscrieMsg()) {
                    resultList.add(pushSettingVo)
                }
            }
        }
        return resultList
    }

    fun getGuideDialogBtnText(pushSettingGuideInfo: PushSettingGuideInfo): String {
        // The first label is chosen when anything still needs enabling by the app (permission or
        // scene flag); the second only when just the system switch may be off.
        return if (lackNotificationPermission() || !pushSettingGuideInfo.pushSettingOpenOfScene) "开启" else "去开启"
    }

    fun lackNotificationPermission(): Boolean {
        // Below API 33 notification permission is never requested at runtime, so this is false
        // there regardless of the system switch.
        return Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(
            AppKit.context, Manifest.permission.POST_NOTIFICATIONS
        ) != PackageManager.PERMISSION_GRANTED
    }

    fun needShowPushSettingGuideDialog(pushSettingGuideInfo: PushSettingGuideInfo?): Boolean {
        pushSettingGuideInfo?.let {
            // A null guide info never shows the dialog; otherwise either a closed scene or
            // disabled system notifications is enough.
            return !pushSettingGuideInfo.pushSettingOpenOfScene || (!NotificationUtils.isNotificationEnabled())
        }
        return false
    }

    fun openPushSetting(context: Context?, pushSettingGuideInfo: PushSettingGuideInfo?) {
        pushSettingGuideInfo?.let { guideInfo ->
            if (!guideInfo.pushSettingOpenOfScene) {
                // The scene request runs independently of the permission branch below, with its
                // lifecycle bound only when the context is a LifecycleOwner.
                this.requestOpenSceneSetting(
                    guideInfo.scene,
                    context as? LifecycleOwner
                )
            }
        }
        if (lackNotificationPermission()) {
            val requestNotificationPermission = (context as? FragmentActivity)?.let {
                requestNotificationPermission(it, { success ->
                    if (success) {
                        Toaster.showToast("已开启")
                    }
                }, false)
            }
            // let returns Unit when the context is a FragmentActivity, so the system-settings
            // fallback runs only for other contexts.
            requestNotificationPermission ?: this.showSystemNotificationGuide(context)
        } else if (!NotificationUtils.isNotificationEnabled()) {
            this.showSystemNotificationGuide(context)
        } else {
            Toaster.showToast("已开启")
        }
    }

    fun notGuideOpenPermissionYet(): Boolean {
        return lastPermissionRequestTime() <= 0
    }

    fun requestNotificationPermission(
        ac: FragmentActivity, callback: ((Boolean) -> kotlin.Unit)?, showExplanation: Boolean
    ) {
        if (!lackNotificationPermission()) {
            // Returns before the timestamp is saved, so already-granted devices never count as
            // having been asked.
            callback?.invoke(true)
            return
        }
        if (showExplanation) {
            PermissionRequester2.with(ac).requestPermissions(
                arrayOf<String?>(Manifest.permission.POST_NOTIFICATIONS), true, Pair<String?, String?>(
                    "需要授权通知权限，在重要校招开启、投递进度更新、社区互动时向您发送通知", ""
                ), { callback?.invoke(false) }).observe(ac) { bq ->
                val num = bq.permissionsResultMap["android.permission.POST_NOTIFICATIONS"]
                // Granted only when the result map has an entry for the permission and it equals
                // PERMISSION_GRANTED; a missing entry counts as denied.
                callback?.invoke(num != null && num == PackageManager.PERMISSION_GRANTED)
            }
        } else {
            PermissionRequester2.with(ac).requestPermissionsDirect(
                arrayOf<String?>(Manifest.permission.POST_NOTIFICATIONS)
            ).observe(ac) { bq ->
                val num = bq.permissionsResultMap["android.permission.POST_NOTIFICATIONS"]
                callback?.invoke(num != null && num == PackageManager.PERMISSION_GRANTED)
            }
        }
        // The time is saved on every call that reaches a request, whatever the user answers.
        savePermissionRequestTime()
    }

    /**
     * 获取推送消息设置
     */
    val pushSettings: List<PushSettingCategory>?
        get() {
            return this.loadSettings()
        }

    /**
     * 从服务端同步业务推送设置（仅登录时）
     */
    fun syncBizPushSettings(owner: LifecycleOwner? = null) {
        // Logged-out users keep whatever list is already cached; a failed request leaves it
        // untouched with no loading or error UI.
        if (UserInfoManager2.isLogin()) {
            scopeNet {
                PushSettingApi.service().getBizPushSettings()
            }.success {
                this.updateSettings(it.data)
            }.lifecycleOwner(owner).showLoading(false).showErrorTip(false).launch()
        }
    }

    fun uploadPushSettingGio() {
        uploadBizPushSettingGio()
        uploadSysPushSettingGio()
    }

    fun uploadSysPushSettingGio() {
        Gio.instance.setPeopleVariable(
            "user_closeOSpush", if (!NotificationUtils.isNotificationEnabled()) "ALL" else ""
        )
    }

    /**
     * 上报已关闭的内容订阅
     */
    fun uploadBizPushSettingGio() {
        Gio.instance.setPeopleVariable(
            "user_closepush", filterUnSubscribeMsg().joinToString(",")
        )
    }

    interface PushSettingApi {
        @Headers("KEY_HOST:main-v1")
        @GET("/subscribe/pushSetting")
        suspend fun getBizPushSettings(): NCBaseResponse<List<PushSettingCategory>>

        @Headers("KEY_HOST:main-v1")
        @POST("/subscribe/scenePushUpdate")
        @FormUrlEncoded
        suspend fun openBizPushSettingOfScene(
            @Field("scene") scene: String?,
            @Field("subscribe") subScribe: Boolean
        ): NetBaseResponse

        companion object {
            fun service(): PushSettingApi {
                // A new Retrofit proxy is created on every call from the shared Retrofit instance;
                // the KEY_HOST header on each endpoint selects the host.
                return NetworkManager.get().retrofit
                    .create(PushSettingApi::class.java)
            }
        }
    }
}
