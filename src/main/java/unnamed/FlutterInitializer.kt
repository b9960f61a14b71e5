package unnamed

import android.app.Application
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.commonlib.utils.AppUtils
import com.elvovel.app.florida.flutter.utils.FlutterMediator

/**
 * Starts the shared Flutter engine (FlutterBoost and the channel handlers) for the Flutter
 * module's lifecycle, FlutterApplication; the setup itself is FlutterMediator's.
 */
object FlutterInitializer {

    @JvmStatic
    fun init(app: Application) {
        // The lifecycle modules are created with the real application, MobileApplication.
        FlutterMediator.init(app as MobileApplication, AppUtils.isDebuggable(app))
    }
}
