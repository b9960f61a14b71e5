package com.elvovel.app.florida.db

import androidx.room.RoomDatabase

/**
 * This database declares no entities or DAOs.
 */
abstract class NCCommonDataBase : RoomDatabase() {
}
