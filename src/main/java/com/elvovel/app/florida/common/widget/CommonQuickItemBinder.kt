/*
 * A base for plain item binders that can report through an optional GioReporter. The nested
 * GioReporter takes the BaseProvider.GioReporter calls, which carry the nc_core item bean. It
 * passes them to overloads that take this app's NCCommonItemBean, which subclasses handle. convert
 * stores the bound item as the row view's tag.
 */
package com.elvovel.app.florida.common.widget

import android.content.Intent
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.florida.common.bean.NCCommonItemBean
import unnamed.BaseProvider

abstract class CommonQuickItemBinder<T>(protected val gioReporter: GioReporter? = null) :
    QuickItemBinder<T>() {

    /**
     * Subclasses must implement the four-argument overload. The five-argument one is optional and
     * does nothing unless overridden.
     */
    abstract class GioReporter : BaseProvider.GioReporter() {
        abstract fun gioReport(
            position: Int,
            data: NCCommonItemBean,
            intent: Intent? = null,
            extra: String? = null
        )

        // Reports of the newer feed binders reach the overloads above when the item is one of these beans.
        override fun gioReport(dataPosition: Int, data: com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean, intent: Intent?, exposeType: String?) {
            (data as? NCCommonItemBean)?.let { gioReport(dataPosition, it, intent, exposeType) }
        }

        /**
         * An item that isn't this app's NCCommonItemBean is dropped by the as? cast, so nothing is
         * reported for it.
         */
        override fun gioReport(dataPosition: Int, data: com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean, intent: Intent?, exposeType: String?, extraMap: Map<String, String>?) {
            (data as? NCCommonItemBean)?.let { gioReport(dataPosition, it, intent, exposeType, extraMap) }
        }

        open fun gioReport(
            position: Int,
            data: NCCommonItemBean,
            intent: Intent? = null,
            extra: String? = null,
            addParamMap: Map<String, String>? = null
        ) {
            // no-op by default
        }
    }

    /** Keeps the bound item on the row view, as FeedItemBinder does; subclasses bind the rest. */
    override fun convert(holder: BaseViewHolder, data: T) {
        // A subclass that overrides convert must call super, or the tag is not set.
        holder.itemView.tag = data
    }

    fun gioReport(
        holder: BaseViewHolder,
        data: NCCommonItemBean,
        intent: Intent? = null,
        extra: String? = null
    ) {
        // Nothing is reported when the binder was built without a reporter.
        gioReporter?.gioReport(holder.adapterPosition, data, intent, extra)
    }
}
