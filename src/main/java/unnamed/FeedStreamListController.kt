/*
 * Wraps a list controller from the supplied builder so that raw feed beans are turned into wrapped
 * feed items by a type converter before display, and adds feed tracking on top. During
 * construction it registers a callback that, once a RecyclerView is bound, attaches an exposure
 * listener and passes the view's lifecycle owner to the tracker. It also subscribes to track
 * changes on the builder's current RecyclerView so the tracker's log id stays current. Every
 * paging and data call is forwarded unchanged to the built controller.
 */
package unnamed

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.commonlib.utils.RecyclerViewExposureHelper
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.common.Skeleton
import com.elvovel.app.nc_core.framework.page.CementListController
import com.elvovel.app.nc_core.framework.page.PageController
import com.elvovel.app.nc_feed.stream.track.DefaultFeedTracker
import com.elvovel.app.nc_feed.stream.track.NCFeedTracker
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout
import com.elvovel.app.track.TrackHelper
import com.elvovel.app.track.entity.TrackMessage

class FeedStreamListController(
    listControllerBuilder: CementListController.ListBuilder<NCCommonItemBean>,
    val tracker: NCFeedTracker? = DefaultFeedTracker(
        NCFeedTracker.PageInfo(PageStackTracker.thisPathName)
    ),
    private var typeConverter: FeedTypeConverter<FeedItemWrapper<out NCCommonItemBean, *>> = DefaultFeedTypeConverter(),
) : PageController<NCCommonItemBean> {

    /**
     * Conversion runs on each model list the builder hands over; beans the converter maps to null
     * are dropped, so five input beans may yield fewer items.
     */
    private val controller = listControllerBuilder.transModels { list ->
        convertToItems(typeConverter, tracker, list)
    }.build()

    private val builder = listControllerBuilder

    /**
     * Falls back to an empty string when no tracker was given.
     */
    val logId: String get() = tracker?.logId ?: ""

    init {
        // The bind listener is registered only when the builder returns an instance; otherwise
        // onRvBinded is never reached through this path.
        listControllerBuilder.getInstance()?.addOnRvBindedListener {
            dispatchRvBinded(this, it)
        }
        // Track info is subscribed only if the builder already has a RecyclerView at construction
        // time; without one, log id updates never reach the tracker.
        bindTrackInfo()
    }

    override fun onRvBinded(rv: RecyclerView) {
        rv.addExposureListener { data, canExposure, exposureLogId ->
            trackExposure(this@FeedStreamListController, data, canExposure, exposureLogId)
        }

        // The lifecycle owner comes from the view tree and is passed on even if the lookup finds
        // none.
        tracker?.lifeCycleOwner(rv.findViewTreeLifecycleOwner())
    }

    private fun bindTrackInfo(): FeedStreamListController {
        builder.rv?.let { rv ->
            TrackHelper.INSTANCE.updateTrackInfo(rv, object : TrackHelper.TrackChangeObserver {
                override fun onTrackChange(message: TrackMessage) {
                    tracker?.updateLogId(message.logId)
                }

            })
        }
        // The return value allows chaining; the init block ignores it.
        return this
    }

    /**
     * From here on, each PageController call delegates directly to the built controller; none of
     * them touch the tracker.
     */
    override fun loadMore() {
        controller.loadMore()
    }

    override fun isDataEmpty(): Boolean {
        return controller.isDataEmpty()
    }

    override fun rebindRv(rv: RecyclerView) {
        controller.rebindRv(rv)
    }

    override fun rebindRefreshLayout(rl: NCRefreshLayout) {
        controller.rebindRefreshLayout(rl)
    }

    override fun getRVAdapter(): RecyclerView.Adapter<*> {
        return controller.getRVAdapter()
    }

    override fun clear() {
        controller.clear()
    }

    override fun removeData(data: NCCommonItemBean) {
        controller.removeData(data)
    }

    override fun checkEmpty() {
        controller.checkEmpty()
    }

    override fun removeDatas(datas: List<NCCommonItemBean>) {
        controller.removeDatas(datas)
    }

    override fun refreshData(loadMoreRightNow: Boolean) {
        controller.refreshData(loadMoreRightNow)
    }

    override fun appendData(dataList: List<NCCommonItemBean>, page: Int) {
        controller.appendData(dataList, page)
    }

    override fun setPage(page: Int) {
        controller.setPage(page)
    }

    override fun updateData(dataList: List<NCCommonItemBean>) {
        controller.updateData(dataList)
    }

    override fun hasMore(): Boolean {
        return controller.hasMore()
    }

    override fun count(): Int {
        return controller.count()
    }

    companion object {

        // Only real feed items are reported; skeleton placeholders are skipped.
        private fun trackExposure(
            cc: FeedStreamListController,
            data: RecyclerViewExposureHelper.ExposureItemData,
            canTrack: Boolean,
            logId: String
        ) {
            // Exposure data that is not a FeedItemWrapper casts to null and is then skipped.
            val item = data.exposureData as? FeedItemWrapper<out NCCommonItemBean, *>
            val bean = item?.data
            // For example, a wrapper at position 3 holding a Skeleton is not tracked even when
            // canTrack is true.
            if (canTrack && bean != null && bean !is Skeleton) {
                cc.tracker?.track(
                    bean,
                    data.position,
                    NCFeedTracker.NCFeedTrackType.EXPOSURE
                )
            }
        }

        private fun convertToItems(
            typeConverter: FeedTypeConverter<FeedItemWrapper<out NCCommonItemBean, *>>,
            tracker: NCFeedTracker?,
            items: List<NCCommonItemBean>
        ): List<FeedItemWrapper<out NCCommonItemBean, *>> {
            // Each bean is converted with the same tracker, so every item's tracking goes to this
            // controller's tracker.
            return items.mapNotNull {
                typeConverter.convertFeedType(it, tracker)
            }
        }

        private fun dispatchRvBinded(cc: FeedStreamListController, rv: RecyclerView) {
            cc.onRvBinded(rv)
        }
    }
}
