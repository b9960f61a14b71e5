/*
 * Runs an AI search chat screen: a message list with pull-to-refresh for older history, an input
 * bar, a jump-to-bottom bar, and collection and deep-seek toggles. State flows one way: LiveData
 * from the fragment's own AISearchChatVM and from the activity-level AISearchContainerVM drives
 * the views, and clicks, sends and scrolls are passed back into AISearchChatVM. A keyboard inset
 * animation callback records the IME height, IME visibility and navigation bar height in shared
 * fields. Those fields, together with the container's bottom-area height, decide the input bar's
 * bottom margin on every animation frame and on pause. A scroll listener uses the same list
 * geometry to trigger history loading and to show or hide the jump-to-bottom bar.
 */
package com.elvovel.app.aiCopilot.search.chat.view

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.aiCopilot.R
import com.elvovel.app.aiCopilot.databinding.FragmentAiSearchChatBinding
import com.elvovel.app.aiCopilot.search.chat.entity.AISearchSetting
import com.elvovel.app.aiCopilot.search.chat.vm.AISearchChatVM
import com.elvovel.app.aiCopilot.search.chat.vm.AISearchContainerVM
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.KeyboardUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import kotlin.Pair
import unnamed.BaseAIChatResponser
import unnamed.ConfirmDialog
import unnamed.generateViewModel
import unnamed.gone
import unnamed.visible
import com.elvovel.app.nc_core.R as NCCoreR
import com.elvovel.app.nowcoderuilibrary.R as NCNowcoderUilibraryR

class AISearchChatListFragment : NCBaseFragment<FragmentAiSearchChatBinding, AISearchChatVM>() {

    /**
     * Set at the start of each IME animation; it decides whether onProgress grows the margin
     * toward imeHeight or shrinks it away from it.
     */
    private var imeVisible = false

    /**
     * Largest IME bottom inset seen so far; it never decreases, so an inset of 0 read when a hide
     * animation starts does not erase the height the hide animation shrinks from.
     */
    private var imeHeight = 0

    /**
     * Largest navigation bar inset seen; it serves as the floor for the animated margin and is
     * added back to getInputBottomOffset in onPause.
     */
    private var navBarHeight = 0

    /**
     * Fallback bottom margin of 20dp, used whenever the container has not published a bottom area
     * height.
     */
    private var defaultBottomMargin = DensityUtils.dp2px(20f, AppKit.getContext())

    /**
     * Gap between messages, also counted as extra space below the last item when checking whether
     * the list is at its bottom.
     */
    private val dividerHeightDp = 16f

    /**
     * Obtained lazily with the hosting activity, so the first access must happen while the
     * fragment is attached; requireActivity throws otherwise.
     */
    val acViewModel: AISearchContainerVM by lazy {
        val activity = requireActivity()
        generateViewModel(activity, activity.application, AISearchContainerVM::class.java)
    }
    /**
     * The list is set up first because the scroll helpers cast the RecyclerView's layout manager
     * to LinearLayoutManager.
     */
    override fun buildView() {
        initRv()
        initRefresh()
        initInputBar()
    }

    override fun initLiveDataObserver() {
        // The pair's first value is the smooth flag and the second is the delay in ms, e.g.
        // Pair(true, 300L) smooth-scrolls 300 ms later; a null pair scrolls at once without
        // animation.
        mViewModel.listScrollBottomLiveData.observe(this) {
            mBinding.rvMsgList.postDelayed({
                scrollToBottomDelayed(it)
            }, it?.second ?: 0L)
        }

        // Pull-to-refresh stays enabled until the view model reports that all history is loaded; a
        // null value keeps it enabled.
        mViewModel.loadedAllLiveData.observe(this) {
            mBinding.vRefresh.setEnableRefresh(it != true)
        }

        mViewModel.listLoadedFinishLiveData.observe(this) {
            mBinding.vRefresh.finishRefresh()
        }

        mViewModel.onConversationFullLiveData.observe(this) {
            showNewConversationDialog()
        }

        mViewModel.conversationInfoLiveData.observe(this) {
            // A collected conversation gets the filled icon with its own colours; any other value,
            // including null info, gets the outline icon tinted with the content text colour.
            if (it?.collected == true) {
                mBinding.ivCollection.setImageResource(NCCoreR.drawable.ic_common_collection_yes)
                mBinding.ivCollection.backgroundTintList = null
            } else {
                mBinding.ivCollection.setImageResource(NCCoreR.drawable.ic_common_collection_no)
                mBinding.ivCollection.backgroundTintList =
                    ColorStateList.valueOf(ValuesUtils.getColor(NCNowcoderUilibraryR.color.common_content_text))
            }
        }

        mViewModel.pauseInputLiveData.observe(this) {
            mBinding.vInput.setAIAnswering(it == true)
        }

        mViewModel.queryHintLiveData.observe(this) {
            setQueryHint(it)
        }

        mViewModel.searchSettingLiveData.observe(this) {
            applySearchSetting(it)
        }

        mViewModel.listContentHeightChangedLiveData.observe(this) {
            onListContentHeightChanged()
        }

        // The container's bottom area height sets the margin directly; the animation and pause
        // paths instead split it into navBarHeight plus getInputBottomOffset.
        acViewModel.bottomNavAreaHeightLiveData.observe(this) {
            updateInputBottomMargin(it)
        }

        acViewModel.createNewConversationLiveData.observe(this) {
            createNewConversation()
        }

        acViewModel.toggleConversationLiveData.observe(this) {
            updateConversation(it)
        }

        acViewModel.updateInitQueryLiveData.observe(this) {
            updateInitQuery(it)
        }

        acViewModel.updateSearchFromLiveData.observe(this) {
            updateSearchFrom(it)
        }
    }

    /**
     * When the keyboard is dismissed here, the margin is put back to its keyboard-closed value:
     * for a 180px bottom area and a 48px nav bar, 48 + (180 - 48) = 180.
     */
    override fun onPause() {
        super.onPause()
        // 收起键盘
        KeyboardUtil.hideKeyboard(mBinding.root)
        // 重置输入框底部间距
        mBinding.vInput.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = navBarHeight + getInputBottomOffset()
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.ivCollection.setOnClickListener { onCollectionClick() }
        mBinding.llDeepseek.setOnClickListener { onDeepSeekClick() }

        mBinding.v2Bottom.setOnClickListener { onJumpBottomClick() }
    }

    /**
     * Puts the query into the input field as its actual text, not as placeholder text.
     */
    private fun setQueryHint(query: String?) {
        mBinding.vInput.setText(query)
    }

    private fun applySearchSetting(info: AISearchSetting?) {
        updateDeepSeekUi(info)
    }

    private fun onListContentHeightChanged() {
        updateScrollBottomState()
    }

    private fun updateInputBottomMargin(bottomOffset: Int?) {
        mBinding.vInput.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = bottomOffset ?: defaultBottomMargin
        }
    }

    private fun createNewConversation() {
        mViewModel.createNewConversation()
    }

    private fun updateConversation(conversationId: String) {
        mViewModel.updateConversation(conversationId)
    }

    private fun updateInitQuery(initQuery: String) {
        mViewModel.updateInitQuery(initQuery)
    }

    private fun updateSearchFrom(searchFrom: String) {
        mViewModel.searchFrom = searchFrom
    }

    /**
     * Refresh starts disabled and is only turned on by loadedAllLiveData; a pull loads older
     * messages rather than reloading the list.
     */
    private fun initRefresh() {
        mBinding.vRefresh.apply {
            setEnableLoadMore(false)
            setEnableRefresh(false)
            setOnRefreshListener {
                onRefreshLoadHistory()
            }
        }
    }

    private fun onRefreshLoadHistory() {
        mViewModel.loadHistoryMsg(isInit = false)
    }

    /**
     * Returns the bottom area height minus the nav bar, because callers add navBarHeight or the
     * IME height on top of it; with no published height it falls back to 20dp.
     */
    private fun getInputBottomOffset(): Int {
        val bottomNavAreaHeight = acViewModel.bottomNavAreaHeightLiveData.value
        return bottomNavAreaHeight?.minus(navBarHeight) ?: defaultBottomMargin
    }

    private fun initInputBar() {
        mBinding.vInput.apply {
            setMaxLimit(MAX_INPUT_LENGTH)
            setSpeechEnable(false)
            setDisableSendWhileAIAnswering(true)
            updateSendBtnStyle(R.drawable.bg_ai_send_btn_green)
            // The initial answering state comes from the shared responder, so a reply already
            // streaming when the fragment opens keeps sending disabled.
            setAIAnswering(BaseAIChatResponser.getInstance().isAIResponding())
            // 发送问题
            onSendListener = {
                onSendQuestion(it)
            }

            // 暂停回复
            onPauseAIRespListener = {
                onPauseAIResponse()
            }

            // Without an activity the keyboard callback is not installed, but the send and pause
            // listeners above are already set.
            val window = ac?.window ?: return
            // 跟随键盘动画调整输入框底部间距
            ViewCompat.setWindowInsetsAnimationCallback(
                window.decorView,
                object : WindowInsetsAnimationCompat.Callback(
                    WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP
                ) {
                    override fun onProgress(
                        insets: WindowInsetsCompat,
                        runningAnimations: MutableList<WindowInsetsAnimationCompat>
                    ): WindowInsetsCompat {
                        // Frames that arrive while the fragment is not resumed, or when the base
                        // class reports it invalid, pass through untouched.
                        if (isResumed.not() || isValid.not()) return insets
                        val imeAnimation =
                            runningAnimations.find { it.typeMask and WindowInsetsCompat.Type.ime() != 0 }
                                ?: return insets
                        // With imeHeight 800 and a fraction of 0.25, a showing keyboard gives 200
                        // and a hiding one gives 600, so the margin follows the keyboard edge.
                        val animatedImeHeight = (imeHeight * if (imeVisible) {
                            imeAnimation.interpolatedFraction
                        } else {
                            1f - imeAnimation.interpolatedFraction
                        }).toInt()
                        // The nav bar acts as a floor: a frame height of 10 with a 48px nav bar
                        // still yields 48 plus the offset, so the bar never sinks under the system
                        // bar.
                        val bottomMargin = animatedImeHeight.coerceAtLeast(navBarHeight) + getInputBottomOffset()
                        mBinding.vInput.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            this.bottomMargin = bottomMargin
                        }
                        // While the keyboard opens, the list is snapped to the bottom on every
                        // frame so the newest message stays above the rising input bar.
                        if (imeVisible) {
                            if (mBinding.rvMsgList.layoutManager != null) {
                                scrollToBottom(false)
                            }
                        }
                        return insets
                    }

                    override fun onStart(
                        animation: WindowInsetsAnimationCompat,
                        bounds: WindowInsetsAnimationCompat.BoundsCompat
                    ): WindowInsetsAnimationCompat.BoundsCompat {
                        // Only records state here; the root insets read at this point supply
                        // visibility, and coerceAtLeast keeps the largest heights.
                        if (isResumed.not() || isValid.not()) return bounds
                        val rootInsets = ViewCompat.getRootWindowInsets(window.decorView)
                        if (rootInsets != null) {
                            imeVisible =
                                rootInsets.isVisible(WindowInsetsCompat.Type.ime())
                            imeHeight = imeHeight.coerceAtLeast(
                                rootInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                            )
                            navBarHeight = navBarHeight.coerceAtLeast(
                                rootInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                            )
                        }
                        return bounds
                    }

                })
        }
    }

    private fun onSendQuestion(
        question: CharSequence
    ) {
        mViewModel.sendQuestion(question)
    }

    private fun onPauseAIResponse() {
        mViewModel.pauseAIResp()
    }

    private fun initRv() {
        mBinding.rvMsgList.apply {
            layoutManager = LinearLayoutManager(ac)
            itemAnimator = null
            mViewModel.bindList(this)
            addItemDecoration(
                NCDividerDecoration.Builder(context)
                    .height(dividerHeightDp)
                    .color(NCNowcoderUilibraryR.color.transparent)
                    .build()
            )
            // A drag marks the list as manually scrolled; only after that can setBottomBarVisible
            // show the jump-to-bottom bar.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        mViewModel.manualScrolled = true
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    loadHistoryIfNearTop(dy)
                    updateScrollBottomState()
                }
            })
        }
    }

    /**
     * Requests older history when scrolling upward (dy < 0) while one of the first four items
     * (index 0 to 3) is visible; an empty list reports -1 and is skipped.
     */
    private fun loadHistoryIfNearTop(dy: Int) {
        val layoutManager = mBinding.rvMsgList.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        if (firstVisibleItemPosition in 0..3 && dy < 0) {
            mViewModel.loadHistoryMsg(isInit = false)
        }
    }

    /**
     * Uses the last partly visible item. If it is not the final item, the list is away from the
     * bottom; otherwise the bottom counts as reached when the item's bottom plus the divider fits
     * the list height. For example, at density 3 an item bottom of 980 plus 48 is 1028, which
     * exceeds a height of 1000, so the bottom is not reached.
     */
    private fun updateScrollBottomState() {
        val layoutManager = mBinding.rvMsgList.layoutManager as LinearLayoutManager
        val lastCompletelyVisiblePosition = layoutManager.findLastVisibleItemPosition()
        val singleItemLayoutManager =
            layoutManager.findViewByPosition(lastCompletelyVisiblePosition)
        if (lastCompletelyVisiblePosition < layoutManager.itemCount - 1) {
            setBottomBarVisible(false)
            return
        }
        singleItemLayoutManager?.let {
            val rvHeight = mBinding.rvMsgList.height
            val lastViewBottom =
                it.bottom + DensityUtils.dp2px(dividerHeightDp, AppKit.getContext())
            if (lastViewBottom <= rvHeight) {
                mViewModel.onScrollBottom()
            }
            setBottomBarVisible(lastViewBottom <= rvHeight)
        }
    }

    /**
     * The argument says whether the list bottom is reached; the bar shows only after a manual drag
     * and while the bottom is not reached, and views are touched only when the state changes.
     */
    private fun setBottomBarVisible(isVisible: Boolean) {
        val showInput = mViewModel.manualScrolled && !isVisible
        if (mBinding.flBottom.isVisible != showInput) {
            if (showInput) {
                mBinding.flBottom.visible()
            } else {
                mBinding.flBottom.gone()
            }
        }
    }

    /**
     * Tells the view model the list is at the bottom before scrolling; an empty list targets
     * position 0.
     */
    private fun scrollToBottom(smooth: Boolean) {
        if (!isValid) return
        val layoutManager = mBinding.rvMsgList.layoutManager ?: return
        mViewModel.onScrollBottom()
        scrollToPosition((layoutManager.itemCount - 1).coerceAtLeast(0), smooth, delay = true)
    }

    /**
     * If the target view is laid out, the list scrolls only by how far its bottom plus the divider
     * overshoots the list height. Otherwise it jumps or smooth-scrolls to the position. A
     * non-smooth jump with delay retries once after 100 ms with delay off, so the second pass can
     * align the item's bottom exactly.
     */
    private fun scrollToPosition(position: Int, smooth: Boolean, delay: Boolean) {
        if (!isValid) return
        val layoutManager = mBinding.rvMsgList.layoutManager as? LinearLayoutManager ?: return
        val itemView = layoutManager.findViewByPosition(position)
        if (itemView != null) {
            val dy =
                itemView.bottom + DensityUtils.dp2px(dividerHeightDp, AppKit.getContext()) - mBinding.rvMsgList.height
            if (dy > 0) {
                if (smooth) {
                    mBinding.rvMsgList.smoothScrollBy(0, dy)
                } else {
                    mBinding.rvMsgList.scrollBy(0, dy)
                }
            }
        } else {
            if (smooth) {
                mBinding.rvMsgList.smoothScrollToPosition(position)
            } else {
                layoutManager.scrollToPosition(position)
                if (delay) {
                    mBinding.rvMsgList.postDelayed({ scrollToPosition(position, smooth, false) }, 100L)
                }
            }
        }
    }

    /**
     * A null pair means a non-smooth scroll.
     */
    private fun scrollToBottomDelayed(pair: Pair<Boolean, Long>?) {
        scrollToBottom(pair?.first ?: false)
    }

    /**
     * Shown when the conversation reaches its turn limit; confirming starts a new conversation,
     * cancelling leaves it unchanged, and nothing happens without an activity.
     */
    private fun showNewConversationDialog() {
        ac?.let {
            ConfirmDialog.with(it)
                .title("提示")
                .content("会话轮次已达最大上限，是否创建新会话？")
                .cancel("取消")
                .confirm("确认") {
                    mViewModel.createNewConversation()
                }
                .show()
        }
    }

    private fun updateDeepSeekUi(
        searchSetting: AISearchSetting?
    ) {
        // Unless deep seek is explicitly available, both the toggle and the whole tools bar are
        // hidden.
        if (searchSetting?.deepSeekAvailable != true) {
            mBinding.llDeepseek.gone()
            mBinding.llToolsBar.gone()
            return
        }
        mBinding.llToolsBar.visible()
        mBinding.llDeepseek.visible()
        mBinding.llDeepseek.isSelected = searchSetting.useDeepSeek
        mBinding.ivDeepseekSwitch
            .setImageResource(if (searchSetting.useDeepSeek) {
                R.drawable.ic_search_deepseek_open
            } else {
                R.drawable.ic_search_deepseek_none
            })
        // The version label appears only for a non-empty module name.
        if (searchSetting.moduleName.isNullOrEmpty()) {
            mBinding.tvDeepseekVersion.gone()
        } else {
            mBinding.tvDeepseekVersion.text = searchSetting.moduleName
            mBinding.tvDeepseekVersion.visible()
        }
    }

    private fun onCollectionClick() {
        mViewModel.toggleCollection()
    }

    private fun onDeepSeekClick() {
        mViewModel.toggleDeepSeek()
    }

    /**
     * The bar is hidden before the smooth scroll, so it does not linger while the list animates.
     */
    private fun onJumpBottomClick() {
        mBinding.flBottom.gone()
        scrollToBottom(smooth = true)
    }

    companion object {
        /**
         * Passed to the input bar's setMaxLimit.
         */
        const val MAX_INPUT_LENGTH = 100
        const val ARG_QUERY = "query"
        const val ARG_CONVERSATION_ID = "conversationId"
        const val ARG_SEARCH_FROM = "searchFrom"

        /**
         * Each argument is stored under its key even when null, so the bundle always holds all
         * three keys.
         */
        fun newInstance(
            query: String? = null,
            conversationId: String? = null,
            searchFrom: String? = null
        ) = AISearchChatListFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_QUERY, query)
                putString(ARG_CONVERSATION_ID, conversationId)
                putString(ARG_SEARCH_FROM, searchFrom)
            }
        }
    }
}
