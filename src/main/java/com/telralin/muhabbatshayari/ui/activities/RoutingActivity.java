/*
 * Launcher screen that installs splash handling chosen by API level, colours its root with a
 * random palette entry and then starts RoutingCoroutine on the main dispatcher within the
 * activity's lifecycle scope, so it is cancelled if the activity is destroyed.
 */
package com.telralin.muhabbatshayari.ui.activities;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.telralin.muhabbatshayari.R;

import ui.quotedetail.ads.RoutingCoroutine;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import utils.Utils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Random;

import kotlinx.coroutines.Dispatchers;

import palette.ColorPalette;

import androidx.lifecycle.LifecycleKt;

import splash.Api31SplashInstaller;
import splash.LegacySplashInstaller;

public final class RoutingActivity extends AppCompatActivity {

    /**
     * Splash installation, the no-limits window flag and hiding the action bar all happen before
     * super.onCreate.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        (Build.VERSION.SDK_INT >= 31 ? new Api31SplashInstaller(this) : new LegacySplashInstaller(this)).install();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        View view = findViewById(R.id.splash_root_layout);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.splash_root_layout)");
        Random random = ColorPalette.random;
        List colors = ColorPalette.colors;
        // The index lies in [0, size); an empty palette makes nextInt throw
        // IllegalArgumentException.
        view.setBackgroundColor(((Number) colors.get(random.nextInt(colors.size()))).intValue());
        LifecycleCoroutineScope lifecycleScope = LifecycleKt.getCoroutineScope(getLifecycle());
        Utils.launch(lifecycleScope, Dispatchers.getMain(), new RoutingCoroutine(this, null), 2);
    }
}
