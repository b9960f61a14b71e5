/*
 * Supplies an app widget model with hot subjects fetched through BigSearchApi. getData turns the
 * callback-style request into a suspend call, and each subject is stored as JSON. A tapped item's
 * JSON is parsed back to open that subject's index page by uuid, while taps on the card open the
 * hot-rank page.
 */
package com.elvovel.app.florida.modules.hotRank.appWidget.subject

import com.elvovel.app.appwidget.model.NCAppWidgetBaseModel
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.florida.modules.bigSearch.bean.HotSubject
import com.elvovel.app.florida.modules.bigSearch.recommendV2.api.BigSearchApi
import com.elvovel.app.router.app.biz.entity.HomeLaunchParam
import com.elvovel.app.router.builder.Router
import com.elvovel.app.router.builder.constants.ParamsType
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.scopeNet
import kotlin.coroutines.resume

class NCHotSubjectWidgetModel : NCAppWidgetBaseModel<HotSubject>() {

    override fun cacheKey(): String {
        return "cache_key_appwidget_subject_hot"
    }

    override fun widgetName(): String {
        return "hotSubject"
    }

    override suspend fun getData(): List<HotSubject>? {
        // Resumes with result on success and with null on failure, so an error surfaces as absent
        // data. A null data field also gives null. The isActive checks stop a cancelled or
        // finished wait from being resumed again.
        return suspendCancellableCoroutine { ctn ->
            scopeNet {
                BigSearchApi.service().getHotSubjectListV2()
            }.success {
                if (ctn.isActive) {
                    ctn.resume(it.data?.result)
                }
            }.failed {
                if (ctn.isActive) {
                    ctn.resume(null)
                }
            }.showErrorTip(false).launch()
        }
    }

    override fun itemInfoForExtra(index: Int, data: HotSubject): String? {
        return JsonUtils.toJsonString(data)
    }

    override fun buildCardLaunchParam(): HomeLaunchParam? {
        return HomeLaunchParam().apply {
            homeTabName = "home"
            // Unlike the hot-post card, no defaultTab parameter is added to this route.
            router = Router.gotoBuilder("/hotRank/home")
                .get()
        }
    }

    override fun buildItemLaunchParam(json: String?): HomeLaunchParam {
        // If parsing yields null, router is set to null, but a HomeLaunchParam is still returned.
        val feed = JsonUtils.fromJson(json, HotSubject::class.java)
        return HomeLaunchParam().apply {
            router = feed?.let {
                Router.gotoBuilder("/feed/subjectIndex")
                    .putParam("uuid", it.uuid, ParamsType.STRING)
                    .get()
            }
        }
    }
}
