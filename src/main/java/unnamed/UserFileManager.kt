package unnamed

import java.io.File

/** The folder of the files the user keeps (recordings and the like), without a trailing slash. */
object UserFileManager {
    /**
     * Every call tries to create the folder before the path is returned.
     */
    fun userFileRoot(): String = (StoragePath.fileRoot() + "user").also { File(it).mkdirs() }
}
