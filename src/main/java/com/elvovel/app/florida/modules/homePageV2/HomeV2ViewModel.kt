/*
 * Holds the home page's state and network calls. Most loaders start a coroutine on the IO
 * dispatcher and run a KcHttpRequest. They then switch to Main and set a dedicated MutableLiveData
 * only when the response succeeded with non-null data, so a failure emits nothing and leaves the
 * last value in place. Some results are paired with the requested page or timestamp so observers
 * can tell a first load from an append. A few plain vars are shared between methods:
 * curCursorScore and isRecommendLoading for the recommend feed, and showFeedRed between the unread
 * check and the read report. Every coroutine runs in viewModelScope, so pending work is cancelled
 * when the ViewModel is cleared.
 */
package com.elvovel.app.florida.modules.homePageV2

import android.app.AlertDialog
import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.growingio.android.sdk.collection.AbstractGrowingIO
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.activity.settings.push.PushSettingManager
import com.elvovel.app.florida.common.appconfig.main.MainRemoteConfigManager
import com.elvovel.app.florida.common.bean.CommonRecommendListRequestV2Bean
import com.elvovel.app.florida.common.bean.CommonRecommendListV2Bean
import com.elvovel.app.florida.common.bean.NCCommonItemBean
import com.elvovel.app.florida.common.bean.Post
import com.elvovel.app.florida.common.push.PushUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.modules.homePageV2.bean.Circle
import com.elvovel.app.florida.modules.homePageV2.bean.CompleteGuideExposureRequestBean
import com.elvovel.app.florida.modules.homePageV2.bean.ContentListRequestBean
import com.elvovel.app.florida.modules.homePageV2.bean.DiscussAndInterviewData
import com.elvovel.app.florida.modules.homePageV2.bean.DislikeRecommendRequestBean
import com.elvovel.app.florida.modules.homePageV2.bean.FeedReadRedRequestBean
import com.elvovel.app.florida.modules.homePageV2.bean.FollowCircleRequestBean
import com.elvovel.app.florida.modules.homePageV2.bean.HomeCareerInfo
import com.elvovel.app.florida.modules.homePageV2.bean.HomeHeadInfo
import com.elvovel.app.florida.modules.homePageV2.bean.HomeHeadRequestBean
import com.elvovel.app.florida.modules.homePageV2.bean.HomeHotListRequestBean
import com.elvovel.app.florida.modules.homePageV2.bean.HomeJobData
import com.elvovel.app.florida.modules.homePageV2.bean.HomeJobRequestBean
import com.elvovel.app.florida.modules.homePageV2.bean.HomeRecommendBean
import com.elvovel.app.florida.modules.homePageV2.bean.HomeRecommendRequestBean
import com.elvovel.app.florida.modules.homePageV2.bean.HomeV2FeedInfo
import com.elvovel.app.florida.modules.homePageV2.bean.HomeV2FeedListRequestBean
import com.elvovel.app.florida.modules.homePageV2.bean.HomeV2HotInfo
import com.elvovel.app.florida.modules.homePageV2.bean.HomeV2LatestInfo
import com.elvovel.app.florida.modules.homePageV2.bean.HomeV2LatestRequestBean
import com.elvovel.app.florida.modules.homePageV2.bean.HotQueryList
import com.elvovel.app.florida.modules.homePageV2.bean.MyCircleListBean
import com.elvovel.app.florida.modules.homePageV2.bean.TagListRequestBean
import com.elvovel.app.florida.modules.homePageV2.bean.UnFollowCircleRequestBean
import com.elvovel.app.florida.modules.homePageV2.bean.UserCompleteGuideInfo
import com.elvovel.app.florida.modules.homeQuestionBank.bean.FeedHasMoreRequestBean
import com.elvovel.app.florida.modules.newbie.bean.NewbieQuestionList
import com.elvovel.app.florida.modules.newbie.bean.NewbieQuestionListRequestBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.utils.PutUtil
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.nc_core.trace.Gio
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ChannelManager
import unnamed.LoginStateManager
import unnamed.PageResult

/**
 * Extends AndroidViewModel so it is constructed with the Application. Many loaders write LiveData
 * through setValue, and because this happens inside withContext(Dispatchers.Main), observers
 * always receive updates on the main thread.
 */
class HomeV2ViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Declared as var, so replacing the instance would leave observers attached to the old one
     * without further updates. getHeadInfo only sets its value.
     */
    var homeHeadInfo: MutableLiveData<HomeHeadInfo> = MutableLiveData<HomeHeadInfo>()

    /**
     * Fetches the head info. A failed or empty response keeps whatever value was already
     * published.
     */
    fun getHeadInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val request = KcHttpRequest(HomeHeadRequestBean())
            val response = request.executeAsObject<HomeHeadInfo>()
            withContext(Dispatchers.Main) {
                val data = response.data
                if (!response.isSuccess || data == null) {
                    return@withContext
                }

                homeHeadInfo.value = data
            }
        }
    }

    /**
     * Set to true synchronously when a first-page recommend load starts. Nothing in the methods
     * shown here sets it back to false.
     */
    var isRecommendLoading: Boolean = false
    val homeRecommendLiveData: MutableLiveData<HomeRecommendBean> = MutableLiveData()
    var curRecPosition: Int = 0

    /**
     * Cursor sent with every recommend request. A page-1 load resets it to 0.0 so a refresh starts
     * from the top. Later pages send whatever value it holds when the request object is built on
     * the IO thread.
     */
    var curCursorScore: Double = 0.0

    /**
     * The reset runs before launch, so the request built in the coroutine sees the cleared cursor.
     * For example, loadRecommendData(1) sends page 1, size 20, v 2 and cursorScore 0.0.
     * visitUserId and campaignID fall back to empty strings when absent.
     */
    fun loadRecommendData(page: Int) {
        if (page == 1) {
            curCursorScore = 0.0
            isRecommendLoading = true
        }
        viewModelScope.launch(Dispatchers.IO) {
            val request = KcHttpRequest(
                HomeRecommendRequestBean(
                    page = page,
                    size = 20,
                    v = 2,
                    cuid = AbstractGrowingIO.getInstance().visitUserId ?: "",
                    campaignID = PutUtil.getActivityGuide()?.campaignID ?: "",
                    fromPut = PutUtil.getPutFrom(),
                    cursorScore = curCursorScore
                )
            )
            val response = request.executeAsObject<HomeRecommendBean>()
            // Unlike the other loaders, this method does not check for success itself. The raw
            // response and the requested page are both handed to loadRecommendResult on Main.
            withContext(Dispatchers.Main) {
                loadRecommendResult(response, page)
            }
        }
    }

    val homeJobListLiveData: MutableLiveData<HomeJobData> = MutableLiveData()

    /**
     * Fetches one page of jobs with a fixed page size of 20.
     */
    fun getJobPageData(page: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val request = KcHttpRequest(
                HomeJobRequestBean(
                    page = page,
                    pageSize = 20
                )
            )
            val response = request.executeAsObject<HomeJobData>()
            withContext(Dispatchers.Main) {
                val jobData = response.data
                if (!response.isSuccess || jobData == null) {
                    return@withContext
                }

                homeJobListLiveData.value = jobData
            }
        }
    }

    /**
     * The first element is the requested page, so an observer can replace the list on page 1 and
     * append otherwise. Only non-null info is ever posted, even though the type allows null.
     */
    val homeLatestLiveData: MutableLiveData<Pair<Int, HomeV2LatestInfo?>> = MutableLiveData()
    val flingDistanceLiveData: MutableLiveData<Int> = MutableLiveData()

    /**
     * Posts Pair(page, info) only on success. A failed page leaves the previous pair in place.
     */
    fun loadLatestData(page: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val request = KcHttpRequest(
                HomeV2LatestRequestBean(
                    page = page
                )
            )
            val response = request.executeAsObject<HomeV2LatestInfo>()
            withContext(Dispatchers.Main) {
                val latestInfo = response.data
                if (!response.isSuccess || latestInfo == null) {
                    return@withContext
                }

                homeLatestLiveData.value = Pair(page, latestInfo)
            }
        }
    }

    /**
     * Relays a fling distance to observers. It calls setValue directly, so it must be called from
     * the main thread or LiveData throws.
     */
    fun dispatchFlingDistanceToRv(distance: Int) {
        flingDistanceLiveData.value = distance
    }

    val stopRefreshLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Always posts true. LiveData still notifies active observers when the value repeats, so each
     * call reaches them.
     */
    fun stopRefresh() {
        stopRefreshLiveData.value = true
    }

    val refreshPageLiveData: MutableLiveData<Pair<Int, Boolean>> = MutableLiveData()

    /**
     * The first element is a counter that makes every request a distinct value, and a late
     * observer still receives the latest one. With no prior value the first call posts (1, force);
     * the next call posts (2, force).
     */
    fun refreshPage(force: Boolean) {
        refreshPageLiveData.value = Pair((refreshPageLiveData.value?.first ?: 0) + 1, force)
    }

    /**
     * Sets GrowingIO visitor attributes, including the channel code. The config label is set only
     * when both the remote config and its Gio config are present, and it is passed through
     * StringUtil.check first. The method then clears the push badge.
     */
    fun init() {
        refreshPushSettings()
        Gio.setVisitor("app_inner_version_code", "3268710")
        Gio.setVisitor("app_channel_code", ChannelManager.getInstance().channelCode)
        MainRemoteConfigManager.get().getRemoteConfigData()?.getGioConfig()?.apply {
            Gio.setVisitor("gio_config_label", StringUtil.check(label))
        }
        PushUtils.clearBadge()
    }

    /**
     * The callback receives only the success flag and runs on Main. If no callback is given, the
     * outcome is dropped.
     */
    fun followCircle(circleId: Int, callback: ((Boolean) -> Unit)? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            val request = KcHttpRequest(
                FollowCircleRequestBean(circleId = circleId)
            )

            val response = request.executeAsObject<Boolean>()
            withContext(Dispatchers.Main) {
                callback?.invoke(response.isSuccess)
            }
        }
    }

    /**
     * Fire-and-forget: the single id is wrapped in a list for the request body, and the response
     * is ignored.
     */
    fun unfollowCircle(circleId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val request = KcHttpRequest(
                UnFollowCircleRequestBean(circleId = listOf(circleId))
            )

            request.executeAsObject<Boolean>()
        }
    }

    val newbieQuestionList: MutableLiveData<NewbieQuestionList> = MutableLiveData()

    /**
     * A paperType that does not parse as an integer falls back to 1. For example, "3" sends 3,
     * while "abc" or "" sends 1.
     */
    fun newBieTask(paperType: String, answerVisible: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val request = KcHttpRequest(
                NewbieQuestionListRequestBean(
                    paperType = paperType.toIntOrNull() ?: 1
                )
            )
            val response = request.executeAsObject<NewbieQuestionList>()
            withContext(Dispatchers.Main) {
                val newbieQuestion = response.data
                if (!response.isSuccess || newbieQuestion == null) {
                    return@withContext
                }

                newbieQuestionList.value = newbieQuestion
            }
        }
    }

    val newbieQuestionList2: MutableLiveData<NewbieQuestionList> = MutableLiveData()

    /**
     * Sends the same request as newBieTask. On success it posts to newbieQuestionList2 and then to
     * newbieQuestionList, so observers of either field get the result.
     */
    fun newBieTask2(paperType: String, answerVisible: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val request = KcHttpRequest(
                NewbieQuestionListRequestBean(
                    paperType = paperType.toIntOrNull() ?: 1
                )
            )
            val response = request.executeAsObject<NewbieQuestionList>()
            withContext(Dispatchers.Main) {
                val newbieQuestion = response.data
                if (!response.isSuccess || newbieQuestion == null) {
                    return@withContext
                }

                newbieQuestionList2.value = newbieQuestion
                newbieQuestionList.value = newbieQuestion
            }
        }
    }

    /**
     * Flattens a discuss or interview page into the fields an observer needs. A null feeds list
     * becomes an empty list, so data is never null.
     */
    data class DiscussResult(
        val data: List<Post>,
        val totalPage: Int,
        val currentPage: Int
    )

    val discussResultLiveData: MutableLiveData<DiscussResult> = MutableLiveData()

    /**
     * The type argument becomes contentType, which selects which content list the server returns.
     * Only successful, non-null pages are published.
     */
    fun getDiscussPageData(page: Int, pageSize: Int, type: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val request = KcHttpRequest(
                ContentListRequestBean(
                    contentType = type,
                    page = page,
                    pageSize = pageSize,
                )
            )
            val response = request.executeAsObject<DiscussAndInterviewData>()
            withContext(Dispatchers.Main) {
                val discussData = response.data
                if (!response.isSuccess || discussData == null) {
                    return@withContext
                }

                discussResultLiveData.value = DiscussResult(
                    data = discussData.feeds ?: emptyList(),
                    totalPage = discussData.totalPage,
                    currentPage = discussData.curPage
                )
            }
        }
    }

    val discussTopLiveData: MutableLiveData<List<Post>> = MutableLiveData()

    /**
     * Pairs each tag page with its requested page number, following the same convention as
     * homeLatestLiveData.
     */
    val tagResultList: MutableLiveData<Pair<Int, HomeCareerInfo?>> = MutableLiveData()

    /**
     * Requests tag or career content by type, page and pageSize. A failed response emits nothing.
     */
    fun getTagPageData(page: Int, pageSize: Int, type: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val request = KcHttpRequest(
                TagListRequestBean(
                    type = type,
                    page = page,
                    pageSize = pageSize,
                )
            )
            val response = request.executeAsObject<HomeCareerInfo>()
            withContext(Dispatchers.Main) {
                val tagInfo = response.data
                if (!response.isSuccess || tagInfo == null) {
                    return@withContext
                }

                tagResultList.value = Pair(page, tagInfo)
            }
        }
    }

    val hotResultLiveData: MutableLiveData<HomeV2HotInfo> = MutableLiveData()

    /**
     * Fetches one hot-list page. Unlike the latest and tag lists, the page number is not published
     * alongside the result.
     */
    fun getHotPageData(page: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val request = KcHttpRequest(
                HomeHotListRequestBean(
                    page = page,
                )
            )
            val response = request.executeAsObject<HomeV2HotInfo>()
            withContext(Dispatchers.Main) {
                val hotInfo = response.data
                if (!response.isSuccess || hotInfo == null) {
                    return@withContext
                }

                hotResultLiveData.value = hotInfo
            }
        }
    }

    val hotTopLiveData: MutableLiveData<List<HomeV2HotInfo.TopPost>> = MutableLiveData()

    /**
     * The second element is the lastTimestamp the caller passed, which is null for a fresh load.
     */
    val feedResultLiveData: MutableLiveData<Pair<HomeV2FeedInfo?, Long?>> = MutableLiveData()

    /**
     * A null lastTimestamp means a first load: the request sends 0 with loadMore false. Passing 42
     * instead sends 42 with loadMore true. The original nullable value is echoed in the result so
     * the observer knows whether to replace or append.
     */
    fun getFeedPageData(lastTimestamp: Long? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            val request = KcHttpRequest(
                HomeV2FeedListRequestBean(
                    lastTimestamp = lastTimestamp ?: 0,
                    loadMore = lastTimestamp != null,
                )
            )
            val response = request.executeAsObject<HomeV2FeedInfo>()
            withContext(Dispatchers.Main) {
                val feedInfo = response.data
                if (!response.isSuccess || feedInfo == null) {
                    return@withContext
                }

                feedResultLiveData.value = Pair(feedInfo, lastTimestamp)
            }
        }
    }

    val recommendFeedResultLiveData: MutableLiveData<PageResult<CommonItemDataV2<*>>> =
        MutableLiveData()

    /**
     * Sends the same campaign and source fields as loadRecommendData but uses a different request
     * bean. Only the inner page result is published.
     */
    fun getRecommendFeedData(page: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val request = KcHttpRequest(
                CommonRecommendListRequestV2Bean(
                    campaignID = PutUtil.getActivityGuide()?.campaignID ?: "",
                    putFrom = PutUtil.getPutFrom(),
                    page = page,
                )
            )
            val response = request.executeAsObject<CommonRecommendListV2Bean>()
            withContext(Dispatchers.Main) {
                val recommendInfo = response.data
                if (!response.isSuccess || recommendInfo == null) {
                    return@withContext
                }

                recommendFeedResultLiveData.value = recommendInfo.data
            }
        }
    }

    val dislikePosition: MutableLiveData<Int> = MutableLiveData()

    /**
     * The data parameter is not read. position defaults to -1, and that value is what
     * dislikePosition receives when no position is given.
     */
    fun showDislikeBottomSheet(
        ac: BaseActivity,
        circleId: Long,
        circleType: Int,
        position: Int = -1,
        data: NCCommonItemBean? = null,
        context: Context
    ) {
        // Reassigned inside the coroutine before the dialog is built on Main. As a result, the
        // items shown and the lookup typeList[which] use the same four-entry list.
        var typeList = ArrayList<String>()
        viewModelScope.launch(Dispatchers.IO) {
            typeList = arrayListOf(
                UNLIKE_REASON_TYPE_ONE,
                UNLIKE_REASON_TYPE_TWO,
                UNLIKE_REASON_TYPE_THREE,
                UNLIKE_REASON_TYPE_FOUR
            )
            // Skips showing the dialog when the activity is already finishing.
            withContext(Dispatchers.Main) {
                if (ac.isFinishing) {
                    return@withContext
                }
                // the chosen reason is reported and the item's position published for removal
                AlertDialog.Builder(context)
                    .setItems(typeList.toTypedArray()) { _, which ->
                        dislikeRecommend(circleId, circleType, position, typeList[which])
                        // Set after the report is launched, so observers react immediately without
                        // waiting for the network call.
                        dislikePosition.value = position
                    }
                    .show()
            }
        }
    }

    /**
     * Fire-and-forget dislike report, with the response body ignored. btnText defaults to a fixed
     * label when callers do not pass one.
     */
    fun dislikeRecommend(circleId: Long, circleType: Int, position: Int, type: String, btnText: String = "推荐") {
        viewModelScope.launch(Dispatchers.IO) {
            KcHttpRequest(
                DislikeRecommendRequestBean(circleId, circleType, position, btnText, type)
            ).executeAsString()
        }
    }

    /**
     * Mirrors the last unread-red result from getHasUnreadFeed. readUnread clears it.
     */
    var showFeedRed: Boolean = false

    /**
     * The flag is cleared synchronously before the request is launched, so repeated calls send
     * only one read report until getHasUnreadFeed sets the flag again. feedHasUnreadLiveData is
     * not changed here.
     */
    fun readUnread() {
        if (showFeedRed) {
            showFeedRed = false
            viewModelScope.launch(Dispatchers.IO) {
                KcHttpRequest(FeedReadRedRequestBean()).executeAsString()
            }
        }
    }

    val feedHasUnreadLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Does nothing when the user is logged out, leaving both the flag and the LiveData as they
     * were.
     */
    fun getHasUnreadFeed() {
        if (!LoginStateManager.isLogin()) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val request = KcHttpRequest()
                .path("/feed/has-red")
                .setIsFeed(true)

            val response = request.executeAsString()
            withContext(Dispatchers.Main) {
                // True only when the call succeeded and the body is exactly "true". Any failure
                // posts false, so unlike most loaders this one always emits.
                val hasRed = response.isSuccess && response.data == "true"
                showFeedRed = hasRed
                feedHasUnreadLiveData.value = hasRed
            }
        }
    }

    private fun refreshPushSettings() {
        PushSettingManager.uploadSysPushSettingGio()
    }

    /**
     * The order of these labels sets the dialog's item order and therefore the index passed as
     * which.
     */
    private val UNLIKE_REASON_TYPE_ONE: String = "减少相似内容推荐"
    private val UNLIKE_REASON_TYPE_TWO: String = "内容重复"
    private val UNLIKE_REASON_TYPE_THREE: String = "内容质量差"
    val UNLIKE_REASON_TYPE_FOUR: String = "更多意见反馈"

    val hasMoreLiveData: MutableLiveData<Int> = MutableLiveData()

    /**
     * Publishes the server's integer only on success. A null or failed response posts nothing.
     */
    fun checkFeedHasMore() {
        viewModelScope.launch(Dispatchers.IO) {
            val request = KcHttpRequest(
                FeedHasMoreRequestBean()
            )

            val response = request.executeAsObject<Int>()
            withContext(Dispatchers.Main) {
                val hasMore = response.data
                if (!response.isSuccess || hasMore == null) {
                    return@withContext
                }
                hasMoreLiveData.value = hasMore
            }
        }
    }

    val myCircleListLiveData: MutableLiveData<MyCircleListBean?> = MutableLiveData()

    /**
     * Always requests the first page with 4 circles, so this returns a fixed-size preview and does
     * not paginate.
     */
    fun getMyCircleList() {
        viewModelScope.launch(Dispatchers.IO) {
            val request = KcHttpRequest()
                .path("/nccommon/circle/circle-list")
                .params(
                    hashMapOf("page" to "1", "pageSize" to "4")
                )

            val response = request.executeAsObject<MyCircleListBean>()
            withContext(Dispatchers.Main) {
                val circleList = response.data
                if (!response.isSuccess || circleList == null) {
                    return@withContext
                }
                myCircleListLiveData.value = circleList
            }
        }
    }

    val recommendCircleListLiveData: MutableLiveData<ArrayList<Circle>> = MutableLiveData()

    /**
     * Requests 5 recommended circles. The list is copied into an ArrayList to match the LiveData
     * type.
     */
    fun getRecommendCircleList() {
        viewModelScope.launch(Dispatchers.IO) {
            val request = KcHttpRequest()
                .path("/nccommon/recommendation/circle")
                .params(
                    hashMapOf("page" to "1", "pageSize" to "5")
                )

            val response = request.executeAsObject<List<Circle>>()
            withContext(Dispatchers.Main) {
                val circles = response.data
                if (!response.isSuccess || circles == null) {
                    return@withContext
                }
                recommendCircleListLiveData.value = ArrayList(circles)
            }
        }
    }


    var showNewbieTaskLiveData: MutableLiveData<Boolean?> = MutableLiveData()

    /**
     * Writes directly with setValue, so it must be called on the main thread.
     */
    fun setNewbieTaskWhenProcessBack(show: Boolean) {
        showNewbieTaskLiveData.value = show
    }

    val searchHotQueryListLiveData: MutableLiveData<HotQueryList?> = MutableLiveData()

    /**
     * Requests hot search content with type "2" through the endpoint set selected by setIsMainV2.
     */
    fun getHotQueryList() {
        viewModelScope.launch(Dispatchers.IO) {
            val request = KcHttpRequest()
                .path("/api/sparta/hot-search/hot-content")
                .setIsMainV2(true)
                .params(
                    hashMapOf("type" to "2")
                )

            val response = request.executeAsObject<HotQueryList>()
            withContext(Dispatchers.Main) {
                val hotQueryList = response.data
                if (!response.isSuccess || hotQueryList == null) {
                    return@withContext
                }
                searchHotQueryListLiveData.value = hotQueryList
            }
        }
    }

    val jobSearchStatusLiveData: MutableLiveData<Boolean?> = MutableLiveData()

    var isFirstView: Boolean = true

    /**
     * Uses showGuideLiveData, which is declared below. That is safe because property initializers
     * all run at construction, before any method can be called.
     */
    fun showGuide(isShow: Boolean) {
        showGuideLiveData.value = isShow
    }

    val showGuideLiveData: MutableLiveData<Boolean?> = MutableLiveData()
    val displayGuideCardLiveData: MutableLiveData<UserCompleteGuideInfo?> = MutableLiveData()

    /**
     * Login-gated. A logged-out user triggers no request, and the card LiveData keeps its previous
     * value.
     */
    fun requestUserInfoCompleteGuideDisplayCard() {
        if (!LoginStateManager.isLogin()) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val request = KcHttpRequest()
                .path("/api/sparta/user/info/get-consummate-type")
                .setIsMainV2(true)

            val response = request.executeAsObject<UserCompleteGuideInfo>()
            withContext(Dispatchers.Main) {
                val guideInfo = response.data
                if (!response.isSuccess || guideInfo == null) {
                    return@withContext
                }
                displayGuideCardLiveData.value = guideInfo
            }
        }
    }


    /**
     * Login-gated, fire-and-forget exposure report for a guide card. The response is ignored.
     */
    fun userInfoCompleteGuideExposureReport(
        reportType: UserCompleteGuideInfo.ReportType,
        cardType: UserCompleteGuideInfo.CardType
    ) {
        if (!LoginStateManager.isLogin()) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            KcHttpRequest(
                CompleteGuideExposureRequestBean(reportType, cardType)
            ).executeAsString()
        }
    }

    val scrollStateLiveData: MutableLiveData<Int?> = MutableLiveData()
}
