/*
 * Loads the user's circles and recommended circles from the network, publishes them as one
 * combined list, and sends an apply request for a chosen circle. getCircleList rebuilds
 * circleListJoined, then either publishes circleListAll directly or hands off to
 * requestSuggestCircle, which rebuilds circleListAll from circleListJoined plus a page of
 * suggestions. Requests run on the IO dispatcher, while list changes and LiveData posts happen on
 * Main. getCircleList should run first, or suggestion results won't include the joined circles.
 */
package com.elvovel.app.florida.modules.feed.feedcircle.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvovel.app.florida.models.beans.feed.Circle
import com.elvovel.app.florida.models.beans.feed.CircleVo
import com.elvovel.app.florida.models.beans.feed.SuggestCircleVo
import com.elvovel.app.florida.modules.feed.commonbean.CircleListRequestBean
import com.elvovel.app.florida.modules.feed.feedcircle.bean.CircleSuggestListRequestBean
import com.elvovel.app.florida.modules.feed.feedpublish.bean.CircleApplyRequestBean
import com.elvovel.app.florida.modules.feed.feedpublish.bean.CircleApplyResponseBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.commons.collections4.CollectionUtils
import unnamed.DialogUtil
import unnamed.UserInfoManager2
import kotlin.math.max

class FeedChooseCircleViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * first: 圈子列表 all
     * second: 是否空搜索
     */
    val circleListLiveData = MutableLiveData<Pair<ArrayList<Circle>, Boolean>?>()
    /**
     * Upper bound of the suggestion page cycle, reset from each suggestion response; starting at 1
     * makes the first request ask for page 1.
     */
    internal var totalSuggestPage = 1
    private var currentSuggestPage = 1

    // 列表
    internal val circleListAll = ArrayList<Circle>(10)
    /**
     * Holds the placeholder entry plus the user's circles, so requestSuggestCircle can rebuild
     * circleListAll from it without querying again.
     */
    internal val circleListJoined = ArrayList<Circle>(10)

    /**
     * The progress dialog is closed on Main for both outcomes; successHandle runs only on success,
     * and a failure shows a toast only when the error has a message.
     */
    fun applyCircle(circleId: Int, successHandle: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val circleApplyRequest = CircleApplyRequestBean(circleId)
            val result = KcHttpRequest(circleApplyRequest).executeAsObject<CircleApplyResponseBean>(CircleApplyResponseBean::class.java)
            withContext(Dispatchers.Main) {
                if (result.isSuccess) {
                    DialogUtil.closeProgressDialog()
                    successHandle()
                } else {
                    DialogUtil.closeProgressDialog()
                    if(result.error?.errorMessage != null) {
                        ToastUtils.showToast(result.error!!.errorMessage!!)
                    }
                }
            }
        }
    }

    fun getCircleList(searchContent: String = "", errorHandle: () -> Unit) {
        val userId = UserInfoManager2.UserSessionHolder.userId
        // With no user id nothing is requested and errorHandle is not called.
        if (userId == 0L) return
        viewModelScope.launch(Dispatchers.IO) {
            val circleRequest = CircleListRequestBean(userId.toString(), searchContent)
            val result = KcHttpRequest(circleRequest).executeAsObject<CircleVo>(CircleVo::class.java)
            withContext(Dispatchers.Main) {
                if (result.isSuccess) {
                    // Both lists are rebuilt on every successful response, so repeated searches
                    // don't pile up entries.
                    circleListAll.clear()
                    circleListJoined.clear()
                    // After each successful load this entry with id -1, marked as a member, is
                    // first in both lists.
                    val circle = Circle().apply {
                        id = -1
                        isMember = true
                        name = "不发到任何圈子"
                    }
                    circleListJoined.add(circle)
                    circleListAll.add(circle)
                    // If data is null, nothing is posted and no suggestions are requested, so
                    // observers keep the previous value.
                    result.success?.data?.data?.also {
                        if (it.isNotEmpty()) {
                            circleListJoined.addAll(it)
                            /**
                             * 1. 搜索有结果，只显示搜索有结果
                             * 2. 非搜索，小于3个圈子需要显示推荐的圈子
                             */
                            if (searchContent.isNotEmpty() && it.size == 0 ) {
                                requestSuggestCircle()
                            } else if (searchContent.isEmpty() && it.size < 3) {
                                // Without a search, e.g. 2 joined circles, suggestions are added,
                                // and circleListAll gets the joined circles when
                                // requestSuggestCircle copies circleListJoined.
                                requestSuggestCircle()
                            } else {
                                // Reached for any non-empty search result or for 3 or more circles
                                // without a search.
                                circleListAll.addAll(it)
                                circleListLiveData.value = Pair(circleListAll, false)
                            }
                        } else {
                            // An empty result, searched or not, falls back to suggestions with the
                            // empty-search flag set.
                            requestSuggestCircle(emptySearchResult = true)
                        }
                    }
                } else {
                    errorHandle()
                }
            }
        }
    }

    fun requestSuggestCircle(emptySearchResult: Boolean = false) {
        if (UserInfoManager2.UserSessionHolder.userId == 0L) return
        // Once totalSuggestPage is 3, successive calls request pages 2, 3, 1, 2.
        if (currentSuggestPage < totalSuggestPage) currentSuggestPage++
        else currentSuggestPage = 1

        viewModelScope.launch(Dispatchers.IO) {
            val suggestCircleRequest = CircleSuggestListRequestBean(currentSuggestPage)
            val result = KcHttpRequest(suggestCircleRequest).executeAsObject<SuggestCircleVo>(SuggestCircleVo::class.java)
            withContext(Dispatchers.Main) {
                if (result.isSuccess) {
                    // totalSuggestPage keeps totalPage only when totalCount is a multiple of 5,
                    // otherwise drops one page, floored at 1: totalCount 12 with totalPage 3 gives
                    // 2.
                    result.success?.data?.also { data ->
                        totalSuggestPage =
                            if (data.totalCount % 5 == 0) data.totalPage else max(data.totalPage - 1, 1)
                        // Each suggestion page replaces the previous one instead of being
                        // appended.
                        circleListAll.clear()
                        circleListAll.addAll(circleListJoined)
                        if (CollectionUtils.isNotEmpty(data.suggests)) {
                            // The id -2 entry is added between joined circles and suggestions, and
                            // only when there are suggestions.
                            val point = Circle().apply {
                                id = -2
                            }
                            circleListAll.add(point)
                            data.suggests.forEach {
                                it.isRecommend = true
                                it.isMember = false
                                circleListAll.add(it)
                            }
                        }
                        // The same circleListAll instance is posted each time, so an observer
                        // holding it sees later changes.
                        circleListLiveData.value = Pair(circleListAll, emptySearchResult)
                    }
                } else {
                    // On failure null is posted instead of a list.
                    circleListLiveData.value = null
                }
            }
        }
    }

}
