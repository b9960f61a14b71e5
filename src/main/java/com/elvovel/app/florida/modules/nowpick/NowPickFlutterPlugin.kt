/*
 * Routes calls that arrive on the NowPick Flutter channel to native actions, choosing the action
 * by method name. Some actions show bottom-sheet pickers and send the user's choice back to
 * Flutter through invokeMethod. Others post EventBus events that carry Flutter results to native
 * listeners, open a Flutter page or a chat activity, or download a resume and then share it. Every
 * branch reads its arguments from the same params map, and an unknown method name falls through
 * the when and does nothing. No branch calls the result callback.
 */
package com.elvovel.app.florida.modules.nowpick

import android.app.Activity
import android.content.Intent
import com.google.gson.Gson
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.activity.home.MainV2Activity
import unnamed.DialogUtils
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.common.share.ShareClient
import com.elvovel.app.florida.common.share.ShareData
import com.elvovel.app.florida.common.view.NCBottomSheetV1
import com.elvovel.app.florida.common.view.NCFlutterBottomSheet
import com.elvovel.app.florida.flutter.utils.PageRouter
import com.elvovel.app.florida.modules.jobV2.event.JobFilterEvent
import com.elvovel.app.florida.modules.jobV2.event.MainJobFilterEvent
import com.elvovel.app.florida.modules.nowpick.chat.NPChartActivity
import com.elvovel.app.florida.modules.nowpick.resume.ResumeDownloader
import com.elvovel.app.florida.modules.userInfo.bean.CompanyItemBean
import com.elvovel.app.florida.ncchannel.BaseFlutterPlugin
import com.elvovel.app.florida.ncchannel.NCFlutterPluginName
import com.elvovel.app.florida.utils.MyActivityManager
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.nc_core.entity.NC_SHARE_MEDIA
import unnamed.LinkageDataProvider as LinkageProvider
import com.elvovel.app.nowcoderuilibrary.bottomsheet.bean.NCCommonChooseListItem
import io.flutter.plugin.common.MethodChannel
import java.io.File
import org.greenrobot.eventbus.EventBus

/**
 * Flutter plugin handling NowPick channel calls.
 */
class NowPickFlutterPlugin(private val activity: Activity?, pluginId: String = "default") :
    BaseFlutterPlugin(pluginId) {

    override fun handler(methodName: String, params: HashMap<*, *>?, result: MethodChannel.Result) {
        // The cast keeps nullability, so a null params leaves map null and each map?.get below
        // returns null.
        val map = params as Map<*, *>?
        when (methodName) {
            "popWorkStatusSheet" -> {
                // A missing or non-Int workStatusDetail defaults to 2. For example, a value sent
                // as the string "1" fails the safe cast and also becomes 2.
                val workStatusDetail = map?.get("workStatusDetail") as? Int ?: 2
                // Only 1 and 3 get their own preselected item, and every other value, including 2,
                // preselects the item with value 2.
                val selectItem: NCCommonChooseListItem = when (workStatusDetail) {
                    1 -> {
                        NCCommonChooseListItem("正在找工作", 1)
                    }
                    3 -> {
                        NCCommonChooseListItem("暂不找工作", 3)
                    }
                    else -> {
                        NCCommonChooseListItem("考虑新机会", 2)
                    }
                }

                // The wheel lists a fresh ArrayList copy of NCFeatureUtils.statusList and opens on
                // selectItem.
                NCBottomSheetV1.showSingleWheelBottomSheet(
                    activity as BaseActivity,
                    ArrayList(NCFeatureUtils.statusList),
                    "当前状态",
                    selectItem
                ) {
                    // The picked value is cast to Int and sent as a string, so choosing value 3
                    // calls updateWorkStatus with "3".
                    invokeMethod("updateWorkStatus", hashMapOf("workStatusDetail" to "${it.value as Int}"))
                }
            }
            "companySelectedResult" -> {
                //发送Flutter选择的公司
                val company = Gson().fromJson(Gson().toJson(params), CompanyItemBean::class.java)
                // The company is built by round-tripping params through JSON, and it is posted
                // only when Gson yields a non-null object.
                if (company != null) EventBus.getDefault().post(company)
            }
            "popYearSalarySheet" -> {
                val salaryList = NCFeatureUtils.salaryList
                // A missing or non-Int bound becomes null, so the matching index lookup below
                // finds nothing and falls back to 0.
                val leftValue = map?.get("yearSalaryMin") as? Int
                val rightValue = map?.get("yearSalaryMax") as? Int
                // In the completion callback, both picked values are cast to Int and sent as
                // strings in updateYearSalary.
                NCBottomSheetV1.showMultiWheelBottomSheet(
                    activity as BaseActivity,
                    object : LinkageProvider {
                        override fun provideFirstData() = salaryList
                        override fun firstLevelVisible() = true
                        // Scans for the first item whose value equals leftValue and ignores the
                        // firstValue argument. With no match, it returns 0.
                        override fun findFirstIndex(firstValue: Any?): Int {
                            var leftIndex = 0
                            for (index in salaryList.indices) {
                                if (salaryList[index].value == leftValue) {
                                    leftIndex = index
                                    break
                                }
                            }
                            return leftIndex
                        }

                        // The right column begins with a 不限 item valued 999999999, followed by the
                        // salary items after the chosen left index. Math.max keeps the start at 1
                        // or more, so item 0 never appears here. For example, firstIndex 2 on a
                        // six-item list gives the extra item plus items 3 to 5, while choosing the
                        // last index gives only the extra item.
                        override fun linkageSecondData(firstIndex: Int): List<NCCommonChooseListItem> {
                            val rightSalaryList = ArrayList<NCCommonChooseListItem>()
                            rightSalaryList.add(NCCommonChooseListItem("不限", 999999999))
                            rightSalaryList.addAll(salaryList.subList(Math.max(firstIndex + 1, 1), salaryList.size))
                            return rightSalaryList
                        }

                        // Rebuilds the right list for the same firstIndex so the found index
                        // matches the displayed rows. A rightValue of 999999999 lands on the extra
                        // item at 0, and no match also gives 0.
                        override fun findSecondIndex(firstIndex: Int, secondValue: Any?): Int {
                            var rightIndex = 0
                            val linkageSecondData = linkageSecondData(firstIndex)
                            for (index in linkageSecondData.indices) {
                                if (linkageSecondData[index].value == rightValue) {
                                    rightIndex = index
                                    break
                                }
                            }
                            return rightIndex
                        }

                        // Only two wheel columns are used, so the third level is hidden and
                        // returns empty data.
                        override fun thirdLevelVisible() = false
                        override fun linkageThirdData(firstIndex: Int, secondIndex: Int): List<NCCommonChooseListItem> = ArrayList()
                        override fun findThirdIndex(firstIndex: Int, secondIndex: Int, thirdValue: Any?): Int = 0
                    },
                    "意向年薪"
                ) { first, second, _ ->
                    invokeMethod(
                        "updateYearSalary",
                        hashMapOf("yearSalaryMin" to "${first?.value as Int}", "yearSalaryMax" to "${second?.value as Int}")
                    )
                }
            }
            "popJobsSelectPage" -> {
                // Passes the whole params map on to the Flutter job search page.
                PageRouter.openPageByUrl(activity, "ncflutter://job/search", params)
            }
            "selectedHr" -> {
                // With a null map or activity, the branch returns early. A missing key becomes the
                // string "null" through toString.
                map ?: return
                activity ?: return
                Intent(activity, NPChartActivity::class.java).apply {
                    putExtra("conversationId", map["conversationId"].toString())
                    putExtra("hrId", map["userId"].toString())
                    putExtra("hrName", map["userName"].toString())
                }.let {
                    activity.startActivity(it)
                    // The current activity finishes right after starting the chat, so this screen
                    // closes once the chat opens.
                    activity.finish()
                }
            }
            "resumeExport" -> {//简历导出
                PalLog.printD("resumeExport $params")
                var downloadUrl: String = params?.get("downloadUrl") as? String ?:""
                var name: String = params?.get("resumeName") as? String ?:""
                // Both downloadUrl and resumeName must be non-empty, and otherwise nothing
                // happens.
                if (downloadUrl.length > 0 && name.length > 0) {
                    activity?:return
                    // The progress dialog opens before the download starts and is closed first in
                    // the callback, whatever the outcome.
                    DialogUtils.startProgressDialog(activity)
                    ResumeDownloader.get().download(downloadUrl, name) { file ->
                        DialogUtils.closeProgressDialog()
                        if (activity == null){
                            return@download
                        }
                        // Sharing happens only when the downloader hands back a file, which is
                        // shared to WEIXIN under its own file name.
                        if (file != null)
                            ShareClient(activity, NC_SHARE_MEDIA.WEIXIN, ShareData.shareDataForFile(file!!.name,file)).openShare()
                    }
                }
            }
            "filterResult" -> {
                map?.let {
                    // The event type depends on whether the current activity is MainV2Activity, so
                    // only one kind of filter listener receives each result.
                    if(MyActivityManager.getInstance().currentActivity is MainV2Activity){
                        EventBus.getDefault().post(MainJobFilterEvent(it as Map<String, Any?>))
                    }
                    else{
                        EventBus.getDefault().post(JobFilterEvent(it as Map<String, Any?>))
                    }
                    // After either filter event, a close event is posted to dismiss the Flutter
                    // bottom sheet.
                    EventBus.getDefault().post(NCFlutterBottomSheet.CloseNCFlutterBottomSheetEvent())

                }
            }
        }
    }


    /**
     * Ties this handler to the NOWPICK plugin name.
     */
    override val name: NCFlutterPluginName
        get() = NCFlutterPluginName.NOWPICK

}
