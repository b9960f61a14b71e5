/*
 * Renders one AI search answer as a chat card: a status header with a staged loading text, a
 * foldable list of references, a foldable deep-think block, the answer as plain text or a Markdown
 * list, related questions and an action bar for copy, like, dislike and re-search. The data is
 * read from the message on every access through searchResult, and the five bind methods each
 * redraw one section from it. A full bindData runs all of them, while the payload overload redraws
 * only the section named by a streaming category. Click handlers live in the companion and receive
 * the model and binding, so each listener lambda just forwards to them. The model keeps its own
 * mutable state: stageIndex drives the loading texts, the binding is held between attach and
 * detach for stopSse, and its animators are created lazily.
 */
package com.elvovel.app.aiCopilot.search.chat.itemModel

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.text.Html
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.immomo.framework.cement.CementAdapter
import com.elvovel.app.aiCopilot.R
import com.elvovel.app.aiCopilot.common.chat.itemModel.AIMsgTextItemModel
import com.elvovel.app.aiCopilot.common.chat.itemModel.BaseAICardMsgItemModel
import com.elvovel.app.aiCopilot.common.chat.utils.AITextAnimExecutor
import com.elvovel.app.aiCopilot.common.chat.widget.AIChatMsgCardView
import com.elvovel.app.aiCopilot.common.chat.widget.AIChatMsgItemWrapperView
import com.elvovel.app.aiCopilot.common.entity.CommonAIChatMessage
import com.elvovel.app.aiCopilot.databinding.ItemAiSearchMsgResultV2Binding
import com.elvovel.app.aiCopilot.databinding.ItemAiSearchResultReferenceBinding
import com.elvovel.app.aiCopilot.databinding.ItemAiSearchResultRelatedQuestionBinding
import com.elvovel.app.aiCopilot.search.chat.entity.AISearchConversationContext
import com.elvovel.app.aiCopilot.search.chat.entity.AISearchRelatedContent
import com.elvovel.app.aiCopilot.search.chat.entity.AISearchResult
import com.elvovel.app.aiCopilot.search.chat.entity.AISearchSSECategory
import com.elvovel.app.aiCopilot.search.chat.entity.AISearchStatus
import com.elvovel.app.aiCopilot.search.chat.entity.RecommendAISearchQuestions
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.ClipBoardUtil
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.router.app.service.UrlDispatcherService
import io.noties.markwon.recycler.MarkwonAdapter
import kotlinx.coroutines.launch
import kotlin.math.min
import unnamed.FallbackScopeHolder
import unnamed.MarkdownRenderer
import unnamed.NetServiceHolder
import unnamed.ServiceRouter
import unnamed.gone
import unnamed.scopeNet
import unnamed.visible
import unnamed.visibleOrGone
import unnamed.withMain

class AISearchResultItemModelV2(msg: CommonAIChatMessage) : BaseAICardMsgItemModel<AISearchResultItemModelV2.ViewHolder>(msg) {

    companion object{
        /**
         * Stage texts shown one after another in tvStatus while searching; stageIndex indexes this
         * list, and the count of three decides both when the loop ends and what counts as done.
         */
        private val loadingTexts: List<String> by lazy {
            listOf(
                "正在理解问题",
                "开始获取资料",
                "正在解析资料"
            )
        }

        /**
         * Builds the holder used by the creator returned from getViewHolderCreator.
         */
        private fun createViewHolder(itemView: View): ViewHolder {
            return ViewHolder(itemView)
        }

        /**
         * Reference-block height animator: its 0→1 fraction over 300 ms is scaled against the
         * measured height by applyAnimatedHeight.
         */
        private fun createFadeAnimator(): ValueAnimator {
            val animator = ValueAnimator()
            animator.duration = 300
            animator.setFloatValues(0f, 1f)
            return animator
        }

        /**
         * Builds a text animation executor set to 30 words per second, a step of 2, Markdown mode
         * and a 14 dp cursor height.
         */
        private fun createTextAnimExecutor(): AITextAnimExecutor {
            val executor = AITextAnimExecutor()
            executor.wordPerSecond = 30
            executor.step = 2
            executor.markdownModel = true
            executor.cursorHeight = DensityUtils.dp2px(14f, AppKit.context)
            return executor
        }

        /**
         * Same 0→1 height animator as the reference one but 400 ms long, used only for the think
         * content.
         */
        private fun createThinkFadeAnimator(): ValueAnimator {
            val animator = ValueAnimator()
            animator.duration = 400
            animator.setFloatValues(0f, 1f)
            return animator
        }

        /**
         * Copies the answer text. Nothing happens when there is no result or the text is null.
         * Empty text gives no toast and no tracking either; only non-empty text is copied and
         * tracked.
         */
        private fun copyContent(
            model: AISearchResultItemModelV2,
            binding: ItemAiSearchMsgResultV2Binding,
            view: View
        ) {
            // Every companion handler calls the auto-track click injector first, so the click is
            // recorded before any early return below.
            ViewClickInjector.viewOnClick(null, view)
            val content = model.searchResult?.text?.toString() ?: return
            if (content.isNotEmpty()) {
                ClipBoardUtil.copyText(binding.root.context, content)
                Toaster.showToast("复制成功")
                model.searchContext()?.trackResultCardClick("复制", model.msg)
            }
        }

        /**
         * Like and dislike both go through onFeedBackClick; the boolean selects which toggle runs.
         */
        private fun onLikeClick(
            model: AISearchResultItemModelV2,
            binding: ItemAiSearchMsgResultV2Binding,
            view: View
        ) {
            ViewClickInjector.viewOnClick(null, view)
            model.onFeedBackClick(binding, true)
        }

        private fun onDislikeClick(
            model: AISearchResultItemModelV2,
            binding: ItemAiSearchMsgResultV2Binding,
            view: View
        ) {
            ViewClickInjector.viewOnClick(null, view)
            model.onFeedBackClick(binding, false)
        }

        /**
         * Hands the message and this model to the conversation context to search again, then
         * tracks the click.
         */
        private fun onReSearchClick(model: AISearchResultItemModelV2, view: View) {
            ViewClickInjector.viewOnClick(null, view)
            model.searchContext()?.reSearch(model.msg, model)
            model.searchContext()?.trackResultCardClick("重答", model.msg)
        }

        /**
         * Toggles the reference block. Clicks are ignored while the status is SEARCHING, because
         * bindStatus keeps the block hidden then.
         */
        private fun onReferenceFoldClick(
            model: AISearchResultItemModelV2,
            binding: ItemAiSearchMsgResultV2Binding,
            view: View
        ) {
            ViewClickInjector.viewOnClick(null, view)
            val result = model.searchResult ?: return
            if (result.searchStatus == AISearchStatus.SEARCHING) return

            result.foldReference = !result.foldReference
            model.setArrowRotation(binding.ivExpend, result.foldReference)

            // When unfolding, the children are rebuilt before the animation starts so
            // animateHeight measures the full list; when folding, the existing children stay and
            // the height shrinks to zero.
            if (!result.foldReference) {
                model.bindReferences(binding, true)
            }

            model.animateReference(binding, result.foldReference)
        }

        /**
         * Marks the result to show all references and rebuilds the list; the click is tracked even
         * when there is no result.
         */
        private fun onShowMoreReferenceClick(
            model: AISearchResultItemModelV2,
            binding: ItemAiSearchMsgResultV2Binding,
            view: View
        ) {
            ViewClickInjector.viewOnClick(null, view)
            val result = model.searchResult
            if (result != null) {
                result.showAllReference = true
                model.bindReferences(binding, true)
            }
            model.searchContext()?.trackResultCardClick("查看更多", model.msg)
        }

        private fun onReferenceClick(
            model: AISearchResultItemModelV2,
            binding: ItemAiSearchMsgResultV2Binding,
            content: AISearchRelatedContent,
            index: Int,
            view: View
        ) {
            ViewClickInjector.viewOnClick(null, view)
            model.openReference(binding.root.context, content, index)
        }

        private fun onRelatedQuestionClick(
            questions: RecommendAISearchQuestions,
            model: AISearchResultItemModelV2,
            view: View
        ) {
            ViewClickInjector.viewOnClick(null, view)
            // Null or empty questions are ignored with no query sent and no tracking.
            if (questions.question.isNullOrEmpty()) return
            model.searchContext()?.sendNewQuery(questions.question, "相关追问")
            model.searchContext()?.trackResultCardClick("相关追问", model.msg)
        }

        /**
         * Toggles the think block; the lambda captured the result at bind time, so this acts on
         * that instance rather than re-reading searchResult.
         */
        private fun onThinkFoldClick(
            result: AISearchResult,
            model: AISearchResultItemModelV2,
            holder: ViewHolder,
            view: View
        ) {
            ViewClickInjector.viewOnClick(null, view)
            result.foldThinkContent = !result.foldThinkContent
            model.setArrowRotation(holder.mBinding.ivThinkExpend, result.foldThinkContent)
            // Parsed here on the calling thread, whatever its length, so the text is in place
            // before animateHeight measures the view.
            if (!result.foldThinkContent) {
                holder.mBinding.tvThinkContent.text = MarkdownRenderer.parseMarkdownMsg(result.thinkContent)
            }
            model.animateThinkContent(holder.mBinding, result.foldThinkContent)
        }
    }

    /**
     * Current loading stage, 0 to 2 while the stage loop runs; stopSearchingAnim sets it to 4
     * (three texts plus one), which isSearchAnimDone reads as finished.
     */
    private var stageIndex = 0
    /**
     * Set in attachedToWindow and cleared in detachedFromWindow, so stopSse redraws the action bar
     * only while a view is attached.
     */
    private var binding: ItemAiSearchMsgResultV2Binding? = null
    /**
     * Created on the first Markdown bind and reused on later binds of this model.
     */
    private var markwonAdapter: MarkwonAdapter? = null
    private var status: AIMsgTextItemModel.TextStatus = AIMsgTextItemModel.TextStatus.FINISHED

    private val fadeAnimator by lazy { createFadeAnimator() }
    private val thinkFadeAnimator by lazy { createThinkFadeAnimator() }

    /**
     * One set reused for every loading stage; runSearchingAnim refills it and swaps its listener
     * each time.
     */
    val searchingAnimSet: AnimatorSet = AnimatorSet()
    private val textAnimExecutor by lazy {
        createTextAnimExecutor()
    }

    /**
     * Not cached: each access reads the message content again and yields null when the content is
     * null.
     */
    val searchResult: AISearchResult?
        get() {
            val commonAIChatMessage = msg as CommonAIChatMessage
            return commonAIChatMessage.content?.getData(AISearchResult::class.java)
        }

    /**
     * The base class context, narrowed to the search context; any other type or none gives null,
     * so every call on it below is skipped.
     */
    internal fun searchContext(): AISearchConversationContext? {
        val context = conversationContext ?: return null
        return when (context) {
            is AISearchConversationContext -> context
            else -> null
        }
    }

    private fun isSearchAnimDone(): Boolean {
        return stageIndex >= loadingTexts.size
    }

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> {
        return CementAdapter.IViewHolderCreator { view: View -> createViewHolder(view) }
    }

    /**
     * False when there is no result or no status.
     */
    fun isAnswering(): Boolean {
        return searchResult?.searchStatus?.isAnswering == true
    }

    fun isInProcessing(): Boolean {
        return searchResult?.searchStatus?.isInProcessing == true
    }

    /**
     * Opens the reference's router only when it is non-empty and a dispatcher service is
     * registered; both tracking calls run in every case, even with no router.
     */
    private fun openReference(context: Context, content: AISearchRelatedContent, index: Int) {
        if (content.router.isNullOrEmpty().not()) {
            ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(context, content.router)
        }
        searchContext()?.trackReferenceClick(content, index, msg)
        searchContext()?.trackResultCardClick("参考来源", msg)
    }

    /**
     * The trace label is chosen before the toggle, so it names the action taken: with isLike
     * already true, the label is the cancel-like text and the toggle then clears it.
     */
    private fun onFeedBackClick(binding: ItemAiSearchMsgResultV2Binding, like: Boolean) {
        searchResult?.let { result ->
            val traceText = if (like) {
                if (result.isLike) "取消点赞" else "点赞"
            } else {
                if (result.isDislike) "取消反馈" else "反馈"
            }
            if(like){
                result.toggleLike()
            } else {
                result.toggleDislike()
            }
            // Fire-and-forget request carrying the new likeStatus; the colours and the feedback
            // page below don't wait for it.
            scopeNet {
                NetServiceHolder.service().feedback(this@AISearchResultItemModelV2.msg.id,result.likeStatus)
            }.launch()
            updateFeedbackColors(binding)

            // Opens the feedback page only when the toggle left the result disliked, not when a
            // dislike was cleared.
            if (result.isDislike) {
                NCFeatureUtils.launchFeedBackPage(binding.root.context, "aiSearch", null)
            }
            searchContext()?.trackResultCardClick(traceText, msg)
        }
    }


    /**
     * Animates a view's height between 0 and its measured height. A running animation is cancelled
     * and all old listeners are removed, so a previous fold direction can't fire its end handler
     * on this run. The height is captured once before starting.
     */
    private fun animateHeight(foldContentView: Boolean, animator: ValueAnimator, view: View) {
        if (animator.isRunning) {
            animator.cancel()
        }
        animator.removeAllListeners()
        animator.removeAllUpdateListeners()
        // Only an expand measures again; a fold uses the last measured height of the view as
        // shown.
        if (!foldContentView) {
            view.measure(ViewGroup.LayoutParams.MATCH_PARENT, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        }
        val viewMeasuredHeight: Int = view.measuredHeight
        animator.addUpdateListener { it: ValueAnimator ->
            applyAnimatedHeight(
                view,
                viewMeasuredHeight,
                foldContentView,
                it
            )
        }

        // The fold flag is passed as both hideOnEnd and collapse, and the same view as both
        // targets: an expand shows the view at start, a fold hides it at end.
        animator.addListener(HeightAnimationListener(foldContentView, view, this, foldContentView, view))
        animator.start()
    }

    private fun applyAnimatedHeight(
        view: View,
        viewMeasuredHeight: Int,
        foldContentView: Boolean,
        it: ValueAnimator
    ) {
        val animatedValue = it.animatedValue as Float
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        // Worked example: a measured height of 400 px at fraction 0.25 gives 100 px when expanding
        // and 300 px when folding.
        layoutParams.height = (viewMeasuredHeight * (if (foldContentView) 1 - animatedValue else animatedValue)).toInt()
        view.layoutParams = layoutParams
    }

    /**
     * While answering, the related-question block (binding.llRelatedQuestion) is hidden and no click listeners are
     * set up.
     */
    private fun bindActionBar(binding: ItemAiSearchMsgResultV2Binding, scrollToBottom: Boolean = true) {
        // Returns before any listener is set, so an answering card keeps whatever listeners an
        // earlier bind left.
        if (isAnswering()) {
            gone(binding.llRelatedQuestion)
            return
        }

        // Tints the like and dislike icons from the current result before the listeners are
        // attached.
        updateFeedbackColors(binding)

        // Listeners are replaced on every bind and capture the binding passed in, not the stored
        // field.
        binding.ivCopy.setOnClickListener {
            copyContent(this, binding, it)
        }
        binding.ivLike.setOnClickListener {
            onLikeClick(this, binding, it)
        }
        binding.ivDislike.setOnClickListener {
            onDislikeClick(this, binding, it)
        }
        binding.ivResearch.setOnClickListener {
            onReSearchClick(this, it)
        }

        // The actionbar part binding.clActionBar is shown only for a finished search that is the
        // conversation's last result.
        visibleOrGone(
            binding.clActionBar,
            searchResult?.searchStatus == AISearchStatus.FINISHED && searchContext()?.isLastResult(this.msg) == true
        )

        // bindData passes false; stopSse uses the default true, so only a stopped stream scrolls
        // the list.
        if (scrollToBottom) {
            searchContext()?.scroll2Bottom()
        }
    }

    /**
     * Both active states use the same green; with no result the icons keep their previous tint.
     */
    private fun updateFeedbackColors(binding: ItemAiSearchMsgResultV2Binding) {
        val normalColor = ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_assist_text)
        val likeColor = ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_green_text)
        searchResult?.let { result ->
            binding.ivLike.setColorFilter(if (result.isLike) likeColor else normalColor)
            binding.ivDislike.setColorFilter(if (result.isDislike) likeColor else normalColor)
        }
    }

    /**
     * Chooses among three layouts: no result or empty text hides the whole content frame; text
     * without Markdown goes to tvContent; otherwise the Markdown is shown as a RecyclerView list.
     */
    private fun bindText(binding: ItemAiSearchMsgResultV2Binding) {
        val searchResult = this.searchResult
        if (searchResult != null && searchResult.text.isNullOrEmpty().not()) {
            val markdownText = searchResult.markdownText
            if (markdownText.isNullOrEmpty()) {
                binding.tvContent.text = searchResult.text
                visible(binding.tvContent)
                gone(binding.rvContent)
            } else {
                val mdConfig = MarkdownRenderer.MDAdapterConfig(
                    tableConfig = MarkdownRenderer.MDAdapterConfig.TableConfig()
                )

                if (markwonAdapter == null) {
                    markwonAdapter = MarkdownRenderer.buildNCCommonMDAdapter(mdConfig)
                }

                // Reconfigured on every bind. With no item animator, refilling the list while text
                // streams in doesn't run change animations.
                binding.rvContent.apply {
                    itemAnimator = null
                    animation = null
                    adapter = markwonAdapter
                    layoutManager = LinearLayoutManager(binding.root.context)
                    setHasFixedSize(true)
                    isNestedScrollingEnabled = false
                }

                // Feeds the Markdown into the shared adapter on every text update; the list shows
                // it through the adapter set above.
                MarkdownRenderer.setMarkdownInList(searchResult.markdownText, markwonAdapter, mdConfig)

                visible(binding.rvContent)
                gone(binding.tvContent)
            }

            visible(binding.flContent)
        } else {
            gone(binding.flContent)
        }

        // The tip comes from the message content and is shown or hidden independently of the
        // answer text.
        if ((this.msg as CommonAIChatMessage).content?.tip?.text.isNullOrEmpty().not()) {
            binding.tvTips.text = (this.msg as CommonAIChatMessage).content?.tip?.text
            visible(binding.tvTips)
        } else {
            gone(binding.tvTips)
        }
    }

    /**
     * Redraws the header by status. SEARCHING hides the references, shows the loading icon and
     * starts the stage texts. FINISHED and SSE_ING show references unless folded, plus a header
     * with the summary only when references exist. Other statuses leave the header as it was, and
     * a null result hides it.
     */
    private fun bindStatus(binding: ItemAiSearchMsgResultV2Binding) {
        searchResult?.let { result ->
            when (result.searchStatus) {
                AISearchStatus.SEARCHING -> {
                    bindReferences(binding,false)
                    visible(binding.ivStatusLoading)
                    gone(binding.ivStatusDone)
                    gone(binding.ivExpend)
                    visible(binding.llHeader)
                    startSearchingAnim(binding)
                }

                AISearchStatus.FINISHED, AISearchStatus.SSE_ING -> {
                    bindReferences(binding, !result.foldReference)
                    if (result.referenceList.isNullOrEmpty().not()){
                        gone(binding.ivStatusLoading)
                        visible(binding.ivStatusDone)
                        binding.tvStatus.text = result.referenceSummary
                        visible(binding.ivExpend)
                        setArrowRotation(binding.ivExpend, result.foldReference)
                        visible(binding.llHeader)
                    } else {
                        gone(binding.llHeader)
                    }
                    // Runs whether or not references exist, so a running stage loop can't write
                    // its texts over the summary.
                    stopSearchingAnim(binding)
                }

                else -> {}
            }
        }?:run {
            gone(binding.llHeader)
        }
        // Listeners are set in every branch, including when the header is hidden.
        binding.vStatusBar.setOnClickListener {
            onReferenceFoldClick(this, binding, it)
        }
        binding.llMore.setOnClickListener {
            onShowMoreReferenceClick(this, binding, it)
        }
    }

    private fun setArrowRotation(view: View, folded: Boolean) {
        // Folded points the arrow to -90°, unfolded to 90°.
        view.rotation = if(folded) -90f else 90f
    }

    /**
     * Rebuilds the reference list; with loadReference false or no references, the block is hidden.
     */
    private fun bindReferences(
        binding: ItemAiSearchMsgResultV2Binding,
        loadReference: Boolean
    ) {
        searchResult?.let { result ->
            if (loadReference && result.referenceList.isNullOrEmpty().not()) {
                visible(binding.llReference)
                binding.llReference.apply {
                    // Reset to WRAP_CONTENT so a fixed height left by an earlier height animation
                    // doesn't clip the rebuilt list.
                    layoutParams = layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
                }
                // Children are rebuilt from shownReferenceList, not referenceList, each time;
                // whether the more row appears depends on hasMoreReference.
                binding.llReferenceContainer.removeAllViews()
                result.shownReferenceList?.forEachIndexed { index, content ->
                    val child = ItemAiSearchResultReferenceBinding.inflate(
                        LayoutInflater.from(binding.root.context), binding.llReferenceContainer, true
                    )
                    child.root.apply {
                        layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                            val margin = DensityUtils.dp2px(8f, binding.root.context)
                            bottomMargin = margin
                        }
                    }
                    // Numbering is 1-based, so index 0 shows as "1、 " followed by the
                    // HTML-rendered content, or nothing when that is null.
                    child.tvContent.text = "${index + 1}、 ${Html.fromHtml(content.getShownContent() ?: "")}"
                    child.tvDesc.text = content.getShownDesc()
                    child.root.setOnClickListener {
                        onReferenceClick(this, binding, content, index, it)
                    }
                    // Fires once for each child on every rebuild, so repeated binds report the
                    // same reference again.
                    searchContext()?.trackReferenceView(content, index, msg)
                }
                visibleOrGone(binding.llMore, result.hasMoreReference())
            } else {
                gone(binding.llReference)
            }
        }?:run {
            gone(binding.llReference)
        }
    }

    /**
     * Hidden while answering; otherwise rebuilds one row per question with an 8 dp top margin.
     */
    private fun bindRelatedQuestions(binding: ItemAiSearchMsgResultV2Binding) {
        if (isAnswering()) {
            gone(binding.llRelatedQuestion)
            return
        }

        searchResult?.let { result ->
            if (result.relatedQuestionList.isNullOrEmpty().not()) {
                visible(binding.llRelatedQuestion)
                binding.llRelatedQuestionContainer.removeAllViews()
                result.relatedQuestionList?.forEach { questions ->
                    val child =
                        ItemAiSearchResultRelatedQuestionBinding.inflate(LayoutInflater.from(binding.root.context), binding.llRelatedQuestionContainer, true)
                    child.root.apply {
                        layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                            topMargin = DensityUtils.dp2px(8f, binding.root.context)
                        }
                    }
                    child.tvContent.text = questions.question
                    child.root.setOnClickListener {
                        onRelatedQuestionClick(questions, this, it)
                    }
                }
            } else {
                gone(binding.llRelatedQuestion)
            }
        }?:run {
            gone(binding.llRelatedQuestion)
        }
    }

    /**
     * Draws the think block when the result has one: the status label and loading icon follow
     * result.thinking. The content is shown only when unfolded and non-empty. The fold listener is
     * attached even when the block is hidden.
     */
    private fun bindThinkBlock(holder: ViewHolder) {
        searchResult?.let { result ->
            if (result.hasThinkBlock()) {
                holder.mBinding.tvThinkStatus.text = if (result.thinking) "深度思考中" else "深度思考完成"
                bindThinkStatus(holder.mBinding,result.thinking)

                val thinkText = if(result.foldThinkContent || result.thinkContent.isNullOrEmpty()) null else result.thinkContent
                if (thinkText.isNullOrEmpty().not()){
                    // thinkContent can't be null here, since thinkText only gets a value when
                    // thinkContent is non-empty. Content of 601 characters takes the coroutine
                    // path; 600 is parsed inline.
                    if (result.thinkContent!!.length > 600) {
                        val owner = holder.mBinding.tvThinkContent.findViewTreeLifecycleOwner()
                        // Uses the view tree's lifecycle scope when an owner is found, otherwise
                        // the fallback scope; the text is set inside withMain.
                        val scope = owner?.lifecycleScope ?: FallbackScopeHolder.scope
                        scope.launch {
                            val markdownSpannable = SpannableStringBuilder(MarkdownRenderer.parseMarkdownMsg(result.thinkContent))
                            withMain {
                                holder.mBinding.tvThinkContent.text = markdownSpannable
                            }
                        }
                    } else {
                        holder.mBinding.tvThinkContent.text = MarkdownRenderer.parseMarkdownMsg(result.thinkContent)
                    }
                    visible(holder.mBinding.tvThinkContent)
                } else {
                    gone(holder.mBinding.tvThinkContent)
                }
                setArrowRotation(holder.mBinding.ivThinkExpend, result.foldThinkContent)
                visible(holder.mBinding.llThink)
            } else {
                gone(holder.mBinding.llThink)
            }
            holder.mBinding.vThinkStatusBar.setOnClickListener {
                onThinkFoldClick(result, this, holder, it)
            }
        }?:run {
            gone(holder.mBinding.llThink)
        }
    }

    /**
     * Returns when the loop is done: once stopSearchingAnim has run, stageIndex stays at 4, so
     * later calls don't restart it for this model.
     */
    private fun startSearchingAnim(binding: ItemAiSearchMsgResultV2Binding) {
        if (isSearchAnimDone()){
            return
        }
        // The stop call raises stageIndex to 4 and cancels any old run; stageIndex is then set
        // back to 0 for a fresh loop.
        stopSearchingAnim(binding)
        stageIndex = 0
        runSearchingAnim(binding)
        binding.ivStatusLoading.playAnimation()
        Logger.logD("AISearchResultItemModelV2", "ivStatusLoading start")
    }

    /**
     * One stage is a 500 ms fade-in, a 1500 ms hold, a 500 ms fade-out and 300 ms at zero, 2800 ms
     * in all.
     */
    private fun runSearchingAnim(binding: ItemAiSearchMsgResultV2Binding) {
        val animSet = searchingAnimSet
        val animator1: Animator = ObjectAnimator.ofFloat(binding.tvStatus, "alpha", 0f, 1f).apply {
            duration = 500
        }

        val animator2: Animator = ObjectAnimator.ofFloat(binding.tvStatus, "alpha", 1f).apply {
            duration = 1500
        }

        val animator4: Animator = ObjectAnimator.ofFloat(binding.tvStatus, "alpha", 1f, 0f).apply {
            duration = 500
        }

        val animator6: Animator = ObjectAnimator.ofFloat(binding.tvStatus, "alpha", 0f).apply {
            duration = 300
        }


        val animCount = mutableListOf(animator1,animator2,animator4,animator6)
        Logger.logD("AISearchResultItemModelV2", "startSearchingAnim  msg: ${this.msg.id} animCount: ${animCount.size}  stageIndex: $stageIndex")


        animSet.playSequentially(
            animCount
        )
        // The old listener is removed so each run of the set has exactly one listener advancing
        // the stage.
        animSet.removeAllListeners()
        animSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                // min clamps the index so a stage past the list still shows the last text rather
                // than failing.
                binding.tvStatus.text = loadingTexts[min(stageIndex, loadingTexts.size - 1)]
            }

            override fun onAnimationEnd(animation: Animator) {
                // Trace with three texts: stage 0 ends, index 1 < 2, so another cycle runs; stage
                // 1 ends, index 2 isn't < 2 but equals 2, so the last text fades in once and stays
                // visible with no further cycle.
                stageIndex++
                if(stageIndex < loadingTexts.size - 1) {
                    runSearchingAnim(binding)
                } else {
                    // Last stage: show the final text and keep it visible
                    if(stageIndex == loadingTexts.size - 1) {
                        binding.tvStatus.text = loadingTexts[min(stageIndex, loadingTexts.size - 1)]
                        ObjectAnimator.ofFloat(binding.tvStatus, "alpha", 0f, 1f).apply {
                            duration = 500
                        }.start()
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        searchingAnimSet.start()
    }

    /**
     * While thinking, the loading icon is started only if it isn't already animating, so a rebind
     * doesn't restart it.
     */
    private fun bindThinkStatus(binding: ItemAiSearchMsgResultV2Binding, thinking: Boolean) {
        if (thinking){
            visible(binding.ivThinkStatusLoading)
            if (!binding.ivThinkStatusLoading.isAnimating){
                binding.ivThinkStatusLoading.playAnimation()
            }
            gone(binding.ivThinkStatusDone)
        } else {
            gone(binding.ivThinkStatusLoading)
            visible(binding.ivThinkStatusDone)
        }
    }

    /**
     * Reference folding uses the 300 ms animator, and the think content below uses the 400 ms one.
     */
    private fun animateReference(binding: ItemAiSearchMsgResultV2Binding, foldContentView: Boolean) {
        animateHeight(foldContentView,fadeAnimator, binding.llReference)
    }

    private fun animateThinkContent(binding: ItemAiSearchMsgResultV2Binding, foldContentView: Boolean) {
        animateHeight(foldContentView, thinkFadeAnimator, binding.tvThinkContent)
    }

    /**
     * Ends the stage loop and the loading icon, and sets alpha back to 1 so a text cancelled
     * mid-fade stays readable.
     */
    private fun stopSearchingAnim(binding: ItemAiSearchMsgResultV2Binding) {
        Logger.logD("AISearchResultItemModelV2", "stopSearchingAnim curr: ${searchingAnimSet.isRunning}")
        // Raised before cancel on purpose: cancel also delivers onAnimationEnd, which increments
        // the index to 5. That matches neither the continue branch (< 2) nor the last-stage branch
        // (== 2), so no text is written and no new stage starts.
        stageIndex = loadingTexts.size + 1
        val animSet = searchingAnimSet
        if (animSet.isRunning) {
            animSet.cancel()
        }
        binding.tvStatus.alpha = 1f
        binding.ivStatusLoading.cancelAnimation()
        Logger.logD("AISearchResultItemModelV2", "ivStatusLoading stop")
    }



    /**
     * Clears the sse and thinking flags, redraws the action bar if a view is attached, then
     * reports how far the stream got. In THINKING it sends the think content length with "think";
     * otherwise it sends the Markdown length with "answer", for example 120 and "answer". Either
     * length is 0 when the content is null.
     */
    fun stopSse(){
        searchResult?.sse = false
        searchResult?.thinking = false
        binding?.let {
            bindActionBar(it)
        }
        scopeNet {
            NetServiceHolder.service().stopSse(this@AISearchResultItemModelV2.msg.id,
                if (searchResult?.searchStatus == AISearchStatus.THINKING) {
                    searchResult?.thinkContent?.length ?: 0
                } else {
                    searchResult?.markdownText?.length ?: 0
                },
                if (searchResult?.searchStatus == AISearchStatus.THINKING) "think" else "answer")
        }.launch()
    }

    override fun getLayoutRes(): Int = R.layout.item_ai_search_msg_result_v2

    /**
     * Stores the binding and resumes the animation that matches the status: the stage loop for
     * SEARCHING (still subject to the done check) or the think loading icon for THINKING.
     */
    override fun attachedToWindow(holder: ViewHolder) {
        super.attachedToWindow(holder)
        binding = holder.mBinding
        searchResult?.let { result ->
            when (result.searchStatus) {
                AISearchStatus.SEARCHING -> {
                    if (searchingAnimSet.isRunning.not()) {
                        startSearchingAnim(holder.mBinding)
                    }
                }
                AISearchStatus.THINKING -> {
                    if (holder.mBinding.ivThinkStatusLoading.isAnimating.not()) {
                        holder.mBinding.ivThinkStatusLoading.playAnimation()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Clears the binding and stops every animation. Cancelling a height animator also runs its end
     * handler, so the view's height goes back to WRAP_CONTENT.
     */
    override fun detachedFromWindow(holder: ViewHolder) {
        super.detachedFromWindow(holder)
        binding = null
        if (fadeAnimator.isRunning) {
            fadeAnimator.cancel()
        }
        if (thinkFadeAnimator.isRunning) {
            thinkFadeAnimator.cancel()
        }
        stopSearchingAnim(holder.mBinding)
        if (holder.mBinding.ivThinkStatusLoading.isAnimating) {
            holder.mBinding.ivThinkStatusLoading.cancelAnimation()
        }
    }

    /**
     * Full bind in a fixed order: header, think block, text, related questions, then action bar
     * without scrolling. The card view is tracked unless the status is SEARCHING.
     */
    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        bindStatus(holder.mBinding)
        bindThinkBlock(holder)
        bindText(holder.mBinding)
        bindRelatedQuestions(holder.mBinding)
        bindActionBar(holder.mBinding, false)
        if (searchResult?.searchStatus != AISearchStatus.SEARCHING) {
            searchContext()?.trackResultCardView(msg)
        }
    }

    /**
     * Partial bind: does nothing when there is no result or no payload, and only the first payload
     * is read.
     */
    override fun bindData(holder: ViewHolder, payloads: List<Any>?) {
        if (searchResult == null || payloads.isNullOrEmpty()) return
        payloads.firstOrNull()?.let {
            when {
                it == AISearchSSECategory.REFERENCE.type -> {
                    // Stopping first raises stageIndex, so if bindStatus still sees SEARCHING,
                    // startSearchingAnim returns early instead of restarting the loop.
                    stopSearchingAnim(holder.mBinding)
                    bindStatus(holder.mBinding)
                }

                // Related questions aren't redrawn on this payload.
                it == AISearchSSECategory.RELATED_QUESTION.type -> {
                    return
                }

                it == AISearchSSECategory.TEXT.type -> {
                    bindText(holder.mBinding)
                }

                it == AISearchSSECategory.THINK.type -> {
                    bindThinkBlock(holder)
                }

                it == AISearchSSECategory.TRACK_PARAM.type -> {
                    searchContext()?.trackResultCardView(msg)
                }

                it == "hideActionBar" -> {
                    gone(holder.mBinding.clActionBar)
                }

                // A no-result payload falls back to a full rebind of every section.
                it == AISearchSSECategory.NO_RESULT.type -> {
                    bindData(holder)
                }
            }
        }

    }


    /**
     * Exposes the card and the wrapper root from the generated binding to the base holder.
     */
    class ViewHolder(itemView: View): BaseAICardMsgItemModel.BaseAICardMsgViewHolder<ItemAiSearchMsgResultV2Binding>(itemView) {
        override fun card(): AIChatMsgCardView {
            return mBinding.vCard
        }

        override fun container(): AIChatMsgItemWrapperView {
            return mBinding.root
        }
    }

    /**
     * Ends a height animation. At start, an expand makes the view visible. At end, hideOnEnd hides
     * it, the height is reset to WRAP_CONTENT in either direction and the context is told the card
     * height changed.
     */
    class HeightAnimationListener(
        private val hideOnEnd: Boolean,
        private val view: View,
        private val owner: AISearchResultItemModelV2,
        private val collapse: Boolean,
        private val viewOnStart: View
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            if (!collapse) {
                visible(viewOnStart)
            }
        }

        override fun onAnimationEnd(animation: Animator) {
            if (hideOnEnd) {
                gone(view)
            }
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            view.layoutParams = layoutParams
            owner.searchContext()?.onCardHeightChanged()
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }
}
