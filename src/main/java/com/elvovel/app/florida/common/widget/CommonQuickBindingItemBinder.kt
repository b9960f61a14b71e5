/*
 * A base for view-binding item binders that share the optional CommonQuickItemBinder.GioReporter.
 * gioReport sends the holder's adapter position to that reporter and does nothing when no reporter
 * was given.
 */
package com.elvovel.app.florida.common.widget

import android.content.Intent
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.florida.common.bean.NCCommonItemBean

abstract class CommonQuickBindingItemBinder<T, VB : ViewBinding>(
    protected val gioReporter: CommonQuickItemBinder.GioReporter? = null
) : QuickViewBindingItemBinder<T, VB>() {

    fun gioReport(
        holder: BaseViewHolder,
        data: NCCommonItemBean,
        intent: Intent? = null,
        extra: String? = null
    ) {
        // adapterPosition is passed on as it is, including RecyclerView's NO_POSITION (-1) for a
        // holder with no current position.
        gioReporter?.gioReport(holder.adapterPosition, data, intent, extra)
    }
}
