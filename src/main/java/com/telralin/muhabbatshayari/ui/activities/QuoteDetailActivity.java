/*
 * Shows quotes in a swipeable pager over a saved background image or colour, with favourite,
 * share, copy, background, font and save-image buttons. onCreate binds the layout, records the
 * pager in viewPager and starts a coroutine that loads plain quotes or favourites according to the
 * calling screen. The current-quote accessors read the pager's current index and take the entry
 * from the adapter's filtered favourites when it reports some, else from its quote list, so
 * viewPager and adapter must be assigned before they run. saveImage renders the root view to a
 * JPEG under Pictures/<app name>, and an interstitial ad is loaded both in onCreate and on every
 * onPause.
 */
package com.telralin.muhabbatshayari.ui.activities;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.telralin.muhabbatshayari.R;
import com.telralin.muhabbatshayari.database.AppDatabase;
import com.google.android.gms.internal.ads.QuoteDetailBinding;
import com.google.android.gms.internal.measurement.AdsLayoutBinding;

import app.quotes.ui.QuoteDetailAdapter;

import ads.AdRequest;

import util.AppUtils;

import ui.quotedetail.ads.AdLoadCallback;
import ui.quotedetail.ads.FavouritesCollector;
import ui.quotedetail.ads.QuoteDetailClickListener;
import ui.quotedetail.ads.QuotesLoader;

import kotlin.collections.CollectionsKt;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import compat.PostRunnable;

import utils.Utils;

import database.QuoteDatabase;

import model.FavouriteQuote;
import model.Quote;

import interstitial.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.OutputStream;
import java.util.List;

import pager.PageChangeListener;

import requests.AdRequestBuilder;

import androidx.lifecycle.LifecycleKt;

import kotlin.io.CloseableKt;


public final class QuoteDetailActivity extends AppCompatActivity {

    public final int PAGE_SPACING = 8;

    /**
     * Fixed-order list of nine font resources.
     */
    public final List<Integer> FONT_RES_IDS = CollectionsKt.listOf(new Integer[]{
            R.font.amiri_regular, R.font.katibeh_regular, R.font.markazi_text_regular, R.font.mirza_regular, R.font.khush_khati,
            R.font.meher, R.font.nafees, R.font.pdms_saleem, R.font.rehan
    });

    /**
     * Fixed-order list of twenty background drawables.
     */
    public final List<Integer> BACKGROUND_RES_IDS = CollectionsKt.listOf(new Integer[]{
            R.drawable.bg10, R.drawable.bg11, R.drawable.bg12, R.drawable.bg13, R.drawable.bg16, R.drawable.bg17,
            R.drawable.bg2, R.drawable.bg3, R.drawable.bg5, R.drawable.bg6, R.drawable.bg7, R.drawable.bg9, R.drawable.bg18,
            R.drawable.bg19, R.drawable.bg21, R.drawable.bg22, R.drawable.bg23, R.drawable.bg24, R.drawable.bg25, R.drawable.bg26
    });

    public int pageLimit = 5;
    public ViewPager2 viewPager;
    public QuoteDetailAdapter adapter;
    /**
     * Assigned in onCreate only once every required child view has been found; saveImage
     * dereferences it with no null check.
     */
    public QuoteDetailBinding binding;
    /**
     * onRequestPermissionsResult compares the incoming request code with this value before saving
     * an image.
     */
    public final int writePermissionRequestCode = 1;
    public InterstitialAd interstitialAd;
    public int fontPosition;
    public int backgroundPosition;

    /**
     * Takes the pager's current index and reads the text of that entry, from filteredQuotes as
     * FavouriteQuote when the adapter reports filtered quotes, otherwise from quotes as Quote.
     * Throws if viewPager or adapter is still unset, and List.get throws IndexOutOfBoundsException
     * if the index lies past the end of the chosen list.
     */
    public final String getCurrentQuoteText() {
        String text;
        ViewPager2 viewPager2 = this.viewPager;
        if (viewPager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }
        int currentItem = viewPager2.getCurrentItem();
        QuoteDetailAdapter quoteDetailAdapter = this.adapter;
        if (quoteDetailAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        if (quoteDetailAdapter.hasFilteredQuotes()) {
            QuoteDetailAdapter quoteDetailAdapter2 = this.adapter;
            if (quoteDetailAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            text = ((FavouriteQuote) ((List) quoteDetailAdapter2.filteredQuotes).get(currentItem)).text;
        } else {
            QuoteDetailAdapter quoteDetailAdapter3 = this.adapter;
            if (quoteDetailAdapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            text = ((Quote) quoteDetailAdapter3.quotes.get(currentItem)).text;
        }
        return text;
    }

    /**
     * Picks the list by the same rule as getCurrentQuoteText and returns the id of the entry at
     * the pager's current index, so text and id always come from the same entry.
     */
    public final int getCurrentQuoteId() {
        ViewPager2 viewPager2 = this.viewPager;
        if (viewPager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }
        int currentItem = viewPager2.getCurrentItem();
        QuoteDetailAdapter quoteDetailAdapter = this.adapter;
        if (quoteDetailAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        if (quoteDetailAdapter.hasFilteredQuotes()) {
            QuoteDetailAdapter quoteDetailAdapter2 = this.adapter;
            if (quoteDetailAdapter2 != null) {
                return ((FavouriteQuote) ((List) quoteDetailAdapter2.filteredQuotes).get(currentItem)).id;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        QuoteDetailAdapter quoteDetailAdapter3 = this.adapter;
        if (quoteDetailAdapter3 != null) {
            return ((Quote) quoteDetailAdapter3.quotes.get(currentItem)).id;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /**
     * Sets up full-screen display, binds every required view or throws, restores the saved
     * background, starts ad and quote loading, then wires the page callback and the six button
     * listeners.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        WindowInsetsControllerCompat windowInsetsControllerCompat;
        super.onCreate(savedInstanceState);
        // Below API 30 the status bar becomes translucent and the system bars are hidden through a
        // compat controller; from API 30 the window draws edge to edge behind transparent bars,
        // and onWindowFocusChanged hides the navigation bar.
        if (Build.VERSION.SDK_INT < 30) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = getWindow().getDecorView();
            Window window = null;
            if (Build.VERSION.SDK_INT >= 30) {
                windowInsetsControllerCompat = ViewCompat.getWindowInsetsController(decorView);
            } else {
                // Walks down the ContextWrapper chain until an Activity is found to obtain its
                // Window; if the chain ends without one, window stays null and no controller is
                // created, so the bars are not hidden.
                Context context = decorView.getContext();
                while (true) {
                    if (!(context instanceof ContextWrapper)) {
                        break;
                    }
                    if (context instanceof Activity) {
                        window = ((Activity) context).getWindow();
                        break;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                }
                windowInsetsControllerCompat = window != null ? new WindowInsetsControllerCompat(window, decorView) : null;
            }
            if (windowInsetsControllerCompat != null) {
                // Bars hidden this way reappear briefly when the user swipes from a screen edge.
                windowInsetsControllerCompat.hide(WindowInsetsCompat.Type.systemBars());
                windowInsetsControllerCompat.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        // Inflated without a parent; the root is later cast to RelativeLayout, so the layout's
        // root must be one.
        View view = getLayoutInflater().inflate(R.layout.activity_quote_detail, null, false);
        // missingId always holds the id currently being looked up, so when a lookup returns null
        // the exception at the end names that view; for example, if copyButton is absent the
        // message ends with the resource name of R.id.copyButton.
        int missingId = R.id.adsLayout;
        View adsLayoutView = AppUtils.findChildView(view, R.id.adsLayout);
        if (adsLayoutView != null) {
            AdsLayoutBinding adsLayoutBinding = AdsLayoutBinding.bind(adsLayoutView);
            missingId = R.id.backgroundsButton;
            ImageButton backgroundsButton = (ImageButton) AppUtils.findChildView(view, R.id.backgroundsButton);
            if (backgroundsButton != null) {
                missingId = R.id.buttonLayout;
                LinearLayout buttonLayout = (LinearLayout) AppUtils.findChildView(view, R.id.buttonLayout);
                if (buttonLayout != null) {
                    missingId = R.id.copyButton;
                    ImageButton copyButton = (ImageButton) AppUtils.findChildView(view, R.id.copyButton);
                    if (copyButton != null) {
                        missingId = R.id.favouriteButton;
                        ImageButton favouriteButton = (ImageButton) AppUtils.findChildView(view, R.id.favouriteButton);
                        if (favouriteButton != null) {
                            missingId = R.id.fontButton;
                            ImageButton fontButton = (ImageButton) AppUtils.findChildView(view, R.id.fontButton);
                            if (fontButton != null) {
                                missingId = R.id.saveImageButton;
                                ImageButton saveImageButton = (ImageButton) AppUtils.findChildView(view, R.id.saveImageButton);
                                if (saveImageButton != null) {
                                    missingId = R.id.shareButton;
                                    ImageButton shareButton = (ImageButton) AppUtils.findChildView(view, R.id.shareButton);
                                    if (shareButton != null) {
                                        missingId = R.id.viewPager;
                                        ViewPager2 pager = (ViewPager2) AppUtils.findChildView(view, R.id.viewPager);
                                        if (pager != null) {
                                            this.binding = new QuoteDetailBinding((RelativeLayout) view, adsLayoutBinding,
                                                    backgroundsButton, buttonLayout, copyButton, favouriteButton, fontButton,
                                                    saveImageButton, shareButton, pager);
                                            setContentView(binding.root);
                                            // Defaults to 0 when the caller sent no POSITION
                                            // extra.
                                            int position = getIntent().getIntExtra("POSITION", 0);
                                            String incomingActivity = getIntent().getStringExtra("INCOMING_ACTIVITY");
                                            // Requests an interstitial for the ad unit in
                                            // resources, with AdLoadCallback bound to this
                                            // activity to receive the result.
                                            AdRequest adRequest = new AdRequest(new AdRequestBuilder(19));
                                            InterstitialAd.load(this, getString(R.string.interstitial_ad_unit), adRequest, new AdLoadCallback(this));
                                            SharedPreferences sharedPreferences = getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
                                            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
                                            // Both preferences use 0 as "unset": a stored image
                                            // wins over a stored colour, and with both at 0 the
                                            // layout's own background stays. For example image 0
                                            // and colour 0xFF112233 gives the colour; image set
                                            // and colour set gives the image.
                                            int backgroundImage = sharedPreferences.getInt("background_image", 0);
                                            SharedPreferences sharedPreferences2 = getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
                                            Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
                                            int backgroundColor = sharedPreferences2.getInt("background_color", 0);
                                            if (backgroundImage != 0) {
                                                binding.root.setBackgroundResource(backgroundImage);
                                            } else if (backgroundColor != 0) {
                                                binding.root.setBackgroundColor(backgroundColor);
                                            }
                                            // The same DAO is passed to whichever loader is
                                            // launched below.
                                            QuoteDatabase favouritesDao = AppDatabase.companion.getInstance(this).favouritesDao();
                                            ViewPager2 viewPager2 = binding.viewPager;
                                            Intrinsics.checkNotNullExpressionValue(viewPager2, "binding.viewPager");
                                            // Must be stored before the getters or the page-change
                                            // callback read it, or they throw.
                                            this.viewPager = viewPager2;
                                            FrameLayout adViewContainer = binding.adsLayout.adViewContainer;
                                            Intrinsics.checkNotNullExpressionValue(adViewContainer, "binding.adsLayout.adViewContainer");
                                            // Queued on the container's message queue, so it runs
                                            // after onCreate has returned.
                                            adViewContainer.post(new PostRunnable(this, 7, adViewContainer));
                                            Lifecycle lifecycle = getLifecycle();
                                            // The ACTIVITY_QUOTE extra launches QuotesLoader and
                                            // ACTIVITY_FAVOURITE launches FavouritesCollector,
                                            // each given the DAO, this activity and the start
                                            // position; a null or any other value launches
                                            // neither, leaving the pager without data. Both run in
                                            // the lifecycle scope and are cancelled when the
                                            // activity is destroyed.
                                            if (incomingActivity != null && incomingActivity.contentEquals("ACTIVITY_QUOTE")) {
                                                Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
                                                Utils.launch(LifecycleKt.getCoroutineScope(lifecycle), null, new QuotesLoader(favouritesDao, this, position, null), 3);
                                            }
                                            if (incomingActivity != null && incomingActivity.contentEquals("ACTIVITY_FAVOURITE")) {
                                                Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
                                                Utils.launch(LifecycleKt.getCoroutineScope(lifecycle), null, new FavouritesCollector(favouritesDao, this, position, null), 3);
                                            }
                                            ViewPager2 viewPager22 = this.viewPager;
                                            if (viewPager22 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                                                throw null;
                                            }
                                            // Registered after the loaders are launched; it gets
                                            // this activity to react to page swipes.
                                            PageChangeListener callback = new PageChangeListener(this);
                                            viewPager22.registerOnPageChangeCallback(callback);
                                            // Each button gets its own QuoteDetailClickListener
                                            // built from this activity and a distinct integer from
                                            // 0 to 5.
                                            binding.favouriteButton.setOnClickListener(new QuoteDetailClickListener(this, 0));
                                            binding.shareButton.setOnClickListener(new QuoteDetailClickListener(this, 1));
                                            binding.copyButton.setOnClickListener(new QuoteDetailClickListener(this, 2));
                                            binding.backgroundsButton.setOnClickListener(new QuoteDetailClickListener(this, 3));
                                            binding.fontButton.setOnClickListener(new QuoteDetailClickListener(this, 4));
                                            binding.saveImageButton.setOnClickListener(new QuoteDetailClickListener(this, 5));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Loads a fresh interstitial each time the activity pauses.
     */
    @Override
    public final void onPause() {
        super.onPause();
        AdRequest adRequest = new AdRequest(new AdRequestBuilder(19));
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit), adRequest, new AdLoadCallback(this));
    }

    /**
     * Hides the button bar and ad container, draws the root into an ARGB_8888 bitmap of its
     * current size, writes it as JPEG at quality 100, then shows both views again. The file name
     * is the current time in milliseconds plus ".jpg", for example 1700000000000.jpg.
     */
    public final void saveImage() {
        try {
            RelativeLayout root = binding.root;
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            LinearLayout buttonLayout = binding.buttonLayout;
            buttonLayout.setVisibility(View.GONE);
            FrameLayout adViewContainer = binding.adsLayout.adViewContainer;
            adViewContainer.setVisibility(View.GONE);
            // Bitmap.createBitmap throws if the root has not been laid out yet and its width or
            // height is 0.
            Bitmap bitmapCreateBitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmapCreateBitmap);
            root.draw(canvas);
            ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", System.currentTimeMillis() + ".jpg");
            contentValues.put("mime_type", "image/jpeg");
            Uri data;
            // From API 29 the image is inserted through MediaStore under Pictures/<app name>, and
            // a null insert result leads to the failure toast. Below 29 the folder under the
            // public Pictures directory is created and the file is addressed by a file Uri, which
            // is never null.
            if (Build.VERSION.SDK_INT >= 29) {
                contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + "/" + getString(R.string.app_name));
                ContentResolver contentResolver = getApplicationContext().getContentResolver();
                data = contentResolver.insert(MediaStore.Images.Media.getContentUri("external_primary"), contentValues);
            } else {
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(R.string.app_name));
                file.mkdirs();
                File file2 = new File(file, contentValues.getAsString("_display_name"));
                contentValues.put("_data", file2.getAbsolutePath());
                data = Uri.fromFile(file2);
            }
            if (data != null) {
                // A null stream skips writing and shows no toast.
                OutputStream outputStream = getContentResolver().openOutputStream(data);
                if (outputStream != null) {
                    try {
                        // closeFinally closes the stream on both the normal and the exception
                        // path; in the exception path the original throwable is then rethrown.
                        bitmapCreateBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        Toast.makeText(this, "Image saved successfully", Toast.LENGTH_SHORT).show();
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(outputStream, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(outputStream, null);
                }
            } else {
                Toast.makeText(this, "Failed to save image", Toast.LENGTH_SHORT).show();
            }
            // Restored only on the normal path; if an exception escapes above, both views remain
            // GONE.
            LinearLayout buttonLayout2 = binding.buttonLayout;
            buttonLayout2.setVisibility(View.VISIBLE);
            FrameLayout adViewContainer2 = binding.adsLayout.adViewContainer;
            adViewContainer2.setVisibility(View.VISIBLE);
        } catch (Throwable th) {
            // Rethrows the same throwable unchanged instead of wrapping it.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, which comes from a cancelled request, counts as denied.
        if (requestCode == this.writePermissionRequestCode && (!(grantResults.length == 0)) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            saveImage();
        } else {
            Toast.makeText(this, "Write permission denied", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Acts only on API 30 and later, and only when the window gains focus, hiding the navigation
     * bar each time focus returns; below 30 the bars are handled in onCreate.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (Build.VERSION.SDK_INT < 30 || !hasFocus) {
            return;
        }
        WindowInsetsController insetsController = getWindow().getInsetsController();
        if (insetsController != null) {
            insetsController.hide(WindowInsets.Type.navigationBars());
            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime and checks nothing, so the original throwable propagates
        // as is; the declared return type lets callers write "throw sneakyThrow(th)".
        throw (T) thrown;
    }
}
