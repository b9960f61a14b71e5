/*
 * Runs the composer's bottom bar, which switches between the soft keyboard and four sub-panels
 * (emoji, mood, a grid of more tools, templates) under one PanelMode state. toggleMode sets the
 * mode, icons and visible sub-panel. open and close then play one 0→1 animator whose progress
 * resizes the panel container toward imeHeight and cross-fades the expanded and folded quick-tool
 * rows. A window-insets animation callback on the Activity's decor view feeds keyboard progress
 * into the same onAnimProgress path and keeps imeVisible current. Mounted content from the host
 * goes into mountedContents and through all three tool adapters, which recompute disable and
 * conflict state.
 */
package com.elvovel.app.florida.modules.feed.publish.v2.widget.feedBottom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.immomo.framework.cement.SimpleCementAdapter
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.KeyboardUtil
import com.elvovel.app.florida.databinding.LayoutFeedBottomV2Binding
import com.elvovel.app.florida.models.beans.chat.EmojiDisplayRules
import com.elvovel.app.florida.models.beans.feed.Circle
import com.elvovel.app.florida.models.beans.feed.Subject
import com.elvovel.app.florida.modules.feed.publish.PublishUtils
import com.elvovel.app.florida.modules.feed.publish.v2.FeedMount
import com.elvovel.app.florida.modules.feed.publish.v2.FeedPublishLauncher
import com.elvovel.app.florida.modules.feed.publish.v2.widget.feedBottom.decoration.FeedBottomInPanelToolItemDecoration
import com.elvovel.app.florida.modules.feed.publish.v2.widget.feedBottom.entity.FeedBottomCircleToolEntity
import com.elvovel.app.florida.modules.feed.publish.v2.widget.feedBottom.entity.FeedBottomToolsEntity
import com.elvovel.app.florida.modules.feed.publish.v2.widget.feedBottom.itemModel.BaseFeedBottomToolsItemModel
import com.elvovel.app.florida.modules.feed.publish.v2.widget.feedBottom.itemModel.FeedBottomPanelCircleToolItemModel
import com.elvovel.app.florida.modules.feed.publish.v2.widget.feedBottom.itemModel.FeedBottomPanelToolsItemModel
import com.elvovel.app.florida.modules.feed.publish.v2.widget.feedBottom.itemModel.FeedBottomQuickToolsWhenCloseItemModel
import com.elvovel.app.florida.modules.feed.publish.v2.widget.feedBottom.itemModel.FeedBottomQuickToolsWhenExpendItemModel
import com.elvovel.app.florida.modules.feed.publish.widget.templateChooser.TemplateOpenType
import com.elvovel.app.florida.modules.feed.publish.widget.templateChooser.entity.TemplateItem
import com.elvovel.app.florida.views.widgets.FeedMoodView
import com.elvovel.app.nc_core.emoji.bean.NowcoderEmoji
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.baselib.utils.SystemBarHelper

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.launch

import unnamed.EmojiSymbol
import unnamed.OnFaceSelectedListener
import unnamed.PageStackTracker
import unnamed.ViewUtils

/**
 * Dependencies
 * [context] should be an [Activity] to watch the IME
 * [etNeedsFocus]
 * [submitClickListener]
 * [mountFromPanelListener]
 * [onToolClickListener]
 * */
class FeedBottomV2Layout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Callbacks
     * */
    var etNeedsFocus: ((Boolean) -> Unit)? = null
    /**
     * Called from onAnimEnd with the new value of opened, so it fires when an animator run or an
     * IME transition finishes.
     */
    var onPanelOpenToggle: ((Boolean) -> Unit)? = null
    /**
     * Receives a chosen subject, or null after the "more subjects" action has closed the bar.
     */
    var onSubjectSelectedListener: ((Subject?) -> Unit)? = null
    var onTemplateSelectedListener: ((TemplateItem, TemplateOpenType) -> Unit)? = null
    /**
     * Fired from notifyToolItemAvailableChange only when an item's availability actually flips. It
     * can fire once per adapter that holds a model of that tool type.
     */
    var onToolAvailableChangeListener: ((FeedBottomToolType, Boolean) -> Unit)? = null
    /**
     * Gets tool types other than EMOJI and MOOD, and only for tools that are available at click
     * time.
     */
    var onToolClickListener: ((FeedBottomToolType) -> Unit)? = null
    var submitClickListener: (() -> Unit)? = null

    /**
     * Functionality
     * */
    private var circleToolItemModel: BaseFeedBottomToolsItemModel<*>? = null
    /**
     * The sub-panel for the current mode. toggleMode sets it to null when the mode is not a
     * sub-panel mode, which hides all four panels.
     */
    private var currPanelView: View? = null
    private var editView: EditText? = null
    /**
     * The expanded row's EMOJI item. updateEmojiToolState swaps its icon and label between emoji
     * and keyboard.
     */
    private var emojiToolItemModel: BaseFeedBottomToolsItemModel<*>? = null
    /**
     * Keyboard visibility read from root window insets in the animation callback. It stays false
     * if the context is not an Activity.
     */
    private var imeVisible = false
    /**
     * Whether the bar counted as expanded after the last animator end or IME transition. open and
     * close check it to decide whether to play the height animation.
     */
    private var opened = false

    /**
     * The mood panel reports picks here as (FeedMount.MOOD, MoodItem). The panel's own selection
     * is synced only when the host calls back through updateMountContent or updateSelectedMood.
     */
    var mountFromPanelListener: ((FeedMount, Any?) -> Unit)? = null
    /**
     * Read only for the template tracking event's entrance value.
     */
    var pageLaunchParam: FeedPublishLauncher.FeedPublishLauncherParamWrapper? = null


    /**
     * UI component
     * */
    private var imeHeight = if (SystemBarHelper.imeiHeight > 0) SystemBarHelper.imeiHeight
    else DensityUtils.dp2px(335f, context)
    /**
     * Inflating with this as the parent puts the layout's views directly into this
     * ConstraintLayout.
     */
    private val mBinding: LayoutFeedBottomV2Binding =
        LayoutFeedBottomV2Binding.inflate(LayoutInflater.from(context), this)
    /**
     * Full height of the expanded quick-tool row. onAnimProgress scales it by the open fraction.
     */
    private val quickToolsOpenedHeight: Int = DensityUtils.dp2px(36f, context)
    /**
     * All three adapters send clicks to onToolClick. Models that are not tool models are dropped
     * by the safe cast.
     */
    private val mQuickToolsWhenExpendAdapter: SimpleCementAdapter = SimpleCementAdapter().apply {
        setOnItemClickListener { _, _, _, model ->
            (model as? BaseFeedBottomToolsItemModel<*>)?.tool?.let { onToolClick(it) }
        }
    }
    /**
     * Adapter for the folded row shown while the bar is closed.
     */
    private val mQuickToolsWhenClosedAdapter: SimpleCementAdapter = SimpleCementAdapter().apply {
        setOnItemClickListener { _, _, _, model ->
            (model as? BaseFeedBottomToolsItemModel<*>)?.tool?.let { onToolClick(it) }
        }
    }
    /**
     * Adapter for the 4-column tool grid shown in MORE_TOOLS mode.
     */
    private val mToolsInPanelAdapter: SimpleCementAdapter = SimpleCementAdapter().apply {
        setOnItemClickListener { _, _, _, model ->
            (model as? BaseFeedBottomToolsItemModel<*>)?.tool?.let { onToolClick(it) }
        }
    }

    /**
     * Animation
     * */
    private val panelAnim: ValueAnimator by lazy {
        // One animator serves both directions, because onAnimProgress reads panelMode to decide
        // whether progress means opening or closing.
        ValueAnimator().apply {
            duration = 400L
            setFloatValues(0f, 1f)
            addUpdateListener {
                onAnimProgress((it.animatedValue as Float))
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) = onAnimEnd()
                override fun onAnimationStart(animation: Animator) = onAnimStart()
            })
        }
    }

    /**
     * 面板集合
     * */
    private var panelMode = PanelMode.CLOSED
    /**
     * The four sub-panel containers. togglePanelView makes at most one of them visible.
     */
    private val panelViewHolders: Set<ViewGroup>

    /**
     * Mount
     * */
    private val mountedContents by lazy { mutableMapOf<FeedMount, Any?>() }

    /**
     * 模板類型
     * */
    var templateOpenType: TemplateOpenType = TemplateOpenType.NORMAL

    /**
     * Order matters here. panelViewHolders must exist before toggleMode, because togglePanelView
     * iterates it. The quick tools must be built first so that updateEmojiToolState finds
     * emojiToolItemModel. toggleMode is forced because panelMode is already CLOSED, and a plain
     * call would return without applying any UI.
     */
    init {
        panelViewHolders = mutableSetOf<ViewGroup>(
            mBinding.emojiPanel, mBinding.moodPanel, mBinding.toolsInPanel, mBinding.templatePanel
        )
        // Fills the parent's width; the height follows the content, which the animation resizes.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // 1. init Conflicts
        FeedMount.initConflicts()
        // 2. init tools
        initQuickTools()
        // The emoji, mood and grid panels get their listeners and data before the first
        // toggleMode.
        initEmoji()
        initMood()
        initPanelTools()
        // The IME watcher is installed only if the context is an Activity.
        setUpIMEWatcher()
        setListener()
        // 3. init panels
        toggleMode(panelMode, true)
        // Forced CLOSED mode only hides the sub-panels, so the folded row and its frame are shown
        // here as the collapsed starting state.
        ViewUtils.visible(mBinding.rvToolsQuickFold)
        ViewUtils.visible(mBinding.flFold)
    }

    /**
     * Skipped when the last inset reading says the keyboard is already hidden.
     */
    private fun hideKeyboard() {
        if (imeVisible) KeyboardUtil.hideKeyboard(this)
    }

    /**
     * The emoji panel edits the bound EditText directly. Every callback does nothing until
     * bindEditView has been called.
     */
    private fun initEmoji() {
        mBinding.emojiPanel.setOnOperationListener(object : OnFaceSelectedListener {
            override fun selectedBackSpace(mq: EmojiSymbol?) {
                EmojiDisplayRules.backspace(editView)
            }

            override fun selectedEmoji(mq: EmojiSymbol?) {
                with(editView ?: return) {
                    requestFocus()
                    // Replaces the current selection with the emoji symbol; the bounds are ordered
                    // and max(…, 0) guards the -1 reported when the field has no cursor.
                    val start = max(min(selectionStart, selectionEnd), 0)
                    val end = max(max(selectionStart, selectionEnd), 0)
                    text.replace(start, end, mq?.value)
                }
            }

            // Inserts the face name at the cursor without replacing the selection and without
            // requesting focus.
            override fun selectedFace(emoji: NowcoderEmoji?) {
                with(editView ?: return) {
                    val lastSelectedIndex = selectionStart
                    text.insert(lastSelectedIndex, emoji?.name)
                }
            }

        })
    }

    /**
     * The mood pick only goes out to the host. The panel state is updated later through
     * updateMountContent.
     */
    private fun initMood() {
        mBinding.moodPanel.setOnIconSelectedListener(object : FeedMoodView.OnIconSelectedListener {
            override fun onIconSelected(mood: FeedMoodView.MoodItem) {
                mountFromPanelListener?.invoke(FeedMount.MOOD, mood)
            }
        })
    }

    /**
     * Builds the 4-span grid; the decoration is given the same span count and 20dp spacing. CIRCLE
     * entries become circle models. If a CIRCLE entity is not a FeedBottomCircleToolEntity, the
     * model gets null.
     */
    private fun initPanelTools() {
        mBinding.toolsInPanel.run {
            // With no item animator, the per-frame and availability rebinds update in place
            // without change animations.
            itemAnimator = null
            val myLayoutManager = GridLayoutManager(
                context, 4
            )
            layoutManager = myLayoutManager
            adapter = mToolsInPanelAdapter
            addItemDecoration(
                FeedBottomInPanelToolItemDecoration(
                    4, DensityUtils.dp2px(20f, context)
                )
            )
            mToolsInPanelAdapter.updateDataList(
                FeedBottomConstants.INSTANCE.getPANEL_TOOLS().map {
                    if (it.type == FeedBottomToolType.CIRCLE) {
                        FeedBottomPanelCircleToolItemModel(it as? FeedBottomCircleToolEntity)
                            .also { circleToolItemModel = it }
                    } else {
                        FeedBottomPanelToolsItemModel(it)
                    }
                }
            )
        }
    }

    /**
     * Builds two horizontal rows from separate lists: the expanded row (24f spacing) shown while
     * the bar is open, and the folded row (8f spacing) shown while it is closed.
     */
    private fun initQuickTools() {
        mBinding.rvToolsQuickOpen.run {
            itemAnimator = null
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = mQuickToolsWhenExpendAdapter
            addItemDecoration(
                NCDividerDecoration.Builder(context)
                    .color(android.R.color.transparent)
                    .height(24f)
                    .orientation(LinearLayoutManager.HORIZONTAL)
                    .build()
            )
            mQuickToolsWhenExpendAdapter.updateDataList(
                FeedBottomConstants.INSTANCE.getQUICK_TOOLS_EXPEND().map {
                    FeedBottomQuickToolsWhenExpendItemModel(it).apply {
                        // Keeps the EMOJI model so toggleMode can switch it to a keyboard icon in
                        // EMOJI mode.
                        if (it.type == FeedBottomToolType.EMOJI) emojiToolItemModel = this
                    }
                }
            )
        }
        mBinding.rvToolsQuickFold.run {
            itemAnimator = null
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = mQuickToolsWhenClosedAdapter
            addItemDecoration(
                NCDividerDecoration.Builder(context)
                    .color(android.R.color.transparent)
                    .height(8f)
                    .orientation(LinearLayoutManager.HORIZONTAL)
                    .build()
            )
            mQuickToolsWhenClosedAdapter.updateDataList(
                FeedBottomConstants.INSTANCE.getQUICK_TOOLS_CLOSED().map {
                    FeedBottomQuickToolsWhenCloseItemModel(it)
                }
            )
        }
    }

    /**
     * Rebinds one item and reports its tool type with the new availability. Callers invoke it only
     * after comparing isAvailable before and after.
     */
    private fun notifyToolItemAvailableChange(
        adapter: SimpleCementAdapter, model: BaseFeedBottomToolsItemModel<*>
    ) {
        adapter.notifyDataChanged(model)
        model.tool?.run {
            // type is a mutable property, so no smart cast applies and the non-null assertion
            // follows the null check.
            if (type != null) onToolAvailableChangeListener?.invoke(
                type!!, isAvailable
            )
        }
    }

    /**
     * Sets final visibility for the destination mode. Opening hides the folded row; closing hides
     * the container and the expanded row. While the keyboard is up, the container stays
     * transparent under it.
     */
    internal fun onAnimEnd() {
        Logger.logD("FeedBottomV2Layout", "onAnimEnd：${panelMode} ${opened}")
        if (panelMode.isPanelOpen) {
            ViewUtils.gone(mBinding.flFold)
            ViewUtils.gone(mBinding.rvToolsQuickFold)
            if (imeVisible) mBinding.flContainerPanel.alpha = 0f
            else mBinding.flContainerPanel.alpha = 1f
            mBinding.rlToolsQuickOpen.alpha = 1f
        } else {
            ViewUtils.gone(mBinding.flContainerPanel)
            ViewUtils.gone(mBinding.rlToolsQuickOpen)
            mBinding.rvToolsQuickFold.alpha = 1f
        }
        // opened is taken from the mode rather than from the animation direction, so a cancelled
        // run still leaves it matching the current mode.
        opened = panelMode.isPanelOpen
        onPanelOpenToggle?.invoke(opened)
    }

    /**
     * Maps a 0..1 fraction to how open the bar is. For example, when closing with imeHeight 900 px
     * at value 0.25, origin is 0.75. The container becomes 675 px tall at alpha 0.75, and a 108 px
     * expanded row becomes 81 px.
     */
    private fun onAnimProgress(value: Float) {
        val origin = if (panelMode.isPanelOpen) value else 1 - value
        mBinding.flContainerPanel.let {
            val lp = it.layoutParams as ViewGroup.MarginLayoutParams
            lp.height = (imeHeight * origin).toInt()
            it.layoutParams = lp
            it.alpha = origin
        }
        mBinding.rlToolsQuickOpen.let {
            val lp = it.layoutParams as ViewGroup.MarginLayoutParams
            val toolsH = (quickToolsOpenedHeight * origin).toInt()
            Logger.logD("FeedBottomV2Layout", "toolsH $toolsH")
            // Clamped to at least 1 px, so the row never gets height 0 at the fully closed end.
            lp.height = max(1, toolsH)
            it.layoutParams = lp
            // Rebinds the expanded row on every frame while its height changes.
            mQuickToolsWhenExpendAdapter.notifyDataSetChanged()
            it.alpha = origin
        }
        // The folded row fades in the opposite direction to the expanded one.
        mBinding.rvToolsQuickFold.alpha = 1 - origin
    }

    /**
     * Makes the destination views visible before any progress frames run. onAnimEnd hides the
     * views of the other state.
     */
    internal fun onAnimStart() {
        if (panelMode.isPanelOpen) {
            ViewUtils.visible(mBinding.flContainerPanel)
            ViewUtils.visible(mBinding.rlToolsQuickOpen)
        } else {
            ViewUtils.visible(mBinding.flFold)
            ViewUtils.visible(mBinding.rvToolsQuickFold)
        }
    }

    /**
     * The emoji button toggles between the emoji panel and the keyboard.
     */
    private fun onEmojiClick() {
        if (panelMode == PanelMode.EMOJI) {
            toggleMode(PanelMode.IME)
        } else {
            toggleMode(PanelMode.EMOJI)
        }
    }

    /**
     * The container's alpha follows the keyboard: 1→0 while it rises and 0→1 while it falls. The
     * size is driven only when the own animator is idle and either the mode is CLOSED or the mode
     * is IME with opened still false.
     */
    internal fun onImeHeightChanged(fraction: Float) {
        val origin = if (imeVisible) 1 - fraction else fraction
        mBinding.flContainerPanel.let {
            it.alpha = origin
        }
        if (panelAnim.isRunning || (panelMode != PanelMode.IME && panelMode != PanelMode.CLOSED) || (opened && panelMode != PanelMode.CLOSED)) return
        Logger.logD("FeedBottomV2Layout", "onImeHeightChanged：${imeVisible} $fraction")
        onAnimProgress(fraction)
    }

    /**
     * 键盘动画开始(true)或结束(false)时调用。
     * */
    internal fun onImeToggle(visible: Boolean) {
        // On end (visible false), opened becomes false when no sub-panel is open and the keyboard
        // is hidden. Otherwise it becomes true if the keyboard is up or a panel is open.
        if (!visible) {
            if (!panelMode.isToggleInSubPanel && !imeVisible) opened = false
            else if (imeVisible || panelMode.isPanelOpen) opened = true
        }
        // A visible keyboard forces IME mode. A hidden keyboard closes the bar only from IME or
        // CLOSED. An open sub-panel is kept, and the visibility steps are skipped.
        if (imeVisible) {
            toggleMode(PanelMode.IME)
        } else if (panelMode == PanelMode.IME || panelMode == PanelMode.CLOSED && !imeVisible) {
            toggleMode(PanelMode.CLOSED)
        } else {
            return
        }
        // Runs the same visibility steps as the own animator, so keyboard-driven transitions end
        // in the same view state.
        if (visible) onAnimStart() else onAnimEnd()
    }

    /**
     * The more button toggles between the tool grid and the keyboard.
     */
    private fun onMoreBtnClick() {
        if (panelMode == PanelMode.MORE_TOOLS) {
            toggleMode(PanelMode.IME)
        } else {
            toggleMode(PanelMode.MORE_TOOLS)
        }
    }

    /**
     * The same mount is pushed through all three adapters because each holds its own item models.
     */
    private fun onNewMountContent(mount: FeedMount, newContent: Any?) {
        // 1. 影响附加内容本身的Available状态
        // 2. 影响工具栏的Available状态
        refreshToolsWithNewMount(mQuickToolsWhenClosedAdapter, mount, newContent)
        refreshToolsWithNewMount(mQuickToolsWhenExpendAdapter, mount, newContent)
        refreshToolsWithNewMount(mToolsInPanelAdapter, mount, newContent)
        // 3. updates components in panel to match current mounted content
        when (mount) {
            FeedMount.MOOD -> (newContent as? FeedMoodView.MoodItem)?.run {
                // Syncs the mood panel's selection to the mounted mood.
                mBinding.moodPanel.updateMoodId(id, false)
            }

            else -> Unit
        }
    }

    /**
     * Only TEMPLATE mode sends a tracking event. The entrance comes from the launch param, or else
     * from the page tracker's last path.
     */
    private fun onPanelToggled() {
        // tracker
        when (panelMode) {
            PanelMode.TEMPLATE -> {
                Gio.track(
                    "templateView", mutableMapOf(
                        "guideType_var" to templateOpenType.value,
                        "publishEntrancePage_var" to (pageLaunchParam?.pageEntrance
                            ?: PageStackTracker.getLastPathName())
                    )
                )
            }

            else -> Unit
        }
    }

    /**
     * Opening the template panel from the button always uses the NORMAL open type.
     */
    private fun onTemplateBtnClick() {
        if (panelMode == PanelMode.TEMPLATE) {
            toggleMode(PanelMode.IME)
        } else {
            templateOpenType = TemplateOpenType.NORMAL
            openTemplateView()
        }
    }

    /**
     * For an unavailable tool, the toast names the first mounted key whose conflicts include this
     * tool's mount. Without one, it shows the tool's disableAlert if one is set, and otherwise
     * nothing happens.
     */
    private fun onToolClick(entity: FeedBottomToolsEntity) {
        if (!entity.isAvailable) {
            val disableToolMount =
                mountedContents.firstNotNullOfOrNull { (key, _) -> if (key.conflicts.contains(entity.type?.mount)) key else null }
            if (disableToolMount != null) {
                Toaster.showToast("暂不支持${entity.name}和${disableToolMount.mountName}同时发布")
            } else if (!entity.disableAlert.isNullOrEmpty()) {
                Toaster.showToast(entity.disableAlert!!)
            }
            return // 不可用
        }
        // EMOJI and MOOD are handled here. Every other type goes to the host.
        when (entity.type) {
            FeedBottomToolType.EMOJI -> onEmojiClick()
            FeedBottomToolType.MOOD -> toggleMode(PanelMode.MOOD)
            else -> {
                entity.type?.run {
                    onToolClickListener?.invoke(this)
                }
            }
        }
    }

    /**
     * For each tool item, a matching mount updates the tool itself, while a mount listed in the
     * tool's conflicts adds or removes a conflict entry.
     */
    private fun refreshToolsWithNewMount(
        adapter: SimpleCementAdapter, mount: FeedMount, newContent: Any?
    ) {
        adapter.dataList.forEach {
            if (it !is BaseFeedBottomToolsItemModel<*>) return@forEach
            val toolMount = it.tool?.type?.mount ?: return@forEach
            if (toolMount == mount) {
                when (mount) {
                    // For IMAGE the content must be an Int image count; any other content is
                    // ignored.
                    FeedMount.IMAGE -> (newContent as? Int)?.let { imageCount ->
                        val oldIsAvailable = it.tool.isAvailable
                        // disable is written only when it differs from the negation of
                        // canAddMoreImage(imageCount).
                        if (it.tool.disable != !PublishUtils.canAddMoreImage(imageCount)) {
                            it.tool.disable = !PublishUtils.canAddMoreImage(imageCount)
                            if (it.tool.disable == true) {
                                // The alert is set only when the tool is disabled, and it is left
                                // as it was when the tool is enabled again.
                                it.tool.disableAlert = "最多只能添加9张图片"
                            }
                        }
                        // The listener is notified only if the tool's overall availability
                        // changed.
                        if (it.tool.isAvailable != oldIsAvailable) {
                            notifyToolItemAvailableChange(adapter, it)
                        }
                    }

                    // Only circle panel models are updated: the new Circle (or null) is stored and
                    // the item is rebound.
                    FeedMount.CIRCLE -> ((it as? FeedBottomPanelCircleToolItemModel)?.tool as? FeedBottomCircleToolEntity)?.run {
                        circle = newContent as? Circle
                        adapter.notifyDataChanged(it)
                    }

                    else -> Unit
                }
            } else if (toolMount.conflicts?.contains(mount) == true) {
                val oldIsAvailable = it.tool.isAvailable
                // Non-null content counts as mounted, and null content removes the conflict.
                if (newContent != null) it.tool.conflictMounted.add(mount)
                else it.tool.conflictMounted.remove(mount)
                // As with images, the listener is told only when the conflict change flips
                // availability.
                if (it.tool.isAvailable != oldIsAvailable) {
                    notifyToolItemAvailableChange(adapter, it)
                }
            }
        }
    }

    /**
     * When the height changes from a non-zero value, the container is resized at once. For
     * example, a 1005 px fallback replaced by a measured 840 px sets the container to 840. The
     * value is always stored.
     */
    internal fun setImeHeight(height: Int) {
        if (imeHeight != 0 && imeHeight != height) {
            mBinding.flContainerPanel.let {
                val lp = it.layoutParams as ViewGroup.MarginLayoutParams
                lp.height = height
                it.layoutParams = lp
            }
        }
        this.imeHeight = height
    }

    private fun setListener() {
        // The more button toggles between the tool grid and the keyboard.
        mBinding.btnMore.setOnClickListener { onMoreBtnClick() }
        mBinding.vSubjects.run {
            setOnSubjectClickListener { subject -> onSubjectSelectedListener?.invoke(subject) }
            setOnMoreSubjectClicked {
                // The bar is closed before the host is told with null.
                close()
                onSubjectSelectedListener?.invoke(null)
            }
            setOnTemplateBtnClicked {
                onTemplateBtnClick()
            }
        }
        mBinding.btnSubmit.setOnClickListener { submitClickListener?.invoke() }
        mBinding.templatePanel.run {
            // The selection carries the templateOpenType in effect when the template is tapped.
            onTemplateClickListener = { onTemplateSelectedListener?.invoke(it, templateOpenType) }
        }
    }

    /**
     * Installs one insets animation callback on the decor view; the set call replaces any callback
     * already there. DISPATCH_MODE_STOP keeps these events from reaching the decor view's
     * children.
     */
    private fun setUpIMEWatcher() {
        (context as? Activity)?.window?.let { window ->
            ViewCompat.setWindowInsetsAnimationCallback(
                window.decorView, object : WindowInsetsAnimationCompat.Callback(
                    WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP
                ) {
                    // If visibility at the end differs from the value recorded at the start, it is
                    // updated and the bar is closed. Otherwise the transition is finished through
                    // onImeToggle(false).
                    override fun onEnd(animation: WindowInsetsAnimationCompat) {
                        super.onEnd(animation)
                        ViewCompat.getRootWindowInsets(window.decorView)?.run {
                            if (isVisible(WindowInsetsCompat.Type.ime()) != imeVisible) {
                                imeVisible = isVisible(WindowInsetsCompat.Type.ime())
                                close()
                            } else {
                                onImeToggle(false)
                            }
                        }
                    }

                    // Animations that are not IME animations are ignored. The interpolated
                    // fraction drives onImeHeightChanged.
                    override fun onProgress(
                        insets: WindowInsetsCompat, runningAnimations: MutableList<WindowInsetsAnimationCompat>
                    ): WindowInsetsCompat {
                        val imeAnim = runningAnimations.firstOrNull {
                            it.typeMask and WindowInsetsCompat.Type.ime() != 0
                        }
                        if (imeAnim == null) {
                            return insets
                        }
                        onImeHeightChanged(imeAnim.interpolatedFraction)
                        return insets
                    }

                    // Records keyboard visibility and height when an animation starts, then runs
                    // the start steps of onImeToggle.
                    override fun onStart(
                        animation: WindowInsetsAnimationCompat,
                        bounds: WindowInsetsAnimationCompat.BoundsCompat
                    ): WindowInsetsAnimationCompat.BoundsCompat {
                        ViewCompat.getRootWindowInsets(window.decorView)?.run {
                            imeVisible = isVisible(WindowInsetsCompat.Type.ime())
                            // A bottom inset of 0, as while hiding, keeps the previous height, so
                            // the collapse starts from the last keyboard height.
                            setImeHeight(
                                if (getInsets(WindowInsetsCompat.Type.ime()).bottom > 0) getInsets(
                                    WindowInsetsCompat.Type.ime()
                                ).bottom
                                else imeHeight
                            )
                            onImeToggle(true)
                        }
                        return bounds
                    }
                }
            )
        }
    }

    /**
     * Without a bound edit view, the keyboard is requested for this layout.
     */
    private fun showKeyboard() {
        if (!imeVisible) {
            KeyboardUtil.showKeyboard(editView ?: this)
        }
    }

    /**
     * @param panelMode 要切换到的面板
     * @return panelMode是否和之前的不同
     * */
    private fun toggleMode(panelMode: PanelMode, force: Boolean = false): Boolean {
        if (this.panelMode == panelMode && !force) return false
        this.panelMode = panelMode
        // UI
        // 1. 切换按钮更多工具和键盘图标
        mBinding.ivMore.setImageResource(
            if (panelMode == PanelMode.MORE_TOOLS) R.drawable.ic_editor_keyboard_v1
            else R.drawable.ic_editor_more_v1
        )
        // 2. 切换quick tools expend项目状态
        updateEmojiToolState(panelMode != PanelMode.EMOJI)
        // 3. 更新模板按钮状态
        mBinding.vSubjects.updateTemplateBtnStatus(panelMode == PanelMode.TEMPLATE)
        // 4. 打开子面板或者键盘
        when (panelMode) {
            PanelMode.MORE_TOOLS -> currPanelView = mBinding.toolsInPanel
            PanelMode.EMOJI -> currPanelView = mBinding.emojiPanel
            PanelMode.MOOD -> currPanelView = mBinding.moodPanel
            PanelMode.TEMPLATE -> currPanelView = mBinding.templatePanel
            PanelMode.IME -> showKeyboard()
            else -> hideKeyboard()
        }
        // 5. 隐藏键盘或隐藏子面板
        if (this.panelMode.isToggleInSubPanel) hideKeyboard() else currPanelView = null
        togglePanelView(currPanelView)
        // tracker
        onPanelToggled()
        return true
    }

    /**
     * Passing null hides all four panels.
     */
    private fun togglePanelView(view: View?) {
        panelViewHolders.forEach {
            if (it == view) ViewUtils.visible(it)
            else ViewUtils.gone(it)
        }
    }

    /**
     * Passing false, as in EMOJI mode, shows the keyboard icon and label, so the button reads as a
     * return to typing.
     */
    private fun updateEmojiToolState(shouldBeEmoji: Boolean) {
        (emojiToolItemModel)?.apply {
            tool?.img =
                if (shouldBeEmoji) R.drawable.ic_editor_emoji_v1 else R.drawable.ic_editor_keyboard_v1
            tool?.name = if (shouldBeEmoji) "表情" else "键盘"
            mQuickToolsWhenExpendAdapter.notifyDataChanged(this)
        }
    }

    /**
     * Public APIs
     * */
    fun bindEditView(editView: EditText) {
        // The emoji callbacks write into this view, and showKeyboard targets it.
        this.editView = editView
    }

    /**
     * Switches to CLOSED and plays the animator only if the mode changed and the bar was opened or
     * the keyboard was up. It returns whether the animation started; if already CLOSED, it returns
     * false.
     */
    fun close(): Boolean {
        return if (toggleMode(PanelMode.CLOSED) && (opened || imeVisible)) {
            // Cancelling calls onAnimationEnd, so onAnimEnd runs with the new mode before the
            // restart from 0.
            if (panelAnim.isRunning) panelAnim.cancel()
            panelAnim.start()
            true
        } else false
    }

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The observer is registered with the view tree's lifecycle, if there is one, each time
        // the view is attached.
        findViewTreeLifecycleOwner()?.lifecycle?.addObserver(lifecycleObserver)
    }

    /**
     * Defaults to the tool grid. If the bar is already opened or the keyboard is up, only
     * toggleMode's panel switch happens and no height animation runs.
     */
    fun open(mode: PanelMode = PanelMode.MORE_TOOLS) {
        if (toggleMode(mode)) {
            if (opened || imeVisible) return
            if (panelAnim.isRunning) panelAnim.cancel()
            panelAnim.start()
        }
    }

    /**
     * With an archive id, the template panel scrolls inside the view tree's lifecycle scope, and
     * nothing runs if there is no owner. On success it opens with SUBJECT_GUIDE; on failure it
     * asks the host to focus the edit field. openType is used only without an id.
     */
    fun openTemplateView(
        archiveTemplateId: String? = null, openType: TemplateOpenType = TemplateOpenType.NORMAL
    ) {
        archiveTemplateId?.run {
            this@FeedBottomV2Layout.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                if (mBinding.templatePanel.scrollToTemplate(archiveTemplateId)) {
                    templateOpenType = TemplateOpenType.SUBJECT_GUIDE
                    open(PanelMode.TEMPLATE)
                } else {
                    // 编辑框获得焦点
                    etNeedsFocus?.invoke(true)
                }
            }
        } ?: run {
            templateOpenType = openType
            open(PanelMode.TEMPLATE)
        }
    }

    /**
     * Stores the content first, so onToolClick can see the mount, then refreshes the tools.
     */
    fun updateMountContent(mount: FeedMount, newContent: Any?) {
        mountedContents[mount] = newContent
        onNewMountContent(mount, newContent)
    }

    /**
     * Replaces the whole map, but only the mounts in the new map are pushed through
     * onNewMountContent.
     */
    fun updateMountContents(mountedContents: Map<FeedMount, Any>) {
        this.mountedContents.clear()
        this.mountedContents.putAll(mountedContents)
        mountedContents.forEach {
            onNewMountContent(it.key, it.value)
        }
    }

    /**
     * A null or empty id leaves the mood panel unchanged.
     */
    fun updateSelectedMood(moodId: String?) {
        if (moodId != null && moodId.isNotEmpty()) {
            mBinding.moodPanel.updateMoodId(moodId, false)
        }
    }

    fun updateSubjects(subjects: List<Subject>?) {
        mBinding.vSubjects.setData(subjects)
    }

    /**
     * Applies to all three adapters; the alert is overwritten even when it is null.
     */
    fun updateToolAvailable(toolType: FeedBottomToolType, available: Boolean, alert: String?) {
        updateToolAvailable(mQuickToolsWhenClosedAdapter, toolType, available, alert)
        updateToolAvailable(mQuickToolsWhenExpendAdapter, toolType, available, alert)
        updateToolAvailable(mToolsInPanelAdapter, toolType, available, alert)
    }

    private fun updateToolAvailable(
        adapter: SimpleCementAdapter,
        type: FeedBottomToolType,
        available: Boolean,
        alert: String?
    ) {
        // Every item of the given type is updated, and the listener is notified only on an
        // availability flip.
        adapter.dataList.forEach {
            if (it !is BaseFeedBottomToolsItemModel<*>) return@forEach
            if (it.tool?.type == type) {
                val oldIsAvailable = it.tool.isAvailable
                it.tool.disable = !available
                it.tool.disableAlert = alert
                if (it.tool.isAvailable != oldIsAvailable) notifyToolItemAvailableChange(
                    adapter, it
                )
            }
        }

    }
}
