/*
 * Defines a binder interface for querying device and anonymous identifiers, either for the caller
 * or for a named package, and for asking whether such IDs are supported. Stub is the service side:
 * it unpacks each incoming transaction code, calls the matching method and writes the result into
 * the reply. Proxy2 is the client side: it writes the interface token and any package name into a
 * parcel, sends it through the remote binder and reads the reply. Both sides must agree on the
 * descriptor, the transaction codes and the order of values in each parcel. Strings travel as
 * strings and booleans as ints.
 */
package unnamed;

import android.os.IBinder;

public interface DeviceIdInterface extends android.os.IInterface {
    String getDeviceId() throws android.os.RemoteException;

    String getAnonymousId() throws android.os.RemoteException;

    boolean isIdSupported() throws android.os.RemoteException;

    String getAnonymousIdFor(String packageName) throws android.os.RemoteException;

    String getDeviceIdFor(String packageName) throws android.os.RemoteException;

    boolean isIdSupportedFor(String packageName) throws android.os.RemoteException;

    /**
     * Base class for an in-process implementation; subclasses supply the six query methods, and
     * the binder machinery routes remote calls to them through onTransact.
     */
    abstract class Stub extends android.os.Binder implements DeviceIdInterface {
        public static final String DESCRIPTOR = "com.zui.deviceidservice.IDeviceidInterface";

        /**
         * Transaction codes are offsets from FIRST_CALL_TRANSACTION in declaration order; Proxy2
         * and onTransact share these constants, so renumbering one side breaks calls from clients
         * built with the old numbers.
         */
        public static final int TRANSACTION_getDeviceId = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);

        public static final int TRANSACTION_getAnonymousId = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);

        public static final int TRANSACTION_isIdSupported = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);

        public static final int TRANSACTION_getAnonymousIdFor = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
        public static final int TRANSACTION_getDeviceIdFor = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
        public static final int TRANSACTION_isIdSupportedFor = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);

        /**
         * Registering this object under DESCRIPTOR lets queryLocalInterface return it directly to
         * callers in the same process.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, and the object itself when the binder lives in this
         * process and implements this interface; otherwise it returns a Proxy2 that sends every
         * call across the binder.
         */
        public static DeviceIdInterface asInterface(android.os.IBinder obj) {
            if (obj == null) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof DeviceIdInterface))) {
                return ((DeviceIdInterface) iin);
            }
            return new Stub.Proxy2(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            java.lang.String descriptor = DESCRIPTOR;
            switch (code) {
                // Answers the standard descriptor query with DESCRIPTOR and no token check.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_getDeviceId: {
                    // Rejects a parcel whose leading token differs from DESCRIPTOR, which Proxy2
                    // writes first in every call.
                    data.enforceInterface(descriptor);
                    String _result = this.getDeviceId();
                    // Writing the no-exception marker before the value matches the client, which
                    // calls readException before reading the result.
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getAnonymousId: {
                    data.enforceInterface(descriptor);
                    String _result = this.getAnonymousId();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_isIdSupported: {
                    data.enforceInterface(descriptor);
                    boolean _result = this.isIdSupported();
                    reply.writeNoException();
                    // Booleans cross as ints, 1 for true and 0 for false; the client treats any
                    // nonzero int as true.
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_getAnonymousIdFor: {
                    data.enforceInterface(descriptor);
                    String _arg0;
                    // The package name is the only argument and is read right after the token, in
                    // the order Proxy2 wrote it.
                    _arg0 = data.readString();
                    String _result = this.getAnonymousIdFor(_arg0);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getDeviceIdFor: {
                    data.enforceInterface(descriptor);
                    String _arg0;
                    _arg0 = data.readString();
                    String _result = this.getDeviceIdFor(_arg0);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_isIdSupportedFor: {
                    data.enforceInterface(descriptor);
                    String _arg0;
                    _arg0 = data.readString();
                    boolean _result = this.isIdSupportedFor(_arg0);
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                default: {
                    // Codes not listed here, including other system transactions, are left to
                    // Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        public static class Proxy2 implements DeviceIdInterface {
            public IBinder mRemote;

            public Proxy2(IBinder mRemote) {
                this.mRemote = mRemote;
            }

            @Override
            public android.os.IBinder asBinder() {
                // Returns the remote binder, not this proxy, so it can be passed on or wrapped
                // again.
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            @Override
            public boolean isIdSupported() throws android.os.RemoteException {
                // Parcels come from the platform pool and go back to it in the finally block, even
                // when transact or readException throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Flags 0 makes the call block until the service writes its reply.
                    mRemote.transact(Stub.TRANSACTION_isIdSupported, _data, _reply, 0);
                    // Rethrows an exception the service wrote into the reply, before any result is
                    // read.
                    _reply.readException();
                    // Any nonzero int counts as true, matching the 1 or 0 written by onTransact.
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getDeviceId() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getDeviceId, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getAnonymousId() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getAnonymousId, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getAnonymousIdFor(String packageName) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The package name follows the interface token; onTransact reads them back in
                    // this same order.
                    _data.writeString(packageName);
                    mRemote.transact(Stub.TRANSACTION_getAnonymousIdFor, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getDeviceIdFor(String packageName) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(packageName);
                    mRemote.transact(Stub.TRANSACTION_getDeviceIdFor, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isIdSupportedFor(String packageName) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(packageName);
                    // Same layout as the other package-name calls, but the reply carries an int
                    // that becomes a boolean.
                    mRemote.transact(Stub.TRANSACTION_isIdSupportedFor, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }
}
