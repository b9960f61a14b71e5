/*
 * Renders one AI search answer card in a chat list: a staged "searching" status header, a foldable
 * reference list, a foldable thinking block, the typed answer text, related questions and an
 * action bar. All per-card state, such as fold flags, feedback and status, lives on the
 * AISearchResult read from the message content, so it survives view recycling. A full
 * bindData(holder) rebuilds every section, and the payload variant applies one SSE category at a
 * time as the stream arrives. Answer text is typed by a lazily created AITextAnimExecutor that
 * keeps running after the stream ends; its finish callback reveals related questions and the
 * action bar only once sse is false. currentBinding is held from attachedToWindow until
 * detachedFromWindow, so callbacks and stopSse reach only the view that is on screen.
 */
package com.elvovel.app.aiCopilot.search.chat.itemModel

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.immomo.framework.cement.CementAdapter
import com.elvovel.app.aiCopilot.R
import com.elvovel.app.aiCopilot.common.chat.itemModel.AIMsgTextItemModel
import com.elvovel.app.aiCopilot.common.chat.itemModel.BaseAICardMsgItemModel
import com.elvovel.app.aiCopilot.common.chat.utils.AITextAnimExecutor
import com.elvovel.app.aiCopilot.common.chat.widget.AIChatMsgCardView
import com.elvovel.app.aiCopilot.common.chat.widget.AIChatMsgItemWrapperView
import com.elvovel.app.aiCopilot.common.entity.CommonAIChatMessage
import com.elvovel.app.aiCopilot.databinding.ItemAiSearchMsgResultBinding
import com.elvovel.app.aiCopilot.databinding.ItemAiSearchResultReferenceBinding
import com.elvovel.app.aiCopilot.databinding.ItemAiSearchResultRelatedQuestionBinding
import com.elvovel.app.aiCopilot.search.chat.entity.AISearchConversationContext
import com.elvovel.app.aiCopilot.search.chat.entity.AISearchRelatedContent
import com.elvovel.app.aiCopilot.search.chat.entity.AISearchResult
import com.elvovel.app.aiCopilot.search.chat.entity.AISearchSSECategory
import com.elvovel.app.aiCopilot.search.chat.entity.AISearchStatus
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.ClipBoardUtil
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.router.app.service.UrlDispatcherService
import kotlinx.coroutines.launch
import unnamed.ApplicationScope
import unnamed.MarkdownRenderer
import unnamed.NetServiceHolder
import unnamed.ServiceRouter
import unnamed.gone
import unnamed.scopeNet
import unnamed.visible
import unnamed.visibleOrGone
import unnamed.withMain

/**
 * AI 搜索结果卡片
 * 文本逐字动画与 sse 流解耦，sse 流结束后，动画继续播放
 */
class AISearchResultItemModel(msg: CommonAIChatMessage) :
    BaseAICardMsgItemModel<AISearchResultItemModel.ViewHolder>(msg) {

    private var textStatus = AIMsgTextItemModel.TextStatus.FINISHED
    /**
     * Together with needTextAnim, this makes bindContent replay the answer from character 0. It is
     * cleared when that replay starts, when typing finishes and when stopSse runs.
     */
    var animUnPlayed = false
    var needTextAnim: Boolean = false
    /**
     * Index into searchingHints for the hint now shown. Any value at or past searchingHints.size
     * means the staged sequence is over, and stopSearchingAnim pushes it to size + 1.
     */
    private var stageIndex = 0

    /**
     * Set on attach and cleared on detach; stopSse and the text-finish callback use it, and they
     * skip UI work when it is null.
     */
    private var currentBinding: ItemAiSearchMsgResultBinding? = null

    /**
     * Both fold animators are reused for every toggle, so animateHeight strips their listeners
     * before each run.
     */
    private val referenceAnimator: ValueAnimator by lazy { createReferenceAnimator() }
    private val thinkAnimator: ValueAnimator by lazy { createThinkAnimator() }
    private val textAnimExecutor: AITextAnimExecutor by lazy { createTextAnimExecutor(this) }
    /**
     * Null when the host context is not a search context; every caller goes through ?. and does
     * nothing in that case.
     */
    internal val searchConversationContext: AISearchConversationContext?
        get() = conversationContext as? AISearchConversationContext

    /**
     * Looked up from the message content on every access. Methods copy it into a local because a
     * custom getter cannot be smart-cast.
     */
    val searchResult: AISearchResult?
        get() {
            return (msg as CommonAIChatMessage).content?.getData(AISearchResult::class.java)
        }


    /**
     * One set per card, refilled by playSearchingAnim for each hint stage; attachedToWindow checks
     * isRunning so it does not restart a running sequence.
     */
    val searchingAnimSet = AnimatorSet()

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> {
        return CementAdapter.IViewHolderCreator<ViewHolder> { view -> ViewHolder(view) }
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_ai_search_msg_result
    }

    /**
     * Resumes whatever is animated for the current status when the view comes back on screen;
     * searchResult is null-checked only after currentBinding is set.
     */
    override fun attachedToWindow(holder: ViewHolder) {
        super.attachedToWindow(holder)

        currentBinding = holder.mBinding
        val searchResult = searchResult ?: return
        when (searchResult.searchStatus) {
            AISearchStatus.SEARCHING -> {
                if (!searchingAnimSet.isRunning) {
                    // Returns at once if stopSearchingAnim already marked the stages done, for
                    // example after a previous detach.
                    startSearchingAnim(holder.mBinding)
                }
            }

            AISearchStatus.THINKING -> {
                if (!holder.mBinding.thinkStatusLoadingAnimation.isAnimating) {
                    holder.mBinding.thinkStatusLoadingAnimation.playAnimation()
                }
            }

            else -> {
                // A still-typing executor is pointed at the new TextView so typing continues;
                // otherwise the finished text is rendered in one go.
                if (textAnimExecutor.isRunning) {
                    textAnimExecutor.bind(holder.mBinding.contentText)
                } else {
                    holder.mBinding.contentText.text = buildContentText()
                }
            }
        }
    }

    override fun detachedFromWindow(holder: ViewHolder) {
        super.detachedFromWindow(holder)
        // Cleared first so callbacks firing after detach do not write into a recycled view.
        currentBinding = null
        // 停止并取消所有正在运行的动画
        if (referenceAnimator.isRunning) {
            // ValueAnimator.cancel also fires onAnimationEnd, so the fold listener in
            // animateHeight still sets WRAP_CONTENT height and hides a folding view.
            referenceAnimator.cancel()
        }
        if (thinkAnimator.isRunning) {
            thinkAnimator.cancel()
        }

        // 清除所有动画状态
        stopSearchingAnim(holder.mBinding)

        // Stopping the searching animation also sets stageIndex past the hints, so a later attach
        // in SEARCHING status does not replay them.
        if (holder.mBinding.thinkStatusLoadingAnimation.isAnimating) {
            holder.mBinding.thinkStatusLoadingAnimation.cancelAnimation()
        }

        when (searchResult?.searchStatus) {
            AISearchStatus.SSE_ING, AISearchStatus.FINISHED -> {
                // The executor is unbound only in the answering states; in other states it was
                // never bound by attach.
                textAnimExecutor.unBind()
            }

            else -> {}
        }
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)

        // Order matters: status and references first, then thinking and content; related questions
        // and the action bar read textAnimExecutor.isRunning, which bindContent may just have
        // changed.
        bindStatus(holder.mBinding)
        refreshThinkBlock(holder)
        bindContent(holder.mBinding)
        bindRelatedQuestions(holder.mBinding)
        bindActionBar(holder.mBinding, false)
        //卡片曝光埋点
        if (searchResult?.searchStatus != AISearchStatus.SEARCHING) {
            searchConversationContext?.trackResultCardView(msg)
        }


    }

    /**
     * Incremental update: only the first payload is used, and unknown payload types fall through
     * and change nothing.
     */
    override fun bindData(holder: ViewHolder, payloads: MutableList<Any>?) {
        val searchResult = searchResult ?: return
        val type = payloads?.firstOrNull() ?: return

        when (type) {
            AISearchSSECategory.REFERENCE.type -> {
                // References arriving ends the searching stage, so the hint loop stops before the
                // header is rebound with the done state.
                stopSearchingAnim(holder.mBinding)
                bindStatus(holder.mBinding)
            }

            AISearchSSECategory.RELATED_QUESTION.type -> {}

            AISearchSSECategory.TEXT.type -> {
                holder.mBinding.contentText.text = ""

                // The executor always gets the whole accumulated sseText, not the appended chunk;
                // the chunk only decides whether there is anything new.
                if (searchResult.sseAppendText.isNullOrEmpty().not()) {
                    textAnimExecutor.updateText(searchResult.sseText ?: "")
                    holder.mBinding.contentText.visible()
                } else if (searchResult.searchStatus == AISearchStatus.FINISHED) {
                    textAnimExecutor.updateText(searchResult.text.toString())
                    holder.mBinding.contentText.visible()
                }

                // A null tv means the executor has no view yet, such as on the first text chunk,
                // so it is bound to this card's TextView here.
                if (textAnimExecutor.tv == null) {
                    textAnimExecutor.bind(holder.mBinding.contentText)
                }
            }

            AISearchSSECategory.THINK.type -> {
                refreshThinkBlock(holder)
            }

            AISearchSSECategory.TRACK_PARAM.type -> {
                searchConversationContext?.trackResultCardView(msg)
            }

            "hideActionBar" -> {
                holder.mBinding.actionBarLayout.gone()
            }

            AISearchSSECategory.NO_RESULT.type -> {
                // No result needs every section rebuilt, so the full bind runs.
                this.bindData(holder)
            }
        }
    }

    /**
     * 停止 sse 输出，并通知服务端已展示的内容长度
     */
    fun stopSse() {
        // Flags are cleared before stopping the executor so that onTextFinished, whenever it runs,
        // sees sse false and takes the finishing branch.
        searchResult?.sse = false
        searchResult?.thinking = false
        textAnimExecutor.stop()
        currentBinding?.let {
            bindActionBar(it, true)
        }
        animUnPlayed = false
        // The stored text is cut to what is actually on screen, so later rebinds show the same
        // truncated answer.
        searchResult?.setOriginText(textAnimExecutor.onScreenContent())

        scopeNet {
            // Read when the coroutine runs: in THINKING status the server gets the think-content
            // length, otherwise the number of characters typed so far, plus a matching "think" or
            // "answer" tag.
            val thinkContentLength = if (searchResult?.searchStatus == AISearchStatus.THINKING) {
                searchResult?.thinkContent?.length ?: 0
            } else {
                textAnimExecutor.index
            }
            NetServiceHolder.service().stopSse(msg.id, thinkContentLength,
                if (searchResult?.searchStatus == AISearchStatus.THINKING) "think" else "answer")
        }.launch()
    }

    /**
     * Typing counts as answering even after the status has moved on, so the card is busy until the
     * last character appears.
     */
    fun isAnswering(): Boolean {
        return searchResult?.searchStatus?.isAnswering == true
            || textAnimExecutor.isRunning
    }

    fun isInProcessing(): Boolean {
        return searchResult?.searchStatus?.isInProcessing == true
            || textAnimExecutor.isRunning
    }

    /**
     * Markdown is preferred when present; otherwise the plain text, or null when there is no
     * result.
     */
    private fun buildContentText(): CharSequence? {
        val searchResult = searchResult
        if (searchResult?.markdownText.isNullOrEmpty()) {
            return searchResult?.text
        } else {
            return MarkdownRenderer.parseMarkdownMsg(searchResult.markdownText)
        }
    }

    /* =========================
     * Text Animation
     * ========================= */

    private fun createTextAnimExecutor(model: AISearchResultItemModel): AITextAnimExecutor {
        // Types about 30 units per second, two at a time, in markdown mode, with a 14dp cursor;
        // the callbacks receive the model explicitly.
        return AITextAnimExecutor().apply {
            this.onFinished = { onTextFinished(model) }
            this.onTick = { onTextTick(model) }
            this.wordPerSecond = 30
            this.step = 2
            this.markdownModel = true
            this.cursorHeight = DensityUtils.dp2px(14f, AppKit.context)
        }
    }

    private fun onTextFinished(model: AISearchResultItemModel) {
        val searchResult = model.searchResult
        // sse 已结束时，动画播完才收尾
        if (searchResult == null || !searchResult.sse) {
            model.onAnswerFinished()
            model.animUnPlayed = false
            model.currentBinding?.let {
                // Related questions and the action bar were held back while typing; they are bound
                // now, and the action bar scrolls the list to the bottom.
                model.bindRelatedQuestions(it)
                model.bindActionBar(it, true)
            }
        }
    }

    private fun onTextTick(model: AISearchResultItemModel) {
        // Called on each typing tick so the growing answer stays in view.
        model.searchConversationContext?.scroll2Bottom()
    }

    /* =========================
     * Thinking Block
     * ========================= */
    /**
     * 更新思考块的UI状态，包括思考状态、图标显示和内容折叠等
     */
    private fun refreshThinkBlock(holder: ViewHolder) {
        // With no result, or a result without a think block, the whole thinking section is hidden.
        val searchResult = searchResult ?: run {
            holder.mBinding.thinkLayout.gone()
            return
        }
        if (searchResult.hasThinkBlock()) {
            // 动态更新思考状态文本
            if (searchResult.thinking) {
                holder.mBinding.thinkStatusText.text = "深度思考中"
            } else {
                holder.mBinding.thinkStatusText.text = "深度思考完成"
            }

            // 更新加载动画状态
            bindThinkStatus(holder.mBinding, searchResult.thinking)

            // 更新思考内容显示状态
            val thinkContent = searchResult.thinkContent
            if (thinkContent.isNullOrEmpty()) {
                holder.mBinding.thinkContentText.gone()
            } else {
                // 内容较长时放到协程中解析后再设置
                if ((searchResult.thinkContent?.length ?: 0) > 600) {
                    val scope = holder.mBinding.thinkContentText.findViewTreeLifecycleOwner()?.lifecycleScope
                        ?: ApplicationScope
                    scope.launch {
                        val markdown = MarkdownRenderer.parseMarkdownMsg(searchResult.thinkContent)
                        val spannable = SpannableStringBuilder(markdown)
                        withMain {
                            holder.mBinding.thinkContentText.text = spannable
                        }
                    }
                } else {
                    holder.mBinding.thinkContentText.text = MarkdownRenderer.parseMarkdownMsg(searchResult.thinkContent)
                }
                // The text is always filled in, but stays hidden while folded, so expanding can
                // measure it right away.
                holder.mBinding.thinkContentText.visibleOrGone(!searchResult.foldThinkContent)
            }

            // 更新折叠箭头状态
            rotateChevron(holder.mBinding.thinkExpandIcon, searchResult.foldThinkContent)
            holder.mBinding.thinkLayout.visible()
        } else {
            holder.mBinding.thinkLayout.gone()
        }

        // 绑定点击事件以切换折叠状态
        holder.mBinding.thinkStatusBarLayout.setOnClickListener {
            // The flag is flipped first so the chevron and the height animation both use the new
            // state; it lives on the result, so it outlasts rebinding.
            searchResult.foldThinkContent = !searchResult.foldThinkContent
            rotateChevron(holder.mBinding.thinkExpandIcon, searchResult.foldThinkContent)
            animateThinkFold(holder.mBinding, searchResult.foldThinkContent)
        }
    }

    /**
     * The loading animation is started only if idle, so repeated binds during thinking do not
     * restart it.
     */
    private fun bindThinkStatus(binding: ItemAiSearchMsgResultBinding, thinking: Boolean) {
        if (thinking) {
            binding.thinkStatusLoadingAnimation.visible()
            if (!binding.thinkStatusLoadingAnimation.isAnimating) {
                binding.thinkStatusLoadingAnimation.playAnimation()
            }
            binding.thinkStatusDoneIcon.gone()
            return
        }
        binding.thinkStatusLoadingAnimation.gone()
        binding.thinkStatusDoneIcon.visible()
    }

    /* =========================
     * Status / Reference
     * ========================= */

    private fun bindStatus(binding: ItemAiSearchMsgResultBinding) {
        val searchResult = searchResult
        if (searchResult == null) {
            binding.headerLayout.gone()
        } else {
            // SEARCHING hides references and runs the hint loop. SSE_ING and FINISHED show the
            // header only when references exist, and the list only when unfolded. Other statuses
            // leave the header as it was.
            when (searchResult.searchStatus) {
                AISearchStatus.SEARCHING -> {
                    bindReferenceList(binding, false)
                    binding.statusLoadingAnimation.visible()
                    binding.statusDoneIcon.gone()
                    binding.expandIcon.gone()
                    binding.headerLayout.visible()
                    // After stopSearchingAnim has run, stageIndex is past the hints and this
                    // returns immediately.
                    startSearchingAnim(binding)
                }

                AISearchStatus.SSE_ING, AISearchStatus.FINISHED -> {
                    bindReferenceList(binding, !searchResult.foldReference)
                    if (searchResult.referenceList.isNullOrEmpty()) {
                        binding.headerLayout.gone()
                    } else {
                        binding.statusLoadingAnimation.gone()
                        binding.statusDoneIcon.visible()
                        binding.statusText.text = searchResult.referenceSummary
                        binding.expandIcon.visible()
                        rotateChevron(binding.expandIcon, searchResult.foldReference)
                        binding.headerLayout.visible()
                    }
                    // Also resets the status text alpha to 1, which a half-finished fade might
                    // have left lower.
                    stopSearchingAnim(binding)
                }

                else -> {}
            }
        }
        binding.statusBarLayout.setOnClickListener {
            val result = this.searchResult
            // Folding is ignored while searching, and when there is no result.
            if (result == null || result.searchStatus == AISearchStatus.SEARCHING) {
                return@setOnClickListener
            }

            result.foldReference = !result.foldReference
            rotateChevron(binding.expandIcon, result.foldReference)
            if (!result.foldReference) {
                // The list is rebuilt before expanding so that animateHeight measures a height
                // that includes every item.
                bindReferenceList(binding, true)
            }
            animateReferenceFold(binding, result.foldReference)
        }

        // 引用列表展开
        binding.moreLayout.setOnClickListener {
            // Sets showAllReference and rebuilds the list, which reads shownReferenceList and
            // hasMoreReference again.
            this.searchResult?.let { result ->
                result.showAllReference = true
                bindReferenceList(binding, true)
            }
            //引用来源展开埋点
            searchConversationContext?.trackResultCardClick("查看更多", msg)
        }
    }

    private fun bindContent(binding: ItemAiSearchMsgResultBinding) {
        // Style and text are reset first because the TextView may have been recycled from another
        // card or left mid-animation.
        resetTextStyle(binding.contentText)
        binding.contentText.text = ""
        searchResult?.let { searchResult ->
            if (searchResult.text.isNullOrEmpty()) {
                binding.contentText.gone()
            } else {
                // Replays the typing from the start only when both flags are set; an executor that
                // is already running is just re-pointed at this view.
                if (needTextAnim && animUnPlayed) {
                    Logger.logD(
                        TAG, "bind anim   msg: ${msg.id}"
                                + "  anim: ${textAnimExecutor.hashCode()}"
                                + "  animRunning: ${textAnimExecutor.isRunning}"
                                + "  tv: ${binding.contentText.hashCode()}"
                                + "  sseStatus: $textStatus"
                    )
                    textAnimExecutor.bind(binding.contentText)
                    if (!textAnimExecutor.isRunning) {
                        textAnimExecutor.start(searchResult.text.toString(), 0)
                        animUnPlayed = false
                    }
                } else {
                    binding.contentText.text = buildContentText()
                }
                binding.contentText.visible()
            }
        } ?: binding.contentText.gone()

        // 提示文案
        if ((msg as CommonAIChatMessage).content?.tip?.text.isNullOrEmpty().not()) {
            // The tip is read from the raw message content, not from the search result.
            binding.tipsText.text = (msg as CommonAIChatMessage).content?.tip?.text
            binding.tipsText.visible()
        } else {
            binding.tipsText.gone()
        }
        val contentText = binding.contentText
        applyTextColor(contentText)
        // Makes links in the rendered markdown clickable.
        contentText.movementMethod = LinkMovementMethod.getInstance()
    }

    /* =========================
     * Reference
     * ========================= */
    private fun bindReferenceList(binding: ItemAiSearchMsgResultBinding, useCache: Boolean) {
        // useCache false, no result or an empty list all hide the section; SEARCHING always passes
        // false.
        val searchResult = searchResult ?: run {
            binding.referenceLayout.gone()
            return
        }
        // 不展示或没有引用资料
        if (!useCache || searchResult.referenceList.isNullOrEmpty()) {
            binding.referenceLayout.gone()
            return
        }

        binding.referenceLayout.visible()
        // Restores WRAP_CONTENT, because animateHeight sets fixed heights while it runs.
        binding.referenceLayout.layoutParams = binding.referenceLayout.layoutParams.apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        // Items are rebuilt from scratch on each call; each is attached by inflate and gets an 8dp
        // bottom margin.
        binding.referenceContainer.removeAllViews()
        searchResult.shownReferenceList?.forEachIndexed { index, content ->
            val itemBinding = ItemAiSearchResultReferenceBinding.inflate(
                LayoutInflater.from(binding.root.context),
                binding.referenceContainer,
                true
            )
            (itemBinding.root.layoutParams as ViewGroup.MarginLayoutParams).let {
                it.bottomMargin = DensityUtils.dp2px(8f, binding.root.context)
                itemBinding.root.layoutParams = it
            }
            // Items are numbered from 1, so index 0 is shown as "1、 " followed by the HTML-decoded
            // content.
            itemBinding.tvContent.text = "${index + 1}、 ${Html.fromHtml(content.getShownContent() ?: "")}"
            itemBinding.tvDesc.text = content.getShownDesc()

            itemBinding.root.setOnClickListener {
                openReference(binding.root.context, content, index)
            }
            //引用来源曝光埋点
            searchConversationContext?.trackReferenceView(content, index, msg)
        }
        // The "more" row shows only when the result reports further references.
        binding.moreLayout.visibleOrGone(searchResult.hasMoreReference())
    }

    private fun bindRelatedQuestions(binding: ItemAiSearchMsgResultBinding) {
        // Hidden while typing; onTextFinished calls this again once typing ends.
        if (textAnimExecutor.isRunning) {
            binding.relatedQuestionLayout.gone()
            return
        }
        searchResult?.let { searchResult ->
            val relatedQuestions = searchResult.relatedQuestionList
            if (relatedQuestions.isNullOrEmpty()) {
                binding.relatedQuestionLayout.gone()
            } else {
                binding.relatedQuestionLayout.visible()

                binding.relatedQuestionContainer.removeAllViews()
                // Each question gets an 8dp top margin; a click sends it as a new query only when
                // the question text is non-empty.
                searchResult.relatedQuestionList?.forEachIndexed { _, questions ->
                    val itemBinding = ItemAiSearchResultRelatedQuestionBinding.inflate(
                        LayoutInflater.from(binding.root.context),
                        binding.relatedQuestionContainer,
                        true
                    )
                    (itemBinding.root.layoutParams as ViewGroup.MarginLayoutParams).let {
                        it.topMargin = DensityUtils.dp2px(8f, binding.root.context)
                        itemBinding.root.layoutParams = it
                    }
                    itemBinding.tvContent.text = questions.question

                    itemBinding.root.setOnClickListener {
                        if (questions.question.isNullOrEmpty().not()) {
                            searchConversationContext?.sendNewQuery(questions.question, "相关追问")
                            searchConversationContext?.trackResultCardClick(
                                from = "相关追问",
                                msg = msg,
                            )
                        }
                    }
                }
            }
        } ?: binding.relatedQuestionLayout.gone()
    }

    /* =========================
     * Search Anim
     * ========================= */

    private fun isSearchingStagesDone(): Boolean {
        // With three hints this is true for stageIndex 3 or more; stopSearchingAnim sets 4.
        return stageIndex >= searchingHints.size
    }

    private fun startSearchingAnim(binding: ItemAiSearchMsgResultBinding) {
        if (isSearchingStagesDone()) {
            return
        }
        // Stop runs before the reset because it marks the stages done; resetting to 0 afterwards
        // starts over from the first hint.
        stopSearchingAnim(binding)
        stageIndex = 0
        playSearchingAnim(binding)
        binding.statusLoadingAnimation.playAnimation()
        Logger.logD(TAG, "ivStatusLoading start")
    }

    private fun stopSearchingAnim(binding: ItemAiSearchMsgResultBinding) {
        Logger.logD(TAG, "stopSearchingAnim curr: ${searchingAnimSet.isRunning}")
        // Set before cancel because AnimatorSet.cancel also fires onAnimationEnd, which adds 1.
        // With three hints the index goes 4 to 5, matching neither branch, so nothing is replayed.
        stageIndex = searchingHints.size + 1
        if (searchingAnimSet.isRunning) {
            searchingAnimSet.cancel()
        }
        binding.statusText.alpha = 1f
        binding.statusLoadingAnimation.cancelAnimation()
        Logger.logD(TAG, "ivStatusLoading stop")
    }

    private fun playSearchingAnim(b: ItemAiSearchMsgResultBinding) {
        val animSet = searchingAnimSet
        // One stage lasts 500 + 1500 + 500 + 300 = 2800 ms: fade in, hold, fade out, then stay
        // hidden.
        val fadeIn = ObjectAnimator.ofFloat(b.statusText, "alpha", 0f, 1f).apply { duration = 500 } // 渐显
        val stay = ObjectAnimator.ofFloat(b.statusText, "alpha", 1f).apply { duration = 1500 } // 停留
        val fadeOut = ObjectAnimator.ofFloat(b.statusText, "alpha", 1f, 0f).apply { duration = 500 } // 渐隐
        val dismiss = ObjectAnimator.ofFloat(b.statusText, "alpha", 0f).apply { duration = 300 } // 瞬隐

        val animCount = mutableListOf<Animator>(fadeIn, stay, fadeOut, dismiss)

        Logger.logD(
            TAG, "startSearchingAnim  msg: ${msg.id}"
                    + " animCount: ${animCount.size}"
                    + "  stageIndex: $stageIndex"
        )

        animSet.playSequentially(animCount)
        // The same set is reused every stage, so old listeners are removed to stop one end from
        // triggering several replays.
        animSet.removeAllListeners()
        animSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // The hint is chosen when the stage starts; minOf keeps the index inside the list.
                b.statusText.text = searchingHints[minOf(stageIndex, searchingHints.size - 1)]
            }

            override fun onAnimationEnd(animation: Animator) {
                stageIndex += 1
                // With three hints, stage 0 ends at index 1 and replays, stage 1 ends at index 2
                // and shows the last hint, which fades in once and stays without looping.
                if (stageIndex < searchingHints.size - 1) {
                    playSearchingAnim(b)
                } else if (stageIndex == searchingHints.size - 1) {
                    // 最后一个阶段只渐显并停留
                    b.statusText.text = searchingHints[minOf(stageIndex, searchingHints.size - 1)]
                    val lastFadeIn = ObjectAnimator.ofFloat(b.statusText, "alpha", 0f, 1f).apply { duration = 500 } // 渐显
                    lastFadeIn.start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        searchingAnimSet.start()
    }

    /* =========================
     * Fold / Expand
     * ========================= */
    private fun animateReferenceFold(binding: ItemAiSearchMsgResultBinding, fold: Boolean) {
        val animator = referenceAnimator
        // Uses the shared 300 ms animator on the reference list.
        animateHeight(fold, animator, binding.referenceLayout)
    }

    /**
     * 更新思考块的折叠/展开状态，带有动画效果
     * @param fold true表示折叠，false表示展开
     */
    private fun animateThinkFold(binding: ItemAiSearchMsgResultBinding, fold: Boolean) {
        val animator = thinkAnimator
        // Uses the shared 400 ms animator on the thinking text.
        animateHeight(fold, animator, binding.thinkContentText)
    }

    private fun createReferenceAnimator() = ValueAnimator().apply {
        duration = 300
        setFloatValues(0f, 1f)
    }

    private fun createThinkAnimator() = ValueAnimator().apply {
        duration = 400
        setFloatValues(0f, 1f)
    }

    /* =========================
     * Utils
     * ========================= */

    class ViewHolder(itemView: View) :
        BaseAICardMsgItemModel.BaseAICardMsgViewHolder<ItemAiSearchMsgResultBinding>(itemView) {
        /**
         * The wrapper is the binding root and the card is cardView, as the base holder expects.
         */
        override fun container(): AIChatMsgItemWrapperView {
            return mBinding.root
        }

        override fun card(): AIChatMsgCardView {
            return mBinding.cardView
        }

    }

    private fun rotateChevron(view: View, collapsed: Boolean) {
        // A folded section points the chevron to -90 degrees, an open one to 90.
        view.rotation = if (collapsed) -90f else 90f
    }

    private fun animateHeight(fold: Boolean, animator: ValueAnimator, view: View) {
        // Cancelling first lets the old end listener restore WRAP_CONTENT before new listeners
        // replace it.
        if (animator.isRunning) {
            animator.cancel()
        }
        animator.removeAllListeners()
        animator.removeAllUpdateListeners()

        if (!fold) {
            // Expanding measures first so measuredHeight is the full target height; folding uses
            // the height already measured on screen.
            view.measure(
                ViewGroup.LayoutParams.MATCH_PARENT,
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
        }

        val startHeight = view.measuredHeight
        animator.addUpdateListener {
            val value = it.animatedValue as Float
            view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // For a start height of 200 at value 0.25, folding sets 150 and expanding sets 50.
                height = (startHeight * (if (fold) 1f - value else value)).toInt()
            }
        }

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                if (!fold) view.visible()
            }

            override fun onAnimationEnd(animation: Animator) {
                // At the end a folded view is hidden and its height goes back to WRAP_CONTENT, so
                // later content changes can resize it; the host is then told the card height
                // changed.
                if (fold) view.gone()
                view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                searchConversationContext?.onCardHeightChanged()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.start()
    }

    private fun bindFeedbackState(binding: ItemAiSearchMsgResultBinding) {
        val grey = ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_assist_text)
        val green = ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_green_text)
        val searchResult = searchResult ?: return
        // A set like or dislike is tinted green, otherwise grey.
        binding.likeIcon.setColorFilter(if (searchResult.isLike) green else grey)
        binding.dislikeIcon.setColorFilter(if (searchResult.isDislike) green else grey)
    }

    /**
     * 控制底部操作按钮（点赞/点踩/复制/重搜）的显示逻辑、点击行为与埋点上报
     */
    private fun bindActionBar(binding: ItemAiSearchMsgResultBinding, scrollToBottom: Boolean) {
        // 打字未结束，不展示
        if (textAnimExecutor.isRunning) {
            // While typing, only the related-question section is hidden; the listeners and action
            // bar visibility stay as they were until a later call.
            binding.relatedQuestionLayout.gone()
            return
        }
        //更新反馈状态
        bindFeedbackState(binding)

        // 复制：把 AI 文本写入剪贴板，Toast 提示 + 埋点
        binding.copyIcon.setOnClickListener {
            val searchText = searchResult?.text?.toString()
            if (!searchText.isNullOrEmpty()) {
                ClipBoardUtil.copyText(binding.root.context, searchText)
                Toaster.showToast("复制成功")
                searchConversationContext?.trackResultCardClick(
                    from = "复制",
                    msg = msg,
                )
            }
        }

        // 点赞
        binding.likeIcon.setOnClickListener { onFeedBackClick(binding, true) }

        // 点踩
        binding.dislikeIcon.setOnClickListener { onFeedBackClick(binding, false) }

        // 重搜
        binding.researchIcon.setOnClickListener {
            searchConversationContext?.reSearch(msg, this)
            searchConversationContext?.trackResultCardClick(
                from = "重答",
                msg = msg,
            )
        }

        // 仅搜索完成且为最后一条结果时展示操作栏
        binding.actionBarLayout.visibleOrGone(searchResult?.searchStatus == AISearchStatus.FINISHED && searchConversationContext?.isLastResult(msg) ?: false)

        // Only the stopSse and finish-typing paths pass true.
        if (scrollToBottom) {
            searchConversationContext?.scroll2Bottom()
        }
    }

    /**
     * 点赞/点踩：切换状态 + 上报接口 + 刷新 UI + 埋点。
     */
    private fun onFeedBackClick(binding: ItemAiSearchMsgResultBinding, isLikeClick: Boolean) {
        val result = searchResult ?: return
        // The label is worked out before toggling, so it names the action just taken, such as
        // "取消点赞" when a like is removed.
        val clickType = when {
            isLikeClick -> {
                if (result.isLike) "取消点赞" else "点赞"
            }

            else -> {
                if (result.isDislike) "取消反馈" else "反馈"
            }
        }
        if (isLikeClick) {
            result.toggleLike()
        } else {
            result.toggleDislike()
        }

        scopeNet {
            // Sends the new likeStatus after the local toggle; the UI is updated without waiting
            // for the response.
            NetServiceHolder.service().feedback(msg.id, result.likeStatus)
        }.launch()

        // 更新本地UI，高亮状态
        bindFeedbackState(binding)

        // 如果本次被点踩，跳转反馈页面
        if (result.isDislike) {
            NCFeatureUtils.launchFeedBackPage(binding.root.context, "aiSearch", null)
        }
        searchConversationContext?.trackResultCardClick(
            from = clickType,
            msg = msg,
        )
    }

    private fun openReference(context: Context, content: AISearchRelatedContent, i: Int) {
        // A reference opens only when it has a router value, but both tracking calls run either
        // way.
        if (content.router.isNullOrEmpty().not()) {
            ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(context, content.router)
        }
        searchConversationContext?.trackReferenceClick(content, i, msg)
        searchConversationContext?.trackResultCardClick(
            from = "参考来源",
            msg = msg,
        )
    }

    // ====================== 伴生对象（静态常量/方法） ======================
    companion object {

        private const val TAG = "AISearchResultItemModel"

        /**
         * Three stage hints; the last one is shown and held instead of looping.
         */
        private val searchingHints: List<String> by lazy {
            createSearchingHints()
        }

        private fun createSearchingHints() = listOf(
            "正在理解问题",
            "开始获取资料",
            "正在解析资料",
        )

    }
}
