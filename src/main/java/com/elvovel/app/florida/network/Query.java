package com.elvovel.app.florida.network;

import com.elvovel.app.florida.models.beans.common.RequestVo;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends a RequestVo in the background; the callback gets the answer on the main thread.
 */
public final class Query {

    /**
     * The pool is unbounded: a request that finds no idle thread gets a new one, and idle threads
     * are reused.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private Query() {
    }

    public static void queryDataFromServer(RequestVo requestVo, DataCallback<?> callBack) {
        EXECUTOR.execute(new BaseTask(requestVo, callBack));
    }
}
