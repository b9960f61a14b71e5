/*
 * Runs a question-by-question practice session: the view model owns the question id list and the
 * current position, and the activity mirrors them into a pager, a progress bar, the follow icon
 * and the previous/next labels through live data observers. User actions go back to the view model
 * as jumps, finish, collect, shield or delete calls. On the last question, Next or an elastic pull
 * ends the session, which for mistake practice shows a summary dialog and otherwise finishes. The
 * companion launch builds the route whose extras this activity later reads back from its intent.
 */
package com.elvovel.app.ncquestionbank.intelligent.solve.view

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.commonlib.utils.setNoFastClickListener
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.ncquestionbank.common.entity.QuestionTypeEnum
import com.elvovel.app.ncquestionbank.databinding.ActivityDoIntelligentBinding
import com.elvovel.app.ncquestionbank.intelligent.solve.adapter.DoIntelligentPageAdapter
import com.elvovel.app.ncquestionbank.intelligent.solve.entity.IntelligentQuestionInfo
import com.elvovel.app.ncquestionbank.intelligent.solve.entity.QuestionIdInfo
import com.elvovel.app.ncquestionbank.intelligent.solve.entity.QuestionIdListInfo
import com.elvovel.app.ncquestionbank.intelligent.solve.vm.DoIntelligentViewModel
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.bottomsheet.NCBottomSheet
import com.elvovel.app.router.questionBank.page.QuestionBankPageContract
import unnamed.AnswerRecordManager
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.DialogUtil
import unnamed.ViewUtils

/**
 * This path must stay equal to the one built in launch, or navigation finds no target.
 */
@Route(path = "/questionBank/intelligent/do")
class DoIntelligentActivity : NCBaseActivity<ActivityDoIntelligentBinding, DoIntelligentViewModel>() {
    private val pageAdapter = DoIntelligentPageAdapter(supportFragmentManager)
    /**
     * Holds whichever alert dialog is showing, either the mistake summary or the delete
     * confirmation; each callback dismisses it and sets it back to null.
     */
    private var dialog: Dialog? = null

    override fun buildView() {
        super.buildView()
        mBinding.pager.adapter = pageAdapter
        // With no id list in the view model nothing is bound, so the pager stays empty and the
        // progress bar keeps its initial state.
        mViewModel.questionIdListInfo?.let {
            it.questionIdList?.let { list ->
                pageAdapter.setData(list)
                val defaultPosition = intent.getIntExtra("doIntelligentDefaultPosition", 0)
                // Out-of-range start positions are ignored and the pager starts at the adapter's
                // first page; with a count of 10, an extra of 9 jumps to the last question and an
                // extra of 10 or -1 does nothing.
                if (defaultPosition >= 0 && defaultPosition < (mViewModel.questionIdListInfo?.count ?: 0)) {
                    mViewModel.jumpToPosition(defaultPosition)
                }
            }
            // Posted, so the progress read happens after this method returns and after any
            // start-position jump above.
            mBinding.progressBar.post {
                showProgressData(it)
            }
        }
        mBinding.elasticPullLayout.apply {
            // The pull distance is capped at 20dp, converted to pixels for the current screen.
            maxDistance = DensityUtils.dp2px(20.0f, this@DoIntelligentActivity)
            callback = { onElasticPullRelease() }
        }
    }

    override fun getViewBelowStatusBar(): View {
        return mBinding.toolbar
    }

    private fun finishOrShowMistakeDialog() {
        // Only mistake practice gets the summary dialog; every other type simply closes.
        if (mViewModel.doneQuestionType == QuestionBankPageContract.DoIntelligentTypeEnum.TYPE_MISTAKE.value) {
            val rightNum = AnswerRecordManager.getRightQuestionCount()
            val removeTip = if (mViewModel.mistakeRemoveSwitchOpen && rightNum > 0) "共答对${rightNum}题，已从错题本移除" else ""
            // 是不是显示 重新浏览
            val enableRescroll = if (mViewModel.mistakeRemoveSwitchOpen) rightNum < (mViewModel.questionIdListInfo?.count ?: 0) else true
            // With the remove switch on and 5 questions, 3 right answers give the removal tip and
            // a re-browse button title, while 5 right gives an empty title; with the switch off
            // the title is always set.
            val rescrollTip = if (enableRescroll) "重新浏览" else ""
            dialog = DialogUtil.createAlertDialogWithButtonTitle(
                this@DoIntelligentActivity,
                0,
                "已完成错题练习",
                removeTip,
                "返回错题本",
                rescrollTip,
                object : DialogUtil.DialogCallback {
                    // The return button closes the dialog and the activity.
                    override fun onDialogCancel(which: Int) {
                        dialog?.dismiss()
                        dialog = null
                        finish()
                    }

                    // Re-browse starts a fresh mistake session with the extras read back from this
                    // intent, with missing ones becoming empty strings.
                    override fun onDialogOK(which: Int) {
                        dialog?.dismiss()
                        dialog = null
                        launch(
                            context = AppKit.getContext(),
                            type = QuestionBankPageContract.DoIntelligentTypeEnum.TYPE_MISTAKE,
                            id = intent.getStringExtra("id") ?: "",
                            jobId = intent.getStringExtra("jobId") ?: "",
                            parentTagId = intent.getStringExtra("parentId") ?: "",
                            testId = intent.getStringExtra("testId") ?: "",
                            tabKey = intent.getStringExtra("tabKey") ?: "",
                            callback = object : NavigationCallback {
                                override fun onFound(postcard: Postcard?) { }

                                override fun onLost(postcard: Postcard?) { }

                                // The activity closes only once the new page has arrived, so a
                                // failed navigation leaves this screen open.
                                override fun onArrival(postcard: Postcard?) {
                                    finish()
                                }

                                override fun onInterrupt(postcard: Postcard?) { }
                            })
                    }
                }
            )
            // The dialog is reported to the autotrack injector before it is shown.
            dialog?.let {
                WindowShowInjector.dialogShow(it)
                it.show()
            }
        } else {
            finish()
        }
    }

    private fun showProgressData(idList: QuestionIdListInfo) {
        // The binding is checked because this runs from a posted runnable, possibly after the
        // views are gone.
        if (ViewUtils.checkViewBinding(mBinding)) {
            // The view model's position is zero-based, so position 0 of 12 shows as 1 of 12.
            mBinding.progressBar.setData(idList.count, mViewModel.getNowPosition() + 1)
        }
    }

    private fun updateFollowIcon(isFollowed: Boolean) {
        mBinding.collectButton.apply {
            setImageDrawable(
                ValuesUtils.getDrawableById(
                    if (isFollowed) R.drawable.ic_followed else R.drawable.ic_follow,
                    this@DoIntelligentActivity
                )
            )
            // A followed question keeps the drawable's own colors; the unfollowed icon is tinted
            // with the title text color.
            imageTintList = if (isFollowed) {
                null
            } else {
                ColorStateList.valueOf(ValuesUtils.getColor(R.color.common_title_text, this@DoIntelligentActivity))
            }
        }
    }

    /**
     * Observers are tied to this activity's lifecycle, so updates stop when it is destroyed.
     */
    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.progressLiveData.observe(this) {
            onProgressChanged(it)
        }
        mViewModel.questionInfoLiveData.observe(this) {
            onQuestionInfoChanged(it)
        }
        mViewModel.questionDeleteLiveData.observe(this) {
            // The emitted value is not used; the whole list is reloaded from the view model after
            // a delete or shield.
            onQuestionListUpdated(it)
        }
        mViewModel.nextButtonLiveData.observe(this) {
            onNextButtonTextChanged(it)
        }
        mViewModel.previousLiveData.observe(this) {
            onPreviousButtonTextChanged(it)
        }
        mViewModel.questionVPPositionLiveData.observe(this) {
            onViewPagerPositionChanged(it)
        }
    }

    private fun onElasticPullRelease() {
        finishOrShowMistakeDialog()
    }

    private fun onProgressChanged(progress: Int?) {
        // A null progress is ignored, leaving the last shown value.
        progress?.let { p ->
            mViewModel.questionIdListInfo?.also {
                mBinding.progressBar.setData(it.count, p + 1)
            }
        }
    }

    private fun onQuestionInfoChanged(info: IntelligentQuestionInfo?) {
        updateFollowIcon(info?.isFollowed == true)

        // The elastic pull that ends the session is enabled only while the last question is
        // displayed.
        mBinding.elasticPullLayout.canElasticPull = mViewModel.isLastQuestion()
    }

    private fun onQuestionListUpdated(questionIdList: QuestionIdInfo?) {
        mViewModel.questionIdListInfo?.questionIdList?.let {
            pageAdapter.setData(it)
        }
    }

    private fun onNextButtonTextChanged(text: String?) {
        // A null label falls back to the default "next question" text.
        mBinding.nextText.text = text ?: "下一题"
    }

    private fun onPreviousButtonTextChanged(text: String?) {
        mBinding.previousText.text = text ?: "上一题"
    }

    private fun onViewPagerPositionChanged(position: Int?) {
        position?.let {
            mBinding.pager.currentItem = it
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.backButton.setOnClickListener {
            onBackClicked(it)
        }
        mBinding.collectButton.setNoFastClickListener {
            onCollectClicked(it)
        }
        mBinding.moreButton.setNoFastClickListener {
            onMoreClicked(it)
        }
        // Previous and next pass an explicit 200 to the no-fast-click listener, while collect and
        // more use its default.
        mBinding.previousText.setNoFastClickListener(200) {
            onPreviousClicked(it)
        }
        mBinding.nextText.setNoFastClickListener(200) {
            onNextClicked(it)
        }
    }

    private fun onBackClicked(view: View) {
        ViewClickInjector.viewOnClick(null, view)
        processBackEvent()
    }

    private fun onNextClicked(view: View) {
        ViewClickInjector.viewOnClick(null, view)
        val info = mViewModel.questionInfoLiveData.value
        // Single-choice questions skip the answer checks; Next only moves on or ends the session.
        if (info?.questionInfo?.type == QuestionTypeEnum.SINGLE_CHOICE.value) {
            if (mViewModel.isLastQuestion()) {
                finishOrShowMistakeDialog()
            } else {
                mViewModel.jumpToPosition(mViewModel.getNowPosition() + 1)
            }
            return
        }
        // A null info or id turns into the string "null" here, which then serves as the record
        // key.
        val record = AnswerRecordManager.getDoneAnswerById(info?.questionInfo?.id.toString())
        if (record == null) {
            // The empty-answer toast blocks only questions that can be answered on mobile; others
            // are finished unanswered.
            if (info?.questionInfo?.canDoInMobile() == true && info.questionInfo.userAnswer.isEmpty()) {
                Toaster.showToast("还没有作答哦")
                return
            }
            // The first Next on an unrecorded question finishes it and refreshes the buttons
            // without moving; a later click, once a record exists for this id, takes the move-on
            // branch.
            mViewModel.finishNowQuestion()
            mViewModel.updateBottomButton()
        } else {
            if (mViewModel.isLastQuestion()) {
                finishOrShowMistakeDialog()
            } else {
                mViewModel.jumpToPosition(mViewModel.getNowPosition() + 1)
            }
        }
    }

    private fun onCollectClicked(view: View) {
        ViewClickInjector.viewOnClick(null, view)
        mViewModel.collectQuestion(this)
    }

    private fun onMoreClicked(view: View) {
        ViewClickInjector.viewOnClick(null, view)
        // Shield runs at once, while delete first asks for confirmation; any other item does
        // nothing.
        NCBottomSheet.showListBottomSheet(
            this,
            data = mViewModel.getMoreActionList(),
            callback = { item ->
                val value = item.value
                if (value == mViewModel.shieldChooseListItem.value) {
                    mViewModel.shieldQuestion()
                } else if (value == mViewModel.deleteChooseListItem.value) {
                    dialog = DialogUtil.createAlertDialogWithButtonTitle(
                        this,
                        0,
                        "确定删除题目吗？",
                        "",
                        "取消",
                        "确定",
                        object : DialogUtil.DialogCallback {
                            override fun onDialogCancel(which: Int) {
                                dialog?.dismiss()
                                dialog = null
                            }

                            override fun onDialogOK(which: Int) {
                                // Delete is requested before the dialog closes; the refreshed list
                                // arrives through questionDeleteLiveData.
                                mViewModel.deleteQuestion()
                                dialog?.dismiss()
                                dialog = null
                            }
                        })
                    dialog?.let {
                        WindowShowInjector.dialogShow(it)
                        it.show()
                    }
                }
            }
        )
    }

    private fun onPreviousClicked(view: View) {
        ViewClickInjector.viewOnClick(null, view)
        // At the first question there is nothing earlier to move to, so the click is ignored.
        if (mViewModel.getNowPosition() <= 0) return
        mViewModel.jumpToPosition(mViewModel.getNowPosition() - 1)
    }

    companion object {
        /**
         * Every string extra defaults to empty; the parentTagId argument is stored under the key
         * "parentId", which finishOrShowMistakeDialog reads back when re-browsing.
         */
        fun launch(
            context: Context,
            type: QuestionBankPageContract.DoIntelligentTypeEnum,
            id: String = "",
            jobId: String = "",
            parentTagId: String = "",
            testId: String = "",
            extraInfo: String = "",
            tabKey: String = "",
            callback: NavigationCallback? = null
        ) {
            // The type is sent as its integer value; the navigation callback, when given, reports
            // the routing result to the caller.
            ARouter.getInstance().build("/questionBank/intelligent/do")
                .withInt("type", type.value)
                .withString("id", id)
                .withString("jobId", jobId)
                .withString("parentId", parentTagId)
                .withString("testId", testId)
                .withString("extraInfo", extraInfo)
                .withString("tabKey", tabKey)
                .navigation(context, callback)
        }
    }
}
