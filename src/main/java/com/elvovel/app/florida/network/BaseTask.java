/*
 * Wraps one request and its callback as a Runnable, so it can run on any thread, and performs the
 * request through NetUtil.
 */
package com.elvovel.app.florida.network;

import android.os.Handler;
import android.os.Looper;

import com.elvovel.app.florida.models.beans.common.RequestVo;

public class BaseTask implements Runnable {
    private DataCallback callBack;
    /**
     * Bound to the main looper when the task is constructed, so NetUtil receives a main-thread
     * handler whichever thread runs the task.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private RequestVo reqVo;

    public BaseTask(RequestVo requestVo, DataCallback dataCallback) {
        this.reqVo = requestVo;
        this.callBack = dataCallback;
    }

    @Override
    public void run() {
        NetUtil.request(this.reqVo, this.callBack, this.handler);
    }
}
