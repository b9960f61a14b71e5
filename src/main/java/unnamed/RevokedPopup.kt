/*
 * Shows a tailed popup beside a chat message with copy and revoke actions. popup inflates the
 * layout, sets the tail side, wires each button to MessageActionListener, hides the buttons that
 * were not asked for, then anchors and shows the popup. Each click handler reports the click to
 * GrowingIO auto-tracking, runs its action and then dismisses the popup.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.elvovel.app.nowcoderuilibrary.layout.classes.TailFrameLayout
import com.elvovel.app.nowpick.R

class RevokedPopup  {

    companion object {

        private fun dismissAfterCopy(click: MessageActionListener, popup: TailPopup?, view: View) {
            // The click is reported to auto-tracking before the action runs; both handlers follow
            // the same three steps.
            ViewClickInjector.viewOnClick(null, view)
            click.copyMessage()
            popup?.dismiss()
        }

        private fun dismissAfterRevoke(click: MessageActionListener, popup: TailPopup?,  view: View) {
            ViewClickInjector.viewOnClick(null, view)
            click.revokeMessage()
            popup?.dismiss()
        }

        fun popup(
            context: Context,
            anchor: View?,
            isLeft: Boolean,
            copy: Boolean,
            revoke: Boolean,
            click: MessageActionListener
        ) {

            val popupView = LayoutInflater.from(context).inflate(R.layout.layout_chat_popup_revoked, null)
            val tailFrameLayout = popupView as TailFrameLayout
            // 尾巴方向随左右位置翻转
            tailFrameLayout.viewConfig.tailDirection = if (isLeft) -2 else 2
            // Declared before the listeners so their lambdas capture this variable; it is assigned
            // the shown popup in the last step, and the ?. in the handlers skips dismissal while
            // it is still null.
            var popup: TailPopup? = null
            popupView.findViewById<TextView>(R.id.copy).setOnClickListener {
                dismissAfterCopy(click, popup, it)
            }
            popupView.findViewById<TextView>(R.id.revoke).setOnClickListener {
                dismissAfterRevoke(click, popup, it)
            }
            // GONE rather than INVISIBLE, so a hidden action takes no space in the popup.
            popupView.findViewById<TextView>(R.id.copy).visibility = if (copy) View.VISIBLE else View.GONE
            popupView.findViewById<TextView>(R.id.revoke).visibility = if (revoke) View.VISIBLE else View.GONE
            popup = TailPopup.Builder(context)
                .anchorView(anchor!!)
                .offset(0, if (isLeft) -6 else 6)
                .targetView(popupView)
                .show()
        }
    }
}
