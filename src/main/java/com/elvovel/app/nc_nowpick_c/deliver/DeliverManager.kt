/*
 * Fetches the user's available resumes and routes a job application either to a resume picker or
 * to a dialog that sends the user to create or upload a resume. deliverToJobs starts the request.
 * On success, handleResumeResponse keeps only finished resumes and chooses between the picker and
 * the dialog. When the picker reports a delivery, onDeliverSucceeded records a tracking event and
 * then passes the delivered job ids to the caller's zj callback. Each dialog shown also logs an
 * applyWindow event built from DeliverInfo's from and channel, with any extraTraceInfo entries
 * merged in.
 */
package com.elvovel.app.nc_nowpick_c.deliver

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.SplitUtils
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_nowpick_c.deliver.entity.AvailableResume
import com.elvovel.app.nc_nowpick_c.deliver.selectResume.DeliverSelectResumeFragment
import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.network.model.ErrorInfo
import com.elvovel.app.router.app.service.UrlDispatcherService
import unnamed.DialogUtil
import unnamed.DomainConfig
import unnamed.ServiceHub
import unnamed.scopeNet

/**
 * Holds no state of its own; everything a call needs travels in DeliverInfo and the callbacks.
 */
object DeliverManager {

    /**
     * The numeric value, not the name, is sent as the fromPage query parameter of the
     * upload-resume page.
     */
    enum class DeliverFromPageEnum(val value: Int) {
        SPECIAL(7),    // 专属投递
        PERSONAL_PAGE(1),  // 个人页
        NORMAL(2)  // 普通投递
    }

    /**
     * Carries the source page, channel and target jobs through the whole flow; extraTraceInfo is
     * merged into every tracking map after the fixed keys, so an entry with the same key replaces
     * the fixed value.
     */
    data class DeliverInfo(
        val from: String,
        val channel: String,
        val jobIds: ArrayList<String>,
        val fromPage: DeliverFromPageEnum,
        val isSpecial: Int,
        val extraTraceInfo: Map<String, String>? = null,
    )

    /**
     * 拉取可用简历并投递到对应职位
     */
    fun deliverToJobs(
        ac: FragmentActivity,
        fm: FragmentManager,
        deliverInfo: DeliverInfo,
        zj: ((List<String>) -> Unit)? = null,
    ) {
        /**
         * Shows loading while the request runs; the success branch or the failed branch handles
         * the result.
         */
        scopeNet { DeliverApi.service().getAvailableResume() }
            .success {
                handleResumeResponse(ac, deliverInfo, fm, zj, it)
            }.failed {
                showLoadError(it)
            }.showLoading(true)
            .launch()
    }

    /**
     * 处理简历加载完成的回调
     * 判定是否有可用简历，选择合适的投递方式
     */
    private fun handleResumeResponse(
        activity: FragmentActivity,
        deliverInfo: DeliverInfo,
        manager: FragmentManager,
        zj: ((List<String>) -> Unit)?,
        response: NCBaseResponse<AvailableResume>,
    ) {
        val data = response.data
        if (data != null) {
            val records = data.records
            // Stops only when there are no records and no resumeUUID; with a resumeUUID but no
            // records, the flow goes on to the complete-resume dialog.
            if (records.isNullOrEmpty() && (response.data?.resumeUUID.isNullOrEmpty())) {
                Toaster.showToast("获取简历信息失败")
                return
            }

            // 过滤已完成的简历
            response.data?.records = response.data?.records?.filter { it.resumeDone == true }

            // 存在可用简历
            if (!response.data?.records.isNullOrEmpty()) {
                // By this point records holds only entries whose resumeDone is true, so a null
                // resumeDone counts as unfinished; with three records of which one is done, one
                // remains and the picker opens.
                DeliverSelectResumeFragment.show(manager, response.data!!, deliverInfo.jobIds) { sentJobIds ->
                    onDeliverSucceeded(deliverInfo, zj, sentJobIds)
                }

                val titleMap = hashMapOf(
                    "pageSource_var" to deliverInfo.from,
                    "channel_var" to deliverInfo.channel,
                    "DialogType_var" to "选择简历弹窗"
                )
                deliverInfo.extraTraceInfo?.let { titleMap.putAll(it) }
                Gio.track(
                    eventName = "applyWindow",
                    variable = titleMap
                )
            } else {
                // Reached when no finished resume is left; the UUID is used only to build the
                // edit-online-resume link.
                val content = response.data?.resumeUUID ?: ""
                showCompleteResumeDialog(activity, content, deliverInfo)
            }
        } else {
            Toaster.showToast("获取简历信息失败")
        }
    }

    /**
     * 投递成功后的埋点与回调
     */
    private fun onDeliverSucceeded(deliverInfo: DeliverInfo, zj: ((List<String>) -> Unit)?, sentJobIds: List<String>) {
        // positionID_var lists every requested job id joined by commas, not only those sent;
        // ["a","b"] becomes "a,b".
        val variableMap =
            hashMapOf(
                "pageSource_var" to deliverInfo.from,
                "channel_var" to deliverInfo.channel,
                "positionID_var" to SplitUtils.appendListToString(deliverInfo.jobIds, ",")
            )
        deliverInfo.extraTraceInfo?.let { variableMap.putAll(it) }
        Gio.track(
            eventName = "deliveredResume",
            variable = variableMap
        )
        // Invoked after tracking, with the ids the picker reported; it does nothing when no
        // callback was given.
        zj?.invoke(sentJobIds)
    }

    /**
     * 加载简历错误提示
     */
    private fun showLoadError(errorInfo: ErrorInfo) {
        Toaster.showToast("获取简历信息失败")
    }

    /**
     * 请完善简历弹窗
     */
    private fun showCompleteResumeDialog(activity: Activity, onlineResumeUUID: String, deliverInfo: DeliverInfo) {
        val dialog = DialogUtil.createAlertDialogWithButtonTitle(
            activity,
            0,
            "",
            "请先创建简历，或导入附件简历",
            "导入附件",
            "创建简历",
            object : DialogUtil.DialogCallback {
                // The cancel button, labelled for importing an attachment, opens the upload page;
                // the OK button opens the online resume editor instead.
                override fun onDialogCancel(dialog: Int) {
                    // If no UrlDispatcherService is registered, the safe call opens nothing; the
                    // upload URL passes from as its raw string together with fromPage and
                    // isSpecial.
                    ServiceHub.getServiceProvider(UrlDispatcherService::class.java)
                        ?.openUrl(activity, getUploadResumeUrl(deliverInfo))
                }

                override fun onDialogOK(dialog: Int) {
                    // The edit URL passes from as the integer returned by getFromIntByString,
                    // while channel is inserted unencoded.
                    ServiceHub.getServiceProvider(UrlDispatcherService::class.java)
                        ?.openUrl(activity, getEditOnlineResumeUrl(onlineResumeUUID, deliverInfo))
                }
            }
        )
        // Reports the dialog to the tracking SDK before it is shown.
        WindowShowInjector.dialogShow(dialog)
        dialog.show()

        val titleMap = hashMapOf(
            "pageSource_var" to deliverInfo.from,
            "channel_var" to deliverInfo.channel,
            "DialogType_var" to "完善简历弹窗"
        )
        deliverInfo.extraTraceInfo?.let { titleMap.putAll(it) }
        Gio.track(
            eventName = "applyWindow",
            variable = titleMap
        )
    }

    /**
     * 获取编辑在线简历 URL
     */
    fun getEditOnlineResumeUrl(onlineResumeUUID: String, deliverInfo: DeliverInfo): String =
        "${DomainConfig.nowpickDomain}/m/resume/index?uuid=$onlineResumeUUID&onlyEdit=1&from=${getFromIntByString(deliverInfo.from)}&needback=true&t=&channel=${deliverInfo.channel}"

    /**
     * 获取上传简历 URL
     */
    fun getUploadResumeUrl(deliverInfo: DeliverInfo): String =
        "${DomainConfig.nowpickDomain}/m/resume/v2/upload-page?from=${deliverInfo.from}&fromPage=${deliverInfo.fromPage.value}&channel=${deliverInfo.channel}&isSpecial=${deliverInfo.isSpecial}"

    /**
     * Only "contentDetail" maps to a non-zero code; any other string, including an unknown source,
     * gives 0.
     */
    fun getFromIntByString(fromString: String): Int {
        return when (fromString) {
            "contentDetail" -> 13
            else -> 0
        }
    }
}
