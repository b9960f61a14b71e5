/*
 * Connects a view model's CommonUiChangeLiveData to UI actions on top of BaseMVVMFragment: a
 * loading dialog, web and hybrid pages, Flutter pages, Flutter bottom-sheet panels and router
 * URLs. A subclass can opt into EventBus subscription. The fragment registers in onInit just
 * before the parent's init, and unregisters in onRecycle just before the parent's cleanup.
 * pageViewStartTime is reset on every onResume, so pageViewTime counts from when the page last
 * resumed. setEvent is a hook that runs right after the parent's setListener.
 */
package com.elvovel.app.nc_core.structure.base

import androidx.viewbinding.ViewBinding
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.common.view.NCFlutterBottomSheet
import com.elvovel.app.nc_core.route.service.app.FlutterService
import com.elvovel.app.nc_core.structure.entity.LaunchFlutterPanelParam
import com.elvovel.app.router.app.service.UrlDispatcherService
import com.elvovel.baselib.structure.mvvm.BaseViewModel
import com.elvovel.baselib.structure.mvvm.view.BaseMVVMFragment
import unnamed.BaseModel
import unnamed.CommonUiChangeLiveData
import org.greenrobot.eventbus.EventBus
import unnamed.LoadingDialogManager
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ServiceRouter
import unnamed.WebPageOpener

open class NCBaseFragment<Binding : ViewBinding, VM : BaseViewModel<out BaseModel>> : BaseMVVMFragment<Binding, VM>() {
    /** 是否自动订阅 EventBus。子类根据业务需求覆写 */
    private var eventBusEnable = false

    /**
     * onInit and onRecycle both read this flag, so set it before onInit runs. If it turns false
     * after registering, onRecycle skips the unregister.
     */
    protected open fun isEventBusEnable(): Boolean = eventBusEnable

    protected open fun setEventBusEnable(eventBusEnable: Boolean) {
        this.eventBusEnable = eventBusEnable
    }

    /** Sets the page's listeners; runs with setListener once the view is built. */
    protected open fun setEvent() {
    }

    override fun setListener() {
        super.setListener()
        setEvent()
    }

    /**
     * This is set when the fragment is built and reset in onResume. pageViewTime is the
     * milliseconds since that point, e.g. a start of 1000 and a current time of 4500 gives 3500.
     */
    protected var pageViewStartTime = System.currentTimeMillis()
    protected val pageViewTime get() = System.currentTimeMillis() - pageViewStartTime

    private fun unregisterEventBus() {
        // The isRegistered check means a repeated unregister call does nothing, and
        // registerEventBus uses the same check for repeated register calls.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    private fun registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun initUiChangeLiveData() {
        super.initUiChangeLiveData()

        (getMViewModel().getMUiChangeLiveData() as? CommonUiChangeLiveData)?.run {
            // A null value is treated as false. Nothing happens while getAc() returns null.
            showLoadingLiveData?.observe(requireLifecycleOwner()) { showLoading ->
                getAc()?.let { LoadingDialogManager.instance.startLoading(it, "", showLoading ?: false) }
            }
        }
        (getMViewModel().getMUiChangeLiveData() as? CommonUiChangeLiveData)?.run {
            startWebViewActivityLiveData?.observe(requireLifecycleOwner()) { uec ->
                uec?.run {
                    WebPageOpener.openWebPage(context, this)
                }
            }
        }
        (getMViewModel().getMUiChangeLiveData() as? CommonUiChangeLiveData)?.run {
            startHybridActivityLiveData?.observe(requireLifecycleOwner()) { uec ->
                uec?.run {
                    WebPageOpener.openHybridPage(context, this)
                }
            }
        }
        (getMViewModel().getMUiChangeLiveData() as? CommonUiChangeLiveData)?.run {
            startFlutterActivityLiveData?.observe(requireLifecycleOwner()) { pair ->
                pair?.run {
                    startFlutterActivity(first, second)
                }
            }
        }
        (getMViewModel().getMUiChangeLiveData() as? CommonUiChangeLiveData)?.run {
            startFlutterPanelLiveData?.observe(requireLifecycleOwner()) { pair ->
                pair?.run {
                    // Null params become an empty map. The sheet is passed to WindowShowInjector
                    // with the same tag before it is shown.
                    NCFlutterBottomSheet.getInstance(clazz, path, params ?: hashMapOf()).also {
                        WindowShowInjector.dialogFragmentShow(it, childFragmentManager, tag)
                    }.show(childFragmentManager,tag)
                }
            }
        }

        (getMViewModel().getMUiChangeLiveData() as? CommonUiChangeLiveData)?.run {
            // Unlike the other observers, this one uses the fragment itself as the lifecycle
            // owner, not requireLifecycleOwner().
            launchRouterLiveData?.observe(this@NCBaseFragment, ::launchRouter)
        }
    }

    protected fun launchRouter(routerString: String?) {
        routerString?.run {
            // Null or empty strings are ignored. A non-empty string needs an attached activity,
            // because getAc() is force-unwrapped.
            if (isNotEmpty()) {
                ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(getAc()!!, routerString)
            }
        }
    }

    override fun onInit() {
        if (isEventBusEnable()) {
            registerEventBus()
        }
        super.onInit()
    }

    override fun onRecycle() {
        if (isEventBusEnable()) {
            unregisterEventBus()
        }
        super.onRecycle()
    }

    override fun onResume() {
        super.onResume()
        pageViewStartTime = System.currentTimeMillis()
    }

    /**
     * Null messages are dropped, and any other CharSequence is shown as plain text.
     */
    override fun showToast(msg: CharSequence?) {
        msg?.let {
            Toaster.showToast(it.toString())
        }
    }

    protected fun startFlutterActivity(path: String, map: Map<String, Any>?) {
        // The call does nothing if ARouter returns no FlutterService.
        ARouter.getInstance().navigation(FlutterService::class.java)?.startFlutter(path, map)
    }

}
