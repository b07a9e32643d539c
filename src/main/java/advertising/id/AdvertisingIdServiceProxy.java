/*
 * Client proxy for the remote advertising-ID service. Each method builds a token-stamped request
 * and sends it with its own transaction code: 1 for the ID, 6 and 2 for the flags. It then reads
 * one value from the reply and recycles the reply.
 */
package advertising.id;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy extends AdvertisingIdServiceBase implements AdvertisingIdService {
    public AdvertisingIdServiceProxy(IBinder iBinder) {
        super(iBinder);
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel parcelB = transactAndReply(1, obtainRequest());
        String string = parcelB.readString();
        parcelB.recycle();
        return string;
    }

    @Override
    public final boolean getLimitAdTracking() throws RemoteException {
        Parcel parcelB = transactAndReply(6, obtainRequest());
        // The service sends a boolean as an int, so any nonzero value reads as true.
        boolean result = parcelB.readInt() != 0;
        parcelB.recycle();
        return result;
    }

    @Override
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel parcelA = obtainRequest();
        // This is the only call that sends an argument: an int 1 written after the token.
        parcelA.writeInt(1);
        Parcel parcelB = transactAndReply(2, parcelA);
        boolean result = parcelB.readInt() != 0;
        parcelB.recycle();
        return result;
    }
}
