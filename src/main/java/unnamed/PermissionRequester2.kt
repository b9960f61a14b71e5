package unnamed

import android.content.pm.PackageManager
import android.util.Pair
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicInteger

/**
 * Asks for runtime permissions; the result (each permission with its grant state) arrives as a
 * LiveData. A tip (title, text) says why, before the system dialog.
 */
class PermissionRequester2 private constructor(private val activity: FragmentActivity) {

    /**
     * Java gets three overloads; showTip is true exactly when a tip is given.
     */
    @JvmOverloads
    fun requestPermissions(
        permissions: Array<out String?>,
        tip: Pair<String?, String?>? = null,
        onDenied: (() -> Unit)? = null
    ): LiveData<PermissionResultHolder> = requestPermissions(permissions, tip != null, tip, onDenied)

    fun requestPermissions(
        permissions: Array<out String?>,
        showTip: Boolean,
        tip: Pair<String?, String?>?,
        onDenied: (() -> Unit)?
    ): LiveData<PermissionResultHolder> {
        val result = MutableLiveData<PermissionResultHolder>()
        // Null entries are dropped before asking, so the result map holds only real permission
        // names.
        val wanted = permissions.filterNotNull().toTypedArray()
        // The tip shows only when its title is set and at least one permission is still missing;
        // only the title is shown.
        if (showTip && !tip?.first.isNullOrEmpty() && wanted.any { !isGranted(it) }) {
            Toast.makeText(activity, tip?.first, Toast.LENGTH_LONG).show()
        }
        // This is declared before registering so the callback can reach the launcher and
        // unregister it.
        var launcher: ActivityResultLauncher<Array<String>>? = null
        // The launcher is registered by hand with a fresh key, so it works after the activity has
        // started and requests don't overwrite each other's callback.
        launcher = activity.activityResultRegistry.register(
            "PermissionRequester2#" + keys.incrementAndGet(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { answers ->
            launcher?.unregister()
            val grants = HashMap<String, Int>()
            wanted.forEach {
                // A permission missing from the answers keeps its current grant state, for example
                // when the request is cancelled and answers is empty.
                grants[it] = if (answers[it] ?: isGranted(it)) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            }
            // onDenied runs once, before the LiveData is set, if any permission is denied.
            if (grants.values.any { it != PackageManager.PERMISSION_GRANTED }) onDenied?.invoke()
            result.value = PermissionResultHolder(grants)
        }
        launcher.launch(wanted)
        // This returns before the answer comes; observe the LiveData to get the grants.
        return result
    }

    /** Asks without a tip. */
    fun requestPermissionsDirect(permissions: Array<out String?>) = requestPermissions(permissions, false, null, null)

    private fun isGranted(permission: String) =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    object PermissionBuilder {
        @JvmField
        val FINE_LOCATION = Pair<String?, String?>("需要获取位置权限，用于定位您所在的城市", "")

        @JvmStatic
        fun with(activity: FragmentActivity) = PermissionRequester2(activity)
    }

    companion object {
        /**
         * The counter is shared across instances so no two requests reuse a registry key.
         */
        private val keys = AtomicInteger()

        @JvmField
        val EXTERNAL_STORAGE = Pair<String?, String?>("需要获取存储权限，用于保存文件", "")

        @JvmField
        val INSTANCE = this

        @JvmStatic
        fun with(activity: FragmentActivity) = PermissionRequester2(activity)

        @JvmStatic
        fun with(fragment: Fragment) = PermissionRequester2(fragment.requireActivity())
    }
}
