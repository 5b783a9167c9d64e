/*
 * Screen listing saved favourite quotes alongside a banner and interstitial ads. onCreate inflates
 * the layout, checks each required child view by ID, builds the binding, then sets up a vertical
 * list and hands the DAO, adapter and empty-state view to a FavouritesLoader coroutine tied to the
 * activity lifecycle. loadAds runs from both onCreate and onResume, so a fresh start calls it
 * twice; each call requests a new interstitial and shows a stored one once the shared counter in
 * AppUtils allows. The up arrow routes to the back dispatcher.
 */
package com.telralin.muhabbatshayari.ui.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import binding.FavouritesBinding;

import com.telralin.muhabbatshayari.R;
import com.telralin.muhabbatshayari.database.AppDatabase;
import com.google.android.gms.internal.measurement.AdsLayoutBinding;

import compat.PostRunnable;

import callback.AdapterCallback;

import ads.AdRequest;

import dao.FavouritesDao;

import util.AppUtils;

import app.quotes.ui.QuotesAdapter;

import kotlin.jvm.internal.Intrinsics;

import requests.AdRequestBuilder;

import interstitial.InterstitialAd;

import utils.Utils;

import ads.InterstitialLoadCallback;

import ui.quotedetail.ads.FavouritesLoader;

public final class FavouritesActivity extends AppCompatActivity {
    /**
     * Set once in onCreate; each reader checks it and throws an uninitialized-property error if it
     * is still null.
     */
    public FavouritesBinding binding;

    public final void loadAds() {
        FavouritesBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // firstChild holds the ad layout binding, as assembled in onCreate; its container hosts
        // the banner.
        FrameLayout frameLayout = ((AdsLayoutBinding) currentBinding.firstChild).adViewContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.adView.adViewContainer");
        // View.post queues the runnable on the UI thread, so it runs later rather than during this
        // call.
        frameLayout.post(new PostRunnable(this, 6, frameLayout));
        AdRequestBuilder requestBuilder = new AdRequestBuilder(19);
        AdRequest request = new AdRequest(requestBuilder);
        // A new interstitial load starts on every call, whether or not one is already stored.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit), request, new InterstitialLoadCallback());
        // Show the loaded interstitial once the counter reaches 5, then reset the counter
        if (AppUtils.adCounter >= 5) {
            InterstitialAd interstitialAd = AppUtils.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.show(this);
                AppUtils.adCounter = 0;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        String message;
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached, so the root can become the content view later.
        View rootView = getLayoutInflater().inflate(R.layout.activity_favourites, null, false);
        // missingId holds the ID to report on failure; it stays the ad view ID unless the ad view
        // is found.
        int missingId = R.id.adView;
        View adViewRoot = AppUtils.findChildView(rootView, R.id.adView);
        if (adViewRoot != null) {
            AdsLayoutBinding adViewBinding = AdsLayoutBinding.bind(adViewRoot);
            int emptyLayoutId = R.id.empty_layout;
            View emptyLayoutView = AppUtils.findChildView(rootView, R.id.empty_layout);
            if (emptyLayoutView != null) {
                // Names the inner child to report if a lookup fails: the image ID first, switched
                // to the title ID just before that lookup.
                int missingChildId = R.id.empty_state_image;
                ImageView imageView = (ImageView) AppUtils.findChildView(emptyLayoutView, R.id.empty_state_image);
                if (imageView != null) {
                    missingChildId = R.id.empty_state_title;
                    TextView textView = (TextView) AppUtils.findChildView(emptyLayoutView, R.id.empty_state_title);
                    if (textView != null) {
                        // The empty layout is both the root and the last child of its binding, so
                        // this binding's thirdChild is the empty-state container.
                        RelativeLayout relativeLayout = (RelativeLayout) emptyLayoutView;
                        FavouritesBinding emptyBinding = new FavouritesBinding(relativeLayout, imageView, textView, relativeLayout);
                        int recyclerViewId = R.id.recyclerview;
                        RecyclerView recyclerView = (RecyclerView) AppUtils.findChildView(rootView, R.id.recyclerview);
                        if (recyclerView != null) {
                            // Argument order fixes the fields read later: firstChild is the ad
                            // binding, secondChild the empty-layout binding, thirdChild the list.
                            FavouritesBinding newBinding = new FavouritesBinding((RelativeLayout) rootView, adViewBinding, emptyBinding, recyclerView);
                            this.binding = newBinding;
                            setContentView((View) newBinding.root);
                            ActionBar actionBar = getSupportActionBar();
                            if (actionBar != null) {
                                actionBar.setDisplayHomeAsUpEnabled(true);
                            }
                            // Runs only after binding is assigned, since loadAds reads it.
                            loadAds();
                            FavouritesBinding emptyStateBinding = this.binding;
                            if (emptyStateBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // This is the same RelativeLayout found as empty_layout, reached
                            // through secondChild and then its thirdChild.
                            RelativeLayout emptyStateView = (RelativeLayout) ((FavouritesBinding) emptyStateBinding.secondChild).thirdChild;
                            Intrinsics.checkNotNullExpressionValue(emptyStateView, "binding.emptyLayout.emptyStateView");
                            FavouritesBinding listBinding = this.binding;
                            if (listBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            RecyclerView recyclerView2 = (RecyclerView) listBinding.thirdChild;
                            Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.recyclerview");
                            // A LinearLayoutManager lays the list out vertically.
                            recyclerView2.setLayoutManager(new LinearLayoutManager(this));
                            // The DAO comes from the database instance that the companion provider
                            // returns for this context.
                            FavouritesDao favouritesDao = AppDatabase.companion.getInstance(this).favouritesDao();
                            QuotesAdapter quoteAdapter = new QuotesAdapter(this, new AdapterCallback(1, this), 0);
                            recyclerView2.setAdapter(quoteAdapter);
                            Lifecycle lifecycle = getLifecycle();
                            Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
                            // The lifecycle coroutine scope cancels the loader when the activity
                            // is destroyed.
                            Utils.launch(LifecycleKt.getCoroutineScope(lifecycle), null, new FavouritesLoader(favouritesDao, quoteAdapter, emptyStateView, null), 3);
                            return;
                        }
                        // Reached only when the list is missing after the ad view and the whole
                        // empty layout were found.
                        message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(recyclerViewId));
                        throw new NullPointerException(message);
                    }
                }
                // The name is resolved through the empty layout's resources; e.g. image found but
                // title missing reports the title ID.
                message = "Missing required view with ID: ".concat(emptyLayoutView.getResources().getResourceName(missingChildId));
                throw new NullPointerException(message);
            }
            // Ad view found but empty layout missing: the message below then names the empty
            // layout instead of the ad view.
            missingId = emptyLayoutId;
        }
        message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The home ID is the up arrow enabled in onCreate; returning true after the back
        // dispatcher runs marks the item as handled.
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Repeats the ad load and counter check each time the screen returns to the foreground.
        loadAds();
    }
}
