package unnamed

import android.util.Pair

/** The tips (title, text) shown when asking for a permission. */
object PermissionMessages {
    @JvmField val instance = this

    val MESSAGE_CAMERA = Pair<String?, String?>("需要获取相机权限，用于拍照", "")

    /**
     * This is the same Pair as PermissionRequester2's, so the storage tip is defined once.
     */
    val EXTERNAL_STORAGE: Pair<String?, String?> = PermissionRequester2.EXTERNAL_STORAGE
}
