/*
 * Binds one CompanyCard into the item_home_company layout for a Cement list. The adapter builds
 * the ViewHolder through the creator, then bindData fills in the logo, name, description, job
 * count, colored tip and a rebuilt tag row, and attaches click handlers. Card clicks and rank-tag
 * clicks fetch the URL dispatcher service through ARouter and open a router URL. A rank-tag click
 * sends a tracking event first.
 */
package com.elvovel.app.company.home_company.subpage.weekly.itemModel

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.company.R
import com.elvovel.app.company.databinding.ItemHomeCompanyBinding
import com.elvovel.app.company.databinding.LayoutCompanyTagRankBinding
import com.elvovel.app.company.home_company.entity.CompanyCard
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.router.app.service.UrlDispatcherService
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ImageLoader2
import unnamed.gone
import unnamed.visible

/**
 * <pre>
 * 描述 ： 公司卡片的ItemModel
 * </pre>
 */
class HomeCompanyItemModel(
    val data: CompanyCard,
    private val itemClickListener: (() -> Unit)? = null,
) : CementModel<HomeCompanyItemModel.ViewHolder>() {

    override fun getLayoutRes(): Int = R.layout.item_home_company

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> =
        CementAdapter.IViewHolderCreator { view -> ViewHolder(view) }

    @SuppressLint("Range")
    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        val mBinding = holder.mBinding

        // 公司logo
        val logoUrl = data.schoolScheduleCard?.homeLogo
        // The logo falls back in this order: schoolScheduleCard.homeLogo, then picUrl, then the
        // default drawable. For example, a null schedule card with an empty picUrl shows
        // icon_company_default.
        if (!logoUrl.isNullOrEmpty()) {
            ImageLoader2.displayImage(logoUrl, mBinding.logo)
        } else if (data.picUrl.isNotEmpty()) {
            ImageLoader2.displayImage(data.picUrl, mBinding.logo)
        } else {
            mBinding.logo.setImageResource(R.drawable.icon_company_default)
        }

        // 公司名称
        mBinding.companyName.text = data.companyShortName
        // 公司描述
        mBinding.companyDesc.text = "${data.personScales}  ${data.industryTagNameList.firstOrNull()}"
        // 职位信息
        mBinding.jobCount.text = "${data.companyJobCount}个职位"
        // The count text is always set, but its layout is shown only when companyJobCount is above
        // zero.
        mBinding.jobCountLayout.isVisible = data.companyJobCount > 0
        // 提示标签
        mBinding.tips.isVisible = data.tip != null
        data.tip?.apply {
            mBinding.tips.text = content
            // Blank colors fall back to fixed defaults. A color that is not blank must still
            // parse, because Color.parseColor throws IllegalArgumentException on a bad string.
            mBinding.tips.setTextColor(Color.parseColor(color.ifBlank { "#00B88F" }))
            mBinding.tips.backgroundTintList = ColorStateList.valueOf(
                Color.parseColor(backgroundColor.ifBlank { "#EEFAF7" })
            )
        }

        // 构建标签列表
        mBinding.tagList.apply {
            // Item views are recycled, so tags from the previous binding have to be cleared here.
            // Otherwise they would pile up on each rebind.
            removeAllViews()

            // Only the first rank tag is shown, and it is placed before the normal tags. Inflating
            // with attachToParent set to true adds it to tagList directly.
            data.rankTagList?.firstOrNull()?.let { tag ->
                LayoutCompanyTagRankBinding.inflate(LayoutInflater.from(context), this, true).apply {
                    rankNameText.text = tag.content
                    root.setOnClickListener {
                        onTagClick(tag, it)
                    }
                }
            }

            // Normal tags are inflated without attaching, then added in list order. Their text and
            // tint colors use the same blank-to-default rule as the tip.
            data.tagNameList?.forEach { tag ->
                val view = (LayoutInflater.from(context)
                    .inflate(R.layout.layout_company_tag_normal, this, false) as TextView)
                    .apply {
                        text = tag.content
                        setTextColor(Color.parseColor(tag.color.ifBlank { "#555555" }))
                        backgroundTintList = ColorStateList.valueOf(
                            Color.parseColor(tag.backgroundColor.ifBlank { "#FAFAFA" })
                        )
                    }
                addView(view)
            }

        }

        // Visibility follows the child count after the rebuild. If both tag lists are null or
        // empty, the tag row and the divider are both hidden.
        if (mBinding.tagList.childCount == 0) {
            mBinding.tagList.gone()
            mBinding.divider.gone()
        } else {
            mBinding.tagList.visible()
            mBinding.divider.visible()
        }

        // 点击事件
        mBinding.root.setOnClickListener {
            // The external listener runs before navigation.
            itemClickListener?.invoke()
            // When adInfo is present, its rawUrl is opened instead of data.router.
            if (data.adInfo == null) {
                (ARouter.getInstance().build("/appProvider/urlDispatcher")
                    .navigation() as UrlDispatcherService).openUrl(it.context, data.router)
            } else {
                (ARouter.getInstance().build("/appProvider/urlDispatcher")
                    .navigation() as UrlDispatcherService).openUrl(it.context, data.adInfo!!.rawUrl)
            }
        }
    }

    class ViewHolder(itemView: View) : CementBindingViewHolder<ItemHomeCompanyBinding>(itemView)

    companion object {
        /**
         * The tracking event records the tag content under the fixed card position, and then the
         * page navigates to tag.router.
         */
        private fun onTagClick(tag: CompanyCard.Tag, view: View) {
            Gio.track("collectionEntryClick", hashMapOf(
                "QHYXposition_var" to "公司卡片",
                "collectionName_var" to tag.content
            ))
            (ARouter.getInstance().build("/appProvider/urlDispatcher")
                .navigation() as UrlDispatcherService).openUrl(view.context, tag.router)
        }
    }
}
