/*
 * Runs the school-and-education step of the registration flow, adding a UserEducationV2View into
 * the base layout's scroll container. The school name lives in the view model's school field, and
 * education levels come from the view model's shared adapter. The next button is enabled only when
 * a school is set and a level is selected; updateEnableNext recomputes this after every school
 * change and every level-change LiveData event. The school comes either from the
 * SchoolDialogFragment callback or from an AddCustomizeSchoolEvent. Moving on calls the view
 * model's updateSchoolInfo.
 */
package com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.usereducation

import android.os.Bundle
import android.text.Html
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.LayoutUserRegisterProcessBgBinding
import com.elvovel.app.florida.event.profile.AddCustomizeSchoolEvent
import com.elvovel.app.florida.fragments.profile.SchoolDialogFragment
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.BaseRegisterProcessFragment
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.info.RegisterPageStep
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.subview.UserEducationV2View
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import unnamed.CommonDialog
import org.greenrobot.eventbus.Subscribe
import unnamed.visible

class UserEducationV2Fragment : BaseRegisterProcessFragment<LayoutUserRegisterProcessBgBinding, UserEducationV2ViewModel>() {

    /**
     * Reads through to the view model on every access, so the view model holds the only copy of
     * the school.
     */
    private val mSchool: String? get() = mViewModel.school

    private var mUserEducationV2View: UserEducationV2View? = null

    private var schoolFragment: SchoolDialogFragment? = null

    /**
     * Returned to the base class through isEventBusEnable and overwritten by setEventBusEnable.
     */
    private var isEventBusEnable = true

    private fun reminderEduLevelLoadFail() {
        // The dialog is built only when the host activity `ac` is non-null; otherwise the failure
        // is silent.
        ac?.let {
            CommonDialog.Builder(it)
                .content("学历信息获取失败")
                .cancel("取消")
                .confirm("重试") {
                    // Retry re-requests the level list.
                    mViewModel.initEduLevel()
                }
                .show()
        }
    }

    private fun setMSchool(s: String?) {
        mViewModel.school = s
        // A null school leaves the label text as it was, but the next-button state is still
        // recomputed below.
        if (s != null) {
            if (mViewModel.schoolAuditing) {
                // While under audit, the name gets a differently coloured suffix rendered through
                // HTML markup.
                val sb = "<font color='#333333'>$s（</font><font color='#FF5A47'>审核中</font><font color='#333333'>）</font>"
                mUserEducationV2View?.mBinding?.tvSearchSchool?.text = Html.fromHtml(sb)
            } else{
                mUserEducationV2View?.mBinding?.tvSearchSchool?.text = s
            }
        }
        updateEnableNext()
    }

    /**
     * 根据页面状态，更新是否可以跳转下一页按钮的状态
     */
    private fun updateEnableNext() {
        // Both parts are needed: a school of "X" with no level selected gives false.
        val isSchoolValid = mSchool != null && (mViewModel.educationLevelAdapter.getSelectedItem() != null)
        setEnableNext(isSchoolValid)
    }

    override fun buildView() {
        super.buildView()
        mUserEducationV2View = UserEducationV2View(requireContext())
        mUserEducationV2View?.let { mBinding.maxHeightScrollViewContainer.addView(it) }

        mUserEducationV2View?.mBinding?.rvEducationLevel?.adapter = mViewModel.educationLevelAdapter

        mBinding.ivGiftsPacks.visible()

        ac?.also {
            mUserEducationV2View?.mBinding?.rvEducationLevel?.addItemDecoration(
                NCDividerDecoration.Builder(requireActivity())
                    .color(ValuesUtils.getColor(R.color.transparent))
                    .height(12f)
                    .orientation(0).build()
            )
        }

        // Replays the school already held in the view model, so a rebuilt view shows it again.
        setMSchool(mViewModel.school)
        updateEnableNext()
        mUserEducationV2View?.mBinding?.tvSearchSchool?.setHint("准确填写更易获得求职机会")

        Gio.track("informationPageClick", hashMapOf("pageName_var" to "学校学历"))
    }

    override fun canNextToast() {
        // Checks run in order: school first; then an empty level list triggers a reload instead of
        // a toast; then a missing selection.
        if (mSchool == null || mSchool?.isEmpty() == true) {
            Toaster.showToast("请选择学校")
        } else if (mViewModel.educationLevelAdapter.dataCount() <= 0) {
            mViewModel.initEduLevel()
        } else if (mViewModel.educationLevelAdapter.getSelectedItem() == null) {
            Toaster.showToast("请选择学历")
        }
    }

    override val content: String get() {
        return "完善基本信息，让牛客更懂你"
    }

    override val pageInfo: RegisterPageStep get() {
        return RegisterPageStep.USER_EDUCATION
    }

    override val title: String get() {
        return "个性化推荐 ${pageInfo.step}/${pageInfo.stepTotal}"
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.eduLevelLoadFailLiveData.observe(viewLifecycleOwner) {
            reminderEduLevelLoadFail()
        }
        mViewModel.eduLevelChangedLiveData.observe(viewLifecycleOwner) {
            updateEnableNext()
        }
    }

    override fun isEventBusEnable(): Boolean {
        return isEventBusEnable
    }

    override fun nextPage(extra: Bundle?) {
        // The base navigation runs before the school info is submitted.
        super.nextPage(extra)
        mViewModel.updateSchoolInfo()
    }

    @Subscribe
    fun onEvent(event: AddCustomizeSchoolEvent) {
        schoolFragment?.dismissAllowingStateLoss()
        // Auditing must be set before setMSchool, which reads it to pick the label format.
        mViewModel.schoolAuditing = true
        setMSchool(event.name)
    }

    override fun setEventBusEnable(isEventBusEnable: Boolean) {
        this.isEventBusEnable = isEventBusEnable

    }

    override fun setListener() {
        super.setListener()
        mUserEducationV2View?.mBinding?.tvSearchSchool?.setOnClickListener {
            val schoolFragment = SchoolDialogFragment.newInstance("")
            schoolFragment.setComplete { info, operation ->
                mViewModel.schoolAuditing = operation == 3 || operation == 5
                setMSchool(info)
            }
            // Kept so onEvent can dismiss the dialog when a custom school arrives.
            this@UserEducationV2Fragment.schoolFragment = schoolFragment
            schoolFragment.show(childFragmentManager, "school")
        }
    }
}
