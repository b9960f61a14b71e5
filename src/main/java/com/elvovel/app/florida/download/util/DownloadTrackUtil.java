/*
 * Turns download-pipeline events into diagnostic log lines: a caller passes a FilePoint plus
 * status strings, and a method copies the point's local version, name, version, URL, diff flag and
 * timing into a HashMap, then writes it with Log.i under an event name such as slim_begin or
 * slim_verify. The event methods run on one lazily created instance and are synchronized on it, so
 * concurrent download threads log one event at a time. String values go through getRealString, so
 * null and empty values show as empty strings. Where a method wraps its body in try, an exception
 * raised while the map is built is caught and printed instead of reaching the download code.
 */
package com.elvovel.app.florida.download.util;

import android.text.TextUtils;
import android.util.Log;

import com.elvovel.app.florida.commonlib.utils.AppUtils;
import com.elvovel.app.florida.download.model.FilePoint;
import com.elvovel.app.florida.download.operation.DownloadEngine;

import java.util.HashMap;
import java.util.Map;

public class DownloadTrackUtil {

    /**
     * Set once in the private constructor and used as the log tag for every event line.
     */
    public final String TAG;

    private DownloadTrackUtil() {
        TAG = "DownloadTrackUtil";
    }

    /**
     * Holder is loaded only on the first call here, so the instance is created lazily, and JVM
     * class initialization creates it exactly once even with concurrent callers.
     */
    public static DownloadTrackUtil getInstance() {
        return Holder.INSTANCE;
    }

    private static final class Holder {
        public static final DownloadTrackUtil INSTANCE = new DownloadTrackUtil();
    }

    /**
     * TextUtils.isEmpty is true for both null and zero length, so both become "", which keeps
     * map.toString from printing "null"; any other string is returned unchanged.
     */
    private String getRealString(String s) {
        return TextUtils.isEmpty(s) ? "" : s;
    }

    /**
     * 记录请求资源包的事件
     */
    public synchronized void resDownEvent(FilePoint point, String status, String progress) {
        Map map = new HashMap();
        map.put("local_version", getRealString(point.getLocalVersion()));
        // Unlike the other events, the app version is not passed through getRealString here, so a
        // null name would be stored as null.
        map.put("app_version", AppUtils.Companion.getAppVersionName(DownloadEngine.getInstance().getContext()));
        map.put("rtag_name", getRealString(point.getFileName()));
        map.put("rtag_version", getRealString(point.getVersion()));
        // point.isDiff() is encoded as "1" when true and "0" when false, the same encoding every
        // event here uses for the type key.
        map.put("type", point.isDiff() ? "1" : "0");
        map.put("status", status);
        map.put("progress", progress);
    }

    /**
     * 下载事件 记录情况
     */
    public synchronized void resDownEvent(FilePoint point, String status, String netStatus, String progress, String exceptionInfo) {
        // A null point returns before any work, so no event is logged.
        if (point == null) {
            return;
        }
        try {
            HashMap map = new HashMap();
            map.put("local_version", getRealString(point.getLocalVersion()));
            // The app version name is looked up from the engine's context on each call rather than
            // cached.
            map.put("app_version", getRealString(AppUtils.Companion.getAppVersionName(DownloadEngine.getInstance().getContext())));
            map.put("rtag_name", getRealString(point.getFileName()));
            map.put("rtag_version", getRealString(point.getVersion()));
            map.put("type", point.isDiff() ? "1" : "0");
            map.put("status", getRealString(status));
            map.put("net_status", getRealString(netStatus));
            map.put("url", getRealString(point.getRealUrl()));
            // ipUrl is always written as the empty string, so the key is present but never filled.
            map.put("ipUrl", "");
            map.put("progress", getRealString(progress));

            // exceptionInfo is added only when non-empty, so events without error text omit the
            // key.
            if (!TextUtils.isEmpty(exceptionInfo)) {
                map.put("exceptionInfo", exceptionInfo);
            }

            // downloadDuration is stored as the raw value from getDownloadDuration, not as a
            // string, and only when positive; zero or negative leaves the key out.
            if (point.getDownloadDuration() > 0) {
                map.put("downloadDuration", point.getDownloadDuration());
            }

            // The resulting line reads like "eventName：slim_download {status=..., url=...}";
            // HashMap gives no fixed key order.
            Log.i(TAG, "eventName：slim_download " + map.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 下载耗时诊断
     */
    public synchronized void resDownDuration(FilePoint point, String status, String netStatus) {
        // A null point returns early and logs nothing.
        if (point == null) {
            return;
        }
        try {
            HashMap map = new HashMap();
            map.put("local_version", getRealString(point.getLocalVersion()));
            map.put("app_version", getRealString(AppUtils.Companion.getAppVersionName(DownloadEngine.getInstance().getContext())));
            map.put("rtag_name", getRealString(point.getFileName()));
            map.put("rtag_version", getRealString(point.getVersion()));
            map.put("type", point.isDiff() ? "1" : "0");
            map.put("status", getRealString(status));
            map.put("net_status", getRealString(netStatus));
            map.put("url", getRealString(point.getRealUrl()));
            // Unlike resDownEvent, the duration is written even when zero or negative, so this
            // event always carries the key.
            map.put("downloadDuration", point.getDownloadDuration());

            Log.i(TAG, "eventName：slim_download_duration " + map.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 资源包开始下载埋点
     */
    public synchronized void resDownloadBegin(FilePoint point) {
        // A null point returns early and logs nothing.
        if (point == null) {
            return;
        }
        try {
            // The begin event omits app_version, status and progress and records only identity,
            // diff flag and URL.
            HashMap map = new HashMap();
            map.put("local_version", getRealString(point.getLocalVersion()));
            map.put("rtag_name", getRealString(point.getFileName()));
            map.put("rtag_version", getRealString(point.getVersion()));
            map.put("type", point.isDiff() ? "1" : "0");
            map.put("url", getRealString(point.getRealUrl()));

            Log.i(TAG, "eventName：slim_begin " + map.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 网络IP地址 测速埋点
     */
    public synchronized void resDownloadSpeed(String iplist) {
        try {
            HashMap map = new HashMap();
            // The whole iplist text goes under a single speed key; null becomes "".
            map.put("speed", getRealString(iplist));

            Log.i(TAG, "eventName：slim_download_speed " + map.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分块下载返回 非206的错误信息
     */
    public synchronized void resSliceDownloadNot206(FilePoint point, String error, long start, long end, int rangeIndex) {
        // There is no null check on point: a null point throws NullPointerException inside the
        // try, the catch prints it, and nothing is logged.
        try {
            HashMap map = new HashMap();
            map.put("local_version", getRealString(point.getLocalVersion()));
            map.put("app_version", getRealString(AppUtils.Companion.getAppVersionName(DownloadEngine.getInstance().getContext())));
            map.put("rtag_name", getRealString(point.getFileName()));
            map.put("rtag_version", getRealString(point.getVersion()));
            map.put("type", point.isDiff() ? "1" : "0");
            map.put("status", getRealString(error));
            map.put("url", getRealString(point.getRealUrl()));
            if (point.getDownloadDuration() > 0) {
                map.put("downloadDuration", point.getDownloadDuration());
            }
            // String.valueOf of an int is never empty, so getRealString returns it unchanged; for
            // example, rangeIndex 3 becomes "3".
            map.put("rangeIndex", getRealString(String.valueOf(rangeIndex)));
            map.put("fileSize", getRealString(String.valueOf(point.getFileSize())));
            // start and end are logged as given, for example 0 and 1048575 become "0" and
            // "1048575"; they are not checked against fileSize.
            map.put("startIndex", String.valueOf(start));
            map.put("endIndex", String.valueOf(end));
            Log.i(TAG, "eventName：slim_download_not_206 " + map.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分片下载开始 异常情况下埋点
     */
    public synchronized void resStartDownloadSlice(String error, int rangeIndex) {
        // Takes no FilePoint, so the event carries only the error text and the slice index.
        try {
            HashMap map = new HashMap();
            map.put("status", getRealString(error));
            map.put("rangeIndex", getRealString(String.valueOf(rangeIndex)));
            Log.i(TAG, "eventName：slim_download_slice_start " + map.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 解压zip包的错误信息
     */
    public synchronized void resUnZip(FilePoint point, String status, String exceptionInfo) {
        // As in resSliceDownloadNot206, a null point throws inside the try and the event is
        // dropped after the stack trace is printed.
        try {
            HashMap map = new HashMap();
            map.put("local_version", getRealString(point.getLocalVersion()));
            map.put("app_version", getRealString(AppUtils.Companion.getAppVersionName(DownloadEngine.getInstance().getContext())));
            map.put("rtag_name", getRealString(point.getFileName()));
            map.put("rtag_version", getRealString(point.getVersion()));
            map.put("type", point.isDiff() ? "1" : "0");
            map.put("status", getRealString(status));
            map.put("url", getRealString(point.getRealUrl()));
            // exception_info is always present here, as "" when no text is given, unlike
            // resDownEvent, which omits the key.
            map.put("exception_info", getRealString(exceptionInfo));
            Log.i(TAG, "eventName：slim_unzip " + map.toString());


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 增量合包的信息
     */
    public synchronized void resDiffMerge(FilePoint point, String status, String exceptionInfo) {
        try {
            HashMap map = new HashMap();
            map.put("local_version", getRealString(point.getLocalVersion()));
            map.put("app_version", getRealString(AppUtils.Companion.getAppVersionName(DownloadEngine.getInstance().getContext())));
            map.put("rtag_name", getRealString(point.getFileName()));
            map.put("rtag_version", getRealString(point.getVersion()));
            map.put("type", point.isDiff() ? "1" : "0");
            map.put("status", getRealString(status));
            map.put("url", getRealString(point.getRealUrl()));
            // The exceptionInfo argument is stored under the message key rather than an exception
            // key.
            map.put("message", getRealString(exceptionInfo));
            Log.i(TAG, "eventName：slim_diff_merge " + map.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * md5 验证
     */
    public synchronized void resVerify(FilePoint point, String status, String exceptionInfo, String localPath) {
        try {
            HashMap map = new HashMap();
            map.put("local_version", getRealString(point.getLocalVersion()));
            map.put("app_version", getRealString(AppUtils.Companion.getAppVersionName(DownloadEngine.getInstance().getContext())));
            map.put("rtag_name", getRealString(point.getFileName()));
            map.put("rtag_version", getRealString(point.getVersion()));
            map.put("type", point.isDiff() ? "1" : "0");
            map.put("status", getRealString(status));
            map.put("url", getRealString(point.getRealUrl()));
            // The exceptionInfo argument is logged under md5_info, and localPath is added only
            // when non-empty.
            map.put("md5_info", getRealString(exceptionInfo));
            if (!TextUtils.isEmpty(localPath)) {
                map.put("localPath", localPath);
            }
            Log.i(TAG, "eventName：slim_verify " + map.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
