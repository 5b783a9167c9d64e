/*
 * Builds a bottom sheet with an exit button and a slot that can show a native ad. onCreateView
 * inflates bottom_exit_dialog and stores its root, button and placeholder in binding.
 * onViewCreated then inflates a separate ad_unified layout, looks up its nine asset views and, if
 * nativeAd has been set, fills them from the ad and puts the ad view into the placeholder. The
 * exit button gets its listener whether or not an ad is present. onViewCreated depends on binding
 * from onCreateView, and onDestroyView clears binding, so the calls must run in that order.
 */
package ui.quotedetail.ads;

import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.telralin.muhabbatshayari.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.bn;
import com.google.android.gms.internal.ads.cn;
import com.google.android.gms.internal.ads.wh;

import util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import media.AdMediaContent;

import logging.AdLogger;

import dialogs.BaseBottomDialog;

import bindings.ViewBindingHolder;

import nativeads.LoadedNativeAd;

import listeners.ClickHandler;

public final class BottomExitDialogFragment extends BaseBottomDialog {

    /**
     * Owns the sheet's views between onCreateView and onDestroyView; each checkNotNull on it in
     * onViewCreated throws if onViewCreated runs outside that span.
     */
    public ViewBindingHolder binding;
    /**
     * No method in this class assigns it, so it must be set before onViewCreated for the ad to
     * appear; when it is null the placeholder is left unchanged.
     */
    public LoadedNativeAd nativeAd;

    /**
     * Inflates ad_unified and checks for all nine asset views in a fixed order before doing
     * anything else; the first one absent stops the chain and leads to the exception at the end,
     * so no partial ad is shown and the exit button is not wired.
     */
    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Reuse the cached inflater, creating it on first use
        LayoutInflater layoutInflater = this.layoutInflater;
        if (layoutInflater == null) {
            layoutInflater = performGetLayoutInflater(null);
            this.layoutInflater = layoutInflater;
        }
        // With a null root the layout's own root parameters are not applied from any parent, and
        // the view stays detached until it is added to the placeholder below.
        View adLayout = layoutInflater.inflate(R.layout.ad_unified, null, false);
        // missingId is set to each ID just before its lookup, so it names the view whose lookup
        // failed; e.g. if ad_advertiser and ad_app_icon exist but ad_body does not, missingId is
        // R.id.ad_body when the chain stops.
        int missingId = R.id.ad_advertiser;
        TextView advertiserView = (TextView) AppUtils.findChildView(adLayout, R.id.ad_advertiser);
        if (advertiserView != null) {
            missingId = R.id.ad_app_icon;
            ImageView iconView = (ImageView) AppUtils.findChildView(adLayout, R.id.ad_app_icon);
            if (iconView != null) {
                missingId = R.id.ad_body;
                TextView bodyView = (TextView) AppUtils.findChildView(adLayout, R.id.ad_body);
                if (bodyView != null) {
                    missingId = R.id.ad_call_to_action;
                    Button callToActionView = (Button) AppUtils.findChildView(adLayout, R.id.ad_call_to_action);
                    if (callToActionView != null) {
                        missingId = R.id.ad_headline;
                        TextView headlineView = (TextView) AppUtils.findChildView(adLayout, R.id.ad_headline);
                        if (headlineView != null) {
                            missingId = R.id.ad_media;
                            MediaView mediaView = (MediaView) AppUtils.findChildView(adLayout, R.id.ad_media);
                            if (mediaView != null) {
                                missingId = R.id.ad_price;
                                TextView priceView = (TextView) AppUtils.findChildView(adLayout, R.id.ad_price);
                                if (priceView != null) {
                                    missingId = R.id.ad_stars;
                                    RatingBar ratingBar = (RatingBar) AppUtils.findChildView(adLayout, R.id.ad_stars);
                                    if (ratingBar != null) {
                                        missingId = R.id.ad_store;
                                        TextView storeView = (TextView) AppUtils.findChildView(adLayout, R.id.ad_store);
                                        if (storeView != null) {
                                            // The root of ad_unified is cast to NativeAdView, so
                                            // that layout's root must be a NativeAdView or this
                                            // line throws ClassCastException.
                                            NativeAdView nativeAdView = (NativeAdView) adLayout;
                                            LoadedNativeAd nativeAd = this.nativeAd;
                                            // Fill the native ad view only when an ad is loaded
                                            if (nativeAd != null) {
                                                Intrinsics.checkNotNullExpressionValue(nativeAdView, "unifiedAdBinding.root");
                                                // These nine calls register each child as the
                                                // matching asset view of nativeAdView; this happens
                                                // before setNativeAd further down, which the Google
                                                // Mobile Ads NativeAdView expects.
                                                nativeAdView.setMediaView(mediaView);
                                                nativeAdView.setHeadlineView(headlineView);
                                                nativeAdView.setBodyView(bodyView);
                                                nativeAdView.setCallToActionView(callToActionView);
                                                nativeAdView.setIconView(iconView);
                                                nativeAdView.setPriceView(priceView);
                                                nativeAdView.setStarRatingView(ratingBar);
                                                nativeAdView.setStoreView(storeView);
                                                nativeAdView.setAdvertiserView(advertiserView);
                                                // The loaded ad is cast to cn; its field a supplies
                                                // every text, media and rating value read below, and
                                                // its field c supplies the icon. A RemoteException
                                                // from any read is logged and turned into null, so
                                                // one failing read only blanks or hides its own
                                                // view.
                                                cn ad = (cn) nativeAd;
                                                wh assets = ad.a;
                                                String headline;
                                                try {
                                                    // The result of r() is set on headlineView with no
                                                    // visibility change, so a null or failed read leaves
                                                    // the headline shown with empty text.
                                                    headline = assets.r();
                                                } catch (RemoteException e) {
                                                    AdLogger.logError("", e);
                                                    headline = null;
                                                }
                                                headlineView.setText(headline);
                                                AdMediaContent mediaContent;
                                                try {
                                                    // When the first i() result is null or a read
                                                    // throws, mediaContent stays null and
                                                    // setMediaContent is skipped; otherwise a second i()
                                                    // result is wrapped in AdMediaContent.
                                                    mediaContent = assets.i() != null ? new AdMediaContent(assets.i()) : null;
                                                } catch (RemoteException e) {
                                                    AdLogger.logError("", e);
                                                    mediaContent = null;
                                                }
                                                if (mediaContent != null) {
                                                    mediaView.setMediaContent(mediaContent);
                                                }
                                                String body;
                                                try {
                                                    // u() decides visibility here and is read again for
                                                    // the text, as separate calls; if the second call
                                                    // throws, the body is visible with empty text. The
                                                    // same two-read pattern holds for o(), y(), E(), c()
                                                    // and j() below.
                                                    body = assets.u();
                                                } catch (RemoteException e) {
                                                    AdLogger.logError("", e);
                                                    body = null;
                                                }
                                                // A missing body uses INVISIBLE, not GONE, so
                                                // the layout keeps its space.
                                                if (body == null) {
                                                    bodyView.setVisibility(View.INVISIBLE);
                                                } else {
                                                    bodyView.setVisibility(View.VISIBLE);
                                                    String bodyText;
                                                    try {
                                                        bodyText = assets.u();
                                                    } catch (RemoteException e) {
                                                        AdLogger.logError("", e);
                                                        bodyText = null;
                                                    }
                                                    bodyView.setText(bodyText);
                                                }
                                                String callToAction;
                                                try {
                                                    // A null or failed o() hides the call-to-action
                                                    // button with INVISIBLE, keeping its space, the same
                                                    // way the body is handled.
                                                    callToAction = assets.o();
                                                } catch (RemoteException e) {
                                                    AdLogger.logError("", e);
                                                    callToAction = null;
                                                }
                                                if (callToAction == null) {
                                                    callToActionView.setVisibility(View.INVISIBLE);
                                                } else {
                                                    callToActionView.setVisibility(View.VISIBLE);
                                                    String callToActionText;
                                                    try {
                                                        callToActionText = assets.o();
                                                    } catch (RemoteException e) {
                                                        AdLogger.logError("", e);
                                                        callToActionText = null;
                                                    }
                                                    callToActionView.setText(callToActionText);
                                                }
                                                // Unlike the other assets, the icon comes from field
                                                // c of the ad rather than from a call on a, so no
                                                // RemoteException handling is needed for it.
                                                bn icon = ad.c;
                                                // A missing icon uses GONE, unlike the other
                                                // assets, so its space collapses.
                                                if (icon == null) {
                                                    iconView.setVisibility(View.GONE);
                                                } else {
                                                    iconView.setImageDrawable(icon.b);
                                                    iconView.setVisibility(View.VISIBLE);
                                                }
                                                String price;
                                                try {
                                                    // Price uses y() here and store uses E() below; both
                                                    // follow the body's rule: a null or failed read
                                                    // makes the view INVISIBLE, otherwise it is shown
                                                    // with the text from a second read.
                                                    price = assets.y();
                                                } catch (RemoteException e) {
                                                    AdLogger.logError("", e);
                                                    price = null;
                                                }
                                                if (price == null) {
                                                    priceView.setVisibility(View.INVISIBLE);
                                                } else {
                                                    priceView.setVisibility(View.VISIBLE);
                                                    String priceText;
                                                    try {
                                                        priceText = assets.y();
                                                    } catch (RemoteException e) {
                                                        AdLogger.logError("", e);
                                                        priceText = null;
                                                    }
                                                    priceView.setText(priceText);
                                                }
                                                String store;
                                                try {
                                                    store = assets.E();
                                                } catch (RemoteException e) {
                                                    AdLogger.logError("", e);
                                                    store = null;
                                                }
                                                if (store == null) {
                                                    storeView.setVisibility(View.INVISIBLE);
                                                } else {
                                                    storeView.setVisibility(View.VISIBLE);
                                                    String storeText;
                                                    try {
                                                        storeText = assets.E();
                                                    } catch (RemoteException e) {
                                                        AdLogger.logError("", e);
                                                        storeText = null;
                                                    }
                                                    storeView.setText(storeText);
                                                }
                                                Double starRating;
                                                try {
                                                    // c() returns a double, and exactly -1.0 is treated
                                                    // like a failed read, meaning no rating. For
                                                    // example, 4.5 becomes starRating 4.5 and later 4.5f
                                                    // stars, while -1.0 makes the bar INVISIBLE.
                                                    double rating = assets.c();
                                                    if (rating != -1.0d) {
                                                        starRating = rating;
                                                    } else {
                                                        starRating = null;
                                                    }
                                                } catch (RemoteException e) {
                                                    AdLogger.logError("", e);
                                                    starRating = null;
                                                }
                                                if (starRating == null) {
                                                    ratingBar.setVisibility(View.INVISIBLE);
                                                } else {
                                                    Double starRatingValue;
                                                    try {
                                                        // The rating is read a second time for the value
                                                        // actually shown, using the same -1.0 and exception
                                                        // rules as above.
                                                        double rating = assets.c();
                                                        if (rating != -1.0d) {
                                                            starRatingValue = rating;
                                                        } else {
                                                            starRatingValue = null;
                                                        }
                                                    } catch (RemoteException e) {
                                                        AdLogger.logError("", e);
                                                        starRatingValue = null;
                                                    }
                                                    // If this second read gives -1.0 or throws even
                                                    // though the first did not, starRatingValue is null
                                                    // and checkNotNull throws NullPointerException.
                                                    Intrinsics.checkNotNull(starRatingValue);
                                                    // The double is narrowed to float for RatingBar;
                                                    // e.g. 3.7 becomes 3.7f, and the bar's own step size
                                                    // and star count decide how it is drawn.
                                                    ratingBar.setRating((float) starRatingValue.doubleValue());
                                                    ratingBar.setVisibility(View.VISIBLE);
                                                }
                                                String advertiser;
                                                try {
                                                    // Advertiser follows the same null or failure rule,
                                                    // but here the text is set before the view is made
                                                    // visible.
                                                    advertiser = assets.j();
                                                } catch (RemoteException e) {
                                                    AdLogger.logError("", e);
                                                    advertiser = null;
                                                }
                                                if (advertiser == null) {
                                                    advertiserView.setVisibility(View.INVISIBLE);
                                                } else {
                                                    String advertiserText;
                                                    try {
                                                        advertiserText = assets.j();
                                                    } catch (RemoteException e) {
                                                        AdLogger.logError("", e);
                                                        advertiserText = null;
                                                    }
                                                    advertiserView.setText(advertiserText);
                                                    advertiserView.setVisibility(View.VISIBLE);
                                                }
                                                // Binding the ad comes last, after every asset view
                                                // is registered and filled.
                                                nativeAdView.setNativeAd(nativeAd);
                                                // The placeholder from binding is emptied before the
                                                // ad view is added, so the ad view ends up as its
                                                // only child; checkNotNull throws if onDestroyView
                                                // has already cleared binding.
                                                ViewBindingHolder binding = this.binding;
                                                Intrinsics.checkNotNull(binding);
                                                ((FrameLayout) binding.secondView).removeAllViews();
                                                ViewBindingHolder binding2 = this.binding;
                                                Intrinsics.checkNotNull(binding2);
                                                ((FrameLayout) binding2.secondView).addView(nativeAdView);
                                            }
                                            // This runs whether or not an ad was shown. The exit
                                            // button's click goes to a ClickHandler built with 1
                                            // and this fragment.
                                            ViewBindingHolder bindingHolder = this.binding;
                                            Intrinsics.checkNotNull(bindingHolder);
                                            ((Button) bindingHolder.firstView).setOnClickListener(new ClickHandler(1, this));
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
        // Reached only when an expected child of ad_unified is missing. The message names the
        // resource held in missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(adLayout.getResources().getResourceName(missingId)));
    }

    /**
     * Inflates bottom_exit_dialog and requires its btn_exit and native_ad_placeholder children; if
     * either lookup gives null, it throws NullPointerException naming the missing ID, using the
     * same missingId pattern as onViewCreated.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing container with attachToRoot false lets the root take layout parameters from
        // container without being added to it here.
        View sheet = inflater.inflate(R.layout.bottom_exit_dialog, container, false);
        int missingId = R.id.btn_exit;
        Button exitButton = (Button) AppUtils.findChildView(sheet, R.id.btn_exit);
        if (exitButton != null) {
            missingId = R.id.native_ad_placeholder;
            FrameLayout adPlaceholder = (FrameLayout) AppUtils.findChildView(sheet, R.id.native_ad_placeholder);
            if (adPlaceholder != null) {
                // The casts on root, firstView and secondView elsewhere in this class expect the
                // LinearLayout sheet, the exit Button and the placeholder FrameLayout
                // respectively.
                this.binding = new ViewBindingHolder((LinearLayout) sheet, exitButton, adPlaceholder, 17, 0);
                LinearLayout root = (LinearLayout) this.binding.root;
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                return root;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(sheet.getResources().getResourceName(missingId)));
    }

    /**
     * After the base class tears down the view, binding is set to null so the fragment drops its
     * view references; onViewCreated would then fail its checkNotNull until onCreateView sets
     * binding again.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }
}
