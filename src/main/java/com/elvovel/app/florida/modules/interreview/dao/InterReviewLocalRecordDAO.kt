/*
 * Room access to the local record table: rows can be read by id, reviewId, localPath, a set of
 * reviewIds or a list of status codes, and written back. insert uses REPLACE, so a row with an
 * existing key is overwritten rather than rejected, and it returns the new rowId. update and
 * delete find rows by the entity's primary key and return how many rows they changed.
 */
package com.elvovel.app.florida.modules.interreview.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.elvovel.app.florida.modules.interreview.entity.InterReviewLocalRecordEntity

@Dao
interface InterReviewLocalRecordDAO {

    // Queries
    @Query("SELECT * FROM interreviewlocalrecordentity")
    fun getAll(): List<InterReviewLocalRecordEntity>?

    @Query("SELECT * FROM interreviewlocalrecordentity WHERE id = :id")
    fun findById(id: Int): InterReviewLocalRecordEntity?

    @Query("SELECT * FROM interreviewlocalrecordentity WHERE reviewId = :reviewId")
    fun findByReviewId(reviewId: String?): InterReviewLocalRecordEntity?

    @Query("SELECT * FROM interreviewlocalrecordentity WHERE localPath = :localPath LIMIT 1")
    fun findByLocalPath(localPath: String?): InterReviewLocalRecordEntity?

    @Query("SELECT * FROM interreviewlocalrecordentity WHERE reviewId IN (:rids)")
    fun findByReviewIds(rids: Set<String>): List<InterReviewLocalRecordEntity>?

    @Query("SELECT * FROM interreviewlocalrecordentity WHERE status IN (:status)")
    fun getAllByStatus(status: List<Int>): List<InterReviewLocalRecordEntity>?

    // Inserts
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(record: InterReviewLocalRecordEntity): Long

    // Updates
    @Update
    fun update(record: InterReviewLocalRecordEntity): Int

    // Deletes
    @Delete
    fun delete(record: InterReviewLocalRecordEntity): Int

    /**
     * Removes every row whose localPath equals the argument and returns the count. Unlike
     * findByLocalPath, there is no LIMIT here.
     */
    @Query("DELETE FROM interreviewlocalrecordentity WHERE localPath = :localPath")
    fun deleteByUrl(localPath: String): Int
}
