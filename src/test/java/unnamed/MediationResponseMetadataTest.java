/*
 * Checks the binder pair for the mediation response metadata interface. The proxy reaches the
 * stub's getVersion through transact, and the stub answers the interface query with DESCRIPTOR. A
 * call whose interface token names another interface comes back as a SecurityException written
 * into the reply.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediationResponseMetadataTest {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.mediation.client.IMediationResponseMetadata";

    private final MediationResponseMetadataStub stub = new MediationResponseMetadataStub() {
        @Override
        public int getVersion() {
            return 42;
        }
    };

    @Test
    public void proxyReadsTheStubsVersionAndTheStubNamesItsInterface() throws Exception {
        // 42 is what the anonymous stub returns, so a match shows the call went through the stub.
        assertEquals(42, new MediationResponseMetadataProxy(stub).getVersion());
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // INTERFACE_TRANSACTION asks the stub for its descriptor; the reply is rewound before
        // reading it.
        stub.transact(IBinder.INTERFACE_TRANSACTION, data, reply, 0);
        reply.setDataPosition(0);
        assertEquals(DESCRIPTOR, reply.readString());
    }

    @Test
    public void aCallerWithAnotherInterfaceIsRefused() throws Exception {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("some.other.Interface");
        data.setDataPosition(0);
        Parcel reply = Parcel.obtain();
        // Transaction code 1 carrying a foreign interface token.
        stub.transact(1, data, reply, 0);
        reply.setDataPosition(0);
        try {
            // the caller reads the refusal as a remote caller does
            reply.readException();
            fail("refused");
        } catch (SecurityException expected) {
        }
    }
}
