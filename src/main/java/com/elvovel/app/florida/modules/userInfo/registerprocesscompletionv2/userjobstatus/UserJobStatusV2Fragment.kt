/*
 * Shows the city-and-job-status step of the registration flow by adding a UserJobStatusV2View to
 * the base layout's scroll container and binding its list to the view model's job-status adapter.
 * The chosen city lives in the view model's city LiveData, which is the single source for both the
 * city label and whether Next is enabled. Tapping the city row opens a Flutter city picker in a
 * bottom sheet, and the picked city comes back as a CityChangeEvent on the main thread, which
 * writes city and so triggers the observer. On Next, the fragment sets the AB config, lets the
 * base class move on, then uploads the job details and records tracking.
 */
package com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.userjobstatus

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.LayoutUserRegisterProcessBgBinding
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.BaseRegisterProcessFragment
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.UserRegisterProcessV2ViewModel
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.info.RegisterPageStep
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.subview.UserJobStatusV2View
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.util.RegisterProcessUtil
import com.elvovel.app.florida.utils.CommonUtil
import com.elvovel.app.florida.common.view.NCFlutterBottomSheet
import com.elvovel.app.flutterbusiness.fm.CitySelectFragment
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CityChangeEvent
import unnamed.visible

class UserJobStatusV2Fragment : BaseRegisterProcessFragment<
        LayoutUserRegisterProcessBgBinding,
        UserJobStatusV2ViewModel>() {
    /**
     * Created in buildView; the listener and observer use safe calls, so they do nothing while it
     * is still null.
     */
    private var mUserJobStatusV2View: UserJobStatusV2View? = null
    /**
     * Backs the setEventBusEnable and isEventBusEnable overrides and starts as true.
     */
    private var isEventBusEnable = true
    /**
     * Scoped to the activity, so every fragment that asks the same activity gets this one
     * instance; it is lazy because requireActivity throws before the fragment is attached.
     */
    private val mAcViewModel: UserRegisterProcessV2ViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
        )[UserRegisterProcessV2ViewModel::class.java]
    }


    private fun updateEnableNext() {
        // Null and empty both disable Next: a city of "" gives false, and "Beijing" gives true.
        setEnableNext(mViewModel.city.value != null && mViewModel.city.value?.isNotEmpty() == true)
    }

    override fun buildView() {
        super.buildView()
        mUserJobStatusV2View = UserJobStatusV2View(requireContext())
        mUserJobStatusV2View?.let { mBinding.maxHeightScrollViewContainer.addView(it) }
        mUserJobStatusV2View?.mBinding?.rvJobStatus?.adapter = mViewModel.jobStatusAdapter
        //显示礼包图片
        mBinding.ivGiftsPacks.visible()
        if (ac != null) {
            mUserJobStatusV2View?.mBinding?.rvJobStatus?.addItemDecoration(
                NCDividerDecoration.Builder(requireActivity())
                    .color(ValuesUtils.getColor(R.color.transparent)) // 颜色
                    .height(16f)
                    .orientation(RecyclerView.HORIZONTAL)
                    .build() // 初始化间隔视图
            )
        }
        // Flexbox wraps the job-status items onto further rows instead of one scrolling line.
        mUserJobStatusV2View?.mBinding?.rvJobStatus?.layoutManager = FlexboxLayoutManager(ac)
        mUserJobStatusV2View?.mBinding?.tvSelectedCity?.text = mViewModel.city.value
        // Sets the first enabled state from the city already held, before any change arrives.
        updateEnableNext()
        Gio.track("informationPageClick", hashMapOf("pageName_var" to "城市状态"))
    }

    override fun canNextToast() {
        Toaster.showToast("意向城市不能为空")
    }

    override val content: String get() {
        return "完善资料，推荐更精准的面经、真题、岗位"
    }

    override fun nextPage(bundle: Bundle?) {
        // The experience-related config is true only if the activity-level flag and this step's
        // own check are both true, and it is set before super.nextPage runs.
        RegisterProcessUtil.updateAbConfigByJobStatus(mAcViewModel.showJobExperience && mViewModel.judgeShowExperience())
        super.nextPage(bundle)
        mViewModel.updateJobDetail()
        mViewModel.gioTrackCityAndJobStatus()
    }

    override val pageInfo: RegisterPageStep get() {
        return RegisterPageStep.USER_JOB_STATUS
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // Bound to this fragment's lifecycle, so updates stop reaching the view once it is
        // destroyed.
        mViewModel.city.observe(this) {
            mUserJobStatusV2View?.mBinding?.tvSelectedCity?.text = it
            updateEnableNext()
        }
    }

    override fun setListener() {
        super.setListener()
        mUserJobStatusV2View?.mBinding?.llSearchCity?.setOnClickListener {
            // Ignores rapid repeat taps so two pickers are not stacked.
            if (CommonUtil.isFastDoubleClick()) return@setOnClickListener
            val params: HashMap<String, Any> = HashMap()
            // A null city is sent as the text "null", because toString on a null value returns
            // that string.
            params["currentCity"] = mViewModel.city.value.toString()
            params["displaySyncSwitchForce"] = 1
            NCFlutterBottomSheet.getInstance(
                CitySelectFragment::class.java, "city/search", params
            ).apply {
                show(childFragmentManager, "citySelect")
            }
            CitySelectFragment.from = UserJobStatusV2Fragment::class.java.simpleName
        }
    }

    override fun setEventBusEnable(isEventBusEnable: Boolean) {
        this.isEventBusEnable = isEventBusEnable
    }

    override fun isEventBusEnable(): Boolean {
        return isEventBusEnable
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CityChangeEvent) {
        // MAIN thread mode lets this set the LiveData value directly rather than posting it.
        mViewModel.city.value = event.city
    }

    override val title: String get() {
        // With step 2 and stepTotal 5 the title ends in "2/5".
        return "精准获取招聘信息 ${pageInfo.step}/${pageInfo.stepTotal}"
    }
}
