/*
 * Holds the remote binder and does the parcel work for advertising-ID calls. obtainRequest makes a
 * request parcel stamped with the interface token, and transactAndReply sends it and returns the
 * reply. The request is always recycled. The reply belongs to the caller, who must read it and
 * then recycle it.
 */
package advertising.id;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AdvertisingIdServiceBase implements IInterface {

    public final IBinder binder;

    public AdvertisingIdServiceBase(IBinder binder) {
        this.binder = binder;
    }

    public final Parcel obtainRequest() {
        Parcel parcelObtain = Parcel.obtain();
        parcelObtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        return parcelObtain;
    }

    /**
     * If the transaction or readException throws a runtime exception, the reply is recycled here
     * before the exception is rethrown.
     */
    public final Parcel transactAndReply(int code, Parcel parcel) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            this.binder.transact(code, parcel, parcelObtain, 0);
            // Turns an exception that the remote side wrote into the reply into a thrown exception
            // on this side.
            parcelObtain.readException();
        } catch (RuntimeException e) {
            parcelObtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
        return parcelObtain;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
