/*
 * Fills one list row with a Paper's details and decides where a tap on the row leads. bindData
 * reads the inherited data. It shows a cover image with rounded corners, the name and a verified
 * badge. It also shows the question count and participant count, both shortened through
 * getKNumberToDisplay, and the job-match text. A tap goes through the inherited goToTerminal, and
 * the override below holds the navigation. A paper without a router starts the company paper test
 * once the user is logged in; one with a router has that route opened by UrlDispatcherService.
 */
package com.elvovel.app.florida.common.itemModel

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.modules.question.utils.ScoreUtil
import com.elvovel.app.nc_core.entity.feed.v1.Paper
import com.elvovel.app.nc_core.route.service.login.LoginService
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.ncquestionbank.databinding.ItemCommonPaperBinding
import com.elvovel.app.router.app.service.UrlDispatcherService
import unnamed.FeedItemWrapper
import unnamed.ImageLoader2
import unnamed.ServiceHub

class PaperItemModel : FeedItemWrapper<Paper, PaperItemModel.ViewHolder>() {

    class ViewHolder(itemView: View) : CementBindingViewHolder<ItemCommonPaperBinding>(itemView)

    /**
     * Each call builds a new Config with its default values, so no instance is shared between
     * items.
     */
    override fun defaultConfig(): Config {
        return Config()
    }

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> {
        return CementAdapter.IViewHolderCreator { ViewHolder(it) }
    }

    override fun getLayoutRes(): Int {
        return com.elvovel.app.ncquestionbank.R.layout.item_common_paper
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // The data is read into a local once, so every view below comes from the same snapshot;
        // when it is null the whole binding block is skipped.
        val paperDetail = data
        paperDetail?.apply {
            holder.mBinding.apply {
                root.setOnClickListener {
                    goToTerminal(holder)
                }

                ivAvatar.let {
                    // The 6dp corner radius is turned into pixels with the row's own context, so
                    // the rounding follows the screen density.
                    ImageLoader2.displayImageAsRound(StringUtil.check(imgUrl),
                        it, radius = DensityUtils.dp2px(6f, holder.itemView.context))
                }

                tvTitle.text = StringUtil.check(paperName)

                // isVisible sets GONE rather than INVISIBLE when vCompany is false, so the badge
                // also gives up its space.
                ivCompanyGranted.isVisible = vCompany

                // questionCount is shortened by getKNumberToDisplay before it goes into the format
                // string; personTotal below is handled the same way.
                tvNumber.text = ValuesUtils.getFormatString(
                    R.string.company_original_paper_num_format,
                    NCFeatureUtils.getKNumberToDisplay(questionCount)
                )

                tvHot.text = ValuesUtils.getFormatString(
                    R.string.company_original_paper_hot_format,
                    NCFeatureUtils.getKNumberToDisplay(personTotal)
                )

                tvJobMatch.text = StringUtil.check(jobNameStr)
            }
        }
    }

    override fun goToTerminalImpl(holder: ViewHolder, extra: Bundle?) {
        val paperDetail = data
        paperDetail?.apply {
            // A null or empty router selects the in-app test path; any other value is opened as a
            // URL.
            if (router.isNullOrEmpty()) {
                // The safe call means nothing happens if no LoginService is registered; the test
                // starts only inside the ensureLoginDo block.
                ServiceHub.getServiceProvider(LoginService::class.java)?.ensureLoginDo {
                    val uuid = paperDetail.id
                    val test_name = paperDetail.paperName
                    // The context is cast with as?, so if it is not an Activity, null is passed
                    // instead of throwing.
                    ScoreUtil.requestServerToStartCompanyPaperTest(uuid,
                        test_name,
                        holder.mBinding.root.context as? Activity)
                }
            } else {
                ServiceHub.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(
                    holder.itemView.context,
                    paperDetail.router
                )
            }
        }
    }
}
