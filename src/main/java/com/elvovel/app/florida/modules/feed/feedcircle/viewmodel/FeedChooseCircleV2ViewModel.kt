/*
 * Backs a circle picker screen: it loads the circles the current user has joined, optionally
 * filtered by search text, and shows suggested circles when fewer than three come back, rendering
 * everything into one Cement adapter. processLogic reads the launch intent extras and then calls
 * getCircleList; each network request runs on the IO dispatcher and switches to Main before
 * touching the adapter through showResult or onLoadListEmpty. Tapping a row either returns that
 * circle as the activity result, first joining it through applyCircle if the user is not a member,
 * or reports a conflict when a daily check-in circle is fixed. Shared state includes the cached
 * unfiltered list, the short joined list shown above suggestions, and the suggestion page
 * counters.
 */
package com.elvovel.app.florida.modules.feed.feedcircle.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.CementViewHolder
import com.immomo.framework.cement.SimpleCementAdapter
import com.elvovel.app.florida.common.ExpandFunction
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.models.beans.feed.Circle
import com.elvovel.app.florida.models.beans.feed.CircleVo
import com.elvovel.app.florida.models.beans.feed.SuggestCircleVo
import com.elvovel.app.florida.modules.feed.commonbean.CircleListRequestBean
import com.elvovel.app.florida.modules.feed.feedcircle.bean.CircleSuggestListRequestBean
import com.elvovel.app.florida.modules.feed.feedcircle.itemmodel.PublishCircleHeaderItemView
import com.elvovel.app.florida.modules.feed.feedcircle.itemmodel.PublishCircleNormalItemView
import com.elvovel.app.florida.modules.feed.feedcircle.itemmodel.PublishCircleSelectorSkeletonItemModel
import com.elvovel.app.florida.modules.feed.feedpublish.bean.CircleApplyRequestBean
import com.elvovel.app.florida.modules.feed.feedpublish.bean.CircleApplyResponseBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip.Companion.ErrorTipsType
import com.elvovel.app.nc_core.framework.page.itemmodel.EmptyViewItemModel
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.commons.collections4.CollectionUtils
import unnamed.BankPageState
import unnamed.UserInfoManager2
import com.immomo.framework.cement.eventhook.OnClickEventHook

class FeedChooseCircleV2ViewModel(application: Application): NCBaseViewModel<BankPageState>(application) {

    private var isShowLoading: Boolean = false
    val loadingLiveData = MutableLiveData<Boolean>()
    val circleConflictLiveData = MutableLiveData<Circle>()
    /**
     * Row for posting to no circle: id -1 and isMember true, so choosing it returns straight away
     * without a join request.
     */
    val noCircleItemModel = PublishCircleNormalItemView(Circle().also {
        it.isMember = true
        it.id = -1
        it.name = "不发表任何圈子"
    })
    val headerItemModel = PublishCircleHeaderItemView()
    /**
     * Suggestion paging state; requestSuggestCircle advances currentSuggestPage and wraps it back
     * to 1 after totalSuggestPage.
     */
    private var totalSuggestPage = 1
    private var currentSuggestPage = 1
    private var searchContent: String? = null
    /**
     * Cache of the unfiltered joined list, filled only when an empty-search request returns three
     * or more circles; later empty searches reuse it without a request.
     */
    private val circleListNoFilter = mutableListOf<Circle>()
    /**
     * Joined circles kept when fewer than three came back, shown between the no-circle row and the
     * suggestions.
     */
    private val circleListJoined = ArrayList<Circle>(10)
    private var circleForDailyClockId = -1// 日常打卡流程入口，选择圈子的特殊处理
    private var isFromEditFeed = false //编辑帖子入口，列表中去掉 dailyCircleId 对应的圈子
    private var dailyCircleId = -1
    val adapter = SimpleCementAdapter()
    private val emptyItemModel = EmptyViewItemModel()
    /**
     * Six skeleton rows, built once and reused each time showLoadingList runs.
     */
    private val loadingModels by lazy {
        listOf(PublishCircleSelectorSkeletonItemModel(), PublishCircleSelectorSkeletonItemModel(), PublishCircleSelectorSkeletonItemModel(),
            PublishCircleSelectorSkeletonItemModel(), PublishCircleSelectorSkeletonItemModel(), PublishCircleSelectorSkeletonItemModel())
    }

    init {
        adapter.setEmptyViewModel(emptyItemModel)
        adapter.setHasMore(false)
        adapter.setOnItemClickListener { _, _, _, iModel ->
            if (iModel is PublishCircleNormalItemView) {
                // With a positive circleForDailyClockId only that circle can be picked: e.g. with
                // 7 set, tapping circle 7 chooses it and tapping circle 3 posts circle 3 to
                // circleConflictLiveData. A missing circle id compares as 0, so it also counts as
                // a conflict.
                if (circleForDailyClockId <= 0 || circleForDailyClockId == iModel.circle?.id?:0) {
                    chooseCircle(iModel.circle)
                } else {
                    circleConflictLiveData.value = iModel.circle
                }
            }
        }
        // A tap on the avatar opens the circle's hybrid home page instead of selecting the row.
        adapter.addEventHook(object : OnClickEventHook<PublishCircleNormalItemView.ViewHolder>(
            PublishCircleNormalItemView.ViewHolder::class.java
        ){
            override fun onBind(viewHolder: PublishCircleNormalItemView.ViewHolder): View {
                return viewHolder.mBinding.ivAvatar
            }

            override fun onClick(view: View, viewHolder: PublishCircleNormalItemView.ViewHolder, i: Int, rawModel: CementModel<*>) {
                val itemModel = rawModel as? PublishCircleNormalItemView
                itemModel?.circle?.let {
                    startHybridPage("circle/home", hashMapOf("id" to it.id.toLong()))
                }

            }

        })
        // The header's refresh button loads the next page of suggestions.
        adapter.addEventHook(object : OnClickEventHook<PublishCircleHeaderItemView.ViewHolder>(
            PublishCircleHeaderItemView.ViewHolder::class.java
        ) {
            override fun onBind(viewHolder: PublishCircleHeaderItemView.ViewHolder): View {
                return viewHolder.mBinding.btnCircleRefresh
            }

            override fun onClick(view: View, viewHolder: PublishCircleHeaderItemView.ViewHolder, i: Int, rawModel: CementModel<*>) {
                requestSuggestCircle()
            }

        })
    }

    private fun cbChooseResult(choseCircle: Circle?) {
        finishWithResult(Activity.RESULT_OK, Intent().putExtra("circle", choseCircle))
    }

    /**
     * Clears the list and shows the empty view; on a network error its button retries
     * getCircleList with the last search text.
     */
    private fun onLoadListEmpty(isNetworkError: Boolean) {
        adapter.removeAllData()
        if (CollectionUtils.isEmpty(adapter.getDataList())) {
            if (isNetworkError) {
                emptyItemModel.setErrorType(ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK)
                emptyItemModel.setTitle(ValuesUtils.getString(com.elvovel.app.florida.R.string.error_common_network))
                emptyItemModel.setBtn(null, {
                    getCircleList(searchContent)
                })
            } else {
                emptyItemModel.setErrorType(ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA)
                emptyItemModel.setTitle("暂无圈子")
                emptyItemModel.setBtn(null, null)
            }
            adapter.notifyDataChanged(emptyItemModel)
        }
    }

    /**
     * The isShowLoading flag makes sure skeletons are inserted only once and cleared only while
     * they are showing.
     */
    private fun hideLoadingList() {
        if (isShowLoading) {
            isShowLoading = false
            adapter.removeAllData()
        }
    }
    private fun showLoadingList() {
        if (isShowLoading.not()) {
            isShowLoading = true
            adapter.updateDataList(loadingModels)
            adapter.checkEmptyView()
        }
    }

    /**
     * Rebuilds the list in a fixed order: the no-circle row, then joined circles, then the header
     * when showing suggestions, then the given list.
     */
    private fun showResult(list: List<Circle>?, isSuggest: Boolean) {
        hideLoadingList()
        adapter.removeAllData()
        adapter.addData(noCircleItemModel)
        if (ExpandFunction.isNotNullAndNotEmpty(circleListJoined)) {
            adapter.addDataList(transModes(circleListJoined))
        }
        if (isSuggest) {
            // The header wording depends on whether a search is active, since suggestions after a
            // search mean nothing matched.
            headerItemModel.setHeader(
                if (StringUtil.isEmpty(searchContent))
                    "发现这些圈子试试"
                else
                    "未搜索到结果，发到这些圈子试试")
            adapter.addData(headerItemModel)
        }
        if (ExpandFunction.isNotNullAndNotEmpty(list)) {
            adapter.addDataList(transModes(list))
        }
        adapter.checkEmptyView()
        if (adapter.getDataList().isNullOrEmpty()) onLoadListEmpty(isNetworkError = false)
    }

    /**
     * Sets loadingLiveData, sends the join request on IO, then on Main clears the loading flag and
     * either runs successHandle or toasts the server's error message.
     */
    fun applyCircle(
        circleId: Int,
        successHandle: () -> Unit
    ) {
        loadingLiveData.value = true
        viewModelScope.launch (Dispatchers.IO){
            val riskRsp = KcHttpRequest(
                CircleApplyRequestBean(circleId)
            ).executeAsObject<CircleApplyResponseBean>()
            withContext(Dispatchers.Main) {
                if (loadingLiveData.value == true) {
                    loadingLiveData.value = false
                }
                if (riskRsp.isSuccess) {
                    successHandle()
                } else {
                    riskRsp.error?.errorMessage?.also {
                        ToastUtils.showToast(it)
                    }
                }
            }
        }
    }

    /**
     * Members are returned at once; for other circles the result is sent only after the join
     * request succeeds.
     */
    fun chooseCircle(choseCircle: Circle?) {
        if (choseCircle == null) return
        if (choseCircle.isMember) {
            cbChooseResult(choseCircle)
        } else {
            applyCircle(choseCircle.id) {
                cbChooseResult(choseCircle)
            }
        }
    }

    /**
     * An empty search with a cached list shows the cache and returns without a request. Skeleton
     * rows appear only for empty searches, and nothing is requested when no user id is available.
     */
    fun getCircleList(searchContent: String? = "") {
        this.searchContent = searchContent
        if (StringUtil.isEmpty(searchContent) && circleListNoFilter.isNotEmpty()) {
            circleListJoined.clear()
            showResult(circleListNoFilter, false)
            return
        }
        if (StringUtil.isEmpty(searchContent)) showLoadingList()
        val tempUid = UserInfoManager2.getUserId()
        if (tempUid == 0L)  return
        viewModelScope.launch(Dispatchers.IO) {
            val riskRsp = KcHttpRequest(
                CircleListRequestBean(
                    tempUid.toString(),
                    StringUtil.check(searchContent)
                )
            ).executeAsObject<CircleVo>()
            withContext(Dispatchers.Main) {
                if (riskRsp.isSuccess) {
                    val circleList = riskRsp.success?.data?.data
                    val joinedSize = circleList?.size ?: 0
                    // When editing a feed, the circle matching dailyCircleId is removed.
                    // joinedSize was taken before the removal, so three circles including that one
                    // still count as 3 even though only 2 are shown.
                    if (joinedSize > 0 && isFromEditFeed) {
                        circleList!!.find { circle ->
                            circle.id == dailyCircleId
                        }?.also {circle ->
                            circleList.remove(circle)
                        }
                    }
                    // Three or more joined circles are shown on their own; fewer fall through to
                    // the suggestion flow.
                    if (joinedSize >= 3) {
                        circleListJoined.clear()
                        showResult(circleList, false)
                        if (StringUtil.isEmpty(searchContent)) {
                            circleListNoFilter.clear()
                            circleListNoFilter.addAll(circleList!!)
                        }
                    } else {
                        //已加入其他圈子少于3个，推荐圈子
                        circleListJoined.clear()
                        // These joined circles stay in circleListJoined so showResult can place
                        // them above the suggestions.
                        if (joinedSize > 0) circleListJoined.addAll(circleList!!)
                        requestSuggestCircle()
                    }
                } else {
                    // Any failed request shows the no-network empty view with a retry button.
                    onLoadListEmpty(isNetworkError = true)
                }
            }
        }
    }

    private fun requestSuggestCircle() {
        if (UserInfoManager2.getUserId() == 0L){
            return
        }
        // Cycles through the pages: with total 3, page 2 becomes 3 and page 3 becomes 1. The first
        // call moves from 1 to 1 because both counters start at 1.
        currentSuggestPage = if (currentSuggestPage < totalSuggestPage) currentSuggestPage + 1 else 1
        viewModelScope.launch(Dispatchers.IO) {
            val riskRsp = KcHttpRequest(
                CircleSuggestListRequestBean(
                    currentSuggestPage
                )
            ).executeAsObject<SuggestCircleVo>()
           withContext(Dispatchers.Main) {
               if (riskRsp.isSuccess) {
                   riskRsp.success?.data?.also {
                       // The page count is derived from the response: totalCount 10 with totalPage
                       // 2 keeps 2, while totalCount 12 with totalPage 3 gives 2 (floored at 1).
                       totalSuggestPage = if (it.totalCount % 5 == 0) {
                           it.totalPage
                       } else {
                           (it.totalPage - 1).coerceAtLeast(1)
                       }
                   }
                   showResult(riskRsp.success?.data?.suggests, true)
               } else {
                   // On failure the no-circle row, the joined circles and the header are still
                   // shown, just with no suggestions.
                   showResult(null, true)
               }
           }
        }
    }

    /**
     * Wraps each circle in a selectable row model; null or empty input gives an empty list.
     */
    fun transModes(list: List<Circle>?): List<CementModel<out CementViewHolder>>{
        val modeList = arrayListOf<CementModel<out CementViewHolder>>()
        if (list.isNullOrEmpty()) return modeList
        list.forEach {
            modeList.add(PublishCircleNormalItemView(it))
        }
        return modeList
    }

    /**
     * Absent extras keep their defaults: -1 for both ids and false for the edit flag. The circle
     * list is then loaded with an empty search.
     */
    override fun processLogic() {
        getArgumentsIntent()?.also {
            circleForDailyClockId = it.getIntExtra("circleForDailyClock", circleForDailyClockId)
            isFromEditFeed = it.getBooleanExtra("isEditFeed", false)
            dailyCircleId = it.getIntExtra("dailyCircleId", dailyCircleId)
        }
        getCircleList()
    }
}
