package com.elvovel.app.florida.download.listener;

/**
 * 结果监听
 */
public interface OnResultListener {

    /**
     * 成功与否
     *
     * @param success 标示
     * @param t       异常
     */
    void onResult(boolean success, Throwable t);
}
