/*
 * Fragment for the intelligent question-bank page: it lists banks in a RecyclerView and shows
 * either an ad banner or a daily-practice card above the list. Its own view model provides the
 * adapter, the empty-state flag, daily-practice data, VIP dialog requests and banner info. A
 * QuestionBankV3ViewModel scoped to the host activity sends the refresh and scroll-to-top signals.
 * Banner emissions pass through updateBannerDisplay, which compares them with the cached
 * adBannerInfo. onPageResume clears that cache and hides both areas, so the next emission redraws
 * them.
 */
package com.elvovel.app.ncquestionbank.intelligent.bankpage.main

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip.Companion.ErrorTipsType
import com.elvovel.app.nc_core.route.service.login.LoginService
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.ncquestionbank.databinding.FragmentIntelligentBanksBinding
import com.elvovel.app.ncquestionbank.intelligent.bankpage.main.entity.AdBannerInfo
import com.elvovel.app.ncquestionbank.intelligent.bankpage.main.entity.DailyPracticeInfo
import com.elvovel.app.ncquestionbank.questionbankv3.QuestionBankV3ViewModel
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.router.vip.service.VIPService
import org.greenrobot.eventbus.ThreadMode
import unnamed.EventMessage
import unnamed.AppConfig
import unnamed.PaperMakeHelper
import unnamed.QuestionBankPagerHelper
import unnamed.ServiceRouter
import org.greenrobot.eventbus.Subscribe
import unnamed.UserInfoManager2
import unnamed.VipGuideDialog
import unnamed.getUserCommonSP

class IntelligentBanksFragment : NCBaseFragment<FragmentIntelligentBanksBinding, IntelligentBanksViewModel>() {
    private var adBannerInfo: AdBannerInfo? = null
    /**
     * Set true when a banner update starts and false once its views are set, including across the
     * 200 ms delay; reset on resume.
     */
    private var bannerUpdating = false

    private var eventBusEnable = true
    private val mErrorTip by lazy { ErrorTip() }

    /**
     * Taken from the host activity's ViewModelStore, so it is shared with anything else using that
     * activity; if ac is null on first read, lazy caches the null and every later access is null
     * too.
     */
    private val viewModel by lazy {
        val application = AppKit.getContext() as Application
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        ac?.let { ViewModelProvider(it, factory)[QuestionBankV3ViewModel::class.java] }
    }

    private val questionBankViewModel get() = viewModel

    companion object {
        /**
         * Stores the job id and page type in the arguments bundle under the keys "questionJobId"
         * and "pageType", which any reader must match exactly.
         */
        fun getInstance(
            questionJobId: Int,
            pageType: String
        ): IntelligentBanksFragment {
            val fragment = IntelligentBanksFragment()
            val bundle = Bundle()
            bundle.putInt("questionJobId", questionJobId)
            bundle.putString("pageType", pageType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun buildView() {
        super.buildView()
        mBinding.run {
            rvBanks.layoutManager = LinearLayoutManager(ac)
            rvBanks.adapter = mViewModel.intelligentBanksAdapter
            // buildView can run again on the same RecyclerView, and without this check each run
            // would add another 12-unit transparent gap between items.
            if (rvBanks.itemDecorationCount == 0) {
                rvBanks.addItemDecoration(
                    NCDividerDecoration.Builder(rvBanks.context)
                        .height(12f)
                        .orientation(RecyclerView.VERTICAL)
                        .color(com.elvovel.app.nowcoderuilibrary.R.color.transparent)
                        .build()
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // True shows the error tip (the no-data variant when online); false or null dismisses it.
        mViewModel.emptyViewLiveData.observe(this) {
            if (it == true) {
                showErrorLayout(true)
            } else {
                mErrorTip.dismiss()
            }
        }
        mViewModel.dailyPracticeLiveData.observe(this) {
            it?.apply {
                mBinding.run {
                    // 添加标签名到标题
                    tvTitleDailyPractice.text = if (tagName.isNullOrEmpty()) "每日一练" else "每日一练丨${tagName}"
                    tvDailyPracticeData.text = "已练习${practiceCount}天，超过${percentage}%的同学"
                }
            }
        }

        questionBankViewModel?.run {
            refreshStartLiveData?.observe(this@IntelligentBanksFragment) {
                // A paused instance ignores the shared refresh signal, so only a resumed page
                // reloads its own data and reports refreshFinish.
                if (!isResumed) {
                    return@observe
                }
                mViewModel.refresh(refresh = true)
                questionBankViewModel?.refreshFinish()
            }
        }

        questionBankViewModel?.childScrollToTopLiveData?.observe(this) {
            // Scrolls to the top and expands the app bar only when the signal is true and this
            // page is resumed.
            if (it && this.isResumed) {
                mBinding.rvBanks.scrollToPosition(0)
                mBinding.abl.setExpanded(true)
            }
        }
        // Unlike the other observers this one uses viewLifecycleOwner; a null pair passes null and
        // "" to showVIPDialog.
        mViewModel.vipDialogLiveData.observe(viewLifecycleOwner) {
            if (ac == null) return@observe
            ServiceRouter.getServiceProvider(VIPService::class.java)?.apply {
                showVIPDialog(ac!!, it?.first, it?.second ?: "")
            }
        }
        // 轮播图/每日一练状态处理
        mViewModel.adBannerLiveData.observe(this) { newBannerInfo ->
            updateBannerDisplay(newBannerInfo)
        }
    }

    /**
     * Two nulls count as equal, one null as different; only image, start and url are compared, so
     * a change in any other field is treated as no change and skipped.
     */
    private fun isSameBannerInfo(data1: AdBannerInfo?, data2: AdBannerInfo?): Boolean {
        if (data1 == null && data2 == null) return true
        if (data1 == null || data2 == null) return false
        // 只比较关键字段
        return data1.activityImage == data2.activityImage && data1.activityStart == data2.activityStart && data1.activityUrl == data2.activityUrl
    }

    override fun isEventBusEnable(): Boolean {
        return eventBusEnable
    }

    override fun setEventBusEnable(b: Boolean) {
        eventBusEnable = b
    }

    override fun setListener() {
        super.setListener()
        mBinding.clDailyPractice.setOnClickListener {
            ViewClickInjector.viewOnClick(null, it)
            val dailyPracticeInfo = mViewModel.dailyPracticeLiveData.value
            if (dailyPracticeInfo != null) { // 已有每日一练数据时直接组卷
                ServiceRouter.getServiceProvider(LoginService::class.java)?.ensureLoginDo {
                    val ext = mapOf("pageEnter_var" to "每日一题")
                    val tagIds = setOf(dailyPracticeInfo.tagId.toString())

                    PaperMakeHelper.makePaperByAcknowledge(
                        null,
                        tagIds,
                        dailyPracticeInfo.jobId.toString(),
                        QuestionBankPagerHelper.INSTANCE.currentTab?.l3Tab?.tabId?.toString() ?: "",
                        QuestionBankPagerHelper.INSTANCE.currSubQuestionTab?.pageType ?: "",
                        ext = ext
                    )
                }
            } else {
                // Without cached data the click only requests it after login, passing true; no
                // paper is built on this tap.
                ServiceRouter.getServiceProvider(LoginService::class.java)?.ensureLoginDo { mViewModel.getDailyPracticeInfo(true) }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        // Handles only "ncPayVIPSuccess"; a missing, empty or "vip" type counts as a VIP purchase,
        // so the banner is closed, and the guide dialog opens only while resumed.
        if (event.eventName == "ncPayVIPSuccess") {
            val obj = event.params as? JSONObject
            val type = obj?.getString("type")
            if (type.isNullOrEmpty() || type == "vip") {
                mViewModel.closeVipBanner(false)
                if (isResumed) {
                    showVipGuideDialog()
                }
            }
        }
    }

    override fun onPageResume() {
        super.onPageResume()
        // Clearing the cache makes the next banner emission differ from null unless it is null
        // itself, so after both areas are hidden here the banner or card gets drawn again.
        adBannerInfo = null
        bannerUpdating = false
        mBinding.adBannerView.visibility = View.GONE
        mBinding.clDailyPractice.visibility = View.GONE
        showVipGuideDialog()
    }

    private fun updateBannerDisplay(newBannerInfo: AdBannerInfo?) {
        Log.d("updateBannerDisplay", "adBannerInfo: ${newBannerInfo?.activityImage}")
        // For example, if the same image, start and url arrive twice, the second call returns here
        // and leaves the views as they are.
        if (isSameBannerInfo(adBannerInfo, newBannerInfo)) {
            Log.d("updateBannerDisplay", "数据未变化，跳过")
            return
        }
        adBannerInfo = newBannerInfo
        // 标记正在更新
        bannerUpdating = true
        // A null or unavailable banner shows the daily card at once; its data is fetched only if
        // none is cached yet.
        if (newBannerInfo == null || !newBannerInfo.isAvailable()) {
            mBinding.adBannerView.visibility = View.GONE
            mBinding.clDailyPractice.visibility = View.VISIBLE
            // 尚无每日一练数据时获取
            if (mViewModel.dailyPracticeLiveData.value == null) {
                mViewModel.getDailyPracticeInfo()
            }
            bannerUpdating = false
        } else {
            // 延迟显示轮播图
            mBinding.adBannerView.postDelayed({
                mBinding.clDailyPractice.visibility = View.GONE
                mBinding.adBannerView.visibility = View.VISIBLE
                mBinding.adBannerView.setAdBannerInfo(newBannerInfo)
                bannerUpdating = false
            }, 200) // 延迟200ms执行
        }
    }

    private fun showErrorLayout(isCustomError: Boolean = false) {
        // Without an activity nothing is shown, because the dp-to-px padding needs it.
        val activity = ac ?: return
        mErrorTip.type(
            if (!AppConfig.hasNetwork(AppKit.getContext())) {
                ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK
            } else {
                if (isCustomError) ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA else ErrorTipsType.ERROR_TIPS_TYPE_DATA_ERROR
            }
        ).message("暂无题目，看看其他分类吧！")
            .showRefreshButton(false)
            .paddingTop(DensityUtils.dp2px(activity, 50f))
            .into(mBinding.flList)
            .hide(arrayListOf(mBinding.rvBanks))
            .show()
    }

    private fun showVipGuideDialog() {
        if (UserInfoManager2.isCurrentUserCVip()) {
            // The comparison with false means a null SharedPreferences gives null, which is not
            // false, so no dialog appears; the dialog only appears when the stored flag is
            // explicitly false.
            if (SPUtils.getUserCommonSP()?.getBoolean("questionBankVipGuide", false) == false) {
                ac?.let {
                    VipGuideDialog(it).apply {
                        val vipGuideDialogData = defaultConfig
                        setDialogData(vipGuideDialogData)
                        WindowShowInjector.dialogShow(this);show()
                    }
                }
            }
        }
    }
}
