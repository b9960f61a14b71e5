/*
 * Loads a company's referral feed one page at a time for the shared feed-stream base class. Each
 * request sends the company id from the arguments, the page number and orderType. Official topics
 * that name the current company are removed from each post before the list goes back. The base
 * class calls listRequest and is told each time a page finishes through doWhenListRequestSuccess.
 */
package com.elvovel.app.florida.modules.company.interReferral.viewModel

import android.app.Application
import com.elvovel.app.florida.modules.company.CompanyUtil
import com.elvovel.app.florida.modules.company.interReferral.api.CompanyInterReferralApi
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.v2.BaseContent
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo
import com.elvovel.app.nc_core.entity.feed.v2.Moment
import com.elvovel.app.nc_feed.common_base.CommonFeedStreamViewModel
import com.elvovel.app.nc_feed.stream.track.DefaultFeedTracker
import com.elvovel.app.nc_feed.stream.track.NCFeedTracker
import unnamed.PathTracker

class CompanyInterReferralViewModel(application: Application): CommonFeedStreamViewModel(application) {
    /**
     * Read from the arguments each time it is accessed, and an empty string when the bundle or the
     * key is missing.
     */
    private val companyId: String
        get() = argumentsBundle?.getString("companyId") ?: ""

    /**
     * Read when each request is made, so a changed value only applies to pages requested
     * afterwards.
     */
    var orderType = 1
    var companyName = ""

    override fun requireStreamTracker(): DefaultFeedTracker {
        return DefaultFeedTracker(NCFeedTracker.PageInfo(PathTracker.thisPathName).apply {
            this.tabName1 = "内推"
        })
    }

    override fun listRequest(
        currPage: Int,
        pageSize: Int,
        onSuccess: ((List<NCCommonItemBean>, Boolean) -> Unit)?,
        onFail: ((Int, String?) -> Unit)?
    ) {
        launchApi{
            val api = CompanyInterReferralApi.service()
            api.getReferralList(companyId,currPage,orderType)
        }.success { result ->
            val list = result?.records?.mapNotNull { it.getData() }
            if (result != null && list != null) {
                //去除与当前公司相同的官方话题
                list.forEach {
                    if (it is ContentVo || it is Moment) {
                        val model = it as BaseContent
                        // Only a subject that matches CompanyUtil.curCompanyName and also has
                        // official == 1 is removed, so an unofficial subject with that name is
                        // kept.
                        model.subjectData = model.subjectData?.filterTo(ArrayList()) { subjectData ->
                            !(subjectData.content == CompanyUtil.curCompanyName && subjectData.official == 1)
                        }
                    }
                }
                if (onSuccess != null) {
                    onSuccess.invoke(list, result.isRemain)
                    doWhenListRequestSuccess(currPage, result.isRemain)
                    return@success
                }
            }
            // Reached when the result or the list is null, or when no onSuccess callback was
            // given. The page is still reported to the base class, with isRemain defaulting to
            // false.
            onFail?.invoke(0, "请求失败")
            doWhenListRequestSuccess(currPage, result?.isRemain ?: false)
        }.fail {
            onFail?.invoke(it?.errorCode ?: 0, it?.errorMsg ?: "请求失败")
        }.launch()
    }

    override fun clearWhenRefresh(): Boolean {
        return true
    }



}
