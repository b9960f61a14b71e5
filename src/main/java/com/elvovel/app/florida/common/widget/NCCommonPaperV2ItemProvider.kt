/*
 * Binds a paper item into a card with a rounded cover image, title, verified-company badge,
 * question count, popularity and job name. Tapping the card reports the click. It then either
 * opens the item's router URL or, when there is none, starts a company paper test after login. An
 * optional margin given at construction replaces the card's horizontal margins when the view is
 * created.
 */
package com.elvovel.app.florida.common.widget

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.modules.question.utils.ScoreUtil
import com.elvovel.app.florida.utils.CommonUtil
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.nc_core.entity.feed.v1.Paper
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.ncquestionbank.databinding.ItemCommonPaperBinding
import com.elvovel.app.router.app.service.UrlDispatcherService
import unnamed.FeedItemBinder
import unnamed.ImageLoader2
import unnamed.ReportingItemBinder
import unnamed.ServiceRouter

class NCCommonPaperV2ItemProvider(
    private val mAc: Context,
    gioReporter: FeedItemBinder.GioReporter? = null,
    private val contentHorizontalMargin: Int = -1
): ReportingItemBinder<Paper, ItemCommonPaperBinding>(gioReporter) {


    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int)
    : ItemCommonPaperBinding {
        val binding = ItemCommonPaperBinding.inflate(layoutInflater, parent, false)
        // The default of -1 keeps the layout's own margins. Any value of 0 or more replaces the
        // start and end margins and clears the bottom margin, but only when the inflated params
        // support margins.
        if (contentHorizontalMargin >= 0) {
            binding.root.layoutParams.let {
                if (it is ViewGroup.MarginLayoutParams) {
                    it.marginStart = contentHorizontalMargin
                    it.marginEnd = contentHorizontalMargin
                    it.bottomMargin = 0
                }
            }

        }
        return binding
    }

    override fun convert(holder: BinderVBHolder<ItemCommonPaperBinding>, data: Paper) {
        super.convert(holder, data)

        val viewBinding = holder.viewBinding
        viewBinding.root.setOnClickListener {
            // Taps caught by the fast double click check return before reporting or navigating.
            if (CommonUtil.isFastDoubleClick()) return@setOnClickListener
            gioReport(holder, data)
            if (data.router.isNullOrEmpty()) {
                LoginUtils.ensureLoginDo {
                    // mAc is passed on only when it is an Activity; otherwise null is passed.
                    ScoreUtil.requestServerToStartCompanyPaperTest(data.id, data.paperName, mAc as? Activity)
                }
            } else {
                ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(context, data.router)
            }
        }
        ImageLoader2.displayImageAsRound(StringUtil.check(data.imgUrl),
            viewBinding.ivAvatar, 0, DensityUtils.dp2px(6f, context))
        viewBinding.tvTitle.text = StringUtil.check(data.paperName)
        viewBinding.ivCompanyGranted.visibility = if (data.vCompany) View.VISIBLE else View.GONE
        // Both counts go through the same display formatting before being put into their format
        // strings.
        viewBinding.tvNumber.text = ValuesUtils.getFormatString(R.string.company_original_paper_num_format, NCFeatureUtils.getKNumberToDisplay(data.questionCount))
        viewBinding.tvHot.text = ValuesUtils.getFormatString(R.string.company_original_paper_hot_format, NCFeatureUtils.getKNumberToDisplay(data.personTotal))
        viewBinding.tvJobMatch.text = StringUtil.check(data.jobNameStr)

    }
}
