/*
 * Hosts one child web page inside a home tab: the page path comes from the tab data in the
 * fragment arguments, and an http or https path becomes an H5 fragment while any other path
 * becomes a hybrid fragment, placed in flHybridContainer. The child is tracked in
 * currentWebFragment, so reload, event calls and WebView lookup all act on the latest one added.
 * Pull-to-refresh is driven by a view model shared with the parent fragment: each refresh signal
 * calls reload, which either rebuilds the container or sends a JS event. A delayed callback then
 * stops the parent's refresh animation once, guarded by reloadCompleteFlag.
 */
package com.elvovel.app.florida.modules.homePageV3.subPages.pgc

import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import com.elvovel.app.florida.common.gio.HomePageParams
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.databinding.FragmentHomev3WebContainerBinding
import com.elvovel.app.florida.modules.homePageV3.HomePageV3ViewModel
import com.elvovel.app.florida.modules.homePageV3.entity.HomeV3TabTagData
import com.elvovel.app.florida.modules.homePageV3.protocol.NCHomePageTrackProtocol
import com.elvovel.app.florida.modules.homePageV3.subPages.IHomeV3SubFragment
import com.elvovel.app.florida.modules.homePageV3.utils.HomePageV3Utils
import com.elvovel.app.nc_core.common.web.hybrid.NCHybridBiz
import com.elvovel.app.nc_core.common.web.view.NCCommonH5Fragment
import com.elvovel.app.nc_core.common.web.view.NCCommonHybridFragment
import com.elvovel.app.nc_core.common.web.view.NCCommonWebFragment
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.framework.page.errorempty.showEmptyLayout
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.ncweb.view.NCBaseWebFragment
import unnamed.BridgeResponseHelper
import unnamed.HybridPathUtil
import unnamed.generateViewModel

/**
 * 通用网页容器Fragment
 * 作为根Fragment，内部通过FrameLayout嵌入现有的WebFragment
 */
open class HomeV3WebContainerFragment : Fragment(), IHomeV3SubFragment, NCHomePageTrackProtocol {
    companion object {
        private const val KEY_TAB_DATA = "key_common_page_tab_data"
        private const val KEY_TAB_INDEX = "key_common_page_tab_index"
        
        /**
         * Builds the fragment with the tab data and index in its arguments; onViewCreated reads
         * the data back and onTabSelected reads the index.
         */
        fun getInstance(tabData: HomeV3TabTagData, tabIndex: Int): HomeV3WebContainerFragment {
            val fragment = HomeV3WebContainerFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_TAB_DATA, tabData)
            bundle.putInt(KEY_TAB_INDEX, tabIndex)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Obtained through the parent fragment so the refresh signal and stopRefresh are shared with
     * the home page; with no parent fragment it is null, and refresh observation and stopping are
     * skipped.
     */
    private val mHomePageViewModel: HomePageV3ViewModel? by lazy {
        if (parentFragment != null) {
            requireParentFragment().generateViewModel(
                AppKit.context as Application,
                HomePageV3ViewModel::class.java
            )
        } else {
            null
        }
    }
    
    /**
     * Set only between onCreateView and onDestroyView; reading mBinding outside that window
     * throws.
     */
    private var _binding: FragmentHomev3WebContainerBinding? = null
    private val mBinding: FragmentHomev3WebContainerBinding
        get() = _binding!!
    private var tabData: HomeV3TabTagData? = null
    /**
     * The last child fragment handed to the container; it is also the target of reload, event
     * calls and WebView lookup.
     */
    private var currentWebFragment: NCCommonWebFragment? = null
    
    // 标志位：是否已完成刷新结束处理（防止重复处理）
    private var reloadCompleteFlag = false

    /**
     * Created on first use and reused, so dismiss in reload hides the same tip that
     * showErrorLayout showed.
     */
    private val mErrorTip by lazy {
        ErrorTip()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHomev3WebContainerBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before setupWebContainer, which needs tabData.path to pick the child fragment type.
        tabData = arguments?.getParcelable(KEY_TAB_DATA)
        setupWebContainer()
        setListener()
    }

    /**
     * The child reference is cleared here, so a later view creation starts without an old
     * fragment.
     */
    override fun onDestroyView() {
        // 清理 WebFragment 引用
        currentWebFragment = null
        super.onDestroyView()
        _binding = null
    }


    /**
     * Tab 选中时上报埋点
     */
    override fun onTabSelected() {
        val tabData = getTabInfo() ?: return
        // Uses the same literal as KEY_TAB_INDEX; a missing argument gives index 0.
        val pageIndex = arguments?.getInt("key_common_page_tab_index", 0) ?: 0
        val params = HomePageParams(
            tabName1 = getTabTrackName(),
            tabIndex = pageIndex,
            pageFilter = "",
            pageFilter2 = ""
        )
        Gio.track("APPhomeClick", mapOf(
            "pageArea1_var" to "tab",
            "pageTab1_var" to params.tabName1,
            "pageFilter1_var" to params.pageFilter,
            "pageFilter2_var" to params.pageFilter2
        ))

        // The tab id comes from the tab data, and pit_var carries the position read from the
        // arguments.
        Gio.track("pageTabClick", mapOf(
            "pageName_var" to "首页",
            "pageTabID_var" to HomePageV3Utils.getTabIdStr(tabData),
            "pit_var" to params.tabIndex
        ))
    }

    override fun getTabInfo(): HomeV3TabTagData? {
        return tabData
    }

    fun getTabTrackName(): String {
        return tabData?.tagName ?: ""
    }

    /**
     * The flag is reset on every reload so the next delayed callback may stop the refresh
     * animation once.
     */
    private fun reload() {
        reloadCompleteFlag = false
        mErrorTip.dismiss()
        val webView = getWebViewFromFragment(currentWebFragment)
        // With no child fragment (for example an empty path), the container is rebuilt, the error
        // layout is shown and the animation stops after 1 second; otherwise the page gets the
        // refresh event and a 6 second fallback stops the animation.
        if (webView == null && currentWebFragment == null) {
            setupWebContainer()
            showErrorLayout()
            // 延迟停止刷新动画
            mBinding.root.postDelayed({
                // If the flag is already set, stopRefresh is not called a second time.
                if (!reloadCompleteFlag) {
                    reloadCompleteFlag = true
                    mHomePageViewModel?.stopRefresh()
                }
            }, 1000)
        } else {
            // 发送 "event:RefreshStart" 通知 WebView 开始刷新
            callWebViewEvent("event:RefreshStart", null)
            
            // 延迟停止刷新动画（兜底方案）
            mBinding.root.postDelayed({
                // 检查是否已完成刷新结束处理
                if (!reloadCompleteFlag) {
                    reloadCompleteFlag = true
                    mHomePageViewModel?.stopRefresh()
                }
            }, 6000)
        }
    }

    private fun setListener() {
        // Bound to the view lifecycle, so signals stop after onDestroyView; every emission
        // triggers a full reload.
        mHomePageViewModel?.refreshPageLiveData?.observe(viewLifecycleOwner) { params ->
            Logger.logD("HomeV3WebContainerFragment", "refreshPageLiveData: $params")
            reload()
        }
    }
    
    /**
     * 设置WebView容器
     */
    private fun setupWebContainer() {
        // An empty or missing path logs and returns with no child fragment, which sends a later
        // reload into its rebuild branch.
        val path = tabData?.path ?: ""
        if (path.isEmpty()) {
            Logger.logE("HomeV3WebContainerFragment", "path is empty")
            return
        }
        try {
            when {
                path.startsWith("https://") || path.startsWith("http://") -> {
                    createH5Fragment(path)
                }
                else -> {
                    createHybridFragment(path)
                }
            }
        } catch (e: Exception) {
            Logger.logE("HomeV3WebContainerFragment", "setupWebContainer error: ${e.message}")
            // If building the hybrid page throws, the same path is loaded as an H5 page.
            createH5Fragment(path)
        }
    }
    
    /**
     * 创建H5 Fragment
     */
    private fun createH5Fragment(url: String) {
        try {
            // Query values travel to the child as a separate map together with the full-screen
            // flag, which overrides any same-named query value.
            val urlParams = getUrlParams(url.toUri()).toMutableMap()
            urlParams["_nc_param_full_screen"] = "1"
            val fragment = NCCommonH5Fragment().apply {
                arguments = NCBaseWebFragment.buildBundle(url, true, urlParams)
            }
            addWebFragmentToContainer(fragment)
            Logger.logD("HomeV3WebContainerFragment", "Created H5 Fragment for url: $url")
        } catch (e: Exception) {
            Logger.logE("HomeV3WebContainerFragment", "createH5Fragment error: ${e.message}")
        }
    }
    
    /**
     * 创建Hybrid Fragment
     */
    private fun createHybridFragment(path: String) {
        try {
            val uri = path.toUri()
            val urlParams = getUrlParams(uri).toMutableMap()
            urlParams["_nc_param_full_screen"] = "1"
            // 将路径转换为 hybrid 格式的完整路径
            val hybridPath = convertToHybridPath(path)
            val fragment = NCCommonHybridFragment().apply {
                arguments = NCBaseWebFragment.buildBundle(hybridPath, true, urlParams)
            }
            // 检查路径是否有效，如果无效则显示错误布局
            if (HybridPathUtil.isValidatePath(hybridPath)) {
                // Only a valid hybrid path replaces the current child; an invalid one shows the
                // error layout and leaves currentWebFragment unchanged.
                addWebFragmentToContainer(fragment)
            } else {
                showErrorLayout()
            }
            Logger.logD("HomeV3WebContainerFragment", "Created Hybrid Fragment for path: $hybridPath")
        } catch (e: Exception) {
            Logger.logE("HomeV3WebContainerFragment", "createHybridFragment error: ${e.message}")
            // 解析失败时降级为 H5 Fragment
            createH5Fragment(path)
        }
    }
    
    /**
     * 将路径转换为 scheme://host/path 格式
     * 转换后的路径无效时返回原始路径
     */
    private fun convertToHybridPath(path: String): String {
        return try {
            val uri = path.toUri()
            val scheme = uri.scheme ?: ""
            val host = uri.host ?: ""
            val pathValue = uri.path ?: ""
            
            // A path with no scheme, such as "pgc/list", is parsed with no host, so it becomes the
            // NOWCODER_C biz followed by "://pgc/list".
            val fullPath = if (scheme.isEmpty()) "${NCHybridBiz.NOWCODER_C.biz}://$host$pathValue" else "$scheme://$host$pathValue"
            
            // 检查转换后的路径是否有效，如果无效则返回原始路径
            if (HybridPathUtil.isValidatePath(fullPath)) {
                // 如果路径不包含 scheme，自动添加 NOWCODER_C 的 biz 前缀
                if (!fullPath.contains("://")) {
                    "${NCHybridBiz.NOWCODER_C.biz}://$fullPath"
                } else {
                    fullPath
                }
            } else {
                // A converted path that fails validation, or a parse error, returns the input
                // unchanged, and createHybridFragment then validates that input.
                path
            }
        } catch (e: Exception) {
            Logger.logE("HomeV3WebContainerFragment", "convertToHybridPath error: ${e.message}")
            path
        }
    }

    /**
     * 获取URL查询参数
     */
    private fun getUrlParams(uri: Uri): Map<String, Any> {
        // Keeps one value per key, the first one Uri returns; keys with no value are skipped.
        val param = mutableMapOf<String, Any>()
        try {
            // Opaque URIs throw here, so the map can come back partly filled or empty rather than
            // failing the caller.
            uri.queryParameterNames?.forEach { key ->
                uri.getQueryParameter(key)?.let { value ->
                    param[key] = value
                }
            }
        } catch (e: Exception) {
            Logger.logE("HomeV3WebContainerFragment", "getUrlParams error: ${e.message}")
        }
        return param
    }
    
    /**
     * 将Fragment添加到容器中
     */
    private fun addWebFragmentToContainer(fragment: NCCommonWebFragment) {
        // Both transactions are committed without waiting for execution and allow state loss, so
        // they may run after onSaveInstanceState; the new fragment is recorded right away, before
        // its view exists.
        try {
            // 移除旧的WebFragment
            currentWebFragment?.let { oldFragment ->
                childFragmentManager.beginTransaction()
                    .remove(oldFragment)
                    .commitAllowingStateLoss()
            }
            
            // 添加新的WebFragment
            childFragmentManager.beginTransaction()
                .replace(mBinding.flHybridContainer.id, fragment)
                .commitAllowingStateLoss()
            
            // Set before the transaction runs, so the WebView lookup may still return null until
            // the child has built its view.
            currentWebFragment = fragment
            Logger.logD("HomeV3WebContainerFragment", "Added fragment to container: ${fragment::class.simpleName}")
        } catch (e: Exception) {
            Logger.logE("HomeV3WebContainerFragment", "addWebFragmentToContainer error: ${e.message}")
        }
    }
    
    /**
     * 获取当前WebFragment中的WebView
     */
    private fun getWebViewFromFragment(fragment: NCCommonWebFragment?): WebView? {
        // The argument is only checked for null; the WebView is always read from
        // currentWebFragment.
        return if (fragment == null) {
            null
        } else {
            currentWebFragment?.webHelper?.webView
        }
    }
    
    /**
     * 调用WebView事件
     */
    private fun callWebViewEvent(event: String, data: Any?) {
        // Without a WebView the event is dropped with a log, and reload's 6 second fallback still
        // stops the animation.
        val webView = getWebViewFromFragment(currentWebFragment)
        try {
            if (webView == null) {
                Logger.logE("HomeV3WebContainerFragment", "WebView not available for event: $event")
                return
            }
            // 检查 JS 是否已准备好
            if (currentWebFragment?.webHelper?.isPageFinished == true) {
                // Sent only after the page has finished loading, so the page's JS can receive it.
                BridgeResponseHelper.callJsFinal(webView, event, data)
                Logger.logD("HomeV3WebContainerFragment", "Called webview event: $event")
            } else {
                // JS 未准备好，执行降级策略：重新加载 WebView
                Logger.logD("HomeV3WebContainerFragment", "JS not ready, reloading WebView")
                // Before the page finishes, the event is replaced by a full page reload.
                webView.reload()
            }
        } catch (e: Exception) {
            Logger.logE("HomeV3WebContainerFragment", "callWebViewEvent error: ${e.message}")
            // 异常情况下也执行降级：重新加载 WebView
            webView?.reload()
        }
    }



    /**
     * The error view is drawn in the web container with 134dp top padding, converted to pixels for
     * the current activity.
     */
    fun showErrorLayout() {
        mErrorTip.showEmptyLayout(false, true, mBinding.flHybridContainer, arrayListOf(),
            "加载出错，请稍后再试", paddingTop = DensityUtils.dp2px(requireActivity(), 134f)
        ) {
            // Tapping the error view retries through reload, which dismisses this tip first.
            reload()
        }
    }

}
