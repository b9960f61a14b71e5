/*
 * Binds a Question into a row with item_nc_common_question. Tapping the row reports it through
 * gioReport and opens QuestionTerminalActivity for the question's uuid. The title has its HTML
 * markup stripped and is passed through NCFeatureUtils.appendIcon with a question drawable. A
 * bottom data view shows the reply and favorite counts; it is reused when it is already the
 * frame's first child and otherwise created and installed.
 */
package com.elvovel.app.florida.common.widget

import android.content.Intent
import android.text.Html
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.activity.question.QuestionTerminalActivity
import com.elvovel.app.florida.common.bean.Question
import com.elvovel.app.florida.common.widget.subunit.CommonNormalDataBottomView
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.models.enums.ViewQuestionTypeEnum
import com.elvovel.app.nc_core.utils.NCFeatureUtils

/**
 * 题目渲染类
 */
class NCCommonQuestionItemProvider(private val mAc: BaseActivity, private val showType: Boolean = false, gioReporter: GioReporter? = null) : CommonQuickItemBinder<Question>(gioReporter) {

    override fun getLayoutId(): Int {
        return R.layout.item_nc_common_question
    }

    override fun convert(holder: BaseViewHolder, data: Question) {
        holder.getView<ConstraintLayout>(R.id.root_item_common_question).setOnClickListener {
            gioReport(holder, data)
            // 点击跳转
            val intent = Intent(mAc, QuestionTerminalActivity::class.java)
            // The terminal page gets the uuid with type set to the UUID enum value, pos 1 and
            // source "item".
            intent.putExtra("uuid", data.uuid)
            intent.putExtra("pos", 1)
            intent.putExtra("source","item")
            intent.putExtra("type", ViewQuestionTypeEnum.UUID.value)
            mAc.startActivity(intent)
        }
        // Html.fromHtml turns the title markup into plain text before the icon is added; the empty
        // pair list is passed as is.
        holder.setText(R.id.tv_item_nc_common_question_name,
            NCFeatureUtils.appendIcon(
                Html.fromHtml(data.questionTitle).toString(),
                arrayListOf<Pair<Int, Int>>(),
                arrayListOf(ValuesUtils.getDrawableById(R.drawable.ic_common_question_ti))
            ))
        val bottomViewParent = holder.getView<FrameLayout>(R.id.fl_nc_common_question_bottom_datas)
        // Reusing the existing child avoids inflating a new view on each bind of a recycled row.
        val question: CommonNormalDataBottomView = if (bottomViewParent.getChildAt(0) is CommonNormalDataBottomView) {
            bottomViewParent.getChildAt(0) as CommonNormalDataBottomView
        } else {
            val tmpRet = CommonNormalDataBottomView(bottomViewParent.context)
            // The frame is cleared before adding, so the new view sits at index 0 and the reuse
            // check finds it on the next bind.
            bottomViewParent.removeAllViews()
            bottomViewParent.addView(tmpRet)
            tmpRet
        }
        // Each count is formatted by getKNumberToDisplay and then suffixed with the Chinese labels
        // for replies and favorites.
        question.setData(NCFeatureUtils.getKNumberToDisplay(data.commentCnt) + "回复", NCFeatureUtils.getKNumberToDisplay(data.followCount) + "收藏")
    }
}
