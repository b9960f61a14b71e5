/*
 * Stores and queries download records in the download_list table that DownloadOpenHelper creates,
 * one row per video id and bitrate pair. Each method opens the database through the shared helper,
 * runs one SQL statement, and maps cursor rows back to DownloadInfo objects using the column list
 * in insertField. Every method catches any exception and only logs its message, so callers get an
 * empty list, null, zero, false or no change instead of an error. Course lists come from grouping
 * rows by course id and entity type, and per-course lists are ordered by chapter and section
 * position.
 */
package com.elvovel.app.florida.models.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.models.beans.course.DownloadInfo;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class DownLoadService {
	private static final String TAG = "DownLoadService";
	/**
	 * Shared by every method; after the first call has created or upgraded the file,
	 * getWritableDatabase reuses the helper's open connection.
	 */
	private DownloadOpenHelper downloadOpenHelper;
	/**
	 * Column names in the exact order of the insert placeholders and the select lists; a new
	 * column here needs a matching value in addDownloadFile and a matching table column.
	 */
	private String insertField = "entity_type, course_id, vid,title,duration,file_size,bitrate,percent,status,img_src, chapter_title, chapter_pos, section_pos";

	/**
	 * Passes schema version 2, so a database created at version 1 goes through
	 * DownloadOpenHelper.onUpgrade once, when a method first opens it.
	 */
	public DownLoadService(Context context) {
		// 创建DownloadOpenHelper对象
		downloadOpenHelper = new DownloadOpenHelper(context, 2);
	}

	/**
	 * 把下载的文件添加到到数据库中
	 */
	public void addDownloadFile(DownloadInfo downloadInfo) {
		// The thirteen values follow insertField order one to one. Because the table key is (vid,
		// bitrate), inserting a pair that already exists fails inside execSQL and is only logged,
		// so the existing row stays; isAdd tells the two cases apart beforehand.
		try {
			SQLiteDatabase db = downloadOpenHelper.getWritableDatabase();
			db.execSQL("insert into download_list(" + insertField + ") values(?,?,?,?,?,?,?,?,?,?,?,?,?)", new Object[] {
					downloadInfo.getEntityType(),
					downloadInfo.getCourseId(),
					downloadInfo.getVid(),
					downloadInfo.getTitle(),
					downloadInfo.getDuration(),
					downloadInfo.getFileSize(),
					downloadInfo.getBitrate(),
					downloadInfo.getPercent(),
					downloadInfo.getStatus(),
					downloadInfo.getImgSrc(),

					downloadInfo.getChapterTitle(), downloadInfo.getChapterPos(), downloadInfo.getSectionPos() });
		} catch (Exception e) {
			// Only the message is logged; the exception goes no further and the row is not
			// written.
			PalLog.printE(e.getMessage());
		}
	}

	/**
	 * 删除数据库中所有的下载列表
	 */
	public void deleteAllDownload() {
		try {
			SQLiteDatabase db = downloadOpenHelper.getWritableDatabase();
			// Clears every row in one statement; the table and its schema stay.
			db.execSQL("delete from download_list", new Object[] {});
		} catch (Exception e) {
			PalLog.printE(e.getMessage());
		}
	}

	/**
	 * 删除下载的文件
	 */
	public void deleteDownloadFile(DownloadInfo downloadInfo) {
		try {
			SQLiteDatabase db = downloadOpenHelper.getWritableDatabase();
			// Matches on both key columns, so other bitrates of the same vid stay, and a pair with
			// no row deletes nothing.
			db.execSQL("delete from download_list where vid=? and bitrate=?", new Object[] { downloadInfo.getVid(), downloadInfo.getBitrate() });
		} catch (Exception e) {
			PalLog.printE(e.getMessage());
		}
	}

	/**
	 * 取出下载课程列表
	 */
	public List<Pair<Integer, Integer>> getCourseList() {
		List<Pair<Integer, Integer>> courseIdList = new ArrayList<>();
		try {
			SQLiteDatabase db = downloadOpenHelper.getWritableDatabase();
			// Grouping yields one row per distinct course_id and entity_type pair, so a course
			// with ten downloaded videos appears once; each Pair holds the entity type first and
			// the course id second.
			Cursor cursor = db.rawQuery("select entity_type, course_id from download_list group by course_id,entity_type ", null);
			while (cursor.moveToNext()) {
				int entityType = cursor.getInt(cursor.getColumnIndex("entity_type"));
				int courseId = cursor.getInt(cursor.getColumnIndex("course_id"));
				courseIdList.add(new Pair<>(entityType, courseId));
			}
			cursor.close();
		} catch (Exception e) {
			PalLog.printE(e.getMessage());
		}
		return courseIdList;
	}

	/**
	 * 根据课程id取出下载列表
	 */
	public ArrayList<DownloadInfo> getDownloadFiles(int entityType, int courseId) {
		ArrayList<DownloadInfo> downloadInfoList = new ArrayList<>();
		try {
			DownloadInfo downloadInfo = null;
			SQLiteDatabase db = downloadOpenHelper.getWritableDatabase();
			// Both ids are ints concatenated into the SQL. Rows come back sorted by chapter_pos
			// and then section_pos, so chapter 1 section 3 comes before chapter 2 section 1.
			Cursor cursor = db.rawQuery("select " + insertField + " from download_list WHERE course_id=" + courseId + " and entity_type=" + entityType + " Order by chapter_pos,section_pos",
					null);
			while (cursor.moveToNext()) {
				int courseId1 = cursor.getInt(cursor.getColumnIndex("course_id"));
				String vid = cursor.getString(cursor.getColumnIndex("vid"));
				String title = cursor.getString(cursor.getColumnIndex("title"));
				String duration = cursor.getString(cursor.getColumnIndex("duration"));
				int fileSize = cursor.getInt(cursor.getColumnIndex("file_size"));
				int bitrate = cursor.getInt(cursor.getColumnIndex("bitrate"));
				int percent = cursor.getInt(cursor.getColumnIndex("percent"));
				int status = cursor.getInt(cursor.getColumnIndex("status"));
				String imgSrc = cursor.getString(cursor.getColumnIndex("img_src"));
				String chapterTitle = cursor.getString(cursor.getColumnIndex("chapter_title"));
				int chapterPos = cursor.getInt(cursor.getColumnIndex("chapter_pos"));
				int sectionPos = cursor.getInt(cursor.getColumnIndex("section_pos"));
				// The constructor takes duration before fileSize and title after bitrate, unlike
				// the column order. entityType comes from the argument, which the WHERE clause
				// makes equal to the stored value. Percent is not a constructor argument, so it is
				// set afterwards.
				downloadInfo = new DownloadInfo(entityType, courseId1, vid, duration, fileSize, bitrate, title, status, imgSrc, chapterTitle, chapterPos, sectionPos);
				downloadInfo.setPercent(percent);
				downloadInfo.setTitle(title);
				downloadInfoList.add(downloadInfo);
			}
			cursor.close();
		} catch (Exception e) {
			PalLog.printE(e.getMessage());
		}
		return downloadInfoList;
	}

	/**
	 * 根据vid取出下载信息
	 */
	public DownloadInfo getDownloadFilesByVid(String vid) {
		try {
			SQLiteDatabase db = downloadOpenHelper.getWritableDatabase();
			// The table can hold the same vid at several bitrates and the query has no ordering,
			// so the first returned row decides which bitrate this method returns; with no match
			// or on any error the result is null.
			Cursor cursor = db.rawQuery("select " + insertField + " from download_list WHERE vid=?",
					new String[] { vid });
			while (cursor.moveToNext()) {
				int entityType = cursor.getInt(cursor.getColumnIndex("entity_type"));
				int courseId = cursor.getInt(cursor.getColumnIndex("course_id"));
				String vid1 = cursor.getString(cursor.getColumnIndex("vid"));
				String title = cursor.getString(cursor.getColumnIndex("title"));
				String duration = cursor.getString(cursor.getColumnIndex("duration"));
				int fileSize = cursor.getInt(cursor.getColumnIndex("file_size"));
				int bitrate = cursor.getInt(cursor.getColumnIndex("bitrate"));
				int percent = cursor.getInt(cursor.getColumnIndex("percent"));
				int status = cursor.getInt(cursor.getColumnIndex("status"));
				String imgSrc = cursor.getString(cursor.getColumnIndex("img_src"));
				String chapterTitle = cursor.getString(cursor.getColumnIndex("chapter_title"));
				int chapterPos = cursor.getInt(cursor.getColumnIndex("chapter_pos"));
				int sectionPos = cursor.getInt(cursor.getColumnIndex("section_pos"));
				DownloadInfo downloadInfo = new DownloadInfo(entityType, courseId, vid1, duration, fileSize, bitrate, title, status, imgSrc, chapterTitle, chapterPos, sectionPos);
				downloadInfo.setPercent(percent);
				downloadInfo.setTitle(title);
				// Closed here because the return leaves the loop before the close below.
				cursor.close();
				return downloadInfo;
			}
			cursor.close();
		} catch (Exception e) {
			PalLog.printE(e.getMessage());
		}
		return null;
	}

	/**
	 * 根据课程id取出课程vid个数
	 */
	public int getVodCountByCourseId(int entityType, int courseId) {
		try {
			SQLiteDatabase db = downloadOpenHelper.getWritableDatabase();
			// Counts distinct vids, so one video stored at two bitrates counts once: rows (a,1),
			// (a,2) and (b,1) give 2. A count query yields exactly one row, so the loop returns on
			// its first pass and the fallback zero is reached only after an error.
			Cursor cursor = db.rawQuery("select count(distinct(vid)) as vodCount from download_list where course_id=" + courseId + " and entity_type=" + entityType, null);
			while (cursor.moveToNext()) {
				int vodCount = cursor.getInt(cursor.getColumnIndex("vodCount"));
				cursor.close();
				return vodCount;
			}
			cursor.close();
		} catch (Exception e) {
			PalLog.printE(e.getMessage());
		}
		return 0;
	}

	/**
	 * 根据vid和清晰度来确定数据库中是否已经存在了该数据
	 */
	public boolean isAdd(DownloadInfo downloadInfo) {
		try {
			SQLiteDatabase db = downloadOpenHelper.getWritableDatabase();
			// The vid is bound as a parameter while the bitrate is concatenated. Because (vid,
			// bitrate) is the table's primary key, at most one row matches, so a count of one
			// means the pair is already stored.
			Cursor cursor = db.rawQuery("select " + insertField + " from download_list where vid=?" + " and bitrate="
					+ downloadInfo.getBitrate(), new String[] { downloadInfo.getVid() });
			if (cursor.getCount() == 1) {
				cursor.close();
				return true;
			}
			cursor.close();
		} catch (Exception e) {
			PalLog.printE(e.getMessage());
		}
		return false;
	}

	/**
	 * 下载时保存数据库
	 */
	public void updatePercent(DownloadInfo downloadInfo, int percent, int status) {
		try {
			SQLiteDatabase db = downloadOpenHelper.getWritableDatabase();
			// Rewrites progress and status for one vid and bitrate pair; if no such row exists the
			// statement changes nothing and raises no error.
			db.execSQL("update download_list set percent=?, status=? where vid=? and bitrate=?", new Object[] {
					percent,
					status,
					downloadInfo.getVid(),
					downloadInfo.getBitrate() });
		} catch (Exception e) {
			PalLog.printE(e.getMessage());
		}
	}

	/**
	 * Reads every row with its stored entity type; with no ORDER BY the order is whatever SQLite
	 * returns, and addLast keeps that order in the list.
	 */
	public LinkedList<DownloadInfo> getDownloadFiles() {
		LinkedList<DownloadInfo> downloadInfoList = new LinkedList<>();
		try {
			DownloadInfo downloadInfo = null;
			SQLiteDatabase db = downloadOpenHelper.getWritableDatabase();
			Cursor cursor = db.rawQuery("select " + insertField + " from download_list", null);
			while (cursor.moveToNext()) {
				int entityType = cursor.getInt(cursor.getColumnIndex("entity_type"));
				int courseId = cursor.getInt(cursor.getColumnIndex("course_id"));
				String title = cursor.getString(cursor.getColumnIndex("title"));
				String vid = cursor.getString(cursor.getColumnIndex("vid"));
				String duration = cursor.getString(cursor.getColumnIndex("duration"));
				int fileSize = cursor.getInt(cursor.getColumnIndex("file_size"));
				int bitrate = cursor.getInt(cursor.getColumnIndex("bitrate"));
				int percent = cursor.getInt(cursor.getColumnIndex("percent"));
				int status = cursor.getInt(cursor.getColumnIndex("status"));
				String imgSrc = cursor.getString(cursor.getColumnIndex("img_src"));
				String chapterTitle = cursor.getString(cursor.getColumnIndex("chapter_title"));
				int chapterPos = cursor.getInt(cursor.getColumnIndex("chapter_pos"));
				int sectionPos = cursor.getInt(cursor.getColumnIndex("section_pos"));
				downloadInfo = new DownloadInfo(entityType, courseId, vid, duration, fileSize, bitrate, title, status, imgSrc, chapterTitle, chapterPos, sectionPos);
				downloadInfo.setPercent(percent);
				downloadInfo.setTitle(title);
				downloadInfoList.addLast(downloadInfo);
			}
			cursor.close();
		} catch (Exception e) {
			PalLog.printE(e.getMessage());
		}
		return downloadInfoList;
	}

}
