package compat;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import ads.AdRequest;

import requests.AdRequestBuilder;

/**
 * Posted on a screen's ad slot: puts a banner into the container and loads it.
 */
public final class PostRunnable implements Runnable {
    public final Activity activity;
    public final int kind;
    public final FrameLayout container;

    public PostRunnable(Activity activity, int kind, FrameLayout container) {
        this.activity = activity;
        this.kind = kind;
        this.container = container;
    }

    @Override
    public final void run() {
        // A new AdView each run, so running twice adds two banners.
        AdView adView = new AdView(this.activity);
        this.container.addView(adView);
        // Each banner loads with its own new request.
        adView.loadAd(new AdRequest(new AdRequestBuilder(19)));
    }
}
