/*
 * Base provider for a company list widget. It fetches a ranked company list with a synchronous
 * POST, turns the JSON into cards and binds each card into one of three rows of RemoteViews. Data
 * flows from fetchJsonData through convertData to bindDataAt, which runs once per item index.
 * buildItemLaunchParam and buildCardLaunchParam decide where a tap on a row or on the whole card
 * leads. Subclasses supply titleRes and companyTabType, and the tab type picks the widget name,
 * the request type, the tail text and the sub tab to open.
 */
package com.elvovel.app.company.home_company.appWidget.provider

import android.content.Context
import android.view.View
import android.widget.RemoteViews
import com.bumptech.glide.Glide
import com.elvovel.app.appwidget.NCAppWidgetConstants
import com.elvovel.app.appwidget.WidgetNetworkUtils
import com.elvovel.app.appwidget.provider.NCBaseListWidgetProvider
import com.elvovel.app.appwidget.provider.NCBaseListWidgetProviderV2
import com.elvovel.app.company.R
import com.elvovel.app.company.home_company.entity.CompanyCardV2
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.router.app.biz.entity.HomeLaunchParam
import okhttp3.FormBody
import okhttp3.Request
import unnamed.BizRouter
import unnamed.DomainConfig
import unnamed.ImageLoader2
import unnamed.PageResult
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import unnamed.RouterTextParser
import com.google.gson.reflect.TypeToken

abstract class NCBaseCompanyWidgetProviderV2 : NCBaseListWidgetProviderV2<CompanyCardV2>() {

    companion object {
        val TAG: String = NCBaseCompanyWidgetProviderV2::class.java.simpleName
    }

    abstract val titleRes: Int
    abstract val companyTabType: Int

    /**
     * Tab type 2 maps to the countdown name; any other value maps to forestallSchedule.
     */
    override val widgetName: String get() {
        return if (companyTabType == 2) {
            "countdownSchedule"
        } else {
            "forestallSchedule"
        }
    }

    override fun getLayout(context: Context?, i: Int): RemoteViews {
        return RemoteViews(context?.packageName, R.layout.layout_nc_app_widget_company)
    }

    /**
     * Subclassing TypeToken keeps the nested generic response type at runtime, so the JSON can be
     * parsed into typed records despite erasure.
     */
    private class ResponseTypeToken :
        TypeToken<NCBaseResponse<PageResult<CommonItemDataV2<*>>>?>()


    override suspend fun fetchJsonData(): String? {
        /**
         * Requests page 1 with five records, filtered by the subclass's tab type as a form field.
         */
        val request = Request.Builder()
            .post(FormBody.Builder().add("pageSize", "5").add("page", "1").add("type", companyTabType.toString()).build())
            .url("${DomainConfig.nowpickDomain}/u/app/company/query/rank/company/list")
            .build()
        return WidgetNetworkUtils.runSync(request)
    }

    // Pre-downloads the logos of the first three companies
    private fun preloadCompanyLogos(list: List<CompanyCardV2>?) {
        if (list.isNullOrEmpty()) return
        // Five cards trigger three downloads; one card triggers one.
        val preloadCount = minOf(list.size, 3)
        for (index in 0 until preloadCount) {
            ImageLoader2.Companion.downloadFile(list[index].picUrl)
        }
    }

    override fun convertData(rawJson: String?): List<CompanyCardV2>? {
        val data =
            JsonUtils.fromJson<NCBaseResponse<PageResult<CommonItemDataV2<*>>>>(rawJson, ResponseTypeToken().type)
        // Non-card records cast to null and are removed by the name filter, as are cards with an
        // empty short name; unparseable or record-less JSON gives null.
        val items = data?.data?.records?.map { it.getData() as? CompanyCardV2 }?.filter { !it?.companyShortName.isNullOrEmpty() }?.filterNotNull()
        preloadCompanyLogos(items)
        return items
    }

    override fun bindDataAt(
        context: Context?,
        remoteViews: RemoteViews,
        i: Int,
        data: CompanyCardV2
    ) {
        val titleId: Int
        val imgId: Int
        val tailId: Int
        // Indexes 0 and 1 have their own rows; every other index, 2 and above, writes into the
        // third row.
        when (i) {
            0 -> {
                titleId = R.id.tv_company_title1
                imgId = R.id.iv_company_icon1
                tailId = R.id.tv_company_tail1
            }

            1 -> {
                titleId = R.id.tv_company_title2
                imgId = R.id.iv_company_icon2
                tailId = R.id.tv_company_tail2
            }

            else -> {
                titleId = R.id.tv_company_title3
                imgId = R.id.iv_company_icon3
                tailId = R.id.tv_company_tail3
            }
        }
        remoteViews.setTextViewText(titleId, data.companyShortName)
        // The icon is a 20dp square, with 4dp rounded corners applied below.
        val px = DensityUtils.dp2px(AppKit.context, 20f)
        // Glide's future get blocks this thread until the bitmap loads. runCatching turns any load
        // failure into null, so the image view is left untouched.
        val bmp = runCatching {
            Glide.with(AppKit.context).asBitmap()
                .load(data.picUrl)
                .transform(RoundedCorners(DensityUtils.dp2px(AppKit.context, 4f)))
                .into(px, px).get()
        }.getOrNull()
        if (bmp != null) {
            remoteViews.setImageViewBitmap(imgId, bmp)
        }

        // Only the W4 size shows the tail text
        if (mSizeType == NCAppWidgetConstants.NCAppWidgetSizeStyle.W4) {
            // The tail shows when the recruit info is valid or a schedule exists with status at
            // most 1; a missing status counts as 0.
            if (data.cardCompanyJobRecruitInfo?.isValid() == true || (data.cardSchoolScheduleInfo != null && (data.cardSchoolScheduleInfo?.status ?: 0) <= 1)) {
                // Only types 2 and 3 set tail text here; for any type the tail is made visible
                // once the condition above holds.
                when (companyTabType) {
                    2 -> {
                        // With no schedule or status above 1 the tail can only have been reached
                        // through valid recruit info, so that text is used; otherwise the schedule
                        // content is shown.
                        if (data.cardSchoolScheduleInfo == null || (data.cardSchoolScheduleInfo?.status ?: 0) > 1) {
                            remoteViews.setTextViewText(
                                tailId,
                                RouterTextParser.parseRouterText(data.cardCompanyJobRecruitInfo)
                            )
                        } else {
                            remoteViews.setTextViewText(
                                tailId,
                                RouterTextParser.parseRouterText(data.cardSchoolScheduleInfo!!.content)
                            )
                        }
                    }

                    3 -> {
                        // Type 3 prefers valid recruit info. Reaching the else means the outer
                        // condition held through a schedule with status at most 1, so the schedule
                        // is non-null.
                        if (data.cardCompanyJobRecruitInfo?.isValid() == true) {
                            remoteViews.setTextViewText(
                                tailId,
                                RouterTextParser.parseRouterText(data.cardCompanyJobRecruitInfo)
                            )
                        } else {
                            remoteViews.setTextViewText(
                                tailId,
                                RouterTextParser.parseRouterText(data.cardSchoolScheduleInfo!!.content)
                            )
                        }
                    }
                }
                remoteViews.setViewVisibility(tailId, View.VISIBLE)
            } else {
                remoteViews.setViewVisibility(tailId, View.GONE)
            }
        } else {
            // Sizes other than W4 always hide the tail, whatever the card holds.
            remoteViews.setViewVisibility(tailId, View.GONE)
        }
    }

    override fun buildItemLaunchParam(v: CompanyCardV2?): HomeLaunchParam {
        val param = HomeLaunchParam()
        // A non-empty ad rawUrl is preferred over the card router; a null card leaves the router
        // null.
        param.router = v?.adInfo?.rawUrl.takeUnless {
            it.isNullOrEmpty()
        } ?: v?.router
        param.setHomeTabName("company")
        return param
    }

    override fun buildCardLaunchParam(): HomeLaunchParam {
        val param = HomeLaunchParam()
        // Opens the company home tab, with sub tab ending for type 2 and coming for every other
        // type.
        param.router = BizRouter.bizBuilder("toggleHomeTab")
            .putExtraParam("tabType","company")
            .putExtraParam(
                "params", mutableMapOf(
                    "subTab" to if (companyTabType == 2) "ending" else "coming"
                )
            )
            .get()
        return param
    }

    override val config: NCBaseListWidgetProvider.NCListAppWidgetConfig get() {
        // A new config is built on each read, using the subclass title, the company header
        // background and a green more button.
        val config = NCBaseListWidgetProvider.NCListAppWidgetConfig.Builder()
            .setIconRes(com.elvovel.app.appwidget.R.drawable.ic_appwidget_brand)
            .setTitleRes(titleRes)
            .setHeaderBgRes(R.drawable.bg_appwidget_header_company)
            .setMoreBtn("更多日程")
            .setMoreBtnColor(ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_main_green))
            .build()
        return config
    }
}
