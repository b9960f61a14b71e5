package unnamed

import com.elvovel.app.florida.commonlib.ability.AppKit
import java.io.File

/** The app's storage folders; each is created when asked for. */
object StoragePath {

    /**
     * The result of mkdirs is ignored, so the path comes back even when the folder could not be
     * made.
     */
    private fun dir(path: String): String = path.also { File(it).mkdirs() }

    /** The cache root, without a trailing slash: the external cache when there is one. */
    fun cacheRoot(): String = dir((AppKit.context.externalCacheDir ?: AppKit.context.cacheDir).absolutePath)

    /**
     * cacheRoot has no trailing slash, so the suffix starts with one, for example …/cache/image/.
     */
    fun imageCache(): String = dir(cacheRoot() + "/image/")

    fun videoCache(): String = dir(cacheRoot() + "/video/")

    fun documentCache(): String = dir(cacheRoot() + "/document/")

    fun userCacheRoot(): String = dir(cacheRoot() + "/user/")

    /** The root of the downloaded files. */
    fun fileRoot(): String = dir((AppKit.context.getExternalFilesDir(null) ?: AppKit.context.filesDir).absolutePath + "/")
}
