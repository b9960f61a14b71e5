package unnamed

import java.io.File

/** 按用户区分的文件目录 */
object FilePaths {
    /** 下载文件根目录下的 user/，以 / 结尾 */
    fun userFileRoot(): String = (StoragePath.fileRoot() + "user/").also { File(it).mkdirs() }
}
