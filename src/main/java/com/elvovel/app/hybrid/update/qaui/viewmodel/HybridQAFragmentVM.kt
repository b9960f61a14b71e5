/*
 * Loads paged publish records for the tab in currentPublishEnvTab and feeds them into one shared
 * PublishListAdapter. getPublishHistory routes the request to the test or online loader. Each
 * loader replaces the adapter data on the first page and appends on later pages. An empty first
 * page raises emptyPage. Only the test loader advances pageInfo and updates hasMore from the
 * response's totalPage.
 */
package com.elvovel.app.hybrid.update.qaui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.launchNet
import com.elvovel.app.hybrid.update.qaui.PublishEnvTab
import com.elvovel.app.hybrid.update.qaui.adapter.PublishListAdapter
import com.elvovel.app.hybrid.update.qaui.model.CommonListData
import com.elvovel.app.hybrid.update.qaui.model.Publish
import com.elvovel.baselib.structure.mvvm.BaseViewModel
import unnamed.HybridDataModel
import unnamed.PagingInfo as PageInfo

class HybridQAFragmentVM(app: Application) : BaseViewModel<HybridDataModel>(app) {

    val publishTest = MutableLiveData<CommonListData<Publish>>()
    val emptyPage = MutableLiveData<Boolean>()
    val publishOnline = MutableLiveData<CommonListData<Publish>>()
    /**
     * Set by the adapter's finish callback with the string it reports.
     */
    val resDownloaded = MutableLiveData<String>()

    var currentPublishEnvTab: PublishEnvTab = PublishEnvTab.PUBLISH_TEST
    val pageInfo : PageInfo = PageInfo()
    /**
     * True only after a test-tab response whose totalPage exceeded the current page.
     */
    var hasMore = false

    /**
     * One adapter serves both tabs, and whichever loader gets a first page replaces its contents.
     */
    val adapter: PublishListAdapter by lazy {
        PublishListAdapter(
            finishCallback = {
                resDownloaded.value = it
            }
        )
    }

    private fun loadPublishOnline(page: Int, pageSize: Int = 1) {
        launchNet {
            mModel.getPublishOnlineHistory(page, pageSize)
        }.success {
            publishOnline.value = it.data
            (it.data?.records as? MutableList<Publish>)?.let { records ->
                if (pageInfo.isFirstPage())
                    adapter.setData(records)
                else
                    adapter.addData(records)
            } ?: run {
                // Reached when records is null or not a MutableList; on a later page nothing
                // changes.
                if (pageInfo.isFirstPage())
                    emptyPage.value = true
            }
        }.launch()
    }

    private fun loadPublishTest(page: Int, pageSize: Int = 1) {
        launchNet {
            mModel.getPublishTestHistory(page, pageSize)
        }.success {
            publishTest.value = it.data
            (it.data?.records as? MutableList<Publish>)?.let { records ->
                if (pageInfo.isFirstPage())
                    adapter.setData(records)
                else
                    adapter.addData(records)

                // Example: page 1 of totalPage 3 sets hasMore and moves pageInfo to page 2, while
                // page 3 of 3 clears hasMore; a null totalPage leaves both unchanged.
                val totalPage = it.data?.totalPage
                if (totalPage != null) {
                    if (pageInfo.page < totalPage) {
                        hasMore = true
                        pageInfo.nextPage()
                    } else
                        hasMore = false
                }
            } ?: run {
                if (pageInfo.isFirstPage())
                    emptyPage.value = true
            }
        }.launch()
    }

    /**
     * The page argument only goes to the request, while first-page checks rely on pageInfo.
     */
    fun getPublishHistory(page: Int, pageSize: Int = 1) {
        when (currentPublishEnvTab) {
            PublishEnvTab.PUBLISH_TEST -> {
                // 加载测试环境发布记录
                loadPublishTest(page, pageSize)
            }

            PublishEnvTab.PUBLISH_ONLINE -> {
                // 加载正式环境发布记录
                loadPublishOnline(page, pageSize)
            }
        }
    }

}
