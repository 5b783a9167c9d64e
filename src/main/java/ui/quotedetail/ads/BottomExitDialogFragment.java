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

/**
 * Bottom sheet for the exit screen: holds the exit button and a placeholder that shows a native ad
 * when one has been loaded.
 */
public final class BottomExitDialogFragment extends BaseBottomDialog {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    public ViewBindingHolder binding;
    /**
     * When null, the dialog still shows and the exit button still works, but no ad is added to the
     * placeholder.
     */
    public LoadedNativeAd unifiedAdBinding;

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Reuse the cached inflater, creating it on first use
        LayoutInflater layoutInflater = this.layoutInflater;
        if (layoutInflater == null) {
            layoutInflater = performGetLayoutInflater(null);
            this.layoutInflater = layoutInflater;
        }
        // The ad layout is inflated with no parent. It is attached to the placeholder only when an
        // ad is present.
        View inflate = layoutInflater.inflate(R.layout.ad_unified, null, false);
        // Tracks which ID is being looked up, so the exception at the end can name the first view
        // that is missing.
        int i = R.id.ad_advertiser;
        TextView textView = (TextView) AppUtils.findChildView(inflate, R.id.ad_advertiser);
        if (textView != null) {
            i = R.id.ad_app_icon;
            ImageView imageView = (ImageView) AppUtils.findChildView(inflate, R.id.ad_app_icon);
            if (imageView != null) {
                i = R.id.ad_body;
                TextView textView2 = (TextView) AppUtils.findChildView(inflate, R.id.ad_body);
                if (textView2 != null) {
                    i = R.id.ad_call_to_action;
                    Button button = (Button) AppUtils.findChildView(inflate, R.id.ad_call_to_action);
                    if (button != null) {
                        i = R.id.ad_headline;
                        TextView textView3 = (TextView) AppUtils.findChildView(inflate, R.id.ad_headline);
                        if (textView3 != null) {
                            i = R.id.ad_media;
                            MediaView mediaView = (MediaView) AppUtils.findChildView(inflate, R.id.ad_media);
                            if (mediaView != null) {
                                i = R.id.ad_price;
                                TextView textView4 = (TextView) AppUtils.findChildView(inflate, R.id.ad_price);
                                if (textView4 != null) {
                                    i = R.id.ad_stars;
                                    RatingBar ratingBar = (RatingBar) AppUtils.findChildView(inflate, R.id.ad_stars);
                                    if (ratingBar != null) {
                                        i = R.id.ad_store;
                                        TextView textView5 = (TextView) AppUtils.findChildView(inflate, R.id.ad_store);
                                        if (textView5 != null) {
                                            // The root of ad_unified must be a NativeAdView, or
                                            // this cast fails.
                                            NativeAdView nativeAdView = (NativeAdView) inflate;
                                            LoadedNativeAd nativeAd = this.unifiedAdBinding;
                                            // Fill the native ad view only when an ad is loaded
                                            if (nativeAd != null) {
                                                // Asset views are registered before the ad is bound.
                                                // This lets setNativeAd at the end link clicks and
                                                // tracking to them.
                                                Intrinsics.checkNotNullExpressionValue(nativeAdView, "unifiedAdBinding.root");
                                                nativeAdView.setMediaView(mediaView);
                                                nativeAdView.setHeadlineView(textView3);
                                                nativeAdView.setBodyView(textView2);
                                                nativeAdView.setCallToActionView(button);
                                                nativeAdView.setIconView(imageView);
                                                nativeAdView.setPriceView(textView4);
                                                nativeAdView.setStarRatingView(ratingBar);
                                                nativeAdView.setStoreView(textView5);
                                                nativeAdView.setAdvertiserView(textView);
                                                cn cnVar = (cn) nativeAd;
                                                wh whVar = cnVar.a;
                                                String headline;
                                                try {
                                                    // Each read from the ad can throw RemoteException. A
                                                    // failure is logged and treated as an absent asset,
                                                    // so one bad field hides only its own view.
                                                    headline = whVar.r();
                                                } catch (RemoteException e) {
                                                    AdLogger.logError("", e);
                                                    headline = null;
                                                }
                                                // The headline is always shown. A failed read leaves
                                                // the text empty rather than hiding the view.
                                                textView3.setText(headline);
                                                AdMediaContent mediaContent;
                                                try {
                                                    mediaContent = whVar.i() != null ? new AdMediaContent(whVar.i()) : null;
                                                } catch (RemoteException e) {
                                                    AdLogger.logError("", e);
                                                    mediaContent = null;
                                                }
                                                // With no media content, the MediaView keeps its
                                                // default state.
                                                if (mediaContent != null) {
                                                    mediaView.setMediaContent(mediaContent);
                                                }
                                                String body;
                                                try {
                                                    body = whVar.u();
                                                } catch (RemoteException e) {
                                                    AdLogger.logError("", e);
                                                    body = null;
                                                }
                                                // A missing body uses INVISIBLE (4), not GONE, so
                                                // the layout keeps its space.
                                                if (body == null) {
                                                    textView2.setVisibility(4);
                                                } else {
                                                    textView2.setVisibility(0);
                                                    String bodyText;
                                                    try {
                                                        // The body is read a second time for the text. If
                                                        // that read fails, the view stays visible with empty
                                                        // text.
                                                        bodyText = whVar.u();
                                                    } catch (RemoteException e) {
                                                        AdLogger.logError("", e);
                                                        bodyText = null;
                                                    }
                                                    textView2.setText(bodyText);
                                                }
                                                String callToAction;
                                                try {
                                                    callToAction = whVar.o();
                                                } catch (RemoteException e) {
                                                    AdLogger.logError("", e);
                                                    callToAction = null;
                                                }
                                                // A missing call to action hides the button but
                                                // keeps its space in the layout.
                                                if (callToAction == null) {
                                                    button.setVisibility(4);
                                                } else {
                                                    button.setVisibility(0);
                                                    String callToActionText;
                                                    try {
                                                        callToActionText = whVar.o();
                                                    } catch (RemoteException e) {
                                                        AdLogger.logError("", e);
                                                        callToActionText = null;
                                                    }
                                                    button.setText(callToActionText);
                                                }
                                                bn bnVar = cnVar.c;
                                                // A missing icon uses GONE (8), unlike the other
                                                // assets, so its space collapses.
                                                if (bnVar == null) {
                                                    imageView.setVisibility(8);
                                                } else {
                                                    imageView.setImageDrawable(bnVar.b);
                                                    imageView.setVisibility(0);
                                                }
                                                String price;
                                                try {
                                                    price = whVar.y();
                                                } catch (RemoteException e) {
                                                    AdLogger.logError("", e);
                                                    price = null;
                                                }
                                                // Price, store, rating and advertiser follow the
                                                // same rule: the view is INVISIBLE when the value is
                                                // null or its read fails.
                                                if (price == null) {
                                                    textView4.setVisibility(4);
                                                } else {
                                                    textView4.setVisibility(0);
                                                    String priceText;
                                                    try {
                                                        priceText = whVar.y();
                                                    } catch (RemoteException e) {
                                                        AdLogger.logError("", e);
                                                        priceText = null;
                                                    }
                                                    textView4.setText(priceText);
                                                }
                                                String store;
                                                try {
                                                    store = whVar.E();
                                                } catch (RemoteException e) {
                                                    AdLogger.logError("", e);
                                                    store = null;
                                                }
                                                if (store == null) {
                                                    textView5.setVisibility(4);
                                                } else {
                                                    textView5.setVisibility(0);
                                                    String storeText;
                                                    try {
                                                        storeText = whVar.E();
                                                    } catch (RemoteException e) {
                                                        AdLogger.logError("", e);
                                                        storeText = null;
                                                    }
                                                    textView5.setText(storeText);
                                                }
                                                Double starRating;
                                                try {
                                                    double rating = whVar.c();
                                                    // A rating of -1.0 means no rating, so it is handled
                                                    // like a missing value.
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
                                                    ratingBar.setVisibility(4);
                                                } else {
                                                    Double starRatingValue;
                                                    try {
                                                        // The rating is read again before display. If the
                                                        // second read returns -1.0 or fails, checkNotNull
                                                        // throws, even though the first read succeeded.
                                                        double rating = whVar.c();
                                                        if (rating != -1.0d) {
                                                            starRatingValue = rating;
                                                        } else {
                                                            starRatingValue = null;
                                                        }
                                                    } catch (RemoteException e) {
                                                        AdLogger.logError("", e);
                                                        starRatingValue = null;
                                                    }
                                                    Intrinsics.checkNotNull(starRatingValue);
                                                    ratingBar.setRating((float) starRatingValue.doubleValue());
                                                    ratingBar.setVisibility(0);
                                                }
                                                String advertiser;
                                                try {
                                                    advertiser = whVar.j();
                                                } catch (RemoteException e) {
                                                    AdLogger.logError("", e);
                                                    advertiser = null;
                                                }
                                                if (advertiser == null) {
                                                    textView.setVisibility(4);
                                                } else {
                                                    String advertiserText;
                                                    try {
                                                        advertiserText = whVar.j();
                                                    } catch (RemoteException e) {
                                                        AdLogger.logError("", e);
                                                        advertiserText = null;
                                                    }
                                                    textView.setText(advertiserText);
                                                    textView.setVisibility(0);
                                                }
                                                // Binding happens after every asset view is filled
                                                // and its visibility is set.
                                                nativeAdView.setNativeAd(nativeAd);
                                                ViewBindingHolder binding = this.binding;
                                                // The placeholder is cleared before adding the ad.
                                                // This avoids stacking ad views, and re-adding a
                                                // view that already has a parent would throw.
                                                Intrinsics.checkNotNull(binding);
                                                ((FrameLayout) binding.secondView).removeAllViews();
                                                ViewBindingHolder binding2 = this.binding;
                                                Intrinsics.checkNotNull(binding2);
                                                ((FrameLayout) binding2.secondView).addView(nativeAdView);
                                            }
                                            // The exit button listener is set whether or not an ad
                                            // was shown.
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
        // resource held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated against the container without attaching it, because the dialog attaches the
        // returned root itself.
        View inflate = inflater.inflate(R.layout.bottom_exit_dialog, container, false);
        int i = R.id.btn_exit;
        Button button = (Button) AppUtils.findChildView(inflate, R.id.btn_exit);
        if (button != null) {
            i = R.id.native_ad_placeholder;
            FrameLayout frameLayout = (FrameLayout) AppUtils.findChildView(inflate, R.id.native_ad_placeholder);
            if (frameLayout != null) {
                // Holds the root LinearLayout, the exit button as firstView and the ad placeholder
                // as secondView. onViewCreated relies on this order.
                this.binding = new ViewBindingHolder((LinearLayout) inflate, button, frameLayout, 17, 0);
                LinearLayout linearLayout = (LinearLayout) this.binding.root;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.root");
                return linearLayout;
            }
        }
        // Thrown when btn_exit or native_ad_placeholder is missing from bottom_exit_dialog.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropped so the destroyed view hierarchy is not held after the view goes away.
        this.binding = null;
    }
}
