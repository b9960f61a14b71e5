/*
 * Binds a TagToSubject item into a tag row that shows a header image, a name, and post and
 * follower counts. onCreateViewHolder can set a uniform horizontal margin on each new holder.
 * convert sets up the tap handler, trims the container's leading CommonTagView, forces the root
 * visible, and then fills the texts through convertCommon. A tap opens SubjectTerminalActivity
 * only when the item's id is non-empty, but it reports through gioReport every time.
 */
package com.elvovel.app.florida.common.widget

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.widget.subunit.CommonTagView
import com.elvovel.app.florida.modules.topicTerminal.SubjectTerminalActivity
import com.elvovel.app.florida.views.widgets.HeaderView
import com.elvovel.app.nc_core.entity.feed.v1.TagToSubject

import com.elvovel.app.nc_core.utils.NCFeatureUtils

/**
 * A negative contentHorizontalMargin, including the default -1, keeps the layout's own margins;
 * zero or more replaces both the start and end margins of root_job_item.
 */
class NCCommonTagToSubjectItemProvider(
    private val mAc: Context,
    gioReporter: CommonQuickItemBinder.GioReporter? = null,
    private val contentHorizontalMargin: Int = -1
) : CommonQuickItemBinder<TagToSubject>(gioReporter) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        if (contentHorizontalMargin >= 0) {
            holder.getViewOrNull<View>(R.id.root_job_item)?.let { view ->
                val layoutParams = view.layoutParams
                (layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                    params.marginStart = contentHorizontalMargin
                    params.marginEnd = contentHorizontalMargin
                }
            }
        }
        return holder
    }

    override fun getLayoutId(): Int = R.layout.item_bigsearch_tag

    override fun convert(holder: BaseViewHolder, data: TagToSubject) {
        super.convert(holder, data)
        val bigSearchTag: LinearLayout = holder.getView(R.id.big_search_tag)
        bigSearchTag.setOnClickListener {
            // The tap checks data.id but passes data.uuid under the "uuid" extra; with an empty id
            // nothing is launched, yet gioReport still runs below.
            if (data.id.isNotEmpty()) {
                val intent = Intent(mAc, SubjectTerminalActivity::class.java)
                intent.putExtra("uuid", data.uuid)
                mAc.startActivity(intent)
            }
            gioReport(holder, data)
        }
        // A CommonTagView is removed only when it is the first of exactly two children, which
        // leaves one; any other child count is left as it is.
        if (bigSearchTag.childCount == 2) {
            if (bigSearchTag.getChildAt(0) is CommonTagView) {
                bigSearchTag.removeViewAt(0)
            }
        }
        val rootView: ViewGroup = holder.getView<ConstraintLayout>(R.id.root_item_common_tag)
        // The root is set visible on every bind, whatever state a reused holder was left in.
        rootView.visibility = View.VISIBLE

        convertCommon(holder, data)
    }

    private fun convertCommon(holder: BaseViewHolder, subject: TagToSubject) {
        holder.getView<HeaderView>(R.id.iv_item_nc_common_tag_header)
            .setImg(subject.logo, "")
        holder.setText(R.id.tv_item_nc_common_tag_name, subject.tagName)
        // Shows post and follower counts, each passed through NCFeatureUtils.getKNumberToDisplay.
        holder.setText(
            R.id.tv_item_nc_common_tag_content,
            "${NCFeatureUtils.getKNumberToDisplay(subject.postCount)}篇丨${
                NCFeatureUtils.getKNumberToDisplay(
                    subject.followCount
                )
            }人关注"
        )
    }
}
