/*
 * Runs the main screen's startup work and background reporting. processLogic calls init, reports
 * job-search type 1 on a first launch, and starts moving downloaded course videos. init sets
 * analytics visitor variables, refreshes push and widget flags, and registers an A/B experiment
 * whose callback fills homeTabStyleLiveData. That home tab style is shared state: setHomeTabStyle
 * writes it only before it is initialised, setHomeTabGuideStatus changes it only in guide mode,
 * and a login event resets it. Network calls run on viewModelScope with Dispatchers.IO and switch
 * to Main before touching LiveData, toasts or tracking.
 */
package com.elvovel.app.florida.modules.main

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvovel.app.activities.privateDomain.PrivateDomainAdManager
import com.elvovel.app.appwidget.NCAppWidgetConstants
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotEmpty
import com.elvovel.app.florida.common.appconfig.main.MainRemoteConfigManager
import com.elvovel.app.florida.common.event.RecommendSettingOpenEvent
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.modules.live.bean.LiveTerminalInfoBean
import com.elvovel.app.florida.modules.main.entity.HomeTabGuideStatus
import com.elvovel.app.florida.modules.main.entity.HomeTabStyle
import com.elvovel.app.florida.modules.main.entity.LivingInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.utils.PeopleUtil
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.florida.utils.VideoFileMovingManager
import com.elvovel.app.florida.utils.launch.LaunchManager
import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.utils.ABTest
import com.elvovel.app.push.PushManager
import com.umeng.cconfig.UMRemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BankPageState
import unnamed.ChannelManager
import unnamed.DarkModeCache
import unnamed.DownloadDao
import unnamed.LoginEvent
import unnamed.NightModeHelper
import unnamed.PushSettingManager
import unnamed.UserInfoManager2

class MainViewModel(application: Application) : NCBaseViewModel<BankPageState>(application) {

    /**
     * Filled by getLivingInfo with only those top entries whose liveStatus equals the LIVE value;
     * an empty list means nothing is live.
     */
    val livingLiveData = MutableLiveData<ArrayList<LivingInfo.LiveInfo>>()

    /**
     * Null until init runs; the experiment callback reads this field rather than a captured local.
     */
    var homeTabStyleAB: HomeTabStyleAB? = null

    val homeTabStyleLiveData = MutableLiveData<HomeTabStyle>()


    /**
     * Takes effect only while the style is not yet initialised, so later experiment callbacks are
     * ignored; it publishes the same object through LiveData.
     */
    private fun setHomeTabStyle(style: Boolean) {
        if (!homeTabStyle().isInited()) {
            homeTabStyle().apply {
                needGuide = style
                homeTabStyleLiveData.value = this
            }
        }
    }

    /**
     * While the LiveData is empty, each call returns a new HomeTabStyle, so changes made to it
     * persist only once it is set as the LiveData value.
     */
    fun homeTabStyle() =
        homeTabStyleLiveData.value ?: HomeTabStyle()

    override fun processLogic() {
        super.processLogic()
        init()
        // getJobSearchStatus returns early when no user is logged in, so a first launch without
        // login reports nothing.
        if (LaunchManager.isFistLaunch()) {
            getJobSearchStatus(1)
        }
        startMigratePolyVVideo()
    }

    fun gioPolyDown() {
        // Reports the number of stored course entries, converted to a string.
        val dao = DownloadDao(AppKit.context)
        Gio.track(
            "course_download_count",
            hashMapOf(
                "count_var" to dao.courseList.size.toString()
            )
        )
    }

    fun init() {
        refreshPushSettings()
        Gio.setVisitor("app_inner_version_code", "3282710")
        Gio.setVisitor("app_channel_code", ChannelManager.getInstance().channelCode)
        MainRemoteConfigManager.get().getRemoteConfigData()?.getGioConfig()?.let {
            Gio.setVisitor("gio_config_label", StringUtil.check(it.label))
        }
        PushManager.clearBadge()
        NCAppWidgetConstants.initAppWidget(AppKit.context)
        // Only the exact remote value "1" enables the flag; any other or missing value sets it
        // false.
        if (UMRemoteConfig.getInstance().getConfigValue("miuiWidgetAvailable") == "1") {
            NCAppWidgetConstants.isMiuiWidgetDetailPageOpenRemote = true
        } else {
            NCAppWidgetConstants.isMiuiWidgetDetailPageOpenRemote = false
        }
        // 实验对象为空时默认需要引导
        val ab = HomeTabStyleAB {
            // The check `!= false` treats both a true result and a null field or result as guide
            // style; only an explicit false turns the guide off.
            setHomeTabStyle(homeTabStyleAB?.isGuideStyle() != false)
        }
        homeTabStyleAB = ab
        // If lifecycleOwner is null, a null lifecycle is passed to the registration.
        ABTest.register(ab, lifecycleOwner?.lifecycle)
        Gio.track(
            "DevProcessChain",
            hashMapOf(
                "contentType_var" to "launchThemeMode",
                "contentMode_var" to if (NightModeHelper.isNight()) "dark" else "light",
                "contentName_var" to when (DarkModeCache.readDarkModeCache()) {
                    -1 -> "followSystem"
                    0 -> "default"
                    else -> "manual"
                },
                "cardCategory_var" to if (NightModeHelper.isSystemNightMode(
                        AppKit.context
                    )
                ) "dark" else "light"
            )
        )
    }

    private fun refreshPushSettings() {
        // Syncs business push settings with a null argument, then uploads the system push state to
        // analytics.
        PushSettingManager.syncBizPushSettings(null)
        PushSettingManager.uploadSysPushSettingGio()
    }

    /**
     * 添加职业信息后更新gio变量
     */
    fun updateCareerInfo(userId: Long, query: HashMap<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = KcHttpRequest()
                .path("/profile/update-career-info")
                .type(KcHttpRequest.Companion.RequestType.POST_FORM)
                .apply {
                    // Writes uid into the caller's own map, so the caller sees the extra key
                    // afterwards.
                    query["uid"] = userId.toString()
                    params(query)
                }
                .executeAsString()
            // The tracking event fires whether or not the request succeeded; a toast appears only
            // when the result carries an error message.
            withContext(Dispatchers.Main) {
                Gio.track(
                    "informationSubmission",
                    hashMapOf("pageName_var" to "\u9996\u9875\u5f39\u7a97")
                )
                result.error?.errorMessage?.let { error ->
                    ToastUtils.showToast(error)
                }

                // Refreshes the user-level analytics variables after the career update.
                PeopleUtil.gioPeopleVariable()
            }
        }
    }

    /**
     * Receives events only because registerEventBus is true; handled on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LoginEvent?) {
        // Login reports job-search type 3.
        MainViewModel@ this.getJobSearchStatus(3)
        PrivateDomainAdManager.requestPrivateDomainAdData()

        homeTabStyle().apply {
            reset()
        }
    }

    /**
     * The type is sent as a string with a fixed source value; the Boolean result is not used.
     */
    fun getJobSearchStatus(type: Int) {
        if (!UserInfoManager2.isLogin()) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            KcHttpRequest()
                .path("/api/sparta/app/user/report")
                .setIsMainV2(true)
                .type(KcHttpRequest.Companion.RequestType.POST_REQUEST_BODY)
                .params(
                    hashMapOf(
                        "type" to type.toString(),
                        "source" to "android.homepage"
                    )
                ).executeAsObject<Boolean>()
        }
    }

    fun getLivingInfo() {
        // The request runs with errorTip(false), and null data leaves livingLiveData unchanged. If
        // top holds statuses LIVE, other, LIVE, the resulting list has two entries.
        launchApi {
            HomeApi.service().getLivingInfo()
        }.success { data ->
            data?.let {
                val livingList = arrayListOf<LivingInfo.LiveInfo>()
                if (it.top.isNotNullAndNotEmpty()) {
                    it.top?.forEach {
                        if (it.liveStatus == LiveTerminalInfoBean.LiveStatusEnum.LIVE.value) {
                            livingList.add(it)
                        }
                    }
                }
                livingLiveData.value = livingList
            }
        }.errorTip(false).launch()
    }


    /**
     * Enables the LoginEvent subscription in onEvent.
     */
    override var registerEventBus = true

    fun switchPersonalRecommendSetting(recommendStatus: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = KcHttpRequest()
                .path("/environment/is-recommend")
                .type(KcHttpRequest.Companion.RequestType.GET)
                .params(
                    hashMapOf(
                        "recommendStatus" to recommendStatus.toString()
                    )
                ).executeAsObject<NCBaseResponse<Boolean>>()
            withContext(Dispatchers.Main) {
                result.success
                // Posted whatever the request returned; because the event is sticky, subscribers
                // that register later still receive it.
                EventBus.getDefault().postSticky(RecommendSettingOpenEvent())
            }
        }
    }


    //开始迁移
    fun startMigratePolyVVideo() {
        val polyPlayManager = DownloadDao(AppKit.context)
        val list = polyPlayManager.getCourseList()
        // Migration starts only when at least one course is stored.
        if (list.isNotEmpty()) {
            VideoFileMovingManager.movingAllVideoFile()
        }
    }

    fun setHomeTabGuideStatus(homeTabGuideStatus: HomeTabGuideStatus) {
        // Acts only in guide mode and only when the status actually changes, which avoids posting
        // an identical value again.
        if (homeTabStyle().isGuideMode() && homeTabStyle().status != homeTabGuideStatus) {
            homeTabStyle().apply {
                this.status = homeTabGuideStatus
                homeTabStyleLiveData.value = this
            }
        }
    }

}
