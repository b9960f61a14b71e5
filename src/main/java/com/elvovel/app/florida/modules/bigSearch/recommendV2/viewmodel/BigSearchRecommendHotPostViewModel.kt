/*
 * Loads the hot-content ranking through BigSearchModel, refreshes the content list widget's cache
 * with the post list, and passes the base class a list that mixes posts and company entries.
 * Company entries are spliced in at their own insertIndex. Each row is a HotDiscussPost or a
 * HotContentCompanyInfo. transModel and parseDataFromModel convert between these items and their
 * Cement item models in both directions. hotListMap builds the tracking fields for a row, and
 * onItemClick opens that row's destination on the current activity.
 */
package com.elvovel.app.florida.modules.bigSearch.recommendV2.viewmodel

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.immomo.framework.cement.CementModel
import com.elvovel.app.appwidget.NCAppWidgetConstants
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import com.elvovel.app.florida.modules.bigSearch.bean.HotContentCompanyInfo
import com.elvovel.app.florida.modules.bigSearch.bean.HotDiscussPost
import com.elvovel.app.florida.modules.bigSearch.bean.HotRankBaseItem
import com.elvovel.app.florida.modules.bigSearch.bean.SearchHotPostInfo
import com.elvovel.app.florida.modules.bigSearch.recommendV2.itemmodel.BigSearchRecommendHotContentItemModel
import com.elvovel.app.florida.modules.bigSearch.recommendV2.model.BigSearchModel
import com.elvovel.app.florida.modules.bigSearch.viewmodel.BigSearchRecommendHotBaseViewModel
import com.elvovel.app.florida.modules.hotRank.HotRankUtils
import com.elvovel.app.florida.modules.hotRank.appWidget.content.NCHotContentWidgetProvider
import com.elvovel.app.florida.modules.hotRank.itemmodel.HotRankCompanyItemModel
import com.elvovel.app.florida.modules.hotRank.itemmodel.HotRankCompanyItemScene
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.router.app.service.UrlDispatcherService

class BigSearchRecommendHotPostViewModel(
    app: Application
) : BigSearchRecommendHotBaseViewModel<BigSearchModel, HotRankBaseItem>(
    app
) {

    override fun fetchData(
        onSuccess: ((List<HotRankBaseItem>, Boolean) -> Unit)?,
        onError: ((Int, String) -> Unit)?
    ) {
        launchApi(
            block = {
                mModel.getHotContent()
            }
        ).success { info: SearchHotPostInfo? ->
            NCAppWidgetConstants.updateListWidget(
                "cache_key_appwidget_content_hot_v2",
                info?.hotRankInfos,
                NCHotContentWidgetProvider::class.java
            )
            // Posts come first and companies are placed among them, because the two arrive as
            // separate lists.
            val finalList = mergeLists(info?.hotRankInfos, info?.companyInfos)
            onSuccess?.invoke(finalList, false)
        }.fail {
            // A null failure is dropped, and neither callback runs.
            if (it != null) {
                onError?.invoke(it.errorCode, it.errorMsg)
            }
        }.launch()
    }

    /**
     * 职位 & 帖子合并
     */
    private fun mergeLists(
        hotPostList: List<HotDiscussPost>?,
        hotPositionList: List<HotContentCompanyInfo>?
    ): List<HotRankBaseItem> {
        if (hotPostList.isNullOrEmpty()) {
            return hotPositionList?.toList() ?: emptyList()
        }

        if (hotPositionList.isNullOrEmpty()) {
            return hotPostList.toList()
        }

        val finalList: MutableList<HotRankBaseItem> = hotPostList.toMutableList()
        hotPositionList.forEach { position ->
            if (position.insertIndex >= 0 && position.insertIndex < finalList.size) {
                finalList.add(position.insertIndex,position)
            } else {
                finalList.add(position)
            }
        }
        return finalList


    }

    override fun getGioType(): Gio.PageType {
        return Gio.PageType.SEARCH_HOT_POST
    }

    /**
     * Posts send their numeric id, title and formatted heat value, with a content type chosen by
     * isFeed(). Companies send companyId, with null title or desc sent as "". Both send the same
     * list and page names.
     */
    override fun hotListMap(data: HotRankBaseItem): MutableMap<String, String> {
        if (data is HotDiscussPost) {
            val map = mutableMapOf<String, String>()
            map["listName_var"] = "热帖榜"
            map["contentID_var"] = data.id.toString()
            map["contentName_var"] = data.title
            map["hotOrViewNumber_var"] =
                NCFeatureUtils.getKNumberToDisplay(data.hotValue) + "热度"
            map["contentType_var"] = if (data.isFeed()) "动态" else "帖子"
            map["pageName_var"] = "搜索中间页"
            return map
        }
        if (data is HotContentCompanyInfo) {
            val map = mutableMapOf<String, String>()
            map["listName_var"] = "热帖榜"
            map["contentID_var"] = data.companyId.toString()
            map["contentName_var"] = data.title ?: ""
            map["hotOrViewNumber_var"] = data.desc ?: ""
            map["contentType_var"] = "公司"
            map["pageName_var"] = "搜索中间页"
            return map
        }
        // Any other item type sends no fields.
        return mutableMapOf()
    }

    override fun onItemClick(data: HotRankBaseItem) {
        // With no current activity, the click does nothing.
        ActivityManager.getCurrentActivity()?.let { activity ->
            if (data is HotDiscussPost) {
                HotRankUtils.launchHotContentTerminal(activity, data)
            }
            if (data is HotContentCompanyInfo) {
                val context=activity
                (ARouter.getInstance().build("/appProvider/urlDispatcher")
                    .navigation() as UrlDispatcherService).openUrl(context, data.router)
            }
        }
    }

    override fun transModel(data: HotRankBaseItem): CementModel<*> {
        return when (data) {
            is HotDiscussPost -> {
                BigSearchRecommendHotContentItemModel(data)
            }

            is HotContentCompanyInfo -> {
                val vo = data
                // The marquee is filled from the company's relateContents when the model is built.
                val model = HotRankCompanyItemModel(vo, HotRankCompanyItemScene.SEARCH).apply {
                    setMarqueeItems(vo.relateContents)
                }
                model
            }

            else -> {
                // Any item type other than these two throws, so fetchData must only produce posts
                // and companies.
                throw IllegalArgumentException("Unsupported data type")
            }
        }
    }

    /**
     * Reverses transModel and returns null for any other model type.
     */
    override fun parseDataFromModel(model: CementModel<*>): HotRankBaseItem? {
        return when (model) {
            is BigSearchRecommendHotContentItemModel -> model.data
            is HotRankCompanyItemModel -> model.data
            else -> null
        }
    }
}
