package unnamed

import com.elvovel.app.florida.views.widgets.FeedSelectedPhotoV1View

/**
 * Shared reactions of photo-picker listeners. Clearing the last photo needs no step of its own: the
 * count change (to 0) that comes with it is reported through itemCountChanged.
 */
object PhotoCallbacks {
    /**
     * This does nothing, because the count change to 0 already reaches the listener.
     */
    fun notifyCleared(listener: FeedSelectedPhotoV1View.PhoteSelectedViewListener) {
    }
}
