/*
 * Holds the shared helpers for a multi-step registration flow. It builds an ordered list of page
 * steps from experiment flags, numbers each step and links it to the resource id of the page after
 * it. The list lives in pageEnumList: abStepConfig replaces it, and updateAbConfigByJobStatus then
 * edits it in place, so abStepConfig is expected to run first. Other helpers save the last edited
 * GroupInfo as JSON in user shared preferences, show a year/month wheel picker, send profile
 * updates that post RefreshUserInfoEvent on success, and provide expand and slide animations.
 */
package com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.util

import android.app.Activity
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavOptions
import com.google.gson.Gson
import com.elvovel.app.florida.common.view.NCBottomSheetV1
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.commonlib.utils.putData
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.info.GroupInfo
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.info.RegisterPageStep
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.net.RegisterProcessV2API
import com.elvovel.app.nc_core.entity.account.CareerJob
import com.elvovel.app.picture.R
import unnamed.BottomSheetItem
import org.greenrobot.eventbus.EventBus
import unnamed.ExpandAnimator
import unnamed.LinkageDataProvider
import unnamed.SpHelper
import unnamed.scopeNet
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Objects

object RegisterProcessUtil {

    /**
     * Shared-preferences key under which savePageInfo writes, and readPageInfo reads, the JSON
     * form of GroupInfo.
     */
    private const val REGISTER_PROCESS_LAST_EDIT_V2 = "register_process_last_edit_v2"

    private val GSON = Gson()

    /**
     * 全部流程页面
     */
    private var pageEnumList = ArrayList<RegisterPageStep>()

    /**
     * 根据 AB 实验配置流程页面
     */
    fun abStepConfig(
        showNicknameHeader: Boolean = false,
        showJobExperience: Boolean = false,
        showWantCompany: Boolean = false
    ) : List<RegisterPageStep> {
        // 通过 AB 实验来重新编辑页面
        val adjustPageStepList = arrayListOf(
            RegisterPageStep.USER_WANT_JOB,
            RegisterPageStep.USER_EDUCATION,
            RegisterPageStep.USER_JOB_STATUS,
            RegisterPageStep.USER_JOB_EXPERIENCE,
            RegisterPageStep.USER_WANT_COMPANY,
            RegisterPageStep.USER_NICKNAME_HEADER
        ).apply {
            // 不需要展示的页面从流程中移除
            if (!showNicknameHeader) {
                remove(RegisterPageStep.USER_NICKNAME_HEADER)
            }
            if (!showJobExperience) {
                remove(RegisterPageStep.USER_JOB_EXPERIENCE)
            }
            if (!showWantCompany){
                remove(RegisterPageStep.USER_WANT_COMPANY)
            }
        }
        // Renumbers the steps after the removals. For example, with all three flags false, four
        // pages remain, numbered 0 to 3 with stepTotal 3.
        reorderPageList(adjustPageStepList)
        this.pageEnumList = adjustPageStepList
        return adjustPageStepList
    }

    /**
     * 更新AB配置的工作经历状态
     */
    fun updateAbConfigByJobStatus(showJobExperience: Boolean): List<RegisterPageStep> {
        if (showJobExperience) {
            if (!pageEnumList.contains(RegisterPageStep.USER_JOB_EXPERIENCE)) {
                // Inserts the step right after USER_JOB_STATUS, its place in the base order. If
                // USER_JOB_STATUS is absent, indexOf gives -1 and the step lands at index 0.
                val index = pageEnumList.indexOf(RegisterPageStep.USER_JOB_STATUS)
                pageEnumList.add(index + 1, RegisterPageStep.USER_JOB_EXPERIENCE)
            }
        } else {
            pageEnumList.remove(RegisterPageStep.USER_JOB_EXPERIENCE)
        }
        // Renumbering keeps step, stepTotal and desResId consistent with the list after an
        // insertion or removal.
        reorderPageList(pageEnumList)
        return pageEnumList
    }

    /**
     * 校验时间是否符合逻辑
     */
    fun checkDateLegally(startDate: Pair<Int?, Int?>?, endDate: Pair<Int?, Int?>?) : Boolean {
        val startYear = startDate?.first
        val startMonth = startDate?.second
        val endYear = endDate?.first
        val endMonth = endDate?.second
        // If any of the four parts is missing, the range counts as legal, so an incomplete pick
        // never blocks the user.
        return if (startYear == null || startMonth == null ||
            endYear == null || endMonth == null
        ) {
            true
        } else {
            // The year is compared first and the month only on a tie. For example, 5/2020 to
            // 3/2020 is false, while 12/2019 to 1/2020 is true.
            if (startYear > endYear) {
                false
            } else if (startYear == endYear) {
                startMonth <= endMonth
            } else {
                true
            }
        }
    }

    /**
     * 拉取时间控件
     */
    fun chooseJobDate(
        ac: Activity,
        title: String,
        showNow: Boolean,
        firstLevelValue: BottomSheetItem? = null,
        secondLevelValue: BottomSheetItem? = null,
        confirmCallback: (BottomSheetItem, BottomSheetItem, BottomSheetItem?) -> Unit,
    ) {
        // Years run in descending order. When showNow is set, a "至今" entry with value -1 is put at
        // the top; timeIsUpToNow later detects that value.
        val yearList = getJobExperienceYear()
        val nowYear = Calendar.getInstance().get(Calendar.YEAR)
        val currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
        if (showNow) yearList.add(0, BottomSheetItem("至今", -1))

        val monthList = getMonthList()
        // Holds only the months 1 up to the current month. It is used for the current year so that
        // future months cannot be picked.
        val monthBeforeNowList = mutableListOf<BottomSheetItem>().apply {
            (1..currentMonth).forEach {
                add(BottomSheetItem("$it", it))
            }
        }
        NCBottomSheetV1.showMultiWheelBottomSheet(
            ac,
            object : LinkageDataProvider {
                override fun provideFirstData(): List<Any> = yearList

                override fun linkageSecondData(firstFocusPosition: Int): List<Any> {
                    // When the "至今" year is focused, the month column shows a single blank item
                    // that also has value -1.
                    return if (firstFocusPosition < yearList.size && yearList[firstFocusPosition].value == -1) {
                        arrayListOf(BottomSheetItem("", -1))
                    } else {
                        if (yearList[firstFocusPosition].value == nowYear) monthBeforeNowList else monthList
                    }
                }

                override fun linkageThirdData(
                    firstFocusPosition: Int,
                    secondFocusPosition: Int
                ): List<Any> = ArrayList()

                // Preselects the year whose value matches firstLevelValue. If nothing matches, or
                // no value was passed, it falls back to the first row.
                override fun findFirstIndex(firstFocus: Any?): Int {
                    val firstTmp = firstLevelValue
                    yearList.forEachIndexed { index, baseChooseItem ->
                        if (firstTmp?.value == baseChooseItem.value) {
                            return index
                        }
                    }
                    return 0
                }

                override fun findSecondIndex(
                    firstFocusPosition: Int,
                    secondFocus: Any?
                ): Int {
                    // Searches the full 12-month list, so month m maps to row m-1 whichever month
                    // list is actually shown.
                    val secondTmp = secondLevelValue
                    monthList.forEachIndexed { index, baseChooseItem ->
                        if (secondTmp?.value == baseChooseItem.value) {
                            return index
                        }
                    }
                    return 0
                }

                override fun findThirdIndex(
                    firstFocusPosition: Int,
                    secondFocusPosition: Int,
                    thirdFocus: Any?
                ): Int = 0

                override fun firstLevelVisible(): Boolean = true

                override fun thirdLevelVisible(): Boolean = false
        },
            title,
            confirmBgColor = ValuesUtils.getColor(R.color.common_main_green),
            confirmTextColor = ValuesUtils.getColor(com.elvovel.app.florida.R.color.white),
            isDarkMode = false,
            confirmCallback = confirmCallback
        )
    }

    /**
     * Formats the current time with the "yyyy" pattern and parses the result back into an Int.
     */
    fun getCurrentYear(): Int {
        return SimpleDateFormat(
            "yyyy", Locale.getDefault()).let {
            it.format(System.currentTimeMillis())
        }.toInt()
    }

    /**
     * Gives 26 ascending entries, from 20 years before the current year to 5 years after it.
     */
    fun getCurrentYearList() : ArrayList<BottomSheetItem> {
        val currentYear = getCurrentYear()
        return arrayListOf<BottomSheetItem>().apply {
            for (i in -20..5) {
                add(BottomSheetItem((currentYear + i).toString(), currentYear + i))
            }
        }
    }

    /**
     * 获取当年及之前20年，按年份倒序
     */
    fun getJobExperienceYear() : ArrayList<BottomSheetItem> {
        val currentYear = getCurrentYear()
        return arrayListOf<BottomSheetItem>().apply {
            // Gives 21 entries. For a current year Y, it runs from Y down to Y-20.
            for (i in currentYear downTo currentYear - 20) {
                add(BottomSheetItem(i.toString(), i))
            }
        }
    }

    /**
     * 获取12个月
     */
    fun getMonthList() : ArrayList<BottomSheetItem> {
        return arrayListOf<BottomSheetItem>().apply {
            for (i in 1..12) {
                add(BottomSheetItem(i.toString(), i))
            }
        }
    }

    /**
     * 重排列表页面顺序
     */
    private fun reorderPageList(list: List<RegisterPageStep>) {
        // Writes the numbering into the step objects themselves, so every holder of a
        // RegisterPageStep sees the latest order.
        list.forEachIndexed { index, registerPageStep ->
            // 页面顺序等于其在当前表内的顺序
            registerPageStep.step = index
            // 页面总数为展示顺序的最大数
            registerPageStep.stepTotal = list.size - 1
            // 下一页的资源 id，尾页为 null
            registerPageStep.desResId = list.getOrNull(index + 1)?.curResId
        }
    }

    fun readPageInfo(): GroupInfo {
        return try {
            // Falls back to an empty string when the preferences object is null or the stored
            // value is null.
            val po = SpHelper.getUserCommonSP(SPUtils)?.let {
                val str = it.getString(
                    REGISTER_PROCESS_LAST_EDIT_V2, "")
                if (Objects.nonNull(str)) str
                else ""
            } ?: ""
            // Gson returns null for an empty string, so the !! throws. The catch then returns a
            // fresh GroupInfo that starts at USER_WANT_JOB; malformed JSON is handled the same
            // way.
            GSON.fromJson(po, GroupInfo::class.java)!!
        } catch (e: Exception) {
            e.printStackTrace()
            GroupInfo(RegisterPageStep.USER_WANT_JOB)
        }
    }

    fun savePageInfo(groupInfo: GroupInfo) {
        // Overwrites any earlier saved state. Nothing is written if the preferences helper returns
        // null.
        val editor = SpHelper.getUserCommonSP(SPUtils)
        editor?.putData(
            REGISTER_PROCESS_LAST_EDIT_V2,
            GSON.toJson(groupInfo)
        )
    }

    /**
     * 动态设置文本颜色
     */
    fun TextView?.setSpan(content: String, subContent: String) {
        // Colours only the single character of content at index subContent.length - 1; the text of
        // subContent is not searched for. For example, content "3/5" with subContent "3" colours
        // index 0.
        val span = ForegroundColorSpan(ValuesUtils.getColor(R.color.common_main_green))
        this?.text = content
        val spannableString = SpannableStringBuilder(this?.text)
        spannableString.setSpan(span, subContent.length - 1, subContent.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        this?.text = spannableString
    }

    /**
     * A linear scan over the list by id. A null list gives false.
     */
    fun isInRecommendList(companyId: Int, recommendCompanyList: List<CareerJob>?) : Boolean {
        recommendCompanyList?.forEach {
            if (companyId == it.id) {
                return true
            }
        }
        return false
    }

    /**
     * Posted after a successful profile or company update so that subscribers reload the user
     * info.
     */
    class RefreshUserInfoEvent

    /**
     * Fire-and-forget: the result is not handled on success or on failure.
     */
    fun sendToResume() {
        scopeNet {
            RegisterProcessV2API.service().sendToResume()
        }.launch()
    }

    fun updateNicknameHeader(headerUrl: String, nickname: String) {
        scopeNet {
            val bodyMap = hashMapOf(
                "headImgUrl" to headerUrl,
                "nickName" to nickname
            )
            RegisterProcessV2API.service().updateUserBasicInfo(bodyMap)
        }.success {
            EventBus.getDefault().post(RefreshUserInfoEvent())
        }.failed {
            // On failure, the server's error message is shown as a toast.
            Toaster.showToast(it.errorMsg.toString())
        }.launch()
    }

    /**
     * Posts the refresh event only on success; a failure gets no handler here.
     */
    fun saveRecommendCompanies(companyIds: List<Int>) {
        scopeNet {
            val bodyMap = hashMapOf(
                "companyIds" to companyIds
            )
            RegisterProcessV2API.service().saveRecommendCompany(bodyMap)
        }.success {
            EventBus.getDefault().post(RefreshUserInfoEvent())
        }.launch()
    }

    /**
     * A value of -1 in either column means the "至今" (until now) choice was picked.
     */
    fun timeIsUpToNow(firstLevelValue: BottomSheetItem, secondLevelValue: BottomSheetItem) : Boolean {
        return firstLevelValue.value == -1 || secondLevelValue.value == -1
    }

    fun startExpandAnimation(
        target: ViewGroup,
        isCurrentExpand: Boolean,
        finishCallback: (() -> Unit)? = null,
        onUpdate: ((Float, Long) -> Unit)? = null
    ) {
        // 以足够大的高度上限测量内容的实际高度
        target.measure(
            View.MeasureSpec.makeMeasureSpec(1 shl 29, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(1 shl 29, View.MeasureSpec.AT_MOST))
        val maxHeight = target.measuredHeight
        // The fourth argument is maxHeight when the view is currently expanded and 0 when it is
        // not, and start receives the negated flag, so the view moves toward the opposite state.
        val animator = ExpandAnimator(
            target, 0,
            maxHeight, if (isCurrentExpand) maxHeight else 0
        )
        animator.updateListener = onUpdate
        animator.finishCallback = {
            finishCallback?.invoke()
        }
        // Resets the height to WRAP_CONTENT after expanding so the view can again size itself to
        // its content instead of a fixed pixel height.
        animator.expandedCallback = {
            target.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        animator.start(!isCurrentExpand)
    }

    /**
     * Forward navigation slides the new screen in from the right and the old one out to the left;
     * popping back does the reverse.
     */
    fun transAnimation() = NavOptions.Builder()
        .setEnterAnim(com.elvovel.app.nc_core.R.anim.slide_in_right)
        .setExitAnim(com.elvovel.app.nc_core.R.anim.slide_out_left)
        .setPopEnterAnim(com.elvovel.app.nc_core.R.anim.slide_in_left)
        .setPopExitAnim(com.elvovel.app.nc_core.R.anim.slide_out_right)
        .build()
}
