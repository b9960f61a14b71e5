package com.elvovel.app.florida.download.model;

import android.text.TextUtils;

import com.elvovel.app.florida.download.listener.SimpleDownloadListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One file for the resource downloader: where to fetch it (several mirror addresses, tried in
 * turn), where to put and unpack it, its size, md5 and version. A diff package carries the full
 * package to fall back to and the locally installed version it patches.
 */
public class FilePoint {

    /**
     * Never null: setUrl replaces a null list with an empty one.
     */
    private List<String> url = new ArrayList<>();

    private int urlIndex = 0;

    private String fileName = "";

    private String filePath = "";

    private String unZipPath = "";

    private String md5 = "";

    private String version = "";

    private String localVersion = "";

    private long fileSize;

    private long unZipFileSize;

    private boolean diff;

    private FilePoint fullFilePoint;

    private boolean ignoreRSAVerify;

    /**
     * Defaults to true until a caller turns it off.
     */
    private boolean deleteResAfterDownloadOverAndUnzip = true;

    private boolean highPriorityRes;

    private int priority;

    private int resType;

    private long downloadDuration;

    private SimpleDownloadListener listener;

    /** Identifies the download in the queue: the file name and its version. */
    public String getId() {
        // This is the same string as getRealFileName, so two FilePoints with the same name and
        // version share one id.
        return getRealFileName();
    }

    /** The file name on disk: the name with the version appended when there is one. */
    public String getRealFileName() {
        // For example, fileName "res" with version "2" gives "res_2". An empty or null version
        // gives just "res".
        return TextUtils.isEmpty(version) ? fileName : fileName + "_" + version;
    }

    /** The installed file a diff package is applied to. */
    public String getLocalFileName() {
        return TextUtils.isEmpty(localVersion) ? fileName : fileName + "_" + localVersion;
    }

    /** The folder the installed version was unpacked into, relative to the file path. */
    public String getLocalFileDir() {
        // For example, fileName "res" with localVersion "1" gives "res_1_dir".
        return getLocalFileName() + "_dir";
    }

    /** The full package a diff package and the installed file are merged into. */
    public String getMergedFileName() {
        // For example, fileName "res" with version "2" gives "res_2_merged".
        return getRealFileName() + "_merged";
    }

    /** The address to fetch from now. */
    public String getRealUrl() {
        // The index is clamped to the last entry: with 3 addresses and urlIndex 5 the third is
        // used. An empty list gives "" rather than null.
        return url == null || url.isEmpty() ? "" : url.get(Math.min(urlIndex, url.size() - 1));
    }

    /** Moves on to the next mirror address; false when none is left. */
    public boolean hasNextUr() {
        // With 3 addresses this returns true twice and then false. The index stays on the last
        // address, so getRealUrl keeps returning it.
        if (url != null && urlIndex + 1 < url.size()) {
            urlIndex++;
            return true;
        }
        return false;
    }

    /** Falls back from https to plain http for the current address, and returns it. */
    public String getHttpRealUrl() {
        String real = getRealUrl();
        if (real.startsWith("https://")) {
            real = "http://" + real.substring("https://".length());
            url.set(Math.min(urlIndex, url.size() - 1), real);
        }
        return real;
    }

    public List<String> getUrl() {
        // Returns the live list, so changes made through it affect getRealUrl without resetting
        // urlIndex.
        return url;
    }

    public void setUrl(List<String> url) {
        // The list is copied, so later changes to the caller's list do not reach this one. The
        // index restarts at the first address.
        this.url = url == null ? new ArrayList<>() : new ArrayList<>(url);
        this.urlIndex = 0;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getUnZipPath() {
        return unZipPath;
    }

    public void setUnZipPath(String unZipPath) {
        this.unZipPath = unZipPath;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getLocalVersion() {
        return localVersion;
    }

    public void setLocalVersion(String localVersion) {
        this.localVersion = localVersion;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getUnZipFileSize() {
        return unZipFileSize;
    }

    public void setUnZipFileSize(long unZipFileSize) {
        this.unZipFileSize = unZipFileSize;
    }

    public boolean isDiff() {
        return diff;
    }

    public void setDiff(boolean diff) {
        this.diff = diff;
    }

    public FilePoint getFullFilePoint() {
        return fullFilePoint;
    }

    public void setFullFilePoint(FilePoint fullFilePoint) {
        this.fullFilePoint = fullFilePoint;
    }

    public boolean isIgnoreRSAVerify() {
        return ignoreRSAVerify;
    }

    // Kotlin callers write ignoreRSAVerify = …
    public boolean getIgnoreRSAVerify() {
        return ignoreRSAVerify;
    }

    public void setIgnoreRSAVerify(boolean ignoreRSAVerify) {
        this.ignoreRSAVerify = ignoreRSAVerify;
    }

    public boolean isDeleteResAfterDownloadOverAndUnzip() {
        return deleteResAfterDownloadOverAndUnzip;
    }

    // Kotlin callers write deleteResAfterDownloadOverAndUnzip = …
    public boolean getDeleteResAfterDownloadOverAndUnzip() {
        return deleteResAfterDownloadOverAndUnzip;
    }

    public void setDeleteResAfterDownloadOverAndUnzip(boolean delete) {
        this.deleteResAfterDownloadOverAndUnzip = delete;
    }

    public boolean isHighPriorityRes() {
        return highPriorityRes;
    }

    public void setHighPriorityRes(boolean highPriorityRes) {
        this.highPriorityRes = highPriorityRes;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getResType() {
        return resType;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public long getDownloadDuration() {
        return downloadDuration;
    }

    public void setDownloadDuration(long downloadDuration) {
        this.downloadDuration = downloadDuration;
    }

    public SimpleDownloadListener getListener() {
        return listener;
    }

    public void setListener(SimpleDownloadListener listener) {
        this.listener = listener;
    }
}
