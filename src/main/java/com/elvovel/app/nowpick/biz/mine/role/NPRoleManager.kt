/*
 * Tracks whether the app is in the B-side or C-side role and sends the user to the matching home
 * screen. The role is read lazily from SPUtils and written back whenever it changes. The B-side
 * auth info is cached both in memory and in the user-common preferences, and syncBossAuthStatus
 * refreshes it over the network. EventBus drives two flows: a LogoutEvent clears the auth cache,
 * and an EventMessage named "100003" names a target role. For that target, routeToRole relaunches
 * home, opens the toggle screen or toggles directly. Toggling first shows a loading dialog and
 * waits for user info, then launches the home for the stored role.
 */
package com.elvovel.app.nowpick.biz.mine.role

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.ability.MainThreadExecutor
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.florida.commonlib.utils.putData
import com.elvovel.app.florida.commonlib.utils.remove
import com.elvovel.app.nc_core.R
import com.elvovel.app.network.model.ErrorInfo
import com.elvovel.app.nowpick.biz.togger.view.NPRoleToggleActivity
import com.elvovel.app.router.app.biz.entity.HomeLaunchParam
import com.elvovel.app.router.app.service.AppMainService
import com.elvovel.app.router.nowpick.biz.NPRoleEnum
import com.elvovel.app.router.push.service.PushService
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ApplicationScope
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.BossAuthApi
import unnamed.DialogUtil
import unnamed.DomainConfig
import unnamed.EventMessage
import unnamed.LoadingDialogManager
import unnamed.LogoutEvent
import unnamed.ServiceRouter
import unnamed.SpHelper
import unnamed.UserInfoManager
import unnamed.UserInfoManager2
import unnamed.WebPageOpener
import unnamed.scopeNet

object NPRoleManager {

    /**
     * Lateinit, so read it through getCurrRole, which loads it from preferences on first access.
     */
    private lateinit var currRole: NPRoleEnum

    /**
     * In-memory copy of the auth info; while null, getBossAuthStatusLocal retries the preference
     * read on each call.
     */
    private var bossAuthInfo: BossAuthInfo? = null

    /**
     * Set in the start block and reset in finished, so at most one auth request runs at a time.
     */
    private var isSyncing: Boolean = false

    /**
     * Source of the last toggle; gotoAuth uses it in preference to its own source argument
     * whenever it is non-empty.
     */
    private var channel: String? = null

    fun getCurrRole(): NPRoleEnum {
        if (!::currRole.isInitialized) {
            currRole = loadCurrRole()
        }
        return currRole
    }

    val TAG : String = NPRoleManager::class.java.simpleName

    init {
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent?) {
        clearAuthStatus()
    }

    /**
     * Updates the in-memory role and persists it, keeping the two in step.
     */
    private fun setCurrRole(role: NPRoleEnum) {
        currRole = role
        saveCurrRole(currRole)
    }

    private fun saveCurrRole(role: NPRoleEnum) {
        SPUtils.putData("cache_key_curr_role", role.value)
    }

    /**
     * 加载缓存的B端认证信息
     */
    private fun loadBossAuthInfo(): BossAuthInfo? {
        // Reads back the JSON string that saveBossAuthInfo writes under the same key.
        return JsonUtils.fromJson(
            SpHelper.getUserCommonSP(SPUtils)?.getString("cache_key_curr_auth_status", null),
            BossAuthInfo::class.java
        )
    }

    private fun loadCurrRole(): NPRoleEnum {
        // Any stored value other than B_USER's, including the missing-key default of C_USER's
        // value, maps to C_USER.
        val result = SPUtils.getInt("cache_key_curr_role", NPRoleEnum.C_USER.value)
        return if (result == NPRoleEnum.B_USER.value) NPRoleEnum.B_USER else NPRoleEnum.C_USER
    }

    private fun launchCHome2(context: Context?, bundle: Bundle? = null) {
        context?.let {
            ARouter.getInstance().navigation(AppMainService::class.java)
                .launchCHome(context, bundle)
        }
    }



    /**
     * 判断用户是否是B端用户
     */
    fun isBoss(): Boolean {
        return getCurrRole() == NPRoleEnum.B_USER
    }


    /**
     * The caller's bundle is nested under the "bundle" key, and the screen opens with a fade
     * transition.
     */
    fun launchBHome(context: Context?, bundle: Bundle? = null) {
        context?.let {
            val bHomeActivityClazz = "/np/main/home"
            ARouter.getInstance().build(bHomeActivityClazz)
                .withBundle("bundle", bundle)
                .withTransition(R.anim.fade_in, R.anim.fade_out)
                .navigation(context)
        }
    }

    private fun showLoading(context: Context?) {
        // Only an Activity context gets a dialog; hideLoading applies the same check, so the two
        // calls pair up.
        if(context is Activity) {
            LoadingDialogManager.startLoading(context)
        }
    }

    private fun hideLoading(context: Context?) {
        if(context is Activity) {
            LoadingDialogManager.closeLoading()
        }
    }

    suspend fun initBossInfoProcess(): Boolean {
        // If user info already exists this returns at once. Otherwise it suspends until
        // syncUserInfo calls back, and the isActive check avoids resuming a cancelled
        // continuation. Both paths yield false.
        if (UserInfoManager.getUserInfo() != null) {
            return false
        }
        return suspendCancellableCoroutine { cont ->
            UserInfoManager.syncUserInfo {
                if (cont.isActive) {
                    cont.resume(false)
                }
            }
        }
    }

    private fun launchCHomeForToggle(context: Context?, bundle: Bundle? = null) {
            context?.let {
                // Wraps the caller's bundle with launch_model "toggleRole" so the home screen can
                // tell a role switch from an ordinary launch.
                val toggledBundle = Bundle().apply {
                    putString("launch_model", "toggleRole")
                    putBundle("toggle_role_params", bundle)
                }
                launchCHome2(context, toggledBundle)
            }
    }

    private fun launchBHomeForToggle(context: Context?, bundle: Bundle? = null) {
            context?.let {
                val toggledBundle = Bundle().apply {
                    putString("launch_model", "toggleRole")
                    putBundle("toggle_role_params", bundle)
                }
                launchBHome(context, toggledBundle)
            }
    }

    /**
     * For the role already held, home is relaunched through AppMainService with the launch param.
     * For a different role, a non-forced call opens NPRoleToggleActivity and a forced call toggles
     * directly. Example: current C_USER, target B_USER, force false opens the toggle screen.
     */
    private fun routeToRole(role: NPRoleEnum, source: String?, param: HomeLaunchParam?, force: Boolean = false) {
        val curAct = ActivityManager.getCurrentActivity()
        val bundle = param?.let { Bundle().apply { putSerializable("launch_param", it) } }
        if (getCurrRole() == role) {
            ServiceRouter.getServiceProvider(AppMainService::class.java)?.launchHome(curAct, bundle)
            return
        }
        if (!force) {
            NPRoleToggleActivity.launch(curAct, source, bundle)
        } else {
            toggle(curAct, source, bundle)
        }
    }

    fun checkBossStatus(
        callback: ((Boolean) -> Unit)?,
        errorCallback: ((ErrorInfo) -> Unit)?,
        showProgress: Boolean = false
    ) {
        // The bool callback fires only when auth info is non-null; a successful sync with null
        // data invokes neither callback.
        getBossAuthStatus({ info ->
            if (info != null) {
                callback?.invoke(isValidBossStatus())
            }
        }, errorCallback, showProgress)
    }

    private fun setBossAuthInfo(info: BossAuthInfo?) {
        bossAuthInfo = info
        saveBossAuthInfo(info)
    }

    private fun saveBossAuthInfo(info: BossAuthInfo?) {
        // A null info removes the key; a non-null info whose serialization yields null is stored
        // as "".
        info?.let {
            SpHelper.getUserCommonSP(SPUtils)?.putData("cache_key_curr_auth_status", JsonUtils.toJsonString(it) ?: "")
        } ?: run {
            SpHelper.getUserCommonSP(SPUtils)?.remove("cache_key_curr_auth_status")
        }
    }

    fun checkBossStatus(info: BossAuthInfo?): Boolean {
        // Only the REGISTER_SUCCESS stage counts as a valid boss; a null info is invalid.
        return info != null && info.stage == NPRoleConstants.BossAuthStatus.REGISTER_SUCCESS.stage
    }

    fun clearAuthStatus() {
        setBossAuthInfo(null)
    }

    // 该方法返回一次权限，如果权限未更新，还是返回null
    fun getBossAuthStatus(
        callback: ((BossAuthInfo?) -> Unit)?,
        errorCallback: ((ErrorInfo) -> Unit)?,
        showProgress: Boolean = false
    ) {
        // Valid cached info is returned without a network call. An invalid or absent cache
        // triggers a sync. If a sync is already running, no callback fires at all.
        getBossAuthStatusLocal()?.let {
            if (checkBossStatus(
                    it
                )
            ) callback?.invoke(it) else {
                syncBossAuthStatus(
                    callback,
                    errorCallback,
                    showProgress
                )
            }
        } ?: run {
            syncBossAuthStatus(
                callback,
                errorCallback,
                showProgress
            )
        }
    }

    // 获取本地缓存，有可能为空信息
    fun getBossAuthStatusLocal(): BossAuthInfo? {
        if (bossAuthInfo == null) {
            bossAuthInfo = loadBossAuthInfo()
        }
        return bossAuthInfo
    }

    fun gotoAuth(context: Context?, source: String?) {
        // Falls back to the application context when none is given. Example: channel "" and source
        // "banner" produce "channel=banner" in the URL.
        val context = context ?: AppKit.context
        val webDomain = DomainConfig.getNowpickDomain()
        val channelVal = channel.takeIf { !it.isNullOrEmpty() } ?: source
        val authPath = String.format("/m/register-process?cut=1&channel=%s&title=0", channelVal)
        WebPageOpener.openWebPage(context, "${webDomain}${authPath}")
    }

    fun isValidBossStatus(): Boolean {
        return checkBossStatus(getBossAuthStatusLocal())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage?) {
        if (!event?.eventName.isNullOrEmpty()) {
            // The targetRole int goes through getByVal, and unknown values are ignored. The whole
            // params object is re-serialized into HomeLaunchParam, so its source comes from the
            // same JSON. A missing "force" counts as false.
            if (event!!.eventName == "100003") {
                val params = event.params as? JSONObject
                params?.getIntValue("targetRole")?.let {
                    NPRoleEnum.getByVal(it)?.let { role ->
                        val result = JsonUtils.fromJson(
                            JsonUtils.toJsonString(params),
                            HomeLaunchParam::class.java
                        )
                        val source = result?.source
                        val force = params?.getBoolean("force") ?: false
                        routeToRole(
                            role,
                            source,
                            result,
                            force
                        )
                    }
                }
            }
        }
    }

    fun launchRemote(ctx: Context, bundle: Bundle?) {
        // Flips the role: a boss is sent to the C home and a C user to the B home. The new role is
        // then persisted through setCurrRole.
        if (isBoss()) {
            currRole = NPRoleEnum.C_USER
            launchCHome2(ctx, bundle)
        } else {
            currRole = NPRoleEnum.B_USER
            launchBHome(ctx, bundle)
        }
        setCurrRole(currRole)
        // The push alias is bound only for a positive user id.
        if (UserInfoManager2.getUserId() > 0) {
            ARouter.getInstance().navigation(PushService::class.java)
                .bindAlias(UserInfoManager2.getUserId().toString())
        }
    }


    fun syncBossAuthStatus(
        callback: ((BossAuthInfo?) -> Unit)?,
        errorCallback: ((ErrorInfo) -> Unit)?,
        showProgress: Boolean = false
    ) {
        // A call made while a request is in flight returns immediately and drops its callbacks.
        if (isSyncing) return
        scopeNet {
            BossAuthApi.service().getBossAuthInfo()
        }.start {
            isSyncing = true
            if (showProgress) {
                ActivityManager.getTopActivity(true)?.let {
                    DialogUtil.startProgressDialog(it)
                }
            }
        }.success {
            // A success with null data keeps the previous cache but still passes null to the
            // callback.
            it.data?.let { data -> setBossAuthInfo(data) }
            callback?.invoke(it.data)
        }.failed {
            errorCallback?.invoke(it)
        }.finished {
            if (showProgress) {
                DialogUtil.closeProgressDialog()
            }
            isSyncing = false
        }.launch()
    }

    /**
     * 角色切换
     *  @param context 上下文
     *  @param source 切换渠道
     *  @param bundle 切换参数
     */
    fun toggle(
        context: Context?,
        source: String? = null,
        bundle: Bundle? = null
    ) {
        // Stored for gotoAuth before the coroutine starts, so it is set even if the toggle is
        // abandoned.
        channel = source
        ApplicationScope.launch {
            // The launch is skipped when the pre-handler returns true.
            if (preToggleHandler(context)) {
                return@launch
            }

            // Launches the home for the role currently stored; toggle itself never changes
            // currRole.
            if (isBoss()) {
                launchBHomeForToggle(context, bundle)
            } else {
                launchCHomeForToggle(context, bundle)
            }
        }

    }

    /**
     * 角色切换前置处理
     *  @param ctx 上下文
     */
    suspend fun preToggleHandler(ctx: Context?): Boolean {
        // Dialog calls are posted to the main thread so they work whichever dispatcher runs this
        // coroutine.
        MainThreadExecutor.post {
            showLoading(ctx)
        }
        var result = false
        // Only a C-side user goes through initBossInfoProcess, which may suspend while user info
        // syncs.
        if (!isBoss() && initBossInfoProcess()) {
            result = true
        }
        MainThreadExecutor.post {
            hideLoading(ctx)
        }
        return result
    }


}
