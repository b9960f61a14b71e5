/*
 * Shows a PopupWindow with a pointed tail beside an anchor view, configured through the nested
 * Builder's TailPopupConfig. Builder.show constructs the popup and posts the show to the anchor.
 * Once the anchor is attached and the activity is alive, layoutTail measures the tail layout and
 * computes xPos and yPos for showAsDropDown. An optional timeout posts a delayed dismissal that
 * dismiss cancels, and each dismissal runs the config's callback.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.PopupWindowCompat
import com.elvovel.app.florida.commonlib.ability.MainThreadExecutor
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.layout.classes.TailFrameLayout

class TailPopup private constructor(var builder: Builder) : PopupWindow(builder.context) {

    private val tag = "TailPopupWindow"

    init {
        isFocusable = builder.config.focusable
        // Older platform versions only dismiss on outside touch when a background drawable is set,
        // hence the transparent one.
        isOutsideTouchable = true
        setOnDismissListener { invokeDismissCallback() }
        setBackgroundDrawable(
            ColorDrawable(
                ValuesUtils.getColor(
                    R.color.transparent,
                    builder.context
                )
            )
        )
    }


    private fun invokeDismissCallback() {
        builder.config.dismissCallback?.invoke()
    }

    /**
     * 显示
     */
    private fun showAtAnchor() {
        setContentView(builder.config.targetView)
        // No anchor means no popup. Posting waits for the anchor's pending layout, so its size and
        // window token are ready.
        builder.config.anchorView?.let { anchorView ->
            anchorView.post {
                showWhenAttached(anchorView)
            }
        }
    }

    private fun showWhenAttached(anchorView: View) {
        // Showing against an unattached anchor would throw, so the popup is skipped instead.
        if (anchorView.windowToken == null) return

        val ctx = builder.context
        val activity = ctx as? AppCompatActivity
        // Only a live AppCompatActivity context shows the popup; any other context skips it.
        if (activity == null || activity.isFinishing || activity.isDestroyed) return

        layoutTail()

        PopupWindowCompat.showAsDropDown(
            this,
            anchorView,
            xPos,
            yPos,
            Gravity.START or Gravity.TOP
        )

        val timeout = builder.config.timeout
        if (timeout > 0) {
            scheduleAutoDismiss(timeout)
        }
    }


    private fun layoutTail() {
        //布局箭头
        val view = builder.config.tailLayout
        // Without a tail layout, or with a direction other than the four handled below, xPos and
        // yPos keep their previous values, which start at zero.
        if (view == null) return

        val tailDirection = view.getViewConfig().tailDirection
        //测量悬浮窗- 测量后才能获取他的高宽
        val measureWH = measureView(view)
        view.getTailStartLocation()
        //设置窗口的宽高
        width = measureWH[0]
        height = measureWH[1]
        when (tailDirection) {
            -2 -> {
                // Puts the point getTailPosition in from the popup's right edge at the anchor's
                // horizontal center. For example, anchor width 100, popup width 200, tail position
                // 60 and xOffset 0 give xPos = 50 - 140 = -90.
                xPos = builder.config.xOffset +
                        (((builder.config.anchorView?.width ?: 1) shr 1) -
                                (measureWH[0] - view.getTailPosition())).toInt()
                // y counts from the anchor's bottom, so subtracting the anchor and popup heights
                // puts the popup's bottom at the anchor's top.
                yPos = builder.config.yOffset - (builder.config.anchorView?.height ?: 0) - measureWH[1]
            }

            -1 -> {
                // Places the popup's right edge at the anchor's left edge. Vertically, the point
                // getTailPosition up from the popup's bottom lines up with the anchor's vertical
                // center; the next case mirrors this on the right side.
                xPos = builder.config.xOffset - measureWH[0]
                yPos = builder.config.yOffset -
                        (((builder.config.anchorView?.height ?: 1) shr 1) +
                                (measureWH[1] - view.getTailPosition())).toInt()
            }

            1 -> {
                xPos = builder.config.xOffset + (builder.config.anchorView?.width ?: 0)
                yPos = builder.config.yOffset -
                        (((builder.config.anchorView?.height ?: 1) shr 1) +
                                (measureWH[1] - view.getTailPosition())).toInt()
            }

            2 -> {
                val tailPosition = view.getTailPosition()
                // The point tailPosition in from the popup's left edge is placed at the anchor's
                // horizontal center. For example, anchor width 80 and tail position 30 give xPos =
                // -(30 - 40) = 10; vertically the popup sits below the anchor, shifted only by
                // yOffset.
                xPos = -(tailPosition - ((builder.config.anchorView?.width ?: 1) shr 1)).toInt()
                yPos = builder.config.yOffset
            }
        }
    }


    private var xPos = 0
    private var yPos = 0


    private var dismissRunnable: Runnable? = null

    private fun scheduleAutoDismiss(timeout: Long) {
        // Cancelling the previous task keeps at most one timer pending.
        dismissRunnable?.let { runnable ->
            MainThreadExecutor.cancelRunnable(tag, runnable)
        }
        dismissRunnable = Runnable {
            dismissIfShowing()
        }
        MainThreadExecutor.postDelayed(tag, dismissRunnable!!, timeout)
    }


    private fun dismissIfShowing() {
        if (isShowing) {
            // Cleared before dismiss so the overridden dismiss does not try to cancel the task
            // that is currently running.
            dismissRunnable = null
            dismiss()
        }
    }

    override fun dismiss() {
        // Cancels a pending timeout so it cannot fire later; super.dismiss then runs the listener
        // set in init.
        dismissRunnable?.let {
            dismissRunnable = null
            MainThreadExecutor.cancelRunnable(tag, it)
        }
        super.dismiss()
    }

    /**
     * 测量 popup 布局
     */
    private fun measureView(view: View): Array<Int> {
        // A very large AT_MOST bound lets the view take its wrap-content size.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(
                1 shl 29,
                View.MeasureSpec.AT_MOST
            ),
            View.MeasureSpec.makeMeasureSpec(
                1 shl 29,
                View.MeasureSpec.AT_MOST
            )
        )
        return arrayOf(view.measuredWidth, view.measuredHeight)
    }

    class Builder(var context: Context) {
        var config = TailPopupConfig()

        fun anchorView(view: View): Builder {
            config.anchorView = view
            return this
        }

        fun targetView(view: ViewGroup): Builder {
            config.targetView = view
            return this
        }

        fun tailLayout(tailLayout: TailFrameLayout): Builder {
            config.tailLayout = tailLayout
            return this
        }

        fun offset(xOffset: Int, yOffset: Int): Builder {
            config.xOffset = xOffset
            config.yOffset = yOffset
            return this
        }

        fun focusable(focusable: Boolean): Builder {
            config.focusable = focusable
            return this
        }

        fun dismissCallback(callback: () -> Unit): Builder {
            config.dismissCallback = callback
            return this
        }

        fun timeout(timeout: Long): Builder {
            config.timeout = timeout
            return this
        }

        fun show(): TailPopup {
            // A target view that is itself a TailFrameLayout doubles as the tail layout unless one
            // was set explicitly.
            if (config.targetView is TailFrameLayout && config.tailLayout == null)
                config.tailLayout = config.targetView as TailFrameLayout
            // The config must be complete before this call, because init reads focusable and the
            // show path reads the rest.
            return TailPopup(this).apply { showAtAnchor() }
        }
    }

    /**
     * @param anchorView 锚点控件，弹窗将朝此控件的方向，悬浮于其y指定距离的位置
     * @param tailLayout 尖角布局，此 popup 使用 [TailFrameLayout] 作为尖角布局
     * @param targetView 自定义弹窗，此参数为要成为 popup 内容的布局
     * @param xOffset x方向的偏移值
     * @param yOffset y方向的偏移值
     * @param focusable 弹窗是否可以获取焦点，默认不可获取
     * @param timeout 超时离开（毫秒），小于等于 0 时表示不自动隐藏
     */
    data class TailPopupConfig(
        var anchorView: View? = null,
        var tailLayout: TailFrameLayout? = null,
        var targetView: ViewGroup? = null,
        var xOffset: Int = 0,
        var yOffset: Int = 0,
        var focusable: Boolean = false,
        var dismissCallback: (() -> Unit)? = null,
        var timeout: Long = 0
    )
}
