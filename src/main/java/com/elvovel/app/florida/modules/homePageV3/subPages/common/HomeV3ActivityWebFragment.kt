/*
 * Shows a home-page tab as a web page in a WebView, supplying the view pieces the base web
 * fragment asks for. onInit inflates the binding and sets it as the root view. The getters that
 * return the title view and the web view read that binding, so they only work after onInit has
 * run. getInstance stores the tab data, the tab index and a url in the arguments. When the shared
 * home view model signals a refresh, the page reloads.
 */
package com.elvovel.app.florida.modules.homePageV3.subPages.common

import android.app.Application
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import com.elvovel.app.florida.commonlib.ability.AppKit
import unnamed.generateViewModel
import com.elvovel.app.florida.databinding.FragmentHomev3PgcBinding
import com.elvovel.app.florida.modules.homePageV3.HomePageV3ViewModel
import com.elvovel.app.florida.modules.homePageV3.entity.HomeV3TabTagData
import com.elvovel.app.florida.modules.homePageV3.subPages.IHomeV3SubFragment
import com.elvovel.app.nc_core.common.web.view.NCCommonBaseWebFragment
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout

class HomeV3ActivityWebFragment : NCCommonBaseWebFragment(), IHomeV3SubFragment {

    /**
     * Created lazily on first use. It is null when there is no parent fragment, and then
     * setListener attaches no refresh observer.
     */
    private val mHomePageViewModel: HomePageV3ViewModel? by lazy {
        if (parentFragment != null) {
            requireParentFragment().generateViewModel(AppKit.context as Application, HomePageV3ViewModel::class.java)
        } else {
            null
        }
    }

    private var _binding: FragmentHomev3PgcBinding? = null
    /**
     * Throws a NullPointerException if read before onInit sets the binding or after onDestroy
     * clears it.
     */
    private val mBinding get() = _binding!!

    override fun getTabInfo(): HomeV3TabTagData? {
        // Returns null when there are no arguments or nothing is stored under this key, which
        // getInstance writes.
        return arguments?.getParcelable("key_common_page_tab_data")
    }

    override fun getTitleView(): View {
        return mBinding.vFakeHeader
    }

    override fun getRefreshLayout(): NCRefreshLayout? {
       return null
    }

    override fun initWebView(): WebView? {
        return mBinding.wvContent
    }

    override fun onDestroy() {
        onRecycle()
        super.onDestroyView()
        _binding = null
    }

    override fun onInit() {
        super.onInit()
        _binding = FragmentHomev3PgcBinding.inflate(layoutInflater)
        mRootView = mBinding.root
    }

    override fun setListener() {
        super.setListener()
        // Uses viewLifecycleOwner so that observation stops when the view is destroyed; each
        // emission reloads the page.
        mHomePageViewModel?.refreshPageLiveData?.observe(viewLifecycleOwner) {
            mBinding.wvContent.reload()
        }

    }

    companion object {

        fun getInstance(tabData: HomeV3TabTagData, tabIndex: Int): HomeV3ActivityWebFragment {
            return HomeV3ActivityWebFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("key_common_page_tab_data", tabData)
                    putInt("key_common_page_tab_index", tabIndex)
                    putString("url", "https://www.jobsite.example/share/jump/8999041741253579622")
                }
            }
        }

    }

}
