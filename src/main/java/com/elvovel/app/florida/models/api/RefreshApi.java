/*
 * Drives a pull-to-refresh layout from web requests; each change is posted to the main thread
 * through MainThread, so these methods return before the layout changes. A null layout makes each
 * method return at once without posting anything.
 */
package com.elvovel.app.florida.models.api;

import com.alibaba.fastjson.JSONObject;
import com.elvovel.app.florida.common.MainThread;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public class RefreshApi {
    public static void set(JSONObject data, NCRefreshLayout refreshLayout){
        if(refreshLayout == null){
            return;
        }
        MainThread.INSTANCE.post(() -> {
            // 需要在main线程中执行
            boolean use = data.getBooleanValue("use");
            // use defaults to false, so a missing field disables the layout, and disabling also
            // stops any refresh in progress.
            refreshLayout.setEnabled(use);
            if (!use) {
                refreshLayout.setRefreshing(false);
            }
        });
    }

    public static void start(NCRefreshLayout refreshLayout, Function1<Unit, Unit> callback){
        if(refreshLayout == null){
            return;
        }
        MainThread.INSTANCE.post(() -> {
            // start forces the layout enabled and refreshing, then invokes callback with null, all
            // on the main thread.
            if (!refreshLayout.isEnabled()) {
                refreshLayout.setEnabled(true);
            }
            if (!refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(true);
            }
            if (callback != null) {
                callback.invoke(null);
            }
        });

    }


    public static void stop(NCRefreshLayout refreshLayout, Function1<Unit, Unit> callback){
        if(refreshLayout == null){
            return;
        }
        MainThread.INSTANCE.post(() -> {
            // stop does nothing, and skips callback, unless the layout is both enabled and
            // refreshing.
            if (!refreshLayout.isEnabled() || !refreshLayout.isRefreshing()) {
                return;
            }
            refreshLayout.setRefreshing(false);
            if (callback != null) {
                callback.invoke(null);
            }
        });
    }
}
