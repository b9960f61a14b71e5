/*
 * Defines a six-method remote interface over Android Binder, with a class for each side. Stub runs
 * in the receiving process: onTransact maps each transaction code to a method and reads arguments
 * from the Parcel in the order Proxy writes them. Proxy runs in the calling process: each method
 * packs the interface token and arguments, makes a blocking transact call with the matching code
 * and rethrows any exception the remote side reported. asInterface chooses between the local
 * object and a Proxy.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface TrafficTransportInterface extends IInterface {
   /**
    * Sent as transaction code 4; the long goes first in the Parcel, then the five strings in
    * parameter order.
    */
   void recordEvent(long flushInterval, String topic, String tag, String category, String eventId, String event) throws RemoteException;

   void startTracking(String processName) throws RemoteException;

   void addTag(String key, String value) throws RemoteException;

   /**
    * Sent as transaction code 1; the boolean travels as an int, 1 for true and 0 for false.
    */
   void setEnabled(String requestId, boolean enable) throws RemoteException;

   void stopTracking(String processName) throws RemoteException;

   void clearTracking(String processName) throws RemoteException;

   /**
    * Receiving side: subclasses implement the six methods, and Binder hands incoming transactions
    * to onTransact.
    */
   public abstract static class Stub extends Binder implements TrafficTransportInterface {
      // read when a transaction fails; there is no default implementation to fall back on
      public static final int FALLBACK_CODE;

      static {
         FALLBACK_CODE = 0;
      }

      public Stub() {
         // Registers this object under the descriptor, so queryLocalInterface in the same process
         // returns it instead of needing a Proxy.
         this.attachInterface(this, "com.bytedance.apm6.traffic.ITrafficTransportInterface");
      }

      public static TrafficTransportInterface asInterface(IBinder obj) {
         // A null binder yields null rather than a Proxy.
         if (obj == null) {
            return null;
         } else {
            IInterface iin = obj.queryLocalInterface("com.bytedance.apm6.traffic.ITrafficTransportInterface");
            // A local object that implements the interface is used directly, with no Parcel round
            // trip; any other binder is wrapped in a Proxy.
            return iin != null && iin instanceof TrafficTransportInterface ? (TrafficTransportInterface)iin : new Proxy(obj);
         }
      }

      public IBinder asBinder() {
         return this;
      }

      /**
       * Returns true for each handled code; these numbers must stay in step with those Proxy
       * passes to transact, or calls reach the wrong method.
       */
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         switch(code) {
         case 1: {
            // enforceInterface checks the token Proxy wrote first and throws if it does not match
            // this descriptor.
            data.enforceInterface("com.bytedance.apm6.traffic.ITrafficTransportInterface");
            String _arg0 = data.readString();
            // Any nonzero int reads as true, matching Proxy's 1 or 0.
            boolean _arg1 = data.readInt() != 0;
            this.setEnabled(_arg0, _arg1);
            // Writes the header that the caller's readException looks for first.
            reply.writeNoException();
            return true;
         }
         case 2: {
            data.enforceInterface("com.bytedance.apm6.traffic.ITrafficTransportInterface");
            String _arg0 = data.readString();
            this.startTracking(_arg0);
            reply.writeNoException();
            return true;
         }
         case 3: {
            data.enforceInterface("com.bytedance.apm6.traffic.ITrafficTransportInterface");
            String _arg0 = data.readString();
            this.stopTracking(_arg0);
            reply.writeNoException();
            return true;
         }
         case 4: {
            data.enforceInterface("com.bytedance.apm6.traffic.ITrafficTransportInterface");
            // These local names differ from recordEvent's parameter names, and only position
            // counts: the long first, then the five strings in write order, e.g. the first string
            // read becomes topic.
            long extraInfo = data.readLong();
            String url = data.readString();
            String path = data.readString();
            String webHostUrl = data.readString();
            String eventIdForWeb = data.readString();
            String extraInfoForWeb = data.readString();
            this.recordEvent(extraInfo, url, path, webHostUrl, eventIdForWeb, extraInfoForWeb);
            reply.writeNoException();
            return true;
         }
         case 5: {
            data.enforceInterface("com.bytedance.apm6.traffic.ITrafficTransportInterface");
            String _arg0 = data.readString();
            this.clearTracking(_arg0);
            reply.writeNoException();
            return true;
         }
         case 6: {
            data.enforceInterface("com.bytedance.apm6.traffic.ITrafficTransportInterface");
            String _arg0 = data.readString();
            String _arg1 = data.readString();
            this.addTag(_arg0, _arg1);
            reply.writeNoException();
            return true;
         }
         // This code is answered with the descriptor string alone, with no no-exception header.
         case 1598968902:
            reply.writeString("com.bytedance.apm6.traffic.ITrafficTransportInterface");
            return true;
         default:
            // Unknown codes fall through to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
         }
      }

      /**
       * Calling side: each method becomes one Binder transaction on the wrapped remote object.
       */
      public static class Proxy implements TrafficTransportInterface {
         public IBinder mRemote;

         public Proxy(IBinder remote) {
            this.mRemote = remote;
         }

         public IBinder asBinder() {
            return this.mRemote;
         }

         public void setEnabled(String requestId, boolean enable) throws RemoteException {
            // Parcels come from a shared pool and must go back through recycle, which the finally
            // block does even when transact or readException throws.
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            try {
               // The token must be written first because the receiving side checks it before
               // reading any argument.
               _data.writeInterfaceToken("com.bytedance.apm6.traffic.ITrafficTransportInterface");
               _data.writeString(requestId);
               _data.writeInt(enable ? 1 : 0);
               // Flags 0 make this a two-way call that blocks until the remote side replies.
               boolean _status = this.mRemote.transact(1, _data, _reply, 0);
               if (!_status) {
                  int fallbackCode = Stub.FALLBACK_CODE;
               }

               // Rethrows an exception the remote side recorded in the reply; otherwise returns
               // normally.
               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }

         }

         public void startTracking(String processName) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.bytedance.apm6.traffic.ITrafficTransportInterface");
               _data.writeString(processName);
               // Code 2 selects startTracking in onTransact.
               boolean _status = this.mRemote.transact(2, _data, _reply, 0);
               if (!_status) {
                  int fallbackCode = Stub.FALLBACK_CODE;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }

         }

         public void stopTracking(String processName) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.bytedance.apm6.traffic.ITrafficTransportInterface");
               _data.writeString(processName);
               // Code 3 selects stopTracking.
               boolean _status = this.mRemote.transact(3, _data, _reply, 0);
               if (!_status) {
                  int fallbackCode = Stub.FALLBACK_CODE;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }

         }

         public void clearTracking(String processName) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.bytedance.apm6.traffic.ITrafficTransportInterface");
               _data.writeString(processName);
               // Code 5, although clearTracking is declared after stopTracking; the code, not
               // declaration order, picks the method.
               boolean _status = this.mRemote.transact(5, _data, _reply, 0);
               if (!_status) {
                  int fallbackCode = Stub.FALLBACK_CODE;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }

         }

         public void recordEvent(long flushInterval, String topic, String tag, String category, String eventId, String event) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.bytedance.apm6.traffic.ITrafficTransportInterface");
               _data.writeLong(flushInterval);
               _data.writeString(topic);
               _data.writeString(tag);
               _data.writeString(category);
               _data.writeString(eventId);
               _data.writeString(event);
               // Code 4; the long is written first to match the readLong that opens case 4.
               boolean _status = this.mRemote.transact(4, _data, _reply, 0);
               if (!_status) {
                  int fallbackCode = Stub.FALLBACK_CODE;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }

         }

         public void addTag(String key, String value) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.bytedance.apm6.traffic.ITrafficTransportInterface");
               _data.writeString(key);
               _data.writeString(value);
               // Code 6; key then value, the order case 6 reads them.
               boolean _status = this.mRemote.transact(6, _data, _reply, 0);
               if (!_status) {
                  int fallbackCode = Stub.FALLBACK_CODE;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }

         }
      }
   }
}
