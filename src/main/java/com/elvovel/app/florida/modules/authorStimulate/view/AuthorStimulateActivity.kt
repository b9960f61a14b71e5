/*
 * Shows a creator incentive earnings screen with income figures, a chart drawn by a bundled HTML
 * page in a WebView, and a two-page ViewPager driven by a tab indicator. buildView sets up the
 * toolbar, pager, indicator, nested-scroll sizing and range selector, and processLogic starts
 * loading the chart page. initLiveDataObserver binds view-model data, and setEvent wires refresh,
 * range clicks, withdrawal and the help icons. chartJson and chartDay are shared state: the chart
 * observer and the range clicks update them, and each doCreateChart call reads them, so the
 * page-finished callback replays the latest values.
 */
package com.elvovel.app.florida.modules.authorStimulate.view

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.elvovel.app.florida.commonlib.ability.MainThreadExecutor
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.florida.databinding.ActivityAuthorStimulateBinding
import com.elvovel.app.florida.modules.authorStimulate.adapter.StimulatePagerAdapter
import com.elvovel.app.florida.modules.authorStimulate.adapter.StimulateTabAdapter
import com.elvovel.app.florida.modules.authorStimulate.vm.AuthorStimulateViewModel
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.CardIndicatorItemModel
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar
import com.elvovel.app.picture.R
import com.elvovel.app.router.app.service.UrlDispatcherService

import java.util.logging.Logger

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

import net.lucode.hackware.magicindicator.buildins.UIUtil
import unnamed.DomainConfig
import unnamed.ServiceRouter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import unnamed.NightModeHelper

/**
 * description ：创作者激励
 */
class AuthorStimulateActivity : NCBaseActivity<ActivityAuthorStimulateBinding, AuthorStimulateViewModel>() {
    /**
     * The tab order sets the page indexes, so index 0 and 1 here line up with the pager pages and
     * the two background toggles.
     */
    private val tagList = arrayListOf("创作灵感", "我的激励内容")
    private val miNavigator: CommonNavigator by lazy { CommonNavigator(this) }
    /**
     * Built lazily on first access in buildView. The click callback switches the pager directly
     * and shows the matching background strip, mirroring onPageSelected.
     */
    private val navigatorAdapter :StimulateTabAdapter by lazy {
        // 创建 StimulateTabAdapter 实例并返回
        StimulateTabAdapter(tagList) { pos ->
            mBinding.vp.currentItem = pos
            // Only two backgrounds exist, so any index other than 0 or 1 hides both.
            mBinding.llTabBg1.visibility = if (pos == 0) View.VISIBLE else View.GONE
            mBinding.llTabBg2.visibility = if (pos == 1) View.VISIBLE else View.GONE
        }
    }
    /**
     * Holds the latest chart data as JSON, already escaped for a single-quoted JavaScript string.
     * It stays empty until chartLiveData delivers non-null data.
     */
    private var chartJson = ""
    /**
     * The day span passed to doCreateChart. It starts at 7 to match initIndex 0 of the range
     * selector.
     */
    private var chartDay = 7


    private fun initChartWebView() {
        // JavaScript is enabled so doCreateChart can be invoked through javascript: URLs, and file
        // access is enabled so the asset page can load.
        mBinding.wvChart.settings.apply {
            javaScriptEnabled = true
            allowFileAccess = true
        }
        mBinding.wvChart.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The 500 ms delay under the "chart" key gives the page time before drawing.
                // chartDay and chartJson are read when the delay fires, so data that arrived
                // before the load finished still gets drawn.
                MainThreadExecutor.postDelayed("chart", {
                    mBinding.wvChart.loadUrl("javascript:doCreateChart($chartDay,'$chartJson',${NightModeHelper.isNight()});")
                }, 500)

            }
        }
        // Any doCreateChart call made before this page finishes loading has no chart function to
        // reach, which is why onPageFinished redraws.
        mBinding.wvChart.loadUrl("file:///android_asset/echarts/chart1.html")
    }


    /**
     * Renders money "12.50" as "￥12.50", with the symbol at 20 and the number at 24. Both sizes
     * are in dip because the span's second argument is true.
     */
    private fun setMoneyText(tv: TextView, money: String) {
        val sb = SpannableStringBuilder()
        val moneySymbol = SpannableString("￥")
        moneySymbol.setSpan(AbsoluteSizeSpan(20, true), 0, moneySymbol.length, 0)
        val moneySp = SpannableString(money)
        moneySp.setSpan(AbsoluteSizeSpan(24, true), 0, moneySp.length, 0)
        sb.append(moneySymbol)
        sb.append(moneySp)
        tv.text = sb
    }

    // 非webview控制嵌套滚动
    private fun sizeForNestedScroll(delay : Long = 0) {
        // Posting defers the work until the views have been laid out, so their y positions and
        // heights are set. isValid skips the work once the activity is no longer usable.
        mBinding.nsvRoot.postDelayed({
            if(isValid()) {
                mBinding.nsvRoot.maxScrollDistance = 0
                // The inner scroll view may scroll only until the indicator container reaches the
                // top. For example, a container at y 600 px gives a limit of 600.
                mBinding.nsvMain.setMaxScrollDistance(mBinding.flMiContainer.y.toInt())
                Logger.getLogger("AuthorStimulateActivity").info("nsvMain maxScrollDistance:${mBinding.flMiContainer.y.toInt()}")
                // The inner scroll height is the root height minus 78dp converted to pixels.
                mBinding.nsvMain.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    mBinding.nsvRoot.height - UIUtil.dip2px(this, 78.0)
                )
                // 动态控制高度
                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    mBinding.nsvRoot.measuredHeight - mBinding.flMiContainer.measuredHeight - mBinding.vPvTop.measuredHeight
                )
                // The pager takes the height left after the indicator container and the top view,
                // so each page fits within the scroll area.
                mBinding.vp.layoutParams = lp
            }
        }, delay)
    }

    override fun buildView() {
        super.buildView()
        // Records the page-view analytics event with the page name and entry source.
        Gio.track("autumnActivityView", hashMapOf(
            Pair("activityName_var", "创作激励收益页面"),
            Pair("entranceType_var", "我的页面"),
        ))
        mBinding.toolbarLayout.setTitle("创作激励收益")
        mBinding.toolbarLayout.setIcons(
            arrayListOf(
                NCCommonSimpleToolbar.IconAction(R.drawable.backarrow, "back")
            ), arrayListOf(
                NCCommonSimpleToolbar.TextAction("规则", name = "rule")
            ),
            { nameAction, _ ->
                if (nameAction == "back") {
                    finish()
                }
                // This is a separate check from "back", not an else branch. It opens the rules
                // page through the URL dispatcher when one is registered.
                if (nameAction == "rule") {
                    ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)
                        ?.openUrl(this, "https://www.community.example/discuss/651077349571665920")
                }
            }
        )
        mBinding.vp.adapter = StimulatePagerAdapter(supportFragmentManager)
        mBinding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Keeps the tab backgrounds in sync when the user swipes instead of tapping.
            override fun onPageSelected(position: Int) {
                mBinding.llTabBg1.visibility = if (position == 0) View.VISIBLE else View.GONE
                mBinding.llTabBg2.visibility = if (position == 1) View.VISIBLE else View.GONE
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // Adjust mode spreads the two tabs across the width. ViewPagerHelper.bind forwards pager
        // scrolls and selections to the indicator.
        miNavigator.adapter = navigatorAdapter
        miNavigator.isAdjustMode = true
        mBinding.mi.navigator = miNavigator
        ViewPagerHelper.bind(mBinding.mi, mBinding.vp)
        // A zero delay still defers sizing until after the current layout pass.
        sizeForNestedScroll()




        // The labels map by position to the chartDay values set in the click callback in setEvent.
        mBinding.ctiTag.setData(
            arrayListOf("近7日","近15日","近30日"),
            initIndex = 0,colorConfig = CardIndicatorItemModel.ColorConfig(selectTextColor = ValuesUtils.getColor(R.color.common_content_text), unselectTextColor = ValuesUtils.getColor(com.elvovel.app.florida.R.color.color_04CC62)
        ))

    }

    override fun getViewBelowStatusBar(): View {
        return mBinding.toolbarLayout
    }

    /**
     * Ensures the automatic jump to the second page happens only for the first non-null income, so
     * later refreshes leave the user's chosen page alone.
     */
    private var isFirstIn = true


    override fun initLiveDataObserver() {
        mViewModel.incomeLiveData.observe(this) {
            if(it!=null) {
                // ￥ 符号需要单独设置大小
                setMoneyText(mBinding.tvYesterdayIncome, it.yesterdayEarnings.toString())
                setMoneyText(mBinding.tvAccumulatedIncome, it.accumulatedEarnings.toString())
                // When the first result reports gains, the pager jumps to "我的激励内容" without
                // animation.
                if (isFirstIn && it.isInGains) {
                    mBinding.vp.setCurrentItem(1, false)
                }
                // Cleared even when isInGains is false, so a later refresh with gains does not
                // switch pages.
                isFirstIn = false
            }else{
                // ￥ 符号需要单独设置大小
                setMoneyText(mBinding.tvYesterdayIncome, "0.00")
                setMoneyText(mBinding.tvAccumulatedIncome, "0.00")
            }
        }

        mViewModel.chartLiveData.observe(this){
            if (it != null) {
                // 转义后放入 JS 单引号字符串
                chartJson = (JsonUtils.toJsonString(it)?:"").replace("\\", "\\\\").replace("'", "\\'")
                // Draws at once if the page is already loaded; otherwise onPageFinished later uses
                // the stored chartJson.
                mBinding.wvChart.loadUrl("javascript:doCreateChart($chartDay,'$chartJson',${NightModeHelper.isNight()});")
            }
        }

        // Ends the pull-to-refresh animation whenever the view model signals.
        mViewModel.stopRefreshLiveData.observe(this){
            mBinding.refreshLayout.finishRefresh()
        }
    }

    override fun processLogic() {
        super.processLogic()


        // Starts the page load; the first drawing happens in onPageFinished.
        initChartWebView()
    }

    override fun setEvent() {
        mBinding.refreshLayout.setOnRefreshListener {
            mViewModel.refreshData()
        }

        // Positions outside 0 to 2 leave chartDay unchanged. The redraw reuses the stored
        // chartJson, which is still empty if no data has arrived.
        mBinding.ctiTag.setOnItemClickCallback { position, data ->
            when(position){
                0-> chartDay = 7
                1-> chartDay = 15
                2-> chartDay = 31
            }
            mBinding.wvChart.loadUrl("javascript:doCreateChart($chartDay,'$chartJson',${NightModeHelper.isNight()});")
        }

        mBinding.btnWithdraw.setOnClickListener {
            Gio.track("autumnActivityModuleClick", hashMapOf(
                Pair("activityName_var", "创作激励收益页面"),
                Pair("modelName_var", "提现"),
            ))
            // Opens the wallet page under the configured server domain. If no UrlDispatcherService
            // is registered, the ?. call skips opening it.
            ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)
                ?.openUrl(this, "${DomainConfig.getServerDomain()}/wallet/index")
        }

        mBinding.ivQuestion.setOnClickListener {
            // Both help icons open the same dialog through the view model.
            mViewModel.showQuestionDialog(this)
        }
        mBinding.ivQuestion2.setOnClickListener {
            mViewModel.showQuestionDialog(this)
        }
    }
}
