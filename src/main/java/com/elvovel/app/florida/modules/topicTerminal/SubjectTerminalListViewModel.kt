/*
 * Loads pages of a subject's content list for one tab, using the tab index and ids passed in
 * argumentsBundle. Before a page reaches onSuccess, each ContentVo or Moment drops its subject
 * tags that name the current company and are marked official. The tracker labels the page with a
 * name chosen from the same tab index.
 */
package com.elvovel.app.florida.modules.topicTerminal

import android.app.Application
import com.elvovel.app.florida.modules.company.CompanyUtil
import com.elvovel.app.florida.modules.topicTerminal.api.SubjectTerminalApi
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo
import com.elvovel.app.nc_core.entity.feed.v2.Moment
import com.elvovel.app.nc_feed.common_base.CommonFeedStreamViewModel
import com.elvovel.app.nc_feed.stream.track.DefaultFeedTracker
import com.elvovel.app.nc_feed.stream.track.NCFeedTracker

class SubjectTerminalListViewModel(app: Application) : CommonFeedStreamViewModel(app) {
    override fun listRequest(
        currPage: Int,
        pageSize: Int,
        onSuccess: ((List<NCCommonItemBean>, Boolean) -> Unit)?,
        onFail: ((Int, String?) -> Unit)?
    ) {
        // Any missing bundle value falls back to 0 or an empty string.
        launchApi {
            SubjectTerminalApi.service().getSubjectContentList(
                argumentsBundle?.getInt("subjectTerminalTabIndex") ?: 0,
                pageNo = currPage,
                uuid = argumentsBundle?.getString("uuid") ?: "",
                topId = argumentsBundle?.getString("topId") ?: "",
                topType = argumentsBundle?.getString("topType") ?: "",
            )
        }.success { result ->
            val data = result?.records?.mapNotNull { it.getData() }
            data?.forEach { item ->
                when(item){
                    is ContentVo -> {
                        // A tag is removed only when both conditions hold. For example, [current
                        // company with official 1, other tag] becomes [other tag]. A null
                        // subjectData stays null.
                        item.subjectData?.filterNotTo(ArrayList()) { it.content == CompanyUtil.curCompanyName && it.official == 1}.let {
                            item.subjectData = it
                        }
                    }
                    is Moment -> {
                        item.subjectData?.filterNotTo(ArrayList()) { it.content == CompanyUtil.curCompanyName && it.official == 1}.let {
                            item.subjectData = it
                        }
                    }
                }
            }
            // Null records are reported as a failure with code 0, but an empty list still counts
            // as success.
            data?.let {
                onSuccess?.invoke(it, result?.isRemain ?: false)
            } ?: onFail?.invoke(0, "请求失败")
            // This runs even when onFail was just invoked because the data was null.
            doWhenListRequestSuccess(currPage, result?.isRemain ?: false)

        }.fail {
            // A missing error object is reported as code 0 with the default message.
            onFail?.invoke(it?.errorCode ?: 0, it?.errorMsg ?: "请求失败")
        }.launch()
    }

    override fun requireStreamTracker(): DefaultFeedTracker {
        val trackerPage = NCFeedTracker.PageInfo("话题终端页")
        // A missing key makes getInt return 0, which maps to "最热". Only a null bundle or an
        // unknown index gives an empty name.
        trackerPage.tabName1 = when (argumentsBundle?.getInt("subjectTerminalTabIndex")) {
            0 -> "最热"
            1 -> "最新发表"
            2 -> "最新回复"
            else -> ""
        }
        return DefaultFeedTracker(trackerPage)
    }

}
