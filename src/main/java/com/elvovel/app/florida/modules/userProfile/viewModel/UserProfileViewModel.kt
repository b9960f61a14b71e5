/*
 * ViewModel behind the user's own profile page: it loads the activity banner and the
 * author-incentive flag when created, publishes them through LiveData, and turns each click into a
 * screen launch, a web page and/or an analytics event. A cached copy of the user's info is re-read
 * on every onResume and replaced whenever a login callback delivers one, and many handlers run
 * their work only after login through ensureLoginDo. The creation entry uses a router string
 * fetched from the server and cached in SPUtils, with a flag that rejects overlapping fetches.
 */
package com.elvovel.app.florida.modules.userProfile.viewModel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.elvovel.app.florida.activity.settings.AboutNKActivity
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.modules.authorStimulate.view.AuthorStimulateActivity
import com.elvovel.app.florida.modules.browsingHistory.view.BrowsingHistoryActivity
import com.elvovel.app.florida.modules.collection.view.CollectionPageActivity
import com.elvovel.app.florida.modules.follow.FollowListActivity
import com.elvovel.app.florida.modules.message.view.NCChatSessionListActivity
import com.elvovel.app.florida.modules.settings.SettingsV2Activity
import com.elvovel.app.florida.modules.userPage.UserPageActivity
import com.elvovel.app.florida.modules.userPage.UserPageTypeEnum
import com.elvovel.app.florida.modules.userPage.entity.UserActivityVo
import com.elvovel.app.florida.modules.userProfile.api.UserProfileApi
import com.elvovel.app.florida.modules.userProfile.model.UserProfileModel
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.florida.utils.PrefUtils
import com.elvovel.app.florida.modules.nowpick.resume.MyResumeActivity
import com.elvovel.app.nc_core.entity.account.UserInfoVo
import com.elvovel.app.nc_core.framework.routerText.RouterText
import com.elvovel.app.nc_core.route.service.login.LoginService
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.router.app.service.AppCollectionService
import com.elvovel.app.setting.settingpage.SettingActivity
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent

import unnamed.DomainConfig
import unnamed.PageStackTracker
import unnamed.ServiceHub
import unnamed.UserInfoManager2
import unnamed.scopeNet

import org.apache.commons.lang3.StringUtils

class UserProfileViewModel(application: Application) :
    NCBaseViewModel<UserProfileModel>(application) {

    /***
     * 用户个人主页模块显示
     */

    private var userInfo: UserInfoVo? = UserInfoManager2.getUserInfo()

    /**
     * Stores the user info handed over by the login flow before running the action, so the action
     * reads the logged-in user's id, phone and identity rather than the possibly null value from
     * before login.
     */
    private fun ensureLoginDo(action: () -> Unit) {
        LoginUtils.ensureLoginDo { vo ->
            userInfo = vo
            action.invoke()
        }
    }


    /**
     * True only while a creation-router request is in flight; set before the request and cleared
     * in finish.
     */
    private var isFetchingCreationRouter = false
    private fun getCreationRouter(callback: ((String?) -> Unit)?) {
        // An overlapping call is answered at once with null instead of waiting;
        // onCreationActivityClick ignores the argument and just re-reads the cache.
        if (isFetchingCreationRouter) {
            callback?.invoke(null)
            return
        }
        isFetchingCreationRouter = true
        launchApi {
            UserProfileApi.service().getCreationRouter()
        }.success {
            // Only a non-empty result is written, so an empty response never overwrites a router
            // cached earlier.
            if (!it?.result.isNullOrEmpty()) {
                SPUtils.putData("cache_key_community_creation_router", it!!.result!!)
            }
        }.finish {
            // The callback reads the cache rather than the response, so it receives the previously
            // cached router when the response was empty. The flag is cleared only after the
            // callback, so a fetch started from inside the callback is refused.
            callback?.invoke(getCreationRouterFromCache())
            isFetchingCreationRouter = false
        }.errorTip(false).launch()
    }

    private fun getCreationRouterFromCache(): String? {
        return SPUtils.getString("cache_key_community_creation_router")
    }

    var activityVo = MutableLiveData<UserActivityVo>()

    /***
     * 活动
     */
    fun loadActivity() {
        // Guests skip the request and activityVo keeps its previous value.
        if (!UserInfoManager2.isLogin()) return

        launchApi {
            mModel.getActivities()
        }.success {
            it?.apply { activityVo.value = this }
        }.launch()
    }

    /***
     * 作者激励
     */
    var showAuthorStimulateLiveData = MutableLiveData<Boolean>()

    fun checkAuthorStimulate() {
        if (!UserInfoManager2.isLogin()) return
        launchApi {
            mModel.checkCreationEntrance()
        }.success {
            // True only when the result is exactly true; a null response or a null result gives
            // false.
            showAuthorStimulateLiveData.value = (it != null && it.result == true)
        }.fail {
            // On failure the flag is forced to false, so observers always get a value after the
            // check.
            showAuthorStimulateLiveData.value = false
        }.launch()
    }

    fun checkCompletionPush() {
        if (!UserInfoManager2.isLogin()) return
        launchApi {
            // The response is ignored; only the request itself matters here.
            mModel.checkCompletionPush("App我的")
        }.launch()
    }

    var hrMsgSummaryLiveData = SingleLiveEvent<RouterText?>()

    // 刷新hr消息列表状态
    fun refreshBossMsgSummary() {
        scopeNet { UserProfileApi.service().getBossMsgSummary() }
            .success {
                // The value may be null, which observers receive as well.
                hrMsgSummaryLiveData.value = it.data
            }
            .showErrorTip(false)
            .showLoading(false)
            .launch()
    }

    // 点击我的简历
    fun onResumeClick() {
        ensureLoginDo {
            recordIt("myResumeClick", true)
            startActivity(MyResumeActivity::class.java)
            PrefUtils.setLastCacheResumeCompleteDismissTime()
        }
    }

    fun gotoLevelDetail() {
        // Not login-gated; with no user info the path uses id 0, giving
        // ".../profile-v2/0/honor-detail".
        startWebViewActivity("${DomainConfig.serverDomain}/profile-v2/${userInfo?.userId ?: 0}/honor-detail")
    }

    // 添加发布
    fun onCreationActivityClick(afterFetch: Boolean = false) {
        // A non-null cache that is empty triggers a fetch only when afterFetch is false, so an
        // endpoint that keeps returning an empty result stops after one fetch. A null cache after
        // a fetch stops here too, which ends the recursion.
        var cache = getCreationRouterFromCache()
        if (cache !== null) {
            if (cache.isEmpty()) {
                if (!afterFetch) getCreationRouter {
                    onCreationActivityClick(true)
                }
                return
            }
            // A non-empty cached router is launched straight away without contacting the server.
            launchRouter(cache)
        } else if (!afterFetch) {
            getCreationRouter {
                onCreationActivityClick(true)
            }
        }
    }

    // 更多活动点击
    fun onMoreActivityClick() {
        // With no activity loaded, or no more-URL, an empty string is passed on.
        startWebViewActivity(activityVo.value?.result?.viewMoreUrl ?: "")
    }

    // 投递记录点击
    fun onDeliverClick() {
        recordIt("deliverrecordClick", true)
        Gio.instance.track("applyHistoryEnter")
        startWebViewActivity(DomainConfig.serverDomain + "/resume/deliver/progress-v2")
    }

    fun onInfoLayoutClick(pageType: UserPageTypeEnum? = null) {
        ensureLoginDo {
            Bundle().apply {
                // Falls back to uid 0 when no user info is held.
                putLong("uid", userInfo?.userId ?: 0)
                if (pageType != null) {
                    // defaultPage is put in the bundle only when a page type was given.
                    this.putSerializable("defaultPage", pageType)
                }
            }.also {
                startActivity(UserPageActivity::class.java, it)
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Both loads return early for guests, so only logged-in users trigger requests here.
        loadActivity()
        checkAuthorStimulate()
    }


    fun onMyAttentionClick() {
        // Silently does nothing for guests or a non-positive userId, with no login prompt, unlike
        // the ensureLoginDo handlers. Type 0 is passed here and type 1 in onMyFollowClick.
        if (userInfo != null && userInfo!!.userId > 0)
            startActivity(
                FollowListActivity::class.java, hashMapOf(
                    "uid" to userInfo!!.userId,
                    "type" to 0
                )
            )
    }

    fun onMyFollowClick() {
        if (userInfo != null && userInfo!!.userId > 0)
            startActivity(
                FollowListActivity::class.java, hashMapOf(
                    "uid" to userInfo!!.userId,
                    "type" to 1
                )
            )
    }

    fun onAuthorStimulateClick() {
        startActivity(AuthorStimulateActivity::class.java)
    }

    fun onUserPageButtonClick() {
        ensureLoginDo {
            recordIt("indexClick", false)
            startActivity(
                UserPageActivity::class.java,
                hashMapOf("uid" to (userInfo?.userId ?: 0L))
            )
        }
    }

    fun onCollectionClick(
        tab: AppCollectionService.CollectionPageTabEnum? = AppCollectionService.CollectionPageTabEnum.TAB_CONTENT
    ) {
        ensureLoginDo {
            startActivity(
                CollectionPageActivity::class.java,
                hashMapOf("defaultTab" to tab)
            )
            // Any tab other than TAB_CONTENT, including null, is reported as "题目".
            recordIt(
                "myfavoriteClick",
                true,
                mutableMapOf(
                    "contentType_var" to if (tab == AppCollectionService.CollectionPageTabEnum.TAB_CONTENT) "内容" else "题目"
                )
            )
        }
    }

    fun onViewHistoryClick() {
        ensureLoginDo {
            recordIt(
                "visitingClick",
                true,
                mutableMapOf("contentType_var" to "内容")
            )
            startActivity(BrowsingHistoryActivity::class.java)
        }
    }

    /**
     * 关于按钮
     */
    fun onAboutNowcoderClick() {
        startActivity(AboutNKActivity::class.java)
    }

    fun onSettingClick() {
        // The settings screen is chosen by login state at click time.
        if (UserInfoManager2.isLogin()) {
            startActivity(SettingActivity::class.java)
        } else {
            startActivity(SettingsV2Activity::class.java)
        }
        recordIt("settingClick", false)
    }

    fun gotoDeliverProgressPage(key: String) {
        ensureLoginDo {
            startWebViewActivity(DomainConfig.nowpickDomain + "/m/resume/deliver/progress-v2?tab=$key")
        }
        // Analytics are sent right away, even if the login that gates the page is cancelled.
        if (key == "browse") {
            recordIt(
                "visitingClick",
                true,
                mutableMapOf("contentType_var" to "职位")
            )
        } else if (key == "collect") {
            recordIt(
                "myfavoriteClick",
                true,
                mutableMapOf("contentType_var" to "职位")
            )
        }
    }

    fun onChatMsgClick() {
        startActivity(NCChatSessionListActivity::class.java)
        Gio.instance.track("informationButtonClick", mapOf(
            "QHYXposition_var" to "消息入口",
            "pageName_var" to "我的"
        ))
    }

    fun onUserAuthenticationClick() {
        // Decided on the user info held before any login, so a guest with no user info always
        // takes the authentication branch.
        if (userInfo?.identity.isNullOrEmpty().not()) {
            // 已认证过的，点击跳转【用户个人资料页--发布创作列表（历史认证id）】
            onInfoLayoutClick(UserPageTypeEnum.PUBLISH)
        } else {
            // 未认证过的，点击跳转【认证页】
            Gio.instance.track("authenticationclick", hashMapOf(
                "channel_var" to "app_my",
            ))
            ensureLoginDo {
                // Checked after login, using the user info the login flow stored; a blank phone
                // routes to registration activation instead of the web authentication page.
                if (StringUtils.isBlank(userInfo?.phone)) {
                    ServiceHub.instance.getServiceProvider(LoginService::class.java)?.goActiveRegister(1)
                } else {
                    this.startWebViewActivity("${DomainConfig.serverDomain}/user/authentication?channel=app_my")
                }
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Re-read on each resume so logins, logouts or profile changes made on other screens show
        // up in later clicks.
        userInfo = UserInfoManager2.getUserInfo()
    }

    /**
     * With withPageName the page name is put first and the caller's map is merged after it, so a
     * caller-supplied pageName_var wins. Without it, a null or empty map uses the overload that
     * sends no properties.
     */
    fun recordIt(clickEventName: String, withPageName: Boolean = false, map: MutableMap<String, Any>? = null) {
        if (withPageName) {
            Gio.instance.track(clickEventName, mutableMapOf<String, Any?>().apply {
                put("pageName_var", PageStackTracker.thisPathName)
                if (!map.isNullOrEmpty()) {
                    putAll(map)
                }
            })
        } else {
            if (!map.isNullOrEmpty()) {
                Gio.instance.track(clickEventName, map)
            } else {
                Gio.instance.track(clickEventName)
            }
        }
    }
}
