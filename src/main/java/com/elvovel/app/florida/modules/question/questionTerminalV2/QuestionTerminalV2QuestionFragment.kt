/*
 * Shows one question page: the question body, its analysis and a web-based comment list beneath
 * it. The page asks the activity-scoped QuestionTerminalV2ViewModel for the question at its
 * position, and its observers on the shared LiveData keep only results whose position or question
 * id match this page. A QuestionPack fills the header with a view chosen by question type and with
 * the analysis section, and it puts a VIP mask over locked member questions. A ParentPack shows
 * only the parent content. Work that needs the page to be in front (drag layout, view reporting,
 * comment loading, comment input) runs only while resumed and is run again in onResume. EventBus
 * events for deleted answers, added answers and VIP payment update the cached pack, the comment
 * web page and the mask.
 */
package com.elvovel.app.florida.modules.question.questionTerminalV2

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JsPromptResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.growingio.android.sdk.autotrack.inject.WebChromeClientInjector
import com.growingio.android.sdk.autotrack.inject.WebViewInjector
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.common.ExpandFunction
import com.elvovel.app.florida.common.view.NCTextView
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.FragmentQuestionTerminalV2QuestionBinding
import com.elvovel.app.florida.databinding.ItemQuestionTerminalV2TiankongJiexiBinding
import com.elvovel.app.florida.databinding.LayoutQuestionTerminalV2QuestionHeaderBinding
import com.elvovel.app.florida.fragments.BaseFragment
import com.elvovel.app.florida.models.beans.question.Comment
import com.elvovel.app.florida.models.beans.question.CommentVo
import com.elvovel.app.florida.models.beans.question.DoneAnswer
import com.elvovel.app.florida.models.enums.ViewQuestionTypeEnum
import com.elvovel.app.florida.modules.hybrid.NCJSInterface
import com.elvovel.app.florida.modules.question.questionTerminalV2.customView.QuestionTerminalV2ChoiceView
import com.elvovel.app.florida.modules.question.questionTerminalV2.customView.QuestionTerminalV2CommentProvider
import com.elvovel.app.florida.modules.question.questionTerminalV2.customView.QuestionTerminalV2OtherView
import com.elvovel.app.florida.modules.question.questionTerminalV2.customView.QuestionTerminalV2TiankongView
import com.elvovel.app.florida.modules.question.questionTerminalV2.customView.QuestionVipOnlyView
import com.elvovel.app.florida.network.NetUtil
import com.elvovel.app.florida.utils.HtmlUtl
import com.elvovel.app.florida.utils.ViewHtmlUtils
import com.elvovel.app.nc_core.common.web.view.NowcoderWebView
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.ncquestionbank.common.entity.QuestionTypeEnum
import com.elvovel.app.ncquestionbank.event.DeleteAnswerEvent
import com.elvovel.app.router.vip.service.VIPService
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CommonEvent
import unnamed.CommonLoadMoreView
import unnamed.NcHtmlTemplateHelper as HtmlTemplateHelper
import unnamed.NightModeHelper
import unnamed.PageInfo
import unnamed.ServiceProviderHelper
import unnamed.UserInfoManager2
import unnamed.WebPathHelper
import unnamed.checkViewBinding
import unnamed.gone
import unnamed.visible
import java.util.ArrayList

/**
 * Open so that subclasses can set isChild and replace initSelfLiveDataObserver. Each instance gets
 * its position through the "question_position" argument that getInstance writes.
 */
open class QuestionTerminalV2QuestionFragment: BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Code that may run without a view checks it
     * with checkViewBinding first.
     */
    private var _binding: FragmentQuestionTerminalV2QuestionBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so callbacks that can outlive the
     * view must not reach it unchecked.
     */
    internal val mBinding get() = _binding!!

    /**
     * Read from the arguments in buildView. It is used for the "第N题" header text, for questionNow
     * in onResume and as the input to requestPosition.
     */
    var mPosition = 0
    /**
     * Reset to false in buildView and set to true by refreshComment, so the comment page loads
     * once for each created view.
     */
    var commentLoaded = false

    /**
     * When true, requestPosition uses mPosition directly, and this page never calls
     * showDragFrameLayout.
     */
    protected open var isChild = false

    /**
     * Scoped to the host activity, so every page fragment of the activity shares one view model
     * and its LiveData. That is why each observer filters by position or id.
     */
    protected val mViewModel: QuestionTerminalV2ViewModel by lazy {
        ViewModelProvider(ac, ViewModelProvider.AndroidViewModelFactory.getInstance(ac.application)).get(QuestionTerminalV2ViewModel::class.java)
    }

    protected val pageInfo = PageInfo()

    /**
     * Owned by the fragment, not the view, so it outlives onDestroyView. buildView therefore
     * clears its header before adding a new one.
     */
    internal val mAdapter: QuestionTerminalV2Adapter by lazy {
        QuestionTerminalV2Adapter(ac)
    }

    /**
     * Inflated in buildView and nulled in onDestroyView. Every access uses ?. because events and
     * observers can arrive while it is null.
     */
    protected var mHeaderView: LayoutQuestionTerminalV2QuestionHeaderBinding? = null

    protected val mErrorTip: ErrorTip by lazy {
        ErrorTip()
    }

    /**
     * The last pack this page accepted, either a QuestionPack or a ParentPack. Once it holds a
     * ParentPack, later QuestionPacks for the same position are ignored by the observer.
     */
    internal var mPack: QuestionTerminalV2ViewModel.AllPack? = null

    /**
     * 评论列表
     * */
    private var bridgeJsInterface: NCJSInterface? = null

    /**
     * Makes the comment WebView ready: JavaScript on, the NCJSInterface bridge exposed as
     * "bridge", a chrome client for prompt calls and a client that reveals the view once a page
     * finishes. The view stays INVISIBLE until then, so a half-loaded page is not shown.
     */
    private fun initCommentWebView() {
        mBinding.nswvQuestionTerminalV2Commnet.visibility = View.INVISIBLE
        mBinding.nswvQuestionTerminalV2Commnet.settings.javaScriptEnabled = true
        NCJSInterface.configWebView(mBinding.nswvQuestionTerminalV2Commnet)
        val ncjsi = object : NCJSInterface(mBinding.nswvQuestionTerminalV2Commnet) {}
        ncjsi.initV2Processor(null)
        bridgeJsInterface = ncjsi
        mBinding.nswvQuestionTerminalV2Commnet.addJavascriptInterface(ncjsi, "bridge")
        val chromeClient = object : WebChromeClient() {
            // Synchronous bridge calls from the page arrive as prompts. A supported message is
            // passed to nativeCall together with result, and any other message is confirmed with
            // an empty string. Returning true tells the WebView the prompt was handled, so no
            // dialog is shown.
            override fun onJsPrompt(
                view: WebView,
                url: String,
                message: String,
                defaultValue: String,
                result: JsPromptResult,
            ): Boolean {
                if (bridgeJsInterface!!.supportSyncCall(message)) {
                    bridgeJsInterface!!.nativeCall(message, result)
                } else {
                    result.confirm("")
                }
                return true
            }
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                WebChromeClientInjector.onProgressChangedStart(view, newProgress)
                super.onProgressChanged(view, newProgress)
                WebChromeClientInjector.onProgressChangedEnd(view, newProgress)
            }
        }
        // The client is handed to the GrowingIO injector and then set on the WebView, so both see
        // the same instance.
        WebChromeClientInjector.setWebChromeClient(mBinding.nswvQuestionTerminalV2Commnet, chromeClient)
        mBinding.nswvQuestionTerminalV2Commnet.webChromeClient = chromeClient
        mBinding.nswvQuestionTerminalV2Commnet.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The page can finish after onDestroyView, so the binding is checked before the
                // view is touched.
                if (_binding.checkViewBinding()) mBinding.nswvQuestionTerminalV2Commnet.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 一级评论加载更多 - 一级评论
     * reload 替换 loadMore
     * */
    private fun loadData(reload: Boolean = false) {
        // Returns at once unless the current pack is a QuestionPack. A ParentPack has no question
        // id to page comments by.
        val pack = mPack as? QuestionTerminalV2ViewModel.QuestionPack ?: return
        val qid = pack.viewQuestionInfo.question.id.toString()
        val orderBy = mViewModel.commentOrderType
        // The paging cursor is the id of the last Comment already in the adapter. For example,
        // with comments 10, 7 and 5 loaded and reload false, the request sends "5". A reload or an
        // empty list sends "" to start from the first page.
        val commentId = if (mAdapter.data.isNotEmpty() && !reload) {
            (mAdapter.data.last() as Comment).id.toString()
        } else {
            ""
        }
        // Results come back through commentVoLiveData, which initLiveDataObserver filters by
        // question id.
        mViewModel.getComment(qid, orderBy, commentId)
    }

    /**
     * Called for each new view. The order matters: mPosition must be read from the arguments
     * before getQuestionInfo uses it through requestPosition, and the header must exist before the
     * observers fill it.
     */
    override fun buildView() {
        super.buildView()
        commentLoaded = false
        //question列表
        mBinding.rvQuestionTerminalV2Question.apply {
            layoutManager = LinearLayoutManager(ac)
            adapter = mAdapter
            // Adds the divider decoration only once, even if this block runs again on the same
            // RecyclerView.
            if (itemDecorationCount == 0) {
                addItemDecoration(CustomNCFeatureDecoration(ac))
            }
        }

        arguments?.let {
            mPosition = it.getInt("question_position", 0)
        }

        // The request for this page's question data. The answer arrives through
        // curViewQuestionInfoLiveData or curViewQuestionErrorLiveData.
        mViewModel.getQuestionInfo(requestPosition(), isChild)

        //评论列表
        mAdapter.loadMoreModule.apply {
            this.loadMoreView = CommonLoadMoreView(ac)
            setOnLoadMoreListener {
                loadData()
            }
            // Auto-load fires as the list nears its end (preLoadNumber is 3 in the adapter). It
            // does not fire while the items do not fill the page.
            isAutoLoadMore = true
            isEnableLoadMoreIfNotFullPage = false
        }

        mHeaderView = LayoutQuestionTerminalV2QuestionHeaderBinding.inflate(LayoutInflater.from(ac), mBinding.rvQuestionTerminalV2Question, false)
        mHeaderView?.apply {
            // The adapter outlives the view, so without this removal a rebuilt view would stack a
            // second header.
            mAdapter.removeAllHeaderView()
            mAdapter.addHeaderView(root)

            // The question number is shown only in TEST_ANALYSIS mode. Its text can later change
            // through ziliaoChildPositionLiveData.
            if (mViewModel.type != ViewQuestionTypeEnum.TEST_ANALYSIS.value) {
                tvQuestionTerminalV2QuestionNum.visibility = View.GONE
            } else {
                tvQuestionTerminalV2QuestionNum.visibility = View.VISIBLE
            }
            viewQuestionTerminalV2ZiliaoChildGradient.visibility = View.GONE

            if (ExpandFunction.isNotNullAndNotBlank(mViewModel.tagName)) {
                tvQuestionTerminalV2QuestionPaperTitle.text = mViewModel.tagName
                tvQuestionTerminalV2QuestionPaperTitle.visibility = View.VISIBLE
            } else {
                tvQuestionTerminalV2QuestionPaperTitle.visibility = View.GONE
            }
            tvQuestionTerminalV2QuestionNum.text = "第${mPosition}题"
        }
        initCommentWebView()
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        initSelfLiveDataObserver()
        // pair.first is a question id as a string, and only a matching pair is passed to setData.
        mViewModel.commentVoLiveData.observe(this) { pair ->
            if (pair.first == (mPack as? QuestionTerminalV2ViewModel.QuestionPack)?.viewQuestionInfo?.question?.id.toString()) {
                setData(pair.second)
            }
        }
    }

    /**
     * The position this page asks the view model for. For a top-level page, mPosition is 1-based
     * and its 0-based index is mapped through realToOriginSparseArray, then shifted back to
     * 1-based. For example, page 3 looks up key 2. A missing key falls back to 0, so the request
     * goes to position 1.
     */
    private fun requestPosition(): Int =
        if (isChild) mPosition else mViewModel.realToOriginSparseArray.get(mPosition - 1, 0) + 1

    /**
     * Runs from initLiveDataObserver. It handles question data, load errors and sub-question
     * number changes for this page's position only.
     */
    protected open fun initSelfLiveDataObserver() {
        mViewModel.curViewQuestionInfoLiveData.observe(this) { pack ->
            // isChild 是不是子页面
            if (pack.position == requestPosition()) {
                mBinding.nsdcQuestionTerminalV2Comment.visibility = View.VISIBLE
                mErrorTip.dismiss()
                if (pack is QuestionTerminalV2ViewModel.QuestionPack) {
                    // A QuestionPack is applied only if this page has not already taken a
                    // ParentPack for the position.
                    if (mPack !is QuestionTerminalV2ViewModel.ParentPack) {
                        // Only a resumed top-level page drives the shared drag layout. onResume
                        // repeats this for a page that was not in front when data came in.
                        if (!isChild && isResumed) mViewModel.showDragFrameLayout(pack)
                        mHeaderView?.llQuestionTerminalV2Jiexi?.visibility = View.VISIBLE
                        mPack = pack

                        if (isResumed) mViewModel.reportQuestionView(pack)
                        // 会员题且今日未解锁、当前用户不是会员时遮挡内容
                        val question = (mPack as? QuestionTerminalV2ViewModel.QuestionPack)?.viewQuestionInfo?.question
                        // The content is locked when the question is a member question, is not
                        // unlocked today and the current user is not a CVip. The mask then covers
                        // the content, the comment input is hidden and scrolling stops.
                        if (question != null && !question.todayUnlock && question.isMember &&
                            !UserInfoManager2.isCurrentUserCVip()
                        ) {
                            if (isResumed) mViewModel.showCommentInputLayout(toShow = false)
                            val dp12 = DensityUtils.dp2px(12f, ac)
                            mBinding.flMask.visible()
                            mBinding.flMask.removeAllViews()
                            mBinding.flMask.addView(QuestionVipOnlyView(ac).apply {
                                setData(
                                    QuestionVipOnlyView.QuestionVipOnlyConfig(
                                        "开通会员，解锁本次答案&1000+名企新题",
                                        "开通立即刷题"
                                    ) {
                                        // The dialog's source label depends on isMarketQuestion.
                                        // It is read from mPack when tapped, not when the mask is
                                        // built.
                                        ServiceProviderHelper.getServiceProvider(VIPService::class.java)
                                            ?.showVIPDialog(
                                                ac,
                                                "2",
                                                if ((mPack as? QuestionTerminalV2ViewModel.QuestionPack)?.viewQuestionInfo?.question?.isMarketQuestion == true) "插入营销页答案" else "体验试卷解析"
                                            )
                                    }
                                )
                            })
                            // The top padding of 150dp plus 16sp places the VIP card below the
                            // start of the content.
                            mBinding.flMask.setPadding(dp12, DensityUtils.dp2px(150f, ac) + DensityUtils.sp2px(16f, ac), dp12, 0)
                            mBinding.nsdcQuestionTerminalV2Comment.scrollEnabled = false
                        } else {
                            if (isResumed) mViewModel.showCommentInputLayout(true)
                            mBinding.flMask.removeAllViews()
                            mBinding.flMask.gone()
                            mBinding.nsdcQuestionTerminalV2Comment.scrollEnabled = true
                        }
                        // Single and multiple choice questions get QuestionTerminalV2ChoiceView,
                        // fill-in-the-blank questions (TIANKONG) get
                        // QuestionTerminalV2TiankongView, and every other type gets
                        // QuestionTerminalV2OtherView, which is given only the question.
                        val view: LinearLayoutCompat = when (pack.viewQuestionInfo.question.type) {
                            QuestionTypeEnum.SINGLE_CHOICE.value, QuestionTypeEnum.MULTI_CHOICE.value -> {
                                QuestionTerminalV2ChoiceView(ac).apply {
                                    //显示选择题的题目界面
                                    setData(pack)
                                }
                            }
                            QuestionTypeEnum.TIANKONG.value -> {
                                QuestionTerminalV2TiankongView(ac).apply {
                                    //显示填空题的题目界面
                                    setData(pack)
                                }
                            }
                            else -> {
                                QuestionTerminalV2OtherView(ac).apply {
                                    setData(pack.viewQuestionInfo.question)
                                }
                            }
                        }

                        // Fills the analysis section for this pack before the question view
                        // replaces the old one.
                        showJiexi(pack)

                        mHeaderView?.cvQuestionTerminalV2Question?.removeAllViews()
                        mHeaderView?.cvQuestionTerminalV2Question?.addView(view)

                        // Both calls return or do nothing when the page is not resumed. onResume
                        // makes them again.
                        judgeShowComment()
                        judgeShowCommentInputLayout()
                    }
                } else {
                    // 合面没有解析
                    mHeaderView?.llQuestionTerminalV2Jiexi?.visibility = View.GONE
                    // A ParentPack replaces mPack, so later QuestionPacks for this position are
                    // skipped.
                    mPack = pack
                    if (isResumed) mViewModel.showDragFrameLayout(pack)
                    val view = QuestionTerminalV2OtherView(ac).apply {
                        // Every pack that is not a QuestionPack is cast to ParentPack here.
                        setData((pack as QuestionTerminalV2ViewModel.ParentPack).parentContent)
                        setPaddingBottom()
                    }
                    mHeaderView?.cvQuestionTerminalV2Question?.removeAllViews()
                    mHeaderView?.cvQuestionTerminalV2Question?.addView(view)
                }
            }
        }
        // Shows the error page for this page's position. The value is reset to null after reading,
        // so the same error does not fire again for another observer or on re-observation.
        mViewModel.curViewQuestionErrorLiveData.observe(this) { info ->
            val requestPosition = requestPosition()
            if (info == null || info.position != requestPosition) return@observe
            mViewModel.curViewQuestionErrorLiveData.value = null
            mBinding.nsdcQuestionTerminalV2Comment.visibility = View.GONE
            // The error type is no-network when the device has no network and data-error
            // otherwise. The refresh callback asks again for the same position and closes the tip.
            mErrorTip
                .gioExtraMessage(info.message ?: "")
                .type(
                    if ((!NetUtil.hasNetwork(MobileApplication.myApplication))) {
                        ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK
                    } else {
                        ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_DATA_ERROR
                    }
                )
                .showRefreshButton(info.showRefresh)
                .message(info.message ?: "")
                .callback {
                    mViewModel.getQuestionInfo(requestPosition, isChild)
                    mErrorTip.dismiss()
                }
                .into(mBinding.flRootQuestionTerminalV2Question)
                .hide(arrayListOf(mBinding.nsdcQuestionTerminalV2Comment))
                .show()
        }
        // Only the page in front updates its number, because every page observes this LiveData.
        mViewModel.ziliaoChildPositionLiveData.observe(this) {
            if (isResumed) {
                mHeaderView?.tvQuestionTerminalV2QuestionNum?.text =
                    "第${it}题"
            }
        }
    }

    /**
     * The comment card is shown only for a resumed QuestionPack with commentCnt above 0, and it
     * loads the comment page at that point. A ParentPack always hides it. A QuestionPack that is
     * not resumed leaves the card as it is.
     */
    protected fun judgeShowComment() {
        if (isResumed && mPack != null && this.mPack is QuestionTerminalV2ViewModel.QuestionPack) {
            val viewQuestionInfo = (mPack as? QuestionTerminalV2ViewModel.QuestionPack)?.viewQuestionInfo
            val commentCnt = viewQuestionInfo?.commentCnt ?: 0
            if (commentCnt > 0) {
                mBinding.cvQuestionTerminalV2Commnet.visibility = View.VISIBLE
                refreshComment()
            } else {
                mBinding.cvQuestionTerminalV2Commnet.visibility = View.GONE
            }
        } else if (mPack != null && this.mPack is QuestionTerminalV2ViewModel.ParentPack) {
            mBinding.cvQuestionTerminalV2Commnet.visibility = View.GONE
        }
    }

    protected fun setData(vo: CommentVo?) {

    }

    // 评论区网页只加载一次
    private fun refreshComment() {
        // Repeated calls from onResume and from new answers do nothing after the first load. New
        // comments reach the page through the bridge instead.
        if (commentLoaded) return
        val question = (mPack as? QuestionTerminalV2ViewModel.QuestionPack)?.viewQuestionInfo?.question ?: return
        val url = WebPathHelper.rootPath() + "comment/list/index.html?entityId=" + question.id +
                "&entityType=3&title=交流评论&isDark=" + NightModeHelper.isNight()
        // The URL goes to the GrowingIO injector, and then the WebView loads it.
        WebViewInjector.webkitWebViewLoadUrl(mBinding.nswvQuestionTerminalV2Commnet, url)
        mBinding.nswvQuestionTerminalV2Commnet.loadUrl(url)
        commentLoaded = true
    }

    /**
     * The input is hidden only when the pack is a member question and the user is not a CVip. A
     * ParentPack, a null pack and a non-member question all show it. Does nothing when the page is
     * not resumed.
     */
    protected fun judgeShowCommentInputLayout() {
        if (!isResumed) return
        val isContentLock = (mPack as? QuestionTerminalV2ViewModel.QuestionPack)?.viewQuestionInfo?.question?.isMember == true &&
                // 不是会员 就是lock
                !UserInfoManager2.isCurrentUserCVip()
        if ((mPack is QuestionTerminalV2ViewModel.QuestionPack) && isContentLock) {
            mViewModel.showCommentInputLayout(toShow = false)
        } else {
            mViewModel.showCommentInputLayout(toShow = true)
        }
    }

    /**
     * Registers before super.onCreate and only if not already registered, because EventBus throws
     * when the same subscriber is registered twice.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentQuestionTerminalV2QuestionBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Unregistering in onDestroy, not onDestroyView, means events can arrive while there is no
     * view, so the handlers check the view or use only non-view state.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Drops view references so the fragment does not hold a destroyed view tree. mPack, mAdapter
     * and bridgeJsInterface stay.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        mHeaderView = null
    }

    /**
     * 删除回答事件
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DeleteAnswerEvent) {
        if (mPack is QuestionTerminalV2ViewModel.QuestionPack) {
            val pack = (mPack as QuestionTerminalV2ViewModel.QuestionPack)
            val questionId = event.questionId
            if (questionId != null && pack.viewQuestionInfo.question.id == questionId) {
                pack.viewQuestionInfo.commentCnt = pack.viewQuestionInfo.commentCnt - 1
                val commentId = event.commentId
                // If the deleted comment was the user's own answer, the cached answer fields are
                // reset so the pack no longer shows it as answered.
                if (commentId != null && pack.viewQuestionInfo.hostAnswerId.toLong() == commentId) {
                    pack.viewQuestionInfo.hostAnswerId = 0
                    pack.viewQuestionInfo.isHasAnswered = false
                    pack.viewQuestionInfo.hostAnswerContent = ""
                }
                // Walks the list backwards so that removeAt does not shift the indices still to be
                // visited.
                for (i in mAdapter.data.indices.reversed()) {
                    val item = mAdapter.data[i] as? Comment
                    if (item != null && commentId != null && item.id.toLong() == commentId) {
                        mAdapter.removeAt(i)
                    }
                }
                // Tells the comment web page to remove the same comment.
                bridgeJsInterface?.callWebView("event.deleteComment", event.commentId)
            }
        }
    }

    /**
     * Repeats the steps that the observers skip while the page is not resumed. This page becomes
     * the view model's questionNow, reports a view of its QuestionPack and re-checks the comment
     * card and input.
     */
    override fun onResume() {
        super.onResume()
        mHeaderView?.tvQuestionTerminalV2QuestionPaperTitle?.text =
            mViewModel.tagName
        if (ExpandFunction.isNotNullAndNotBlank(mViewModel.tagName)) {
            mHeaderView?.tvQuestionTerminalV2QuestionPaperTitle?.text =
                mViewModel.tagName
            mHeaderView?.tvQuestionTerminalV2QuestionPaperTitle?.visibility = View.VISIBLE
        } else {
            mHeaderView?.tvQuestionTerminalV2QuestionPaperTitle?.visibility = View.GONE
        }
        if (!isChild) mPack?.let { pack ->
            mViewModel.showDragFrameLayout(pack)
        }
        // Uses mPosition, not requestPosition, so for a top-level page this is the display
        // position rather than the mapped one.
        mViewModel.questionNow = mPosition
        (mPack as? QuestionTerminalV2ViewModel.QuestionPack)?.let { pack ->
            mViewModel.reportQuestionView(pack)
        }
        judgeShowComment()
        judgeShowCommentInputLayout()
    }

    /**
     * 显示题的解析
     */
    protected fun showJiexi(questionPack: QuestionTerminalV2ViewModel.QuestionPack) {
        // Only a fill-in-the-blank question with at least one done answer gets the list. A new
        // RecyclerView replaces any earlier one.
        if (questionPack.viewQuestionInfo.question.type == QuestionTypeEnum.TIANKONG.value &&
            questionPack.viewQuestionInfo.doneAnswers?.isNotEmpty() == true) {
            mHeaderView?.flQuestionTerminalV2QuestionJiexiTiankong?.visibility = View.VISIBLE
            mHeaderView?.flQuestionTerminalV2QuestionJiexiTiankong?.removeAllViews()
            mHeaderView?.flQuestionTerminalV2QuestionJiexiTiankong?.let {
                it.addView(RecyclerView(ac).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    layoutManager = LinearLayoutManager(ac)
                    val w = 16
                    addItemDecoration(NCFeatureUtils.NCFeatureItemDistanceDecoration(ac, w))
                    adapter = TiankongJiexiAdapter().apply {
                        setData(questionPack.viewQuestionInfo.doneAnswers)
                    }
                })
            }
        } else {
            mHeaderView?.flQuestionTerminalV2QuestionJiexiTiankong?.visibility = View.GONE
        }
        // The if expression sets visibility as a side effect and gives the text. The web branch
        // gives "" so that the hidden text view holds no old analysis.
        mHeaderView?.tvQuestionTerminalV2QuestionJiexi?.text = if (questionPack.viewQuestionInfo.referenceAnswer.isNullOrEmpty()) {
            mHeaderView?.tvQuestionTerminalV2QuestionJiexi?.visibility =
                View.VISIBLE
            mHeaderView?.flQuestionTerminalV2QuestionJiexiWebview?.visibility =
                View.GONE
            "暂无官方题目解析，去下面的讨论区看看吧！"
        } else {
            // Answers that HtmlUtl says need a WebView are rendered there, and the rest go through
            // Html.fromHtml in the TextView.
            if (HtmlUtl.needUseWebView(questionPack.viewQuestionInfo.referenceAnswer)) {
                mHeaderView?.tvQuestionTerminalV2QuestionJiexi?.visibility =
                    View.GONE
                mHeaderView?.flQuestionTerminalV2QuestionJiexiWebview?.visibility =
                    View.VISIBLE
                mHeaderView?.flQuestionTerminalV2QuestionJiexiWebview?.let { container ->
                    val webView: WebView = if (container.childCount == 0) {
                        NowcoderWebView(context).apply {
                            this.layoutParams =
                                FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                            mHeaderView?.flQuestionTerminalV2QuestionJiexiWebview?.addView(this)
                        }
                    } else {
                        mHeaderView?.flQuestionTerminalV2QuestionJiexiWebview?.getChildAt(0) as NowcoderWebView
                    }
                    // The answer HTML goes into the template's #{html} slot. The colour,
                    // code-theme and image-invert slots are filled here only in night mode, and
                    // the result then passes through getWebViewRenderStringForTheme.
                    var useHtmlTemple = HtmlTemplateHelper.getNCHtmlTemplate(null)
                    useHtmlTemple = useHtmlTemple.replace("#{html}",questionPack.viewQuestionInfo.referenceAnswer)
                    if (NightModeHelper.isNight()) {
                        useHtmlTemple = useHtmlTemple.replace("#{GeneralBgColor}", "background-color: #1C1C1C")
                        useHtmlTemple = useHtmlTemple.replace("#{GeneralFontColor}", "color:#7A7A7A")
                        useHtmlTemple = useHtmlTemple.replace("#{CodeTheme}", "dark")
                        useHtmlTemple = useHtmlTemple.replace("#{ImageInvert}", "filter: invert(1);")
                    }
                    val html = ViewHtmlUtils.getWebViewRenderStringForTheme(useHtmlTemple)
                    webView.settings.javaScriptEnabled = true
                    // The HTML goes to the GrowingIO injector, and then the WebView loads it with
                    // no base URL.
                    WebViewInjector.webkitWebViewLoadDataWithBaseURL(webView, null, html, "text/html", "UTF-8", null)
                    webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
                }
                ""
            } else {
                mHeaderView?.tvQuestionTerminalV2QuestionJiexi?.visibility =
                    View.VISIBLE
                mHeaderView?.flQuestionTerminalV2QuestionJiexiWebview?.visibility =
                    View.GONE
                Html.fromHtml(ExpandFunction.forHtml(questionPack.viewQuestionInfo.referenceAnswer))
            }
        }
        // A video id shows the entry icon and sends an analysevideoview event each time this runs.
        // A tap opens QuestionTerminalV2VideoActivity with the id and the same tracking map.
        if (questionPack.viewQuestionInfo.polyvVideoId?.isNotEmpty() == true) {
            mHeaderView?.ivVideoEnterQuestionTerminalV2?.visibility = View.VISIBLE
            mHeaderView?.ivVideoEnterQuestionTerminalV2?.setOnClickListener {
                ViewClickInjector.viewOnClick(null, it)
                ac.startActivity(
                    Intent(ac, QuestionTerminalV2VideoActivity::class.java).apply {
                        putExtra("vid", questionPack.viewQuestionInfo.polyvVideoId)
                        putExtra("gioMap", mViewModel.getGioMap(questionPack.viewQuestionInfo))
                    }
                )
            }
            Gio.track("analysevideoview", mViewModel.getGioMap(questionPack.viewQuestionInfo))
        } else {
            mHeaderView?.ivVideoEnterQuestionTerminalV2?.visibility = View.GONE
        }
        // 标签信息
        mHeaderView?.flexQuestionTerminalV2QuestionJiexi?.removeAllViews()
        // Null tags give null != false, which is true, and empty tags give true, so both hide the
        // row. Only a non-empty list gives false and builds the chips.
        if (questionPack.viewQuestionInfo.tags?.isNullOrEmpty() != false) {
            mHeaderView?.flexQuestionTerminalV2QuestionJiexi?.visibility = View.GONE
        }else{
            // Returns from showJiexi if the header is gone. Tags are the last section, so nothing
            // else is skipped.
            val flexQuestionTerminalV2QuestionJiexi = mHeaderView?.flexQuestionTerminalV2QuestionJiexi ?: return
            for (tag in questionPack.viewQuestionInfo.tags) {
                flexQuestionTerminalV2QuestionJiexi.addView(NCTextView(ac).apply {
                    // 高度需要固定
                    layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(ac, 28f)).apply {
                        setMargins(0, DensityUtils.dp2px(ac, 8f), DensityUtils.dp2px(ac, 8f), 0)
                    }
                    gravity = Gravity.CENTER_VERTICAL
                    maxLines = 1
                    setPadding(DensityUtils.dp2px(ac, 8f), 0, DensityUtils.dp2px(ac, 8f), 0)
                    text = tag.name
                    textSize = 12f
                    setTextColor(ValuesUtils.getColor(R.color.qt_sub_main_color, ac))
                    background = ValuesUtils.getDrawableById(R.drawable.shape_radius8_yellow1_bg_yellow3_stroke, ac)
                })
            }
            flexQuestionTerminalV2QuestionJiexi.visibility = View.VISIBLE
        }
    }

    /**
     * A binder adapter that renders only Comment items through QuestionTerminalV2CommentProvider.
     * It takes part in load-more paging through LoadMoreModule.
     */
    internal class QuestionTerminalV2Adapter(ac: BaseActivity): BaseBinderAdapter(), LoadMoreModule {

        init {
            addItemBinder(Comment::class.java, QuestionTerminalV2CommentProvider(ac))
        }

        override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            return BaseLoadMoreModule(baseQuickAdapter).apply {
                // Load-more fires when the list is scrolled to within 3 items of its end.
                preLoadNumber = 3
            }
        }
    }

    /**
     * Adds 1dp below each middle item and draws only two 12dp stubs of that divider, at the left
     * and right edges. The middle of the gap is left unpainted.
     */
    private class CustomNCFeatureDecoration(context: Context): RecyclerView.ItemDecoration() {
        private val dividerHeight = DensityUtils.dp2px(context, 1f)
        private val dividerWidth = DensityUtils.dp2px(context, 12f)
        /**
         * Half the divider height, rounded down. For example, 1dp at 3x density is 3px, giving an
         * offset of 1px, so the lines run near the middle of the gap.
         */
        private val vCenterOffset = dividerHeight shr 1

        private val dividerPaint = Paint().apply {
            color = ValuesUtils.getColor(R.color.common_white_bg, context)
            strokeWidth = dividerHeight.toFloat()
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val adapter = parent.adapter
            // No gap is added below adapter position 0 (the header) or below the last item,
            // including the load-more footer.
            if (adapter == null || parent.getChildAdapterPosition(view) <= 0 || parent.getChildAdapterPosition(view) >= (adapter.itemCount - 1)) return
            outRect.bottom = dividerHeight
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDraw(c, parent, state)
            // Skips the last child on screen, so no stubs are drawn below the bottom-most visible
            // child.
            val childCount = parent.childCount - 1
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                // 画左侧线段
                c.drawLine(0f, child.bottom + vCenterOffset.toFloat(), dividerWidth.toFloat(), child.bottom + vCenterOffset.toFloat(), dividerPaint)
                // 画右侧线段
                c.drawLine((child.right - dividerWidth).toFloat(), child.bottom + vCenterOffset.toFloat(), child.right.toFloat(), child.bottom + vCenterOffset.toFloat(), dividerPaint)
            }
        }
    }

    /**
     * Inner so that it can use the fragment's context to inflate rows. It lists the done answers
     * of a fill-in-the-blank question, numbered from 1.
     */
    inner class TiankongJiexiAdapter: RecyclerView.Adapter<TiankongJiexiAdapter.TiankongViewHolder>() {

        private val mData = ArrayList<DoneAnswer>(5)

        override fun getItemCount(): Int = mData.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TiankongViewHolder {
            return TiankongViewHolder(
                ItemQuestionTerminalV2TiankongJiexiBinding.inflate(LayoutInflater.from(this@QuestionTerminalV2QuestionFragment.context), parent, false)
            )
        }

        override fun onBindViewHolder(holder: TiankongViewHolder, position: Int) {
            val item = mData[position]
            // Labels are 1-based, so position 0 shows "1.".
            holder.indexTV.text = (position + 1).toString() + "."
            holder.answerTv.text = item.content
        }

        /**
         * Copies the given list into its own, so later changes to the caller's list do not show
         * until setData is called again.
         */
        fun setData(data: List<DoneAnswer>) {
            mData.clear()
            mData.addAll(data)
            notifyDataSetChanged()
        }

        inner class TiankongViewHolder(val binding: ItemQuestionTerminalV2TiankongJiexiBinding): RecyclerView.ViewHolder(binding.root) {
            val indexTV = binding.tvItemQuestionTerminalV2TiankongJiexiOption
            val answerTv = binding.tvItemQuestionTerminalV2TiankongJiexi
            val itemCL = binding.clItemQuestionTerminalV2TiankongJiexi
        }
    }

    /**
     * 新增回答成功事件
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: QuestionTerminalV2ViewModel.AddAnswerSuccessEvent) {
        // 新增的评论属于当前题目时刷新评论区
        val viewQuestionInfo = (mPack as? QuestionTerminalV2ViewModel.QuestionPack)?.viewQuestionInfo
        // Reacts only to an answer for this page's question. It re-checks the card, inserts the
        // comment into the web page through the bridge and scrolls the page to the top so the new
        // comment is visible.
        if (viewQuestionInfo != null && viewQuestionInfo.question.id == event.questionId) {
            judgeShowComment()
            bridgeJsInterface?.callWebView("event.insertComment", event.commentInfo)
            bridgeJsInterface?.webView?.scrollTo(0, 0)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CommonEvent) {
        when (event.eventName) {
            "ncPayVIPSuccess" -> {
                // A null or empty type counts as a VIP payment just like "vip". Any other type is
                // ignored.
                val params = event.params as? JSONObject
                val type = params?.getString("type")
                // 会员支付成功
                if (type.isNullOrEmpty() || type == "vip") {
                    // Runs before the binding check because it changes only view model state, and
                    // it returns by itself when the page is not resumed.
                    judgeShowCommentInputLayout()
                    // The event can arrive without a view, since the fragment stays registered
                    // until onDestroy.
                    if (!_binding.checkViewBinding()) return
                    if (mBinding.flMask.visibility == View.VISIBLE) {
                        mBinding.flMask.gone()
                        mBinding.flMask.removeAllViews()
                    }
                    mBinding.nsdcQuestionTerminalV2Comment.scrollEnabled = true
                }
            }
        }
    }
    companion object {
        /**
         * The position is stored under "question_position", which buildView reads, with 0 used
         * when it is missing.
         */
        fun getInstance(position: Int): QuestionTerminalV2QuestionFragment {
            return QuestionTerminalV2QuestionFragment()
                .apply {
                    arguments = Bundle().apply {
                        putInt("question_position", position)
                    }
                }
        }
    }
}
