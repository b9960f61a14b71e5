/*
 * Declares a Room database whose only entity is the local inter-review record, at schema version 1
 * and without schema export.
 */
package com.elvovel.app.florida.db

import androidx.room.Database
import androidx.room.RoomDatabase

import com.elvovel.app.florida.modules.interreview.dao.InterReviewLocalRecordDAO
import com.elvovel.app.florida.modules.interreview.entity.InterReviewLocalRecordEntity

/**
 * description : 用户独立的数据库
 */
@Database(
    entities = [InterReviewLocalRecordEntity::class],
    exportSchema = false,
    version = 1
)
abstract class NCUserDataBase : RoomDatabase() {
    abstract fun interReviewLocalRecordDao(): InterReviewLocalRecordDAO

}
