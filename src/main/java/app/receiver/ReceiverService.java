/*
 * Binder interface for sending a Bundle to a receiver service and getting an int back. asInterface
 * returns the local implementation when the binder is in this process and otherwise wraps it in
 * Proxy, which marshals the call into parcels.
 */
package app.receiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ReceiverService extends IInterface {
   int sendBundle(Bundle bundle) throws RemoteException;

   public abstract static class Stub extends Binder implements ReceiverService {
      public static final int NO_FLAGS;

      static {
         NO_FLAGS = 0;
      }

      public static ReceiverService asInterface(IBinder binder) {
         // The descriptor must equal the interface token written in sendBundle for both paths to
         // agree.
         IInterface localInterface = binder.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
         if(localInterface != null && localInterface instanceof ReceiverService) {
            return (ReceiverService)localInterface;
         }

         return new Proxy(binder);
      }

      public static final class Proxy implements ReceiverService {
         public IBinder remote;

         public Proxy(IBinder remote) {
            this.remote = remote;
         }

         @Override
         public final IBinder asBinder() {
            return this.remote;
         }

         @Override
         public final int sendBundle(Bundle bundle) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
               // The 1 ahead of the Bundle is the usual AIDL marker that a non-null parcelable
               // follows.
               data.writeInt(1);
               bundle.writeToParcel(data, 0);
               // Transaction code 1 identifies sendBundle, and flags 0 make the call wait for the
               // reply.
               this.remote.transact(1, data, reply, 0);

               // A remote exception is rethrown here before the int result is read.
               reply.readException();
               return reply.readInt();
            } finally {
               // Both parcels are returned to the pool even when transact or reading the reply
               // throws.
               reply.recycle();
               data.recycle();
            }
         }
      }
   }
}
