/*
 * Shows companies with a logo, a name, a highlighted open-job count and tag chips, optionally
 * followed by a single "more" footer row. getItemCount, isMoreView and getItemViewType together
 * place the footer just past the last company, and it appears only when the flag is set and the
 * list is non-empty. Callers set hasMoreFooterView before setData. They also supply extraParams
 * for the query added to a company's link, and moreViewClickListener for footer taps.
 */
package com.elvovel.app.florida.modules.jobV2.view.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.common.view.NCTextView
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.databinding.ItemJobSpecialPerformanceCompanyLayoutBinding
import com.elvovel.app.florida.databinding.ItemJobSpecialPerformanceCompanyMoreLayoutBinding
import com.elvovel.app.florida.utils.HighlightStrUtil
import com.elvovel.app.nc_nowpick_c.jobV3.entity.Company
import com.elvovel.app.picture.R
import com.elvovel.app.router.app.service.UrlDispatcherService
import unnamed.ImageLoader2
import unnamed.ServiceRouter

class SpecialPerformanceCompanyAdapter(val context:Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val layoutInflater = LayoutInflater.from(context)

    private var companyList = mutableListOf<Company>()

    /**
     * This is read on each company tap, not at bind time, so the query carries the values current
     * at the moment of the tap.
     */
    var extraParams:(()->HashMap<String, String>)? = null

    var moreViewClickListener: (() -> Unit)? = null

    /**
     * setData counts the footer through itemCount, so set this before calling setData; setting it
     * alone sends no notification.
     */
    var hasMoreFooterView = false

    private var footerPosition:Int = 0

    object ItemType {
        const val MORE_VIEW = 1
        const val CONTENT_VIEW = 0
    }

    override fun getItemViewType(position: Int): Int {
        return if(isMoreView(position)) {
            footerPosition = position
            ItemType.MORE_VIEW
        } else {
            ItemType.CONTENT_VIEW
        }
    }
    /**
     * The count is the companies plus one footer when the footer is enabled and the list is
     * non-empty: 3 companies give 4 rows, and 0 companies give 0 rows even with the flag set.
     */
    override fun getItemCount(): Int {
        return companyList.size+
                if(hasMoreFooterView && companyList.size > 0) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(viewType == ItemType.MORE_VIEW) {
            return MoreVH(ItemJobSpecialPerformanceCompanyMoreLayoutBinding.inflate(layoutInflater,parent,false))
        }
        return ContentVH(ItemJobSpecialPerformanceCompanyLayoutBinding.inflate(layoutInflater,parent,false))
    }

    /**
     * With the footer on, any position at or past companyList.size counts as the footer, and
     * getItemCount limits that to exactly one position.
     */
    fun isMoreView(position: Int): Boolean {
        return position >= companyList.size && hasMoreFooterView
    }

    /**
     * The view type is worked out again from the position, so it matches the holder that
     * onCreateViewHolder built for that type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(getItemViewType(position) == ItemType.MORE_VIEW) {
            (holder as MoreVH).convert()
        } else {
            (holder as ContentVH).convert(companyList[position])
        }

    }

    /**
     * The old rows and the new ones, the "more" footer included, are reported removed and inserted.
     */
    fun setData(data: List<Company>) {
        // itemCount includes the footer on both sides: 3 companies with a footer remove 4 rows,
        // and 5 new companies then insert 6.
        val oldSize = itemCount
        companyList.clear()
        notifyItemRangeRemoved(0, oldSize)
        companyList.addAll(data)
        notifyItemRangeInserted(0, itemCount)
    }

    fun hasMoreFooterView(hasMoreFooterView: Boolean) {
        this.hasMoreFooterView = hasMoreFooterView
    }

    inner class ContentVH(var binding: ItemJobSpecialPerformanceCompanyLayoutBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun convert(item: Company) {
            ImageLoader2.displayImage(
                item.logo ?: "",
                binding.ivCompanyLogoImg
            )
            binding.nctvCompanyName.text = item.companyName
            val highlightColor = ContextCompat.getColor(context,R.color.common_green_text)
            // For jobNumber 12 the text reads "12个职位在招", and "12" is passed as the part to
            // highlight in green.
            val str = "${item.jobNumber}个职位在招"
            binding.nctvCompanyInviteCount.text = HighlightStrUtil.matchHighlight(
                highlightColor,str, item.jobNumber.toString())
            val tagString = item.tags
            if (!tagString.isNullOrEmpty()) {
                val tagList = tagString.split(",")
                // Holders are reused, so the previous company's chips are cleared before the
                // comma-separated tags are added; "a,b" gives two chips.
                binding.flCompanyTag.removeAllViews()
                for (tag in tagList) {
                    val textView = NCTextView(binding.flCompanyTag.context)
                    textView.setPadding(
                        DensityUtils.dp2px(textView.context,4F), DensityUtils.dp2px(textView.context,1F), DensityUtils.dp2px(textView.context,4F), DensityUtils.dp2px(textView.context,1F)
                    )
                    textView.background = ContextCompat.getDrawable(textView.context, com.elvovel.app.nc_core.R.drawable.bg_common_radius3)
                    textView.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(textView.context, com.elvovel.app.nowcoderuilibrary.R.color.common_tag_unselect_bg))
                    textView.setTextColor(ContextCompat.getColor(textView.context, com.elvovel.app.nc_core.R.color.common_green_text))
                    textView.textSize = 12f
                    textView.text = tag
                    binding.flCompanyTag.addView(textView)
                }
                binding.flCompanyTag.visibility = View.VISIBLE
            } else {
                binding.flCompanyTag.visibility = View.GONE
            }

            binding.root.setOnClickListener {
                if (!item.actCompanyUrl.isNullOrEmpty()) {
                    // Each pair becomes "&key=value", and a "?" goes in front only when the link
                    // has none, so a link ending in ?id=5 with src=1 opens ending in ?id=5&src=1.
                    // When extraParams is null, the link opens unchanged.
                    var extraParamsString = ""
                    extraParams?.invoke()?.let {
                        it.forEach { (key, value) ->
                            extraParamsString += "&${key}=${value}"
                        }
                        if (item.actCompanyUrl?.contains("?") != true) {
                            extraParamsString = "?$extraParamsString"
                        }
                    }
                    // If the provider lookup returns null, nothing opens.
                    ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(
                        context,
                        item?.actCompanyUrl + extraParamsString
                    )
                }
            }
        }

    }

    inner class MoreVH(var binding: ItemJobSpecialPerformanceCompanyMoreLayoutBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun convert() {
            binding.tvMoreCompany.text = context.getString(com.elvovel.app.florida.R.string.special_performance_share)
            // The footer only forwards taps, and with no listener set a tap does nothing.
            binding.root.setOnClickListener {
                moreViewClickListener?.invoke()
            }
        }
    }
}
