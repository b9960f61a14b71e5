package com.elvovel.app.florida.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.TrackSourceDao;
import unnamed.TrackSourceDaoImpl;

/**
 * The Room implementation of NCCommonDataBase (version 1, one table: TrackSourceRecord), found by
 * Room.databaseBuilder under this name.
 */
public final class NCCommonDataBase_Impl extends NCCommonDataBase {
  /**
   * volatile so that a thread reading a non-null DAO outside the lock also sees it fully
   * constructed.
   */
  private volatile TrackSourceDao trackSourceDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes this a no-op on a database that already has the table. The columns
        // must match the TrackSourceRecord entity, and uploadStatus is the only NOT NULL column
        // besides id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TrackSourceRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stackMD5` TEXT, `versions` TEXT, `trackSourceStack` TEXT, `extra` TEXT, `eventId` TEXT, `uploadStatus` INTEGER NOT NULL)");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `TrackSourceRecord`");
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // mDatabase is set before the invalidation tracker is initialised, because the tracker
        // works on this open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "nc_common_db_v1");
    final SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name).callback(callback).build();
    return configuration.sqliteOpenHelperFactory.create(helperConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // The table name must match the one created above, or observers of TrackSourceRecord are never
    // notified of changes.
    return new InvalidationTracker(this, "TrackSourceRecord");
  }

  @Override
  public void clearAllTables() {
    // Deleting every row is blocking I/O, so calling this on the main thread throws.
    assertNotMainThread();
    final SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
    try {
      beginTransaction();
      db.execSQL("DELETE FROM `TrackSourceRecord`");
      setTransactionSuccessful();
    } finally {
      endTransaction();
      db.query("PRAGMA wal_checkpoint(FULL)").close();
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    return Collections.singletonMap(TrackSourceDao.class, TrackSourceDaoImpl.getRequiredConverters());
  }

  @Override
  public TrackSourceDao trackSourceStackRecordDao() {
    // Double-checked locking: the lock is taken only while the DAO is still null, and the second
    // check stops two threads from each building one.
    if (trackSourceDao == null) {
      synchronized (this) {
        if (trackSourceDao == null) {
          trackSourceDao = new TrackSourceDaoImpl(this);
        }
      }
    }
    return trackSourceDao;
  }
}
