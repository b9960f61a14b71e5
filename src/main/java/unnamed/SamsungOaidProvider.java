/*
 * Reads the device OAID from a vendor device-id service by binding to it and waiting for its
 * binder. getLabel binds with an OaidServiceConnection, whose callback pushes the binder into a
 * queue. takeBinder then blocks on that queue for up to five seconds. The binder is cast to the
 * service interface and queried, and once binding has succeeded the service is unbound in every
 * case. Exceptions and a failed bind both give null.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class SamsungOaidProvider implements LabelProvider {
    @Override public String getLabel(Context context) {
        final OaidServiceConnection connection = new OaidServiceConnection();
        Intent intent = new Intent();
        intent.setClassName("com.samsung.android.deviceidservice",
                "com.samsung.android.deviceidservice.DeviceIdService");
        boolean isBound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        if (isBound) {
            try {
                return DeviceIdService.Stub.asInterface(connection.takeBinder()).getOaid();
            } catch (Exception exception) {
                // Unable to get OAID.
            } finally {
                context.unbindService(connection);
            }
        }
        return null;
    }

    public static final class OaidServiceConnection implements ServiceConnection {
        public boolean bound = false;
        public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>();

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                binderQueue.put(service);
            } catch (InterruptedException e) {
                // Can't do anything.
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }

        public IBinder takeBinder() throws InterruptedException {
            // A connection hands out its binder only once; a second call throws.
            if (bound) {
                throw new IllegalStateException();
            }
            bound = true;
            // poll returns null on timeout instead of blocking forever.
            return binderQueue.poll(5, TimeUnit.SECONDS);
        }
    }
}
