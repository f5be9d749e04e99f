/*
 * Server side of the same one-method interface: subclasses supply getVersion, and onTransact
 * unpacks incoming calls for it. The descriptor attached in the constructor lets
 * queryLocalInterface return this object to callers in the same process.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class MediationResponseMetadataStub extends Binder implements VersionProvider {
    public MediationResponseMetadataStub() {
        attachInterface(this, "com.google.android.gms.ads.internal.mediation.client.IMediationResponseMetadata");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case FIRST_CALL_TRANSACTION:
                // Rejects parcels whose token differs from the descriptor the proxy writes.
                data.enforceInterface("com.google.android.gms.ads.internal.mediation.client.IMediationResponseMetadata");
                int sdkVersion = getVersion();
                // Writes the no-exception marker and then the int, the same order in which the
                // proxy calls readException and then readInt.
                reply.writeNoException();
                reply.writeInt(sdkVersion);
                return true;
            // report the interface descriptor
            case INTERFACE_TRANSACTION:
                reply.writeString("com.google.android.gms.ads.internal.mediation.client.IMediationResponseMetadata");
                return true;
            default:
                // Other codes fall back to Binder's own handling.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
