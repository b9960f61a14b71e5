/*
 * First completion page, where the user picks a graduation year and month from wheel bottom
 * sheets. Both choices are stored in the shared ViewModel through the mYearItem and mMonthItem
 * properties. Their setters also refresh the input text and the next button state. Pressing next
 * asks the ViewModel to judge the graduation data. Moving on to the university page happens only
 * when workTypeLiveData emits while this page is still the current destination.
 */
package com.elvovel.app.florida.modules.userInfo.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.view.NCBottomSheetV1
import com.elvovel.app.florida.databinding.FragmentUserGraduationTimeBinding
import com.elvovel.app.florida.modules.userInfo.customView.UserCompletionV2CommonView
import com.elvovel.app.florida.utils.CommonUtil
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import unnamed.BottomSheetItem

class UserGraduatedTimeFragment : UserCompletionBaseFragment<FragmentUserGraduationTimeBinding>() {
    override val pageView: UserCompletionV2CommonView
        get() = mBinding.bgView

    private val mGraduatedYearEdit: TextView
        get() = mBinding.llYearContainer.tvInput

    private val mGraduatedMonthEdit: TextView
        get() = mBinding.llMonthContainer.tvInput

    // 读取始终以 ViewModel 中的选择为准
    private var mYearItem: BottomSheetItem? = null
        get() = mViewModel.yearItem
        set(value) {
            mViewModel.yearItem = value
            if (value != null) {
                mGraduatedYearEdit.text = value.name
            }
            field = value
            // Re-evaluated after every assignment, so the next button follows the ViewModel's
            // current pair of choices.
            updateEnableNext()
        }

    private var mMonthItem: BottomSheetItem? = null
        get() = mViewModel.monthItem
        set(value) {
            // Requires a non-null month: null throws here before the ViewModel or the text is
            // touched.
            mViewModel.monthItem = value!!
            mGraduatedMonthEdit.text = value.name
            field = value
            updateEnableNext()
        }

    private val mWorkTimeList: ArrayList<BottomSheetItem> by lazy {
        NCFeatureUtils.getWorkTimeList()
    }

    override val pageIndex: Int
        get() = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserGraduationTimeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Used as the year wheel's preselection when nothing has been chosen yet.
     */
    private val graduatedYear: Int by lazy { //默认的毕业年份
        CommonUtil.getDefaultGraduatedYear()
    }

    private val mWordMonthList: ArrayList<BottomSheetItem> by lazy {
        NCFeatureUtils.getWorkMonthList()
    }

    private fun updateEnableNext() {
        // Next is enabled only when both year and month are set in the ViewModel.
        if (mYearItem != null && mMonthItem != null) {
            setEnableNext(true)
        } else {
            setEnableNext(false)
        }
    }

    override fun buildView() {
        super.buildView()
        setData(
            welcomeWord = "欢迎来到示例平台",
        )
        // Re-assigning the stored choices runs the setters, so on a rebuilt view the text fields
        // and next button show the selections kept in the ViewModel.
        mYearItem = mViewModel.yearItem
        mMonthItem = mViewModel.monthItem
        Gio.instance.track(
            "informationPageClick",
            mapOf(
                "pageName_var" to "毕业时间"
            )
        )
    }

    override fun cantNextToast() {
        // Year is checked before month, so only one hint is shown at a time.
        if (mYearItem == null) {
            ToastUtils.showToast("请填写毕业年份信息")
        } else if (mMonthItem == null) {
            ToastUtils.showToast("请填写毕业月份信息")
        }
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.workTypeLiveData.observe(this) {
            // Posted and guarded by the current destination, so an emission that arrives while
            // another page is shown does not fire this page's navigation action.
            view?.post {
                val currentDestinationId = findNavController().currentDestination?.id
                if (currentDestinationId == R.id.userGraduatedTimeFragment) {
                    findNavController().navigate(R.id.userGraduatedTimeFragment_to_userGraduatedUniversityFragment)
                    Gio.instance.track(
                        "informationSubmission",
                        mapOf(
                            "graduationMonth_var" to (mMonthItem?.name ?: "")
                        )
                    )
                }
            }
        }
    }

    override fun nextPage() {
        // Only asks the ViewModel to check the selection; navigation is left to the
        // workTypeLiveData observer.
        mViewModel.judgeGraduated()
    }

    override fun setListener() {
        super.setListener()
        // Captured once when listeners are set, so the year wheel preselects this value, or the
        // default graduation year, on every open; the month wheel reads mMonthItem afresh at each
        // click.
        val yearItem = mYearItem ?: BottomSheetItem(
            graduatedYear.toString(),
            graduatedYear,
        )

        mGraduatedYearEdit.setOnClickListener {
            NCBottomSheetV1.showSingleWheelBottomSheet(
                ac = ac,
                data = mWorkTimeList,
                title = "选择毕业时间",
                selected = yearItem,
                callback = {
                    if (isResumed) {
                        // Picks that arrive after the page has left the resumed state are dropped.
                        mYearItem = it
                    }
                }
            )
        }
        mGraduatedMonthEdit.setOnClickListener {
            NCBottomSheetV1.showSingleWheelBottomSheet(
                ac = ac,
                data = mWordMonthList,
                title = "选择毕业时间",
                selected = mMonthItem,
                callback = {
                    if (isResumed) {
                        mMonthItem = it
                    }
                }
            )
        }
    }
}
