/*
 * Collects a user's profile details on one screen and submits them through
 * UserInfoViewModel.completeProfile. The base activity's hooks wire it up: the layout is set,
 * cached values prefill graduation year, education and school, listeners are attached, and the
 * interest-info request fills status, intent and jobs. Picker callbacks, the school dialog, the
 * nickname screen's result and two EventBus events each write a private field and redraw its view,
 * then call judgeIfCanSubmit to recolor the submit button. The submit click requires nickname,
 * year, education, school and at least one job. A null completeProfile result marks the cached
 * user info complete, syncs it, and finishes with RESULT_OK.
 */
package com.elvovel.app.florida.modules.userInfo

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Html
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.google.android.flexbox.FlexboxLayout
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.common.view.NCBottomSheetV1
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.event.profile.AddCustomizeSchoolEvent
import com.elvovel.app.florida.flutter.utils.PageRouter
import com.elvovel.app.florida.fragments.profile.SchoolDialogFragment
import com.elvovel.app.florida.modules.userInfo.customView.UserIntentJobItemView
import com.elvovel.app.florida.modules.userInfo.event.CompletionEvent
import com.elvovel.app.florida.modules.userInfo.event.SelectJobsEvent
import com.elvovel.app.florida.modules.userInfo.viewModel.UserInfoViewModel
import com.elvovel.app.florida.utils.CacheUtil
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.florida.utils.StatusBarUtils
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.florida.views.widgets.HeaderView
import com.elvovel.app.nc_core.entity.account.NPJob
import com.elvovel.app.nc_core.entity.account.UserInfoVo
import com.elvovel.app.nc_core.trace.Gio
import com.umeng.analytics.MobclickAgent

import java.util.ArrayList
import java.util.HashMap

import org.apache.commons.lang3.StringUtils
import org.json.JSONObject

import unnamed.BottomSheetItem
import unnamed.DialogUtils
import unnamed.LoginStateManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class UserCompletionActivity : BaseActivity() {

    /**
     * Detail of the jobs from the latest SelectJobsEvent; only the first entry is read, to fill
     * the position fields of the submission tracking event.
     */
    private var jobDetail: List<NPJob>? = null

    /**
     * Created on first access, which is the observer setup in initLiveDataObserver; the same
     * instance carries both the interest-info and complete-profile LiveData.
     */
    private val mViewModel by lazy {
        ViewModelProvider(ac, ViewModelProvider.AndroidViewModelFactory.getInstance(ac.application))
            .get(UserInfoViewModel::class.java)
    }

    /**
     * Graduation-year picker items; the year click handler reads index 0 as its default, so this
     * list must not be empty.
     */
    private val mWorkTimeList: ArrayList<BottomSheetItem> by lazy {
        NCFeatureUtils.getWorkTimeList()
    }

    /**
     * Education picker items; the education click handler defaults to index 3, so this list needs
     * at least four entries.
     */
    private val mEducationList: ArrayList<BottomSheetItem> by lazy {
        NCFeatureUtils.getEducationLevelList()
    }

    /**
     * This string and the three below, plus jobIdList, are the five values that judgeIfCanSubmit
     * and the submit click both require to be non-empty.
     */
    private var graduateYear = ""

    private var eduLevel = ""

    private var school = ""

    private var nickname = ""

    /**
     * Job ids in the order their item views were added; sent on submit and joined into the
     * selectedIds argument for the job selector.
     */
    private var jobIdList = ArrayList<String>(5)

    /**
     * Value 1 draws the in-school card as selected, and any other value draws the after-school
     * card; it is sent as-is on submit.
     */
    private var userStatus = 1

    /**
     * 1, 2 or 3, matching the three radio buttons; defaults to 2 until the user or the interest
     * info changes it.
     */
    private var userWant = 2

    /**
     * Sent with the school on submit; 0 until the school dialog or a custom-school event sets it,
     * and 3 or 5 adds the review mark in setSchool.
     */
    private var schoolType = 0

    /**
     * Kept so a custom-school event can close the dialog that is still open.
     */
    private var schoolFragment: SchoolDialogFragment? = null

    @Subscribe
    fun onEvent(event: SelectJobsEvent) {
        // The submit-button and job-area state is refreshed here after the old jobs are cleared,
        // and again by each addJobItemView call below, so the final state always matches the new
        // selection, an empty one included.
        findViewById<FlexboxLayout>(R.id.fl_user_completion_jobs).removeAllViews()
        jobIdList.clear()
        judgeIfCanSubmit()
        // The stored detail list is replaced, not merged, so tracking always reflects the most
        // recent selection.
        jobDetail = event.jobsDetail

        event.jobsDetail.forEach {
            addJobItemView(it.level3.name, it.level3.id.toString())
        }
    }

    /**
     * A custom school name replaces any chosen school, closes the school dialog and sets type 3,
     * so setSchool shows the name with the review mark.
     */
    @Subscribe
    fun onEvent(event: AddCustomizeSchoolEvent) {
        schoolFragment?.dismissAllowingStateLoss()
        schoolType = 3
        setSchool(event.name)
        judgeIfCanSubmit()
    }

    /**
     * These setters only store and display a value; each caller refreshes the submit button itself
     * with judgeIfCanSubmit.
     */
    private fun setGraduateYear(value: String) {
        graduateYear = value
        findViewById<TextView>(R.id.tv_user_completion_year_of_graduation).text =
            value
    }

    private fun setEduLevel(value: String) {
        eduLevel = value
        findViewById<TextView>(R.id.tv_user_completion_education).text =
            value
    }

    private fun setSchool(value: String) {
        school = value
        // school types 3 and 5 are shown with an "under review" mark
        if (schoolType == 3 || schoolType == 5) {
            // The school name is inserted into the markup unescaped and rendered through
            // Html.fromHtml, with the mark in a separate red span.
            val html =
                "<font color='#333333'>$school（</font><font color='#FF5A47'>审核中</font><font color='#333333'>）</font>"
            findViewById<TextView>(R.id.tv_user_completion_school).text = Html.fromHtml(html)
        } else {
            findViewById<TextView>(R.id.tv_user_completion_school).text = value
        }
    }

    /**
     * Records the id before the view exists, then ends with judgeIfCanSubmit, so the job area and
     * add button follow the new count at once.
     */
    private fun addJobItemView(jobTitle: String, jobId: String) {
        jobIdList.add(jobId)
        val jobsContainer = findViewById<FlexboxLayout>(R.id.fl_user_completion_jobs)
        val itemView = UserIntentJobItemView(this@UserCompletionActivity)
        // Removing an item drops its view and the first matching id from jobIdList, then
        // recomputes visibility and the button color.
        itemView.setData(jobTitle, jobId) {
            findViewById<FlexboxLayout>(R.id.fl_user_completion_jobs).removeView(itemView)
            jobIdList.remove(itemView.getJobId())
            judgeIfCanSubmit()
        }
        itemView.setOnClickListener {
            openJobSelectActivity()
        }
        jobsContainer.addView(itemView)
        judgeIfCanSubmit()
    }

    /**
     * Joins the current ids with commas, e.g. ["12", "7"] becomes "12,7" and an empty list becomes
     * "". The new selection arrives through the SelectJobsEvent handler above, which replaces all
     * items.
     */
    private fun openJobSelectActivity() {
        val argMap = HashMap<String, String>()
        val builder = StringBuilder()
        if (!jobIdList.isEmpty()) {
            builder.append(jobIdList[0])
            for (i in 1 until jobIdList.size) {
                builder.append(",")
                builder.append(jobIdList[i])
            }
        }
        argMap["selectedIds"] = builder.toString()
        PageRouter.openPageByUrl(context, "ncflutter://job/search", argMap)
    }

    /**
     * Green background only when all five required values are present, gray otherwise; this does
     * not block the click, and the submit handler repeats the same check.
     */
    private fun judgeIfCanSubmit() {
        findViewById<TextView>(R.id.tv_user_completion_gogogo).background =
            if (graduateYear.isNotEmpty() && eduLevel.isNotEmpty() && school.isNotEmpty() && jobIdList.isNotEmpty() && nickname.isNotEmpty()) {
                ValuesUtils.getDrawableById(R.drawable.bg_circle_green)
            } else ValuesUtils.getDrawableById(R.drawable.bg_circle_gray)

        if (jobIdList.isEmpty()) {
            findViewById<FlexboxLayout>(R.id.fl_user_completion_jobs).visibility = View.GONE
        } else {
            findViewById<FlexboxLayout>(R.id.fl_user_completion_jobs).visibility = View.VISIBLE
        }

        // With three jobs the add text is hidden, and removing one brings it back; jobs can still
        // be replaced by tapping an existing item.
        if (jobIdList.size >= 3) {
            findViewById<TextView>(R.id.tv_user_completion_jobs_add).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_user_completion_jobs_add).visibility = View.VISIBLE
        }

    }

    /**
     * Repaints both status cards only when the value changes. Because userStatus starts at 1, a
     * call with 1 before any change leaves the views as inflated.
     */
    private fun setUserStatus(value: Int) {
        if (value != userStatus) {
            when (value) {
                1 -> {
                    findViewById<ConstraintLayout>(R.id.cl_user_completion_status_in_school).apply {
                        background =
                            ValuesUtils.getDrawableById(R.drawable.bg_gradient_green_8)
                    }
                    findViewById<ImageView>(R.id.iv_user_completion_status_in_school).setImageDrawable(
                        ValuesUtils.getDrawableById(R.drawable.ic_user_setup_state_in_school_selected)
                    )
                    findViewById<TextView>(R.id.tv_user_completion_status_in_school).setTextColor(
                        ValuesUtils.getColor(
                            R.color.white
                        )
                    )
                    findViewById<TextView>(R.id.tv_user_completion_status_in_school_sub).setTextColor(
                        Color.parseColor("#99FFFFFF")
                    )
                    findViewById<ConstraintLayout>(R.id.cl_user_completion_status_after_school).apply {
                        background =
                            ValuesUtils.getDrawableById(R.drawable.bg_white_corners_8)
                    }
                    findViewById<ImageView>(R.id.iv_user_completion_status_after_school).setImageDrawable(
                        ValuesUtils.getDrawableById(R.drawable.ic_user_setup_state_after_school_unselect)
                    )
                    findViewById<TextView>(R.id.tv_user_completion_status_after_school).setTextColor(
                        ValuesUtils.getColor(
                            R.color.standard_font_normal
                        )
                    )
                    findViewById<TextView>(R.id.tv_user_completion_status_after_school_sub).setTextColor(
                        ValuesUtils.getColor(
                            R.color.standard_font_weak_most
                        )
                    )
                }
                else -> {
                    findViewById<ConstraintLayout>(R.id.cl_user_completion_status_in_school).apply {
                        background =
                            ValuesUtils.getDrawableById(R.drawable.bg_white_corners_8)
                    }
                    findViewById<ImageView>(R.id.iv_user_completion_status_in_school).setImageDrawable(
                        ValuesUtils.getDrawableById(R.drawable.ic_user_setup_state_in_school_unselect)
                    )
                    findViewById<TextView>(R.id.tv_user_completion_status_in_school).setTextColor(
                        ValuesUtils.getColor(
                            R.color.standard_font_normal
                        )
                    )
                    findViewById<TextView>(R.id.tv_user_completion_status_in_school_sub).setTextColor(
                        ValuesUtils.getColor(
                            R.color.standard_font_weak_most
                        )
                    )
                    findViewById<ConstraintLayout>(R.id.cl_user_completion_status_after_school).apply {
                        background =
                            ValuesUtils.getDrawableById(R.drawable.bg_gradient_green_8)
                    }
                    findViewById<ImageView>(R.id.iv_user_completion_status_after_school).setImageDrawable(
                        ValuesUtils.getDrawableById(R.drawable.ic_user_setup_state_after_school_selected)
                    )
                    findViewById<TextView>(R.id.tv_user_completion_status_after_school).setTextColor(
                        ValuesUtils.getColor(
                            R.color.white
                        )
                    )
                    findViewById<TextView>(R.id.tv_user_completion_status_after_school_sub).setTextColor(
                        Color.parseColor("#99FFFFFF")
                    )
                }
            }
        }
        // Stored even when unchanged, so the field always holds the last requested value.
        userStatus = value
    }

    /**
     * Checks the matching radio button only on change; values outside 1 to 3 are stored but check
     * nothing.
     */
    private fun setUserWant(value: Int) {
        if (userWant != value) {
            when (value) {
                1 -> {
                    // Checking a button fires the RadioGroup listener, which calls back into this
                    // method and recolors the texts. The nested call sees the old userWant, checks
                    // the same already-checked button again, and stops there.
                    findViewById<RadioButton>(R.id.rb_user_completion_for_job).isChecked = true
                }
                2 -> {
                    findViewById<RadioButton>(R.id.rb_user_completion_for_opportunity).isChecked =
                        true
                }
                3 -> {
                    findViewById<RadioButton>(R.id.rb_user_completion_not_for_job).isChecked = true
                }
            }
        }
        userWant = value
    }


    /**
     * Runs the base lookup first, then prefills from the cached user info; schoolType is still 0
     * here, so the school shows without the review mark.
     */
    override fun findViewById() {
        super.findViewById()

        userInfo?.let {
            setGraduateYear(it.workTime ?: "")
            setEduLevel(it.hostAdditionInfo!!.eduLevel)
            setSchool(it.educationInfo ?: "")
        }
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.userInterestInfoLiveData.observe(this@UserCompletionActivity) {
            // Only types 1 and 2 and intents 1 to 3 are applied; other values keep the defaults.
            if (it.type == 1 || it.type == 2) setUserStatus(it.type)
            if (it.workStatusDetail == 1 || it.workStatusDetail == 2 || it.workStatusDetail == 3) setUserWant(
                it.workStatusDetail
            )
            // Jobs are appended without clearing and jobDetail is left unset, so jobs loaded here
            // give empty position fields in the submission tracking.
            it.careerJobInfos.forEach { job ->
                addJobItemView(job.name, job.id.toString())
            }
        }

        // A null result means the save succeeded; any non-null value is treated as an error
        // object.
        mViewModel.completeProfileLiveData.observe(this) {
            DialogUtils.closeProgressDialog()
            if (it == null) {
                showToast(ValuesUtils.getString(R.string.success_common_save))
                MobclickAgent.onEvent(ac, "click_home_completeinfo")
                val arg = JSONObject()
                arg.put("popupName_var", "个人信息完善弹窗")
                arg.put("sex_var", "")
                arg.put("education_var", eduLevel)
                arg.put("graduationTime_var", "${graduateYear}年")
                arg.put("school_var", school)
                arg.put("profession_var", "")
                // Each of these three fields falls back to "" when no SelectJobsEvent has arrived.
                arg.put("position_var",
                    if (jobDetail.isNullOrEmpty()) "" else jobDetail!![0].level3.name)
                arg.put("positionLevel1_var",
                    if (jobDetail.isNullOrEmpty()) "" else jobDetail!![0].level1.name)
                arg.put("positionLevel2_var",
                    if (jobDetail.isNullOrEmpty()) "" else jobDetail!![0].level2.name)
                Gio.track("informationSubmission", arg)
                // The cached user info is marked complete and saved before the sync, so the cache
                // reflects completion even if the sync callback never runs.
                userInfo.setCompleteInfo(true)
                CacheUtil.saveUserInfo(userInfo)
                // The result, CompletionEvent and finish happen only inside the sync callback,
                // after the server copy is refreshed.
                LoginStateManager.syncUserInfo {
                    setResult(Activity.RESULT_OK)
                    EventBus.getDefault().post(CompletionEvent())
                    finish()
                }


            } else {
                // Error code 1105 gets its own fixed toast; other errors show errorMessage only
                // when it is not null.
                if (it.code == 1105) {
                    ToastUtils.showToast("这个昵称和你无缘，换一个昵称吧")
                } else {
                    it.errorMessage?.let { it1 -> ToastUtils.showToast(it1) }
                }
            }
        }
    }


    override fun loadViewLayout() {
        super.loadViewLayout()
        setContentView(R.layout.activity_user_completion)
    }

    /**
     * Only RESULT_OK results are handled; request code 6466 matches the nickname screen started
     * from the nickname click.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            6466 ->
                data?.getStringExtra("nicknameResult")?.let {
                    nickname = it
                    findViewById<TextView>(R.id.tv_user_completion_nickname).text = nickname
                }
        }
    }

    /**
     * Reloads user info from the cache on every resume and falls back to an empty UserInfoVo when
     * nothing is cached.
     */
    override fun onResume() {
        super.onResume()
        userInfo = CacheUtil.getUserInfo() ?: UserInfoVo()
        findViewById<HeaderView>(R.id.iv_user_completion_header).setImg(
            userInfo?.headImg ?: "",
            ""
        )
        // A nickname from onActivityResult, which Android delivers before onResume, is not empty
        // and so is kept; the cached nickname fills in only when none was chosen.
        if (nickname.isEmpty()) nickname =
            userInfo.nickname
        findViewById<TextView>(R.id.tv_user_completion_nickname).text = nickname
    }

    /**
     * Starts the interest-info request, whose observer fills status, intent and jobs, and logs the
     * popup view.
     */
    override fun processLogic() {
        super.processLogic()
        mViewModel.getUserInterestInfo()
        Gio.track(
            "popupView",
            mapOf("popupName_var" to "个人信息完善弹窗", "popupType_var" to "个人信息完善弹窗")
        )
    }


    override fun setListener() {
        super.setListener()

        findViewById<FrameLayout>(R.id.fl_user_completion_back).setOnClickListener {
            onBackPressed()
        }


        findViewById<ConstraintLayout>(R.id.cl_user_completion_status_in_school).setOnClickListener {
            setUserStatus(1)
        }


        findViewById<ConstraintLayout>(R.id.cl_user_completion_status_after_school).setOnClickListener {
            setUserStatus(2)
        }

        // Each branch stores the intent and paints the checked button white and the other two
        // normal; setUserWant's radio checks also route through here.
        findViewById<RadioGroup>(R.id.rg_user_completion_want).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_user_completion_for_job -> {
                    setUserWant(1)
                    findViewById<RadioButton>(R.id.rb_user_completion_for_opportunity).setTextColor(
                        ValuesUtils.getColor(R.color.standard_font_normal)
                    )
                    findViewById<RadioButton>(R.id.rb_user_completion_for_job).setTextColor(
                        ValuesUtils.getColor(R.color.white)
                    )
                    findViewById<RadioButton>(R.id.rb_user_completion_not_for_job).setTextColor(
                        ValuesUtils.getColor(R.color.standard_font_normal)
                    )
                }
                R.id.rb_user_completion_for_opportunity -> {
                    setUserWant(2)
                    findViewById<RadioButton>(R.id.rb_user_completion_for_opportunity).setTextColor(
                        ValuesUtils.getColor(R.color.white)
                    )
                    findViewById<RadioButton>(R.id.rb_user_completion_for_job).setTextColor(
                        ValuesUtils.getColor(R.color.standard_font_normal)
                    )
                    findViewById<RadioButton>(R.id.rb_user_completion_not_for_job).setTextColor(
                        ValuesUtils.getColor(R.color.standard_font_normal)
                    )
                }
                R.id.rb_user_completion_not_for_job -> {
                    setUserWant(3)
                    findViewById<RadioButton>(R.id.rb_user_completion_for_opportunity).setTextColor(
                        ValuesUtils.getColor(R.color.standard_font_normal)
                    )
                    findViewById<RadioButton>(R.id.rb_user_completion_for_job).setTextColor(
                        ValuesUtils.getColor(R.color.standard_font_normal)
                    )
                    findViewById<RadioButton>(R.id.rb_user_completion_not_for_job).setTextColor(
                        ValuesUtils.getColor(R.color.white)
                    )
                }
            }
        }

        // Opens the header-decoration page with the cached user's id for both hostId and userId
        // and with decoration turned off.
        findViewById<LinearLayout>(R.id.ll_user_completion_header).setOnClickListener {
            //点击头像
            PageRouter.openPageByUrl(
                ac, "ncflutter://header/decorate", hashMapOf(
                    "hostId" to userInfo.userId.toString(),
                    "userId" to userInfo.userId.toString(),
                    "headerImage" to userInfo.headImg,
                    "decorateUrl" to userInfo.headDecorateUrl,
                    "noDecorate" to "1"
                )
            )

        }

        // forbiddenUpdateName 1 and 2 show an info dialog with a different message and allow no
        // edit; any other value opens the nickname editor.
        findViewById<LinearLayout>(R.id.ll_user_completion_nickname).setOnClickListener {
            when (userInfo.forbiddenUpdateName) {
                1 -> {
                    //昵称7天内只可修改一次
                    val dialog = DialogUtils.createSimpleAlertDialog(
                        ac,
                        0,
                        "温馨提示",
                        "星桥昵称7天内只可修改一次",
                        "知道了"
                    ) {}
                    dialog.show()
                }
                2 -> {
                    //近期暂不支持修改昵称
                    val dialog = DialogUtils.createSimpleAlertDialog(
                        ac,
                        0,
                        "温馨提示",
                        "近期暂不支持修改昵称",
                        "知道了"
                    ) {}
                    dialog.show()
                }
                else -> {
                    val toModifyNickname =
                        Intent(ac, UpdateNicknameActivity::class.java).apply {
                            putExtra("newRegister", true)
                        }
                    // The result is read in onActivityResult under the same request code.
                    startActivityForResult(toModifyNickname, 6466)
                }
            }
        }

        // Preselects the entry whose name equals the cached workTime, or the first entry if none
        // matches. The picked item's value, not its name, becomes graduateYear.
        findViewById<LinearLayout>(R.id.ll_user_completion_year_of_graduation).setOnClickListener {
            var match = mWorkTimeList[0]
            for (item in mWorkTimeList) {
                if (item.name == userInfo.workTime) {
                    match = item
                    break
                }
            }

            NCBottomSheetV1.showSingleWheelBottomSheet(
                this@UserCompletionActivity,
                mWorkTimeList,
                "毕业年份",
                match
            ) {
                setGraduateYear(it.value.toString())
                judgeIfCanSubmit()
            }
        }

        findViewById<LinearLayout>(R.id.ll_user_completion_education).setOnClickListener {
            // Same pattern as the year picker, matching against the cached eduLevel with the
            // fourth entry as the fallback.
            var match = mEducationList[3]
            for (item in mEducationList) {
                if (item.name == userInfo.hostAdditionInfo!!.eduLevel) {
                    match = item
                    break
                }
            }
            NCBottomSheetV1.showSingleWheelBottomSheet(
                this@UserCompletionActivity,
                mEducationList,
                "学历",
                match
            ) {
                setEduLevel(it.value.toString())
                judgeIfCanSubmit()
            }
        }

        // The school dialog opens only after an education level is set; otherwise a toast is
        // shown.
        findViewById<LinearLayout>(R.id.ll_user_completion_school).setOnClickListener {
            // 点击学校
            if (StringUtils.isBlank(eduLevel)) {
                ac.showToast("请先选择学历哦")
            } else {
                // The completion callback sets schoolType before setSchool, so the review mark
                // reflects the chosen type; the dialog is kept for later dismissal.
                SchoolDialogFragment.newInstance("").apply {
                    setComplete { name, choseSchoolType ->
                        schoolType = choseSchoolType
                        setSchool(name)
                        judgeIfCanSubmit()
                    }
                    schoolFragment = this
                }.show(supportFragmentManager, "school")
            }
        }

        findViewById<TextView>(R.id.tv_user_completion_jobs_add).setOnClickListener {
            openJobSelectActivity()
        }

        // A progress dialog covers the request and is closed by the completeProfileLiveData
        // observer on both outcomes.
        findViewById<TextView>(R.id.tv_user_completion_gogogo).setOnClickListener {
            //GO 完成按钮点击
            if (graduateYear.isNotEmpty() && eduLevel.isNotEmpty() && school.isNotEmpty() && jobIdList.isNotEmpty() && nickname.isNotEmpty()) {
                DialogUtils.startProgressDialog(this@UserCompletionActivity)
                mViewModel.completeProfile(
                    nickname,
                    userStatus,
                    userWant,
                    graduateYear,
                    jobIdList,
                    eduLevel,
                    school,
                    schoolType
                )
            } else {
                ToastUtils.showToast("完善基本信息后即可进入哦~")
            }
        }

    }

    /**
     * Sets a fixed light status-bar color after the base setup.
     */
    override fun setStatusBar() {
        super.setStatusBar()
        StatusBarUtils.setColor(this, Color.parseColor("#F7F8F9"))
    }

    override fun registerEventbus(): Boolean {
        return true
    }

}
