/*
 * Loads the recommend feed page by page and publishes results, header data, a completion guide and
 * dislike events to the UI through single-shot live events. loadRecommendData records the request
 * origin, resets the cursor on page 1, then fetches; each success moves curCursorScore to the last
 * record's score, and the next request sends it back. After every page-1 fetch finishes, the
 * completion guide is requested. The dislike flow loads reasons off the main thread, shows them in
 * a bottom sheet, then sends the choice to the server or opens the feedback page.
 */
package com.elvovel.app.florida.modules.homePageV3.subPages.recommend

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.launchMultiTask
import androidx.lifecycle.viewModelScope
import com.growingio.android.sdk.collection.AbstractGrowingIO
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotEmpty
import com.elvovel.app.florida.common.gio.GioHomeData
import com.elvovel.app.florida.common.gio.HomePageParams
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.modules.homePageV3.HomePageV3ViewModel
import com.elvovel.app.florida.modules.homePageV3.entity.FeedBackInfo
import com.elvovel.app.florida.modules.homePageV3.entity.FeedBackResult
import com.elvovel.app.florida.modules.homePageV3.entity.HomeHeaderDataWrapper
import com.elvovel.app.florida.modules.homePageV3.entity.RecommendBlackRequestBean
import com.elvovel.app.florida.modules.homePageV3.entity.UserCompleteGuideInfo
import com.elvovel.app.florida.modules.homePageV3.entity.WeekCompanyResp
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.common.NCExtraCommonItemBean
import com.elvovel.app.nc_core.entity.feed.v2.BaseContent
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.nowcoderuilibrary.bottomsheet.NCBottomSheet
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BankPageState
import unnamed.BooleanResponse
import unnamed.BottomSheetItem
import unnamed.HomeRecommendResult
import unnamed.PageData
import unnamed.TaskMap
import unnamed.UserInfoManager2

class HomeV3RecommendViewModel constructor(app: Application) : NCBaseViewModel<BankPageState>(app) {

    /**
     * Carries each feed result with its origin; the result is null when the request failed, so
     * observers still learn which request ended.
     */
    val homeRecommendNewLiveData = SingleLiveEvent<Pair<HomeRecommendResult?, RequestFrom>>()

    /**
     * Posts null to clear the guide; non-null values are posted only when curRecPosition is at
     * least 5.
     */
    val completionGuideLiveData = SingleLiveEvent<UserCompleteGuideInfo?>()

    /**
     * Adapter position of the item the user disliked, or -1 when the caller gave none.
     */
    val dislikePositionLiveData = SingleLiveEvent<Int>()

    // 用于展示头部
    val homeHeaderLiveData = SingleLiveEvent<HomeHeaderDataWrapper>()

    /**
     * Paging cursor sent with every feed request: 0.0 on page 1, then the last record's score or
     * the score of the item last opened.
     */
    var curCursorScore = 0.0

    /**
     * Read by the guide request: a guide arriving while this is below 5 is stored but not shown.
     */
    var curRecPosition = 0

    val tabNameChangeLiveData = SingleLiveEvent<String>()

    /**
     * Only loadRecommendData writes this, so it always matches the origin of the latest request.
     */
    var lastRecommendRequestFrom = RequestFrom.REFRESH
        private set

    /**
     * Holds the latest guide response even when it was not posted.
     */
    var userCompletionGuideInfo: UserCompleteGuideInfo? = null

    /**
     * Position of the last content item opened; -1 until one is opened.
     */
    var lastTerminalClickPosition = -1

    var recommendPageTraceIdManager: RecommendPageTraceIdManager? = null

    companion object {
        /**
         * type is sent as the request's mode, e.g. LOAD_MORE sends 3.
         */
        enum class RequestFrom(val type: Int) {
            REFRESH(2),
            LOAD_MORE(3),
            AFTER_INTERACTION(1)
        }

        private const val UNLIKE_REASON_TYPE_ONE = "减少相似内容推荐"
        private const val UNLIKE_REASON_TYPE_TWO = "内容重复"
        private const val UNLIKE_REASON_TYPE_THREE = "内容质量差"
        private const val UNLIKE_REASON_TYPE_FOUR = "更多意见反馈"
    }

    fun loadRecommendData(page: Int, requestFrom: RequestFrom, triggerEntityId: String? = null) {
        lastRecommendRequestFrom = requestFrom
        // A first page starts from cursor 0.0, so an earlier session's score is not sent with it.
        if (page == 1) {
            curCursorScore = 0.0
        }
        loadRecommendDataNew(page, requestFrom, triggerEntityId)
    }

    private fun loadRecommendDataNew(
        page: Int,
        from: RequestFrom,
        triggerEntityId: String?
    ) {
        launchApi {
            // An empty id is sent when the analytics SDK has none.
            val visitUserId = AbstractGrowingIO.getInstance().visitUserId ?: ""
            HomeV3RecommendApi.service().getNewRecommendListData(
                page = page,
                visitUserId = visitUserId,
                cursorScore = curCursorScore,
                rootTraceId = 0L,
                triggerEntityId = triggerEntityId,
                mode = from.type,
                traceId = recommendPageTraceIdManager?.getTraceId(true) ?: ""
            )
        }.success {
            // Falls back to the default tab title when the response or its tabName is null.
            tabNameChangeLiveData.value = it?.tabName ?: "推荐"
            it?.records?.apply {
                if (isNotNullAndNotEmpty()) {
                    // The next page continues from the last record's score; an empty list keeps
                    // the old cursor. The last record is cast to CommonItemDataV2 to read it.
                    curCursorScore = (last() as CommonItemDataV2).cursorScore
                }
            }
            homeRecommendNewLiveData.value = Pair(it, from)
        }.fail {
            homeRecommendNewLiveData.value = Pair(null, from)
        }.finish {
            // Cleared in finish, so the shared loading flag drops after both success and failure.
            HomePageV3ViewModel.isRecommendLoading = false
            // The guide is fetched only after a page-1 request, whatever its outcome.
            if (page == 1) {
                requestUserCompletionGuideInfo()
            }
        }.launch()
    }

    /**
     * Returns at once for guests, so no guide state changes when the user is not logged in.
     */
    private fun requestUserCompletionGuideInfo() {
        if (!UserInfoManager2.isLogin()) return
        launchApi<UserCompleteGuideInfo> {
            HomeV3RecommendApi.service().getCompletionGuideInfo()
        }.success {
            userCompletionGuideInfo = this
            // Example: a guide arriving with curRecPosition 3 is only stored in
            // userCompletionGuideInfo, and nothing is posted; a null guide always posts null.
            if (this != null && curRecPosition >= 5) {
                completionGuideLiveData.value = this
            } else if (this == null) {
                completionGuideLiveData.value = null
            }
        }.fail {
            userCompletionGuideInfo = null
            completionGuideLiveData.value = null
            Toaster.showToast(it?.message ?: "服务器错误")
        }.launch()
    }

    fun refreshHeader() {
        // Runs both header requests under string keys; the finisher reads each result back by the
        // same key.
        launchMultiTask<PageData<HomeHotSubjectRank>>(TaskMap().apply {
            put("weeklyCompany") {
                HomeV3RecommendApi.service()
                    .getWeeklyCompany(AbstractGrowingIO.getInstance().visitUserId ?: "")
            }
            put("homeHotSubject") {
                HomeV3RecommendApi.service()
                    .getHomeHotSubjectRank(AbstractGrowingIO.getInstance().visitUserId ?: "")
            }
        }).finisher {
            // With no result map, nothing is posted and the old header stays.
            if (this == null) return@finisher
            // Safe casts make a failed or differently shaped response a null field instead of an
            // exception.
            val weekCompanyResp =
                (this["weeklyCompany"] as? NCBaseResponse<BooleanResponse>)?.data?.result as? WeekCompanyResp
            val hotSubjectResp =
                (this["homeHotSubject"] as? NCBaseResponse<PageData<HomeHotSubjectRank>>)?.data?.records
            val wrapper = HomeHeaderDataWrapper(weekCompanyInfo = weekCompanyResp, hotSubjectInfo = hotSubjectResp)
            // The header is posted only when the wrapper's showHeader() is true.
            if (wrapper.showHeader()) {
                homeHeaderLiveData.value = wrapper
            }
        }.launch()
    }

    /**
     * Only BaseContent clicks are tracked; when curBean carries a cursor score it replaces the
     * paging cursor, so the next load continues from that item.
     */
    fun onGotoContentTerminal(
        bean: NCCommonItemBean,
        curBean: NCCommonItemBean?,
        position: Int
    ) {
        if (bean is BaseContent) {
            lastTerminalClickPosition = position
            when (curBean) {
                is NCExtraCommonItemBean -> {
                    curCursorScore = curBean.cursorScore
                }

                else -> {
                }
            }
        }
    }

    /**
     * Fetches dislike reasons for the content on the IO dispatcher, then builds and shows the
     * sheet on the main thread.
     */
    fun showDislikeBottomSheet(
        ac: FragmentActivity,
        id: String,
        type: Int,
        itemPosition: Int = -1,
        bean: NCCommonItemBean? = null,
        context: Context
    ) {
        // Filled on the main thread after the request returns, before the sheet is shown.
        val list: MutableList<BottomSheetItem> = ArrayList()
        viewModelScope.launch(Dispatchers.IO) {
            val httpResult = KcHttpRequest()
                .path("/api/sparta/opinionBack/get-option-by-content")
                .setIsMainV2(true)
                .params(hashMapOf("id" to id, "type" to type.toString()))
                .executeAsObject<FeedBackResult>()
            // Switches to Main because the sheet and live events below must be touched on the UI
            // thread.
            withContext(Dispatchers.Main) {
                var contentId = ""
                var contentType = ""
                httpResult.success?.data?.apply {
                    list.clear()
                    result.forEach {
                        list.add(
                            BottomSheetItem(
                                it.reasonName,
                                it
                            )
                        )
                        // Overwritten on every loop pass, so the feedback page receives the last
                        // reason's content id and type; with no reasons both stay empty.
                        contentId = it.contentId
                        contentType = it.contentType.toString()
                    }
                    // The feedback entry goes last, after the server reasons, and its value is the
                    // constant that the click handler checks.
                    list.add(
                        BottomSheetItem(
                            "更多意见反馈",
                            UNLIKE_REASON_TYPE_FOUR,
                            false,
                            null,
                            ValuesUtils.getDrawableById(R.drawable.ic_arrow_right_gray)
                        )
                    )

                }

                // On a request error the sheet still offers the feedback entry alone.
                if (httpResult.error != null) {
                    list.add(
                        BottomSheetItem(
                            "更多意见反馈",
                            UNLIKE_REASON_TYPE_FOUR,
                            false,
                            null,
                            ValuesUtils.getDrawableById(R.drawable.ic_arrow_right_gray)
                        )
                    )
                }

                NCBottomSheet.showListBottomSheet(
                    ac,
                    list
                ) { sheetItem ->
                    if (sheetItem.value != UNLIKE_REASON_TYPE_FOUR) {
                        // Every entry except the feedback one was built with a FeedBackInfo value,
                        // so this cast follows the list built above.
                        val item = sheetItem.value as FeedBackInfo
                        dislikeRecommend(
                            entityId = item.entityId.toLong(),
                            entityType = item.entityType,
                            reason = item.reasonType,
                            toastMessage = item.toastMessage,
                            contentId = item.contentId,
                            contentType = item.contentType
                        )
                        // 首页 -> 标记不感兴趣 上报
                        bean?.let { itemBean ->
                            GioHomeData.homeDataInteractive(
                                HomePageParams(
                                    itemPosition = itemPosition
                                ).apply { setData(itemBean) },
                                sheetItem.name
                            )
                        }
                        // Posted after the server call is launched, so the UI removes the item
                        // without waiting for the reply.
                        dislikePositionLiveData.value = itemPosition
                    } else {//更多意见反馈
                        // The report, the position event and opening the feedback page all wait
                        // until the user is logged in.
                        LoginUtils.ensureLoginDo {
                            // 首页 -> 标记不感兴趣 上报
                            bean?.let { itemBean ->
                                GioHomeData.homeDataInteractive(
                                    HomePageParams(
                                        itemPosition = itemPosition
                                    ).apply { setData(itemBean) },
                                    sheetItem.name
                                )
                            }
                            dislikePositionLiveData.value = itemPosition
                            NCFeatureUtils.launchFeedBackPage(
                                context,
                                "recommend",
                                mutableMapOf(
                                    "contentId" to contentId,
                                    "contentType" to contentType
                                )
                            )
                        }
                    }
                }
            }
        }
    }


    /**
     * Sends one dislike with location "推荐" unless the caller passes another; on success it shows
     * the server-provided message, on failure the error text or a default.
     */
    private fun dislikeRecommend(
        entityId: Long,
        entityType: Int,
        reason: Int,
        toastMessage: String,
        location: String = "推荐",
        contentId: String,
        contentType: Int
    ) {
        launchApi{
            HomeV3RecommendApi.service().dislikeRecommend(
                RecommendBlackRequestBean(
                    entityId,
                    entityType,
                    location,
                    reason,
                    contentId,
                    contentType
                )
            )
        }
            .success {
                Toaster.showToast(toastMessage)
            }.fail {
                Toaster.showToast(it?.message ?: "服务器错误")
            }.launch()
    }
}
