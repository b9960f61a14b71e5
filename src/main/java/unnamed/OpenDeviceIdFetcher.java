/*
 * Reads an identifier string and a boolean flag from a bound identifier service. It issues two raw
 * binder transactions on the service's proxy and returns the results as a Pair. The provider
 * passed to the constructor is not stored.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Pair;

public class OpenDeviceIdFetcher implements OaidServiceConnector.ServiceCall {

    public OpenDeviceIdFetcher(OpenDeviceIdProvider provider) {
    }

    @Override
    public Object asInterface(IBinder binder) {
        return OpenDeviceIdentifierService.Stub.asInterface(binder);
    }

    @Override
    public Object queryIdentifiers(Object o) throws RemoteException {
        OpenDeviceIdentifierService service = (OpenDeviceIdentifierService) o;
        // A null service yields null rather than a Pair.
        if (service == null) {
            return null;
        }
        String id;
        OpenDeviceIdentifierService.Stub.Proxy proxy = (OpenDeviceIdentifierService.Stub.Proxy) service;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // Transaction 1 replies with the identifier string. readException rethrows any error the
        // remote side reported before the string is read.
        try {
            data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            proxy.remote.transact(1, data, reply, 0);
            reply.readException();
            id = reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
        boolean flag = false;
        Parcel data2 = Parcel.obtain();
        Parcel reply2 = Parcel.obtain();
        try {
            data2.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            proxy.remote.transact(2, data2, reply2, 0);
            reply2.readException();
            // Transaction 2 replies with an int, and any non-zero value becomes true.
            if (reply2.readInt() != 0) {
                flag = true;
            }
        } finally {
            reply2.recycle();
            data2.recycle();
        }
        Boolean flagValue = flag;
        return new Pair<String, Boolean>(id, flagValue);
    }
}
