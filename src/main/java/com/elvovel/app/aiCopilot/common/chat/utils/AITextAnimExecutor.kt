/*
 * Reveals text into a bound TextView a few characters at a time, either as plain text or parsed as
 * Markdown, with an optional cursor image span after each frame. start() stores the full text and
 * posts the ticker Runnable on the main handler. Each tick advances index by step, renders that
 * prefix and reposts itself until the end is reached; the last tick renders the whole text without
 * a cursor and calls onFinished. appendText and updateText change the target text mid-animation,
 * and appendText restarts from the current index once idle. bind() must come before start(), and
 * the view's lifecycle destroy detaches and stops the executor.
 */
package com.elvovel.app.aiCopilot.common.chat.utils

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.Size
import android.view.View
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.elvovel.app.aiCopilot.R
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import kotlinx.coroutines.launch
import unnamed.CursorImageSpan
import unnamed.MainHandler
import unnamed.MarkdownRenderer
import unnamed.withMain
import kotlin.math.max
import kotlin.math.min

class AITextAnimExecutor {

    var tv: TextView? = null
        private set
    private var text: String = ""
    var index = 0
        private set
    var isRunning = false
        private set
    /**
     * Characters advanced per tick; the ticker may add one more to keep a surrogate pair together.
     */
    var step = 1

    var markdownModel = false
    val TAG = "AITextAnimExecutor-" + hashCode()

    /** 每秒字符数，默认20，可根据体验调大/调小 */
    var wordPerSecond = 20
        set(value) {
            // Clamped to 1..50, so the tick delay of 1000 / value ms runs from 20 to 1000; for
            // example 0 becomes 1 and 80 becomes 50.
            field = max(1, value)
            field = min(50, field)
        }

    //每次渲染之后都去追加到最后
    var cursorSpan: ImageSpan? = null
    /**
     * When unset or non-positive it falls back to the TextView's line height, or 0 with no view;
     * assigning it rebuilds cursorSpan.
     */
    var cursorHeight: Int = 0
        get() {
            if (field > 0) {
                return field
            }
            return tv?.lineHeight ?: 0
        }
        set(value) {
            field = value
            refreshCursorSpan()
        }

    var onFinished: (() -> Unit)? = null
    var onTick: (() -> Unit)? = null
    /**
     * A Kotlin property initializer does not run the setter, so cursorSpan stays null and no
     * cursor is drawn until cursorEnd or cursorHeight is assigned.
     */
    var cursorEnd: Drawable? = ValuesUtils.getDrawableById(R.drawable.ic_ai_input_cusor)
        set(value) {
            field = value
            refreshCursorSpan()
        }

    fun bind(tv: TextView) {
        tv.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Every attach registers another observer, and its onDestroy clears the view and
                // stops the animation.
                v.findViewTreeLifecycleOwner()?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        detach()
                    }
                })
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
        this.tv = tv
        // Shows the prefix revealed so far so a newly bound view catches up immediately.
        if (text.isNotEmpty()) {
            val subText = text.substring(0, min(index, text.length))
            renderText(subText)
        }
    }

    internal fun detach() {
        tv = null
        stop()
    }

    /**
     * 启动渲染。\n
     */
    @Synchronized
    fun start(text: String, index: Int = 0) {
        // Refusing while running keeps a second start from replacing text mid-animation, so
        // appendText can rely on it.
        if (tv == null || isRunning) {// running 是重要状态，是 appendText 的标识
            return
        }
        this.text = text
        this.index = max(0, index)
        // With the index at or past the end nothing is posted, isRunning stays false and
        // onFinished is not called.
        if (this.index >= text.length) {
            return
        }

        val subText = text.substring(0, min(this.index, text.length))
        renderText(subText)

        isRunning = true
        // Removing first ensures only one ticker is queued.
        MainHandler.remove(ticker)
        MainHandler.post(ticker)
    }

    /**
     * 停止渲染
     */
    fun stop() {
        Logger.logD("AIMsgTextItemModel", "textAnimExecutor stop")
        isRunning = false
        // onFinished fires on every stop, including stops from detach when nothing was running.
        onFinished?.invoke()
        MainHandler.remove(ticker)
    }

    /**
     * 任意时刻追加文本：
     * - 自动按当前 index 与 text 计算待渲染文本
     * - 更新 text，停留在原 index，仅继续渲染新增字符
     */
    @Synchronized
    fun appendText(text: String) {
        if (text.isEmpty()) return

        val newText = this.text + text
        this.text = newText

        // 仅当当前未运行时，才从当前已渲染到的位置继续
        if (!isRunning) {
            // While running, nothing else is needed because the ticker reads this.text on each
            // tick.
            start(newText, index)
        }
    }

    @Synchronized
    fun updateText(text: String) {
        // Otherwise the stored text is cut to the revealed prefix and the rest is appended again,
        // e.g. index 5 with "abcdefgh" renders "abcde" and appends "fgh".
        if (isRunning && text.length < this.text.length) {
            return
        }
        val indexEnd = min(index, text.length)
        val subText = text.substring(0, indexEnd)
        this.text = subText
        renderText(subText)
        if (index < text.length) {
            val newText = text.substring(index)
            appendText(newText)
        }

    }

    /**
     * 返回当前屏幕已生成的文本
     */
    fun onScreenContent(): String {
        val end = min(index, text.length)
        return text.substring(0, end)
    }

    private fun renderText(subText: String) {
        val tv = tv ?: return
        if (subText.isEmpty()) return
        if (markdownModel) {
            // 长文本在协程中解析，完成后在主线程设置
            if (subText.length > 600) {
                // Without a lifecycle owner a long Markdown prefix is not rendered; the result
                // goes through this.tv so a detached executor does not write.
                val lifecycle = tv.findViewTreeLifecycleOwner() ?: return
                lifecycle.lifecycleScope.launch {
                    val parsed = MarkdownRenderer.parseMarkdownMsg(subText)
                    withMain {
                        this@AITextAnimExecutor.tv?.setText(parsed)
                    }
                }
            } else {
                val sp = MarkdownRenderer.parseMarkdownMsg(subText)

                tv.setText(sp)
            }
        } else {
            tv.text = subText
        }
    }

    private fun refreshCursorSpan() {
        val end = cursorEnd ?: return
        cursorSpan = createCursorSpan(end)
    }

    private fun createCursorSpan(drawable: Drawable): ImageSpan {
        val size = computeCursorSize(cursorHeight, drawable)
        drawable.setBounds(0, 0, size.width, size.height)
        return CursorImageSpan(drawable, "")
    }

    private fun computeCursorSize(targetHeight: Int, drawable: Drawable): Size {
        // Height 0 keeps the intrinsic size; otherwise the width scales by the same ratio, e.g. a
        // 20x40 drawable at height 60 becomes 30x60.
        if (targetHeight == 0) {
            return Size(drawable.intrinsicWidth, drawable.intrinsicHeight)
        }

        if (drawable.intrinsicHeight > 0 && drawable.intrinsicWidth > 0) {
            val ratio = targetHeight.toFloat() / drawable.intrinsicHeight
            return Size((drawable.intrinsicWidth * ratio).toInt(), targetHeight)
        }
        return Size(targetHeight, targetHeight) // 回退到正方形
    }

    private val ticker = object : Runnable {
        override fun run() {
            if (!isRunning || text.isEmpty()) return
            if (index < text.length) {
                val currentChar = text[index]
                var end = index + step
                val renderedText: String
                // When the character at index and the one at end form a surrogate pair, end grows
                // by one; with step 1 this keeps both halves of an emoji in the same frame.
                if (end < text.length && Character.isSurrogatePair(currentChar, text[end])) {
                    end++
                    renderedText = text.substring(0, min(end, text.length))
                    index = end
                } else {
                    renderedText = text.substring(0, min(end, text.length))
                    index = end
                }
                tv?.let { tv ->
                    if (markdownModel && renderedText.length > 600) {
                        // Long Markdown frames are parsed in a coroutine and set through withMain;
                        // without a lifecycle owner the frame is skipped, but index has already
                        // advanced.
                        tv.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                            val parsed = MarkdownRenderer.parseMarkdownMsg(renderedText)
                            val sequence = appendCursorSpan(parsed)
                            withMain {
                                tv.setText(sequence)
                            }
                        }
                    } else {
                        val parsed = if (markdownModel) {
                            MarkdownRenderer.parseMarkdownMsg(renderedText) ?: ""
                        } else {
                            renderedText
                        }
                        val sequence = appendCursorSpan(parsed)
                        tv.setText(sequence)
                    }
                }
                onTick?.invoke()
                // renderText never adds the cursor, so the final frame shows the full text without
                // it.
                if (index >= text.length) {
                    isRunning = false
                    renderText(text)
                    Logger.logD("AIMsgTextItemModel", "textAnimExecutor finished")
                    onFinished?.let { it() }
                } else {
                    // At the default 20 characters per second this is a 50 ms delay.
                    val delay = 1000L / wordPerSecond
                    MainHandler.postDelay(this, delay)
                }
            }
        }
    }

    /**
     * 将光标插入已有的span后面
     */
    fun appendCursorSpan(sp: CharSequence?): Spannable {
        val sequence = SpannableStringBuilder(sp)
        cursorSpan?.let {
            // 追加两个空格，光标占用最后一个
            sequence.append("  ")
            // The span covers only the last of the two spaces, and EXCLUSIVE_EXCLUSIVE keeps it
            // from spreading to text inserted at its edges.
            sequence.setSpan(it, sequence.length - 1, sequence.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return sequence
    }

    fun unBind() {
        // Only the view is cleared; a queued ticker keeps advancing index without rendering.
        tv = null
    }
}
