package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean

/**
 * Item binder of a feed card whose layout is given as a property; clicks are reported through
 * [gioReporter] with the card's position and entity.
 */
abstract class BaseProvider<T>(protected val gioReporter: GioReporter? = null) : BaseItemBinder<T, BaseViewHolder>() {

    abstract class GioReporter : FeedItemBinder.GioReporter() {
        /** Reports a click on the card at cardPosition as the four-argument report without intent. */
        open fun gioReport(cardPosition: Int, entity: NCCommonItemBean) {
            gioReport(cardPosition, entity, null, null)
        }
    }

    /**
     * Layout resource inflated for every row of this binder.
     */
    abstract val layoutId: Int

    /**
     * Inflated with attachToRoot false, since the RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    /** Keeps the bound item on the row view, as FeedItemBinder does; subclasses bind the rest. */
    override fun convert(holder: BaseViewHolder, data: T) {
        // Subclasses that override convert must call super, or the row loses its item tag.
        holder.itemView.tag = data
    }
}
