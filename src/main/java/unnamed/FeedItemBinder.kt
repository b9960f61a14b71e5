/*
 * Base binder for feed items. It tags each item view with its data and hands reporting and
 * terminal-page navigation to other handlers. Reports go to the optional GioReporter with the
 * holder's adapter position. Navigation goes to the adapter's gotoTerminalCB, but only when the
 * adapter is an NCBaseBindAdapter; otherwise it does nothing.
 */
package unnamed

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_feed.old.provider.NCBaseBindAdapter

abstract class FeedItemBinder<T>(
    protected val gioReporter: GioReporter? = null
) : QuickItemBinder<T>() {
    abstract class GioReporter {
        /**
         * Read from PathTracker each time the property is accessed, not cached.
         */
        open val pageName: String get() = PathTracker.instance.getThisPathName()
        open val tabName: String get() = ""

        /**
         * This extraMap overload does nothing unless overridden, yet it is the one the binder's
         * gioReport calls, so subclasses must override it to receive reports.
         */
        open fun gioReport(
            dataPosition: Int,
            data: NCCommonItemBean,
            intent: Intent? = null,
            exposeType: String? = null,
            extraMap: Map<String, String>?,
        ) {
        }

        abstract fun gioReport(
            dataPosition: Int,
            data: NCCommonItemBean,
            intent: Intent? = null,
            exposeType: String? = null
        )
    }

    override fun convert(holder: BaseViewHolder, data: T) {
        holder.itemView.tag = data
    }

    protected fun getLifecycle(holder: BaseViewHolder):Lifecycle? {
        // Returns null when the view's context is not a LifecycleOwner.
        return (holder.itemView.context as? LifecycleOwner)?.lifecycle
    }

    fun gioReport(
        holder: BaseViewHolder,
        data: NCCommonItemBean,
        intent: Intent? = null,
        exposeType: String? = null,
        extraMap:Map<String, String>? = null
    ) {
        val dataPosition = holder.adapterPosition
        gioReporter?.gioReport(dataPosition, data, intent, exposeType, extraMap)
    }

    open fun onGotoTerminalPage(holder: BaseViewHolder, data: NCCommonItemBean) {
        (adapter as? NCBaseBindAdapter)?.gotoTerminalCB?.invoke(holder.bindingAdapterPosition, data)
    }

}
