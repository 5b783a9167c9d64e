/*
 * Robolectric tests of the ad wiring on the quote pager and the lists. They check the banner
 * placed in the pager's ad slot, the interstitial that a list load stores in AppUtils, and what
 * showing the pager's interstitial does to pageLimit.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telralin.muhabbatshayari.ui.activities.QuoteDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import interstitial.InterstitialAd;
import requests.AdRequestBuilder;
import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class BannerAndInterstitialTest {

    /**
     * AppUtils.interstitialAd is static and outlives a single test, so it is cleared here.
     * Otherwise one test's load could satisfy another test's assertNotNull.
     */
    @After
    public void clearSharedAd() {
        AppUtils.interstitialAd = null;
    }

    @Test
    public void pagerAdSlotGetsALoadedBanner() {
        QuoteDetailActivity activity = Robolectric.buildActivity(QuoteDetailActivity.class).setup().get();
        // Idling the main looper runs the posted banner work before the slot is inspected.
        shadowOf(Looper.getMainLooper()).idle();

        FrameLayout slot = activity.binding.adsLayout.adViewContainer;
        assertEquals(1, slot.getChildCount());
        assertEquals("Ad", ((TextView) slot.getChildAt(0)).getText().toString());
    }

    @Test
    public void listInterstitialIsKeptInAppUtils() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // The looper is not idled here, so the assertion expects load to have stored the ad before
        // it returns.
        InterstitialAd.load(activity, "unit", new AdRequest(new AdRequestBuilder(19)), new InterstitialLoadCallback());

        assertNotNull(AppUtils.interstitialAd);
    }

    @Test
    public void showingThePagerInterstitialRaisesPageLimitAndDropsTheAd() {
        QuoteDetailActivity activity = Robolectric.buildActivity(QuoteDetailActivity.class).setup().get();

        activity.interstitialAd.show(activity);

        // The test expects the show to set pageLimit to 6 and to clear the activity's reference to
        // the ad.
        assertEquals(6, activity.pageLimit);
        assertNull(activity.interstitialAd);
    }

    @Test
    public void pageLimitStopsAtPageSpacing() {
        QuoteDetailActivity activity = Robolectric.buildActivity(QuoteDetailActivity.class).setup().get();
        // Starting at PAGE_SPACING checks that a show does not push pageLimit past that value.
        activity.pageLimit = activity.PAGE_SPACING;

        activity.interstitialAd.show(activity);

        assertEquals(activity.PAGE_SPACING, activity.pageLimit);
    }
}
