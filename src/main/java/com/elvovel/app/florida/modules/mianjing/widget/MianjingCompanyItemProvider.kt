/*
 * Binds one TagToCompany into a list row: the logo, a name row, a flexbox of feature chips, a
 * detail line and a click target. Chips and detail segments are rebuilt from the entity on every
 * bind, so a recycled row never keeps the previous company's content. Tapping the row opens
 * CompanyTerminalActivity for the company id, then reports the card position and entity if a
 * reporter exists.
 */
package com.elvovel.app.florida.modules.mianjing.widget

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.view.InfoDividerView
import com.elvovel.app.florida.common.widget.subunit.CommonItemTagTV
import com.elvovel.app.florida.modules.company.view.CompanyTerminalActivity
import com.elvovel.app.florida.views.widgets.HeaderView
import com.elvovel.app.nc_core.entity.feed.v1.TagToCompany
import unnamed.BaseProvider
import unnamed.BaseProvider.GioReporter

/**
 * mAc is the activity used to launch the company screen on click; the reporter goes to
 * BaseProvider, whose gioReporter the click handler uses.
 */
class MianjingCompanyItemProvider(
    private val mAc: FragmentActivity,
    gioReporter: GioReporter? = null
) : BaseProvider<TagToCompany>(gioReporter) {

    override val layoutId: Int
        get() = R.layout.item_mianjing_company

    override fun convert(holder: BaseViewHolder, data: TagToCompany) {
        super.convert(holder, data)
        holder.getView<HeaderView>(R.id.iv_item_mianjing_baodian_header).apply {
            setImg(data.logo, "")
        }

        holder.getView<InfoDividerView>(R.id.idv_mianjing_baodian_company_name).apply {
            setData(arrayListOf(data.companyName, "面经汇总"))
        }

        holder.getView<FlexboxLayout>(R.id.flex_mianjing_kaodian).apply {
            // Clears chips left from the last company bound to this recycled holder; without it
            // chips would pile up.
            removeAllViews()
            // Each optional chip appears only for a positive count or true flag, in this fixed
            // order.
            if (data.referralOwnerCount > 0) {
                addView(CommonItemTagTV(context).apply {
                    setData(null, text = "内推")
                })
            }
            if (data.discussCount > 0) {
                addView(CommonItemTagTV(context).apply {
                    setData(null, text = "面经")
                })
            }
            if (data.paperCount > 0) {
                addView(CommonItemTagTV(context).apply {
                    setData(null, text = "真题")
                })
            }
            if (data.hasScheduleData) {
                addView(CommonItemTagTV(context).apply {
                    setData(null, text = "校招日程")
                })
            }
            if (data.postCount > 0) {
                addView(CommonItemTagTV(context).apply {
                    setData(null, text = "热帖讨论")
                })
            }
            if (data.aiInterviewCount > 0) {
                addView(CommonItemTagTV(context).apply {
                    setData(null, text = "模拟面试")
                })
            }
            // Added unconditionally, so even with every count zero the row shows this one chip.
            addView(CommonItemTagTV(context).apply {
                setData(null, text = "实习")
            })
        }

        holder.getView<InfoDividerView>(R.id.idv_mianjing_baodian_company_info).apply {
            // Blank attributes are skipped so no empty segment shows; e.g. category A, empty
            // scale, place B and 12 followers gives three segments: A, B and the follower text.
            val details = ArrayList<String>(5)
            if (data.companyCategory.isNotEmpty()) {
                details.add(data.companyCategory)
            }
            if (data.companyScale.isNotEmpty()) {
                details.add(data.companyScale)
            }
            if (data.companyPlace.isNotEmpty()) {
                details.add(data.companyPlace)
            }
            if (data.followedCount > 0) {
                details.add("${data.followedCount}人关注")
            }
            setData(details)
        }

        holder.getView<ConstraintLayout>(R.id.cl_mianjing_company_root).setOnClickListener {
            CompanyTerminalActivity.launch(
                ctx = mAc,
                companyId = data.companyId.toString(),
                channel = "interview"
            )

            // adapterPosition is read at tap time, so it reflects the row's current position
            // rather than its position when bound.
            gioReporter?.gioReport(
                cardPosition = holder.adapterPosition,
                entity = data
            )
        }

    }

}
