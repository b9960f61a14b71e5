/*
 * Callback set for one download's lifecycle: start, progress, finish, failure, pause and cancel.
 * It also reports verify, unzip and merge results and low storage space; every callback receives
 * the FilePoint it concerns.
 */
package com.elvovel.app.florida.download.listener;

import com.elvovel.app.florida.download.model.FilePoint;

public interface DownloadListener {
    void onStart(FilePoint filePoint);  //开始下载
    void onProgress(long progress, long total, FilePoint filePoint);  //更新进度
    void onFinished(FilePoint filePoint);  //下载完毕
    void onDownloadOver(FilePoint filePoint);  //下载解压以及校验包完成
    void onFailed(FilePoint filePoint, int errorCode, String msg, String host, String errorStack);  //下载失败
    void onVerifyResult(FilePoint filePoint, int resId);  //校验结果
    void onUnZipResult(FilePoint filePoint, int resId);  //解压结果
    void onMergeResult(FilePoint filePoint, int resId);  //合并结果
    void onStorageSpaceNotEnough(FilePoint filePoint);  //储存空间不足
    void onPause(FilePoint filePoint);  //暂停下载
    void onCancel(FilePoint filePoint);  //取消下载
}
