package unnamed

import android.content.Intent
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean

/** FeedItemBinder for view-binding rows: reports clicks on an item through its GioReporter. */
abstract class ReportingItemBinder<T, VB : ViewBinding>(
    protected val gioReporter: FeedItemBinder.GioReporter? = null
) : QuickViewBindingItemBinder<T, VB>() {

    /**
     * Subclasses that override convert must call super to keep the tag.
     */
    override fun convert(holder: BinderVBHolder<VB>, data: T) {
        // The bound item stays readable from the row view.
        holder.itemView.tag = data
    }

    fun gioReport(
        holder: BaseViewHolder,
        data: NCCommonItemBean,
        intent: Intent? = null,
        exposeType: String? = null,
        extraMap: Map<String, String>? = null
    ) {
        // adapterPosition is read at report time and is -1 once the row is unbound. With no
        // reporter nothing is sent.
        gioReporter?.gioReport(holder.adapterPosition, data, intent, exposeType, extraMap)
    }
}
