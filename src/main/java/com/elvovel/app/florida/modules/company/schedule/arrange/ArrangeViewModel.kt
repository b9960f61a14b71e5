/*
 * Loads one company's schedule arrangement data and turns it into rows for a list. onInit reads
 * companyId from the page arguments, and processLogic then calls getArrangeData. getArrangeData
 * sends the request, posts the raw result to arrangeLiveData, and hands it to transArrangeModels
 * to build the adapter rows. The request uses whatever companyId holds when it is called, so
 * onInit has to run before it.
 */
package com.elvovel.app.florida.modules.company.schedule.arrange

import android.app.Application
import com.immomo.framework.cement.SimpleCementAdapter
import com.elvovel.app.florida.modules.company.schedule.arrange.api.CompanyTerminalScheduleArrangeApi
import com.elvovel.app.florida.modules.company.schedule.arrange.entity.CompanyScheduleArrangeInfo
import com.elvovel.app.florida.modules.company.schedule.arrange.itemModel.NormalArrangeItemModel
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.picture.R
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.BankPageState

class ArrangeViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {
    /**
     * Sent as the companyId query parameter. It stays empty when no argument was passed.
     */
    var companyId = ""
    /**
     * Receives null when the request fails, and may also receive a null success value, so
     * observers must handle null.
     */
    val arrangeLiveData = SingleLiveEvent<CompanyScheduleArrangeInfo>()
    /**
     * transArrangeModels replaces all of its rows at once.
     */
    val arrangeAdapter = SimpleCementAdapter()

    /**
     * Returns an empty string for a null timestamp or for any exception thrown while formatting.
     */
    private fun formatTimestampToDate(timestamp: Long?): String {
        try {
            if (timestamp == null) {
                return ""
            }
            // 如果时间戳是10位（秒级），乘以1000转换为毫秒
            val milliseconds = if (timestamp.toString().length <= 10) {
                timestamp * 1000
            } else {
                timestamp
            }

            // A new formatter is built on every call, using the device's default locale and time
            // zone.
            return SimpleDateFormat(
                "yyyy.MM.dd",
                Locale.getDefault()
            ).format(
                Date(milliseconds)
            )
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * Builds at most four rows in a fixed order: schedule, city, career, then detail.
     */
    private fun transArrangeModels(data: CompanyScheduleArrangeInfo) {
        val dataList = mutableListOf<NormalArrangeItemModel>()

        // 添加时间表项目
        if (data.scheduleInfo == null) {
            // The schedule row is always added. When the data has no schedule info, it shows
            // placeholder text.
            dataList.add(
                NormalArrangeItemModel(
                    NormalArrangeItemModel.NormalArrangeItemConfig(
                        "",
                        "时间表",
                        "暂无网申时间"
                    )
                )
            )
        } else {
            data.scheduleInfo?.let {
                // Each entry becomes "key：value", and entries are joined with "<br/>", so two
                // entries give "A：1<br/>B：2". A null or empty list gives "".
                val timeText =
                    if (it.timeSchedule == null || (it.timeSchedule ?: listOf()).isEmpty()) {
                        ""
                    } else {
                        it.timeSchedule?.let {
                            it.joinToString(separator = "<br/>") { timeItem ->
                                "${timeItem.key}：${timeItem.value}"
                            }
                        }
                    }

                NormalArrangeItemModel.NormalArrangeItemConfig(
                    it.icon ?: "",
                    it.title ?: "时间表",
                    timeText ?: ""
                ).apply {
                    if (it.wangshenUpdateTime != null) {
                        // The qualifier is needed because inside apply, this is the config object.
                        // Inside apply, it still refers to the schedule info.
                        tagText = this@ArrangeViewModel.formatTimestampToDate(it.wangshenUpdateTime) + "收录"
                        tagTextColor = R.color.common_content_text
                        tagBgColor = R.color.common_page_gray_bg
                    }
                }
            }?.let {
                // scheduleInfo was already checked for null, so this row is always added on this
                // branch.
                dataList.add(
                    NormalArrangeItemModel(
                        it
                    )
                )
            }
        }

        // 添加城市信息项目
        data.cityInfo?.let {
            // The city row is added only when cityInfo exists. A null or empty city shows
            // placeholder text.
            dataList.add(
                NormalArrangeItemModel(
                    NormalArrangeItemModel.NormalArrangeItemConfig(
                        it.icon ?: "",
                        it.title ?: "招聘城市",
                        if (it.city?.isNotEmpty() == true) it.city else "暂无城市"
                    )
                )
            )
        }

        // 添加岗位信息项目
        data.careerInfo?.let {
            dataList.add(
                NormalArrangeItemModel(
                    NormalArrangeItemModel.NormalArrangeItemConfig(
                        it.icon ?: "",
                        it.title ?: "招聘岗位",
                        if (it.career?.isNotEmpty() == true) it.career else "暂无岗位"
                    )
                )
            )
        }

        // 添加详情项目
        data.info?.let {
            // Unlike the city and career rows, the detail row is left out entirely when its text
            // is null or empty.
            if (it.info?.isNotEmpty() == true) {
                dataList.add(
                    NormalArrangeItemModel(
                        NormalArrangeItemModel.NormalArrangeItemConfig(
                            it.icon ?: "",
                            it.title ?: "信息详情",
                            it.info ?: ""
                        )
                    )
                )
            }
        }

        // 设置合并后的数据列表
        arrangeAdapter.updateDataList(dataList)
    }

    fun getArrangeData() {
        launchApi(
            block = {
                CompanyTerminalScheduleArrangeApi.service().getScheduleArrangeInfo(companyId)
            }
        ).success {
            // The raw value is posted before the rows are built. A null success leaves the
            // existing rows unchanged.
            arrangeLiveData.setValue(it)
            it?.let { transArrangeModels(it) }
        }.fail {
            // On failure, only null is posted. The adapter keeps its earlier rows.
            arrangeLiveData.setValue(null)
        }.launch()
    }

    override fun onInit() {
        super.onInit()
        // A missing bundle or key both result in an empty id.
        companyId = argumentsBundle?.getString("companyId", "") ?: ""
    }

    override fun processLogic() {
        super.processLogic()
        getArrangeData()
    }
}
