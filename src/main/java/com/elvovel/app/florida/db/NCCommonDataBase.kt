package com.elvovel.app.florida.db

import androidx.room.RoomDatabase
import unnamed.TrackSourceDao

/**
 * The global database: its one DAO is TrackSourceDao (implemented in NCCommonDataBase_Impl).
 */
abstract class NCCommonDataBase : RoomDatabase() {
    abstract fun trackSourceStackRecordDao(): TrackSourceDao
}
