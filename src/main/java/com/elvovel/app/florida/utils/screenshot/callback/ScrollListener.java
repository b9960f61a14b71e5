/*
 * Callbacks around a scroll step. Adapter leaves onPreScroll and onFail empty, so subclasses need
 * only implement onSuccess.
 */
package com.elvovel.app.florida.utils.screenshot.callback;

public interface ScrollListener {
    /**
     * 开始滚动时
     */
    void onPreScroll();

    /**
     * 滚动成功时
     */
    void onSuccess();

    /**
     * 滚动失败回调
     */
    void onFail();

    abstract class Adapter implements ScrollListener {

        @Override
        public void onPreScroll() {

        }

        @Override
        public void onFail() {

        }
    }
}
