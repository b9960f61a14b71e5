package unnamed

import com.elvovel.app.florida.commonlib.ability.AppKit
import java.io.File

object AppPathManager {
    /** 当前页面的路径名，见 [PageStackTracker] */
    fun getThisPathName(): String = PageStackTracker.getThisPathName()

    /** 数据库目录（其下 user/ 放各用户的库文件，已创建好） */
    fun dbRoot(): String {
        // The parent of the database path named "nc" is the database directory. filesDir is used
        // when that path has no parent.
        val root = AppKit.context.getDatabasePath("nc").parentFile ?: AppKit.context.filesDir
        File(root, "user").mkdirs()
        return root.absolutePath
    }
}
