/*
 * Shows a company's internal-referral feed as one tab of the company terminal screen, built on
 * CommonFeedStreamFragment with its own list view model. The activity-scoped
 * CompanyTerminalViewModel supplies the tab index and the company detail, which feeds the list
 * view model's companyName. A header with "latest" and "hot" labels switches the order through
 * mOrderType, and that reloads the list. A floating button opens the feed publisher once the user
 * is logged in.
 */
package com.elvovel.app.florida.modules.company.interReferral.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.modules.company.interReferral.viewModel.CompanyInterReferralViewModel
import com.elvovel.app.florida.modules.company.viewModel.CompanyTerminalViewModel
import com.elvovel.app.florida.modules.feed.publish.v2.FeedPublishLauncher
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.nc_feed.common_base.CommonFeedStreamFragment
import com.elvovel.app.nc_feed.databinding.FragmentCommonFeedStreamBinding
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.CardTabIndicator
import unnamed.alignParentRightBottom

class CompanyInterReferralFragment : CommonFeedStreamFragment<CompanyInterReferralViewModel>() {

    /**
     * Shared with the host activity by scoping the provider to ac. If ac is null on first access,
     * lazy caches null for the fragment's lifetime.
     */
    private val mACViewModel: CompanyTerminalViewModel?
        by lazy {
            ac?.let {
                ViewModelProvider(
                    it,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(it.application)
                ).get(CompanyTerminalViewModel::class.java)
            }
        }

    /**
     * The setter acts only when the value changes. For example, tapping hot while the order is
     * latest (1→0) turns tv_hot to the title colour and tv_latest to gray, then sets orderType=0
     * and refreshes. Tapping the current order does nothing, and an unknown value still refreshes
     * without recolouring.
     */
    private var mOrderType: Int = ORDER_LATEST
        set(value) {
            if (value != field) {
                when (value) {
                    ORDER_HOT -> {
                        headerView?.findViewById<TextView>(R.id.tv_latest)
                            ?.setTextColor(ValuesUtils.getColor(R.color.common_gray28_text))
                        headerView?.findViewById<TextView>(R.id.tv_hot)
                            ?.setTextColor(ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_title_text))

                    }
                    ORDER_LATEST -> {
                        headerView?.findViewById<TextView>(R.id.tv_latest)
                            ?.setTextColor(ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_title_text))
                        headerView?.findViewById<TextView>(R.id.tv_hot)
                            ?.setTextColor(ValuesUtils.getColor(R.color.common_gray28_text))
                    }
                    else -> {
                    }
                }
                // orderType must be set before refreshListData so the reload uses the new order.
                mViewModel.orderType = value
                mViewModel.refreshListData()
            }
            field = value
        }

    /**
     * Looks up the referral page's position in the shared tab list, and falls back to 7 when the
     * activity view model is unavailable.
     */
    private val tabIndex: Int
        get() {
            return mACViewModel?.indexOfTab(CompanyTerminalViewModel.CompanyTerminalPage.PAGE_INTER_REFERRAL)
                ?: 7
        }

    companion object {

        const val ORDER_HOT = 0
        const val ORDER_LATEST = 1

        /**
         * @param companyId 企业id
         */
        fun getInstance(companyId: String): CompanyInterReferralFragment {
            val fragment = CompanyInterReferralFragment()
            val bundle = Bundle()
            // The company id is stored in the arguments under "companyId".
            bundle.putString("companyId", companyId)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun buildView() {
        // The tab index is put on the root's tag before the base class builds its view.
        mBinding.root.tag = tabIndex
        super.buildView()
        // Adds a publish button pinned to the bottom-right with 4dp right and 20dp bottom margins,
        // on top of the layout built by the base class.
        val iv = ImageView(ac)
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.alignParentRightBottom()
        layoutParams.setMargins(
            0, 0,
            DensityUtils.dp2px(4f, iv.context),
            DensityUtils.dp2px(20f, iv.context)
        )
        iv.layoutParams = layoutParams
        iv.setImageDrawable(ValuesUtils.getDrawableById(R.drawable.ic_home_publish))
        iv.setOnClickListener {
            // Publishing is gated behind login. The entrance id is "" and the subject is null
            // while company detail has not loaded.
            LoginUtils.ensureLoginDo {
                FeedPublishLauncher.launch(
                    ac,
                    FeedPublishLauncher.FeedPublishLauncherParamWrapper.FeedPublishLauncherBuilder()
                        .entrance("企业主页内推")
                        .entranceId(mACViewModel?.companyDetail?.companyId ?: "")
                        .subject(mACViewModel?.companyDetail?.recommendInternCompany?.companyName, null)
                        .build()
                )
            }
        }
        mBinding.rootAlias.addView(iv)
    }

    /**
     * Inflated without attaching to rootAlias and handed to the base class as the header. The
     * result is null if the layout root is not a ViewGroup. The filter row and tab indicator are
     * hidden, and the two labels only set mOrderType.
     */
    override fun requireStableHeaderView() =
        (LayoutInflater.from(ac)
            .inflate(
                R.layout.layout_company_terminal_experience_header,
                mBinding.rootAlias,
                false
            ) as? ViewGroup)?.apply {
                findViewById<TextView>(R.id.tv_latest)
                    ?.setOnClickListener {
                        mOrderType = ORDER_LATEST
                    }
                findViewById<TextView>(R.id.tv_hot)
                    ?.setOnClickListener {
                        mOrderType = ORDER_HOT
                    }
                findViewById<LinearLayout>(R.id.llFilter)?.isVisible = false
                findViewById<CardTabIndicator>(R.id.rv_tab_list)?.isVisible = false
            }


    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // Keeps the list view model's companyName in step with the shared company detail, using ""
        // when the detail or its name is missing.
        mACViewModel?.companyDetailLiveData?.observe(requireLifecycleOwner()) {
            mViewModel.companyName = it?.recommendInternCompany?.companyName ?: ""
        }
    }

}
