/*
 * Turns a recorded heap dump into an upload-ready zip and keeps the bookkeeping for it in
 * per-process SharedPreferences. processHeapDump is the entry point. It skips work while a shrink
 * is running or once the hasShrink flag is set. Otherwise a background task zips either the raw
 * dump or a shrunk copy, stores the result path and flags, deletes the source dump and calls
 * HeapDumpUploader.tryUpload. clearCache is the reset path, and parseRecord and writeJson map a
 * BaseListController record to and from JSON using matching keys.
 */
package cc.dd.hh.heap;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Process;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonUtils2;
import unnamed.HeapDumpUploader;
import unnamed.AsyncExecutors;
import unnamed.DebugConfig;
import unnamed.FileUtils;
import unnamed.MemoryLog;
import unnamed.HeapDumpStorage;
import unnamed.SpUtils;
import unnamed.AppContextHolder;

/**
 * 管理上次heap dump记录
 */
public class HeapDumpManager {
    /**
     * Lazily created by getInstance; volatile so the double-checked lock there cannot hand out a
     * partly built object.
     */
    public static volatile HeapDumpManager instance;

    public Context context;

    /**
     * Most recent dump record; processHeapDump uses its currentTime as the trigger time in zip
     * names, and clearCache sets it back to null.
     */
    public volatile BaseListController latestRecord;
    /**
     * True while the background task below works on a dump; processHeapDump returns at once when
     * it is set, but the check runs on the calling thread while the flag is only set inside the
     * executor task.
     */
    public volatile boolean shrinking;
    public boolean hasShrunk;

    public HeapDumpManager(@NonNull Context context) {
        this.context = context.getApplicationContext();
    }

    public static HeapDumpManager getInstance() {
        if (instance == null) {
            synchronized (HeapDumpManager.class) {
                if (instance == null) {
                    instance = new HeapDumpManager(AppContextHolder.getInstance().getContext());
                }
            }
        }
        return instance;
    }

    /**
     * Reverse of writeJson: the dump file comes from the caller rather than a stored path, and
     * missing keys fall back to 0, false or an empty string.
     */
    @NonNull
    public final BaseListController parseRecord(JSONObject json, File heapDumpFile) {
        BaseListController.Builder builder = new BaseListController.Builder();
        builder.heapDumpFile = JsonUtils2.checkNotNull(heapDumpFile, "heapDumpFile");
        builder.currentTime = json.optLong("currentTime");
        builder.sidTime = json.optLong("sidTime");
        json.optLong("heapDumpFileSize");
        builder.referenceName = JsonUtils2.checkNotNull(json.optString("referenceName"), "referenceName");
        builder.isDebug = json.optBoolean("isDebug");
        builder.gcDurationMs = json.optLong("gcDurationMs");
        builder.watchDurationMs = json.optLong("watchDurationMs");
        builder.dumpDurationMs = json.optLong("dumpDurationMs");
        builder.shrinkFilePath = json.optString("shrinkFilePath");
        JsonUtils2.checkNotNull(builder.heapDumpFile, "heapDumpFile");
        return new BaseListController(builder);
    }

    public volatile SharedPreferences prefs = null;

    /**
     * Double-checked lazy load; the process name is appended to the file name, so each process of
     * the app keeps its own preferences file.
     */
    @NonNull
    public SharedPreferences getPrefs() {
        if (prefs == null) {
            synchronized (this) {
                if (prefs == null) {
                    prefs = SpUtils.getSharedPreferences(context, "MemoryWidgetSp" + DebugConfig.getProcessName());
                }
            }
        }
        return this.prefs;
    }

    /**
     * Empty when nothing was stored, and processHeapDump then drops the dump instead of zipping
     * it.
     */
    public String getUpdateVersionCode() {
        return getPrefs().getString("updateVersionCode", "");
    }

    /**
     * The two early returns run on the caller's thread; only the zip and shrink work is posted to
     * AsyncExecutors.executor.
     */
    @SuppressLint({"SimpleDateFormat", "ApplySharedPref"})
    @WorkerThread
    public void processHeapDump() {
        if (shrinking) {
            return;
        }
        // 首先检测是否shrink过
        SharedPreferences preferences = HeapDumpManager.getInstance().getPrefs();
        // A dump that was already zipped is not processed again, only the upload is retried;
        // clearCache does not reset this flag.
        if (preferences.getBoolean("hasShrink", false)) {
            MemoryLog.logDebug("HeapSaver shrink hasShrinked");
            HeapDumpUploader.tryUpload();
            return;
        }
        AsyncExecutors.executor.execute(new Runnable() {
            @Override
            public void run() {
                if (HeapDumpStorage.getInstance().hasHeapDump()) {
                    String updateVersionCode = HeapDumpManager.getInstance().getUpdateVersionCode();
                    // Dumps of at most 30 MB (31,457,280 bytes), or any dump when no version code
                    // is stored, are dropped with the cache instead of being zipped.
                    if (HeapDumpStorage.getInstance().heapDumpFile.length() <= 1024 * 1024 * 30 || TextUtils.isEmpty(updateVersionCode)) {
                        MemoryLog.logDebug("HeapSaver shrink return deleteCache. updateVersionCode:" + updateVersionCode);
                        HeapDumpManager.getInstance().clearCache();
                        return;
                    }

                    shrinking = true;

                    // 降低shrink文件优先级
                    Process.setThreadPriority(10);
                    String deviceId = DebugConfig.getHeaderInfo().optString("device_id");
                    long triggerTime;

                    // Falls back to the current time when no record was parsed, so the zip name
                    // still gets a timestamp.
                    if (HeapDumpManager.getInstance().latestRecord != null) {
                        triggerTime = HeapDumpManager.getInstance().latestRecord.currentTime;
                    } else {
                        triggerTime = System.currentTimeMillis();
                    }
                    File heapDumpFile = HeapDumpStorage.getInstance().heapDumpFile;
                    // Strips the extension, e.g. dump.hprof gives dump; the name must contain a
                    // dot, since lastIndexOf then returns -1 and substring throws.
                    String dumpFileName = heapDumpFile.getName().substring(0, heapDumpFile.getName().lastIndexOf("."));
                    if (JsonUtils2.isConfigEnabled("performance_modules", "memory", "memory_upload_origin")) {
                        // 关于是否使用原始文件
                        // 原始文件压缩, 并且更改
                        File oldHprof = new File(HeapDumpStorage.getInstance().cacheDir, "dump.hprof");
                        // A dump stored under a path containing jpg is first renamed to
                        // cacheDir/dump.hprof, because only that path is zipped below.
                        if (heapDumpFile.getPath().contains("jpg")) {
                            heapDumpFile.renameTo(oldHprof);
                        }
                        // Name is dumpFileName with dump replaced by the trigger time in
                        // yyyy_MM_dd_HH_mm_ss form, then device id, version code and origin.zip,
                        // joined by underscores.
                        File originZipFile = new File(HeapDumpStorage.getInstance().zipDir,
                                dumpFileName.replace("dump", new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date(triggerTime))) + "_" + deviceId + "_" + updateVersionCode + "_origin.zip");
                        JsonUtils2.reportAction("origin_compress_begin");
                        long startTime = System.currentTimeMillis();
                        JsonUtils2.zip(oldHprof, originZipFile);
                        MemoryLog.logDebug("compress origin file succeed");
                        JsonUtils2.reportData("origin_compress_time", System.currentTimeMillis() - startTime);
                        JsonUtils2.reportAction("origin_compress_end");
                        // Sizes are reported in whole KB; integer division drops the rest, so a
                        // 1,500-byte zip reports 1.
                        JsonUtils2.reportData("origin_compress_size", originZipFile.length() / 1024);
                        if (oldHprof.exists()) {
                            oldHprof.delete();
                        }
                        // hprof_type 1 marks an uploaded original; the shrink branch leaves the
                        // stored value alone and only compares it with 2.
                        HeapDumpManager.getInstance().setHprofType(1);
                        HeapDumpManager.getInstance().setHasShrink(true);
                        HeapDumpManager.getInstance().setLatestFilePath(originZipFile.getAbsolutePath());
                    } else {
                        MemoryLog.logDebug("shrink begin with path %s, length %s ", heapDumpFile.getPath(), heapDumpFile.length());
                        File shrinkedFile = null;
                        try {
                            if (heapDumpFile.exists()) {
                                File dstFile = new File(HeapDumpStorage.getInstance().shrinkDir, "dump.hprof");
                                // Any Throwable from shrinking, like a missing source dump, leaves
                                // shrinkedFile null, which the check below treats as failure.
                                shrinkedFile = JsonUtils2.shrinkHprof(heapDumpFile, dstFile);
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }

                        // Failure is a null result, or a result under 30 MB when the stored
                        // hprof_type is 2; with no stored value the default of 1 lets small
                        // results through.
                        if (shrinkedFile == null || (shrinkedFile.length() < 30 * 1024 * 1024
                                && HeapDumpManager.getInstance().getPrefs().getInt("hprof_type", 1) == 2)) {
                            MemoryLog.logDebug("shrink failed deleteCache");
                            // clearCache only posts its work, so this task still goes on to delete
                            // the dump and call tryUpload below.
                            HeapDumpManager.getInstance().clearCache();
                        } else {
                            MemoryLog.logDebug("shrink succeed");
                            JsonUtils2.reportAction("shrink_compress_begin");
                            long startTime = System.currentTimeMillis();
                            // Zip sits next to the shrunk file with the extension swapped, e.g.
                            // dump.hprof becomes dump.zip.
                            File zipFile = new File(shrinkedFile.getParentFile(), shrinkedFile.getName().substring(0, shrinkedFile.getName().lastIndexOf(".")) + ".zip");
                            JsonUtils2.zip(shrinkedFile, zipFile);
                            // The uncompressed file is removed only once the zip exists, so a
                            // failed zip leaves it in place.
                            if (zipFile.exists()) {
                                shrinkedFile.delete();
                            }

                            JsonUtils2.reportData("shrink_compress_time", System.currentTimeMillis() - startTime);
                            JsonUtils2.reportAction("shrink_compress_end");
                            JsonUtils2.reportData("shrink_compress_size", zipFile.length() / 1024);

                            File shrinkZipFile = new File(zipFile.getParent(), new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date(triggerTime)) + "_" + deviceId + "_" + updateVersionCode + "_shrink.zip");

                            if (zipFile.exists()) {
                                zipFile.renameTo(shrinkZipFile);
                            }
                            HeapDumpManager.getInstance().setHasShrink(true);

                            HeapDumpManager.getInstance().setLatestFilePath(shrinkZipFile.getAbsolutePath());
                        }
                    }
                    HeapDumpStorage storage = HeapDumpStorage.getInstance();
                    // Runs after every branch; after a successful rename in the origin branch the
                    // file no longer exists at this path, hence the check.
                    if (storage.heapDumpFile.exists()) {
                        storage.heapDumpFile.delete();
                    }
                    shrinking = false;
                    Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
                    HeapDumpUploader.tryUpload();
                }
            }
        });
    }

    /**
     * commit writes synchronously, so each stored value is on disk before the next step of
     * processHeapDump runs.
     */
    @SuppressLint("ApplySharedPref")
    public void setUpdateVersionCode(String v) {
        getPrefs().edit().putString("updateVersionCode", v).commit();
    }

    @SuppressLint("ApplySharedPref")
    public void setHasShrink(boolean flag) {
        getPrefs().edit().putBoolean("hasShrink", flag).commit();
    }

    @SuppressLint("ApplySharedPref")
    public void setLatestFilePath(String filePath) {
        getPrefs().edit().putString("latestFilePath", filePath).commit();
    }

    @SuppressLint("ApplySharedPref")
    public void setHprofType(int type) {
        getPrefs().edit().putInt("hprof_type", type).commit();
    }

    /**
     * The reset runs later on AsyncExecutors.executor, so callers still see the old state right
     * after this returns; hasShrink is left unchanged.
     */
    public void clearCache() {
        AsyncExecutors.executor.execute(new Runnable() {
            @Override
            public void run() {
                HeapDumpManager.this.latestRecord = null;
                File cacheDir = HeapDumpStorage.getInstance().cacheDir;
                FileUtils.deleteDir(cacheDir);

                HeapDumpManager.this.getPrefs().edit().putString("filePath", "").commit();
                HeapDumpManager.getInstance().getPrefs().edit().putString("latestFilePath", "").commit();
                HeapDumpManager.getInstance().getPrefs().edit().putString("updateVersionCode", "").commit();
                HeapDumpManager.getInstance().setHprofType(0);
            }
        });
    }

    /**
     * Keys match parseRecord except heapDumpFilePath, which parseRecord takes as a File argument;
     * heapDumpFileSize is the file length at write time, 0 if the file no longer exists.
     */
    public final void writeJson(@NonNull BaseListController record, JSONObject jsonObject) throws JSONException {
        jsonObject.put("heapDumpFilePath", record.heapDumpFile.getPath());
        jsonObject.put("shrinkFilePath", record.shrinkFilePath);
        jsonObject.put("heapDumpFileSize", record.heapDumpFile.length());
        jsonObject.put("referenceName", record.referenceName);
        jsonObject.put("isDebug", record.isDebug);
        jsonObject.put("gcDurationMs", record.gcDurationMs);
        jsonObject.put("watchDurationMs", record.watchDurationMs);
        jsonObject.put("dumpDurationMs", record.dumpDurationMs);
        jsonObject.put("currentTime", record.currentTime);
        jsonObject.put("sidTime", record.sidTime);
    }
}
