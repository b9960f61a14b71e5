/*
 * Reads a device identifier from the system service in the com.zui.deviceidservice package over
 * binder IPC, plugging into BaseDeviceIdService. The base class binds using the intent from
 * createServiceIntent. The converter then wraps the returned binder and sends one raw transaction,
 * whose reply string is the result.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class LenovoDeviceIdService extends BaseDeviceIdService<IDeviceidInterface> {
    public LenovoDeviceIdService() {
        super("com.zui.deviceidservice");
    }

    @Override
    public ServiceConverters.Converter<IDeviceidInterface, String> createResultConverter() {
        return new ServiceConverters.Converter<IDeviceidInterface, String>() {
            @Override
            public IDeviceidInterface fromBinder(IBinder binder) {
                return IDeviceidInterface.Stub.asInterface(binder);
            }

            @Override
            public String convert(IDeviceidInterface service) throws RemoteException {
                IDeviceidInterface deviceIdInterface = service;
                if (deviceIdInterface == null) {
                    return null;
                }
                // Casts to the generated proxy to reach its remote binder; a service object that
                // is not a Proxy throws ClassCastException here.
                IDeviceidInterface.Stub.Proxy proxy = (IDeviceidInterface.Stub.Proxy) deviceIdInterface;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    // Transaction code 1 with flags 0 is a synchronous call; readException
                    // rethrows any exception the service wrote before the string is read.
                    proxy.remote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Both parcels are recycled even when the transaction or a read throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        };
    }

    @Override
    public String getName() {
        return "Lenovo";
    }

    @Override
    public Intent createServiceIntent(Context context) {
        Intent intent = new Intent();
        intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
        return intent;
    }
}
