package pager;

import android.widget.ImageButton;

import androidx.viewpager2.widget.ViewPager2;

import com.telralin.muhabbatshayari.database.AppDatabase;
import com.telralin.muhabbatshayari.ui.activities.QuoteDetailActivity;

import favorite.ui.FavoriteIconCoroutine;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import utils.Utils;

/**
 * Counts the pages shown toward the next interstitial and shows the favourite state of each page.
 */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final QuoteDetailActivity activity;
    /** Pages selected since the last interstitial. */
    public int pageCount;

    public PageChangeListener(QuoteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        QuoteDetailActivity activity = this.activity;
        // e.g. pageLimit 5 shows the ad on the fifth selected page.
        this.pageCount++;
        // Without a loaded ad the count keeps growing, so the next page after a load shows it.
        if (this.pageCount >= activity.pageLimit && activity.interstitialAd != null) {
            activity.interstitialAd.show(activity);
            // Reset only after showing, so the count restarts from zero.
            this.pageCount = 0;
        }
        ImageButton favouriteButton = activity.binding.favouriteButton;
        FavoriteIconCoroutine block = new FavoriteIconCoroutine(AppDatabase.companion.getInstance(activity).favouritesDao(),
                activity.getCurrentQuoteId(), favouriteButton, null);
        Utils.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, block, 3);
    }
}
