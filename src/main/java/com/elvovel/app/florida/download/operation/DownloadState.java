/*
 * The two states a download can take: started or paused.
 */
package com.elvovel.app.florida.download.operation;

public enum DownloadState {
    START,//开始下载
    PAUSE //暂停下载
}
