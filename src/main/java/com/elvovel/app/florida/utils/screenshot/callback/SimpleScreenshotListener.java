package com.elvovel.app.florida.utils.screenshot.callback;

/**
 * Ignores start and failure events, so subclasses only have to implement onSuccess.
 */
public abstract class SimpleScreenshotListener implements ScreenshotListener {

    @Override
    public void onPreStart() {
        // 预开始不处理
    }

    @Override
    public void onFail(int failCode, String errMsg) {

    }
}
