/*
 * Collects the user's education level, school and major for one page of a profile-completion flow,
 * stores each choice on the shared view model, and enables "next" only once all three are set.
 * Each value reaches the model through its own setter, which also refreshes the label and the next
 * state; those setters are fed by the bottom-sheet wheel, the school dialog callback and the two
 * EventBus handlers. nextPage sends the values to updateProfileV2, and the LiveData observer moves
 * on to the job-status page once an update for this page type succeeds.
 */
package com.elvovel.app.florida.modules.userInfo.view

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.view.NCBottomSheetV1
import com.elvovel.app.florida.databinding.FragmentUserGraduationUniversityBinding
import com.elvovel.app.florida.event.profile.AddCustomizeSchoolEvent
import com.elvovel.app.florida.fragments.profile.SchoolDialogFragment
import com.elvovel.app.florida.modules.userInfo.customView.UserCompletionV2CommonView
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.nc_core.trace.Gio
import unnamed.BottomSheetItem
import unnamed.MajorBean
import unnamed.MajorEvent
import unnamed.NCRouter
import org.greenrobot.eventbus.Subscribe

class UserGraduatedUniversityFragment : UserCompletionBaseFragment<FragmentUserGraduationUniversityBinding>() {

    private val mType = UserPageType.USER_GRADUATED_UNIVERSITY

    private val mEducationEdit
        get() = mBinding.llEducationContainer.tvInput

    private val mEducationItem: BottomSheetItem?
        get() = mViewModel.educationItem

    private val mMajorBean
        get() = mViewModel.mMajorBean

    private val mMajorEdit
        get() = mBinding.llMajorContainer.tvInput

    private val mSchool: String?
        get() = mViewModel.school

    private var schoolFragment: SchoolDialogFragment? = null

    private val mSchoolEdit
        get() = mBinding.llSchoolContainer.tvInput

    /**
     * Each item uses the same string as name and value, so nextPage's edu (the name) is also the
     * stored value.
     */
    private val mEducationList: ArrayList<BottomSheetItem> by lazy {
        arrayListOf(
            BottomSheetItem("博士后", "博士后"),
            BottomSheetItem("博士", "博士"),
            BottomSheetItem("硕士", "硕士"),
            BottomSheetItem("本科", "本科"),
            BottomSheetItem("专科", "专科"),
            BottomSheetItem("其他", "其他"),
        )
    }

    /**
     * A null item leaves the label unchanged but still recomputes the next button, so buildView
     * can pass an unset model value safely.
     */
    private fun setMEducationItem(educationItem: BottomSheetItem?) {
        mViewModel.educationItem = educationItem
        educationItem?.run {
            mEducationEdit.text = this.name
        }
        updateEnableNext()
    }

    private fun setMMajorBean(majorBean: MajorBean?) {
        mViewModel.mMajorBean = majorBean
        majorBean?.run {
            mMajorEdit.text = name
        }
        updateEnableNext()
    }

    /**
     * Reads mViewModel.schoolAuditing, so every caller must set that flag before calling;
     * otherwise the review suffix would reflect the previous school.
     */
    private fun setMSchool(school: String?) {
        mViewModel.school = school
        if (school != null) {
            if (mViewModel.schoolAuditing) {
                val content = "<font color='#333333'>" +
                        "${school}（</font><font color='#FF5A47'>审核中</font><font color='#333333'>）</font>"
                mSchoolEdit.text = Html.fromHtml(content)
            } else {
                mSchoolEdit.text = school
            }
        }
        updateEnableNext()
    }

    /**
     * All three must be non-null: with education and school chosen but no major, next stays
     * disabled.
     */
    private fun updateEnableNext() {
        if (mEducationItem == null || mSchool == null || mMajorBean == null) {
            setEnableNext(false)
        } else {
            setEnableNext(true)
        }
    }

    /**
     * Replays the model's current values through the setters so a re-created view shows earlier
     * choices and the correct next state.
     */
    override fun buildView() {
        super.buildView()
        setMEducationItem(mViewModel.educationItem)
        setMSchool(mViewModel.school)
        setMMajorBean(mViewModel.mMajorBean)

        Gio.track(
            "informationPageClick", mapOf(
                "pageName_var" to "学历背景"
            )
        )
    }

    /**
     * The checks follow the same order as the form, so only the first missing field is reported;
     * when all are set nothing is shown.
     */
    override fun cantNextToast() {
        when {
            mEducationItem == null -> {
                ToastUtils.showToast("请填写学历信息")
            }

            mSchool == null -> {
                ToastUtils.showToast("请填写学校信息")
            }

            mMajorBean == null -> {
                ToastUtils.showToast("请填写专业信息")
            }
        }
    }

    override val pageView: UserCompletionV2CommonView get() = mBinding.bgView

    /**
     * Posting to the view delays the navigation until the view is ready; the destination check
     * stops a second emission, after navigation, from navigating again, and the type check ignores
     * updates made for other pages.
     */
    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.updateProfileSuccessLiveData.observe(this, { type ->
            view?.post {
                if (findNavController().currentDestination?.id == R.id.userGraduatedUniversityFragment
                    && type == mType
                ) {
                    findNavController().navigate(R.id.action_userGraduatedUniversityFragment_to_userJobStatusFragment)
                    Gio.track("informationSubmission", mapOf("profession_var" to (mMajorBean?.name
                        ?: "")))
                }
            }
        })
    }

    /**
     * Only the request is made here; moving on happens in the observer when the update succeeds.
     */
    override fun nextPage() {
        mViewModel.updateProfileV2(
            type = mType,
            school = mSchool,
            edu = mEducationItem?.name,
            major = mMajorBean?.name,
            index = mMajorBean?.id
        )
    }

    /**
     * Registering in onCreate and unregistering in onDestroy keeps the subscriber alive for the
     * fragment's whole lifetime, not just while its view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerEventBus()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserGraduationUniversityBinding.inflate(
            inflater, container, false
        )
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus()
    }

    @Subscribe
    fun onEvent(event: MajorEvent) {
        setMMajorBean(event.major)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setData("欢迎来到示例网")
    }

    override fun setListener() {
        super.setListener()

        mSchoolEdit.setOnClickListener {
            // The dialog reference is kept so the custom-school event can dismiss it later.
            schoolFragment = SchoolDialogFragment.newInstance("").apply {
                setComplete { name, type ->
                    // types 3 and 5 mean the school is still under review
                    mViewModel.schoolAuditing = type in listOf(3, 5)
                    setMSchool(name)
                }
            }
            schoolFragment?.show(childFragmentManager, "school")
        }

        mEducationEdit.setOnClickListener {
            // With nothing chosen, the wheel opens on a new item with the same name and value as
            // the fourth list entry.
            val item = mEducationItem ?: BottomSheetItem("本科", "本科")
            NCBottomSheetV1.showSingleWheelBottomSheet(
                requireActivity(),
                mEducationList,
                "学历",
                item
            ) {
                setMEducationItem(it)
            }
        }

        // The route call's result is not used; the major label only changes through setMMajorBean,
        // which the MajorEvent handler calls.
        mMajorEdit.setOnClickListener {
            NCRouter.instance
                .open("major/search", hashMapOf(), context)
        }
    }

    @Subscribe
    fun onEvent(event: AddCustomizeSchoolEvent) {
        // A school added by hand is always shown as under review; dismissAllowingStateLoss avoids
        // an exception if the event arrives after state was saved.
        schoolFragment?.dismissAllowingStateLoss()
        mViewModel.schoolAuditing = true
        setMSchool(event.name)
    }

    /**
     * Position of this page in the completion flow; the job-status page that follows reports 4.
     */
    override val pageIndex: Int get() = 2
}
