package com.elvovel.app.florida.db

import androidx.room.Room

import com.elvovel.app.florida.MobileApplication

import unnamed.AppPathManager
import unnamed.LoginStateManager

class NCDBManager private constructor() {

    companion object {
        val instance: NCDBManager by lazy {
            NCDBManager()
        }

        @JvmName("getSharedInstance")
        fun getInstance(): NCDBManager = instance
    }

    private val userDBs = HashMap<String, NCUserDataBase>()

    /**
     * Returns the Room database object for the current login state, built once per file. The database is
     * opened on the main thread, which is allowed here.
     */
    val userDB: NCUserDataBase
        @Synchronized get() {
        // one database file per logged-in user, shared "visitor" file otherwise
        val userDBPath = String.format(
            "%s/user/%s.db",
            AppPathManager.dbRoot(),
            if (LoginStateManager.getUserInfo() != null) LoginStateManager.getUserInfo()!!.getUserId() else "visitor"
        )
        return userDBs.getOrPut(userDBPath) {
            Room
                .databaseBuilder(
                    MobileApplication.myApplication!!,
                    NCUserDataBase::class.java,
                    userDBPath
                )
                .allowMainThreadQueries()
                .build()
        }
    }

    /**
     * This always returns null, so callers have to handle a missing global database.
     */
    @Synchronized
    fun getGlobalDB(): NCCommonDataBase? {
        return null
    }
}
