/*
 * Client side of a one-method Binder interface. getVersion writes the interface descriptor into a
 * parcel, sends it to the remote binder as the first call transaction and reads back an int. The
 * finally block recycles both parcels, even when the remote call throws.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class MediationResponseMetadataProxy implements VersionProvider {
    private IBinder remote;

    MediationResponseMetadataProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final int getVersion() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.ads.internal.mediation.client.IMediationResponseMetadata");
            remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
            // Rethrows any exception the remote side wrote, so it has to come before readInt.
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
