// Stand-in for the Google Mobile Ads SDK's AdLoader for native ads (not served here).
package nativeads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.cn;
import com.google.android.gms.internal.ads.wh;

import ads.AdRequest;

/** Serves a native ad at once; the stand-in's ad carries no assets. */
public final class NativeAdLoader {

    public interface Callback {
        void onNativeAdLoaded(LoadedNativeAd ad);
    }

    private NativeAdLoader() {
    }

    public static void load(Context context, String unitId, AdRequest request, Callback callback) {
        // The unit id and request are ignored; the real SDK uses them.
        callback.onNativeAdLoaded(new cn(new NoAssets(), null));
    }

    private static final class NoAssets implements wh {
        @Override public String r() throws RemoteException { return null; }
        @Override public Object i() throws RemoteException { return null; }
        @Override public String u() throws RemoteException { return null; }
        @Override public String o() throws RemoteException { return null; }
        @Override public String y() throws RemoteException { return null; }
        @Override public String E() throws RemoteException { return null; }
        @Override public double c() throws RemoteException { return -1.0d; }
        @Override public String j() throws RemoteException { return null; }
    }
}
