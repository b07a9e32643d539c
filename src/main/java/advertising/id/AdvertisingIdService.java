/*
 * Binder interface for reading an advertising ID and two limit-ad-tracking flags from a remote
 * service.
 */
package advertising.id;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdService extends IInterface {
    String getId() throws RemoteException;

    boolean getLimitAdTracking() throws RemoteException;

    boolean isLimitAdTrackingEnabled() throws RemoteException;
}
