/*
 * Shows a job detail in a reused WebView, with the same pattern as the feed page. A
 * JobDetailSpeedOpenEvent handed in early is held in firstTimeData and replayed once when the page
 * finishes loading. Opening serializes the job with Gson and sends it with the extra params, then
 * viewDidAppear; quickJobClear sends viewDidDisappear and clearData. The toolbar back button steps
 * through web history first and calls mNavigationCallback only when none is left. The JS bridge
 * adds vc/route back, which posts a drawer-close event, and vc/nav right, which rebuilds the
 * toolbar menu from the page's items and reports clicks back to the page by item index.
 */
package com.elvovel.app.florida.modules.hybridSpeed

import android.view.Menu
import android.view.MenuItem
import android.webkit.WebView

import androidx.core.content.ContextCompat

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.event.JobDetailSpeedOpenEvent
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.ncweb.entity.DynamicMenuEvent
import com.elvovel.app.florida.fragments.common.BridgeBaseFragment
import com.elvovel.app.ncweb.entity.DynamicMenuEvent.MenuVo
import com.elvovel.app.florida.modules.hybrid.BridgeJsInterface
import com.elvovel.app.florida.modules.hybrid.NCJSInterface
import com.elvovel.app.nc_core.entity.job.Job
import com.elvovel.app.florida.views.widgets.UserInfoTitleToolBar

import java.util.ArrayList

import unnamed.BridgeProcessor
import org.greenrobot.eventbus.EventBus
import unnamed.ExtraBridge
import unnamed.ExtraBridgeProcessor
import com.google.gson.Gson

class JobDetailSpeedFragment : BridgeBaseFragment(), NCJSInterface.UIListener {

    // 职位详情数据
    var mJob: Job? = null
    // 职位更新回调
    var mUpdateListener: (() -> Unit)? = null
    // 导航点击监听
    var mNavigationCallback: (() -> Unit)? = null
    // 首次打开时传入的数据，在onWebViewPageFinished后加载
    private var firstTimeData: JobDetailSpeedOpenEvent? = null

    override fun getLayout(): Int {
        return R.layout.fragment_quick_post
    }

    /**
     * Returns true when a history step was taken, so the caller knows the back press was used;
     * false means the WebView is at its first page.
     */
    fun back(): Boolean {
        return if (mWebView.canGoBack()) {
            mWebView.goBack()
            true
        } else {
            false
        }
    }

    /**
     * Sets up the toolbar after the base view is built: back icon, fixed title, style, the common
     * message menu and the back handling.
     */
    override fun buildView() {
        super.buildView()
        requireView().findViewById<UserInfoTitleToolBar>(R.id.toolbar_layout)?.apply {
            navigationIcon = ValuesUtils.getDrawableById(R.drawable.backarrow)
            title = "职位详情页"
            setTitleTextAppearance(ac, R.style.ActionBar_TitleTextStyle)
            inflateMenu(R.menu.menu_common_message)
            setNavigationOnClickListener {
                if (mWebView.canGoBack()) {
                    mWebView.goBack()
                } else {
                    mNavigationCallback?.invoke()
                }
            }
        }
    }

    /**
     * Replays the parked open once, then clears it so a later page-finished callback does not
     * reopen the same job.
     */
    override fun onWebViewPageFinished() {
        super.onWebViewPageFinished()
        firstTimeData?.let {
            quickOpenJobDetailByData(it.detail, it.extraParams)
            firstTimeData = null
        }
    }

    fun quickJobClear() {
        bridgeJsInterface.callWebView("event:viewDidDisappear", null)
        bridgeJsInterface.callWebView("event.jobDetail.clearData", null)
    }

    /**
     * The job goes over as a Gson JSON string while extraParams are wrapped in a fastjson
     * JSONObject. Without extraParams the page gets an empty object.
     */
    fun quickOpenJobDetailByData(job: Job, extraParams: Map<String, Any?> = emptyMap()) {
        pageViewStartTime = System.currentTimeMillis()
        mJob = job

        val data = hashMapOf(
            "jobDetail" to Gson().toJson(mJob),
            "extraParams" to JSONObject(extraParams)
        )
        bridgeJsInterface.callWebView("event.jobDetail.setData", data)
        // Sent after setData so the page holds the job before it is told it is visible.
        bridgeJsInterface.callWebView("event:viewDidAppear", null)
    }

    /**
     * Replaces every toolbar item with the given list. Each item's id and order equal its
     * position, so the clicked itemId maps straight back to a list index. For example, a text item
     * and then an icon item get ids 0 and 1. Items with a positive iconRes show only the icon; the
     * others show their text.
     */
    fun setDynamicMenu(data: DynamicMenuEvent) {
        val toolbar: UserInfoTitleToolBar = requireView().findViewById<UserInfoTitleToolBar>(R.id.toolbar_layout)

        val menu = toolbar.menu
        menu.clear()
        data.menuVoList.forEachIndexed { index, m ->
            if (m.iconRes > 0) {
                // mutate gives this item its own drawable state, so changes to it do not reach
                // other users of the same resource.
                val drawable = ContextCompat.getDrawable(context, m.iconRes)?.mutate()
                menu.add(Menu.NONE, index, index, "").apply {
                    setIcon(drawable)
                    setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                }
            } else {
                menu.add(Menu.NONE, index, index, m.text).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            }
        }
        // The click listener is replaced on each call, so only the newest DynamicMenuEvent
        // receives selections.
        if (requireView().findViewById<UserInfoTitleToolBar>(R.id.toolbar_layout) != null) {
            requireView().findViewById<UserInfoTitleToolBar>(R.id.toolbar_layout).setOnMenuItemClickListener { item ->
                data.menuSelectedListener.menuSelected(item.itemId)
                true
            }
        }
    }

    override fun getJSInterface(): BridgeJsInterface {
        return HybridSpeedJsInterface(this, mWebView)
    }

    override fun onTitleChange(newTitle: String?, oldTitle: String?, canBack: ((Boolean) -> Unit)?) {
        requireView().findViewById<UserInfoTitleToolBar>(R.id.toolbar_layout).title = StringUtil.check(newTitle)
    }

    fun setFirstTimeData(data: JobDetailSpeedOpenEvent) {
        firstTimeData = data
    }

    inner class HybridSpeedJsInterface(val hybridSpeedFragment: JobDetailSpeedFragment, webView: WebView): BridgeJsInterface(hybridSpeedFragment, webView) {

        override fun registerExtraBridge(processor: BridgeProcessor) {
            super.registerExtraBridge(processor)
            if (processor is ExtraBridgeProcessor) {
                // vc.route.back
                processor.addExtraBridge(object : ExtraBridge<ExtraBridgeProcessor>(webView, processor) {
                    override fun nameSpace(): String {
                        return "vc"
                    }

                    override fun category(): String {
                        return "route"
                    }

                    // Only back is handled. It asks the host to close the drawer through EventBus
                    // and does not touch WebView history.
                    override fun runCommand(method: String?, data: JSONObject?): Boolean {
                        if (method == "back") {
                            // 通知关闭抽屉
                            EventBus.getDefault().post(PostSpeedFragment.MainV2CloseDrawerEvent())
                            return true
                        }

                        return false
                    }
                })

                // vc.nav.right
                processor.addExtraBridge(object : ExtraBridge<ExtraBridgeProcessor>(webView, processor) {
                    override fun nameSpace(): String {
                        return "vc"
                    }

                    override fun category(): String {
                        return "nav"
                    }

                    override fun runCommand(method: String?, data: JSONObject?): Boolean {
                        if (method == "right") {
                            // Each entry becomes a MenuVo, and a missing text, icon or image
                            // becomes an empty string.
                            val items = data?.getJSONArray("items")
                            val list = ArrayList<MenuVo>()
                            items?.let {
                                for (i in 0 until it.size) {
                                    val item = it.getJSONObject(i)
                                    val vo = MenuVo()
                                    vo.text = item.getString("text") ?: ""
                                    vo.icon = item.getString("icon") ?: ""
                                    vo.image = item.getString("image") ?: ""
                                    list.add(vo)
                                }
                                // Posted to the WebView so the toolbar menu is changed on the UI
                                // thread. The click callback sends the selected index to the page
                                // through insertJsCallback with the original request data.
                                this@HybridSpeedJsInterface.webView.post {
                                    hybridSpeedFragment.setDynamicMenu(
                                        DynamicMenuEvent(list) { index ->
                                            insertJsCallback(data, index)
                                        }
                                    )
                                }
                            }
                            // Reported as handled even when items is missing, in which case the
                            // menu stays as it was.
                            return true
                        }

                        return false
                    }
                })
            }
        }

    }

}
