/*
 * One registration step collects the user's latest job or internship: company, start and end
 * month, job name and, for users not marked as working, a project name and description. buildView
 * puts the form inside the base layout's scroll container and sets the labels by the user's work
 * flag. processLogic then refills the fields from the view model's saved params. The date pickers
 * keep startDate and endDate as year–month pairs alongside the displayed text. getDataFromView
 * builds one map that nextPage sends and onDestroyView saves, while a keyboard height observer
 * pads the form when the project fields have focus.
 */
package com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.userjobexperience

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.ScreenUtils
import com.elvovel.app.florida.commonlib.utils.SystemUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.FragmentUserInternExperienceBinding
import com.elvovel.app.florida.databinding.LayoutUserRegisterProcessBgBinding
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.BaseRegisterProcessFragment
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.info.RegisterPageStep
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.util.RegisterProcessUtil
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.florida.views.widgets.keyboard.KeyboardHeightObserver
import com.elvovel.app.florida.views.widgets.keyboard.KeyboardHeightProvider
import unnamed.UserInfoManager2
import unnamed.gone
import unnamed.visible

class UserJobExperienceFragment : BaseRegisterProcessFragment<LayoutUserRegisterProcessBgBinding, UserJobExperienceViewModel>(),
    KeyboardHeightObserver {

    /**
     * Non-null view of contentBinding, valid only from buildView until onDestroyView clears it;
     * any later access throws.
     */
    private val mContentBinding get() = contentBinding!!

    private var contentBinding: FragmentUserInternExperienceBinding? = null

    /**
     * Assigned in buildView; onPause and onResume dereference it, so buildView must have run
     * before either.
     */
    private lateinit var keyboardHeightProvider: KeyboardHeightProvider

    override val pageInfo get() = RegisterPageStep.USER_JOB_EXPERIENCE

    override val title: String get() {
        // Step numbers come from pageInfo, so step 3 of a 5-step flow reads "3/5".
        return "获得HR邀约投递机会 ${pageInfo.step}/${pageInfo.stepTotal}"
    }

    override val content: String get() {
        return "准确的经历，HR将主动向你发起投递邀请"
    }

    override fun buildView() {
        super.buildView()
        // attachToRoot is true, so the form becomes a child of maxHeightScrollViewContainer, the
        // same container onKeyboardHeightChanged measures and scrolls.
        contentBinding =
            FragmentUserInternExperienceBinding.inflate(
                LayoutInflater.from(context), mBinding.maxHeightScrollViewContainer, true
            )
        // start() is posted to the root's queue, so it runs after the current view setup finishes
        // rather than during buildView.
        keyboardHeightProvider = KeyboardHeightProvider(requireActivity()).apply {
            mBinding.root.post {
                start()
            }
        }
        // Next is enabled from the start, and the skip button is shown, so no field is required to
        // leave this page.
        setEnableNext(true)
        mBinding.clBaseContainer.gone()
        mBinding.tvRegisterBaseSkip.visible()
        // Working users get job wording and no project section; everyone else sees the project
        // section and internship wording.
        if (isWork()) {
            mContentBinding.llProject.gone()
            mContentBinding.tvInternName.setText("最近一段工作经历")
            mContentBinding.editTextInternCompanyName.hint = "公司名"
        } else {
            mContentBinding.llProject.visible()
            mContentBinding.tvInternName.hint = "实习经历"
            mContentBinding.editTextInternCompanyName.hint = "最近一段实习的公司"
        }
    }

    override fun setListener() {
        super.setListener()
        // Local flag captured by the click lambda; true means the internship section starts
        // expanded, and it flips on every click, even if an animation is still running.
        var installExpand = true
        mContentBinding.llInternTitleContainer.setOnClickListener {
            hideKeyboard()
            // On finish, the job-name field is reset to WRAP_CONTENT and given its own text again
            // so it measures itself anew. The arrow turns progress × 180 degrees, e.g. 90° at
            // halfway.
            RegisterProcessUtil.startExpandAnimation(
                target = mContentBinding.llInternExpandContainer,
                isCurrentExpand = installExpand,
                finishCallback = {
                    mContentBinding.editTextInternJobName.layoutParams.height =
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    mContentBinding.editTextInternJobName.setText(mContentBinding.editTextInternJobName.text)
                },
                onUpdate =  { progress, value ->
                    mContentBinding.ivInternDown.rotation = progress * 180
                }
            )
            installExpand = !installExpand
        }
        // The project section starts collapsed, so its first click expands it.
        var projectExpand = false
        mContentBinding.llProjectTitleContainer.setOnClickListener {
            hideKeyboard()
            RegisterProcessUtil.startExpandAnimation(
                target = mContentBinding.llProjectExpandContainer,
                isCurrentExpand = projectExpand,
                onUpdate =  { progress, value ->
                    mContentBinding.ivProjectDown.rotation = progress * 180
                }
            )
            projectExpand = !projectExpand
        }
        mContentBinding.tvInternStartTime.setOnClickListener {
            RegisterProcessUtil.chooseJobDate(
                requireActivity(),
                mContentBinding.tvInternStartTime.hint.toString(),
                false,
                null,
                null,
                confirmCallback =  { year, month, day ->
                    if (RegisterProcessUtil.timeIsUpToNow(year, month)) {
                        mContentBinding.tvInternStartTime.setText("至今")
                    } else {
                        startDate = Pair(year.value as? Int, month.value as Int?)
                        // The new start is checked against the current end. On failure, both the
                        // text and startDate are cleared, so no rejected value is kept or saved.
                        if (RegisterProcessUtil.checkDateLegally(startDate, endDate)) {
                            mContentBinding.tvInternStartTime.setText("${year.value}年${month.value}月")
                        } else {
                            mContentBinding.tvInternStartTime.setText("")
                            startDate = null
                            ToastUtils.showToast("结束时间不能早于开始时间")
                        }
                    }
                }
            )
        }
        mContentBinding.tvInternEndTime.setOnClickListener {
            RegisterProcessUtil.chooseJobDate(
                requireActivity(),
                mContentBinding.tvInternEndTime.hint.toString(),
                true,
                null,
                null,
                confirmCallback =  { year, month, day ->
                    if (RegisterProcessUtil.timeIsUpToNow(year, month)) {
                        mContentBinding.tvInternEndTime.setText("至今")
                    } else {
                        endDate = Pair(year.value as? Int, month.value as? Int)
                        if (RegisterProcessUtil.checkDateLegally(startDate, endDate)) {
                            mContentBinding.tvInternEndTime.setText("${year.value}年${month.value}月")
                        } else {
                            mContentBinding.tvInternEndTime.setText("")
                            endDate = null
                            ToastUtils.showToast("结束时间不能早于开始时间")
                        }
                    }
                }
            )
        }
        mContentBinding.editTextProjectIntro.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The counter shows current length over projectInputMaxCount, e.g. "42/100".
                mContentBinding.tvTextAccount.text = "${s?.length}/${projectInputMaxCount}"
                s ?: return
                // The counter turns red once the length reaches the max (100 of 100) and stays
                // gray below it (99).
                if (s.toString().length >= projectInputMaxCount) {
                    mContentBinding.tvTextAccount.setTextColor(ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_red))
                } else {
                    mContentBinding.tvTextAccount.setTextColor(ValuesUtils.getColor(R.color.common_gray_33))
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // Skip goes through nextPage, so the current field values are still sent to the view
        // model.
        mBinding.tvRegisterBaseSkip.setOnClickListener {
            nextPage()
        }
        mBinding.root.setOnClickListener {
            hideKeyboard()
        }
    }

    override fun processLogic() {
        super.processLogic()
        bindViewByData()
    }

    /**
     * Year and month may each be null. The whole pair becomes null only when a picked date is
     * rejected.
     */
    private var startDate: Pair<Int?, Int?>? = null

    private var endDate: Pair<Int?, Int?>? = null

    /**
     * In this file only the character counter reads this value.
     */
    var projectInputMaxCount = 100

    /**
     * Reads the same keys getDataFromView writes. Date parts go through toIntOrNull, so a missing
     * or non-numeric entry becomes a null member, not an error.
     */
    private fun bindViewByData() {
        val data = mViewModel.hasWrittenParams
        mContentBinding.editTextInternCompanyName.setText(data["enterpriseName"])
        mContentBinding.tvInternStartTime.setText(data["startTime"])
        mContentBinding.tvInternEndTime.setText(data["endTime"])
        mContentBinding.editTextInternJobName.setText(data["jobName"])
        mContentBinding.editTextProjectName.setText(data["projectName"])
        mContentBinding.editTextProjectIntro.setText(data["projectInfo"])
        startDate = Pair(data["startYear"]?.toIntOrNull(), data["startMonth"]?.toIntOrNull())
        endDate = Pair(data["endYear"]?.toIntOrNull(), data["endMonth"]?.toIntOrNull())
    }

    /**
     * The date keys hold null when the pair or member is null. "type" is "2" for working users and
     * "1" otherwise.
     */
    private fun getDataFromView(): HashMap<String, String?> {
        return hashMapOf(
            "enterpriseName" to mContentBinding.editTextInternCompanyName.text.toString(),
            "startTime" to mContentBinding.tvInternStartTime.text.toString(),
            "endTime" to mContentBinding.tvInternEndTime.text.toString(),
            "jobName" to mContentBinding.editTextInternJobName.text.toString(),
            "projectName" to mContentBinding.editTextProjectName.text.toString(),
            "projectInfo" to mContentBinding.editTextProjectIntro.text.toString(),
            "startYear" to startDate?.first?.toString(),
            "startMonth" to startDate?.second?.toString(),
            "endYear" to endDate?.first?.toString(),
            "endMonth" to endDate?.second?.toString(),
            "type" to if (isWork()) "2" else "1"
        )
    }


    override fun nextPage(unlockSlider: Bundle?) {
        super.nextPage(unlockSlider)
        // The map is built after super.nextPage returns, from the fields as they stand then.
        mViewModel.updateExperienceMsg(getDataFromView())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Saving must come before contentBinding is nulled, because getDataFromView reads every
        // field through mContentBinding.
        mViewModel.saveData(getDataFromView())
        contentBinding = null
    }

    override fun onKeyboardOpen() {


    }

    /**
     * Example: a screen height of 2000 and a container bottom of 1600 leave a gap of 400. A 700
     * keyboard pads 300, while a 300 keyboard (not above 400) pads its full 300. The scroll is
     * posted so it runs after the new padding is laid out.
     */
    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        // 键盘高度发生变化
        if (mContentBinding.editTextProjectIntro.hasFocus() || mContentBinding.editTextProjectName.hasFocus()) {
            val screenHeight = ScreenUtils.getScreenHeight(requireContext())
            val reviewScrollHeight = screenHeight - mBinding.maxHeightScrollViewContainer.bottom
            val bottomSpaceHeight =
                if (height > reviewScrollHeight) height - reviewScrollHeight else height
            mContentBinding.llBottomSpace.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                bottomSpaceHeight
            )
            mContentBinding.root.post {
                mBinding.maxHeightScrollViewContainer.scrollTo(0, mContentBinding.root.bottom)
            }
        } else {
            // The spacer is reset only when it has height, to avoid setting new layout params on
            // every callback.
            if (mContentBinding.llBottomSpace.height != 0) {
                mContentBinding.llBottomSpace.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    0
                )
            }
        }
    }

    override fun onKeyboardClose() {
    }

    override fun onPause() {
        super.onPause()
        // The observer is detached while paused so height callbacks do not reach the fragment
        // then; onResume attaches it again.
        keyboardHeightProvider.setKeyboardHeightObserver(null)
    }

    override fun onResume() {
        super.onResume()
        keyboardHeightProvider.setKeyboardHeightObserver(this)
    }

    private fun hideKeyboard() {
        SystemUtils.hideKeyboard(requireActivity())
    }

    private fun isWork(): Boolean {
        // Missing user info counts as not working, which selects the internship layout.
        return UserInfoManager2.getUserInfo()?.isUserWork ?: false
    }

}
