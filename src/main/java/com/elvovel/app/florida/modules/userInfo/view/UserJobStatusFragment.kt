/*
 * Collects the user's job-search status and target city for a later page of the profile-completion
 * flow, keeping both on the shared view model. The status comes from a list bottom sheet and the
 * city from a Flutter city picker whose choice returns through a CityChangeEvent. Every change
 * refreshes the label and the next state. nextPage submits both values, and the LiveData observer
 * moves on to the wanted-job page once an update for this page type succeeds.
 */
package com.elvovel.app.florida.modules.userInfo.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.view.NCBottomSheetV2
import com.elvovel.app.florida.databinding.FragmentUserJobStatusBinding
import com.elvovel.app.florida.modules.userInfo.customView.UserCompletionV2CommonView
import com.elvovel.app.florida.utils.CommonUtil
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.florida.common.view.NCFlutterBottomSheet
import com.elvovel.app.flutterbusiness.fm.CitySelectFragment
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import org.greenrobot.eventbus.ThreadMode
import unnamed.BottomSheetItem
import unnamed.CityChangeEvent
import org.greenrobot.eventbus.Subscribe

class UserJobStatusFragment : UserCompletionBaseFragment<FragmentUserJobStatusBinding>() {

    private val mType = UserPageType.USER_JOB_STATUS

    /**
     * Built once, on first use, from NCFeatureUtils.
     */
    private val mJobStatusList: ArrayList<BottomSheetItem> by lazy {
        NCFeatureUtils.getStatusList()
    }

    /**
     * Reads always go to mViewModel.jobStatusItem, so the view model holds the status the checks
     * see.
     */
    private var mStatusItem: BottomSheetItem? = null
        get() = mViewModel.jobStatusItem

    private val mCity: String
        get() = mViewModel.city

    private val mStatusEdit
        get() = mBinding.llStatusContainer.tvInput

    private val mCityEdit
        get() = mBinding.llCityContainer.tvInput

    /**
     * Unlike the education setter, a null item clears the label.
     */
    private fun setMStatusItem(statusItem: BottomSheetItem?) {
        mViewModel.jobStatusItem = statusItem
        mStatusItem = statusItem
        mStatusEdit.text = statusItem?.name
        updateEnableNext()
    }

    /**
     * An empty city string counts as missing, so next stays disabled until the picker returns a
     * name.
     */
    private fun updateEnableNext() {
        setEnableNext(mStatusItem != null && mCity.isNotEmpty())
    }

    private fun setMCity(city: String) {
        mViewModel.city = city
        mCityEdit.text = city
        updateEnableNext()
    }

    /**
     * Replays stored values so a re-created view keeps earlier choices, then sets the page's
     * heading text.
     */
    override fun buildView() {
        super.buildView()
        setMStatusItem(mViewModel.jobStatusItem)
        setMCity(mViewModel.city)
        setData("完善求职偏好", "为你推荐合适职位")

        Gio.track(
            "informationPageClick", mapOf(
                "pageName_var" to "求职意向"
            )
        )
    }

    override fun cantNextToast() {
        when {
            mStatusItem == null -> {
                ToastUtils.showToast("求职状态不能为空")
            }
            // Reached only when a status is set, so at most one message is shown.
            mCity.isEmpty() -> {
                ToastUtils.showToast("意向城市不能为空")
            }
        }
    }

    override val pageView: UserCompletionV2CommonView get() = mBinding.bgView

    /**
     * The same destination and type checks as the education page prevent double navigation;
     * success also sends two tracking events.
     */
    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.updateProfileSuccessLiveData.observe(this, { type ->
            view?.post {
                if (findNavController().currentDestination?.id == R.id.userJobStatusFragment
                    && type == mType
                ) {
                    findNavController().navigate(R.id.action_userJobStatusFragment_to_userWantJobFragment)
                    Gio.track("informationSubmission", mapOf("positionPeriod_var" to (mStatusItem?.name ?: "")))
                    Gio.track("completeCareCity", mapOf("pageSource_var" to "app完善信息页"))
                }
            }
        })
    }

    /**
     * The status value is sent as an Int; if the item's value is not an Int, jobStatus is null.
     */
    override fun nextPage() {
        mViewModel.updateProfileV2(
            type = mType, city = mCity,
            jobStatus = mStatusItem?.value as? Int
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerEventBus()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserJobStatusBinding.inflate(
            inflater, container, false
        )
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus()
    }

    /**
     * MAIN thread mode is needed because setMCity writes to a TextView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CityChangeEvent) {
        setMCity(event.city)
    }

    override fun setListener() {
        super.setListener()

        mStatusEdit.setOnClickListener {
            NCBottomSheetV2.showListBottomSheet(
                requireActivity(),
                mJobStatusList,
                mStatusItem
            ) {
                setMStatusItem(it)
            }
        }

        mCityEdit.setOnClickListener {
            // Guards against a fast second tap opening two picker sheets.
            if (CommonUtil.isFastDoubleClick()) return@setOnClickListener
            // currentCity passes the present value so the picker can start from it.
            NCFlutterBottomSheet.getInstance(
                CitySelectFragment::class.java, "city/search",
                hashMapOf(
                    "currentCity" to mCity,
                    "showAllCity" to "false",
                    "displaySyncSwitchForce" to 1
                )
            ).apply {
                show(this@UserJobStatusFragment.childFragmentManager, "citySelect")
            }
            // Set after show, on a shared static field, so the picker can tell which screen opened
            // it.
            CitySelectFragment.from = UserJobStatusFragment::class.java.simpleName
        }
    }

    /**
     * Position of this page in the completion flow.
     */
    override val pageIndex: Int get() = 4
}
