/*
 * Holds final references to the detail screen's views, set once in the constructor, so the
 * activity and its listeners reach them without lookups.
 */
package com.google.android.gms.internal.ads;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.measurement.AdsLayoutBinding;

/**
 * Binding of activity_quote_detail.
 */
public final class QuoteDetailBinding {
    /**
     * BackgroundSelectListener paints this root with the picked background image.
     */
    public final RelativeLayout root;
    /**
     * Nested binding of the included ad slot, which carries its own adViewContainer.
     */
    public final AdsLayoutBinding adsLayout;
    public final ImageButton backgroundsButton;
    public final LinearLayout buttonLayout;
    public final ImageButton copyButton;
    /**
     * PageChangeListener refreshes this button's heart icon on each page selection.
     */
    public final ImageButton favouriteButton;
    public final ImageButton fontButton;
    public final ImageButton saveImageButton;
    public final ImageButton shareButton;
    public final ViewPager2 viewPager;

    /**
     * The parameters follow the field order; swapping two ImageButton arguments still compiles but
     * wires the wrong buttons.
     */
    public QuoteDetailBinding(RelativeLayout root, AdsLayoutBinding adsLayout, ImageButton backgroundsButton,
            LinearLayout buttonLayout, ImageButton copyButton, ImageButton favouriteButton, ImageButton fontButton,
            ImageButton saveImageButton, ImageButton shareButton, ViewPager2 viewPager) {
        this.root = root;
        this.adsLayout = adsLayout;
        this.backgroundsButton = backgroundsButton;
        this.buttonLayout = buttonLayout;
        this.copyButton = copyButton;
        this.favouriteButton = favouriteButton;
        this.fontButton = fontButton;
        this.saveImageButton = saveImageButton;
        this.shareButton = shareButton;
        this.viewPager = viewPager;
    }
}
