/*
 * Fills one row of the question bank child list from a ChildTagVo and wires its click. The row
 * shows a leading rank drawable when the rank is positive, a VIP label for type 2, the tag name,
 * and a count line built from questionNum and the practised totalCount. A click runs inside
 * LoginService.ensureLoginDo. In that callback, a type-2 entry for a user who is not a CVip opens
 * the VIP dialog and stops. Every other entry starts an intelligent test through ScoreUtil with
 * the bound paperType.
 */
package com.elvovel.app.florida.modules.homeQuestionBankV2.viewHolder

import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.entity.account.UserInfoVo
import com.elvovel.app.nc_core.route.service.login.LoginService
import com.elvovel.app.ncquestionbank.intelligent.bankpage.main.entity.PaperMenuLevel3
import com.elvovel.app.florida.modules.question.utils.ScoreUtil
import com.elvovel.app.router.vip.service.VIPService

import androidx.fragment.app.FragmentActivity

import com.elvovel.app.florida.databinding.ItemQuestionbankv2ListLevel4Binding as ItemQuestionBankV2ChildBinding
import unnamed.RouteManager
import unnamed.UserManager

class QuestionBankV2ChildViewHolder(val binding: ItemQuestionBankV2ChildBinding) : RecyclerView.ViewHolder(binding.root) {

    private val titleTV: TextView = binding.tvQuestionbankv2ListLevel4Title
    private val countTV: TextView = binding.tvQuestionbankv2ListLevel4Count
    private val vipTV: TextView = binding.tvVip

    fun bind(childTagVo: PaperMenuLevel3.ChildTagVo, paperType: Int) {
        // A null rankInfo or rank counts as 0, so the row gets no rank drawable.
        val rank = childTagVo.rankInfo?.rank ?: 0
        if (rank > 0) {

            val drawable = ValuesUtils.getDrawableById(R.drawable.kuai_yuan_bang_d)

            // setCompoundDrawables draws a drawable only with the bounds already set, so the
            // intrinsic size is applied here first.
            drawable?.setBounds(
                0, 0,
                drawable.intrinsicWidth,
                drawable.intrinsicHeight
            )

            titleTV.setCompoundDrawables(drawable, null, null, null)
        } else titleTV.setCompoundDrawables(null, null, null, null)

        vipTV.isVisible = childTagVo.type == 2

        titleTV.text = childTagVo.tag?.name ?: ""
        // A missing userSkillInfo shows 0 practised questions.
        countTV.text = "\u5171${childTagVo.questionNum}题丨已练习${childTagVo.userSkillInfo?.totalCount ?: 0}题"

        // The listener is replaced on every bind, so it always captures the current childTagVo and
        // paperType.
        itemView.setOnClickListener {
            val loginService = RouteManager.getServiceProvider(LoginService::class.java)
            loginService?.ensureLoginDo { vo: UserInfoVo? ->
                if (childTagVo.type == 2 && !UserManager.isCurrentUserCVip()) {
                    // 普通用户无权限
                    val activity = binding.root.context
                    (activity as? FragmentActivity)?.let { activity ->
                        val vipService = RouteManager.getServiceProvider(VIPService::class.java)
                        vipService?.showVIPDialog(activity, "2", "专项真题")
                    }
                    return@ensureLoginDo
                }

                // The test title is the tag name followed by the fixed suffix, so an empty name
                // leaves only the suffix.
                ScoreUtil.requestServerToStartIntelliTest(
                    childTagVo.tag?.id.toString(),
                    "${childTagVo.tag?.name ?: ""}专项练习",
                    itemView.context,
                    true,
                    paperType
                )
            }
        }

    }

}
