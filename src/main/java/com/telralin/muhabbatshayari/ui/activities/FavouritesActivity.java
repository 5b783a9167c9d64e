package com.telralin.muhabbatshayari.ui.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.v_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import binding.ColorPickerHost;

import com.telralin.muhabbatshayari.R;
import com.telralin.muhabbatshayari.database.AppDatabase;
import com.google.android.gms.internal.measurement.m3_2;

import f9.l_2;

import g.b_2;
import g.p_2;
import g.r0_2;

import callback.AdapterCallback;

import h4.f_2;

import dao.FavouritesDao;

import util.AppUtils;

import adapter.QuoteAdapter;

import na.k_2;

import o7.c_2;

import r4.a_2;

import ads.InterstitialLoadCallback;

import loader.FavouritesLoad;

public final class FavouritesActivity extends p_2 {
    public static final int DEFAULT_STATE = 0;
    public ColorPickerHost binding;

    public final void loadAds() {
        ColorPickerHost currentBinding = this.binding;
        if (currentBinding == null) {
            k_2.a0("binding");
            throw null;
        }
        FrameLayout frameLayout = (FrameLayout) ((m3_2) currentBinding.firstChild).y;
        k_2.x(frameLayout, "binding.adView.adViewContainer");
        frameLayout.post(new r0_2(this, 6, frameLayout));
        c_2 requestBuilder = new c_2(19);
        f_2 request = new f_2(requestBuilder);
        a_2.a(this, getString(R.string.interstitial_ad_unit), request, new InterstitialLoadCallback());
        // Show the loaded interstitial once the counter reaches 5, then reset the counter
        if (AppUtils.adCounter >= 5) {
            a_2 interstitialAd = AppUtils.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.c(this);
                // The counter resets only when an ad was actually shown, so a missing ad leaves it
                // at 5 or more and the next call tries again.
                AppUtils.adCounter = 0;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        String str;
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate((int) R.layout.activity_favourites, null, false);
        int i = R.id.adView;
        View adViewRoot = AppUtils.findChildView(rootView, R.id.adView);
        if (adViewRoot != null) {
            m3_2 adViewBinding = m3_2.k(adViewRoot);
            int emptyLayoutId = R.id.empty_layout;
            View emptyLayoutView = AppUtils.findChildView(rootView, R.id.empty_layout);
            if (emptyLayoutView != null) {
                int missingChildId = R.id.empty_state_image;
                ImageView imageView = (ImageView) AppUtils.findChildView(emptyLayoutView, R.id.empty_state_image);
                if (imageView != null) {
                    // missingChildId is reassigned before each lookup so the exception below names
                    // whichever child of the empty layout was not found.
                    missingChildId = R.id.empty_state_title;
                    TextView textView = (TextView) AppUtils.findChildView(emptyLayoutView, R.id.empty_state_title);
                    if (textView != null) {
                        RelativeLayout relativeLayout = (RelativeLayout) emptyLayoutView;
                        ColorPickerHost emptyBinding = new ColorPickerHost(relativeLayout, imageView, textView, relativeLayout);
                        int recyclerViewId = R.id.recyclerview;
                        RecyclerView recyclerView = (RecyclerView) AppUtils.findChildView(rootView, R.id.recyclerview);
                        if (recyclerView != null) {
                            ColorPickerHost newBinding = new ColorPickerHost((RelativeLayout) rootView, adViewBinding, emptyBinding, recyclerView);
                            this.binding = newBinding;
                            setContentView((View) newBinding.root);
                            b_2 actionBar = m();
                            if (actionBar != null) {
                                actionBar.s(true);
                            }
                            // Must come after binding is assigned, since loadAds reads the ad
                            // container through it.
                            loadAds();
                            ColorPickerHost emptyStateBinding = this.binding;
                            if (emptyStateBinding == null) {
                                k_2.a0("binding");
                                throw null;
                            }
                            // The empty-state view is the empty layout's root RelativeLayout,
                            // passed as both the root and the last child of its binding.
                            RelativeLayout relativeLayout2 = (RelativeLayout) ((ColorPickerHost) emptyStateBinding.secondChild).thirdChild;
                            k_2.x(relativeLayout2, "binding.emptyLayout.emptyStateView");
                            ColorPickerHost listBinding = this.binding;
                            if (listBinding == null) {
                                k_2.a0("binding");
                                throw null;
                            }
                            RecyclerView recyclerView2 = (RecyclerView) listBinding.thirdChild;
                            k_2.x(recyclerView2, "binding.recyclerview");
                            // Orientation 1 makes the list vertical.
                            recyclerView2.setLayoutManager(new LinearLayoutManager(1));
                            FavouritesDao favouritesDao = AppDatabase.companion.getInstance(this).favouritesDao();
                            QuoteAdapter quoteAdapter = new QuoteAdapter(this, new AdapterCallback(1, this), 0);
                            recyclerView2.setAdapter(quoteAdapter);
                            v_2 lifecycle = this.z_3;
                            k_2.x(lifecycle, "lifecycle");
                            // The load is launched in the lifecycle's coroutine scope, so it is
                            // cancelled when the activity is destroyed; the adapter and
                            // empty-state view it updates belong to this activity.
                            h9.k_2.j(l_2.h(lifecycle), null, new FavouritesLoad(favouritesDao, quoteAdapter, relativeLayout2, null), 3);
                            return;
                        }
                        str = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(recyclerViewId));
                        throw new NullPointerException(str);
                    }
                }
                str = "Missing required view with ID: ".concat(emptyLayoutView.getResources().getResourceName(missingChildId));
                throw new NullPointerException(str);
            }
            // Reached only when the empty layout is missing, so the thrown message names
            // empty_layout rather than adView.
            i = emptyLayoutId;
        }
        str = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(i));
        throw new NullPointerException(str);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        k_2.y(item, "item");
        if (item.getItemId() == android.R.id.home) {
            C.b();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so each return to this screen requests another
        // interstitial and may show one.
        loadAds();
    }
}
