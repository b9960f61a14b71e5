/*
 * Hosts the registration steps in a NavController. buildView reads the step saved by the fragments
 * and passes the view model's flags to RegisterProcessUtil.abStepConfig. It then inflates the
 * graph with a start destination picked from the saved step, unless the launch intent forces the
 * first page. Screen touches and keyboard closing are both sent as NicknameCheckEvent on EventBus.
 * The keyboard observer is only attached between onResume and onPause. On destroy the activity
 * posts ActivityDestroyEvent and calls RegisterProcessUtil.sendToResume.
 */
package com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2

import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavInflater
import androidx.navigation.findNavController
import com.elvovel.app.florida.R
import com.elvovel.app.florida.databinding.ActivityUserRegisterProcessV2Binding
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.info.GroupInfo
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.info.RegisterPageStep
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.util.RegisterProcessUtil
import com.elvovel.app.florida.views.widgets.keyboard.KeyboardHeightObserver
import com.elvovel.app.florida.views.widgets.keyboard.KeyboardHeightProvider
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import unnamed.ActivityDestroyEvent
import org.greenrobot.eventbus.EventBus

class UserRegisterProcessV2Activity :
    NCBaseActivity<ActivityUserRegisterProcessV2Binding, UserRegisterProcessV2ViewModel>(),
    KeyboardHeightObserver {
    private lateinit var navController: NavController
    private var keyboardHeightProvider: KeyboardHeightProvider? = null

    /**
     * Maps the saved step to its destination; for example, USER_EDUCATION starts at
     * fragment_user_education_v2, and any step not listed falls back to the want-job page.
     * isLaunchFirstPage overrides whatever was chosen. The pageSource extra is passed as the start
     * destination's arguments.
     */
    private fun handleExperiment(inflater: NavInflater, info: GroupInfo) {
        val graph = inflater.inflate(R.navigation.nav_register_v2_a)
        val isLaunchFirstPage = intent.getBooleanExtra("isLaunchFirstPage", false)
        graph.setStartDestination(when (info.index) {
            RegisterPageStep.USER_WANT_COMPANY -> R.id.fragment_user_want_company_v2
            RegisterPageStep.USER_NICKNAME_HEADER -> R.id.fragment_nickname_header_v2
            RegisterPageStep.USER_JOB_STATUS -> R.id.fragment_user_job_status_v2
            RegisterPageStep.USER_EDUCATION -> R.id.fragment_user_education_v2
            RegisterPageStep.USER_JOB_EXPERIENCE -> R.id.fragment_job_experience
            else -> R.id.fragment_user_want_job_v2
        })
        if (isLaunchFirstPage) {
            graph.setStartDestination(R.id.fragment_user_want_job_v2)
        }
        navController.setGraph(
            graph, bundleOf("pageSource" to intent.getStringExtra("pageSource"))
        )
    }

    override fun buildView() {
        super.buildView()
        navController = findNavController(R.id.fragment_register_v2)
        val inflater: NavInflater = navController.navInflater
        val info: GroupInfo = RegisterProcessUtil.readPageInfo()
        // The job-experience flag stays true only when the saved step is USER_JOB_EXPERIENCE
        // itself. For example, showJobExperience true with a saved USER_EDUCATION step passes
        // false. This runs before handleExperiment builds the graph.
        RegisterProcessUtil.abStepConfig(
            mViewModel.showNickNameUpdate,
            mViewModel.showJobExperience && info.index == RegisterPageStep.USER_JOB_EXPERIENCE,
            mViewModel.showWantCompany
        )
        handleExperiment(inflater, info)
        keyboardHeightProvider = KeyboardHeightProvider(this)
        // Deferred with post so that start runs after the current view setup has finished.
        mBinding.root.post {
            keyboardHeightProvider?.start()
        }
    }

    /**
     * Back moves up one step in the nav graph instead of using the base class's back handling.
     */
    override fun processBackEvent() {
        navController.navigateUp()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Every touch is broadcast with its MotionEvent before normal dispatch.
        EventBus.getDefault().post(NicknameCheckEvent(ev))
        return super.dispatchTouchEvent(ev)
    }

    fun hideSoftKeyBoard(token: IBinder) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    companion object {

        /**
         * Writes all five options as intent extras; pageSource and isLaunchFirstPage are read back
         * in handleExperiment.
         */
        fun launch(
            context: Context,
            showNicknameUpdate: Boolean = false,
            showJobExperience: Boolean = true,
            showWantCompany: Boolean = true,
            pageSource: String = "",
            isLaunchFirstPage: Boolean = false
        ) {
            val intent = Intent(context, UserRegisterProcessV2Activity::class.java)
            intent.putExtra("showNicknameUpdate", showNicknameUpdate)
            intent.putExtra("showJobExperience", showJobExperience)
            intent.putExtra("showWantCompany", showWantCompany)
            intent.putExtra("pageSource", pageSource)
            intent.putExtra("isLaunchFirstPage", isLaunchFirstPage)
            context.startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        keyboardHeightProvider?.close()
        EventBus.getDefault().post(ActivityDestroyEvent())
        RegisterProcessUtil.sendToResume()
    }

    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {

    }

    override fun onKeyboardClose() {
        // Closing the keyboard posts a NicknameCheckEvent with no MotionEvent, unlike the touch
        // path.
        EventBus.getDefault().post(NicknameCheckEvent())
    }

    override fun onKeyboardOpen() {

    }

    override fun onPause() {
        super.onPause()
        // Detaching the observer while paused means keyboard callbacks reach this activity only
        // while it is resumed.
        keyboardHeightProvider?.setKeyboardHeightObserver(null)
    }

    override fun onResume() {
        super.onResume()
        keyboardHeightProvider?.setKeyboardHeightObserver(this)
    }

    /**
     * ev is null when the event comes from the keyboard closing and holds the touch event when it
     * comes from dispatchTouchEvent.
     */
    class NicknameCheckEvent(val ev: MotionEvent? = null)

}
