package com.elvovel.app.florida.modules.hotRank.vm

import android.app.Application
import android.content.Context
import com.immomo.framework.cement.CementModel
import com.elvovel.app.appwidget.NCAppWidgetConstants
import com.elvovel.app.florida.modules.bigSearch.bean.HotContentCompanyInfo
import com.elvovel.app.florida.modules.bigSearch.bean.HotDiscussPost
import com.elvovel.app.florida.modules.bigSearch.bean.HotRankBaseItem
import com.elvovel.app.florida.modules.hotRank.HotRankUtils
import com.elvovel.app.florida.modules.hotRank.appWidget.content.NCHotContentWidgetProvider
import com.elvovel.app.florida.modules.hotRank.itemmodel.HotRankCompanyItemModel
import com.elvovel.app.florida.modules.hotRank.itemmodel.HotRankCompanyItemScene
import com.elvovel.app.florida.modules.hotRank.itemmodel.HotRankContentItemModel
import com.elvovel.app.florida.modules.hotRank.itemmodel.HotRankContentSkeletonItemModel
import com.elvovel.app.nc_core.framework.page.CementListController
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import unnamed.PageData

/** The hot post list: posts in rank order, with each company entry put in at its insertIndex. */
class HotRankContentListVM(app: Application) : HotRankListBaseVM<HotRankBaseItem>(app) {
    override fun configListController(builder: CementListController.ListBuilder<HotRankBaseItem>) {
        // Shows 20 skeleton rows until the first load ends.
        builder.skeletonInfo(20, HotRankContentSkeletonItemModel::class.java)
    }

    override suspend fun fetchList(currPage: Int, pageSize: Int): PageData<HotRankBaseItem> {
        // The whole list comes from one request; the widget cache gets the posts only.
        val info = mModel.getHotContent().data
        NCAppWidgetConstants.updateListWidget(
            "cache_key_appwidget_content_hot_v2",
            info?.hotRankInfos, NCHotContentWidgetProvider::class.java
        )
        // A mutable copy, so companies can be inserted without touching the response list.
        val list = arrayListOf<HotRankBaseItem>().also { it.addAll(info?.hotRankInfos ?: arrayListOf()) }
        // Companies go in the order given, and each insert shifts later positions, so a later
        // insertIndex counts the companies already placed. A negative index, or one at or past the
        // end, appends. E.g. posts [A,B,C] with companies at 1 and 3 give [A,X,B,Y,C].
        info?.companyInfos?.forEach { company ->
            if (company.insertIndex >= 0 && company.insertIndex < list.size) list.add(company.insertIndex, company) else list.add(company)
        }
        return PageData(list)
    }

    override fun onItemClicked(context: Context, position: Int, model: CementModel<*>) {
        // Company rows handle their own clicks; only posts open the terminal here.
        val post = (model as? HotRankContentItemModel)?.data
        if (post != null) {
            HotRankUtils.launchHotContentTerminal(context, post)
            trackClick(post, position)
        }
    }

    /**
     * Company entries report only the list name and title. Any other type adds no extra params.
     */
    override fun customGioParam(item: HotRankBaseItem?): Map<String, Any?>? = when (item) {
        is HotDiscussPost -> mutableMapOf(
            "listName_var" to "热帖榜",
            "contentID_var" to item.id.toString(),
            "contentName_var" to item.title,
            "hotOrViewNumber_var" to NCFeatureUtils.getKNumberToDisplay(item.hotValue) + "热度",
            "contentType_var" to if (item.isFeed()) "动态" else "帖子"
        )
        is HotContentCompanyInfo -> mutableMapOf("listName_var" to "热帖榜", "contentName_var" to (item.title ?: ""))
        else -> null
    }

    override fun fromModelToData(model: CementModel<*>?): HotRankBaseItem? = when (model) {
        is HotRankContentItemModel -> model.data
        is HotRankCompanyItemModel -> model.data
        else -> null
    }

    /**
     * Items that are neither posts nor companies get no model.
     */
    override fun transModels(item: HotRankBaseItem?): CementModel<*>? = when (item) {
        is HotDiscussPost -> HotRankContentItemModel(item)
        is HotContentCompanyInfo -> HotRankCompanyItemModel(item, HotRankCompanyItemScene.OTHERS).apply {
            setMarqueeItems(item.relateContents)
        }
        else -> null
    }
}
