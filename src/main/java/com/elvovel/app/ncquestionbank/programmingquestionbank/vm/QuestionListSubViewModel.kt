/*
 * Loads and shows the questions of one topic in two layouts: a paged simple list run by
 * CementListController and a complex list fetched in one request into QuestionListOutAdapter. Both
 * loads report through emptyLiveData, which gets 0 for an empty result or the error code (or -1)
 * on failure, and through stopLoadingLiveData, which is set to true once a request ends. Row and
 * VIP-badge clicks check unlock state, login and membership. They then open a router URL, post the
 * question to jumpTopicTerminalGenerationActivityLiveData, or post a video id to videoIdLiveData.
 * topicInfo and filterSiftData are read on every page request, so they should be set before pages
 * load.
 */
package com.elvovel.app.ncquestionbank.programmingquestionbank.vm

import android.app.Application
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.SimpleCementAdapter
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import com.elvovel.app.nc_core.framework.page.CementListController
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.route.service.login.LoginService
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.ncquestionbank.programmingquestionbank.adapter.FilterTagAdapter
import com.elvovel.app.ncquestionbank.programmingquestionbank.adapter.complex.QuestionListOutAdapter
import com.elvovel.app.ncquestionbank.programmingquestionbank.entity.NavInfo
import com.elvovel.app.ncquestionbank.programmingquestionbank.entity.ProgramFilterSiftData
import com.elvovel.app.ncquestionbank.programmingquestionbank.entity.SimpleQuestionInfo
import com.elvovel.app.ncquestionbank.programmingquestionbank.entity.TopicInfo
import com.elvovel.app.ncquestionbank.programmingquestionbank.itemnodel.BottomRadiusLoadingAllItem
import com.elvovel.app.ncquestionbank.programmingquestionbank.itemnodel.SimpleStyleQuestionItemModel
import com.elvovel.app.router.app.service.UrlDispatcherService
import com.elvovel.app.router.vip.service.VIPService
import unnamed.BankPageState
import unnamed.QuestionBankApi
import unnamed.QuestionRecords
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ServiceRouter
import unnamed.UserInfoManager2
import com.immomo.framework.cement.eventhook.OnClickEventHook

class QuestionListSubViewModel(application: Application) : NCBaseViewModel<BankPageState>(application) {
    var navInfo: NavInfo? = null
    var topicInfo: TopicInfo? = null
    val mErrorTip by lazy { ErrorTip() }
    var listController: CementListController<SimpleQuestionInfo>? = null
    val questionListComplexAdapter: QuestionListOutAdapter by lazy {
        QuestionListOutAdapter().apply {
            // Runs only after login is ensured. A member gets the clicked video id posted. Anyone
            // else gets null, so observers must read null as "not a member".
            itemVipClickListener = { videoId ->
                ARouter.getInstance().navigation(LoginService::class.java).ensureLoginDo {
                    if (it?.member != null) {
                        videoIdLiveData.value = videoId
                    } else {
                        videoIdLiveData.value = null
                    }
                }
            }
        }
    }

    val emptyLiveData = MutableLiveData<Int>()
    val stopLoadingLiveData = MutableLiveData<Boolean>()
    /**
     * Written by the data fetcher on each page request and read by transModels. Only the first
     * item of page 1 gets the first-item flag.
     */
    var currPage: Int = 1
    /**
     * Null means the user is not a member. "0" is posted when a member taps a row whose videoId is
     * null.
     */
    var videoIdLiveData = MutableLiveData<String?>()
    val filterAdapter by lazy { FilterTagAdapter() }
    var filterSiftData: ProgramFilterSiftData? = null
    fun getComplexStyleData() {
        launchApi {
            QuestionBankApi.service().getComplexStyleData(topicInfo?.pid.toString())
        }.success { it ->
            if (it?.result.isNullOrEmpty()) {
                emptyLiveData.value = 0
            }
            it?.result?.let { result ->
                questionListComplexAdapter.setDataList(result)
            }
            stopLoadingLiveData.value = true
        }.fail { errInfo ->
            emptyLiveData.value = errInfo?.errorCode ?: -1
            stopLoadingLiveData.value = true
        }.launch()
    }

    fun configAdapter(mAdapter: CementAdapter?) {
        // The hook binds both the row root and the VIP label. onClick tells them apart by
        // comparing the clicked view with each binding view.
        mAdapter?.addEventHook(object : OnClickEventHook<SimpleStyleQuestionItemModel.ViewHolder>(SimpleStyleQuestionItemModel.ViewHolder::class.java){
            override fun onBindMany(viewHolder: SimpleStyleQuestionItemModel.ViewHolder): MutableList<out View> {
                return mutableListOf(viewHolder.mBinding.root, viewHolder.mBinding.tvVip)
            }

            override fun onClick(
                view: View,
                viewHolder: SimpleStyleQuestionItemModel.ViewHolder,
                position: Int,
                item: CementModel<*>
            ) {
                when (item) {
                    is SimpleStyleQuestionItemModel -> {
                        when (view) {
                            viewHolder.mBinding.root -> {
                                // transModels turns each record into exactly one model, in order,
                                // so the adapter position can index dataList directly.
                                listController?.dataList?.get(position)?.let { info ->
                                    if (info.zeroUnlock()){
                                        viewHolder.mBinding.root.context?.let { context ->
                                            ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(context,info.vipRouter)
                                        }
                                        return
                                    }
                                    // Free questions open at once, with no login step.
                                    if (!info.needPaid()){
                                        onQuestionSelected(info,position)
                                    }else{
                                        // Paid questions need login. A non-member sees the VIP
                                        // dialog, but only when the current activity is a
                                        // FragmentActivity; otherwise the tap does nothing.
                                        ServiceRouter.getServiceProvider(LoginService::class.java)?.ensureLoginDo {
                                            // Membership is read from UserInfoManager2 after
                                            // ensureLoginDo runs, not from the callback argument.
                                            if (UserInfoManager2.getUserInfo()?.member != null) {
                                                onQuestionSelected(info,position)
                                            }else{
                                                (ActivityManager.getCurrentActivity() as? FragmentActivity)?.let { activity ->
                                                    ServiceRouter.getServiceProvider(VIPService::class.java)?.showVIPDialog(
                                                        activity,
                                                        "2",
                                                        "会员题单"
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Unlike the row tap, the VIP label asks for login first, even for
                            // zero-unlock items.
                            viewHolder.mBinding.tvVip -> {
                                listController?.dataList?.get(position)?.let { info ->
                                    ARouter.getInstance().navigation(LoginService::class.java).ensureLoginDo { userInfo ->
                                        if (info.zeroUnlock()){
                                            viewHolder.mBinding.root.context?.let { context ->
                                                ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(context, info.vipRouter)
                                            }
                                        }else{
                                            if (userInfo?.member != null) {
                                                // Reads the record again at position instead of
                                                // using info, with "0" as the fallback id.
                                                videoIdLiveData.value = listController?.dataList?.get(position)?.videoId ?: "0"
                                            } else {
                                                videoIdLiveData.value = null
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })
    }
    fun initListController(rv: LoadMoreRecyclerView) {
        // Wires the paged list: adapterConfig installs the click hooks, transModels wraps records
        // into item models, and dataFetcher loads each page.
        listController = CementListController.with<SimpleQuestionInfo>(rv)
            .adapterConfig {
                configAdapter(it)
            }
            /** 数据转换层 */
            .transModels {
                transModels(it)
            }
            .dataFetcher { page, pageSize, onNewDataComing, onFailed ->
                currPage = page
                launchApi {
                    // These request parameters are rebuilt for every page, so changes to topicInfo
                    // or the filters apply on the next fetch.
                    val map = hashMapOf<String, Any>(
                        "pageSize" to pageSize,
                        "page" to page,
                    )
                    // The topic key is sent only when the topic is known.
                    topicInfo?.topic?.let {
                        map["topic"] = it
                    }
                    // Filter values are merged last, so a filter key equal to "page", "pageSize"
                    // or "topic" overwrites that value.
                    map.putAll(filterSiftData?.filterValues ?: HashMap())
                    QuestionBankApi.service().getSimpleStyleData(map)
                }.success {
                    if (it?.records.isNullOrEmpty()) {
                        emptyLiveData.value = 0
                    }
                    // A missing isRemain counts as false, which the controller receives as "no
                    // more pages". Null records are passed on unchanged.
                    onNewDataComing?.invoke(it?.records, it?.isRemain?:false)
                    stopLoadingLiveData.value = true
                }.fail { errInfo ->
                    emptyLiveData.value = errInfo?.errorCode ?: -1
                    // The controller gets 0 when there is no error code, while emptyLiveData got
                    // -1 for the same case.
                    onFailed?.invoke(errInfo?.errorCode ?: 0, errInfo?.errorMsg)
                    stopLoadingLiveData.value = true
                }.launch()
            }
            .loadedAllItem(BottomRadiusLoadingAllItem())
            .build()
    }

    /**
     * Set by onQuestionSelected with the question to open.
     */
    var jumpTopicTerminalGenerationActivityLiveData = MutableLiveData<SimpleQuestionInfo?>()

    /**
     * Copies navInfo's tag list into the filter adapter. Does nothing when navInfo or its list is
     * null.
     */
    fun setFilterDataList() {
        this.navInfo?.list?.let {
            filterAdapter.setDataList(it)
        }
    }

    /**
     * Example: page 1 with three records gives models flagged true, false, false; page 2 gives all
     * false. An empty list returns an empty result.
     */
    fun transModels(
        dataList: List<SimpleQuestionInfo>
    ): List<CementModel<*>> {
        val result = mutableListOf<CementModel<*>>()
        if (dataList.isNotEmpty()) {
            dataList.forEachIndexed { index, questionInfo ->
                val isFirst = index == 0
                result.add(SimpleStyleQuestionItemModel(questionInfo, isFirst && currPage == 1))
            }
        }
        return result
    }

    /**
     * Shared by the free path and the member path of a row tap.
     */
    private fun onQuestionSelected(questionInfo: SimpleQuestionInfo, position: Int) {
        // 记录已打开的题目
        QuestionRecords.getHashSet().add(questionInfo.questionId.toString())
        // Posted before the row refresh, so observers get the question whether or not the adapter
        // cast below succeeds.
        jumpTopicTerminalGenerationActivityLiveData.value = questionInfo
        // 刷新点击的条目
        (listController?.adapter as SimpleCementAdapter?)?.notifyItemChanged(position)
    }
}
