/*
 * Opens Room databases under the app's files directory and keeps them open: one shared common
 * database, plus one user database per computed file path. The manager is a lazily created
 * singleton, and `getInstance` exposes it to Java as `getSharedInstance`. Both database accessors
 * are synchronized on that instance, create the db directory first, and build a database only on
 * its first request. `userId` decides which user file `userDB` returns, so changing it makes the
 * next read open or reuse a different file.
 */
package unnamed

import androidx.room.Room
import com.elvovel.app.florida.db.NCCommonDataBase
import com.elvovel.app.florida.db.NCUserDataBase
import com.elvovel.app.florida.commonlib.ability.AppKit
import java.io.File

/**
 * Description: 数据库管理
 */
class DatabaseManager private constructor() {
    /**
     * The getter turns null or empty into "visitor", so the user database path always has a name;
     * setting "" reads back as "visitor".
     */
    var userId: String? = null
        get() = field?.takeIf { it.isNotEmpty() } ?: "visitor"

    private var globalDB: NCCommonDataBase? = null

    @Synchronized
    fun getGlobalDB(): NCCommonDataBase {
        // Returns the cached instance, so the common database is built at most once per manager.
        globalDB?.let { return it }
        val context = AppKit.context
        val dbDir = ensureDbDirectory()
        return Room.databaseBuilder(
            context,
            NCCommonDataBase::class.java, "$dbDir/common"
        ).build().also { globalDB = it }
    }

    /**
     * Keyed by full file path, so each distinct userId keeps its own open database; the shown code
     * only adds entries.
     */
    private val userDBs = HashMap<String, NCUserDataBase>()

    val userDB: NCUserDataBase
        @Synchronized get() {
        val context = AppKit.context
        val dbDir = ensureDbDirectory()
        // One Room instance is built per file and reused. Main-thread queries are allowed on this database
        // only. The path is given by userDbPathFormat, for example <filesDir>/db/user/visitor.db.
        val userDBPath = String.format(userDbPathFormat, dbDir, userId)
        return userDBs.getOrPut(userDBPath) {
            Room.databaseBuilder(
                context,
                NCUserDataBase::class.java, userDBPath
            ).allowMainThreadQueries().build()
        }
    }

    private fun ensureDbDirectory(): String {
        val path = AppKit.context.filesDir.absolutePath + "/db"
        val file = File(path)
        if (!file.exists()) {
            file.mkdirs()
        }
        return path
    }

    companion object {
        /**
         * The first %s receives the directory from ensureDbDirectory and the second receives
         * userId.
         */
        const val userDbPathFormat = "%s/user/%s.db"

        val instance: DatabaseManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DatabaseManager()
        }

        @JvmName("getSharedInstance")
        fun getInstance(): DatabaseManager = instance
    }
}
