/*
 * Binder interface exposing one integer; calls may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface VersionProvider extends IInterface {
    int getVersion() throws RemoteException;
}
