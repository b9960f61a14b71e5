package unnamed

import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding

/**
 * Static forms of the ViewExt helpers, for Java callers.
 */
object ViewUtils {
    /**
     * visible and gone go through visibleOrGone, which gives the same result as the direct
     * extensions.
     */
    @JvmStatic
    fun visible(view: View?) = view.visibleOrGone(true)

    @JvmStatic
    fun gone(view: View?) = view.visibleOrGone(false)

    @JvmStatic
    fun invisible(view: View?) = view.invisible()

    @JvmStatic
    fun visibleOrGone(view: View?, visible: Boolean) = view.visibleOrGone(visible)

    @JvmStatic
    fun visibleOrInvisible(view: View?, visible: Boolean) = view.visibleOrInvisible(visible)

    @JvmStatic
    fun checkViewBinding(binding: ViewBinding?): Boolean = binding.checkViewBinding()

    /** Sets the listener on every view the group references. */
    @JvmStatic
    fun setAllOnClickListener(group: Group, listener: View.OnClickListener) {
        // A group whose parent is not a View sets no listeners; ids with no matching view are
        // skipped.
        val parent = group.parent as? View ?: return
        group.referencedIds.forEach { parent.findViewById<View>(it)?.setOnClickListener(listener) }
    }

    /**
     * The JvmName keeps these apart from the static gone and visible, which take the same View
     * parameter.
     */
    @JvmName("goneExt")
    fun View?.gone() = gone(this)

    @JvmName("visibleExt")
    fun View?.visible() = visible(this)
}
