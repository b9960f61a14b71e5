/*
 * Drives the nickname-and-avatar step of the registration flow. It builds a nickname view into the
 * base layout's scroll container and wires up its input limits, random and recommended nicknames,
 * and avatar choice from a default list or a camera upload. A text watcher keeps `currentName` and
 * `isEnableNext` in step, and the finish and skip buttons read both to save through the view
 * model, record the finish step and close the activity. An EventBus `NicknameCheckEvent` from the
 * host activity either hides the keyboard when a touch lands outside the input or, when it carries
 * no motion event, checks the current name. Observers push the view model's random name, check
 * errors and recommendations back into the view.
 */
package com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.usernicknameheader

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotEmpty
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.InputFilterUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.LayoutUserRegisterProcessBgBinding
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.BaseRegisterProcessFragment
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.UserRegisterProcessV2Activity
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.info.GroupInfo
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.info.RegisterPageStep
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.subview.UserNickNameV2View
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.usernicknameheader.bottomsheet.HeaderBottomSheet
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.util.RegisterProcessUtil
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nowcoderuilibrary.input.classes.widget.NCInputLayout
import com.elvovel.app.picture.SelectPictureType
import com.elvovel.app.router.nowpick.service.NPRoleManageService
import unnamed.PicturePicker
import unnamed.DialogUtil
import unnamed.ImageLoader2
import unnamed.ImageUploadTask
import com.alibaba.android.arouter.launcher.ARouter
import org.greenrobot.eventbus.Subscribe
import unnamed.UserInfoManager2
import unnamed.ViewUtils

class UserNicknameHeaderV2Fragment : BaseRegisterProcessFragment<LayoutUserRegisterProcessBgBinding, UserNicknameHeaderV2ViewModel>() {

    /**
     * Starts false and is changed only by `setEnableNext`; the finish button and the skip button's
     * save both check it, but the button itself stays clickable and only its alpha changes.
     */
    private var isEnableNext = false
    private var mUserNickNameV2View:UserNickNameV2View?=null
    /**
     * Mirrors the text field through `afterTextChanged`, so it stays empty until the field's text
     * first changes, whether by typing or by programmatic text.
     */
    private var currentName = ""
    /**
     * Reported to the base class through `isEventBusEnable()` and changed only through
     * `setEventBusEnable`.
     */
    private var isEventBusEnable = true

    /**
     * Compares the raw screen coordinates of the touch with the view's on-screen rectangle, built
     * from `getLocationOnScreen` plus its measured size, with edges inclusive. For example, a
     * 300x50 view at (100,200) contains a touch at rawX 400, rawY 250. A null view gives false.
     */
    private fun isTouchPointInView(view: View?, ev: MotionEvent): Boolean {
        if (view != null) {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val right = left + view.measuredWidth
            val bottom = top + view.measuredHeight
            val y = ev.rawY.toInt()
            val x = ev.rawX.toInt()
            if (y >= top && y <= bottom && x >= left && x <= right) {
                return true
            }
        }
        return false
    }

    private fun reportToBClick() {
        Gio.instance.track("registerClick", hashMapOf("action_var" to "app注册流程-我是招聘方", "channel_var" to "app_new"))
    }

    override fun buildView() {
        super.buildView()
        val context = requireContext()
        // The nickname view is created and added to the container before any of the binding
        // lookups below, which all go through null-safe calls on it.
        mUserNickNameV2View = UserNickNameV2View(context).also {  nickNameViewV2: UserNickNameV2View ->
            mBinding.maxHeightScrollViewContainer.addView(nickNameViewV2)
        }

        mBinding.root.background = ValuesUtils.getDrawableById(R.color.white)
        // The top margin of 20dp is set on the layout params the container assigned during
        // `addView`; the cast yields null unless those params are `MarginLayoutParams`.
        mUserNickNameV2View?.let { view ->
            val lp = view.layoutParams as? ViewGroup.MarginLayoutParams
            lp?.also { params: ViewGroup.MarginLayoutParams ->
                params.topMargin = DensityUtils.dp2px(20f,context)
            }
            view.layoutParams = lp
        }

        /* 底部 跳过按钮 */
        ViewUtils.visible(mBinding.tvRegisterBaseSkip)

        // Applies the starting state, so the button begins at alpha 0.37 because `isEnableNext`
        // starts false.
        setEnableNext(isEnableNext)
        mBinding.tvBaseNext.text = "进入APP"

        /* 随机昵称 */
        mUserNickNameV2View?.mBinding?.NCInputSetNickname?.customRightView = NCInputLayout.getDefaultTextButton(context, "随机", 16f) {
            mViewModel.setRandomNickname()
        }

        // 限制输入最大长度
        mUserNickNameV2View?.mBinding?.NCInputSetNickname?.editText?.filters = mutableListOf<InputFilter>().apply {
            // The text is capped at 25 characters with a warning, and the character filter is
            // applied as a second input filter.
            add(InputFilterUtils.WarningLengthFilter(25, "最多可输入25个字"))
            add(InputFilterUtils.CharFilter.nrCharFilter())
        }.toTypedArray()

        // 输入昵称
        mUserNickNameV2View?.mBinding?.NCInputSetNickname?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Any non-blank text enables the next button, while empty or whitespace-only text
            // disables it. Text set by the random-name observer or a recommended-name tap also
            // passes through here, which keeps `currentName` current.
            override fun afterTextChanged(s: Editable?) {
                currentName = s.toString()
                setEnableNext(s.isNullOrBlank().not())
            }
        })

        //随机推荐昵称
        mUserNickNameV2View?.mBinding?.rvRecommendNicknames?.adapter = mViewModel.recommendNicknameAdapter

        //头像
        if (mViewModel.headerUrl.isNotNullAndNotEmpty()) {
            mUserNickNameV2View?.mBinding?.ivHeader?.let { ivHeader ->
                ImageLoader2.defaultDisplayer.displayImageAsCircle(mViewModel.headerUrl, ivHeader)
            }
        }

        // `headerUrl` is replaced with the profile image of the current user and shown again;
        // `orEmpty` yields an empty string when there is no user or no image.
        val headImg = UserInfoManager2.userInfo?.headImg.orEmpty()
        mViewModel.headerUrl = headImg
        mUserNickNameV2View?.mBinding?.ivHeader?.let { ivHeader ->
            ImageLoader2.defaultDisplayer.displayImageAsCircle(mViewModel.headerUrl, ivHeader)
        }

        // The entry that switches role is shown only when this fragment is the start destination
        // of the navigation graph.
        mBinding.llGotoNowpick.isVisible = findNavController().currentDestination?.id == findNavController().graph.startDestinationId
        mUserNickNameV2View?.mBinding?.NCInputSetNickname?.hint = "设置一个响亮的昵称吧"
        Gio.instance.track("informationPageClick", hashMapOf("pageName_var" to "头像昵称"))
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // Every observer here uses the fragment as its lifecycle owner, so updates stop when the
        // fragment is no longer active.
        mViewModel.randomNameLiveData.observe(this) {
            mUserNickNameV2View?.mBinding?.NCInputSetNickname?.text = it
        }

        // A failed name check shows the error and disables the next button; the next text change
        // enables it again if the text is non-blank.
        mViewModel.nicknameCheckErrorLiveData.observe(this) {
            ToastUtils.showToast(it.toString())
            setEnableNext(false)
        }

        /* 随机推荐昵称 */
        mViewModel.recommendNicknameList.observe(this) {
            // The label is shown and the adapter filled only for a non-empty list, so an empty
            // result leaves the view as it was.
            if (it.isNotNullAndNotEmpty()) {
                mUserNickNameV2View?.mBinding?.tvRecommendNickname?.isVisible = true
                mViewModel.recommendNicknameAdapter.setDataList(it)
            }
        }
    }

    override fun isEventBusEnable(): Boolean = isEventBusEnable

    override val title: String get() {
        // Builds the title from the step fields, so step 2 of 3 gives a title ending in "2/3".
        return "在社区的个人形象 ${pageInfo.step}/${pageInfo.stepTotal}"
    }

    override val content: String get() {
        return "关注感兴趣的企业，招聘动态实时掌握"
    }

    override val pageInfo: RegisterPageStep get() = RegisterPageStep.USER_NICKNAME_HEADER

    @Subscribe
    fun onEvent(event: UserRegisterProcessV2Activity.NicknameCheckEvent) {
        // Only a resumed fragment reacts, so other subscribed fragments that are not in front
        // ignore the event.
        if (this.isResumed) {
            val ev = event.ev
            // A non-null motion event means a screen touch; a null one means the activity is
            // asking for the name to be checked.
            if (ev != null) {
                if (!isTouchPointInView(mUserNickNameV2View?.mBinding?.NCInputSetNickname, ev)) {
                    mUserNickNameV2View?.mBinding?.NCInputSetNickname?.windowToken?.let { windowToken ->
                        (ac as? UserRegisterProcessV2Activity)?.hideSoftKeyBoard(windowToken)
                    }
                }
            } else {
                mViewModel.checkNickName(currentName)
                mUserNickNameV2View?.mBinding?.NCInputSetNickname?.editText?.clearFocus()
            }
        }
    }

    override fun setEnableNext(isEnable: Boolean) {
        isEnableNext = isEnable
        val alpha = if (isEnable) 1f else 0.37f
        mBinding.tvBaseNext.alpha = alpha
    }

    override fun setEventBusEnable(eventBusEnable: Boolean) {
        isEventBusEnable = eventBusEnable
    }

    override fun setListener() {
        super.setListener()

        /* 完成 */
        mBinding.tvBaseNext.setOnClickListener {
            // Saves the name and avatar, tracks, stores the finish step and closes the activity,
            // but only when the current text is valid.
            if (isEnableNext) {
                mViewModel.updateNicknameAndHeader(currentName)
                mViewModel.gioTrack()
                RegisterProcessUtil.savePageInfo(GroupInfo(RegisterPageStep.USER_COMPLETION_FINISH))
                ac?.finish()
            }
        }

        /* 领取头像 */
        mUserNickNameV2View?.mBinding?.ivHeader?.setOnClickListener {
            // The bottom-sheet callback shows the chosen default avatar and stores its URL as the
            // new `headerUrl`.
            HeaderBottomSheet.showBottomSheet(requireActivity() as? AppCompatActivity, mViewModel.defaultHeaderList, null) {
                mUserNickNameV2View?.mBinding?.ivHeader?.let { ivHeader ->
                    ImageLoader2.defaultDisplayer.displayImageAsCircle(it.imgUrl, ivHeader)
                }
                mViewModel.headerUrl = it.imgUrl.toString()
            }
        }

        /* 传头像 */
        mUserNickNameV2View?.mBinding?.ivPhoto?.setOnClickListener {
            (requireActivity() as? AppCompatActivity)?.let { activity ->
                PicturePicker.selectPicture(activity, 1, SelectPictureType.CAMERA) {
                    // Only a non-empty selection starts the upload; the progress dialog opened
                    // here is closed in the upload callback whatever its result.
                    if (it.isNotEmpty()) {
                        DialogUtil.startProgressDialog(ac)
                        ImageUploadTask(it) { images ->
                            DialogUtil.closeProgressDialog()
                            // A null or empty upload result leaves the avatar and `headerUrl`
                            // unchanged; otherwise the URL of the first image is used.
                            if (!images.isNullOrEmpty()) {
                                mUserNickNameV2View?.mBinding?.ivHeader?.let { ivHeader ->
                                    ImageLoader2.defaultDisplayer.displayImageAsCircle(images[0].url, ivHeader)
                                }
                                mViewModel.headerUrl = images[0].url.toString()
                            }
                        }.execute(false)
                    }
                }
            }
        }

        mBinding.llGotoNowpick.setOnClickListener {
            // Toggles the role through the router-provided service, then sends the tracking event.
            ARouter.getInstance().navigation(NPRoleManageService::class.java).toggle(context, "app_new")
            reportToBClick()
        }

        mViewModel.recommendNicknameAdapter.setItemClickListener {
            // Setting the text fires the text watcher, so `currentName` and the button state
            // follow the tapped recommendation.
            mUserNickNameV2View?.mBinding?.NCInputSetNickname?.text = it
        }

        mBinding.tvRegisterBaseSkip.setOnClickListener {
            // Skip saves the name and avatar only when the name is valid, but it always stores the
            // finish step and closes the activity.
            if (isEnableNext) {
                mViewModel.updateNicknameAndHeader(currentName)
                mViewModel.gioTrack()
            }
            RegisterProcessUtil.savePageInfo(GroupInfo(RegisterPageStep.USER_COMPLETION_FINISH))
            ac?.finish()
        }
    }
}
