/*
 * Binds a ReferCompanies item into a card with up to two company entries, each showing a logo, a
 * name and a row of tag chips built from a comma-joined tag string. convert always reads entry 0,
 * reads entry 1 only when size exceeds 1, and hides the second block otherwise, so entries after
 * index 1 are never shown. Every click opens a screen through the BaseActivity passed in, which is
 * also the Context for new intents and views. getLayoutId names the layout whose view ids convert
 * looks up.
 */
package com.elvovel.app.florida.common.widget

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.activity.discuss.DiscussReferralSearchActivity
import com.elvovel.app.florida.common.bean.ReferCompanies
import com.elvovel.app.florida.common.view.NCTextView
import com.elvovel.app.florida.modules.company.view.CompanyTerminalActivity
import com.elvovel.app.florida.utils.DensityUtil
import com.elvovel.app.florida.views.widgets.HeaderView

/**
 * mAc is both the Context for building intents and tag views and the activity that starts them;
 * gioReporter goes to the base binder unchanged.
 */
class NCCommonReferCompaniesItemProvider(val mAc: BaseActivity, gioReporter: CommonQuickItemBinder.GioReporter? = null) : CommonQuickItemBinder<ReferCompanies>(gioReporter){

    override fun convert(holder: BaseViewHolder, data: ReferCompanies) {
        // The "more" link opens the referral search screen with no extras, whatever the item
        // holds.
        holder.getView<NCTextView>(R.id.tv_item_refer_companies_more).setOnClickListener {
            val intent = Intent(mAc, DiscussReferralSearchActivity::class.java)
            mAc.startActivity(intent)
        }
        holder.getView<ConstraintLayout>(R.id.cl_item_refer_companies_1).setOnClickListener {
            val intent = Intent(mAc, CompanyTerminalActivity::class.java)
            // companyId is passed as a String, so the receiving screen must read a string extra;
            // both company blocks also pass tabName "job".
            intent.putExtra("companyId",data[0].companyId.toString())
            intent.putExtra("tabName","job")
            mAc.startActivity(intent)
        }
        holder.getView<HeaderView>(R.id.iv_item_refer_companies_1_header).setImg(data[0].companyLogo, "")
        holder.getView<NCTextView>(R.id.tv_item_refer_companies_1_name).text = data[0].companyName
        // Tags arrive as one comma-joined string; for example "A,B,C" gives three chips in that
        // order.
        val tagList = data[0].tags.split(",")
        if (tagList.isNotEmpty()) {
            val flexboxLayout = holder.getView<FlexboxLayout>(R.id.flex_item_refer_companies_1)
            // Holders are recycled, so chips from an earlier binding are removed first; without
            // this each rebind would append to the old row.
            flexboxLayout.removeAllViews()
            tagList.forEach { text ->
                val textView = NCTextView(mAc)
                // Each chip has a fixed 18dp height and wrap-content width, with a 4dp top and
                // right margin so chips that wrap in the flexbox stay spaced on both axes.
                val params = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    DensityUtil.dip2px(mAc, 18f)
                )
                params.setMargins(
                    0,
                    DensityUtil.dip2px(mAc, 4f),
                    DensityUtil.dip2px(mAc, 4f),
                    0
                )
                textView.layoutParams = params
                textView.gravity = Gravity.CENTER
                textView.maxLines = 1
                textView.setPadding(
                    DensityUtil.dip2px(mAc, 4f),
                    DensityUtil.dip2px(mAc, 1.5f),
                    DensityUtil.dip2px(mAc, 4f),
                    DensityUtil.dip2px(mAc, 1.5f)
                )
                textView.text = text
                textView.textSize = 12f
                textView.setTextColor(com.elvovel.app.florida.commonlib.utils.ValuesUtils.getColor(
                    R.color.common_assist_text))
                textView.background =
                    com.elvovel.app.florida.commonlib.utils.ValuesUtils.getDrawableById(
                        R.drawable.bg_question_terminal_v2_jiexi_tag
                    )
                flexboxLayout.addView(textView)
            }
        }
        // The second block's visibility is set in both branches because a recycled holder keeps
        // the value from its previous item: a one-entry item must hide it and a two-entry item
        // must show it again.
        if(data.size > 1){
            holder.getView<ConstraintLayout>(R.id.cl_item_refer_companies_2).visibility = View.VISIBLE
            holder.getView<ConstraintLayout>(R.id.cl_item_refer_companies_2).setOnClickListener {
                val intent = Intent(mAc, CompanyTerminalActivity::class.java)
                intent.putExtra("companyId",data[1].companyId.toString())
                intent.putExtra("tabName","job")
                mAc.startActivity(intent)
            }
            holder.getView<HeaderView>(R.id.iv_item_refer_companies_2_header).setImg(data[1].companyLogo, "")
            holder.getView<NCTextView>(R.id.tv_item_refer_companies_2_name).text = data[1].companyName
            // Same chip building as for the first entry, into the second flexbox.
            val tagList2 = data[1].tags.split(",")
            if (tagList2.isNotEmpty()) {
                val flexboxLayout = holder.getView<FlexboxLayout>(R.id.flex_item_refer_companies_2)
                flexboxLayout.removeAllViews()
                tagList2.forEach { text ->
                    val textView = NCTextView(mAc)
                    val params = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        DensityUtil.dip2px(mAc, 18f)
                    )
                    params.setMargins(
                        0,
                        DensityUtil.dip2px(mAc, 4f),
                        DensityUtil.dip2px(mAc, 4f),
                        0
                    )
                    textView.layoutParams = params
                    textView.gravity = Gravity.CENTER
                    textView.maxLines = 1
                    textView.setPadding(
                        DensityUtil.dip2px(mAc, 4f),
                        DensityUtil.dip2px(mAc, 1.5f),
                        DensityUtil.dip2px(mAc, 4f),
                        DensityUtil.dip2px(mAc, 1.5f)
                    )
                    textView.text = text
                    textView.textSize = 12f
                    textView.setTextColor(
                        com.elvovel.app.florida.commonlib.utils.ValuesUtils.getColor(
                        R.color.common_assist_text))
                    textView.background =
                        com.elvovel.app.florida.commonlib.utils.ValuesUtils.getDrawableById(
                            R.drawable.bg_question_terminal_v2_jiexi_tag
                        )
                    flexboxLayout.addView(textView)
                }
            }
        }else{
            holder.getView<ConstraintLayout>(R.id.cl_item_refer_companies_2).visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_nc_common_refer_companies
    }
}
