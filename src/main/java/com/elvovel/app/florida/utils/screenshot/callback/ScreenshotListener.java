package com.elvovel.app.florida.utils.screenshot.callback;

import android.graphics.Bitmap;

/**
 * Callbacks for one screenshot attempt: onPreStart first, then either onSuccess or onFail.
 */
public interface ScreenshotListener {
    /**
     * 预开始截图
     */
    void onPreStart();
    /**
     * 截图成功时的回调
     * @param bitmap 截图
     * @param isFullPage 是否为全屏截图
     */
    void onSuccess(Bitmap bitmap, boolean isFullPage);

    /**
     * 截图失败回调
     * @param failCode 失败码
     * @param errMsg 失败信息
     */
    void onFail(int failCode, String errMsg);
}
