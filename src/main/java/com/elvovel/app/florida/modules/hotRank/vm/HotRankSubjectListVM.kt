/*
 * Feeds the hot-ranking base list with hot subjects fetched in one request, and copies each result
 * into the list widget's cache. Clicked rows open the subject's terminal and log a click. The same
 * item model class maps exposed rows back to subjects, and customGioParam tags every event with
 * the list name, content and topic type.
 */
package com.elvovel.app.florida.modules.hotRank.vm

import android.app.Application
import android.content.Context
import com.immomo.framework.cement.CementModel
import com.elvovel.app.appwidget.NCAppWidgetConstants
import com.elvovel.app.florida.modules.bigSearch.bean.HotSubject
import com.elvovel.app.florida.modules.hotRank.HotRankUtils
import com.elvovel.app.florida.modules.hotRank.appWidget.subject.NCHotSubjectWidgetProvider
import com.elvovel.app.florida.modules.hotRank.itemmodel.HotRankContentSkeletonItemModel
import com.elvovel.app.florida.modules.hotRank.itemmodel.HotRankSubjectItemModel
import com.elvovel.app.nc_core.framework.page.CementListController
import unnamed.PageData

class HotRankSubjectListVM(app: Application) : HotRankListBaseVM<HotSubject>(app) {
    override fun configListController(builder: CementListController.ListBuilder<HotSubject>) {
        // Shows 20 placeholder rows of the skeleton model while loading.
        builder.skeletonInfo(20, HotRankContentSkeletonItemModel::class.java)
    }


    override suspend fun fetchList(currPage: Int, pageSize: Int): PageData<HotSubject> {
        // currPage and pageSize are not used, so every call requests the same full list.
        val data = mModel.getHotSubjectV2().data
        val subjectList = data?.result
        NCAppWidgetConstants.updateListWidget(
            "cache_key_appwidget_subject_hot_v2",
            subjectList, NCHotSubjectWidgetProvider::class.java
        )
        // Copies into a new list, so a null result gives an empty page rather than null.
        return PageData(arrayListOf<HotSubject>().also { it.addAll(subjectList ?: arrayListOf()) })
    }

    override fun onItemClicked(
        context: Context,
        position: Int,
        model: CementModel<*>
    ) {
        // Models of other types, such as skeleton rows, yield null and the click is ignored.
        val subject = ((model as? HotRankSubjectItemModel))?.data
        if (subject != null) {
            HotRankUtils.launchHotSubjectTerminal(context, subject)
            trackClick(subject, position)
        }
    }

    override fun customGioParam(item: HotSubject?): Map<String, Any?>? {
        return mutableMapOf<String, Any?>(
            "listName_var" to "热议榜",
            "contentName_var" to (item?.content ?: ""),
            "topicType_var" to (item?.topicTypeVar ?: "普通话题")
        )
    }

    override fun fromModelToData(model: CementModel<*>?): HotSubject? {
        return (model as? HotRankSubjectItemModel)?.data
    }

    /**
     * Never returns null, so the base converter drops no subject.
     */
    override fun transModels(item: HotSubject?): CementModel<*> {
        return HotRankSubjectItemModel(item)
    }


}
