/*
 * Binder interface with a single call, process, that carries a Bundle between processes. Stub is
 * the receiving side: it unpacks incoming transactions and dispatches them to process. asInterface
 * gives callers the local Stub itself when one exists in the process, and otherwise a Proxy2 that
 * packs each call into a Parcel and sends it through the remote IBinder. NoOpService does nothing
 * in process and returns null from asBinder.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface McsSdkService extends IInterface {

    void process(Bundle mcsOrder) throws RemoteException;

    // 内部静态类，空实现
    class NoOpService implements McsSdkService {
        @Override
        public void process(Bundle mcsOrder) {
            // 不做任何处理
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    public abstract class Stub extends Binder implements McsSdkService {
        /**
         * Interface token that the proxy writes and the stub checks, so both sides must use the
         * same string.
         */
        private static final String DESCRIPTOR = "com.mcs.aidl.IMcsSdkService";

        static final int TRANSACTION_process = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface
            // finds it when caller and service share a process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static McsSdkService asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof McsSdkService))) {
                return ((McsSdkService) iin);
            }
            return new Proxy2(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }

                case TRANSACTION_process: {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle _arg0 = null;
                    // A leading int says whether a Bundle follows, with 0 meaning null; this
                    // matches what Proxy2.process writes.
                    if ((0 != data.readInt())) {
                        _arg0 = android.os.Bundle.CREATOR.createFromParcel(data);
                    }
                    this.process(_arg0);
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy2 implements McsSdkService {
            public static McsSdkService sDefaultImpl;
            private IBinder mRemote;

            Proxy2(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void process(Bundle mcsOrder) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);

                    if ((mcsOrder != null)) {
                        _data.writeInt(1);
                        mcsOrder.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    // If transact returns false and a default implementation is set, the call goes
                    // to that implementation instead; otherwise readException rethrows any
                    // exception reported by the remote side.
                    boolean _status = mRemote.transact(TRANSACTION_process, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().process(mcsOrder);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public static McsSdkService getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }

        /**
         * Set-once: only the first non-null implementation is stored, and that call returns true.
         * Any later call returns false and leaves the stored one unchanged.
         */
        public static boolean setDefaultImpl(McsSdkService impl) {
            if (Proxy2.sDefaultImpl == null && impl != null) {
                Proxy2.sDefaultImpl = impl;
                return true;
            }
            return false;
        }
    }
}
