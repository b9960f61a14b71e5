package unnamed

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.elvovel.app.track.trackSourceHelper.entity.TrackSourceRecord

/**
 * 埋点调用栈记录的数据库访问（实现见 TrackSourceDaoImpl）
 */
@Dao
interface TrackSourceDao {
    /**
     * REPLACE overwrites a row whose key clashes; the returned Long is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(trackSourceRecord: TrackSourceRecord): Long

    /**
     * Returns the number of rows removed, 0 when none matched.
     */
    @Delete
    fun delete(trackSourceRecord: TrackSourceRecord): Int

    @Update
    fun update(trackSourceRecord: TrackSourceRecord): Int

    /**
     * A null stackMD5 matches no row, since SQL "= NULL" is never true; with several matches Room
     * returns the first.
     */
    @Query("SELECT * FROM tracksourcerecord WHERE stackMD5 = :stackMD5")
    fun findByStackMD5(stackMD5: String?): TrackSourceRecord?

    @Query("SELECT * FROM tracksourcerecord WHERE id = :id")
    fun findById(id: Int): TrackSourceRecord?

    @Query("SELECT * from tracksourcerecord")
    fun getAllRecords(): List<TrackSourceRecord>?

    @Query("SELECT id, stackMD5, versions, uploadStatus from tracksourcerecord")
    fun getSimpleInfoList(): List<TrackSourceRecord>?
}
