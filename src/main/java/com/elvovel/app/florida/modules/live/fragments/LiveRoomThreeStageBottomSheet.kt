/*
 * Shows a live-room bottom sheet that hosts one child fragment chosen by the "type" argument, and
 * may add a floating button to the dialog window. getInstance packs the peek height, max height,
 * type and live state into arguments. onCreateView inflates the binding and calls buildView to
 * commit the child fragment and attach the button. onStart then swaps in
 * ViewPagerBottomSheetBehavior once, sizes the root to the max height, fades the button while the
 * sheet slides and dismisses when hidden. The EventBus subscription runs from onCreate to
 * onDestroy: a lottery join event closes the sheet, and a re-find event re-targets the behavior's
 * nested scrolling child.
 */
package com.elvovel.app.florida.modules.live.fragments

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.view.NCTextView
import com.elvovel.app.florida.common.view.bottomSheet.ViewPagerBottomSheetBehavior
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ScreenUtils
import com.elvovel.app.florida.commonlib.utils.SystemUtils
import com.elvovel.app.florida.databinding.LayoutLiveBottomsheetBinding
import com.elvovel.app.florida.modules.live.LivePrizeActivity
import com.elvovel.app.florida.modules.live.bean.LiveTerminalInfoBean
import com.elvovel.app.florida.utils.CommonUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveRoomThreeStageBottomSheet : BottomSheetDialogFragment() {

    private var _binding: LayoutLiveBottomsheetBinding? = null
    /**
     * Stays null until onStart installs the behavior, so the null check there installs it only
     * once per instance, and re-find events that arrive earlier are ignored.
     */
    private var mBottomSheetBehavior: ViewPagerBottomSheetBehavior<View>? = null

    private lateinit var mFragment: Fragment

    /**
     * The floating button lives in the dialog's decor view, not in the binding's hierarchy, so it
     * is kept here for onSlide to fade.
     */
    private var viewToDecor: View? = null
    private fun buildView() {
        // If no type was passed, the sheet opens the info center.
        val type = arguments?.getString("type") ?: LIVE_BOTTOMSHEET_TYPE_INFOCENTER
        mFragment = when(type) {
            LIVE_BOTTOMSHEET_TYPE_LUCKYDRAW -> {
                LiveRoomLotteryFragment()
            }
            LIVE_BOTTOMSHEET_TYPE_QUESTION -> {
                LiveRoomQuestionFragment()
            }
            LIVE_BOTTOMSHEET_TYPE_INFO -> {
                LiveRoomIntroduceFragment()
            }
            // The four info-center types share one fragment class and differ only in the integer
            // given to getInstance.
            LIVE_BOTTOMSHEET_TYPE_DISCUSS -> {
                LiveRoomInfoCenterFragment.getInstance(2)
            }
            LIVE_BOTTOMSHEET_TYPE_JOB -> {
                LiveRoomInfoCenterFragment.getInstance(3)
            }
            LIVE_BOTTOMSHEET_TYPE_PROCESS -> {
                LiveRoomInfoCenterFragment.getInstance(1)
            }
            LIVE_BOTTOMSHEET_TYPE_INFOCENTER -> {
                LiveRoomInfoCenterFragment.getInstance(0)
            }
            else -> {
                LiveRoomQuestionFragment()
            }
        }
        // commitAllowingStateLoss lets the transaction go through even if the host state has
        // already been saved.
        childFragmentManager.beginTransaction().apply {
            replace(R.id.fcv_liveroom, mFragment)
            commitAllowingStateLoss()
        }
        // A missing liveState is read as 0 before it is compared with the LIVE status value.
        val liveState = arguments?.getInt("liveState") ?: 0
        if (arguments?.getString("type") == LIVE_BOTTOMSHEET_TYPE_QUESTION && liveState <= LiveTerminalInfoBean.LiveStatusEnum.LIVE.value) {
            // If the dialog or its decor view is not available as a ViewGroup, the method returns
            // with the child fragment committed but no button added.
            val decorView = ((dialog?.window?.decorView) as? ViewGroup) ?: return
            val askViewInflate = LayoutInflater.from(context).inflate(R.layout.layout_liveroom_question_ask, decorView, false)
            val askViewLayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(48f, context)).apply {
                // The bottom margin is 24dp plus the navigation bar height, which keeps the 48dp
                // button above the system navigation bar.
                val bottomMargin = DensityUtils.dp2px(24f, context) + (if (context != null) SystemUtils.getNavigationBarHeight(requireContext()) else 0)
                setMargins(0, 0, 0, bottomMargin)
                gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            }
            askViewInflate.layoutParams = askViewLayoutParams
            // The cast succeeds in this branch because the question type always produced a
            // LiveRoomQuestionFragment above.
            askViewInflate.setOnClickListener {
                (mFragment as? LiveRoomQuestionFragment)?.showAskDialog()
            }
            viewToDecor = askViewInflate
            decorView.addView(askViewInflate)
        } else if (arguments?.get("type") == LIVE_BOTTOMSHEET_TYPE_LUCKYDRAW) {
            val decorView = ((dialog?.window?.decorView) as? ViewGroup) ?: return
            // The lottery history entrance is built in code as a 30dp-high text pill at the bottom
            // end, 100dp up, and it opens LivePrizeActivity.
            val askViewInflate = NCTextView(requireContext()).apply {
                val realContext = context

                val askViewLayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(realContext, 30f)).apply {
                    gravity = Gravity.END or Gravity.BOTTOM
                    setMargins(0, 0, 0, DensityUtils.dp2px(realContext, 100f))
                }

                layoutParams = askViewLayoutParams
                setPadding(DensityUtils.dp2px(realContext, 16f), 0, DensityUtils.dp2px(realContext, 16f), 0)
                gravity = Gravity.CENTER
                background = ContextCompat.getDrawable(realContext, R.drawable.bg_liveroom_lottery_history_entrance)
                setTextColor(ContextCompat.getColor(realContext, com.elvovel.app.picture.R.color.common_white_text))
                textSize = 14f
                text = getString(R.string.liveroom_lottery_history_entrance)
            }

            askViewInflate.setOnClickListener {
                startActivity(Intent(askViewInflate.context, LivePrizeActivity::class.java))
            }
            viewToDecor = askViewInflate
            decorView.addView(askViewInflate)
        }
    }

    /**
     * Throws if used outside the window from onCreateView to onDestroyView, because _binding is
     * null there.
     */
    private val mBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        //注册event
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        super.onCreate(savedInstanceState)
    }

    companion object {
        const val LIVE_BOTTOMSHEET_TYPE_DISCUSS = "discuss"
        const val LIVE_BOTTOMSHEET_TYPE_INFOCENTER = "info"
        const val LIVE_BOTTOMSHEET_TYPE_JOB = "job"
        const val LIVE_BOTTOMSHEET_TYPE_PROCESS = "process"
        const val LIVE_BOTTOMSHEET_TYPE_QUESTION = "2"
        const val LIVE_BOTTOMSHEET_TYPE_INFO = "1"
        const val LIVE_BOTTOMSHEET_TYPE_LUCKYDRAW = "3"
        fun getInstance(peekHeight: Int, maxHeight: Int, type: String, liveState: Int): LiveRoomThreeStageBottomSheet? {
            // Returns null when a rapid repeat click is detected, so callers must handle a missing
            // sheet.
            if (CommonUtil.isFastDoubleClick()) return null
            val fragment = LiveRoomThreeStageBottomSheet()
            val arg = Bundle()
            // A zero peek height becomes 400dp and a zero max height becomes the screen height.
            val realPeekHeight = if (peekHeight == 0) DensityUtils.dp2px(400f, AppKit.context) else peekHeight
            val realMaxHeight = if (maxHeight == 0) ScreenUtils.getScreenHeight(AppKit.context) else maxHeight
            arg.putInt("peekHeight", realPeekHeight) //最小高度，默认为400dp
            arg.putInt("maxHeight", realMaxHeight) //最大高度，默认为屏幕高度
            arg.putString("type", type)
            arg.putInt("liveState", liveState)
            fragment.arguments = arg
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = LayoutLiveBottomsheetBinding.inflate(inflater, container, false)
        buildView()
        return mBinding.root
    }

    /**
     * Carries the view that the sheet behavior should treat as its nested scrolling child.
     */
    class LiveRoomBottomSheetReFindScrollChildEvent(val view: View)

    override fun onDestroy() {
        //反注册event
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding destroyed views.
        _binding = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LiveRoomLotteryJoinDialogFragment.LotteryJoinEvent) {
        dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        if (mBottomSheetBehavior == null) {
            // Finds the sheet container that the bottom sheet dialog wraps in its
            // CoordinatorLayout.
            val dialog: View? = dialog?.findViewById(com.mobile.auth.R.id.design_bottom_sheet)
            // 配置根布局高度为最大允许高度
            mBinding.llLiveBottomsheetRoot.layoutParams.height =
                arguments?.getInt("maxHeight") ?: ScreenUtils.getScreenHeight(AppKit.context)
            if (dialog != null) {
                // 用dialogLayoutParams.behavior改变BottomSheetBehavior
                val dialogLayoutParams = dialog.layoutParams as CoordinatorLayout.LayoutParams
                // The new behavior is set on the layout params first so that
                // ViewPagerBottomSheetBehavior.from finds it on the container.
                dialogLayoutParams.behavior = ViewPagerBottomSheetBehavior<View>(requireContext(), null)
                ViewPagerBottomSheetBehavior.from(dialog).apply {
                    mBottomSheetBehavior = this
                    isHideable = true
                    // Bundle.getInt returns 0 for a missing key, so the 400dp fallback applies
                    // only when the arguments bundle itself is null.
                    peekHeight = arguments?.getInt("peekHeight") ?: DensityUtils.dp2px(400f, activity)
                    addBottomSheetCallback(object : ViewPagerBottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                                // Once the sheet is fully expanded, the root layout is searched
                                // again for the scrolling child.
                                reFindScrollingChild(mBinding.llLiveBottomsheetRoot)
                            }
                            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                                // Swiping the sheet away closes the whole dialog instead of
                                // leaving an empty window.
                                dismiss()
                            }
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {
                            // A negative offset means the sheet is below its peek position. With
                            // alpha = 1 + 2 × offset, an offset of -0.25 gives 0.5, and the button
                            // becomes fully transparent at -0.5.
                            if (slideOffset < 0) {
                                viewToDecor?.alpha = 1 + slideOffset * 2
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * 忽略恢复状态时抛出的异常
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // Any exception thrown while restoring view state is swallowed.
        runCatching {
            super.onViewStateRestored(savedInstanceState)
        }
    }

    override fun getTheme(): Int {
        return R.style.fadeBottomSheetDialog
    }

    /**
     * 收到该event时，重新关联scrollingchild
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LiveRoomBottomSheetReFindScrollChildEvent) {
        // Does nothing until onStart has installed the behavior.
        mBottomSheetBehavior?.setNestedScrollingChildRef(event.view)
    }
}
