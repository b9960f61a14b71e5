/*
 * Binds a fixed list of RecommendInternCompany entries into company cards for a RecyclerView.
 * onCreateViewHolder inflates the binding held by VH. onBindViewHolder fills in the logo, the name
 * and a row of key tags, sets a click that opens CompanyTerminalActivity, and reports show and
 * click events through Gio. The extraParams lambda is called anew for each show and each click, so
 * the values it returns at that moment are merged into the event map. The list comes only from the
 * constructor; the adapter has no setter.
 */
package com.elvovel.app.florida.modules.jobSearch.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.databinding.ItemCompanyBaseInfoLayoutBinding
import com.elvovel.app.florida.modules.company.view.CompanyTerminalActivity
import com.elvovel.app.nc_core.entity.job.RecommendInternCompany
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.nc_nowpick_c.R
import unnamed.ImageLoader2

/**
 * Both parameters default to empty, so an adapter built without arguments shows zero items.
 */
class CompanyInfoInJobListAdapter(
    private val companyInfoList: List<RecommendInternCompany> = listOf(),
    private val extraParams: () -> HashMap<String, Any> = {hashMapOf()},
) : RecyclerView.Adapter<CompanyInfoInJobListAdapter.VH>() {
    override fun getItemCount(): Int {
        return companyInfoList.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val company = companyInfoList[position]
        holder._binding.run {
            // The 12dp horizontal padding is set again on every bind, so recycled views keep the
            // same inset.
            root.setPadding(DensityUtils.dp2px(root.context, 12f), 0,DensityUtils.dp2px(root.context, 12f), 0)
            ImageLoader2.displayImageAsRound(company.picUrl, ivCompanyLogo, 0, DensityUtils.dp2px(ivCompanyLogo.context, 6f))
            tvJobItemCompanyName.text = company.companyName
            // Tags are collected in a fixed order: industry, scale, person scales, then follow
            // count.
            val keys = mutableListOf<String>()
            // Industry tags joined with "/", cut to 12 characters with an ellipsis
            company.industryTagNameList.let {
                if (it.isNotEmpty()) {
                    val sb = StringBuilder()
                    for (i in it.indices) {
                        sb.append(it[i])
                        if (i != it.lastIndex) {
                            sb.append("/")
                        }
                    }
                    val contact = sb.toString()
                    // Example: ["Internet","AI","Finance"] joins to 19 characters, so the first 12
                    // are "Internet/AI/". The trailing "/" is dropped and "…" is added, giving
                    // "Internet/AI…".
                    val finalContact = if (sb.length > 12) {
                        sb.substring(0, 12).run {
                            if (endsWith("/")) {
                                dropLast(1)
                            } else {
                               this
                            }
                        } + "…"
                    } else {
                        contact
                    }
                    keys.add(finalContact)
                }
            }
            // Null and empty values are skipped, so the !! is reached only after the non-empty
            // check.
            if (company.scaleTagName?.isNotEmpty() == true) {
                keys.add(company.scaleTagName!!)
            }
            if (company.personScales?.isNotEmpty() == true) {
                keys.add(company.personScales!!)
            }
            // Only a positive count adds a tag; null or zero adds nothing. The count is formatted
            // by getKNumberToDisplay and put into the job_company_followed string.
            company.followCount?.let {
                if (it > 0) {
                    keys.add(
                        String.format(
                            idvJobItemCompanyKeys.context.getString(R.string.job_company_followed),
                            NCFeatureUtils.getKNumberToDisplay(it)
                        )
                    )
                }
            }
            idvJobItemCompanyKeys.setData(keys)
            root.setOnClickListener {
                CompanyTerminalActivity.launch(root.context, company.tagId.toString(), "job", "npJobSearch")
                Gio.track("companyCardClick", hashMapOf<String, Any>(
                    "company_var" to company.companyName,
                    "channel_var" to "npJobSearch",
                ).apply {
                    putAll(extraParams.invoke())
                })
            }
        }
        // This fires on every bind, so a card that scrolls back into view is tracked again.
        Gio.track("companyCardShow", hashMapOf<String, Any>(
            "company_var" to company.companyName,
            "channel_var" to "npJobSearch"
        ).apply {
            putAll(extraParams.invoke())
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemCompanyBaseInfoLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    class VH(val _binding: ItemCompanyBaseInfoLayoutBinding) : RecyclerView.ViewHolder(_binding.root)
}
