/*
 * Runs the profile-editing screen: it shows the cached user profile and career preferences, and
 * turns each row tap into a picker, dialog or route whose result becomes a view-model update call.
 * Results come back in one of two ways: LiveData observers registered in initLiveDataObserver, or
 * EventBus events from the job, city, major and custom-school pickers. On success the observers
 * write the new value into the shared userInfo object, save it through CacheUtil, refresh the
 * matching view and often send an analytics event. The career section uses its own mCareerInfo,
 * which getCareerInfo fills in processLogic and which later updates patch field by field. The
 * binding must be inflated in loadViewLayout before any mBinding access.
 */
package com.elvovel.app.florida.modules.userInfo

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.TextUtils
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.common.UrlDispatcher
import com.elvovel.app.florida.common.view.NCBottomSheetV1
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.ActivityUserinfoBinding
import com.elvovel.app.florida.event.profile.AddCustomizeSchoolEvent
import com.elvovel.app.florida.fragments.profile.SchoolDialogFragment
import com.elvovel.app.florida.modules.userInfo.bean.CareerInfoBean
import com.elvovel.app.florida.modules.userInfo.bean.CareerJobInfo
import com.elvovel.app.florida.modules.userInfo.viewModel.UserInfoViewModel
import com.elvovel.app.florida.utils.CacheUtil
import com.elvovel.app.florida.utils.CommonUtil
import com.elvovel.app.florida.utils.StatusBarUtils
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.florida.common.view.NCFlutterBottomSheet
import com.elvovel.app.flutterbusiness.event.SelectJobsEvent
import com.elvovel.app.flutterbusiness.fm.CitySelectFragment
import com.elvovel.app.nc_core.entity.account.NPJob
import com.elvovel.app.nc_core.entity.account.UserInfoVo
import com.elvovel.app.nc_core.entity.account.UserSchoolInfo
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.router.app.service.UrlDispatcherService
import kotlinx.coroutines.launch
import org.apache.commons.lang3.StringEscapeUtils
import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import unnamed.BottomSheetItem
import unnamed.DomainConfig
import unnamed.EduLevelRepository
import unnamed.LinkageDataProvider
import unnamed.MajorEvent
import unnamed.CityChangeEvent
import unnamed.DialogUtil
import unnamed.PathTracker
import unnamed.SchemeRouter
import unnamed.ServiceHub
import unnamed.UserInfoManager2
import unnamed.withMain
import kotlin.math.max

@Route(path = "/setting/user")
class UserInfoActivity : BaseActivity() {

    /**
     * Backing field for the view binding; it stays null until loadViewLayout inflates the layout.
     */
    private var _binding: ActivityUserinfoBinding? = null

    /**
     * Non-null view of the binding; reading it before loadViewLayout has run throws because of the
     * !! operator.
     */
    private val mBinding: ActivityUserinfoBinding
        get() = _binding!!

    /**
     * Built lazily on first access through ViewModelProvider with the AndroidViewModelFactory, so
     * every later read returns the same view model instance.
     */
    val mViewModel by lazy {
        ViewModelProvider(ac, ViewModelProvider.AndroidViewModelFactory.getInstance(ac.application)).get(
            UserInfoViewModel::class.java
        )
    }

    /**
     * Career preferences shown in the lower section. careerInfoLiveData replaces it wholesale,
     * careerUpdateLiveData patches it field by field, and the job-selection event rewrites its job
     * list.
     */
    var mCareerInfo = CareerInfoBean()

    /**
     * The option lists below come from NCFeatureUtils and are built once, on first use. Each
     * item's value is compared against the stored career or profile fields to pick a default
     * entry.
     */
    private val mWorkTimeList by lazy {
        NCFeatureUtils.getWorkTimeList()
    }
    private val mWorkStatusList by lazy {
        NCFeatureUtils.getStatusList()
    }

    val mSalaryList: ArrayList<BottomSheetItem> by lazy {
        NCFeatureUtils.getSalaryList()
    }

    /**
     * Holds the level-3 ids of the jobs last chosen; onEvent(SelectJobsEvent) rebuilds it before
     * sending the careerJob update.
     */
    private val mSelectedJobs = ArrayList<String>(5)
    private var mDialog: Dialog? = null
    /**
     * Major name kept from the last MajorEvent. majorUpdateSuccessLiveData reads it back, so it
     * must be set before updateMajor is called.
     */
    private var schoolMajor = ""
    private var schoolFragment: SchoolDialogFragment? = null
    /**
     * First-job details used by uploadGioMessage. The job event sets it; otherwise it is filled
     * lazily from the cached user info.
     */
    private var jobsDetail: List<NPJob>? = null

    /**
     * Handles the job picker result. It clears both the id list and careerJobInfos, refills them
     * from each event entry's level-3 job, then sends the ids as one careerJob update. Because
     * mCareerInfo is changed before the request returns, the careerUpdateLiveData observer only
     * needs to resync and redraw.
     */
    @Subscribe
    fun onEvent(event: SelectJobsEvent) {
        mSelectedJobs.clear()
        mCareerInfo.careerJobInfos.clear()
        var keywords = ""
        if (!event.jobsDetail.isEmpty()) {
            event.jobsDetail.forEach {
                mSelectedJobs.add(it.level3.id.toString())
                mCareerInfo.careerJobInfos.add(CareerJobInfo(it.level3.id, it.level3.name))
                keywords += (if (keywords == "") "" else "，") + it.level3.name
            }
        }
        mViewModel.updateCareerInfo(
            UserInfoManager2.getUserId(),
            hashMapOf("careerJob" to mViewModel.getCareerJobString(mSelectedJobs))
        )
        uploadGioMessage()
        jobsDetail = event.jobsDetail
    }

    /**
     * Sends a page-view analytics event with the previous path name and the profile completion
     * rate. When the cached user info is null, the safe call gives null and toString turns it into
     * the text "null".
     */
    private fun reportPageView() {
        val pageSourceVar = "pageSource_var" to PathTracker.getLastPathName()
        val dataPerfectionVar = "userDataPerfection_var" to CacheUtil.getUserInfo()?.additionInfoCompleteRateNum.toString()
        Gio.track(
            "editPageView",
            hashMapOf(
                pageSourceVar, dataPerfectionVar
            )
        )
    }

    /**
     * Redraws the career section from mCareerInfo. Rows whose source value is empty or zero keep
     * whatever text they already show, except the job count and salary, which are always
     * rewritten.
     */
    private fun showCareerInfo() {
        // The status row is only filled when workStatus is non-zero. The loop has no break, so the
        // last list item whose value equals workStatusDetail wins, and the first item is the
        // fallback when none match.
        if (mCareerInfo.workStatus != 0) {
            var workStatus: String = mWorkStatusList[0].name
            for (x in mWorkStatusList) {
                if (mCareerInfo.workStatusDetail == x.value as Int) {
                    workStatus = x.name
                }
            }
            mBinding.tvUserinfoMyStatus.text = workStatus
            //找内推重新展示
            if (mCareerInfo.workStatusDetail == 4) {
                mBinding.tvUserinfoMyStatus.text = "找内推"
            }
        }
        // Joins the job names with "、". For example, jobs A and B give "A、B".
        if (mCareerInfo.careerJobInfos.isNotEmpty()) {
            val builder = StringBuilder((mCareerInfo.careerJobInfos.get(0) as CareerJobInfo).name)
            for (i in 1 until mCareerInfo.careerJobInfos.size) {
                builder.append("、").append((mCareerInfo.careerJobInfos.get(i) as CareerJobInfo).name)
            }
            mBinding.tvUserinfoIntentJob.text = builder.toString()
        }
        // Offsets 5 and 6 land on the first character after the five-character prefix "意向职位（",
        // which is the job count while that count is one digit. With two jobs the text is
        // "意向职位（2/3）" and "2" is highlighted.
        mBinding.llUserinfoIntentJobCount.text = NCFeatureUtils.highLight(
            "意向职位（${mCareerInfo.careerJobInfos.size}/3）", 5, 6, ValuesUtils.getColor(
                R.color.font_green
            )
        )

        if (mCareerInfo.workWantPlace.isNotEmpty()) {
            mBinding.tvUserinfoIntentPlace.text = mCareerInfo.workWantPlace
        }

        // Salaries are stored as raw yearly amounts and shown in units of 10000 with a W suffix,
        // using integer division. For example, min 200000 and max 400000 show "20W-40W".
        val minSalary = if (mCareerInfo.yearSalaryMin == 0) {
            "不限"
        } else {
            "${mCareerInfo.yearSalaryMin / 10000}W"
        }
        // The salary picker's "不限" item carries 999999999, which is at least 99999999, so choosing
        // it shows "不限" here as well.
        val maxSalary = if (mCareerInfo.yearSalaryMax == 0 || mCareerInfo.yearSalaryMax >= 99999999) {
            "不限"
        } else {
            "${mCareerInfo.yearSalaryMax / 10000}W"
        }
        mBinding.tvUserinfoIntentSalary.text = "${minSalary}-${maxSalary}"
    }

    /**
     * Opens a text-input dialog for the living place. On confirm it rejects empty input and
     * anything longer than 25 characters, with a toast in each case. Otherwise it starts the
     * progress dialog and hands the text to confirmCallback. The dialog stays open until
     * livePlaceUpdateLiveData reports success and dismisses it.
     */
    private fun showPlaceDialog(username: String?, confirmCallback: (String) -> Unit) {
        mDialog = DialogUtil.createInputAlertDialog(
            this, 0, "居住地", username, "请输入居住地",
            "取消", "确定", object : DialogUtil.InputCallback {
                override fun onDialogCancel(inputType: Int) {
                    mDialog?.dismiss()
                    mDialog = null
                }
                override fun onDialogOK(localPlace: String?, inputType: Int) {
                    localPlace?.let {
                        if (it.isEmpty()) {
                            ToastUtils.showToast("内容不可为空")
                            // Returning from onDialogOK here leaves the dialog open so the user
                            // can correct the input.
                            return
                        }
                        if (it.length > 25) {
                            ToastUtils.showToast("最多可输入25个字")
                            return
                        }
                        DialogUtil.startProgressDialog(this@UserInfoActivity)
                        confirmCallback(it)
                    }
                }
            })
        mDialog?.run {
            WindowShowInjector.dialogShow(this)
            show()
        }
    }

    /**
     * Reloads the user from CacheUtil and fills the basic-info rows. It runs from findViewById and
     * again on every onResume, so values cached while the screen was in the background appear when
     * it returns.
     */
    private fun updateContent() {
        userInfo = CacheUtil.getUserInfo()
        userInfo?.let {
            mBinding.ivUserinfoHeader.setImg(
                it.headImg, it.headDecorateUrl
            )
            // Nickname is cut to 15 characters by StringUtil.truncationStr.
            mBinding.tvUserinfoNickname.text = StringUtil.truncationStr(it.nickname, 15)
            mBinding.tvUserinfoId.text = it.userId.toString()
            mBinding.tvUserinfoSex.text = it.gender
            mBinding.tvUserinfoIntroduction.text = it.introduction
            // The placeholder text "未填写所在地区" is shown as an empty row instead.
            mBinding.tvUserinfoPlace.text = if (it.livePlace == "未填写所在地区") "" else it.livePlace
            mBinding.tvUserinfoYearOfGraduation.text = it.workTime
            mBinding.tvUserinfoEducation.text = it.hostAdditionInfo!!.eduLevel
            // With no identity entries the row shows "去认证"; otherwise it shows the first
            // identity's name with HTML entities unescaped.
            mBinding.tvUserinfoIdentityName.text = StringEscapeUtils.unescapeHtml4(
                if (it.identity.isNullOrEmpty()) "去认证" else (it.identity?.get(0)?.name ?: "")
            )
            if (userInfo?.userSchoolInfo != null) {
                userInfo?.userSchoolInfo?.let {
                    // While the school is under review, the name is followed by a red "审核中" inside
                    // full-width brackets, built as HTML font tags and parsed with Html.fromHtml.
                    if (userInfo?.userSchoolInfo?.isAuditing() == true) {
                        val htmlSpannedString = Html.fromHtml(
                            "<font color='#333333'>${it.name}（</font>" +
                                    "<font color='#FF5A47'>" + "审核中" + "</font><font color='#333333'>）" + "</font>"
                        )
                        mBinding.tvUserinfoSchool.text = htmlSpannedString
                    } else {
                        mBinding.tvUserinfoSchool.text = it.name
                    }
                }
            }
            mBinding.tvUserinfoMajor.text = it.hostAdditionInfo!!.schoolMajor
        }
    }

    /**
     * Falls back to the "userInfo" intent extra when userInfo is still null, and finishes the
     * activity if that extra is missing too. processLogic and setListener check isFinishing for
     * this reason.
     */
    override fun findViewById() {
        super.findViewById()
        if (userInfo == null) {
            val _userInfo = intent.getSerializableExtra("userInfo") as UserInfoVo?
            if (_userInfo == null) {
                finish()
                return
            }
            userInfo = _userInfo
        }
        with(mBinding) {
            toolbarUserinfo.run {
                navigationIcon = ResourcesCompat.getDrawable(
                    toolbarUserinfo.resources, com.elvovel.app.picture.R.drawable.backarrow, null
                )
                title = "基本资料"
                setTitleTextAppearance(ac, com.elvovel.app.nc_core.R.style.ActionBar_TitleTextStyle)
            }
        }
        updateContent()
    }

    /**
     * Each observer handles the result of one view-model update: null or false means failure and
     * only shows a toast. On success it writes the value into userInfo, saves it to CacheUtil and
     * updates the row, so the next updateContent call shows the same value.
     */
    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // Closes the progress dialog started by showPlaceDialog on both outcomes. On success it
        // also dismisses and clears the input dialog; on failure the dialog stays open for another
        // try.
        mViewModel.livePlaceUpdateLiveData.observe(this) {
            DialogUtil.closeProgressDialog()
            if (it != null) {
                userInfo.livePlace = it
                CacheUtil.saveUserInfo(userInfo)
                mBinding.tvUserinfoPlace.text = it
                ToastUtils.showToast("居住地修改成功")
                mDialog?.run {
                    if (isShowing) {
                        dismiss()
                    }
                    mDialog = null
                }
            } else {
                ToastUtils.showToast("居住地修改失败")
            }
        }
        mViewModel.genderUpdateLiveData.observe(this) {
            if (it != null) {
                userInfo.gender = it
                CacheUtil.saveUserInfo(userInfo)
                mBinding.tvUserinfoSex.text = it
                uploadGioMessage()
                ToastUtils.showToast("性别修改成功")
            } else {
                ToastUtils.showToast("性别修改失败")
            }
        }
        // A school is stored only as a name here; an absent userSchoolInfo is created first, so
        // the review check below and later screens see a non-null object.
        mViewModel.schoolUpdateLiveData.observe(this) {
            if (it != null) {
                if (userInfo.userSchoolInfo == null) {
                    userInfo.userSchoolInfo = UserSchoolInfo()
                }
                userInfo.userSchoolInfo?.name = it
                CacheUtil.saveUserInfo(userInfo)
                if (userInfo?.userSchoolInfo?.isAuditing() == true) {
                    val htmlSpannedString = Html.fromHtml(
                        "<font color='#333333'>${it}（</font>" +
                                "<font color='#FF5A47'>" + "审核中" + "</font><font color='#333333'>）" + "</font>"
                    )
                    mBinding.tvUserinfoSchool.text = htmlSpannedString
                } else {
                    mBinding.tvUserinfoSchool.text = it
                }
                ToastUtils.showToast("学校修改成功")
                uploadGioMessage()
            } else {
                ToastUtils.showToast("学校修改失败")
            }
        }
        // The view model reports only success or failure, so the displayed major comes from
        // schoolMajor, which the MajorEvent handler saved before sending the request.
        mViewModel.majorUpdateSuccessLiveData.observe(this) { success ->
            if (success) {
                userInfo.hostAdditionInfo!!.schoolMajor = schoolMajor
                CacheUtil.saveUserInfo(userInfo)
                mBinding.tvUserinfoMajor.text = schoolMajor
                ToastUtils.showToast("专业修改成功")
                uploadGioMessage()
            } else {
                ToastUtils.showToast("专业修改失败")
            }
        }

        // The graduation year is written to both userInfo.workTime and hostAdditionInfo.workTime.
        // updateContent reads the first, and uploadGioMessage reads the second.
        mViewModel.graduateYearUpdateLiveData.observe(this) {
            if (it != null) {
                userInfo.workTime = it
                userInfo.hostAdditionInfo!!.workTime = it
                CacheUtil.saveUserInfo(userInfo)
                mBinding.tvUserinfoYearOfGraduation.text = it
                ToastUtils.showToast("毕业年份修改成功")
                uploadGioMessage()
            } else {
                ToastUtils.showToast("毕业年份修改失败")
            }
        }

        mViewModel.eduLevelUpdateLiveData.observe(this) {
            if (it != null) {
                userInfo.hostAdditionInfo!!.eduLevel = it
                CacheUtil.saveUserInfo(userInfo)
                mBinding.tvUserinfoEducation.text = it
                ToastUtils.showToast("学历修改成功")
                uploadGioMessage()
            } else {
                ToastUtils.showToast("学历修改失败")
            }
        }

        // A null career response resets the section to a default bean instead of keeping stale
        // values.
        mViewModel.careerInfoLiveData.observe(this) {
            mCareerInfo = it ?: CareerInfoBean()
            showCareerInfo()
        }

        // The payload echoes the submitted key-value map. Only the keys present are copied into
        // mCareerInfo, with numeric fields parsed by toInt, so each picker updates just its own
        // fields.
        mViewModel.careerUpdateLiveData.observe(this) {
            DialogUtil.closeProgressDialog()
            if (it != null) {
                ToastUtils.showToast("修改成功")
                it["type"]?.let { type ->
                    mCareerInfo.workStatus = type.toInt()
                }
                it["workStatusDetail"]?.let { workStatusDetail ->
                    mCareerInfo.workStatusDetail = workStatusDetail.toInt()
                }
                // A workWantPlace result also dismisses mDialog when it is showing.
                it["workWantPlace"]?.let { workWantPlace ->
                    mCareerInfo.workWantPlace = workWantPlace
                    mDialog?.run {
                        if (isShowing) {
                            dismiss()
                        }
                    }
                }
                it["yearSalaryMin"]?.let { yearSalaryMin ->
                    mCareerInfo.yearSalaryMin = yearSalaryMin.toInt()
                }
                it["yearSalaryMax"]?.let { yearSalaryMax ->
                    mCareerInfo.yearSalaryMax = yearSalaryMax.toInt()
                }
                //更新个人信息
                if (it["careerJob"] != null) {
                    // After a job change the whole user profile is resynced before the progress
                    // dialog is closed and the section is redrawn. Other updates redraw at once.
                    UserInfoManager2.syncUserInfo {
                        DialogUtil.closeProgressDialog()
                        showCareerInfo()
                    }
                } else {
                    showCareerInfo()
                }
            }
        }
    }

    /**
     * Inflates the binding and sets it as the content view. Every later mBinding access depends on
     * this having run.
     */
    override fun loadViewLayout() {
        super.loadViewLayout()
        _binding= ActivityUserinfoBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun onResume() {
        super.onResume()
        updateContent()
    }

    override fun processBackEvent() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Skips the career request when findViewById has already finished the activity, but still
     * reports the page view.
     */
    override fun processLogic() {
        super.processLogic()
        if (!isFinishing) {
            mViewModel.getCareerInfo(UserInfoManager2.getUserId())
        }
        reportPageView()
    }

    /**
     * Stops before binding any listener when the activity is finishing for lack of user info.
     */
    override fun setListener() {
        super.setListener()
        if (isFinishing) return

        mBinding.run {
            toolbarUserinfo.run {
                setNavigationOnClickListener {
                    setResult(RESULT_OK)
                    processBackEvent()
                }
            }
            llUserinfoHeader.run {
                // Opens the avatar-decoration route with the current user as both hostId and
                // userId, plus the current avatar image and decoration URL.
                setOnClickListener {
                    // 去前端装修我的头像页
                    SchemeRouter.open(
                        "header/decorate", hashMapOf(
                            "hostId" to "${UserInfoManager2.getUserId()}",
                            "userId" to "${UserInfoManager2.getUserId()}",
                            "headerImage" to userInfo.headImg,
                            "decorateUrl" to userInfo.headDecorateUrl
                        ), ac
                    )
                }
            }
            llUserinfoNickname.run {
                setOnClickListener {
                    // forbiddenUpdateName 1 and 2 each show a notice dialog that blocks editing.
                    // Any other value opens UpdateNicknameActivity with newRegister false.
                    when (userInfo.forbiddenUpdateName) {
                        1 -> {
                            DialogUtil.createSimpleAlertDialog(
                                ac,
                                0,
                                "温馨提示",
                                "牛客昵称7天内只可修改一次",
                                "知道了"
                            ) {
                            }.run {
                                WindowShowInjector.dialogShow(this)
                                show()
                            }
                        }
                        2 -> {
                            DialogUtil.createSimpleAlertDialog(
                                ac,
                                0,
                                "温馨提示",
                                "近期暂不支持修改昵称",
                                "知道了"
                            ) {
                            }.run {
                                WindowShowInjector.dialogShow(this)
                                show()
                            }
                        }
                        else -> {
                            val intent = Intent(ac, UpdateNicknameActivity::class.java)
                            intent.putExtra("newRegister", false)
                            startActivity(intent)
                        }
                    }
                }
            }
            llUserinfoId.run {
                setOnClickListener {
                    // Copies the user id to the clipboard, prefixed with a label, under the clip
                    // label "userId".
                    with(this@UserInfoActivity.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager) {
                        setPrimaryClip(ClipData.newPlainText("userId", "我的牛客网ID：${UserInfoManager2.getUserId()}"))
                    }
                    ToastUtils.showToast("已复制到剪切板")
                }
            }
            llUserinfoSex.run {
                setOnClickListener {
                    val selectSex = arrayListOf(
                        BottomSheetItem("男", "男"), BottomSheetItem("女", "女")
                    )
                    // Any gender other than "男", including an empty one, preselects "女".
                    val sexDefaultSelect = if (userInfo.gender == "男") selectSex[0] else selectSex[1]

                    NCBottomSheetV1.showSingleWheelBottomSheet(
                        this@UserInfoActivity,
                        selectSex,
                        "性别",
                        sexDefaultSelect
                    ) { selectGender ->
                        if ((selectGender.value as String) != userInfo.gender) {
                            mViewModel.updateUserGender(selectGender.value.toString())
                        }
                    }
                }
            }
            llUserinfoIntroduction.run {
                setOnClickListener {
                    val intent = Intent(ac, UserIntroductionActivity::class.java)
                    intent.putExtra("introduction", userInfo.introduction)
                    startActivity(intent)
                }
            }
            llUserinfoPlace.run {
                setOnClickListener {
                    // The current row text is used as the dialog's initial value; the placeholder
                    // text is turned into null so the input starts empty.
                    var livePlace = mBinding.tvUserinfoPlace.text?.toString()
                    if (TextUtils.equals(livePlace, "未填写所在地区")) {
                        livePlace = null
                    }
                    showPlaceDialog(livePlace) {
                        mViewModel.updateUserLivePlace(it)
                    }
                }
            }

            llUserinfoIdentityName.run {
                setOnClickListener {
                    UrlDispatcher.openUrl(
                        ac, "${DomainConfig.serverDomain}/user/authentication?channel=app_my_information"
                    )
                }
            }

            llUserinfoYearOfGraduation.run {
                setOnClickListener {
                    // The default wheel item is the user's stored year, or CommonUtil's default
                    // graduation year when that is empty. If the year is not in mWorkTimeList, the
                    // first list entry is used.
                    val selectInit: BottomSheetItem = run {
                        val firstAsDefault = mWorkTimeList[0]
                        val workTime = if (StringUtil.isEmpty(userInfo.workTime)) {
                            CommonUtil.getDefaultGraduatedYear().toString()
                        } else {
                            userInfo.workTime
                        }
                        val cached = mWorkTimeList.firstOrNull { item ->
                            TextUtils.equals(item.name, workTime)
                        }
                        cached ?: firstAsDefault
                    }

                    NCBottomSheetV1
                        .showSingleWheelBottomSheet(
                            this@UserInfoActivity,
                            mWorkTimeList,
                            "毕业年份",
                            selectInit
                        ) { selectWorkTime ->
                            mViewModel.updateGraduateYear(selectWorkTime.value.toString())
                        }
                }
            }
            llUserinfoEducation.run {
                //学历
                setOnClickListener {
                    // The education list is fetched inside lifecycleScope, and the sheet is shown
                    // from the withMain block. A null or empty list shows a retry toast instead of
                    // an empty picker.
                    lifecycleScope.launch {
                        val eduLevels = EduLevelRepository.getEduLevelList()
                        withMain {
                            if (!eduLevels.isNullOrEmpty()) {
                                NCBottomSheetV1.showSingleWheelBottomSheet(
                                    ac,
                                    eduLevels.map { BottomSheetItem(it.name ?: "", it.name ?: "") }
                                        .let { ArrayList(it) },
                                    "学历",
                                    eduLevels.find { it.name == userInfo.hostAdditionInfo!!.eduLevel }
                                        ?.let {
                                            BottomSheetItem(
                                                it.name ?: "",
                                                it.name ?: ""
                                            )
                                        }
                                ) { eduLevelBottomSheetItem ->
                                    mViewModel.updateEducationLevel(eduLevelBottomSheetItem.value as String)
                                }
                            } else {
                                Toaster.showToast("学历信息获取失败，请重试")
                            }
                        }
                    }
                }
            }

            llUserinfoSchool.run {
                setOnClickListener {
                    // A school can only be chosen after an education level is set; a blank level
                    // stops here with a toast.
                    if (StringUtils.isBlank(userInfo.hostAdditionInfo!!.eduLevel)) {
                        ac.showToast("请先选择学历哦")
                        return@setOnClickListener
                    }
                    val fragment = SchoolDialogFragment.newInstance("")
                    // The chosen type is written into userSchoolInfo and cached before the request
                    // is sent. The name is saved only when schoolUpdateLiveData reports success.
                    fragment.setComplete { name, type ->
                        userInfo?.userSchoolInfo?.type = type
                        CacheUtil.saveUserInfo(userInfo)
                        mViewModel.updateSchool(name!!, type, UserInfoManager2.getUserId())
                    }
                    schoolFragment = fragment
                    // WindowShowInjector.dialogFragmentShow is called with the same fragment,
                    // manager and tag just before show().
                    WindowShowInjector.dialogFragmentShow(schoolFragment, supportFragmentManager, "school")
                    schoolFragment?.show(supportFragmentManager, "school")
                }
            }
            llUserinfoMajor.run {
                setOnClickListener {
                    // Opens the major search route; the selected major comes back as a MajorEvent
                    // handled in onEvent(MajorEvent).
                    SchemeRouter.open("major/search", hashMapOf(), this@UserInfoActivity.context)
                }
            }

            llUserinfoQr.run {
                setOnClickListener {
                    ServiceHub
                        .getServiceProvider(UrlDispatcherService::class.java)
                        ?.openUrl(ac, "${DomainConfig.serverDomain}/qrcode/high-school-push")
                }
            }

            // 求职意向
            llUserinfoMyStatus.run {
                setOnClickListener {
                    // Preselects the last list item whose value equals workStatusDetail, or the
                    // first item when none do, the same rule as showCareerInfo.
                    var selectInit: BottomSheetItem = mWorkStatusList[0]
                    for (x in mWorkStatusList) {
                        if (x.value as Int == mCareerInfo.workStatusDetail) {
                            selectInit = x
                        }
                    }
                    NCBottomSheetV1
                        .showSingleWheelBottomSheet(
                            this@UserInfoActivity,
                            mWorkStatusList,
                            "当前状态",
                            selectInit
                        ) { selectStatus ->
                            mViewModel.updateCareerInfo(
                                UserInfoManager2.getUserId(),
                                hashMapOf("workStatusDetail" to "${selectStatus.value as Int}")
                            )
                        }
                }
            }
            llUserinfoIntentJob.run {
                setOnClickListener {
                    // Passes the current job ids as a comma-separated selectedIds string, for
                    // example "12,34", or an empty string when no job is set. The result arrives
                    // as a SelectJobsEvent.
                    val preSelectedJobs = HashMap<String, Any>()
                    var selectedJobIds = ""
                    if (mCareerInfo.careerJobInfos.isNotEmpty()) {
                        val builder = StringBuilder("${(mCareerInfo.careerJobInfos.get(0) as CareerJobInfo).id}")
                        for (i in 1 until mCareerInfo.careerJobInfos.size) {
                            builder.append(",").append("${(mCareerInfo.careerJobInfos.get(i) as CareerJobInfo).id}")
                        }
                        selectedJobIds = builder.toString()
                    }
                    preSelectedJobs["selectedIds"] = selectedJobIds
                    SchemeRouter.open("job/search", preSelectedJobs, this@UserInfoActivity.context)
                }
            }
            llUserinfoIntentPlace.run {
                setOnClickListener {
                    val preSelectedCities = mCareerInfo.workWantPlace

                    // Opens the city picker as a bottom sheet seeded with the current wanted
                    // place. The chosen city comes back through onEvent(CityChangeEvent).
                    val dialog = NCFlutterBottomSheet.getInstance(
                        CitySelectFragment::class.java,
                        "city/search",
                        hashMapOf(
                            "currentCity" to preSelectedCities as Any,
                            "showAllCity" to "true",
                            "displaySyncSwitchForce" to 1
                        )
                    )
                    WindowShowInjector.dialogFragmentShow(dialog, supportFragmentManager, "citySelect")
                    dialog.show(supportFragmentManager, "citySelect")
                }
            }
            llUserinfoIntentSalary.run {
                setOnClickListener {
                    // Two linked wheels: the first lists minimum salaries, and the second lists
                    // maximums that depend on the first selection. The third level is hidden and
                    // always empty.
                    NCBottomSheetV1.showMultiWheelBottomSheet(
                        this@UserInfoActivity,
                        object : LinkageDataProvider {
                            override fun provideFirstData(): List<BottomSheetItem> {
                                return mSalaryList
                            }

                            // The second wheel starts with "不限" and then lists only entries after
                            // the chosen minimum. For firstIndex 0 or 2 it lists mSalaryList from
                            // index 1 or 3 onward, so the maximum always sits later in the list
                            // than the minimum.
                            override fun linkageSecondData(firstIndex: Int): List<BottomSheetItem> {
                                return mutableListOf<BottomSheetItem>().also {
                                    it.add(BottomSheetItem("不限", 999999999))
                                    it.addAll(mSalaryList.subList(max(firstIndex + 1, 1), mSalaryList.size))
                                }
                            }

                            override fun linkageThirdData(firstIndex: Int, secondIndex: Int): List<BottomSheetItem> {
                                return mutableListOf()
                            }

                            override fun firstLevelVisible(): Boolean {
                                return true
                            }

                            override fun thirdLevelVisible(): Boolean {
                                return false
                            }

                            // Returns the index of the first salary entry equal to the stored
                            // minimum, or 0 when none matches.
                            override fun findFirstIndex(firstItem: Any): Int {
                                var minSalary = 0
                                for (i in 0 until mSalaryList.size) {
                                    val x = mSalaryList[i]
                                    if (x.value == mCareerInfo.yearSalaryMin) {
                                        minSalary = i
                                        break
                                    }
                                }
                                return minSalary
                            }

                            // Searches the same derived list the second wheel shows, so the index
                            // fits it. No match, including a stored 999999999, returns 0, which is
                            // the "不限" entry.
                            override fun findSecondIndex(firstIndex: Int, secondItem: Any): Int {
                                var maxSalary = 0
                                val list = linkageSecondData(firstIndex)
                                for (i in list.indices) {
                                    val y = list[i]
                                    if (y.value == mCareerInfo.yearSalaryMax) {
                                        maxSalary = i
                                        break
                                    }
                                }
                                return maxSalary
                            }

                            override fun findThirdIndex(
                                firstIndex: Int,
                                secondIndex: Int,
                                thirdItem: Any
                            ): Int {
                                return 0
                            }
                        },
                        "意向年薪"
                    ) { selectedSalaryFirst, selectedSalarySecond, selectedSalaryThird ->
                        DialogUtil.startProgressDialog(this@UserInfoActivity)
                        // Both bounds go in one update. careerUpdateLiveData copies them back and
                        // closes the progress dialog started just above.
                        mViewModel.updateCareerInfo(
                            UserInfoManager2.getUserId(),
                            hashMapOf(
                                "yearSalaryMin" to "${selectedSalaryFirst.value as Int}",
                                "yearSalaryMax" to "${selectedSalarySecond.value as Int}"
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Needs the binding, so it relies on loadViewLayout having already set _binding.
     */
    override fun setStatusBar() {
        super.setStatusBar()
        StatusBarUtils.setGradientColor(this, mBinding.rootUserinfo)
    }

    /**
     * 埋点上报
     */
    fun uploadGioMessage() {
        val jsonObject = JSONObject()
        if (jobsDetail.isNullOrEmpty()) {
            val userInfo = CacheUtil.getUserInfo()
            jobsDetail = userInfo?.newJobs ?: ArrayList()
        }
        jsonObject.put("popupName_var", "更改资料")
        jsonObject.put("sex_var", userInfo.gender)
        jsonObject.put("education_var", userInfo.hostAdditionInfo!!.eduLevel)
        jsonObject.put("graduationTime_var", "${userInfo.hostAdditionInfo!!.workTime}年")
        jsonObject.put("school_var", userInfo.educationInfo)
        jsonObject.put("profession_var", "")
        jsonObject.put("position_var", if (jobsDetail.isNullOrEmpty()) "" else jobsDetail!![0].level3.name)
        jsonObject.put("positionLevel1_var", if (jobsDetail.isNullOrEmpty()) "" else jobsDetail!![0].level1.name)
        jsonObject.put("positionLevel2_var", if (jobsDetail.isNullOrEmpty()) "" else jobsDetail!![0].level2.name)
        Gio.track("informationSubmission", jsonObject)
    }

    //城市筛选
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CityChangeEvent) {
        // An empty city list is refused with a toast and no request; otherwise it is sent as the
        // workWantPlace update.
        if (event.city.isEmpty()) {
            ToastUtils.showToast("意向地点不能为空")
        } else {
            mViewModel.updateCareerInfo(
                UserInfoManager2.getUserId(), hashMapOf("workWantPlace" to event.city)
            )
        }
    }

    @Subscribe
    fun onEvent(event: MajorEvent) {
        // The name must be stored before updateMajor is called, because the success observer only
        // receives a boolean.
        schoolMajor = event.major.name
        mViewModel.updateMajor(event.major.name, event.major.id.toString())
    }


    @Subscribe
    fun onEvent(event: AddCustomizeSchoolEvent) {
        // A custom school closes the school picker and is stored locally with type 3 before the
        // update request is sent with that same type.
        schoolFragment?.dismissAllowingStateLoss()
        if (userInfo.userSchoolInfo == null) {
            userInfo.userSchoolInfo = UserSchoolInfo()
        }
        userInfo.userSchoolInfo?.name = event.name
        userInfo.userSchoolInfo?.type = 3
        mViewModel.updateSchool(event.name, 3, UserInfoManager2.getUserId())

    }


    override fun registerEventbus(): Boolean {
        return true
    }
}
