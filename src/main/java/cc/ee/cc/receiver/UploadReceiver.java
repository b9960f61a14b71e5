/*
 * On any broadcast, without reading the intent, moves to WorkerThreads.instance and asks the
 * CloudMessageDispatcher singleton to dispatch only when a network is available.
 */
package cc.ee.cc.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.NetworkUtils;
import unnamed.WorkerThreads;
import unnamed.CloudMessageDispatcher;

public class UploadReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, Intent intent) {
        WorkerThreads.instance.execute(new Runnable() {
            @Override
            public void run() {
                if (NetworkUtils.isNetworkAvailable(context)) {
                    CloudMessageDispatcher.getInstance().dispatch();
                }
            }
        });
    }
}
