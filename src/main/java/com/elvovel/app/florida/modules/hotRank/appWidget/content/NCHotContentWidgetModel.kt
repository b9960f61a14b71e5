/*
 * Supplies an app widget model with hot posts. getData wraps a callback-style network request in a
 * suspend call. itemInfoForExtra stores each post as JSON, and buildItemLaunchParam parses that
 * form back to choose a detail route. buildCardLaunchParam sends taps on the card itself to the
 * hot-rank page.
 */
package com.elvovel.app.florida.modules.hotRank.appWidget.content

import com.elvovel.app.appwidget.model.NCAppWidgetBaseModel
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.florida.modules.bigSearch.bean.HotDiscussPost
import com.elvovel.app.florida.modules.bigSearch.recommendV2.model.BigSearchModel
import com.elvovel.app.router.app.biz.entity.HomeLaunchParam
import com.elvovel.app.router.builder.Router
import com.elvovel.app.router.builder.constants.ParamsType
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.scopeNet
import kotlin.coroutines.resume

class NCHotContentWidgetModel : NCAppWidgetBaseModel<HotDiscussPost>() {

    /**
     * Built on first use, so no BigSearchModel exists until getData first runs.
     */
    private val dataMode: BigSearchModel by lazy { BigSearchModel() }

    override fun cacheKey(): String {
        return "cache_key_appwidget_content_hot"
    }

    override fun widgetName(): String {
        return "hotFeed"
    }

    override suspend fun getData(): List<HotDiscussPost>? {
        // Suspends until the success or failure callback resumes it. A failure resumes with null
        // rather than throwing, so callers see missing data. A null data or hotRankInfos also
        // yields null.
        return suspendCancellableCoroutine { ctn ->
            scopeNet {
                dataMode.getHotContent()
            }.success {
                // Skips resuming once the waiting coroutine is cancelled or already resumed.
                if (ctn.isActive) {
                    ctn.resume(it.data?.hotRankInfos)
                }
            }.failed {
                if (ctn.isActive) {
                    ctn.resume(null)
                }
            }.showErrorTip(false).launch()
        }
    }

    override fun itemInfoForExtra(index: Int, data: HotDiscussPost): String? {
        return JsonUtils.toJsonString(data)
    }

    override fun buildCardLaunchParam(): HomeLaunchParam? {
        return HomeLaunchParam().apply {
            homeTabName = "home"
            router = Router.gotoBuilder("/hotRank/home")
                .putParam("defaultTab", "hotPost", ParamsType.STRING)
                .get()
        }
    }

    override fun buildItemLaunchParam(json: String?): HomeLaunchParam {
        // A null feed sets router to null, but a non-null HomeLaunchParam is still returned.
        val feed = JsonUtils.fromJson(json, HotDiscussPost::class.java)
        return HomeLaunchParam().apply {
            router = feed?.let {
                // Feed items open feed/detail by uuid; all others open discuss/item by id.
                if (it.isFeed()) {
                    Router.gotoBuilder("feed/detail")
                        .putParam("uuid", it.uuid, ParamsType.STRING)
                        .get()
                } else {
                    Router.gotoBuilder("discuss/item")
                        .putParam("id", it.id, ParamsType.STRING)
                        .get()
                }
            }
        }
    }
}
