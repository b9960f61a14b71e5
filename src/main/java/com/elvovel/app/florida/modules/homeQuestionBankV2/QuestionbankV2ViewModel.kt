/*
 * Backs a question-bank home screen by running each request on the IO dispatcher in viewModelScope
 * and posting results to LiveData fields on the main thread, where observers read them. Level-3
 * menus are loaded cache-first: a stored PaperMenuLevel3 from BankCache is posted, then the
 * network result replaces it and is written back to the cache. The user's custom list flows
 * through handleCategoryData, which refills userQuestionList and derives BankCategory entries from
 * list positions. Banner state is shared by closeVipBanner, refreshBanner and the two banner
 * LiveData fields, and a missing banner is handled as a close.
 */
package com.elvovel.app.florida.modules.homeQuestionBankV2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.elvovel.app.florida.common.Constant
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.modules.homeQuestionBankV2.bean.LatestTestInfo
import com.elvovel.app.florida.modules.homeQuestionBankV2.bean.PaperMenuLevel2
import com.elvovel.app.florida.modules.question.specializedexercise.model.UserMadeQuestionData
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import com.elvovel.app.ncquestionbank.intelligent.bankpage.main.entity.MakeBannerVipPaperResult
import com.elvovel.app.ncquestionbank.intelligent.bankpage.main.entity.PaperMenuLevel3
import com.elvovel.app.ncquestionbank.intelligent.bankpage.usercustom.entity.UserIntelligent
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BankCache
import unnamed.BankCategory

/**
 * Every LiveData write from a coroutine is wrapped in withContext(Dispatchers.Main), because
 * setting value off the main thread throws; methods that assign directly, such as notifyRefresh
 * and closeVipBanner, must be called on the main thread.
 */
class QuestionbankV2ViewModel(application: Application): AndroidViewModel(application) {

    /**
     * 分发给各个专业页面进行刷新
     */
    val paperMenuLevel3ListLiveData = MutableLiveData<Triple<Int, Int, PaperMenuLevel3?>>()

    /**
     * 刷新用的
     */
    val refreshLiveData = MutableLiveData<Boolean>()

    /**
     * 滚动状态的livedata
     */
    val scrollStateLiveData = MutableLiveData<Int>()

    /**
     * 所有专业的分类数据
     */
    var allBankCategoryLiveData = MutableLiveData<List<BankCategory>>()

    /**
     * 用户自定义专业列表
     */
    var userIntelligentListLiveData = MutableLiveData<List<UserIntelligent>>()
    /**
     * Holds the last non-empty custom list; an empty or failed response leaves the earlier
     * contents in place.
     */
    var userQuestionList:MutableList<UserIntelligent> = mutableListOf()

    var categories = 0

    /**
     * 用户做题统计（做题数、答对数、正确率），请求失败时为 null
     */
    val userMadeQuestionDataLiveData = MutableLiveData<UserMadeQuestionData?>()

    /**
     * Posts null whenever the response has no success data, so observers must handle a null stats
     * object.
     */
    fun getUserMadeQuestionData() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = KcHttpRequest().path("/api/sparta/intelligent/getUserMadeQuestionData") // path not given by the code
                .domain(KcHttpRequest.Companion.DomainEnum.MAINV2)
                .executeAsObject<UserMadeQuestionData>()
            withContext(Dispatchers.Main) {
                userMadeQuestionDataLiveData.value = response.success?.data
            }
        }
    }

    /**
     * 用户自定义专业列表，结果交给 handleCategoryData 分发
     */
    fun getUserIntelligentList(type: Int = 0) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = KcHttpRequest().path(Constant.URL_QUE_INTELLIGENT)
                .params(hashMapOf("type" to type.toString()))
                .executeAsList<UserIntelligent>()
            withContext(Dispatchers.Main) {
                // filterNotNull drops null elements; a missing success yields null, which
                // handleCategoryData still publishes before returning.
                handleCategoryData(response.success?.data?.filterNotNull())
            }
        }
    }

    /**
     * 上次练习，只在有数据时分发
     */
    val latestTestInfoLiveData = MutableLiveData<LatestTestInfo>()

    /**
     * Unlike the stats request, a failure posts nothing here, so observers keep the previous
     * LatestTestInfo.
     */
    fun getLatestTestInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = KcHttpRequest().path(Constant.URL_GET_LATEST_TEST_INFO)
                .params(hashMapOf("testTagId" to "1"))
                .executeAsObject<LatestTestInfo>()
            withContext(Dispatchers.Main) {
                response.success?.data?.let { latestTestInfoLiveData.value = it }
            }
        }
    }

    /**
     * 行测模拟考出卷结果：试卷 id
     */
    val xingcemokaoLiveData = SingleLiveEvent<Int>()

    /**
     * Emits only when the result carries a non-null testId; on failure nothing is emitted.
     */
    fun makeXingcemokaoPaper() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = KcHttpRequest().path("/api/sparta/intelligent/makeXingceMockPaper") // path not given by the code
                .domain(KcHttpRequest.Companion.DomainEnum.MAINV2)
                .executeAsObject<MakeBannerVipPaperResult>()
            withContext(Dispatchers.Main) {
                response.success?.data?.testId?.let { xingcemokaoLiveData.value = it }
            }
        }
    }

    /**
     * 所选专业分类的二级菜单（做题数、平均分、试卷类型）
     */
    val paperMenuLevel2LiveData = MutableLiveData<PaperMenuLevel2?>()

    /**
     * Posts null when the request fails, which clears any menu an observer showed before.
     */
    fun getPaperMenuLevel2Info(categories: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = KcHttpRequest().path(Constant.URL_INTELLI_PAPER_MENU)
                .params(hashMapOf("categories" to "$categories")) // parameter name not given by the code
                .executeAsObject<PaperMenuLevel2>()
            withContext(Dispatchers.Main) {
                paperMenuLevel2LiveData.value = response.success?.data
            }
        }
    }

    /**
     * 专业列表在返回数据时候，要进行内容的转化
     * 返回数据后同步更新数据到viewmodel中
     */
    private fun handleCategoryData(res: List<UserIntelligent>?) {
        // Set before the null check, so a failed request pushes null to observers of the custom
        // list.
        userIntelligentListLiveData.value = res
        if (res?.isNotEmpty() == true) {
            // 有结果时，把之前的专业列表清空掉
            userQuestionList.clear()
            userQuestionList.addAll(res)
        }
        // Only null stops here; an empty list goes on and posts an empty category list.
        if (res == null) return

        // 按序号生成专业分类列表
        val categoryList = mutableListOf<BankCategory>()
        // questionJobId is the list index, not a value from the server: entries A, B, C get 0, 1
        // and 2.
        for (i in res.indices) {
            val category = BankCategory(
                name = res[i].name,
                questionJobId = i
            )
            categoryList.add(category)
        }
        allBankCategoryLiveData.value = categoryList
    }

    /**
     * 要带入vip banner变化的liveData
     */
    val bannerCloseLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * The server call runs only when active is true and is not awaited; the close flag is set at
     * once either way, so the banner hides even if that request fails.
     */
    fun closeVipBanner(active: Boolean) {
        if(active) {
            viewModelScope.launch(Dispatchers.IO) {
                KcHttpRequest().path("/api/sparta/intelligent/changeUserMemberBannerStatus")
                    .domain(KcHttpRequest.Companion.DomainEnum.MAINV2)
                    .executeAsString()
            }
        }
        bannerCloseLiveData.value = true
    }

    /**
     * banner liveData，如果传来的数据为空的话，刷新成类似关闭状态
     */
    val bannerRefreshLiveData: MutableLiveData<Pair<String, PaperMenuLevel3.Banner?>> by lazy {
        MutableLiveData<Pair<String, PaperMenuLevel3.Banner?>>()
    }

    /**
     * 先用缓存数据分发，再请求网络数据，成功后分发并缓存
     */
    fun getPaperMenuLevel3Info(type: Int, orderNumber: Int = 0) {
        viewModelScope.launch(Dispatchers.IO){
            // The cache is read on IO before any network work, so cached content reaches the
            // screen first.
            var cacheData = BankCache.getBankCache(type)
            withContext(Dispatchers.Main) {
                if (cacheData != null) {
                    PalLog.printD("get bank cache success, use it!!")
                    paperMenuLevel3ListLiveData.value = Triple(type, orderNumber, cacheData)
                }
            }
            val request = KcHttpRequest().path("/api/sparta/intelligent/getIntelligentList")
                .params(hashMapOf("questionJobId" to "$type"))
                .domain(KcHttpRequest.Companion.DomainEnum.MAINV2)
            // doRequest takes a parser lambda that turns the raw body into the typed response this
            // method reads.
            var resp = request.doRequest { body ->
                KcHttpRequest.ParameterizedTypeImpl(NCResponseBean::class.java, arrayOf<Type>(PaperMenuLevel3::class.java))
                // The anonymous TypeToken subclass keeps the generic
                // NCResponseBean<PaperMenuLevel3> type at runtime, so Gson can build the nested
                // data object.
                KcHttpResponse.parseKcHttpResponseByObject(body, request.getGioMap()) { content ->
                    request.gson.fromJson<NCResponseBean<PaperMenuLevel3>>(content, object :
                        TypeToken<NCResponseBean<PaperMenuLevel3>>() {}.type)
                }
            }
            withContext(Dispatchers.Main) {
                // On success the fresh menu is posted first, then the coroutine switches back to
                // IO to write the cache, keeping the disk write off the main thread; type and
                // orderNumber ride along so each page can tell which result is its own.
                resp.success?.data?.let {
                    paperMenuLevel3ListLiveData.value = Triple(type, orderNumber, it)
                    PalLog.printD("get bank net success, use it!!")
                    withContext(Dispatchers.IO){
                        PalLog.printD("bank data cache it!!")
                        BankCache.cacheBank(type, it)
                    }
                }
                // On error, null is posted only when no cache exists for this type, so a page
                // already showing cached data keeps it; this second cache read runs on the main
                // thread.
                if (resp.error != null) {
                    if(BankCache.getBankCache(type) == null) {
                        paperMenuLevel3ListLiveData.value = Triple(type, orderNumber, null)
                    }
                }
            }
        }
    }

    /**
     * banner的出题结果
     */
    val makePaperLiveData: SingleLiveEvent<Pair<Boolean, MakeBannerVipPaperResult?>> by lazy {
        SingleLiveEvent<Pair<Boolean, MakeBannerVipPaperResult?>>()
    }

    /**
     * vip做卷接口
     */
    fun makeVipTrialPaper(questionJobId: String, goDoQuestion: Boolean)  {
        // Same parsing path as getPaperMenuLevel3Info, with MakeBannerVipPaperResult as the data
        // type.
        viewModelScope.launch(Dispatchers.IO){
            val request = KcHttpRequest().path("/api/sparta/intelligent/makeTestPaper")
                .domain(KcHttpRequest.Companion.DomainEnum.MAINV2)
                .params(hashMapOf("questionJobId" to questionJobId))
            var resp = request.doRequest { body ->
                    KcHttpRequest.ParameterizedTypeImpl(NCResponseBean::class.java, arrayOf<Type>(MakeBannerVipPaperResult::class.java))
                    KcHttpResponse.parseKcHttpResponseByObject(body, request.getGioMap()) { content ->
                        request.gson.fromJson<NCResponseBean<MakeBannerVipPaperResult>>(content, object :
                            TypeToken<NCResponseBean<MakeBannerVipPaperResult>>() {}.type)
                    }
                }
            withContext(Dispatchers.Main) {
                // goDoQuestion is echoed back unchanged so the observer knows what to do with the
                // paper; a failed request pairs it with null.
                makePaperLiveData.value = Pair(goDoQuestion, resp.success?.data)
            }
        }
    }

    /**
     * 通知刷新状态
     */
    fun notifyRefresh(state: Boolean = true){
        // Assigns directly, so it must be called on the main thread.
        refreshLiveData.value = state
    }

    fun refreshBanner(jobId: String){
        viewModelScope.launch(Dispatchers.IO){
            val request = KcHttpRequest().path("/api/sparta/intelligent/getUserBannerInfo")
                .domain(KcHttpRequest.Companion.DomainEnum.MAINV2)
                .params(hashMapOf("questionJobId" to jobId))
            // Parses into PaperMenuLevel3.Banner with the same TypeToken approach used for the
            // level-3 menu.
            var resp = request.doRequest { body ->
                    KcHttpRequest.ParameterizedTypeImpl(NCResponseBean::class.java, arrayOf<Type>(PaperMenuLevel3.Banner::class.java))
                    KcHttpResponse.parseKcHttpResponseByObject(body, request.getGioMap()) { content ->
                        request.gson.fromJson<NCResponseBean<PaperMenuLevel3.Banner>>(content, object :
                            TypeToken<NCResponseBean<PaperMenuLevel3.Banner>>() {}.type)
                    }
                }
            withContext(Dispatchers.Main){
                // A missing banner sets the close flag instead of posting a null pair, so the same
                // observer path as closeVipBanner hides it.
                if (resp.success?.data != null) {
                    // The jobId is paired with the banner so observers can match it to the page
                    // that asked.
                    bannerRefreshLiveData.value = Pair(jobId, resp.success?.data)
                } else {
                    bannerCloseLiveData.value = true
                }
            }
        }
    }
}
