package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.commonlib.utils.RecyclerViewExposureHelper.ExposureItemData
import com.elvovel.app.track.NCRecyclerViewExposureHelper
import com.elvovel.app.track.TrackHelper

/**
 * Starts item exposure tracking on this list: each item is reported once when it shows and once when
 * it leaves, with the list's current log id. Tracking ends with the hosting page.
 */
fun RecyclerView.addExposureListener(
    callback: (data: ExposureItemData, isExpose: Boolean, logId: String) -> Unit,
): NCRecyclerViewExposureHelper =
    NCRecyclerViewExposureHelper(this, lifecycleOwner = context as? LifecycleOwner, callback = callback)

/** The log id of this list's exposure tracking, empty while the list is not tracked. */
fun RecyclerView.getLogId(): String =
    runCatching { TrackHelper.INSTANCE.getLogId(TrackHelper.INSTANCE.getTrackKey(this)) }.getOrDefault("")
