/*
 * Shows BottomExitDialogFragment over a plain FragmentActivity, each time with a native ad built
 * from the scriptable Assets, then checks each asset view. A null asset leaves its view INVISIBLE,
 * a failed body read does the same, and a missing icon makes its view GONE. A null ad leaves the
 * placeholder without children, and the exit button finishes the activity.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.ads.bn;
import com.google.android.gms.internal.ads.cn;
import com.google.android.gms.internal.ads.wh;
import com.telralin.muhabbatshayari.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import nativeads.LoadedNativeAd;
import ui.quotedetail.ads.BottomExitDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class ExitSheetTest {

    /** Asset reads of a test ad; a null field is a missing asset, "!" a read that fails. */
    static final class Assets implements wh {
        String headline, body, action, price, store, advertiser;
        /**
         * The default of -1 is kept in the second test, where the stars are expected INVISIBLE;
         * 4.5 in the first test shows them.
         */
        double rating = -1.0d;

        /**
         * The value is returned as it is, null included, so an unset field reaches the sheet as
         * null rather than as an error.
         */
        private static String read(String value) throws RemoteException {
            if ("!".equals(value)) {
                throw new RemoteException("read failed");
            }
            return value;
        }

        @Override public String r() throws RemoteException { return read(headline); }
        /**
         * i and c never throw; i always returns null and c returns the rating field.
         */
        @Override public Object i() { return null; }
        @Override public String u() throws RemoteException { return read(body); }
        @Override public String o() throws RemoteException { return read(action); }
        @Override public String y() throws RemoteException { return read(price); }
        @Override public String E() throws RemoteException { return read(store); }
        @Override public double c() { return rating; }
        @Override public String j() throws RemoteException { return read(advertiser); }
    }

    private FragmentActivity activity;

    /**
     * nativeAd is assigned before show, so it is already present when the sheet builds its view.
     */
    private View showSheet(LoadedNativeAd ad) {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BottomExitDialogFragment sheet = new BottomExitDialogFragment();
        sheet.nativeAd = ad;
        sheet.show(activity.getSupportFragmentManager(), "exit");
        // show commits the fragment asynchronously; idling runs that commit, and without it
        // requireView would throw.
        shadowOf(Looper.getMainLooper()).idle();
        return sheet.requireView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int visibility(View root, int id) {
        return root.findViewById(id).getVisibility();
    }

    @Test
    public void sheetShowsAssetsAndHidesMissingOnes() {
        Assets assets = new Assets();
        assets.headline = "Chai";
        assets.body = "Tea";
        assets.price = "Free";
        assets.rating = 4.5d;
        // The second constructor argument wraps a drawable; with one here the icon view is
        // VISIBLE, and with null in the next test it is GONE.
        View root = showSheet(new cn(assets, new bn(new ColorDrawable(0xffff0000))));

        assertEquals("Chai", text(root, R.id.ad_headline));
        assertEquals("Tea", text(root, R.id.ad_body));
        assertEquals("Free", text(root, R.id.ad_price));
        // RatingBar reports a float, so the comparison allows a delta of 0.01.
        assertEquals(4.5f, ((RatingBar) root.findViewById(R.id.ad_stars)).getRating(), 0.01f);
        assertEquals(View.VISIBLE, visibility(root, R.id.ad_stars));
        assertEquals(View.VISIBLE, visibility(root, R.id.ad_app_icon));
        // action, store and advertiser were left null, so their views are INVISIBLE and keep their
        // space, unlike the icon, which collapses.
        assertEquals(View.INVISIBLE, visibility(root, R.id.ad_call_to_action));
        assertEquals(View.INVISIBLE, visibility(root, R.id.ad_store));
        assertEquals(View.INVISIBLE, visibility(root, R.id.ad_advertiser));
    }

    @Test
    public void failedReadsHideTheirViewAndMissingIconCollapses() {
        Assets assets = new Assets();
        // "!" makes read throw RemoteException for this asset.
        assets.headline = "!";
        assets.body = "!";
        assets.action = "Install";
        View root = showSheet(new cn(assets, null));

        assertEquals(View.GONE, visibility(root, R.id.ad_app_icon));
        // A failed body read hides the body view.
        assertEquals(View.INVISIBLE, visibility(root, R.id.ad_body));
        // The rating was left at -1, so the stars are hidden.
        assertEquals(View.INVISIBLE, visibility(root, R.id.ad_stars));
        // A failed headline read leaves the headline shown, with no text.
        assertEquals(View.VISIBLE, visibility(root, R.id.ad_headline));
        assertEquals("", text(root, R.id.ad_headline));
        assertEquals("Install", text(root, R.id.ad_call_to_action));
    }

    @Test
    public void withoutAnAdThePlaceholderStaysEmptyAndExitClosesTheApp() {
        View root = showSheet(null);

        // With no ad, nothing is added to the placeholder.
        assertEquals(0, ((FrameLayout) root.findViewById(R.id.native_ad_placeholder)).getChildCount());
        root.findViewById(R.id.btn_exit).performClick();
        // Tapping exit finishes the hosting activity.
        assertTrue(activity.isFinishing());
    }
}
