/*
 * Shows a company's schedule list in a RecyclerView whose adapter is owned by ArrangeViewModel,
 * and reacts to that view model's arrangeLiveData. A null value clears the header card, the bottom
 * bar and the padding, then shows a data-error page. A non-null value adds or removes a group-link
 * header card, may show an empty page, and shows a bottom link bar when a link exists. The retry
 * button on the error page calls getArrangeData again, so its result flows back through the same
 * observer.
 */
package com.elvovel.app.florida.modules.company.schedule.arrange

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.ClipBoardUtil
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.databinding.FragmentCompanyTerminalScheduleArrangeBinding
import com.elvovel.app.florida.modules.company.schedule.arrange.itemModel.WxGroupCardItemModel
import com.elvovel.app.florida.modules.company.viewModel.CompanyTerminalViewModel
import com.elvovel.app.florida.network.NetUtil
import com.elvovel.app.florida.utils.CommonUtil
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.router.app.service.UrlDispatcherService
import unnamed.DomainConfig
import unnamed.ServiceHub

/**
 * 公司排期Fragment
 */
class ArrangeFragment :
    NCBaseFragment<FragmentCompanyTerminalScheduleArrangeBinding, ArrangeViewModel>() {

    /**
     * Holds the header card currently in the adapter, or null when none is shown. It is kept so
     * the same instance can be removed later and so repeated emissions never add a second card.
     */
    private var mWxGroupCardItemModel: WxGroupCardItemModel? = null

    //Activity共享的ViewModel
    private val mACViewModel by lazy {
        // The view model is resolved once with ac as the owner. If ac is null on first access,
        // lazy caches that null, and the collection button then does nothing.
        ac?.run {
            ViewModelProvider(
                this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(AppKit.context.applicationContext as Application)
            )[CompanyTerminalViewModel::class.java]
        }
    }

    //无信息错误页
    private val mErrorTip: ErrorTip by lazy {
        ErrorTip()
    }

    override fun buildView() {
        super.buildView()
        mBinding.rvArrange.run {
            layoutManager = LinearLayoutManager(context)
            // mViewModel owns the adapter, so every header added or removed below goes to that
            // same instance.
            adapter = mViewModel.arrangeAdapter
        }

    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.arrangeLiveData.observe(this) { info ->
            if (info == null) {
                //无数据，移除入群卡片，并将rv的padding还原初始值
                mBinding.llBottom.visibility = View.GONE
                // The padding is reset because an earlier emission with a link may have set a 96dp
                // bottom padding.
                mBinding.rvArrange.setPadding(0, 0, 0, 0)
                mWxGroupCardItemModel?.let { mViewModel.arrangeAdapter?.removeHeader(it) }
                mWxGroupCardItemModel = null
                // false selects the data-error type with a retry button, unless the device is
                // offline.
                showErrorTipLayout(false)
            } else {

                //如果有入群卡片信息，则需要展示入群卡片
                if (info.wxGroupLink.isNotEmpty()) {
                    // Only the first emission with a non-empty link creates the card. A later,
                    // different link keeps the old card, whose click lambda captured the earlier
                    // info.
                    if (mWxGroupCardItemModel == null) {
                        mWxGroupCardItemModel =
                            WxGroupCardItemModel(info.wxGroupLink, mViewModel.companyId) {
                                ServiceHub.routerServiceHolder.getServiceProvider(UrlDispatcherService::class.java)
                                    ?.openUrl(context ?: AppKit.context, info.wxGroupLink)
                            }
                        mViewModel.arrangeAdapter?.addHeader(mWxGroupCardItemModel!!)
                    }
                } else {
                    if (mWxGroupCardItemModel != null) {
                        mViewModel.arrangeAdapter?.removeHeader(mWxGroupCardItemModel!!)
                        mWxGroupCardItemModel = null
                    }
                }

                //如果所有数据都为空，则展示空页面
                if (info.info == null && info.scheduleInfo == null && info.careerInfo == null && info.cityInfo == null) {
                    showErrorTipLayout(true)
                }

                //有官网链接时展示底部栏
                if (!info.link.isNullOrEmpty()) {

                    //我的收藏
                    mBinding.llActionMyCollection.setOnClickListener {
                        context?.also {
                            // The collection page opens only after the login check passes, through
                            // the activity-level view model.
                            LoginUtils.ensureLoginDo {
                                //跳转到投递进度页的收藏tab
                                mACViewModel?.startWebViewActivity(
                                    DomainConfig.nowpickDomain + "/m/resume/deliver/progress-v2?tab=collect&subTab=1"
                                )
                            }
                        }
                    }

                    //复制链接
                    mBinding.tvCopyLink.setOnClickListener {
                        context?.also {
                            ClipBoardUtil.copyText(it, info.link)
                        }
                        Toaster.showToast("复制成功")
                        Gio.track(
                            "xzrcCompanyLink",
                            hashMapOf(
                                "buttonType" to "复制链接",
                                "companyID_var" to mViewModel.companyId
                            )
                        )
                    }

                    //跳转官网
                    mBinding.tvGotoOfficialWebsite.setOnClickListener {
                        ServiceHub.routerServiceHolder.getServiceProvider(UrlDispatcherService::class.java)
                            ?.openUrl(context ?: AppKit.context, info.link)
                        Gio.track(
                            "xzrcCompanyLink",
                            hashMapOf(
                                "buttonType" to "官网投递",
                                "companyID_var" to mViewModel.companyId
                            )
                        )
                    }

                    mBinding.llBottom.visibility = View.VISIBLE

                    //底边栏外边距置为0
                    mBinding.llBottom.layoutParams =
                        (mBinding.llBottom.layoutParams as? ViewGroup.MarginLayoutParams)?.also { it.setMargins(0, 0, 0, 0) }

                    // This exposure event fires on every non-null emission that has a link, not
                    // once per page.
                    Gio.track(
                        "xzrcCompanyLinkView",
                        hashMapOf(
                            "buttonType" to "官网投递",
                            "companyID_var" to mViewModel.companyId
                        )
                    )

                    //底边栏展示，则需要将rv的底部padding设置为96dp
                    mBinding.rvArrange.setPadding(
                        0,
                        0,
                        0,
                        DensityUtils.dp2px(96f, context)
                    )
                } else {
                    //隐藏底部栏
                    mBinding.llBottom.visibility = View.GONE
                    mBinding.rvArrange.setPadding(0, 0, 0, 0)
                }
            }
        }
    }

    /**1.当加载失败或者无网络，怎么展示错误页。
     *     (1)加载失败，显示重试按钮
     *     (2)无网络，显示网络异常错误页
     *     (3)无数据，显示空数据错误页，不显示重试按钮
     */
    private fun showErrorTipLayout(hasData: Boolean) {
        val type: ErrorTip.Companion.ErrorTipsType
        // Being offline outranks hasData. For example, showErrorTipLayout(true) while offline
        // gives NO_NETWORK with the refresh button hidden.
        if (!NetUtil.hasNetwork(AppKit.context)) {
            type = ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK
        } else {
            // hasData is true for a response whose sections are all empty, which gives NO_DATA
            // with no retry button. It is false for a null result, which gives DATA_ERROR with a
            // retry button.
            type = if (hasData) {
                ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA
            } else {
                ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_DATA_ERROR
            }
        }
        mErrorTip.type(
            type
        ).showRefreshButton(!hasData)
            .callback {
                //拦截快速重复点击
                if (CommonUtil.isFastDoubleClick(2000L)) return@callback
                mViewModel.getArrangeData()
            }
            .paddingTop(DensityUtils.dp2px(ac ?: AppKit.context, 50f))
            .into(mBinding.root)
            .hide(arrayListOf(mBinding.rvArrange))
            .show()

    }

    override fun onPageResume() {
        super.onPageResume()
    }
}
