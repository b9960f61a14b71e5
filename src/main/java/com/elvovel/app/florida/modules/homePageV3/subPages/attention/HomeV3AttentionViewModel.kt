/*
 * Sends attention-page requests through HomeV3AttentionApi in launchApi chains and publishes each
 * result to a SingleLiveEvent for the UI. Feed results carry the timestamp they were requested
 * with. The circle request fills either the user's circle list or the recommended circles, never
 * both. Follow results return through a callback instead.
 */
package com.elvovel.app.florida.modules.homePageV3.subPages.attention

import android.app.Application
import com.elvovel.app.florida.modules.homePageV2.bean.Circle
import com.elvovel.app.florida.modules.homePageV3.entity.HomeV3FeedInfo
import com.elvovel.app.florida.modules.homePageV3.entity.MyCircleListBean
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import kotlin.Pair
import unnamed.BankPageState
import unnamed.PageResult
import unnamed.UserInfoManager2

class HomeV3AttentionViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {

    /**
     * First is the feed, null on failure; second echoes the lastTimestamp passed in, null when
     * none was given.
     */
    val attentionListLiveData = SingleLiveEvent<Pair<HomeV3FeedInfo?, Long?>>()
    val recommendAttentionLiveData = SingleLiveEvent<PageResult<CommonItemDataV2<*>>>()

    val myCircleListLiveData = SingleLiveEvent<MyCircleListBean>()
    val recommendCircleListLiveData = SingleLiveEvent<ArrayList<Circle>>()

    val hasMoreLiveData = SingleLiveEvent<Int>()

    /**
     * 检查关注页是否有动态更新
     */
    fun checkFeedHasMore() {
        //未登录状态 不检查feed更新
        if (!UserInfoManager2.isLogin()){
            return
        }
        launchApi {
            HomeV3AttentionApi.service().checkFeedHasMore()
        }.success {
            // A null response or missing howMany emits 0.
            hasMoreLiveData.value = it?.howMany?: 0
        }.launch()
    }

    /**
     * 关注圈子
     */
    fun followCircle(circleId: String, callback: ((Boolean) -> Unit)? = null) {
        launchApi {
            HomeV3AttentionApi.service().followCircle(circleId)
        }.success {
            callback?.invoke(true)
        }.fail {
            callback?.invoke(false)
        }.launch()
    }

    /**
     * 获取关注页动态数据
     */
    fun getAttentionPageData(lastTimestamp: Long? = null) {
        launchApi {
            // A missing timestamp is sent as 0.
            HomeV3AttentionApi.service().getAttentionList(lastTimestamp?: 0)
        }.success {
            // 注意，我们这里暴露给外界的是一个Pair<HomeV3FeedInfo?, Long?>,
            // 这里将本次请求的时间戳一并暴露回去
            attentionListLiveData.value = Pair(it, lastTimestamp)
        }.fail {
            // Failure still emits, so observers get the timestamp of the failed request.
            attentionListLiveData.value = Pair(null,lastTimestamp)
        }.launch()
    }

    /**
     * 获取我关注的圈子列表
     */
    fun getMyCircleList() {
        launchApi {
            HomeV3AttentionApi.service().getMyCircleList()
        }.success {
            // Only a non-empty list takes this branch.
            if (it?.data != null && (it.data?.size?: 0) > 0) {
                // 最多保留4个关注圈子，过多截断，并在末尾追加一个编辑按钮项
                myCircleListLiveData.value = it.apply {
                    val editBtnCircle = Circle()
                    if ((data?.size?: 0) > 4) {
                        // Copies into a new list, so the add below does not write through the
                        // subList view into the original. With 6 circles, 4 are kept, and the edit
                        // item makes 5.
                        data = ArrayList<Circle>().apply { addAll(data.subList(0, 4)) }
                    }
                    data.add(editBtnCircle)
                }
            } else {
                // Empty or null data emits recommendData instead, possibly null.
                recommendCircleListLiveData.value = it?.recommendData
            }
        }.launch()
    }

    /**
     * 获取推荐关注动态数据
     */
    fun getRecommendFeedData(page: Int) {
        launchApi {
            HomeV3AttentionApi.service().getRecommendAttentionList(page)
        }.success {
            recommendAttentionLiveData.value = it
        }.fail {
            // Failure emits null rather than skipping the event.
            recommendAttentionLiveData.value = null
        }.launch()
    }
}
