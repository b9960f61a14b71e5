/*
 * Loads the hot-subject ranking through BigSearchModel, refreshes the subject list widget's cache,
 * and passes the subjects on unchanged. Each HotSubject maps to one
 * BigSearchRecommendHotSubjectItemModel for display. parseDataFromModel reverses that mapping,
 * hotListMap supplies tracking fields, and a click opens the subject's terminal page on the
 * current activity.
 */
package com.elvovel.app.florida.modules.bigSearch.recommendV2.viewmodel

import android.app.Application
import com.immomo.framework.cement.CementModel
import com.elvovel.app.appwidget.NCAppWidgetConstants
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import com.elvovel.app.florida.modules.bigSearch.bean.HotSubject
import com.elvovel.app.florida.modules.bigSearch.recommendV2.itemmodel.BigSearchRecommendHotSubjectItemModel
import com.elvovel.app.florida.modules.bigSearch.recommendV2.model.BigSearchModel
import com.elvovel.app.florida.modules.bigSearch.viewmodel.BigSearchRecommendHotBaseViewModel
import com.elvovel.app.florida.modules.hotRank.HotRankUtils
import com.elvovel.app.florida.modules.hotRank.appWidget.subject.NCHotSubjectWidgetProvider
import com.elvovel.app.nc_core.trace.Gio

class BigSearchRecommendHotSubjectViewModel(
    app: Application
) : BigSearchRecommendHotBaseViewModel<BigSearchModel, HotSubject>(
    app
) {

    override fun fetchData(
        onSuccess: ((List<HotSubject>, Boolean) -> Unit)?,
        onError: ((Int, String) -> Unit)?
    ) {
        launchApi(
            block = {
                mModel.getHotSubjectV2()
            }
        ).success {
            // The widget cache is updated before the callback runs, even when result is null.
            NCAppWidgetConstants.updateListWidget(
                "cache_key_appwidget_subject_hot_v2",
                it?.result,
                NCHotSubjectWidgetProvider::class.java
            )
            // A null result is passed on as an empty list; the false flag is passed unchanged to the base
            // class.
            onSuccess?.invoke(it?.result.orEmpty(), false)
        }.fail {
            // A null failure is dropped, and neither callback runs.
            if (it != null) {
                onError?.invoke(it.errorCode, it.errorMsg)
            }
        }.launch()
    }

    override fun getGioType(): Gio.PageType {
        return Gio.PageType.SEARCH_HOT_SUBJECT
    }

    override fun hotListMap(data: HotSubject): MutableMap<String, String> {
        // Unlike the post list, no content id or page name is sent. Only the list name, content,
        // heat value and topic type are sent.
        val map = mutableMapOf<String, String>()
        map["listName_var"] = "热议榜"
        map["contentName_var"] = data.content
        map["hotOrViewNumber_var"] = data.hotValue.toString()
        map["topicType_var"] = data.topicTypeVar
        return map
    }

    override fun onItemClick(data: HotSubject) {
        // With no current activity, the click does nothing.
        ActivityManager.getCurrentActivity()?.let { activity ->
            HotRankUtils.launchHotSubjectTerminal(activity, data)
        }
    }

    override fun transModel(data: HotSubject): CementModel<*> {
        return BigSearchRecommendHotSubjectItemModel(data)
    }

    override fun parseDataFromModel(model: CementModel<*>): HotSubject? {
        // Models of any other type yield null.
        if (model !is BigSearchRecommendHotSubjectItemModel) {
            return null
        }
        return model.data
    }
}
