/*
 * Base class for the step-by-step profile completion pages. A subclass inflates its binding into
 * _binding and supplies its shared page view and its page number. This class wires the title,
 * detail text, close button and next button found in that view. buildView looks the views up and
 * sets the button caption from pageIndex against the ViewModel's page count. setListener sends
 * next clicks to nextPage or cantNextToast, depending on the flag that subclasses set through
 * setEnableNext. Each resume writes the current page type to SPUtils.
 */
package com.elvovel.app.florida.modules.userInfo.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.fragments.BaseFragment
import com.elvovel.app.florida.modules.userInfo.customView.UserCompletionV2CommonView
import com.elvovel.app.florida.modules.userInfo.viewModel.UserCompletionV2ViewModel
import com.elvovel.app.florida.utils.StatusBarUtils
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.nowcoderuilibrary.layout.classes.TailFrameLayout
import unnamed.UserInfoManager2
import unnamed.visible

abstract class UserCompletionBaseFragment<Binding> : BaseFragment() {
    /**
     * Assigned by the subclass in onCreateView and cleared in onDestroyView; mBinding dereferences
     * it with !!, so it may only be read while the view exists.
     */
    protected var _binding: Binding? = null

    val userInfo = UserInfoManager2.userInfo

    /**
     * Counted from 1: buildView shows plain 下一步 for 1 and 完成 when it equals the ViewModel's
     * totalPageCount.
     */
    abstract val pageIndex: Int // 获取当前处于第几页

    /**
     * Gates the next button; it starts false and is changed only through setEnableNext.
     */
    private var isEnableNext = false

    companion object {
        const val USER_REGISTER_PAGE_INDEX_NEW = "user_register_page_index_new"
    }

    // 记住当前所在的信息完善页面
    private fun rememberPage() {
        // Maps the concrete subclass to its page type; any other subclass falls back to the
        // graduated-time page.
        val page = when (this) {
            is UserGraduatedTimeFragment -> {
                UserPageType.USER_GRADUATED_TIME.value
            }

            is UserGraduatedUniversityFragment -> {
                UserPageType.USER_GRADUATED_UNIVERSITY.value
            }

            is UserWantJobFragment -> {
                UserPageType.USER_WANT_JOB.value
            }

            is UserJobStatusFragment -> {
                UserPageType.USER_JOB_STATUS.value
            }

            is UserCompanyFragment -> {
                UserPageType.USER_COMPANY.value
            }

            is UserHeaderNicknameFragment -> {
                UserPageType.USER_NICKNAME_UPDATE.value
            }

            else -> {
                UserPageType.USER_GRADUATED_TIME.value
            }
        }
        // Overwrites the single value stored under USER_REGISTER_PAGE_INDEX_NEW, so only the most
        // recently resumed page is remembered.
        SPUtils.putData(USER_REGISTER_PAGE_INDEX_NEW, page)
    }

    private var mClLayout: ConstraintLayout? = null

    private var mCloseView: ImageView? = null
    private var mNextStep: TextView? = null
    private var mNextStepShadow: View? = null
    private var mTvTitle: TextView? = null
    private var mTvDetail: TextView? = null
    private var mTflTail: TailFrameLayout? = null
    private var mTvSelectedNum: TextView? = null

    /**
     * Null by default, in which case buildView finds no views and the view updates in setData,
     * setEnableNext and setNextText are skipped.
     */
    open val pageView: UserCompletionV2CommonView?
        get() = null

    protected val mBinding: Binding
        get() = _binding!!

    val mViewModel: UserCompletionV2ViewModel by lazy {
        // Built on ac rather than on this fragment, so every page that passes the same owner gets
        // the same instance and sees the same selections and page count.
        ViewModelProvider(
            ac,
            ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
        ).get(UserCompletionV2ViewModel::class.java)
    }

    open fun nextPage() {
    }

    /**
     * Creates a detached wrap-content TextView (14sp, 12dp horizontal and 4dp vertical padding,
     * rounded background); the caller must add it to a LinearLayout for these layout params to
     * apply.
     */
    fun buttonView(): TextView {
        val paddingH = DensityUtils.dp2px(context, 12f)
        val paddingV = DensityUtils.dp2px(context, 4f)
        val item = TextView(context)
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        item.layoutParams = lp
        item.textSize = 14f
        item.background = ValuesUtils.getDrawableById(com.elvovel.app.nc_core.R.drawable.bg_common_radius15)
        item.setPadding(paddingH, paddingV, paddingH, paddingV)
        return item
    }

    override fun buildView() {
        pageView?.let {
            mCloseView = it.findViewById(R.id.iv_close)
            mClLayout = it.findViewById(R.id.cl_layout)
            mNextStep = it.findViewById(R.id.tv_next_step)
            mNextStepShadow = it.findViewById(R.id.view_next_step_shadow)
            mTvTitle = it.findViewById(R.id.tv_title)
            mTvDetail = it.findViewById(R.id.tv_detail)
            mTflTail = it.findViewById(R.id.tfl_tail)
            mTvSelectedNum = it.findViewById(R.id.tv_selected_num)
            // Hides the close button when this page is the navigation graph's start destination;
            // on every later page the button navigates up.
            mCloseView?.visibility = if (findNavController().currentDestination?.id == findNavController().graph.startDestinationId) {
                View.GONE
            } else {
                View.VISIBLE
            }
            mClLayout?.let { layout ->
                layout.post {
                    StatusBarUtils.setPaddingTop(ac, layout)
                }
            }
        }
        // The detail line is made visible only on the page just before the last one, e.g. page 4
        // when totalPageCount is 5.
        if (pageIndex == mViewModel.totalPageCount - 1) {
            mTvDetail?.visible()
        }
        setNextText(
            when (pageIndex) {
                1 -> {
                    "下一步"
                }

                mViewModel.totalPageCount -> {
                    "完成"
                }

                else -> {
                    "下一步（$pageIndex/${mViewModel.totalPageCount}）"
                }
            }
        )
    }

    override fun setListener() {
        mNextStep?.setOnClickListener {
            // Subclasses decide the outcome: nextPage when enabled, and cantNextToast to explain
            // what is missing.
            if (isEnableNext) {
                nextPage()
            } else {
                cantNextToast()
            }
        }

        mCloseView?.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    open fun cantNextToast() {
        ToastUtils.showToast("请先完善信息")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        rememberPage()
    }

    open fun setData(welcomeWord: String, detail: String = "完善信息，更好的帮助你") {
        pageView?.let {
            mTvTitle?.text = welcomeWord
            mTvDetail?.text = detail
            mViewModel.setProgressData(pageIndex.toDouble() / mViewModel.totalPageCount)
        }
    }

    open fun setEnableNext(isEnableNext: Boolean) {
        // The flag is stored even without a pageView, so click gating still works when no styling
        // is applied.
        this.isEnableNext = isEnableNext
        pageView?.let {
            if (isEnableNext) {
                mNextStep?.background = ValuesUtils.getDrawableById(R.drawable.bg_register_next_step)
                mNextStep?.setTextColor(ValuesUtils.getColor(R.color.user_completionV2_next_step_text))
                mNextStepShadow?.visibility = View.VISIBLE
            } else {
                mNextStep?.background = ValuesUtils.getDrawableById(R.drawable.bg_register_next_step_unable)
                mNextStep?.setTextColor(ValuesUtils.getColor(R.color.user_completionV2_next_unable_text))
                mNextStepShadow?.visibility = View.INVISIBLE
            }
        }
    }

    fun setNextText(text: String) {
        pageView?.let {
            mNextStep?.text = text
        }
    }
}
