package unnamed

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * These helpers all accept a null view and then do nothing.
 */
fun View?.visible() {
    this?.visibility = View.VISIBLE
}

fun View?.gone() {
    this?.visibility = View.GONE
}

fun View?.invisible() {
    this?.visibility = View.INVISIBLE
}

fun View?.visibleOrGone(visible: Boolean) {
    this?.visibility = if (visible) View.VISIBLE else View.GONE
}

fun View?.visibleOrInvisible(visible: Boolean) {
    this?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * The JvmName is needed because this function and the extension of the same name share one JVM
 * signature.
 */
@JvmName("goneView")
fun gone(view: View?) = view.gone()

@JvmName("visibleView")
fun visible(view: View?) = view.visible()

@JvmName("visibleOrGoneView")
fun visibleOrGone(view: View?, visible: Boolean) = view.visibleOrGone(visible)

/**
 * block gets the clicked view typed as T, so callers need no cast.
 */
fun <T : View> T.onClick(block: (T) -> Unit) {
    setOnClickListener { block(this) }
}

/** True while the binding's views can still be touched: its host activity is neither finishing nor destroyed. */
fun ViewBinding?.checkViewBinding(): Boolean {
    // A context that is not an Activity counts as usable whenever the binding exists.
    val activity = this?.root?.context as? Activity ?: return this != null
    return !activity.isFinishing && !activity.isDestroyed
}

/** Pins the view to the parent's bottom right corner. */
fun ConstraintLayout.LayoutParams.alignParentRightBottom() {
    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
}

/** Sets the text only when it changed, keeping the cursor at its end. */
fun EditText?.updateText(text: String) {
    // Skipping equal text keeps the cursor in place and stops text watchers from firing again.
    if (this == null || this.text.toString() == text) return
    setText(text)
    setSelection(text.length)
}
