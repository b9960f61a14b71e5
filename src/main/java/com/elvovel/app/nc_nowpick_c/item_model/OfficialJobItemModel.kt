/*
 * Binds one OfficialJob feed entry into a list row: the title with the keyword highlighted,
 * salary, company logo and company line, and up to three rows of tag chips. A click goes through a
 * login check and then opens the job's router link. bindData fills the generated
 * ListItemOfficialJobBinding held by ViewHolder. While binding, and in callbacks posted to run
 * after layout, it writes the number of tags shown back into the OfficialJob object itself.
 * goToTerminalImpl takes extra parameters from the list controller only when that controller is an
 * ExtraParamsConfig.
 */
package com.elvovel.app.nc_nowpick_c.item_model

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.entity.feed.v2.OfficialJob
import com.elvovel.app.nc_core.route.service.login.LoginService
import com.elvovel.app.nc_nowpick_c.R
import com.elvovel.app.nc_nowpick_c.databinding.ListItemOfficialJobBinding
import com.elvovel.app.router.app.service.UrlDispatcherService
import com.elvovel.app.tag.NCNetTagFlexView
import com.elvovel.app.tag.entity.BaseNetTag

import unnamed.FeedItemWrapper
import unnamed.HighLightUtils
import unnamed.ImageDisplayUtils
import unnamed.ServiceProviderLocator
import unnamed.gone
import unnamed.visible
import unnamed.visibleOrGone

class OfficialJobItemModel : FeedItemWrapper<OfficialJob, OfficialJobItemModel.ViewHolder>() {

    /**
     * List controller subtype whose lambda is called on every open, so it can return current
     * values; when it is unset, an empty LinkedHashMap is passed instead.
     */
    class ExtraParamsConfig : FeedItemWrapper.BaseListController() {
        // 终端额外参数
        var terminalExtraParams: (() -> HashMap<String, String>)? = null
    }

    class ViewHolder(itemView: View) : CementBindingViewHolder<ListItemOfficialJobBinding>(itemView)

    override fun getLayoutRes(): Int = R.layout.list_item_official_job

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> =
        CementAdapter.IViewHolderCreator { view -> ViewHolder(view) }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        val context = holder.mBinding.root.context
        // With null data the method returns after super, and the views keep whatever they showed
        // before.
        val data = data ?: return
        // 职位
        holder.mBinding.jobName.text = if (data.keyword.isEmpty()) {
            data.jobTitle
        } else {
            // With a non-empty keyword, matches in the title are colored common_green_text; a null
            // title leaves null text in both branches.
            data.jobTitle?.let {
                HighLightUtils.highLight(
                    it,
                    data.keyword,
                    ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_green_text)
                )
            }
        }
        // 薪资
        holder.mBinding.jobSalary.text = data.salary ?: ""
        // 公司logo
        if (data.companyLogo.isNullOrEmpty()) {
            // The logo is hidden when the URL is null or empty; otherwise it is drawn with a 4dp
            // corner radius and a 1dp gray border, and the !! relies on that check.
            holder.mBinding.companyLogo.gone()
        } else {
            ImageDisplayUtils.displayImageAsRoundWithBorder(
                data.companyLogo!!,
                holder.mBinding.companyLogo,
                radius = DensityUtils.dp2px(context, 4f),
                borderWidth = DensityUtils.dp2px(context, 1f),
                borderColor = ContextCompat.getColor(
                    context,
                    com.elvovel.app.nowcoderuilibrary.R.color.common_page_gray_bg
                )
            )
            holder.mBinding.companyLogo.visible()
        }
        // 公司名称
        holder.mBinding.companyName.text = data.companyName ?: ""
        // 公司信息
        val companySb = StringBuilder()
        // Industry, scale and financing are each skipped when null, empty or the literal "暂无",
        // then joined with two spaces; industry "A", scale null, financing "B" gives "A  B".
        if (!data.industry.isNullOrEmpty() && data.industry != "暂无") {
            companySb.append(data.industry)
        }
        if (!data.scale.isNullOrEmpty() && data.scale != "暂无") {
            // The separator goes in only after some earlier text, so the string never starts with
            // spaces.
            if (companySb.isNotEmpty()) {
                companySb.append("  ")
            }
            companySb.append(data.scale)
        }
        if (!data.financing.isNullOrEmpty() && data.financing != "暂无") {
            if (companySb.isNotEmpty()) {
                companySb.append("  ")
            }
            companySb.append(data.financing)
        }
        holder.mBinding.industryNameAndPersonScales.text = companySb.toString()
        // 公司信息布局
        val companyInfoShown = !(data.companyName.isNullOrEmpty() && companySb.isEmpty())
        holder.mBinding.companyInfoLayout.visibleOrGone(companyInfoShown)
        // 运营配置优先级0的信息
        if (!data.appImportantInfoResourceLocation.isNullOrEmpty()) {
            holder.mBinding.flexTagP0.visible()
            holder.mBinding.flexTagP0.setData(
                NCNetTagFlexView.NCNetTagFlexViewConfig(
                    data.appImportantInfoResourceLocation?.let {
                        // At most two P0 tags are used; a list of 5 gives shownImportantCount 2
                        // and a list of 1 gives 1. The count is taken before tags are filtered, so
                        // wrappers whose getTag returns null still count.
                        val p0Count = minOf(2, it.size)
                        data.shownImportantCount = p0Count
                        it.subList(0, p0Count)
                    }?.fold(arrayListOf<BaseNetTag>()) { accTagList, ncTagWrapper ->
                        accTagList += arrayListOf<BaseNetTag>().apply {
                            // Each wrapper adds its tag to a fresh accumulator list on every bind,
                            // and wrappers without a tag add nothing.
                            ncTagWrapper.getTag()?.let {
                                this.add(it)
                            }
                        }
                        accTagList
                    },
                    DensityUtils.dp2px(18f, context),
                    DensityUtils.dp2px(3f, context)
                )
            )
        } else {
            holder.mBinding.flexTagP0.gone()
        }

        // 运营配置优先级1的信息
        if (!data.appExtraInfoResourceLocation.isNullOrEmpty()) {
            // Unlike P0, every P1 tag is passed on, and the flex view decides how many fit.
            holder.mBinding.flexTagP1.visible()
            holder.mBinding.flexTagP1.setData(
                NCNetTagFlexView.NCNetTagFlexViewConfig(
                    data.appExtraInfoResourceLocation?.fold(arrayListOf<BaseNetTag>()) { accTagList, ncTagWrapper ->
                        accTagList += arrayListOf<BaseNetTag>().apply {
                            ncTagWrapper.getTag()?.let {
                                this.add(it)
                            }
                        }
                        accTagList
                    },
                    DensityUtils.dp2px(18f, context),
                    DensityUtils.dp2px(3f, context)
                )
            )
            // 布局完成后记录实际展示的标签数量
            holder.mBinding.flexTagP1.post {
                // Posting defers the read until after layout, so shownChildCount reflects the
                // chips that fit; the callback keeps this bind's data and binding.
                recordExtraInfoTagCount(data, holder.mBinding)
            }
        } else {
            holder.mBinding.flexTagP1.gone()
        }
        // 补充信息
        if (!data.appBasicInfoResourceLocation.isNullOrEmpty()) {
            holder.mBinding.flexTagBase.visible()
            // The base row passes only the 24dp size, unlike the 18dp and 3dp pair used by the P0
            // and P1 rows.
            holder.mBinding.flexTagBase.setData(
                NCNetTagFlexView.NCNetTagFlexViewConfig(
                    data.appBasicInfoResourceLocation?.fold(arrayListOf<BaseNetTag>()) { accTagList, ncTagWrapper ->
                        accTagList += arrayListOf<BaseNetTag>().apply {
                            ncTagWrapper.getTag()?.let {
                                this.add(it)
                            }
                        }
                        accTagList
                    },
                    DensityUtils.dp2px(24f, context)
                )
            )
            // 布局完成后记录实际展示的标签数量
            holder.mBinding.flexTagBase.post {
                recordBasicTagCount(data, holder.mBinding)
            }
        } else {
            holder.mBinding.flexTagBase.gone()
        }

        // goToTerminal runs inside ensureLoginDo; when no LoginService provider is registered, the
        // click does nothing.
        holder.mBinding.root.setOnClickListener {
            ServiceProviderLocator.getServiceProvider(LoginService::class.java)?.ensureLoginDo {
                goToTerminal(holder)
            }
        }
    }

    override fun goToTerminalImpl(holder: ViewHolder, extras: Bundle?) {
        // Login is checked again here; a missing router becomes an empty string, and if either
        // service provider is missing no page opens.
        ServiceProviderLocator.getServiceProvider(LoginService::class.java)?.ensureLoginDo {
            ServiceProviderLocator.getServiceProvider(UrlDispatcherService::class.java)?.openDirect(
                holder.mBinding.root.context,
                data?.router ?: "",
                (config as? ExtraParamsConfig)?.terminalExtraParams?.invoke() ?: LinkedHashMap()
            )
        }
    }

    // 记录扩展信息标签的展示数量
    private fun recordExtraInfoTagCount(data: OfficialJob, binding: ListItemOfficialJobBinding) {
        // Reads the chip count shown after layout, stores it on the entry and logs it under the
        // tag JobItemUIPack.
        val shownChildCount = binding.flexTagP1.shownChildCount
        data.shownExtraInfoTagCount = shownChildCount
        Logger.logD("JobItemUIPack", "shownP1TagCount: ${data.shownExtraInfoTagCount}")
    }

    // 记录基础信息标签的展示数量
    private fun recordBasicTagCount(data: OfficialJob, binding: ListItemOfficialJobBinding) {
        // Same as the P1 record, but for the base row, storing into shownBasicTagCount.
        val shownChildCount = binding.flexTagBase.shownChildCount
        data.shownBasicTagCount = shownChildCount
        Logger.logD("JobItemUIPack", "shownBasicTagCount: ${data.shownBasicTagCount}")
    }
}
