/*
 * Creates and versions the SQLite file that holds the download list. onCreate builds download_list
 * keyed by vid and bitrate, with entity_type defaulting to the VOD course value, and onUpgrade
 * brings a version 1 file up by adding that column.
 */
package com.elvovel.app.florida.models.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum;

/**
 * 创建数据库
 */
public class DownloadOpenHelper extends SQLiteOpenHelper {
	// 数据库名称
	private final static String DATEBA_SENAME = "download_list.db";

	public DownloadOpenHelper(Context context, int version) {
		super(context, DATEBA_SENAME, null, version);
	}

	/**
	 * 当创建数据库的时候执行该方法
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// 创建下载列表
		db.execSQL("create table if not exists download_list "
				+ "(entity_type int default " + EntityTypeEnum.VOD_COURSE.getValue() + ", "
				+ "course_id int, "
				+ "vid varchar(20),"
				+ "title varchar(100),"
				+ "duration varchar(20),"
				+ "file_size int,"
				+ "bitrate int,"
				+ "percent int default 0," + "status int default 0,"
				+ " img_src varchar(100),"
				+ " chapter_title varchar(100),"
				+ " chapter_pos int,"
				+ " section_pos int,"
				+ " primary key (vid, bitrate))");

	}

	/**
	 * Only an old version of 1 is handled: the added column's default fills entity_type for rows
	 * already stored. Any other old version throws, so raising the version past 2 needs its own
	 * case here.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		PalLog.printD("onUpgrade" + oldVersion + "-" + newVersion);
		switch (oldVersion) {
		case 1:
			db.execSQL("alter table download_list add entity_type int default "
					+ EntityTypeEnum.VOD_COURSE.getValue());
			break;
		default:
			throw new IllegalStateException(
					"onUpgrade() with unknown oldVersion " + oldVersion);
		}
	}

	/**
	 * Lets a caller choose another file name and cursor factory instead of the fixed
	 * download_list.db.
	 */
	public DownloadOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
	}
}
