/*
 * Handles Flutter method calls on the NOWPICK channel by name and turns each into a native action.
 * Depending on the name, it shows a wheel bottom sheet and sends the choice back with
 * invokeMethod, downloads and shares a resume, opens a routed page, or posts an EventBus event.
 * The two sheet helpers inflate a layout, bind the header from the same root, fill the wheel and
 * show a BottomSheetDialog. On OK they read the wheel's current item, pass it to the caller's
 * callback and dismiss. Salary selection goes through SalaryLinkageProvider, which makes the
 * second wheel depend on the first. A method name with no branch does nothing.
 */
package unnamed

import android.app.Activity
import android.view.LayoutInflater
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.ncchannel.BaseFlutterPlugin
import com.elvovel.app.florida.ncchannel.NCFlutterPluginName
import com.elvovel.app.florida.common.view.NCFlutterBottomSheet
import com.elvovel.app.flutterbusiness.R
import com.elvovel.app.flutterbusiness.databinding.DialogNcBottomsheetMultiWheelV2Binding
import com.elvovel.app.flutterbusiness.databinding.DialogNcBottomsheetSingleWheelBinding
import com.elvovel.app.flutterbusiness.databinding.LayoutNcBottomsheetHeaderBinding
import com.elvovel.app.flutterbusiness.event.CompanyItemBean
import com.elvovel.app.nc_core.route.service.app.FlutterService
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.router.nowpick.service.NPPageService
import io.flutter.plugin.common.MethodChannel
import com.elvovel.app.florida.modules.nowpick.resume.ResumeDownloader
import org.greenrobot.eventbus.EventBus
import kotlin.math.max

/**
 * Keeps the host activity for the plugin's whole life as dialog context, share and navigation
 * target, and finishes it after an HR chat is opened.
 */
class NowPickFlutterPlugin(private val activity: Activity, pluginId: String = "default") : BaseFlutterPlugin(pluginId) {

    override val name: NCFlutterPluginName
        get() = NCFlutterPluginName.NOWPICK

    override fun handler(methodName: String, callArg: HashMap<*, *>?, result: MethodChannel.Result) {
        when (methodName) {
            "popYearSalarySheet" -> {
                val list = NCFeatureUtils.getSalaryList()
                // Both bounds come out as Int or null; a value of any other type, or a missing
                // key, becomes null and so matches no wheel entry.
                val yearSalaryMin = callArg?.get("yearSalaryMin") as? Int
                val yearSalaryMax = callArg?.get("yearSalaryMax") as? Int
                // The provider hides the third wheel, so its item is ignored; both values are cast
                // to Int and sent as strings, e.g. 20 and 30 become "20" and "30".
                showMultiWheelBottomSheet(ac = activity, data = SalaryLinkageProvider(list, yearSalaryMin, yearSalaryMax), title = "意向年薪") { first, second, _ ->

                    invokeMethod("updateYearSalary", hashMapOf(
                        "yearSalaryMin" to (first.value as Int).toString(),
                        "yearSalaryMax" to (second.value as Int).toString()
                    ))
                }
            }

            "popWorkStatusSheet" -> {
                val list = NCFeatureUtils.getStatusList()
                // A missing value, or one that is not an Int, falls back to 2; only 1 and 3 get
                // their own labels and every other number is shown as 2.
                val workStatusDetail = callArg?.get("workStatusDetail") as? Int ?: 2
                val selected = when (workStatusDetail) {
                    1 -> BottomSheetItem("正在找工作", 1)
                    3 -> BottomSheetItem("暂不找工作", 3)
                    else -> BottomSheetItem("考虑新机会", 2)
                }
                // The selected item preselects the wheel, and the chosen item's Int value goes
                // back to Flutter as a string.
                showSingleWheelBottomSheet(activity = activity, list = list, title = "当前状态", selected = selected) { sel->
                    invokeMethod("updateWorkStatus", hashMapOf("workStatusDetail" to (sel.value as Int).toString()))
                }
            }

            "resumeExport" -> {
                Logger.logD("resumeExport $callArg")
                val url = callArg?.get("downloadUrl") as? String ?: ""
                val name = callArg?.get("resumeName") as? String ?: ""
                // The URL and the name must both be non-empty; otherwise nothing is shown or
                // downloaded.
                if (url.isNotEmpty() && name.isNotEmpty()) {
                    if (activity == null) return
                    // The progress dialog opens before the download and is closed in the callback
                    // whether or not a file arrived; only a non-null file is handed to
                    // FlutterService for sharing.
                    DialogUtil.startProgressDialog(activity)
                    ResumeDownloader.get().download(url, name) { file ->
                        DialogUtil.closeProgressDialog()
                        if (activity != null && file != null) {
                            ARouter.getInstance().navigation(FlutterService::class.java).shareWechat(activity, file)
                        }
                    }
                }
            }

            "selectedHr" -> {
                if (callArg != null && activity != null) {
                    // toString on a missing key gives the text "null" instead of failing, so the
                    // chat page still opens with that value.
                    val conversationId = callArg["conversationId"].toString()
                    val userId = callArg["userId"].toString()
                    val userName = callArg["userName"].toString()
                    ARouter.getInstance().navigation(NPPageService::class.java).openNPCChatPage(activity, conversationId, userId, userName)
                    // The host activity is finished right after the chat page is requested.
                    activity.finish()
                }
            }


            "companySelectedResult" -> {
                // The map is turned into JSON for Gson; no params give no bean and nothing is posted.
                val company = Gson().fromJson(Gson().toJson(callArg), CompanyItemBean::class.java)
                if (company != null) EventBus.getDefault().post(company)
            }


            "popJobsSelectPage" -> {
                // A callArg that is null or not a Map is replaced by an empty map, so the route
                // still opens.
                NCRouter.open("job/search", (callArg as? Map<String, Any>) ?: HashMap<String, Any>(), activity)
            }

            "filterResult" -> {
                callArg?.let{
                    // The event type depends on the foreground activity's local class name: the
                    // home main screen gets MainJobFilterEvent and any other activity gets
                    // JobFilterEvent.
                    if(ActivityManager.getCurrentActivity()?.localClassName ==  "activity.home.MainV2Activity"){
                        EventBus.getDefault().post(MainJobFilterEvent(it as Map<String, Any>))
                    }else{
                        EventBus.getDefault().post(JobFilterEvent(it as Map<String, Any>))
                    }
                    // Posted after the filter event in both branches; a null callArg posts nothing
                    // at all.
                    EventBus.getDefault().post(NCFlutterBottomSheet.BottomSheetEvent())

                }
            }
        }
    }


    /**
     * Shows a linked multi-wheel sheet fed by a LinkageDataProvider and applies the colors and
     * curtain to the wheel layout; the callback runs only from the OK button, never on cancel or
     * any other dismissal.
     */
    fun showMultiWheelBottomSheet(
        ac: Activity,
        data: LinkageDataProvider,
        title: String,
        linkageEnable: Boolean = true,
        selectedTextColor: Int = ValuesUtils.getColor(R.color.home_dialog_year_title_text),
        wheelContainColor: Int = ValuesUtils.getColor(R.color.standard_divider),
        curtainEnabled: Boolean = true,
        callback: (first: BottomSheetItem, second: BottomSheetItem, third: BottomSheetItem?) -> Unit,
    ) {
        val binding = DialogNcBottomsheetMultiWheelV2Binding.inflate(LayoutInflater.from(ac))
        // The header views sit inside the inflated sheet layout, so they are bound from the same
        // root and not inflated on their own.
        val headerBinding = LayoutNcBottomsheetHeaderBinding.bind(binding.root)
        val dialog = BottomSheetDialog(ac, com.elvovel.app.nowcoderuilibrary.R.style.BottomSheetDialog).apply {
            setContentView(binding.root)
        }

        binding.wheelLayout.apply {
            this.isLinkageEnable = linkageEnable
            this.setData(data)
            // Each formatter casts the item to BottomSheetItem and shows its name, so data of any
            // other type throws ClassCastException.
            this.setFormatter(
                { item ->
                    item.formatFirstWheelItem()
                },
                { item ->
                    item.formatSecondWheelItem()
                },
                { item ->
                    item.formatThirdWheelItem()
                },
            )
            this.setSelectedTextColor(selectedTextColor)
            this.setWheelContainColor(wheelContainColor)
            this.setCurtainEnabled(curtainEnabled)
        }

        headerBinding.apply {
            this.title.text = title
            this.cancel.setOnClickListener {
                dialog.dismiss()
            }
            this.ok.setOnClickListener {
                val first = binding.wheelLayout.firstWheelView.currentItem as BottomSheetItem
                val second = binding.wheelLayout.secondWheelView.currentItem as BottomSheetItem
                // The third wheel can be empty, so its item is cast with as? and may reach the
                // callback as null; the first two use hard casts.
                val third = binding.wheelLayout.thirdWheelView.currentItem as? BottomSheetItem
                callback.invoke(first, second, third)
                dialog.dismiss()
            }
        }

        dialog.show()
    }

    private fun Any.formatFirstWheelItem(): String {
        val item = this as BottomSheetItem
        return item.name
    }

    private fun Any.formatSecondWheelItem(): String {
        val item = this as BottomSheetItem
        return item.name
    }

    private fun Any.formatThirdWheelItem(): String {
        val item = this as BottomSheetItem
        return item.name
    }

    private fun showSingleWheelBottomSheet(
        activity: Activity,
        list: ArrayList<BottomSheetItem>,
        title: String,
        selected: BottomSheetItem?,
        callback: (BottomSheetItem) -> Unit,
    ) {
        val binding = DialogNcBottomsheetSingleWheelBinding.inflate(LayoutInflater.from(activity))
        val headerBinding = LayoutNcBottomsheetHeaderBinding.bind(binding.root)
        val dialog = BottomSheetDialog(activity, com.elvovel.app.nowcoderuilibrary.R.style.BottomSheetDialog).apply {
            setContentView(binding.root)
        }
        binding.wheelLayout.apply {
            this.setData(list)
            if (selected != null) {
                // Without a selected item the wheel keeps its own starting position.
                this.setDefaultValue(selected)
            }
            this.wheelView.setFormatter {
                it.formatSingleWheelItem()
            }
        }

        headerBinding.apply {
            this.title.text = title
            this.cancel.setOnClickListener {
                dialog.dismiss()
            }
            this.ok.setOnClickListener {
                // The current item is cast to BottomSheetItem and passed to the callback before
                // the dialog closes.
                callback.invoke(binding.wheelLayout.wheelView.currentItem as BottomSheetItem)
                dialog.dismiss()
            }
        }

        dialog.show()
    }

    private fun Any.formatSingleWheelItem(): String {
        val item = this as BottomSheetItem
        return item.name
    }

    // Second wheel offers "不限" followed by the salaries above the selected minimum.
    private class SalaryLinkageProvider(
        private val salaryList: ArrayList<BottomSheetItem>,
        private val yearSalaryMin: Int?,
        private val yearSalaryMax: Int?,
    ) : LinkageDataProvider {

        /**
         * Ignores firstValue and looks for the constructor's yearSalaryMin by value; no match,
         * including a null minimum, gives index 0.
         */
        override fun findFirstIndex(firstValue: Any?): Int {
            for (i in 0 until salaryList.size) {
                if (salaryList[i].value == yearSalaryMin) {
                    return i
                }
            }
            return 0
        }

        /**
         * Searches the second-wheel list rebuilt for firstIndex, not the full salary list, so a
         * maximum at or below the chosen minimum is not found and index 0, the 不限 entry, is used.
         */
        override fun findSecondIndex(firstIndex: Int, secondValue: Any?): Int {
            val list = linkageSecondData(firstIndex) as MutableList<BottomSheetItem>
            for (i in 0 until list.size) {
                if (list[i].value == yearSalaryMax) {
                    return i
                }
            }
            return 0
        }

        override fun findThirdIndex(firstIndex: Int, secondIndex: Int, thirdValue: Any?): Int {
            return 0
        }

        override fun firstLevelVisible(): Boolean {
            return true
        }

        override fun linkageSecondData(firstIndex: Int): List<*> {
            val list = ArrayList<BottomSheetItem>()
            list.add(BottomSheetItem("不限", 999999999))
            // max(..., 1) keeps the first salary entry out even when firstIndex is 0; e.g.
            // firstIndex 2 yields 不限 followed by salaryList[3] to the end, and the last firstIndex
            // yields 不限 alone.
            list.addAll(salaryList.subList(max(firstIndex + 1, 1), salaryList.size))
            return list
        }

        override fun linkageThirdData(firstIndex: Int, secondIndex: Int): List<*> {
            // Always empty, in line with thirdLevelVisible returning false.
            return ArrayList<Any>()
        }

        override fun provideFirstData(): List<*> {
            return salaryList
        }

        override fun thirdLevelVisible(): Boolean {
            return false
        }
    }
}
