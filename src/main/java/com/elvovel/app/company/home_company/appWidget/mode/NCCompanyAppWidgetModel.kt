/*
 * Supplies the company cards for a home-screen widget model and the launch parameters for taps on
 * the card and its items. getData suspends until one network page request finishes. It resumes
 * with the cards that have a company short name, after starting logo downloads, or with null on
 * failure or when the tab type is -1. itemInfoForExtra stores each card as JSON, and
 * buildItemLaunchParam parses that same string back, so the two must stay in step. Subclasses set
 * companyTabType, which picks the widget name, the sub tab and the query type.
 */
package com.elvovel.app.company.home_company.appWidget.mode

import com.elvovel.app.appwidget.model.NCAppWidgetBaseModel
import com.elvovel.app.company.home_company.entity.CompanyCardV2
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.router.app.biz.entity.HomeLaunchParam
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import unnamed.BizRouter
import unnamed.CompanyHomeApi
import unnamed.ImageLoader2
import unnamed.NetScope

abstract class NCCompanyAppWidgetModel : NCAppWidgetBaseModel<CompanyCardV2>() {

    abstract fun companyTabType(): Int

    override fun widgetName(): String {
        // Only type 2 gives the countdown name; every other value, -1 included, gives
        // forestallSchedule.
        return if (companyTabType() == 2) {
            "countdownSchedule"
        } else {
            "forestallSchedule"
        }
    }

    override fun itemInfoForExtra(i: Int, data: CompanyCardV2): String? {
        return JsonUtils.toJsonString(data)
    }

    override fun buildCardLaunchParam(): HomeLaunchParam {
        val param = HomeLaunchParam()
        param.router = BizRouter.bizBuilder("toggleHomeTab")
            .putExtraParam("tabType", "company")
            .putExtraParam(
                "params", mutableMapOf(
                    "subTab" to if (companyTabType() == 2) "ending" else "coming"
                )
            )
            .get()
        return param
    }

    override fun buildItemLaunchParam(data: String?): HomeLaunchParam {
        val param = HomeLaunchParam()
        val item = JsonUtils.fromJson(data, CompanyCardV2::class.java)
        // A non-empty ad rawUrl wins; a null or empty one falls back to the card's router, and a
        // card that parses to null leaves the router null.
        param.router = item?.adInfo?.rawUrl.takeUnless {
            it.isNullOrEmpty()
        } ?: item?.router
        param.setHomeTabName("company")
        return param
    }

    // Pre-downloads the logos of the first three companies
    private fun preloadCompanyLogos(list: List<CompanyCardV2>?) {
        if (list.isNullOrEmpty()) return
        // With ten cards this downloads three logos; with two cards it downloads two.
        val preloadCount = minOf(list.size, 3)
        for (index in 0 until preloadCount) {
            ImageLoader2.Companion.downloadFile(list[index].picUrl)
        }
    }

    override suspend fun getData(): List<@JvmWildcard CompanyCardV2>? =
        suspendCancellableCoroutine<List<CompanyCardV2>?> { continuation ->
            if (companyTabType() == -1) {
                // Tab type -1 resumes at once with null and sends no request.
                continuation.resume(null)
            } else {
                NetScope.scopeNet {
                    CompanyHomeApi.service().fetchCompanyList(hashMapOf("pageSize" to 10, "page" to 1, "type" to companyTabType()))
                }.success {
                    // The check skips all work once the waiting caller has been cancelled.
                    if (continuation.isActive) {
                        // A record whose data is not a CompanyCardV2 becomes null. The filter
                        // drops it because its name reads as null, along with cards with an empty
                        // name, so filterNotNull only narrows the type. A response with no records
                        // yields null.
                        val result = it.data?.records?.map { item -> item.getData() as? CompanyCardV2 }?.filter { card -> !card?.companyShortName.isNullOrEmpty() }?.filterNotNull()
                        preloadCompanyLogos(result)
                        continuation.resume(result)
                    }
                }.failed {
                    if (continuation.isActive) {
                        continuation.resume(null)
                    }
                }.showErrorTip(false).launch()
            }
        }
}
