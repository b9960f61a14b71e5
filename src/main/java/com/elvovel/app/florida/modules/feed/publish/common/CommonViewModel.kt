/*
 * Shared base for the feed-publishing view models. It fetches link previews, daily clock-in info
 * and suggested subjects over HTTP on the IO dispatcher, then posts the results to LiveData on the
 * main thread. It also opens hybrid web pages for editing the subject, the vote and the salary,
 * first caching the editor's current state through PublishCacheUtil. Selections made on those
 * pages come back as EventBus events, which the onEvent methods write into the matching LiveData.
 * Subclasses supply getVcId, which is both sent to the subject page and used to filter incoming
 * JsEvents, and onInit must run before salary events so that entrance is set.
 */
package com.elvovel.app.florida.modules.feed.publish.common

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.common.ExpandFunction
import com.elvovel.app.florida.common.MainThread
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.florida.models.beans.feed.Circle
import com.elvovel.app.florida.models.beans.feed.ClockVo
import com.elvovel.app.florida.models.beans.feed.LinkVo
import com.elvovel.app.florida.models.beans.feed.Subject
import com.elvovel.app.florida.models.enums.FeedPubType
import com.elvovel.app.florida.modules.feed.feedpublish.bean.CircleApplyRequestBean
import com.elvovel.app.florida.modules.feed.feedpublish.bean.CircleApplyResponseBean
import com.elvovel.app.florida.modules.feed.feedpublish.bean.FeedClockInfoRequestBean
import com.elvovel.app.florida.modules.feed.feedpublish.bean.FeedLinkInfoRequestBean
import com.elvovel.app.florida.modules.feed.publish.entity.Salary
import com.elvovel.app.florida.modules.feed.publish.entity.Vote
import com.elvovel.app.florida.modules.feed.publish.internalReferral.entity.InternalReferralPublication
import com.elvovel.app.florida.modules.feed.publish.posttext.bean.SubjectListRequestBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.florida.utils.discuss.PublishCacheUtil
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.ncweb.common.NCWebConstants
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BankPageState
import unnamed.BooleanResponse
import unnamed.DialogUtil
import unnamed.EventMessage
import unnamed.JsEvent
import com.google.gson.reflect.TypeToken
import unnamed.UserInfoManager2
import unnamed.WebPageOpener
import unnamed.WebPageOptions

abstract class CommonViewModel(application: Application) : NCBaseViewModel<BankPageState>(application) {
    /**
     * Set in onInit from the arguments bundle. The value "querySalary" lets the first salary event
     * schedule the publish guide prompt.
     */
    var entrance:String? = null
    var publishSuccess = false
    /**
     * Limits the salary guide prompt to once per view model instance, even when several salary
     * events arrive.
     */
    private var salaryPubActPopShown = false
    override var registerEventBus = true
    var channel = ""
    var contentTag = ""
    private var source_var = ""
    var feedPubType = FeedPubType.NORMAL

    //Feed的话题信息
    val feedPublishSubjectLiveData = MutableLiveData<JSONObject>()
    //Feed投票信息
    val feedPublishVoteLiveData = MutableLiveData<Vote>()
    //Feed 战绩数据
    val feedPublishSalaryLiveData = MutableLiveData<Salary>()
    // 内推岗位信息
    val internalReferralLiveData = MutableLiveData<InternalReferralPublication>()
    //feed是否弹窗提示
    val showPubGuideLiveData = SingleLiveEvent<String>()

    override fun onInit() {
        super.onInit()
        // With no bundle, or no "entrance" key, entrance stays null and the salary guide check
        // never passes.
        getArgumentsBundle()?.let {
            entrance = it.getString("entrance")
        }
    }
    /**
     * Identifies this screen. It is sent as "vcid" to the subject page and compared
     * case-insensitively with each target in JsEvent.to.
     */
    protected abstract fun getVcId(): String


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: JsEvent) {
        // A subject selection is applied only when this screen's id is among the event's targets.
        // If the id appears twice, the same JSONObject is posted twice.
        if (event.to != null && event.to.isNotEmpty()) {
            for (toVc in event.to) {
                if (getVcId().equals(toVc, true)) {
                    if ("onPublishSubjectSelected" == event.name) {

                        if (event.rawData is JSONObject) {
                            val subject = event.rawData as? JSONObject
                            PalLog.printD("onPublishSubjectSelected", subject.toString())
                            if (subject is JSONObject) {
                                feedPublishSubjectLiveData.value = subject
                            }
                        }
                    }
                }
            }
        }
    }

    val linkInfoLiveData = MutableLiveData<LinkVo>()
    /**
     * Receives the link that failed, so observers can tell which input was rejected.
     */
    val linkInvalidLiveData = MutableLiveData<String>()
    fun requestLinkInfo(link: String, activity: Activity?) {
        val uid = UserInfoManager2.getUserId()
        // When no user is logged in (id 0), nothing is requested and no dialog opens.
        if (uid == 0L) return
        // This dialog is closed on the main thread once the request returns, whether it succeeded
        // or failed.
        DialogUtil.startProgressDialog(activity)
        viewModelScope.launch(Dispatchers.IO) {
            val requestBean = FeedLinkInfoRequestBean(link)
            val linkRes = KcHttpRequest(requestBean).executeAsObject<LinkVo>(LinkVo::class.java)
            withContext(Dispatchers.Main) {
                DialogUtil.closeProgressDialog()
                // Only a success that carries data counts as a valid link. A failure and an empty
                // success both post to linkInvalidLiveData.
                if (linkRes.isSuccess && linkRes.success?.data != null) {
                    linkInfoLiveData.value = linkRes.success!!.data!!
                } else {
                    linkInvalidLiveData.value = link
                    // On a success with no data, error is null and no toast is shown.
                    linkRes.error?.errorMessage?.let { ToastUtils.showToast(it) }
                }
            }
        }
    }

    @Suppress("PropertyName")
    protected var mCurrentPhotoPath = ""

    /**
     * requestClockInfo searches this list by id to decide whether the user must still join the
     * clock circle.
     */
    val mCircleList = arrayListOf<Circle>()

    /**
     * The first value of the pair is the onlyCheck flag passed to requestClockInfo, so observers
     * can tell a silent check from a full load.
     */
    val clockInfoLiveData = MutableLiveData<Pair<Boolean, ClockVo>>()
    fun requestClockInfo(onlyCheck: Boolean, activity: Activity?) {
        val uid = UserInfoManager2.getUserId()
        if (uid == 0L) return
        // With onlyCheck true, no dialog is shown and no join is attempted. closeProgressDialog is
        // still called afterwards.
        if (!onlyCheck) {
            DialogUtil.startProgressDialog(activity, "加载中")
        }
        viewModelScope.launch(Dispatchers.IO) {
            val requestBean = FeedClockInfoRequestBean()
            val clockRes = KcHttpRequest(requestBean).executeAsObject<ClockVo>(
                ClockVo::class.java
            )
            withContext(Dispatchers.Main) {
                DialogUtil.closeProgressDialog()
                if (clockRes.isSuccess) {
                    // A success with no data returns without posting clockInfoLiveData.
                    val clockVo = clockRes.success?.data ?: return@withContext
                    if (!onlyCheck) {
                        var joined = false
                        // For example, if mCircleList holds circles 5 and 9 and the clock circle
                        // id is 9, joined becomes true and no apply request is sent. For id 12 the
                        // user joins first.
                        for (c in mCircleList) {
                            if (c.id == clockVo.circleForDailyClock.id) {
                                joined = true
                                break
                            }
                        }
                        if (!joined) {
                            // join() suspends until the apply request's coroutine finishes, so
                            // clock info is posted only after the join attempt. The apply response
                            // is not inspected, so a failed join still posts.
                            joinClockCircle(clockVo.circleForDailyClock.id).join()
                        }
                    }
                    clockInfoLiveData.value = Pair(onlyCheck, clockVo)
                } else {
                    ToastUtils.showToast(clockRes.error!!.errorMessage!!)
                }
            }
        }
    }

    //加入打卡圈子
    private fun joinClockCircle(circleId: Int) = viewModelScope.launch(Dispatchers.IO) {
        KcHttpRequest(CircleApplyRequestBean(circleId)).executeAsObject<CircleApplyResponseBean>(CircleApplyResponseBean::class.java)
    }

    val subjectLiveData = MutableLiveData<List<Subject>>()

    fun getSubjectInfo(title: String? = null, content: String? = null)= viewModelScope.launch(Dispatchers.IO) {
        val bean = SubjectListRequestBean().apply {
            this.title = title
            this.content = content
        }
        // Sends the title and content as a POST body through the main V2 API.
        val request = KcHttpRequest(bean)
            .type(KcHttpRequest.Companion.RequestType.POST_BODY)
            .setIsMainV2(true)
        val res = request.doRequest<BooleanResponse<List<Subject>>> {
            KcHttpRequest.ParameterizedTypeImpl(NCResponseBean::class.java, arrayOf<Type>(BooleanResponse::class.java))
            // The lambda parses the raw response string with the request's gson. The TypeToken
            // keeps the nested generic arguments, which a plain class literal would lose.
            KcHttpResponse.parseKcHttpResponseByObject(
                it, request.getGioMap(),{ string->
                    request.gson.fromJson(string,object : TypeToken<NCResponseBean<BooleanResponse<List<Subject>>>>() {}.type)
                }
            )
        }
        withContext(Dispatchers.Main){
            // Only a non-empty result list is posted. A failure, or a null or empty list, leaves
            // subjectLiveData unchanged.
            if (res.isSuccess){
                res.success?.data?.result?.let {

                    if(ExpandFunction.isNotNullAndNotEmpty(it)){
                        subjectLiveData.value = it
                    }
                }

            }
        }
    }

    fun gotoMoneyPage(activity: Activity?,isNew: Boolean,vote: Vote?, canVote: Boolean){
        // voteStatus is chosen as follows. With no vote, it is 1 if canVote and 3 otherwise. With
        // a vote that can be cast, scene "fromOffer" gives 4 and any other scene gives 2. A vote
        // that cannot be cast gives 3 with a rejection message. For example, an existing
        // "fromOffer" vote with canVote true yields 4.
        val salary = Salary().apply {
            if(vote == null){
                voteStatus = if(canVote) {
                    1
                } else{
                    3
                }
            } else{
                if(canVote){
                    if(vote.scene.equals("fromOffer")){
                        voteStatus= 4
                    } else{
                        voteStatus= 2
                    }
                } else{
                    voteStatus= 3
                    voteRejectedMsg= "当前无法生成投票"
                }
            }

        }

        // A new salary caches an empty object. An edit caches the built status together with the
        // anonymity flag and salary list of the current feedPublishSalaryLiveData value, which are
        // null if no salary has arrived yet.
        if(isNew){
            PublishCacheUtil.cacheSalary(JSONObject())
        }else{
            salary.isAnonymous = feedPublishSalaryLiveData.value?.isAnonymous
            salary.salaryList = feedPublishSalaryLiveData.value?.salaryList
            PublishCacheUtil.cacheSalary(JsonUtils.parseFastJSONObject(JsonUtils.toJsonString(salary)))
        }

        // isEdit is the inverse of isNew. voteStatus and voteRejectedMsg fall back to 1 and empty
        // text when unset.
        val param = JSONObject().apply {
            put("isEdit",!isNew)
            put("voteStatus",salary?.voteStatus?: 1)
            put("voteRejectedMsg",salary?.voteRejectedMsg?: "")
        }


        // Opens as a panel with the title hidden. Salary data is received through the
        // "terminalSalaryData" branch of onEvent.
        WebPageOpener.openHybridPage(activity,"terminal/salaryPopup",param, options = WebPageOptions.Builder().hideTitle(true).openModel(NCWebConstants.OpenModel.PANEL).get())
    }
    fun gotoSubjectPage(activity: Activity?,sourceVar: String,title: String? = null,content:String? = null){
        // The draft's source, title and content are cached before the page opens. vcid is the same
        // id the JsEvent handler compares against event targets.
        PublishCacheUtil.cacheFeed(sourceVar, title, content)
        val params = JSONObject().apply {
            put("vcid",getVcId())
            put("source_var",sourceVar)
            put("_nc_with_title",1)
        }
        WebPageOpener.openHybridPage(activity,"richText/subject",params, options = WebPageOptions.Builder().hideTitle(true).get())
    }

    fun gotoVotePage(activity: Activity?,vote: Vote?){
        // A null vote caches an empty object and sends isEdit false. Otherwise the vote is
        // serialized to a fastjson object and isEdit is true.
        if(vote == null){
            PublishCacheUtil.cacheVote(JSONObject())
        }else{
            PublishCacheUtil.cacheVote(JsonUtils.parseFastJSONObject(JsonUtils.toJsonString(vote)))
        }
        val param = JSONObject().apply {
            put("isEdit",vote != null)
        }
        WebPageOpener.openWebPage(activity,"richText/vote",param, WebPageOptions.Builder().openModel(NCWebConstants.OpenModel.PANEL).get())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventMessage: EventMessage) {
        eventMessage.let {
            when (it.eventName) {
                "onPublishVoteSelected" -> {
                    // params is cast with as? String, so a non-string becomes null before parsing.
                    // The vote is posted only when parsing yields an object, which is turned back
                    // into text and then into a Vote.
                    val voteObject = JsonUtils.parseFastJSONObject(eventMessage.params as? String)
                    if (null != voteObject) {
                        PalLog.printD("onPublishVoteSelected", voteObject.toString())
                        feedPublishVoteLiveData.value = JsonUtils.fromJson<Vote>(voteObject.toString(),Vote::class.java)
                    }
                }

                "terminalSalaryData" -> {
                    // Nothing is posted, and no guide is scheduled, when the salary cannot be
                    // parsed.
                    val salary = JsonUtils.fromJson<Salary>(eventMessage.params as? String,Salary::class.java)
                    if(null != salary){
                        feedPublishSalaryLiveData.value = salary
                        if (entrance == "querySalary") {
                            // The prompt goes out only when entrance is "querySalary" and it has
                            // not been shown before. It is posted on the main thread after a 100
                            // ms delay.
                            if (!salaryPubActPopShown) {
                                salaryPubActPopShown = true
                                MainThread.postDelay({
                                    showPubGuideLiveData.value = "发布后查看战绩报告"
                                }, 100)
                            }
                        }
                    }
                }

                else -> {}
            }
        }
    }

    @Suppress("UNUSED")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventMessage: InternalReferralPublication) {
        eventMessage.let {
            internalReferralLiveData.value = it
        }
    }


}
