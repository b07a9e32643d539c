package advertising.id;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Plain stand-in for the advertising-id service that Google Play services hosts. It answers code 1
 * with the id and codes 6 and 2 with the limit-ad-tracking flag it was given, each reply starting
 * with "no exception". A request without the service's interface token is refused with a
 * SecurityException written into the reply.
 */
public class AdvertisingIdServiceStub extends Binder {
    static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    private final String id;
    private final boolean limitAdTracking;

    public AdvertisingIdServiceStub(String id, boolean limitAdTracking) {
        this.id = id;
        this.limitAdTracking = limitAdTracking;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1 && code != 2 && code != 6) {
            return super.onTransact(code, data, reply, flags);
        }
        try {
            data.enforceInterface(DESCRIPTOR);
        } catch (SecurityException e) {
            reply.writeException(e);
            return true;
        }
        reply.writeNoException();
        if (code == 1) {
            reply.writeString(this.id);
        } else {
            reply.writeInt(this.limitAdTracking ? 1 : 0);
        }
        return true;
    }
}
