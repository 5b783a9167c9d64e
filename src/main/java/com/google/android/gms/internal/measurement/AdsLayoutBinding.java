/*
 * bind finds the container under the given root and returns a binding only when it exists, so
 * callers of bind such as MainActivity get a non-null container.
 */
package com.google.android.gms.internal.measurement;

import android.view.View;
import android.widget.FrameLayout;

import util.AppUtils;

/**
 * Binding of the included ad slot: its root and the FrameLayout adViewContainer.
 */
public final class AdsLayoutBinding {
    public final View root;
    public final FrameLayout adViewContainer;

    public AdsLayoutBinding(View root, FrameLayout adViewContainer) {
        this.root = root;
        this.adViewContainer = adViewContainer;
    }

    public static AdsLayoutBinding bind(View view) {
        FrameLayout adViewContainer = (FrameLayout) AppUtils.findChildView(view, com.telralin.muhabbatshayari.R.id.adViewContainer);
        if (adViewContainer == null) {
            // Naming the resource makes a layout without the container fail here at bind time, not
            // later at the first ad insert.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.telralin.muhabbatshayari.R.id.adViewContainer)));
        }
        return new AdsLayoutBinding(view, adViewContainer);
    }
}
