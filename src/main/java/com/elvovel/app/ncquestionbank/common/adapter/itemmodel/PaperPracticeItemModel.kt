/*
 * Renders one practice paper as a list row and sends taps to the right practice screen. bindData
 * fills the cover, the title, the status tags, the count and heat line and the paid label, and it
 * also stores the entity as the row's tag and sets a click listener. A tap goes to
 * checkLoginAndPractice. After login it reports the permission result to onResult, then does one
 * of three things: shows the VIP dialog, opens the Flutter result page for a finished history
 * item, or calls gotoTerminal. gotoTerminal branches on paperType. Written papers need a positive
 * test id, which is requested from QuestionBankApi when the entity lacks one; interview papers
 * open through an ARouter path.
 */
package com.elvovel.app.ncquestionbank.common.adapter.itemmodel

import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.nc_core.route.service.app.FlutterService
import com.elvovel.app.nc_core.route.service.login.LoginService
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.ncquestionbank.R
import com.elvovel.app.ncquestionbank.common.CompanyPaperType
import com.elvovel.app.ncquestionbank.common.PaperItemScene
import com.elvovel.app.ncquestionbank.common.entity.PaperPracticeEntity
import com.elvovel.app.ncquestionbank.databinding.ItemPaperPracticeBinding
import com.elvovel.app.ncquestionbank.practiceHistory.PracticeHistoryUtil.INSTANCE as NCPracticeTool
import com.elvovel.app.ncquestionbank.practiceHistory.PracticeHistoryConstants
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCTagFlexView
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCTagView
import com.elvovel.app.router.app.service.APPQuestionBankService
import com.elvovel.app.router.vip.service.VIPService
import unnamed.CenterImageSpan
import unnamed.ImageLoader
import unnamed.QuestionBankApi
import unnamed.ServiceManager
import unnamed.UserManager
import unnamed.gone
import unnamed.scopeNet
import unnamed.visible

/**
 * paperType picks the navigation branch, and scene picks which status tags appear and whether a
 * finished item opens the result page. sourceTitle is handed to the VIP dialog, and onResult is
 * called after login on every tap with the computed permission flag.
 */
class PaperPracticeItemModel(
    val practice: PaperPracticeEntity?,
    val paperType: CompanyPaperType,
    val scene: PaperItemScene = PaperItemScene.IN_PRACTICE_LIST,
    private val sourceTitle: String? = "会员题单",
    internal val onResult: ((data: PaperPracticeEntity?, hasPermission: Boolean) -> Unit)? = null
): CementModel<PaperPracticeItemModel.ViewHolder>() {

    override fun getLayoutRes(): Int = R.layout.item_paper_practice

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> = 
        CementAdapter.IViewHolderCreator { ViewHolder(it) }

    /**
     * When practice or its paperInfo is null, only the view tag and the click listener are set;
     * every other view is left as it is.
     */
    override fun bindData(holder: ViewHolder) {
        holder.itemView.tag = practice
        holder.itemView.setOnClickListener {
            checkLoginAndPractice(holder)
        }

        holder.mBinding.run {
            practice?.paperInfo?.let {
                ImageLoader.displayImageAsRound(
                    StringUtil.check(it.imgUrl),
                    ivAvatar,
                    R.drawable.ic_question_bank_placeholder,
                    DensityUtils.dp2px(6f, ivAvatar.context)
                )
                tvTitle.setText(
                    SpannableStringBuilder(StringUtil.check(it.paperName)).apply {
                        // Two spaces are prepended, and the icon span covers only index 0, so the
                        // second space remains as a gap. For example, "Foo" becomes "  Foo", with
                        // the icon drawn in place of the first character.
                        if (it.vCompany) {
                            ContextCompat.getDrawable(
                                tvTitle.context,
                                R.drawable.ic_company_papar_granted
                            )?.also { d ->
                                d.setBounds(0, 0, d.minimumWidth, d.minimumHeight)
                            }.let { span ->
                                // v 图标
                                insert(0, "  ")
                                setSpan(
                                    span?.let { s ->
                                        CenterImageSpan(s)
                                    },
                                    0,
                                    1,
                                    1
                                )
                            }
                        }
                    }
                )

                // 动态添加做题状态标签
                val tagViewList = ArrayList<NCTagView>()
                // In the practice list only the completed state gets a tag, so unfinished or
                // untouched papers show none and the flex view is hidden.
                if (scene == PaperItemScene.IN_PRACTICE_LIST) {
                    // 只显示“已做完”状态，不显示“未做题/未完成”
                    val doneStatus = practice?.paperExtra?.doneStatus
                    if (doneStatus == PracticeHistoryConstants.PracticeStatus.COMPLETED.status) {
                        tagViewList.add(
                            NCTagView(holder.itemView.context).apply {
                                setData(NCPracticeTool.getPracticeStatusTagConfig(doneStatus))
                            }
                        )
                    }
                } else if (scene == PaperItemScene.IN_HISTORY_LIST) {
                    // 历史页面：始终显示做题状态
                    val status = practice?.paperExtra?.doneStatus
                        ?: PracticeHistoryConstants.PracticeStatus.ALL.status
                    tagViewList.add(
                        NCTagView(holder.itemView.context).apply {
                            setData(NCPracticeTool.getPracticeStatusTagConfig(status))
                        }
                    )
                }

                // The flex view's padding is cleared on each bind. Any exception thrown while
                // building or applying tags is printed and swallowed, so the row still binds with
                // whatever tag state the view already had.
                tfvTags.apply {
                    setPadding(0, 0, 0, 0)
                    try {
                        if (tagViewList.isNotEmpty()) {
                            visible()
                            tagViewList.run {
                                val result = ArrayList<NCTagView>()
                                forEach {
                                    (it.layoutParams as? ViewGroup.MarginLayoutParams)?.let { param ->
                                        param.setMargins(0, 0, DensityUtils.dp2px(8f, it.context), 0)
                                    }
                                    it.setPadding(DensityUtils.dp2px(4f, it.context), 0,
                                        DensityUtils.dp2px(4f, it.context), 0)
                                    result.addAll(listOf(it))
                                }
                                setData(NCTagFlexView.NCTagFlexViewConfig(ArrayList(result)))
                            }
                        } else {
                            gone()
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }

                // Both numbers are formatted through NCFeatureUtils.getWNumber before the labels
                // are built.
                basicInfo.setData(arrayListOf(
                    "题目数量：${NCFeatureUtils.getWNumber(it.questionCount)}题",
                    "热度：${NCFeatureUtils.getWNumber(it.hotValue)}"
                ))

                vPaidTag.apply {
                    // memberLevel 1 and 2 each map to a label, and any other value gives empty
                    // text.
                    titleText.text = when (it.memberLevel){
                        1 -> {
                            "会员"
                        }
                        2 -> {
                            "限免"
                        }
                        else -> ""
                    }
                    // Visibility follows the text, so a paper with no recognised level has its
                    // paid tag hidden on every bind.
                    if (!titleText.text.isNullOrEmpty()){
                        this.root.visible()
                    }else{
                        this.root.gone()
                    }
                }

            }
        }
    }

    /**
     * A null or empty paperId shows a failure toast and navigates nowhere; paper types other than
     * WRITEN and INTERVIEW do nothing.
     */
    internal fun gotoTerminal(paperId: String?, holder: ViewHolder){
        if (!paperId.isNullOrEmpty()) {
            when (paperType) {
                CompanyPaperType.WRITEN -> {
                    // testId is stored as a string. "123" parses to 123 and opens directly, while
                    // null or non-numeric text becomes 0 and triggers a request for a new id.
                    val testId = practice?.paperExtra?.testId?.toIntOrNull() ?: 0
                    if (testId > 0) {
                        launchTerminal(testId)
                    } else {
                        // 先生成组卷ID
                        scopeNet {
                            QuestionBankApi.service().generateTestIdByPagerId(paperId)
                        }.success {
                            val newTestId = it.data?.testId ?: 0
                            if (newTestId > 0) {
                                launchTerminal(newTestId)
                            } else {
                                Toaster.showToast("组卷失败")
                            }
                        }.lifecycleOwner(holder.itemView.findViewTreeLifecycleOwner())
                            .showLoading(true)
                            .launch()
                    }
                }
                // Interview papers skip the test-id step and pass paperId straight to the
                // interview terminal route.
                CompanyPaperType.INTERVIEW -> {
                    ARouter.getInstance().build("/questionBank/interview/terminal")
                        .withString("paperId", paperId)
                        .withString("pageEnter", "题库页面")
                        .navigation()
                }
                else -> {}
            }
        } else {
            Toaster.showToast("获取试卷信息失败")
        }
    }


    /**
     * If no APPQuestionBankService provider is registered, the safe call makes this a no-op; null
     * is passed as the first argument.
     */
    private fun launchTerminal(testId: Int){
        val service = ServiceManager.getServiceProvider(APPQuestionBankService::class.java)
        service?.launchPracticePaperTerminal(null, testId)
    }

    /**
     * If LoginService is unavailable or paperInfo is null, the tap does nothing. ensureLoginDo
     * wraps the whole decision so that it runs only for a logged-in user.
     */
    private fun checkLoginAndPractice(holder: ViewHolder){
        practice?.paperInfo?.let { paper ->
            ServiceManager.getServiceProvider(LoginService::class.java)?.ensureLoginDo {
                // 如果有会员权限，则直接进入做题；否则弹出会员弹窗
                val hasMember = !paper.needPaid() || UserManager.userInfo?.member != null
                // onResult is called before any navigation or dialog, on both branches.
                this.onResult?.invoke(practice, hasMember)
                if (!hasMember) {
                    showVipDialog()
                } else {
                    // 如果处于历史列表，且练习已完成，则打开练习结果页（Flutter）
                    if (scene == PaperItemScene.IN_HISTORY_LIST) {
                        val used = practice?.paperExtra
                        // Only a completed history item opens the result page; the test id is
                        // passed as a string, and "null" if it is missing.
                        if (used != null && used.doneStatus == PracticeHistoryConstants.PracticeStatus.COMPLETED.status) {
                            ARouter.getInstance().navigation(FlutterService::class.java)?.startFlutter(
                                "intelliTest/practiceResult",
                                mutableMapOf("tid" to "${practice?.paperExtra?.testId}")
                            )
                            // Returning here skips gotoTerminal, so a completed history item never
                            // reopens the practice terminal.
                            return@ensureLoginDo
                        }
                    }
                    gotoTerminal(paper.paperId, holder)
                }
            }
        }

    }

    private fun showVipDialog() {
        // The dialog needs the top activity to be a FragmentActivity; otherwise, or without a
        // VIPService provider, nothing is shown. A null sourceTitle becomes an empty string.
        val activity = ActivityManager.getTopActivity(true) as? FragmentActivity
        if (activity != null) {
            ServiceManager.getServiceProvider(VIPService::class.java)
                ?.showVIPDialog(activity, "2", sourceTitle ?: "")
        }
    }

    
    /**
     * Exposes the generated ItemPaperPracticeBinding as mBinding, which bindData uses to reach
     * every view.
     */
    inner class ViewHolder(itemView: View) : CementBindingViewHolder<ItemPaperPracticeBinding>(itemView)
}
