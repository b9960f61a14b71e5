package unnamed

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.router.app.service.GioTrackService

/** GioTrackService 的实现：埋点交给 [Gio]，params 为 null 时只报事件名 */
@Route(path = GioTrackService.GioTrackHolder.path)
class GioTrackProvider : GioTrackService {

    /**
     * No setup is needed because tracking goes straight to Gio.
     */
    override fun init(context: Context?) {}

    override fun track(eventId: String, params: Map<String, Any?>?) {
        // An empty map still goes through the params overload.
        if (params == null) Gio.track(eventId) else Gio.track(eventId, params)
    }
}
