/*
 * Hosts a web page inside a native screen with a toolbar, and links the page's JavaScript bridge
 * to native UI. buildView binds the layout and sets up the toolbar, and onDestroyView releases it.
 * Late callbacks check _binding before they touch views. ContentJsInterface adds three commands to
 * a SyncBridgeHandler. They drive the toolbar menu through setDynamicMenu, the comment dialog
 * through showAddCommentDialog, and the title bar, user card and position card directly. The
 * dialog reports its state back to the page through insertJsCallback with the page's original
 * params. Follow-status changes go out on EventBus from the toolbar and come back in through
 * onEvent.
 */
package com.elvovel.app.florida.modules.hybridSpeed

import android.view.MenuItem
import android.webkit.WebView
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotEmpty
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.FragmentQuickPostBinding
import com.elvovel.app.florida.fragments.common.BridgeBaseFragment
import com.elvovel.app.florida.fragments.common.BridgeInputFragment
import com.elvovel.app.florida.modules.hybrid.BridgeJsInterface
import com.elvovel.app.florida.utils.CommonUtil
import com.elvovel.app.nc_core.entity.account.UserInfoVo
import com.elvovel.app.ncweb.entity.DynamicMenuEvent
import com.elvovel.app.nc_nowpick_c.jobByContent.JobByContentFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.checkViewBinding
import org.greenrobot.eventbus.EventBus
import unnamed.SyncBridgeHandler
import unnamed.HybridEvent
import unnamed.BaseBridgeCommand
import unnamed.JsBridgeProcessor

/**
 * Subclasses supply the toolbar title through getPageTitle; this class supplies the layout,
 * toolbar behaviour and the extra bridge commands.
 */
abstract class BaseContentFragment : BridgeBaseFragment() {
    /**
     * Non-null only between buildView and onDestroyView; bridge callbacks may arrive outside that
     * window, so they test this field rather than mBinding.
     */
    private var _binding: FragmentQuickPostBinding? = null
    /**
     * Throws if read while _binding is null, so only code known to run while the view exists uses
     * it directly.
     */
    protected val mBinding get() = _binding!!
    /**
     * Holds at most one open comment dialog; the dialog's onDestroy callback resets it to null.
     */
    protected var mDiscussCommentDialog: DiscussAddCommentDialog? = null
    abstract fun getPageTitle(): String
    /**
     * Called only when the toolbar back button is pressed and the web view has no page to go back
     * to.
     */
    var mNavigationCallback: (()->Unit)? = null
    var mUpdateListener: (()->Unit)? = null

    override fun buildView() {
        super.buildView()
        // Binds to the already inflated root view rather than inflating a new one, so it must run
        // after super.buildView.
        _binding = FragmentQuickPostBinding.bind(mRootView)
        mBinding.toolbarLayout.apply {
            navigationIcon = ValuesUtils.getDrawableById(R.drawable.ic_common_back_black)
            title = getPageTitle()
            setTitleTextAppearance(getAc(), R.style.ActionBar_TitleTextBoldStyle)
            setTitleTextColor(ValuesUtils.getColor(R.color.common_title_text))
            inflateMenu(R.menu.menu_common_message)
            setNavigationOnClickListener {
                // Web history is used up first; the callback runs only once the web view cannot go
                // back any further.
                if (mWebView.canGoBack()) mWebView.goBack() else mNavigationCallback?.invoke()
            }
            // The toolbar reports follow toggles here, and they are broadcast to the page as a
            // HybridEvent. For example, status 1 gives rawData {uid, followType: 1}, addressed
            // only to vcid and marked as coming from "contentNative".
            onFollowStatusChange = { followStatus ->
                val event = HybridEvent().apply {
                    this.name = "onFollowStatusChanged"
                    val data = JSONObject()
                    // uid is null when getUserInfo returns null.
                    data["uid"] = getUserInfo()?.userId
                    data["followType"] = followStatus
                    this.rawData = data
                    this.from = "contentNative"
                    this.to = arrayOf(vcid)
                }
                EventBus.getDefault().post(event)
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here is what makes the later _binding checks fail for callbacks
        // that arrive after destruction.
        _binding = null
    }

    /**
     * Returns true after stepping back one page in the web view, and false when there is no
     * history, leaving the caller to handle back.
     */
    fun back(): Boolean {
        return mWebView.canGoBack().apply {
            if (this) mWebView.goBack()
        }
    }

    /**
     * Declared inner so the commands can reach the fragment's _binding and mBinding; extra
     * commands are added only when the processor is a SyncBridgeHandler.
     */
    open inner class ContentJsInterface(val hybridSpeedFragment: BaseContentFragment, webView: WebView) : BridgeJsInterface(hybridSpeedFragment, webView) {
        override fun registerExtraBridge(processor: JsBridgeProcessor) {
            super.registerExtraBridge(processor)
            if (processor is SyncBridgeHandler) {
                processor.addExtraBridge(object : BaseBridgeCommand(webView, processor) {
                    override fun runCommand(method: String?, params: JSONObject?): Boolean {
                        // "right" returns true even when items is absent, so the call counts as
                        // handled but the menu stays unchanged.
                        if (method == "right") {
                            val items = params?.getJSONArray("items")
                            val menuList = mutableListOf<DynamicMenuEvent.MenuVo>()
                            if (items != null) {
                                // Each JSON item becomes one MenuVo with text, icon and image
                                // copied as strings; missing keys leave those fields null.
                                for (i in 0 until items.size) {
                                    val item = items.getJSONObject(i)
                                    val menuVo = DynamicMenuEvent.MenuVo()
                                    menuVo.text = item.getString("text")
                                    menuVo.icon = item.getString("icon")
                                    menuVo.image = item.getString("image")
                                    menuList.add(menuVo)
                                }
                                // Posting to the web view moves the menu change onto the UI
                                // thread.
                                webView.post {
                                    // A tapped menu index is sent back with the original params,
                                    // so the page can match the reply to its request.
                                    hybridSpeedFragment.setDynamicMenu(DynamicMenuEvent(menuList) { index -> insertJsCallback(params, index) })
                                }
                            }
                            return true
                        }
                        return false
                    }

                    override fun category(): String {
                        return "nav"
                    }

                    override fun nameSpace(): String {
                        return "vc"
                    }
                })
                processor.addExtraBridge(object : BaseBridgeCommand(webView, processor) {
                    override fun runCommand(method: String?, params: JSONObject?): Boolean {
                        return when (method) {
                            "create" -> {
                                params?.let {
                                    // create with null params opens nothing but still reports the
                                    // call as handled.
                                    hybridSpeedFragment.showAddCommentDialog(it)
                                }
                                true
                            }
                            "update" -> {
                                // update changes only an already open dialog, on the UI thread; a
                                // missing text becomes an empty string.
                                hybridSpeedFragment.getAc()?.runOnUiThread {
                                    hybridSpeedFragment.mDiscussCommentDialog?.setText(params?.getString("text") ?: "")
                                }
                                true
                            }
                            else -> false
                        }
                    }

                    override fun category(): String {
                        return "inputPage"
                    }

                    override fun nameSpace(): String {
                        return "vc"
                    }
                })
                processor.addExtraBridge(object : BaseBridgeCommand(webView, processor) {
                    override fun runCommand(method: String?, params: JSONObject?): Boolean {
                        when (method) {
                            "toggleTitleBar" -> {
                                // The binding is checked before posting and again inside the post,
                                // because the view can be destroyed while the post is queued.
                                if (_binding?.checkViewBinding() == true) {
                                    mBinding.toolbarLayout.post {
                                        if (_binding?.checkViewBinding() == true) {
                                            // A missing isShow counts as false.
                                            mBinding.toolbarLayout.toggle(params?.getBoolean("isShow") ?: false)
                                        }
                                    }
                                }
                                return true
                            }
                            "setUserInfo" -> {
                                // Ignored unless uid is non-empty; the call still returns true.
                                if (!params?.getString("uid").isNullOrEmpty() && _binding?.checkViewBinding() == true) {
                                    mBinding.toolbarLayout.post {
                                    if (_binding?.checkViewBinding() == true) {
                                    mBinding.toolbarLayout.setUserInfo(UserInfoVo().also {
                                        // uid is converted with getSafeNumber; followType defaults
                                        // to 0, avatar and nickname to empty strings.
                                        it.userId = CommonUtil.getSafeNumber(params?.getString("uid"))
                                        it.headImg = params?.getString("avatar") ?: ""
                                        it.nickname = params?.getString("nickname") ?: ""
                                        it.infos = params?.getString("info")
                                        it.followType = params?.getIntValue("followType") ?: 0
                                        it.headDecorateUrl = params?.getString("decorateUrl")
                                        it.badgeIconUrl = params?.getString("badgeIconUrl")
                                    })
                                    // contentId and type are passed through as they are, possibly
                                    // null.
                                    mBinding.toolbarLayout.setContent(params?.getString("contentId"), params?.getString("type"))
                                    }
                                    }
                                }
                                return true
                            }
                            "showLinkPositionCard" -> {
                                // Missing entityId and contentId become empty strings and
                                // entityType becomes 0; the source is always tagged
                                // "contentDetail".
                                JobByContentFragment.show(getAc(), getAc().supportFragmentManager, params?.getString("entityId")
                                    ?: "", params?.getString("contentId") ?: "", params?.getIntValue("entityType")
                                    ?: 0, "contentDetail")
                                return true
                            }
                        }
                        // Any other method name returns false, so this command does not claim it.
                        return false
                    }

                    override fun category(): String {
                        return "contentPage"
                    }

                    override fun nameSpace(): String {
                        return "page"
                    }
                })
            }
        }
    }

    /**
     * Replaces the whole menu. Each item's id and order are its list position, so with two items a
     * tap on the second passes 1 to menuSelected.
     */
    fun setDynamicMenu(event: DynamicMenuEvent) {
        if (_binding?.checkViewBinding() == true) {
            val menu = mBinding.toolbarLayout.menu
            menu.clear()
            event.menuVoList.forEachIndexed { index, vo ->
                if (vo.iconRes > 0) {
                    menu.add(0, index, index, "").apply {
                        // mutate gives this item its own drawable state, so changes to it do not
                        // reach other users of the same resource.
                        icon = ContextCompat.getDrawable(context, vo.iconRes)?.mutate()
                        setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    }
                } else {
                    menu.add(0, index, index, vo.text).apply {
                        setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    }
                }
            }
            // Each call replaces the click listener, so only the latest event's callback receives
            // selections.
            mBinding.toolbarLayout.setOnMenuItemClickListener { item: MenuItem ->
                event.menuSelectedListener.menuSelected(item.itemId)
                true
            }
        }
    }

    /**
     * Does nothing while a dialog is already open, so a second create keeps the first oData.
     */
    fun showAddCommentDialog(oData: JSONObject) {
        if (mDiscussCommentDialog == null) {
            mDiscussCommentDialog = DiscussAddCommentDialog().apply {
                setJsInterface(bridgeJsInterface)
                setOData(oData)
                // 同步一条默认同意按钮状态
                bridgeJsInterface.insertJsCallback(oData, JSONObject().apply {
                    this["type"] = "checkbox"
                    this["index"] = 0
                    this["isSelected"] = false
                })
                // 同步默认匿名状态
                if (oData.getJSONArray("radios").isNotNullAndNotEmpty()) {
                    bridgeJsInterface.insertJsCallback(oData, JSONObject().apply {
                        this["type"] = "radio"
                        this["index"] = 0
                        this["isSelected"] = true
                    })
                }
                setMListener(object  : com.elvovel.app.florida.fragments.common.OnInputOperationListener {
                    override fun checked(isChecked: Boolean) {
                        bridgeJsInterface.insertJsCallback(oData, JSONObject().apply {
                            this["type"] = "checkbox"
                            this["index"] = 0
                            this["isSelected"] = isChecked
                        })
                    }

                    override fun switchAnonymous(index: Int) {

                    }

                    override fun onDestroy() {
                        // Clearing the field here lets the next create build a fresh dialog.
                        mDiscussCommentDialog = null
                    }

                    override fun submit(data: JSONObject?) {
                        // 回调输入字段
                        bridgeJsInterface.insertJsCallback(oData, data)
                    }
                })
                // 输入字段实时同步
                setOnTextChangedListener { content, start, _ ->
                    bridgeJsInterface.insertJsCallback(oData, JSONObject().apply {
                        this["type"] = "didChange"
                        this["data"] = JSONObject().apply {
                            this["content"] = StringUtil.check(content)
                            this["range"] = JSONObject().apply {
                                this["location"] = start
                                this["length"] = 0
                            }
                        }
                    })
                }
                // The group number is sent as index, together with the type the dialog reports.
                setSwitchAnonymousCallback { group, type, isSelected ->
                    bridgeJsInterface.insertJsCallback(oData, JSONObject().apply {
                        this["type"] = type
                        this["index"] = group
                        this["isSelected"] = isSelected
                    })
                }
            }
            // Shown on the child fragment manager, so the dialog belongs to this fragment.
            mDiscussCommentDialog?.show(childFragmentManager, "showAddCommentDialog")
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_quick_post
    }

    override fun onTitleChange(title: String?, subTitle: String?, error: ((Boolean) -> Unit)?) {
        // The title comes from the page; the subtitle and the error callback are ignored.
        mBinding.toolbarLayout.title = StringUtil.check(title)
    }

    /**
     * Only targets equal to "contentTerminal" (any case) are acted on, and only the
     * "onFollowStatusChanged" name. A duplicated target updates the toolbar once for each copy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(event: HybridEvent) {
        super.onEvent(event)
        if (event.to.isNullOrEmpty()) return
        event.to?.forEach { target ->
            when {
                ("contentTerminal".equals(target, true)) -> {
                    when (event.name) {
                        "onFollowStatusChanged" -> {
                            event.rawData?.let { data ->
                                (data as? JSONObject)?.let {
                                    // A missing followType is read as 0; data without a uid is ignored.
                                    it.getString("uid")?.let { uid -> mBinding.toolbarLayout.updateFollowStatus(uid, it.getIntValue("followType")) }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
