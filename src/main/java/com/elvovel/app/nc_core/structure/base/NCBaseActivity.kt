/*
 * Provides a base activity that layers app-wide behavior on top of BaseMVVMActivity. It turns the
 * view model's CommonUiChangeLiveData events into a loading dialog, web, hybrid or Flutter pages,
 * Flutter bottom sheets and router URLs. On resume it records the page path and can report a
 * page-view event, and on pause it hands off to PageStackTracker. It can register with EventBus
 * from onInit to onDestroy, and it pins the font scale to 1. Subclasses change this behavior
 * through protected flag setters or overrides, and those must take effect before the lifecycle
 * step that reads them.
 */
package com.elvovel.app.nc_core.structure.base

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.viewbinding.ViewBinding
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.common.view.NCFlutterBottomSheet
import com.elvovel.app.nc_core.route.service.app.FlutterService
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.router.app.service.UrlDispatcherService
import com.elvovel.baselib.structure.mvvm.BaseViewModel
import com.elvovel.baselib.structure.mvvm.view.BaseMVVMActivity
import com.umeng.socialize.UMShareAPI
import unnamed.BaseModel
import unnamed.CommonUiChangeLiveData
import unnamed.LoadingDialogManager
import unnamed.NightModeHelper
import unnamed.PageStackTracker
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ServiceRouter
import unnamed.WebPageOpener
import org.greenrobot.eventbus.EventBus

open class NCBaseActivity<Binding : ViewBinding, VM : BaseViewModel<out BaseModel>> :
    BaseMVVMActivity<Binding, VM>() {

    init {
        // This sets a process-wide AppCompat flag, and every new instance sets it to true again.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    /**
     * The start time is set at construction and reset on each onResume; this class only stores it,
     * and subclasses read it through getPageViewStartTime.
     */
    private var pageViewStartTime: Long = System.currentTimeMillis()

    /**
     * This flag is read in onInit, so it must be true by then for the activity to register with
     * EventBus.
     */
    private var isEventBusEnable = false

    private var isActivityTraceEnable = true

    /**
     * The default is false, so reportAppPageView does nothing unless a subclass sets or overrides
     * this.
     */
    private var isReportPageViewRequired = false

    private var nightModeEnable = false

    private fun reportAppPageView() {
        if (!isReportPageViewRequired()) {
            return
        }
        val properties: MutableMap<String, Any> = HashMap()
        // When tracing is enabled, onResume has just set this path to TAG.
        val map = PageStackTracker.getThisPathName()
        properties["pageName_var"] = map
        Gio.track("APPpageView", properties)
    }

    protected open fun getNightModeEnable(): Boolean {
        return nightModeEnable
    }

    protected open fun setNightModeEnable(nightModeEnable: Boolean) {
        this.nightModeEnable = nightModeEnable
    }

    // Keeps text size independent of the system font scale
    override fun getResources(): Resources? {
        val res = super.getResources()
        val configuration = res.configuration
        // Returning early here avoids creating a new configuration context on every call when the
        // scale is already 1.0.
        if (configuration.fontScale == 1.0f) return res
        val context = createConfigurationContext(configuration)
        val contextRes = context.resources
        contextRes.configuration.fontScale = 1.0f
        // For example, with fontScale 1.3 and density 3.0 the copy gets fontScale 1.0 and
        // scaledDensity 3.0 × 1.0 = 3.0, so sp sizes match dp sizes.
        contextRes.displayMetrics.scaledDensity = contextRes.displayMetrics.density * contextRes.configuration.fontScale
        return context.resources
    }

    /**
     * This is taken from night mode only at construction; after that it changes only through
     * setStatusBarDarkMode.
     */
    private var statusBarDarkMode = !NightModeHelper.isNight()

    override fun getStatusBarDarkMode(): Boolean {
        return statusBarDarkMode
    }

    override fun setStatusBarDarkMode(statusBarDarkMode: Boolean) {
        this.statusBarDarkMode = statusBarDarkMode
    }

    /**
     * Every observer uses a safe cast, so if mUiChangeLiveData is not a CommonUiChangeLiveData,
     * none of them are attached.
     */
    override fun initUiChangeLiveData() {
        super.initUiChangeLiveData()
        (mViewModel.mUiChangeLiveData as? CommonUiChangeLiveData)?.showLoadingLiveData?.observe(
            requireLifecycleOwner()
        ) { shouldBlock ->
            LoadingDialogManager.startLoading(this, "", shouldBlock ?: false)
        }
        (mViewModel.mUiChangeLiveData as? CommonUiChangeLiveData)?.startWebViewActivityLiveData?.observe(
            requireLifecycleOwner(),
        ) { optionsEc ->
            optionsEc?.let {
                // Null payloads on these page-opening events are ignored.
                WebPageOpener.openWebPage(this.ac, optionsEc)
            }
        }
        (mViewModel.mUiChangeLiveData as? CommonUiChangeLiveData)?.startHybridActivityLiveData?.observe(
            requireLifecycleOwner(),
        ) { le ->
            le?.let {
                WebPageOpener.openHybridPage(this.ac, le)
            }
        }
        (mViewModel.mUiChangeLiveData as? CommonUiChangeLiveData)?.startFlutterActivityLiveData?.observe(
            requireLifecycleOwner(),
        ) { result ->
            result?.let {
                // Here first is the Flutter path and second is its argument map.
                startFlutterActivity(result.first, result.second)
            }
        }
        (mViewModel.mUiChangeLiveData as? CommonUiChangeLiveData)?.startFlutterPanelLiveData?.observe(
            requireLifecycleOwner(),
        ) { result ->
            result?.let {
                // Null params become an empty map, and result.tag becomes the fragment tag.
                val dialog = NCFlutterBottomSheet.getInstance(result.clazz, result.path, result.params ?: hashMapOf())
                dialog.show(supportFragmentManager, result.tag)
            }
        }
        (mViewModel.mUiChangeLiveData as? CommonUiChangeLiveData)?.launchRouterLiveData?.observe(this) { url ->
            launchRouter(url)
        }
    }

    protected fun isActivityTraceEnable(): Boolean {
        return isActivityTraceEnable
    }

    protected fun setActivityTraceEnable(activityTraceEnable: Boolean) {
        isActivityTraceEnable = activityTraceEnable
    }

    protected open fun isEventBusEnable(): Boolean {
        return isEventBusEnable
    }

    protected open fun setEventBusEnable(eventBusEnable: Boolean) {
        isEventBusEnable = eventBusEnable
    }

    /** Sets the page's listeners; runs with setListener once the views are built. */
    protected open fun setEvent() {
    }

    /**
     * setEvent runs after the base class's listeners are set.
     */
    override fun setListener() {
        super.setListener()
        setEvent()
    }

    protected open fun isReportPageViewRequired(): Boolean {
        return isReportPageViewRequired
    }

    protected open fun setReportPageViewRequired(reportPageViewRequired: Boolean) {
        isReportPageViewRequired = reportPageViewRequired
    }

    protected fun getPageViewStartTime(): Long {
        return pageViewStartTime
    }

    protected fun setPageViewStartTime(pageViewStartTime: Long) {
        this.pageViewStartTime = pageViewStartTime
    }

    protected fun startFlutterActivity(path: String, arguments: Map<String?, Any?>?) {
        val service = ARouter.getInstance().navigation(FlutterService::class.java)
        // If no FlutterService is routed, the call silently does nothing.
        service?.startFlutter(path, arguments)
    }

    protected fun launchRouter(url: String?) {
        if (!url.isNullOrEmpty()) {
            // Null or empty URLs and a missing dispatcher both lead to no navigation.
            ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(
                this@NCBaseActivity.ac,
                url
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are passed to UMShareAPI after super so that Umeng share or auth flows receive
        // their activity results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // super.onBackPressed is not called, so processBackEvent alone decides what Back does; by
        // default it finishes the activity.
        processBackEvent()
    }

    protected open fun processBackEvent() {
        finish()
    }

    override fun onDestroy() {
        if (isEventBusEnable()) {
            // Unregistering happens before super.onDestroy so no events arrive during teardown.
            unregisterEventBus()
        }
        super.onDestroy()
    }

    override fun onInit(savedInstanceState: Bundle?) {
        if (isEventBusEnable()) {
            // Registering happens before super.onInit, so subscriptions are active while base
            // initialisation runs.
            registerEventBus()
        }
        super.onInit(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // This pairs with setPath in onResume.
        PageStackTracker.handleTrace()
    }

    override fun onResume() {
        super.onResume()
        if (isActivityTraceEnable()) {
            PageStackTracker.setPath(TAG)
        }
        // The start time is reset before the page-view report, so each resume starts a fresh
        // timing.
        setPageViewStartTime(System.currentTimeMillis())
        reportAppPageView()
    }

    override fun showToast(title: CharSequence?) {
        // A null title shows no toast.
        if (title != null) {
            Toaster.showToast(title.toString())
        }
    }

    private fun registerEventBus() {
        // The isRegistered guard is needed because EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
