/*
 * Binds a Paper to one list row and sets what happens when the row is tapped. After a fast
 * double-click check and login, the tap opens one of three places, chosen by the paper's flags and
 * the user's profile. The rest of convert fills the identity view, the title with its icon, a
 * strip of tags and an optional more button. Each call rebuilds the tags, because the holder may
 * be reused for another paper. The constructor callback decides whether the more button shows.
 */
package com.elvovel.app.florida.common.widget

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.test.ApplyCompanyVPaperActivity
import com.elvovel.app.florida.common.bean.Paper
import com.elvovel.app.florida.common.widget.subunit.CommonIdentityView
import com.elvovel.app.florida.common.widget.subunit.CommonItemTagTV
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.modules.userInfo.UserCompletionActivity
import com.elvovel.app.florida.utils.CommonUtil
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.florida.utils.ScoreUtil
import unnamed.LoginStateManager

class NCCommonPaperItemProvider(
    val mAc: FragmentActivity,
    private val showType: Boolean = false,
    gioReporter: CommonQuickItemBinder.GioReporter? = null,
    val moreOptionsCallback: ((Paper, position: Int) -> Unit)? = null
) : CommonQuickItemBinder<Paper>(gioReporter) {

    companion object {
        /**
         * Loaded once when the companion initialises and shared by every row; it may be null.
         */
        private val juanIcon: Drawable? = ValuesUtils.getDrawableById(R.drawable.ic_common_paper_juan)
    }

    override fun getLayoutId(): Int = R.layout.item_nc_common_paper

    override fun convert(holder: BaseViewHolder, data: Paper) {
        holder.getView<ConstraintLayout>(R.id.root_item_common_paper).setOnClickListener {
            // Drops a repeated tap before reporting or navigating, so one tap cannot open two
            // screens.
            if (CommonUtil.isFastDoubleClick()) return@setOnClickListener
            gioReport(holder, data)
            LoginUtils.ensureLoginDo {
                // Branch order matters: a vCompany paper that is not authorized goes to the apply
                // screen first. The profile check below runs only for non-vCompany papers. If user
                // info is null, the comparison with false fails, and the test starts.
                if (data.vCompany && !data.isAuthorize) {
                    // The result comes back to mAc with request code 70.
                    mAc.startActivityForResult(Intent(mAc, ApplyCompanyVPaperActivity::class.java).also {
                        it.putExtra("needCallBack", true)
                        it.putExtra("paperId", data.id)
                        it.putExtra("paperName", data.paperName)
                    }, 70)
                } else if (!data.vCompany && LoginStateManager.instance.getUserInfo()?.isCompleteInfo() == false) {
                    mAc.startActivity(Intent(mAc, UserCompletionActivity::class.java))
                } else {
                    ScoreUtil.requestServerToStartCompanyPaperTest(data.id, data.paperName, mAc)
                }
            }
        }
        val commonIdentityView = holder.getView<CommonIdentityView>(R.id.civ_nc_common_paper)
        commonIdentityView.setData(data.imgUrl, "", data.tagName,
            "${NCFeatureUtils.getKNumberToDisplay(data.personTotal)}热度 | ${
                NCFeatureUtils.getKNumberToDisplay(
                    data.questionCount
                )
            }题目", -1, 0)

        holder.setText(
            R.id.tv_item_nc_common_paper_name,
            NCFeatureUtils.appendIcon(
                data.paperName,
                arrayListOf(juanIcon)
            )
        )
        val flNcCommonPaper = holder.getView<FlexboxLayout>(R.id.flex_nc_common_paper)
        // The holder is reused, so old tags must be cleared; without this, tags from earlier
        // papers pile up.
        flNcCommonPaper.removeAllViews()
        // Example: vCompany true and showType true give two tags, VCOMPANY first, then
        // COMPANYPAPER.
        if (data.vCompany) {
            flNcCommonPaper.addView(CommonItemTagTV(flNcCommonPaper.context).also {
                it.setData(CommonItemTagTV.DefaultTagType.VCOMPANY)
            })
        }
        if (showType) {
            flNcCommonPaper.addView(CommonItemTagTV(flNcCommonPaper.context).also {
                it.setData(CommonItemTagTV.DefaultTagType.COMPANYPAPER)
            })
        }
        // With no tags, the strip is GONE, so it takes no space in the row.
        if (flNcCommonPaper.childCount > 0)
            flNcCommonPaper.visibility = View.VISIBLE
        else
            flNcCommonPaper.visibility = View.GONE

        //region 更多按钮应对
        holder.getView<FrameLayout>(R.id.fl_nc_common_paper_more).apply {
            if (moreOptionsCallback == null) {
                visibility = View.GONE
                // Because apply is inline, this return exits convert itself, so no click listener
                // is set.
                return
            } else visibility = View.VISIBLE
            setOnClickListener {
                // layoutPosition is read when the button is clicked, not at bind time, so it gives
                // the row's current position.
                moreOptionsCallback.invoke(data, holder.layoutPosition)
            }
        }
        //endregion
    }

}
