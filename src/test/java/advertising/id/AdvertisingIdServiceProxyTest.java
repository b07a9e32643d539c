/*
 * Drives AdvertisingIdServiceProxy against a local AdvertisingIdServiceStub binder, so every call
 * makes a real Parcel round trip under Robolectric. One test reads the id and both tracking flags
 * from a limited stub and from an unlimited one. The other test sends a request that carries the
 * wrong interface token. It expects the SecurityException that the stub writes into the reply to
 * be thrown again on the caller's side.
 */
package advertising.id;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 13: the advertising-id client against the stand-in service. */
@RunWith(RobolectricTestRunner.class)
public class AdvertisingIdServiceProxyTest {
    @Test
    public void callsReadTheIdAndBothFlags() throws Exception {
        AdvertisingIdServiceProxy limited = new AdvertisingIdServiceProxy(new AdvertisingIdServiceStub("id-1", true));
        assertEquals("id-1", limited.getId());
        assertTrue(limited.getLimitAdTracking());
        assertTrue(limited.isLimitAdTrackingEnabled());
        AdvertisingIdServiceProxy open = new AdvertisingIdServiceProxy(new AdvertisingIdServiceStub("id-2", false));
        assertFalse(open.getLimitAdTracking());
        assertFalse(open.isLimitAdTrackingEnabled());
    }

    @Test
    public void exceptionWrittenIntoTheReplyIsRethrown() {
        AdvertisingIdServiceProxy client = new AdvertisingIdServiceProxy(new AdvertisingIdServiceStub("id-1", true));
        Parcel wrongToken = Parcel.obtain();
        wrongToken.writeInterfaceToken("some.other.Service");
        // The token check fails before the stub reads anything else, so no id is written after the
        // exception.
        assertThrows(SecurityException.class, () -> client.transactAndReply(1, wrongToken));
    }
}
