// Stand-in for the Google Mobile Ads SDK's native ad asset interface (not served here).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/** The asset reads of a native ad; each read may fail with RemoteException. */
public interface wh {
    /** Headline. */
    String r() throws RemoteException;

    /** Media content object, or null. */
    Object i() throws RemoteException;

    /** Body. */
    String u() throws RemoteException;

    /** Call to action. */
    String o() throws RemoteException;

    /** Price. */
    String y() throws RemoteException;

    /** Store. */
    String E() throws RemoteException;

    /** Star rating; -1.0 means none. */
    double c() throws RemoteException;

    /** Advertiser. */
    String j() throws RemoteException;
}
