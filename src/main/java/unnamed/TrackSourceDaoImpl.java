/*
 * Persists TrackSourceRecord rows through Room. The constructor builds three statement adapters
 * that bind entity fields to insert, delete and update SQL, and each write method runs its adapter
 * inside a transaction. Each read method runs a query and maps cursor rows back into entities. The
 * versions set and the extra map pass through one shared converters instance, both when they are
 * written as text columns and when they are read back.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvovel.app.track.trackSourceHelper.entity.TrackSourceRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TrackSourceDaoImpl implements TrackSourceDao {
  // Owns every statement, cursor and transaction this class uses.
  private final RoomDatabase database;

  private final EntityInsertionAdapter<TrackSourceRecord> insertionAdapter;

  // The same instance writes with fromSet/fromMap and reads with toSet/toMap, so the stored text
  // format is the one that is parsed back.
  private final TrackSourceConverters converters = new TrackSourceConverters();

  private final EntityDeletionOrUpdateAdapter<TrackSourceRecord> deleteAdapter;

  private final EntityDeletionOrUpdateAdapter<TrackSourceRecord> updateAdapter;

  public TrackSourceDaoImpl(RoomDatabase __db) {
    this.database = __db;
    // INSERT OR REPLACE: when a row conflicts on the key or a unique column, that row is replaced
    // instead of the insert failing.
    this.insertionAdapter = new EntityInsertionAdapter<TrackSourceRecord>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL for an entity whose id is 0, which leaves the choice of key to
        // SQLite; any other id is written as given and, with REPLACE, overwrites an existing row
        // with that id.
        return "INSERT OR REPLACE INTO `TrackSourceRecord` (`id`,`stackMD5`,`versions`,`trackSourceStack`,`extra`,`eventId`,`uploadStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      // Parameter positions 1 to 7 follow the column list above. Nullable strings are bound with
      // bindNull explicitly, because bindString does not accept null.
      @Override
      public void bind(SupportSQLiteStatement statement, TrackSourceRecord entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getStackMD5() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStackMD5());
        }
        // The set is turned into text first; if the converter returns null, the column is stored
        // as NULL.
        final String _tmp = converters.fromSet(entity.getVersions());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getTrackSourceStack() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTrackSourceStack());
        }
        final String _tmp_1 = converters.fromMap(entity.getExtra());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        if (entity.getEventId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEventId());
        }
        // uploadStatus is always bound as a number, with no null case.
        statement.bindLong(7, entity.getUploadStatus());
      }
    };
    // Deletes by id alone; the entity's other fields play no part in the match.
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<TrackSourceRecord>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TrackSourceRecord` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TrackSourceRecord entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<TrackSourceRecord>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint conflict abort the statement. Parameters 1 and 8 both
        // come from the same entity id, so the row keeps its id.
        return "UPDATE OR ABORT `TrackSourceRecord` SET `id` = ?,`stackMD5` = ?,`versions` = ?,`trackSourceStack` = ?,`extra` = ?,`eventId` = ?,`uploadStatus` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TrackSourceRecord entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getStackMD5() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStackMD5());
        }
        final String _tmp = converters.fromSet(entity.getVersions());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getTrackSourceStack() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTrackSourceStack());
        }
        final String _tmp_1 = converters.fromMap(entity.getExtra());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        if (entity.getEventId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEventId());
        }
        statement.bindLong(7, entity.getUploadStatus());
        // The eighth parameter feeds the WHERE clause.
        statement.bindLong(8, entity.getId());
      }
    };
  }

  // Returns the row id reported by the insert. setTransactionSuccessful is reached only when the
  // adapter does not throw, and endTransaction in finally then commits or rolls back.
  @Override
  public long insert(final TrackSourceRecord trackSourceRecord) {
    // Throws if called from within a suspending transaction, where a blocking call like this one
    // is not allowed.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      long _result = insertionAdapter.insertAndReturnId(trackSourceRecord);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  // Returns the number of rows deleted, 0 when no row has this id; the same transaction pattern as
  // insert applies.
  @Override
  public int delete(final TrackSourceRecord trackSourceRecord) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      int result = deleteAdapter.handle(trackSourceRecord);
      database.setTransactionSuccessful();
      return result;
    } finally {
      database.endTransaction();
    }
  }

  // Returns the number of rows changed, 0 when no row has this id.
  @Override
  public int update(final TrackSourceRecord trackSourceRecord) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      int result = updateAdapter.handle(trackSourceRecord);
      database.setTransactionSuccessful();
      return result;
    } finally {
      database.endTransaction();
    }
  }

  // Returns the first matching row, or null. With several rows sharing a hash, the first cursor
  // row wins, and no ORDER BY fixes which row that is.
  @Override
  public TrackSourceRecord findByStackMD5(final String stackMD5) {
    final String _sql = "SELECT * FROM tracksourcerecord WHERE stackMD5 = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and in SQL "stackMD5 = NULL" never matches, so a null hash
    // always yields null.
    if (stackMD5 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stackMD5);
    }
    database.assertNotSuspendingTransaction();
    // Runs the query directly against the database without a cancellation signal.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column indexes are looked up by name once per query; a missing column throws instead of
      // reading the wrong slot.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStackMD5 = CursorUtil.getColumnIndexOrThrow(_cursor, "stackMD5");
      final int _cursorIndexOfVersions = CursorUtil.getColumnIndexOrThrow(_cursor, "versions");
      final int _cursorIndexOfTrackSourceStack = CursorUtil.getColumnIndexOrThrow(_cursor, "trackSourceStack");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
      final TrackSourceRecord _result;
      // An empty result leaves moveToFirst false, so the method returns null rather than throwing.
      if (_cursor.moveToFirst()) {
        _result = new TrackSourceRecord();
        // id and uploadStatus are read without a null check, so a NULL there becomes 0.
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setStackMD5(_cursor.isNull(_cursorIndexOfStackMD5) ? null : _cursor.getString(_cursorIndexOfStackMD5));
        final String _tmp;
        _tmp = _cursor.isNull(_cursorIndexOfVersions) ? null : _cursor.getString(_cursorIndexOfVersions);
        _result.setVersions(converters.toSet(_tmp));
        _result.setTrackSourceStack(_cursor.isNull(_cursorIndexOfTrackSourceStack) ? null : _cursor.getString(_cursorIndexOfTrackSourceStack));
        final String _tmp_1;
        _tmp_1 = _cursor.isNull(_cursorIndexOfExtra) ? null : _cursor.getString(_cursorIndexOfExtra);
        _result.setExtra(converters.toMap(_tmp_1));
        _result.setEventId(_cursor.isNull(_cursorIndexOfEventId) ? null : _cursor.getString(_cursorIndexOfEventId));
        _result.setUploadStatus(_cursor.getInt(_cursorIndexOfUploadStatus));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released back to Room's pool even when mapping
      // throws, so neither can be used after this point.
      _cursor.close();
      _statement.release();
    }
  }

  // Same lookup and mapping as findByStackMD5, keyed by an int id that is bound as a long.
  @Override
  public TrackSourceRecord findById(final int id) {
    final String _sql = "SELECT * FROM tracksourcerecord WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStackMD5 = CursorUtil.getColumnIndexOrThrow(_cursor, "stackMD5");
      final int _cursorIndexOfVersions = CursorUtil.getColumnIndexOrThrow(_cursor, "versions");
      final int _cursorIndexOfTrackSourceStack = CursorUtil.getColumnIndexOrThrow(_cursor, "trackSourceStack");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
      final TrackSourceRecord _result;
      if (_cursor.moveToFirst()) {
        _result = new TrackSourceRecord();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setStackMD5(_cursor.isNull(_cursorIndexOfStackMD5) ? null : _cursor.getString(_cursorIndexOfStackMD5));
        final String _tmp;
        _tmp = _cursor.isNull(_cursorIndexOfVersions) ? null : _cursor.getString(_cursorIndexOfVersions);
        _result.setVersions(converters.toSet(_tmp));
        _result.setTrackSourceStack(_cursor.isNull(_cursorIndexOfTrackSourceStack) ? null : _cursor.getString(_cursorIndexOfTrackSourceStack));
        final String _tmp_1;
        _tmp_1 = _cursor.isNull(_cursorIndexOfExtra) ? null : _cursor.getString(_cursorIndexOfExtra);
        _result.setExtra(converters.toMap(_tmp_1));
        _result.setEventId(_cursor.isNull(_cursorIndexOfEventId) ? null : _cursor.getString(_cursorIndexOfEventId));
        _result.setUploadStatus(_cursor.getInt(_cursorIndexOfUploadStatus));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads every row with all columns; an empty table gives an empty list, never null.
  @Override
  public List<TrackSourceRecord> getAllRecords() {
    final String _sql = "SELECT * from tracksourcerecord";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStackMD5 = CursorUtil.getColumnIndexOrThrow(_cursor, "stackMD5");
      final int _cursorIndexOfVersions = CursorUtil.getColumnIndexOrThrow(_cursor, "versions");
      final int _cursorIndexOfTrackSourceStack = CursorUtil.getColumnIndexOrThrow(_cursor, "trackSourceStack");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
      // The list is sized to the row count before the loop fills it.
      final List<TrackSourceRecord> _result = new ArrayList<TrackSourceRecord>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once.
      while (_cursor.moveToNext()) {
        final TrackSourceRecord _item;
        _item = new TrackSourceRecord();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setStackMD5(_cursor.isNull(_cursorIndexOfStackMD5) ? null : _cursor.getString(_cursorIndexOfStackMD5));
        final String _tmp;
        _tmp = _cursor.isNull(_cursorIndexOfVersions) ? null : _cursor.getString(_cursorIndexOfVersions);
        _item.setVersions(converters.toSet(_tmp));
        _item.setTrackSourceStack(_cursor.isNull(_cursorIndexOfTrackSourceStack) ? null : _cursor.getString(_cursorIndexOfTrackSourceStack));
        final String _tmp_1;
        _tmp_1 = _cursor.isNull(_cursorIndexOfExtra) ? null : _cursor.getString(_cursorIndexOfExtra);
        _item.setExtra(converters.toMap(_tmp_1));
        _item.setEventId(_cursor.isNull(_cursorIndexOfEventId) ? null : _cursor.getString(_cursorIndexOfEventId));
        _item.setUploadStatus(_cursor.getInt(_cursorIndexOfUploadStatus));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads only id, stackMD5, versions and uploadStatus; this method never sets trackSourceStack,
  // extra or eventId on the returned records.
  @Override
  public List<TrackSourceRecord> getSimpleInfoList() {
    final String _sql = "SELECT id, stackMD5, versions, uploadStatus from tracksourcerecord";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Columns are read by position 0 to 3, which must follow the SELECT order above; reordering
      // that list would put values into the wrong fields.
      final List<TrackSourceRecord> _result = new ArrayList<TrackSourceRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TrackSourceRecord _item;
        _item = new TrackSourceRecord();
        _item.setId(_cursor.getLong(0));
        _item.setStackMD5(_cursor.isNull(1) ? null : _cursor.getString(1));
        final String _tmp;
        _tmp = _cursor.isNull(2) ? null : _cursor.getString(2);
        _item.setVersions(converters.toSet(_tmp));
        _item.setUploadStatus(_cursor.getInt(3));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list; the converters this class needs are created in its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
