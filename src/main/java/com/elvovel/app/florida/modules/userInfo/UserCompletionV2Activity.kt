/*
 * Runs a multi-page registration flow whose pages live in a navigation graph, resuming at the page
 * index saved in preferences. The page the graph starts on is chosen in modifyStartDestination.
 * The ViewModel sends progress values that drive an animated bar, and its dismissActivity event
 * ends the flow. finish() is overridden to do nothing, so the activity closes only through
 * super.finish() once the user info has been synced. The screen adaptation applied in onCreate is
 * undone in onDestroy, which also broadcasts a DismissActivityEvent.
 */
package com.elvovel.app.florida.modules.userInfo

import android.animation.ValueAnimator
import android.os.Bundle
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.commonlib.utils.ScreenAdaptationUtils
import com.elvovel.app.florida.databinding.ActivityUserCompletionV2Binding
import com.elvovel.app.florida.modules.userInfo.view.UserPageType
import com.elvovel.app.florida.modules.userInfo.viewModel.UserCompletionV2ViewModel
import com.elvovel.app.florida.utils.PrefUtils
import com.elvovel.app.florida.utils.StatusBarUtils
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.router.app.service.UrlDispatcherService
import com.elvovel.app.router.nowpick.service.NPRoleManageService
import unnamed.DismissActivityEvent
import org.greenrobot.eventbus.EventBus
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ServiceRouter
import unnamed.UserInfoManager2

@Route(path = "/account/user/completion")
class `UserCompletionV2Activity` : BaseActivity() {


    private var _binding: ActivityUserCompletionV2Binding? = null

    /**
     * Throws if read before loadViewLayout has set _binding.
     */
    private val mBinding get() = _binding!!
    private var navController: NavController? = null
    /**
     * Kept so a new progress update can cancel the running animation, and so onDestroy can stop
     * it.
     */
    private var mProgressAnimator: ValueAnimator? = null
    val mViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))[UserCompletionV2ViewModel::class.java]
    }


    /**
     * Swaps the graph's start destination before attaching the graph, so the flow resumes at the
     * saved page instead of the graph's default.
     */
    private fun modifyStartDestination() {
        val host = findNavController(R.id.fragment_register)
        navController = host
        val graph = host.navInflater.inflate(R.navigation.nav_register)
        val startIndex =
            if (SPUtils.getInt("user_register_page_index_new") != 0) {
                SPUtils.getInt("user_register_page_index_new")
            } else {
                // The job-status page is never resumed directly: a stored USER_JOB_STATUS falls
                // through to USER_WANT_JOB. For example, a stored USER_JOB_STATUS value with no
                // SPUtils entry starts on userWantJobFragment.
                if (PrefUtils.getUserRegisterPageIndex() == UserPageType.USER_JOB_STATUS.value || PrefUtils.getUserRegisterPageIndex() == UserPageType.USER_WANT_JOB.value) {
                    UserPageType.USER_WANT_JOB.value
                } else {
                    PrefUtils.getUserRegisterPageIndex()
                }
            }
        graph.setStartDestination(
            when (startIndex) {
                UserPageType.USER_GRADUATED_UNIVERSITY.value -> R.id.userGraduatedUniversityFragment
                UserPageType.USER_COMPANY.value -> R.id.userCompanyFragment
                UserPageType.USER_JOB_STATUS.value -> R.id.userJobStatusFragment
                UserPageType.USER_WANT_JOB.value -> R.id.userWantJobFragment
                UserPageType.USER_GRADUATED_TIME.value -> R.id.userGraduatedTimeFragment
                else -> R.id.userGraduatedTimeFragment
            }
        )
        navController?.graph = graph
    }

    /**
     * Back moves one page up the graph rather than closing the activity.
     */
    override fun processBackEvent() {
        navController?.navigateUp()
    }

    private fun reportToBClick() {
        Gio.track(
            "registerClick", hashMapOf(
                "action_var" to "app注册流程-我是招聘方",
                "channel_var" to "app_new"
            )
        )
    }

    /**
     * Left empty so that callers of finish() cannot close the flow early; only the dismiss
     * observer closes the activity, through super.finish().
     */
    override fun finish() {
        //拦截
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.dismissActivity.observe(this) {
            // Marks the flow complete so a later launch does not resume a page.
            PrefUtils.setUserRegisterPageIndex(UserPageType.USER_COMPLETE_OVER.value)
            // 如果是用户走完引导，要刷新用户信息
            UserInfoManager2.syncUserInfo {
                // 操作成功，返回以后要做刷新操作，这里直接返回刷新码
                setResult(RESULT_OK)
                // An optional redirect passed by the caller; it is opened before the activity
                // closes.
                val jumpUrl = intent.getStringExtra("jumpUrl") ?: ""
                if (jumpUrl.isNotBlank()) {
                    // 尝试跳转url
                    ServiceRouter
                        .getServiceProvider(UrlDispatcherService::class.java)?.openUrl(this@UserCompletionV2Activity, jumpUrl)
                }
                super.finish()
            }

        }
        // p is the fraction of the full 311dp bar. For example, p = 0.4 animates the bar to 0.4 ×
        // dp2px(311) px, starting from its current width.
        mViewModel.progressLiveData.observe(this) { p ->
            val width = DensityUtils.dp2px(this, 311f)
            // Cancels the previous animation so two animators cannot fight over the same width.
            mProgressAnimator?.cancel()
            val animator = ValueAnimator.ofInt(mBinding.viewProgressBar.width, (width * (p)).toInt())
            animator.duration = 600
            animator.addUpdateListener {
                val value = it.animatedValue as Int
                val layoutParams = mBinding.viewProgressBar.layoutParams
                layoutParams.width = value
                mBinding.viewProgressBar.requestLayout()
            }
            animator.start()
            mProgressAnimator = animator
        }
    }


    override fun loadViewLayout() {
        super.loadViewLayout()
        // Must run before any mBinding access, because the getter force-unwraps _binding.
        _binding = ActivityUserCompletionV2Binding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate; resetScreen in onDestroy reverses it.
        ScreenAdaptationUtils.adapterScreen(this)
        super.onCreate(savedInstanceState)
    }

    override fun processLogic() {
        super.processLogic()
        StatusBarUtils.setGradientColor(this)
        val showNicknameUpdate = intent.getBooleanExtra("showNicknameUpdate", false)
        // One extra page when the nickname page is shown: 6 pages instead of 5.
        mViewModel.totalPageCount = if (showNicknameUpdate) 6 else 5
        modifyStartDestination()
        mBinding.progressBar.also { bar ->
            bar.post {
                val layoutParams = bar.layoutParams as FrameLayout.LayoutParams
                layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this) + DensityUtils.dp2px(60f, this)
            }
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.llGotoNowpick.setOnClickListener {
            // Hands the user over to the recruiter role through the routed service, then records
            // the click.
            ARouter.getInstance().navigation(NPRoleManageService::class.java).toggle(context, "app_new")
            reportToBClick()
        }
    }

    override fun onDestroy() {
        // Broadcast on every destroy, whether or not the flow was completed.
        EventBus.getDefault().post(DismissActivityEvent())
        mProgressAnimator?.cancel()
        ScreenAdaptationUtils.resetScreen(this)
        super.onDestroy()
    }
}
