/*
 * Renders a header card that pages company logos through a ViewFlipper and links to a landing
 * page. Each convert clears the flipper. It then inflates one page per group returned by
 * SplitUtils.splitList(data.appFitLogo, 5), and each page is a five-column grid driven by
 * CompanyLogoListAdapter. Flipping runs only when more than one page exists. The check-more text
 * opens the landing page through the URL dispatcher service.
 */
package com.elvovel.app.florida.modules.jobV2.view.adapter.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.SplitUtils
import com.elvovel.app.florida.databinding.ItemJobExamCompanyLogoBinding
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobExamInfo
import com.elvovel.app.router.app.service.UrlDispatcherService
import unnamed.DomainConfig
import unnamed.ImageLoader2
import unnamed.ServiceRouter

class JobExamHeaderProvider : QuickItemBinder<JobExamInfo>() {
    override fun convert(
        holder: BaseViewHolder,
        data: JobExamInfo,
    ) {
        val viewFlipper = holder.getView<ViewFlipper>(R.id.vfViewFlipper)
        val companyLogos = SplitUtils.splitList(data.appFitLogo, 5)
        // Holders are recycled, so pages from an earlier bind must be dropped here or they would
        // pile up with each rebind. When the split is empty, the flipper ends up with no children
        // and its flipping state is left as it was.
        viewFlipper.removeAllViews()
        if (companyLogos.isNotEmpty()) {
            companyLogos.forEach {
                val flipperView = LayoutInflater.from(viewFlipper.context).inflate(R.layout.item_page_exam_company_logo_layout, null)
                val rv = flipperView.findViewById<RecyclerView>(R.id.rvExamCompanyList)
                rv.run {
                    this.isNestedScrollingEnabled = false
                    // Five columns match the group size passed to splitList, so each group fills
                    // one row of its page.
                    this.layoutManager = GridLayoutManager(this.context, 5)
                    this.adapter = CompanyLogoListAdapter(it)
                }
                viewFlipper.addView(flipperView)
            }
            // Only flip automatically when there is more than one page
            if (viewFlipper.childCount > 0) {
                // With a single page, clearing isAutoStart also stops the ViewFlipper from
                // restarting the flip when it is attached to a window again.
                if (viewFlipper.childCount == 1) {
                    viewFlipper.isAutoStart = false
                    viewFlipper.stopFlipping()
                } else {
                    viewFlipper.isAutoStart = true
                    viewFlipper.startFlipping()
                }
            }
        }
        // The target is the domain prefix joined directly to h5LandPageUrl. If no
        // UrlDispatcherService is registered, the safe call makes the click do nothing.
        holder.getView<TextView>(R.id.tvCheckMore).setOnClickListener { view ->
            ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(
                context,
                DomainConfig.nowpickDomain + data.h5LandPageUrl,
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_job_exam_header_layout
    }

    /**
     * Binds one page's logo URLs, one image per grid cell, so getItemCount is just the size of
     * that page's list.
     */
    class CompanyLogoListAdapter(private val companyImgUrlList: List<String>) :
        RecyclerView.Adapter<CompanyLogoListAdapter.VH>() {
        class VH(var binding: ItemJobExamCompanyLogoBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int {
            return companyImgUrlList.size
        }

        override fun onBindViewHolder(
            holder: VH,
            position: Int,
        ) {
            val mContext = holder.binding.ivCompanyLogo.context
            // The 6dp radius and 1dp border are converted to pixels with the cell's own context.
            ImageLoader2.displayImageAsRoundWithBorder(companyImgUrlList[position],
                holder.binding.ivCompanyLogo,
                radius = DensityUtils.dp2px(mContext, 6f),
                borderWidth = DensityUtils.dp2px(mContext, 1f),
                borderColor = ContextCompat.getColor(mContext, com.elvovel.app.picture.R.color.common_page_gray_bg))
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): VH {
            val binding = ItemJobExamCompanyLogoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return VH(binding)
        }
    }
}
