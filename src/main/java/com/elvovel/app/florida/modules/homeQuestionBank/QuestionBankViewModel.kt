/*
 * Backs the question bank screen. Each loader starts a coroutine on the IO dispatcher, runs an
 * HTTP request, then switches to the main thread. It publishes the response data to its LiveData
 * only when the request succeeds and carries data, so a failed request leaves the earlier value in
 * place. A shared categories value, set by refreshPage, is sent with the company paper, exam point
 * and topic list requests and echoed by notifyPageRefresh, so refreshPage must run first for those
 * calls to use a new category. The other LiveData pass scroll, fling and pager height state
 * between views that share this model.
 */
package com.elvovel.app.florida.modules.homeQuestionBank

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvovel.app.florida.modules.homeQuestionBank.bean.ClockInfoBean
import com.elvovel.app.florida.modules.homeQuestionBank.bean.ClockInfoRequestBean
import com.elvovel.app.florida.modules.homeQuestionBank.bean.CompanyAndJobsBean
import com.elvovel.app.florida.modules.homeQuestionBank.bean.CompanyPaperBean
import com.elvovel.app.florida.modules.homeQuestionBank.bean.CompanyPaperRequestBean
import com.elvovel.app.florida.modules.homeQuestionBank.bean.KaodianInfoBean
import com.elvovel.app.florida.modules.homeQuestionBank.bean.KaodianInfoRequestBean
import com.elvovel.app.florida.modules.homeQuestionBank.bean.KnowledgePointsBean
import com.elvovel.app.florida.modules.homeQuestionBank.bean.ProgramListBean
import com.elvovel.app.florida.modules.homeQuestionBank.bean.ProgramTopicBean
import com.elvovel.app.florida.modules.homeQuestionBank.bean.ProgramTopicRequestBean
import com.elvovel.app.florida.modules.homeQuestionBank.bean.QuestionTopicListRequestBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BottomSheetItem

class QuestionBankViewModel(application: Application) : AndroidViewModel(application) {

    // 屏幕刷新和筛选引发的刷新
    val refreshCategoriesLiveData = MutableLiveData<Int>()

    val clockInfoLiveData = MutableLiveData<ClockInfoBean>() //  打卡信息
    val kaodianInfoLiveData = MutableLiveData<KaodianInfoBean>() // 考点
    val programTopicLiveData = MutableLiveData<List<ProgramTopicBean.ProgramTopic>>() //  编程题目题库
    val programListLiveData = MutableLiveData<ProgramListBean>() //  试卷、题目列表请求和数据
    val questionListLiveData = MutableLiveData<ProgramListBean>() //  试卷、题目列表请求和数据
    val companyPaperLiveData = MutableLiveData<CompanyPaperBean>()
    val companyAndJobsLiveData = MutableLiveData<CompanyAndJobsBean>() // 筛选的企业和岗位
    val knowledgePointsLiveData = MutableLiveData<KnowledgePointsBean>() // 筛选的知识点
    val questionTopicListLiveData = MutableLiveData<List<BottomSheetItem>>() // 题库列表，筛选用

    // RV fling 的距离
    var flingLiveData = MutableLiveData<Int>()
    // ViewPager 高度
    val vpHeightLiveData = MutableLiveData<Int>()
    // NSV 是否在最顶部
    val nsvMainScrollToTopLiveData = MutableLiveData<Boolean>()

    //  通知页面刷新，值为当前 categories
    val pageRefreshLiveData = MutableLiveData<Int>()
    //  下拉刷新的真正完成时刻
    val pageRefreshFinishLiveData = MutableLiveData<Boolean>()

    /**
     * Starts at 0. Each request reads it when the request bean is built inside its coroutine, not
     * when the public method is called.
     */
    var categories = 0

    /**
     * Starts three independent coroutines, so their results arrive in no fixed order. The filter
     * arguments reach only the program list request; the knowledge point and company requests
     * depend on taId alone.
     */
    fun getProgramInfo(taId: Int, orderType: Int? = null, difficulty: Int? = null, tagNameList: String? = null, company: String? = null, job: String? = null) {
        getKnowledgePointsInfo(taId)
        getCompanyAndJobsInfo(taId)
        getProgramListInfo(taId, orderType, difficulty, tagNameList, company, job)
    }

    fun refreshPage(categories: Int) {
        // Stored before the LiveData emits, so an observer that reacts by calling a category-based
        // loader already reads the new value.
        this.categories = categories
        refreshCategoriesLiveData.value = categories
    }

    private fun getCompanyAndJobsInfo(taId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            loadCompanyAndJobsInfo(taId)
        }
    }

    private fun getKnowledgePointsInfo(taId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            fetchKnowledgePoints(taId)
        }
    }
    //  分发RV fling的距离
    fun dispatchFlingDistanceToRv(it: Int?) {
        // Uses setValue, so it must be called on the main thread. A null distance is stored and
        // delivered as is.
        flingLiveData.value = it
    }

    //  打卡信息
    fun getClockInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = KcHttpRequest(ClockInfoRequestBean()).executeAsObject<ClockInfoBean>()
            withContext(Dispatchers.Main) {
                // A failed result, or a success with null data, posts nothing, so observers keep
                // the last good value and get no error signal.
                if (result.isSuccess()) {
                    result.success?.data?.let {
                        clockInfoLiveData.value = it
                    }
                }
            }
        }
    }

    fun getCompanyPaperInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            // Sends the current categories, so a call made before refreshPage requests papers for
            // the old category.
            val result = KcHttpRequest(CompanyPaperRequestBean(categories = categories)).executeAsObject<CompanyPaperBean>()
            withContext(Dispatchers.Main) {
                if (result.isSuccess()) {
                    result.success?.data?.let {
                        companyPaperLiveData.value = it
                    }
                }
            }
        }
    }

    //  考点信息
    fun getKaodianInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            // Also keyed by the current categories value, passed positionally.
            val result = KcHttpRequest(KaodianInfoRequestBean(categories)).executeAsObject<KaodianInfoBean>()
            withContext(Dispatchers.Main) {
                if (result.isSuccess()) {
                    result.success?.data?.let {
                        kaodianInfoLiveData.value = it
                    }
                }
            }
        }
    }

    //  请求刷题列表
    fun getProgramListInfo(taId: Int, orderType: Int? = null, difficulty: Int? = null, tagNameList: String? = null, company: String? = null, job: String? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            // Each call starts a new coroutine without cancelling earlier ones, so quick repeated
            // filter changes may finish out of order.
            loadProgramList(taId, orderType, difficulty, tagNameList, company, job)
        }
    }

    //  编程题目题库
    fun getProgramTopicInfo () {
        viewModelScope.launch(Dispatchers.IO) {
            // Parses the body as a list of ProgramTopic; this request carries no category.
            val result = KcHttpRequest(ProgramTopicRequestBean()).executeAsObject<List<ProgramTopicBean.ProgramTopic>>()
            withContext(Dispatchers.Main) {
                if (result.isSuccess()) {
                    result.success?.data?.let {
                        programTopicLiveData.value = it
                    }
                }
            }
        }
    }

    //  根据id获取试卷
    fun getQuestionListInfo(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Launched on IO in the same way as the other loaders, keyed by the paper id.
            loadQuestionList(id)
        }
    }

    //  筛选的题库列表
    fun getQuestionTopicInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = KcHttpRequest(QuestionTopicListRequestBean(categories = categories)).executeAsList<BottomSheetItem>()
            withContext(Dispatchers.Main) {
                if (result.isSuccess()) {
                    result.success?.data?.let {
                        // Null entries in the parsed list are dropped, so [a, null, b] becomes [a,
                        // b] before reaching the bottom sheet.
                        questionTopicListLiveData.value = it.filterNotNull()
                    }
                }
            }
        }
    }

    //  通知页面刷新
    fun notifyPageRefresh() {
        // Emits the current categories, so observers can tell which category the refresh is for.
        // It must be called on the main thread.
        pageRefreshLiveData.value = categories
    }

    fun setVPHeight(height: Int) {
        // postValue lets callers on any thread use this. The value reaches observers later on the
        // main thread, and if several posts come before dispatch, only the last is delivered.
        vpHeightLiveData.postValue(height)
    }

    // 更新 NSV 是否在最顶部
    fun updateIfNSVMainScrollToTop(alpha: Boolean) {
        // The alpha flag is stored directly as whether the main scroll view is at its top.
        nsvMainScrollToTopLiveData.value = alpha
    }
}
