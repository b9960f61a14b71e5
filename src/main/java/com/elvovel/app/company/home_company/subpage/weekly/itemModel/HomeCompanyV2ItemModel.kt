/*
 * Binds one CompanyCardV2 into a list item with a logo, a name, a joined description line, a
 * follow star, two tag rows, an optional schedule notice and a tap handler that opens a URL. The
 * full bindData sets every view. Tapping the star flips data.followed, asks the adapter to rebind
 * with the "followed" payload so that the payload overload only swaps the star drawable, and then
 * calls the collection service. Both tag rows write how many tags they show back into data, and
 * the basic row does so only after layout.
 */
package com.elvovel.app.company.home_company.subpage.weekly.itemModel

import android.annotation.SuppressLint
import android.view.View
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.SimpleCementAdapter
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.company.R
import com.elvovel.app.company.databinding.ItemHomeCompanyV2Binding
import com.elvovel.app.company.home_company.entity.CompanyCardV2
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum
import com.elvovel.app.router.app.service.UrlDispatcherService
import com.elvovel.app.router.collection.service.CollectionService
import com.elvovel.app.tag.NCNetTagFlexView
import com.elvovel.app.tag.entity.BaseNetTag
import kotlin.math.min
import unnamed.ImageLoader2
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.RouterTextParser
import unnamed.ServiceRouter
import unnamed.gone
import unnamed.visible

/**
 * The data object is changed in place by bindings and clicks (followed and both shown-tag counts),
 * so those values outlive this view holder; clickListener runs before each navigation.
 */
class HomeCompanyV2ItemModel(
        val data: CompanyCardV2,
        private val clickListener: (() -> Unit)? = null
) : CementModel<HomeCompanyV2ItemModel.ViewHolder>() {
    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> {
        return CementAdapter.IViewHolderCreator { view -> ViewHolder(view) }
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_home_company_v2
    }

    @SuppressLint("Range")
    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        val mBinding = holder.mBinding
        ImageLoader2.run {
            // Logo priority is the schedule card's homeLogo if it is non-empty, otherwise picUrl
            // if it is non-empty, otherwise the bundled default drawable.
            if (!data.schoolScheduleCard?.homeLogo.isNullOrEmpty()) {
                displayImage(data.schoolScheduleCard?.homeLogo, mBinding.logo)
            } else {
                if (data.picUrl.isNotEmpty()) {
                    displayImage(data.picUrl, mBinding.logo)
                } else {
                    mBinding.logo.setImageResource(R.drawable.icon_company_default)
                }
            }
        }
        mBinding.companyNameText.text = data.companyShortName
        // Collects up to three parts (city, first industry tag, person scale), drops entries equal
        // to the two literal strings in the filter, and joins the rest with two spaces; for
        // example city "Shanghai", tags ["Internet","Games"] and scale "未知" give "Shanghai
        // Internet", and a 15-character city shows its first 12 characters followed by "...".
        mutableListOf<String>().apply {
            if (data.companyCity.isNotEmpty()) {
                add(
                        if (data.companyCity.length > 12) {
                            "${StringUtil.substring(data.companyCity, 0, 12)}..."
                        } else {
                            data.companyCity
                        }
                )
            }
            if (data.industryTagNameList.isNotEmpty()) {
                add(data.industryTagNameList.first())
            }
            if (data.personScales.isNotEmpty()) {
                add(data.personScales)
            }
        }.filter { it != "暂无" && it != "未知" }.joinToString(separator = "  ").let {
            mBinding.companyDescText.text = it
        }

        val collectIcon = if (data.followed) {
            R.drawable.ic_company_follow_star_yellow
        } else {
            R.drawable.ic_company_follow_star_gray
        }
        mBinding.collectIcon.setImageResource(collectIcon)
        mBinding.collectIcon.setOnClickListener {
            // Flipped before the toast text is chosen, so the text matches the new state, and
            // toggle therefore receives the previous state through !data.followed.
            data.followed = !data.followed
            val toastStr = if (data.followed) {
                "收藏成功，可在[我-我的收藏]中查看"
            } else {
                "取消收藏成功"
            }
            (holder.bindingAdapter as? SimpleCementAdapter)?.notifyModelChanged(this,"followed")
            ServiceRouter.getServiceProvider(CollectionService::class.java)?.toggle(
                    !data.followed, data.companyId, EntityTypeEnum.TOPIC.value.toString(), null, false,
                    {
                        Toaster.showToast(toastStr)
                    },
                    { _, _ -> }
            )

        }
        // A null or empty list hides the basic tag row; wrappers whose tag or getTag() is null add
        // nothing, and flatten merges the per-wrapper lists into one tag list.
        data.cardWelfareResourceLocation?.let {
            if (it.isNotEmpty()) {
                val tagView = mBinding.tagBase
                tagView.visible()
                tagView.setData(
                        NCNetTagFlexView.NCNetTagFlexViewConfig(
                                list = it.map { wrapper ->
                                    mutableListOf<BaseNetTag>().apply {
                                        if (wrapper.tag != null) {
                                            wrapper.getTag()?.let {
                                                add(it)
                                            }
                                        }
                                    }
                                }.flatten(),
                                lineHeight = DensityUtils.dp2px(24f, mBinding.tagBase.context)
                        ))
                // Posting defers the count until the flex view has laid out, so getShownChildCount
                // reflects only the tags that actually fit rather than the full list.
                mBinding.tagBase.post {
                    updateShownBasicTagCount(mBinding)
                }
            } else {
                mBinding.tagBase.gone()
            }
        } ?: run {
            mBinding.tagBase.gone()
        }
        data.appImportantInfoResourceLocation?.let { list ->
            val tagView = mBinding.tagP0
            if (list.isNotEmpty()) {
                tagView.visible()
                // Caps the important row at two tags, so a list of 5 shows 2 and a list of 1 shows
                // 1; because the count never exceeds list.size, subList(0, count) stays in range.
                data.shownImportantCount = min(2, list.size)
                tagView.setData(
                        NCNetTagFlexView.NCNetTagFlexViewConfig(
                                list = list
                                        .subList(0, data.shownImportantCount)
                                        .map { wrapper ->
                                            mutableListOf<BaseNetTag>().apply {
                                                if (wrapper.tag != null) {
                                                    wrapper.getTag()?.let { add(it) }
                                                }
                                            }
                                        }
                                        .flatten(),
                                lineHeight = DensityUtils.dp2px(18f, mBinding.tagP0.context),
                                tagPadding = DensityUtils.dp2px(3f, mBinding.tagP0.context)
                        )
                )
            } else {
                tagView.gone()
            }
        } ?: run {
            mBinding.tagP0.gone()
        }
        data.cardSchoolScheduleInfo.let { binding ->
            val content = RouterTextParser.parseRouterText(binding?.content)
            if (binding != null && !(content.isNullOrEmpty())) {
                mBinding.netApplyLayout.visibility = View.VISIBLE
                mBinding.contentText.text = content
                val tag = RouterTextParser.parseRouterText(binding.tag)
                // The tag label is hidden when its parsed text is null or empty, but the text is
                // still assigned.
                mBinding.tagText.visibility = if (tag.isNullOrEmpty()) View.GONE else View.VISIBLE
                mBinding.tagText.text = tag
            } else {
                mBinding.netApplyLayout.visibility = View.GONE
            }
        }
        // item点击
        mBinding.root.setOnClickListener {
            clickListener?.invoke()
            // Cards that carry adInfo open its rawUrl instead of data.router; both paths fetch the
            // URL dispatcher through the same ARouter path and cast it directly.
            if (data.adInfo == null) {
                (ARouter.getInstance().build("/appProvider/urlDispatcher").navigation()
                        as UrlDispatcherService).openUrl(it.context, data.router)
            } else {
                (ARouter.getInstance().build("/appProvider/urlDispatcher").navigation()
                        as UrlDispatcherService).openUrl(it.context, data.adInfo!!.rawUrl)
            }
        }

    }

    override fun bindData(holder: ViewHolder, payloads: List<Any>?) {
        super.bindData(holder, payloads)
        // Only the "followed" payload is handled, and any other payload leaves the views as they
        // are; the icon choice mirrors the full bind so both paths show the same star.
        payloads?.forEach {
            if (it ==  "followed") {
                val collectIcon = if (data.followed) {
                    R.drawable.ic_company_follow_star_yellow
                } else {
                    R.drawable.ic_company_follow_star_gray
                }
                holder.mBinding.collectIcon.setImageResource(collectIcon)
            }
        }
    }

    private fun updateShownBasicTagCount(mBinding: ItemHomeCompanyV2Binding) {
        // Stores how many children the basic tag row displayed, as measured after the posted
        // layout pass.
        data.shownBasicTagCount = mBinding.tagBase.getShownChildCount()
    }

    class ViewHolder(itemView: View) : CementBindingViewHolder<ItemHomeCompanyV2Binding>(itemView)

}
