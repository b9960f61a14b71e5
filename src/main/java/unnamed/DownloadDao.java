/*
 * Reads and writes rows of the download_list SQLite table through a DownloadOpenHelper, turning
 * each row into or out of a DownloadEntry. Every method opens the writable database, runs one
 * statement, and catches any exception by logging its message under TAG. On failure, reads fall
 * back to an empty list, null, 0 or false, and writes do nothing. Update, delete and existence
 * checks find a row by vid plus bitrate, while course queries filter or group on course_id with
 * entity_type.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.util.Pair;

import com.elvovel.app.florida.models.db.DownloadOpenHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class DownloadDao {
    /**
     * Thirteen columns, in the order addDownloadFile binds its values. Reads fetch columns by
     * name, so a reorder here must be matched in the insert's argument array.
     */
    private String COLUMNS = "entity_type, course_id, vid,title,duration,file_size,bitrate,percent,status,img_src, chapter_title, chapter_pos, section_pos";

    private DownloadOpenHelper dbHelper;

    private static final String TAG = "DownLoadService";

    public DownloadDao(Context context) {
        this.dbHelper = new DownloadOpenHelper(context, 2);
    }

    /**
     * 增加下载记录
     */
    public void addDownloadFile(DownloadEntry download) {
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();

            // The thirteen placeholders line up one to one with COLUMNS. isAdd is not consulted,
            // so a second call for the same vid and bitrate adds another row unless the table's
            // schema rejects it.
            db.execSQL("insert into download_list(" + COLUMNS + ") values(?,?,?,?,?,?,?,?,?,?,?,?,?)",
                    new Object[]{
                            download.getEntityType(), download.getCourseId(), download.getVid(), download.getTitle(),
                            download.getDuration(), download.getFileSize(), download.getBitrate(), download.getPercent(),
                            download.getStatus(), download.getImgSrc(), download.getChapterTitle(), download.getChapterPos(),
                            download.getSectionPos()
                    });


        } catch (Exception ee) {
            // Any failure, including opening the database, is logged and swallowed, so callers
            // cannot tell whether the row was stored.
            Log.d(TAG, ee.getMessage());
        }
    }


    /**
     * 删除下载列表
     */
    public void deleteAllDownload() {


        try {

            SQLiteDatabase db = dbHelper.getWritableDatabase();

            // Removes every row but keeps the table.
            db.execSQL("delete from download_list", new Object[0]);


        } catch (Exception ee) {
            Log.e(TAG, ee.getMessage());

        }
    }


    /**
     * 删除某个下载文件
     */
    public void deleteDownloadFile(DownloadEntry download) {


        try {

            SQLiteDatabase db = dbHelper.getWritableDatabase();

            // Matches both vid and bitrate, so rows for other bitrates of the same vid remain.
            db.execSQL("delete from download_list where vid=? and bitrate=?",
                    new Object[]{download.getVid(), download.getBitrate()});


        } catch (Exception ee) {

            Log.e(TAG, ee.getMessage());

        }

    }


    public List<Pair<Integer, Integer>> getCourseList() {
        // Filled with one (entity type, course id) pair per distinct combination, entity type
        // first; it stays empty if there are no rows or the query fails.
        List<Pair<Integer, Integer>> list = new ArrayList<>();
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            // Grouping collapses duplicates: three rows for course 5 with entity type 1 give one
            // Pair(1, 5). With no ORDER BY, pairs come in SQLite's order.
            Cursor cursor = db.rawQuery("select entity_type, course_id from download_list group by course_id,entity_type ", null);

            while (cursor.moveToNext()) {
                int entityType = cursor.getInt(cursor.getColumnIndex("entity_type"));
                int courseId = cursor.getInt(cursor.getColumnIndex("course_id"));
                list.add(new Pair<>(entityType, courseId));
            }

            cursor.close();
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage());
        }
        return list;
    }

    /**
     * 获取下载列表
     */
    public ArrayList<DownloadEntry> getDownloadFiles(int entityType, int courseId) {

        ArrayList<DownloadEntry> downloadFiles = new ArrayList<DownloadEntry>();

        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();

            // The ints are concatenated into the SQL. Sorting by chapter_pos, then section_pos,
            // returns sections in chapter order.
            Cursor cursor = db.rawQuery("select " + COLUMNS + " from download_list WHERE " + "course_id=" + courseId + " and entity_type=" + entityType + " Order by chapter_pos,section_pos", null);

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
                // entityType is the argument, not the column; the WHERE clause makes them equal.
                // percent is not a constructor argument, so it is set afterwards.
                DownloadEntry download = new DownloadEntry(entityType, courseId1, vid, duration, fileSize, bitrate, title, status, imgSrc, chapterTitle, chapterPos, sectionPos);
                download.setPercent(percent);
                download.setTitle(title);
                downloadFiles.add(download);
            }

            cursor.close();

        } catch (Exception ee) {
            Log.e(TAG, ee.getMessage());
        }
        return downloadFiles;
    }

    /**
     * 通过Vid获取下载文件
     */
    public DownloadEntry getDownloadFilesByVid(String vid) {


        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();


            // vid is bound as a parameter. If several rows share it, say one per bitrate, only the
            // first returned row is used.
            Cursor cursor = db.rawQuery("select " + COLUMNS + " from download_list WHERE vid=?", new String[]{vid});
            if (cursor.moveToNext()) {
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
                DownloadEntry download = new DownloadEntry(entityType, courseId, vid1, duration, fileSize, bitrate, title, status, imgSrc, chapterTitle, chapterPos, sectionPos);
                download.setPercent(percent);
                download.setTitle(title);
                cursor.close();
                return download;
            }

            cursor.close();


        } catch (Exception ee) {

            Log.e(TAG, ee.getMessage());

        }


        // Reached when no row has this vid or an exception occurred, so callers must handle null.
        return null;
    }

    public int getVodCountByCourseId(int entityType, int courseId) {
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();

            // Counts distinct videos, not rows. Rows (a,1), (a,2), (b,1) as (vid, bitrate) give 2.
            Cursor cursor = db.rawQuery("select count(distinct(vid)) as vodCount from download_list where course_id=" + courseId + " and entity_type=" + entityType, null);
            if (cursor.moveToNext()) {
                int vodCount = cursor.getInt(cursor.getColumnIndex("vodCount"));
                cursor.close();
                return vodCount;
            }

            cursor.close();
        } catch (Exception ee) {
            Log.e(TAG, ee.getMessage());
        }

        // Reached only on failure, because an aggregate query with no GROUP BY always returns one
        // row.
        return 0;
    }


    /**
     * 是否有记录
     */
    public boolean isAdd(DownloadEntry download) {
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();

            // vid is bound as a parameter, while bitrate is concatenated as an int.
            Cursor cursor = db.rawQuery("select " + COLUMNS + " from download_list where vid=? and bitrate=" + download.getBitrate(), new String[]{download.getVid()});

            // True only for exactly one match; zero matches, or two or more, both give false.
            if (cursor.getCount() == 1) {
                cursor.close();
                return true;
            }
            cursor.close();

        } catch (Exception ee) {
            Log.e(TAG, ee.getMessage());
        }
        return false;
    }

    /**
     * 更新下载记录
     */
    public void updatePercent(DownloadEntry download, int percent, int status) {


        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            // Rewrites percent and status on every row with this vid and bitrate. If no row
            // matches, nothing changes and no error is raised.
            db.execSQL("update download_list set percent=?, status=? where vid=? and bitrate=?",
                    new Object[]{percent, status, download.getVid(), download.getBitrate()});

        } catch (Exception ee) {

            Log.e(TAG, ee.getMessage());

        }

    }

    /**
     * 获取下载列表
     */
    public LinkedList<DownloadEntry> getDownloadFiles() {
        LinkedList<DownloadEntry> downloadFiles = new LinkedList<DownloadEntry>();
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();

            // Unfiltered and unordered. addLast keeps entries in SQLite's return order.
            Cursor cursor = db.rawQuery("select " + COLUMNS + " from download_list", null);

            while (cursor.moveToNext()) {
                int entityType = cursor.getInt(cursor.getColumnIndex("entity_type"));
                int courseId = cursor.getInt(cursor.getColumnIndex("course_id"));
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
                DownloadEntry download = new DownloadEntry(entityType, courseId, vid, duration, fileSize, bitrate, title, status, imgSrc, chapterTitle, chapterPos, sectionPos);
                download.setPercent(percent);
                download.setTitle(title);
                downloadFiles.addLast(download);
            }

            cursor.close();

        } catch (Exception ee) {

            Log.e(TAG, ee.getMessage());
        }
        return downloadFiles;
    }

}
