/*
 * Shows the questions of one expound paper, one per page, in a ViewPager driven by
 * ExpoundTerminalViewModel. When paperInfoLiveData emits, the activity builds the pager and jumps
 * to the question to resume at. targetPageLiveData moves the pager, and currentQuestionLiveData
 * keeps the follow icon in sync. The menu button opens ExpoundTerminalMenuFragment in a bottom
 * sheet, which shares this view model to request page jumps. The follow button toggles the current
 * question through the collection service. The progress bar shows the pager position as a count
 * and the current item plus one.
 */
package com.elvovel.app.ncquestionbank.expoundquestion.terminal.view

import android.content.Context
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.GestureUtils
import com.elvovel.app.florida.commonlib.utils.ScreenUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.ncquestionbank.R
import com.elvovel.app.ncquestionbank.databinding.ActivityExpoundQuestionTerminalBinding
import com.elvovel.app.ncquestionbank.expoundquestion.terminal.adapter.ExpoundTerminalPagerAdapter
import com.elvovel.app.ncquestionbank.expoundquestion.terminal.subpage.menu.ExpoundTerminalMenuFragment
import com.elvovel.app.ncquestionbank.expoundquestion.terminal.vm.ExpoundTerminalViewModel
import com.elvovel.app.nowcoderuilibrary.bottomsheet.NCBottomSheetDialog
import com.elvovel.app.router.collection.service.CollectionService
import unnamed.NetworkUtils
import unnamed.QuestionBankPagerHelper
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ServiceRouter
import unnamed.TextIconHelper

@Route(path = "/questionBank/interview/terminal")
class ExpoundTerminalActivity :
    NCBaseActivity<ActivityExpoundQuestionTerminalBinding, ExpoundTerminalViewModel>() {

    private val mErrorTip by lazy { ErrorTip() }

    companion object {
        /**
         * Null testId or pageEnter are sent as empty strings, so the route always receives all
         * three string extras.
         */
        fun launch(
            context: Context,
            paperId: String,
            testId: String? = null,
            pageEnter: String? = null
        ) {
            ARouter.getInstance().build("/questionBank/interview/terminal")
                .withString("paperId", paperId)
                .withString("testId", testId ?: "")
                .withString("pageEnter", pageEnter ?: "")
                .navigation(context)
        }
    }

    override fun getViewBelowStatusBar(): View? {
        return mBinding.toolbarLayout
    }

    override fun buildView() {
        super.buildView()
        // Every change of the selected page refreshes the progress bar, whether it comes from a
        // swipe or from targetPageLiveData setting currentItem.
        mBinding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                updateProgressBar()
            }

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })
    }

    override fun setListener() {
        mBinding.backButton.setOnClickListener {
            processBackEvent()
        }
        mBinding.menuButton.setOnClickListener {
            // The fast-double-click guard stops a quick second tap from opening a second sheet.
            if (!GestureUtils.isFastDoubleClick()) {
                // If the paper or its question list is still null, the tap does nothing.
                mViewModel.paperInfo?.paperQuestionDetails?.let {
                    val height = ScreenUtils.getScreenHeight(this)
                    // The fragment gets the same list instance and the current pager index, and it
                    // highlights the row at that index.
                    val fragment = ExpoundTerminalMenuFragment().also { mFragment ->
                        mFragment.questionDetails = it
                        mFragment.selectedPosition = mBinding.pager.currentItem
                    }
                    val dialog = NCBottomSheetDialog
                        .withFixedHeight()
                        .height(height)
                        .content(fragment)
                        .build()
                    dialog.show(supportFragmentManager, "expoundTerminalMenu")
                }
            }
        }
        mBinding.followButton.setOnClickListener {
            if (!GestureUtils.isFastDoubleClick()) {
                // The question is captured before the asynchronous follow call, so the callback
                // updates the question the user tapped on.
                val questionDetail = mViewModel.currentQuestion
                if (questionDetail != null) {
                    (ServiceRouter.getServiceProvider("/collection/provider") as CollectionService?)?.doFollow(
                        !questionDetail.isFollow,
                        this,
                        EntityTypeEnum.PROBLEM.value,
                        questionDetail.id.toString()
                    ) { op, status ->
                        questionDetail.isFollow = status
                        // The result may arrive after the user has swiped to another page. The
                        // captured question's isFollow is always updated, but the icon and
                        // tracking run only if it is still the current question. For example,
                        // following question 1 and then swiping to question 2 before the reply
                        // updates question 1's flag and leaves question 2's icon alone.
                        if (mViewModel.currentQuestion == questionDetail) {
                            updateFollowIcon(status)
                            // The bank type falls back to a fixed label when no sub-tab name
                            // resolves. The category is empty when the paper has no level-3 job
                            // tag.
                            Gio.track(
                                "questionInteractive",
                                mutableMapOf(
                                    "operationType_var" to if (status) "收藏" else "取消收藏",
                                    "questionID_var" to questionDetail.id.toString(),
                                    "pageName_var" to "答题页面",
                                    "questionBankType_var" to (QuestionBankPagerHelper.INSTANCE.getSubTabNameByType(
                                        QuestionBankPagerHelper.INSTANCE.currSubQuestionTab?.pageType
                                    ) ?: "面试真题"),
                                    "questionBankcategory3_var" to (mViewModel.paperInfo?.paperSummary?.jobTagLevel3?.firstOrNull()?.name
                                        ?: ""),
                                    "testPaperID_var" to mViewModel.testId
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // A null current question shows the unfollowed icon.
        mViewModel.currentQuestionLiveData.observe(this) {
            updateFollowIcon(it?.isFollow ?: false)
        }
        // A null paper shows the error tip. A non-null paper first dismisses any tip left from an
        // earlier failed load.
        mViewModel.paperInfoLiveData.observe(this) {
            if (it != null) {
                mErrorTip.dismiss()
                it.paperSummary?.paperName?.let { title ->
                    mBinding.titleText.text = TextIconHelper.appendIcon(
                        title,
                        arrayListOf(),
                        arrayListOf(
                            ValuesUtils.getDrawableById(
                                R.drawable.ic_paper_text,
                                this
                            )
                        )
                    )
                }
                // The title is set before this check, so an empty paper still shows its name when
                // the error tip appears.
                if (it.paperQuestionDetails.isNullOrEmpty()) {
                    showErrorTip()
                    return@observe
                }
                mBinding.pager.adapter = ExpoundTerminalPagerAdapter(
                    it.paperQuestionDetails,
                    mViewModel.paperId,
                    supportFragmentManager
                )
                // The pager opens at the question the paper reports as current, not at page 0.
                mBinding.pager.currentItem = it.getCurrentQuestionIndex()
                // For the initial page, the progress bar is refreshed explicitly rather than left
                // to the page-change listener.
                mBinding.pager.post {
                    updateProgressBar()
                }
            } else {
                showErrorTip()
            }
        }
        // Null values are ignored. Setting the index that is already shown leaves the pager
        // unchanged.
        mViewModel.targetPageLiveData.observe(this) {
            if (it != null) {
                mBinding.pager.currentItem = it
            }
        }
    }

    /**
     * The network state picks both the tip type and the message. The retry callback reloads the
     * paper, and a new paperInfoLiveData value then dismisses the tip. The pager, toolbar and
     * progress bar are hidden while the tip is shown.
     */
    private fun showErrorTip() {
        val hasNetWork = NetworkUtils.hasNetwork(AppKit.context)
        mErrorTip
            .type(
                if (!hasNetWork) {
                    ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK
                } else {
                    ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_DATA_ERROR
                }
            )
            .message(if (!hasNetWork) "网络飞走啦~刷新试一试" else "数据错误")
            .callback { mViewModel.getExpoundPaperDetail() }
            .into(mBinding.root)
            .hide(
                arrayListOf(
                    mBinding.pager,
                    mBinding.toolbarLayout,
                    mBinding.progressBar
                )
            )
            .show()
    }

    /**
     * Called both from the follow callback and from currentQuestionLiveData, so the icon matches
     * whichever question is current.
     */
    private fun updateFollowIcon(status: Boolean) {
        mBinding.followButton.setImageDrawable(
            ValuesUtils.getDrawableById(
                if (status) {
                    com.elvovel.app.nowcoderuilibrary.R.drawable.ic_followed
                } else {
                    com.elvovel.app.nowcoderuilibrary.R.drawable.ic_follow
                },
                this
            )
        )
    }

    /**
     * The isValid check skips updates when the activity is no longer valid. With 10 pages and
     * currentItem 3, this calls setData(10, 4). With no adapter, it calls setData(0, 1).
     */
    private fun updateProgressBar() {
        if (isValid) {
            mBinding.progressBar.setData(
                mBinding.pager.adapter?.count ?: 0,
                mBinding.pager.currentItem + 1
            )
        }
    }
}
