/*
 * onCreate wires the screen in order: it binds the ad slot and posts a banner load, attaches the
 * adapter to the RecyclerView, feeds it from the quotes Flow for the activity's lifetime, preloads
 * a native ad for the exit sheet, sends Back to that sheet and schedules the daily notification.
 */
package com.telralin.muhabbatshayari

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.quotes.ui.QuotesAdapter
import callback.AdapterCallback
import com.google.android.gms.internal.measurement.AdsLayoutBinding
import com.telralin.muhabbatshayari.database.AppDatabase
import com.telralin.muhabbatshayari.notifications.NotificationReceiver
import com.telralin.muhabbatshayari.ui.activities.FavouritesActivity
import ads.AdRequest
import compat.PostRunnable
import nativeads.LoadedNativeAd
import nativeads.NativeAdLoader
import requests.AdRequestBuilder
import kotlinx.coroutines.launch
import ui.quotedetail.ads.BottomExitDialogFragment

/**
 * The quotes list: every quote of the database, a banner, the favourites in the action bar, and the
 * exit sheet on Back.
 */
class MainActivity : AppCompatActivity() {
    lateinit var adapter: QuotesAdapter
    /**
     * Stays null until the native ad finishes loading; the exit sheet gets whatever is here when
     * Back is pressed, null included.
     */
    var nativeAd: LoadedNativeAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val adViewContainer = AdsLayoutBinding.bind(findViewById(R.id.adView)).adViewContainer
        // Posting defers the banner to a later main-thread message, after the content view has
        // been set and attached.
        adViewContainer.post(PostRunnable(this, 7, adViewContainer))
        // With kind 0, AdapterCallback makes row taps open the pager tagged ACTIVITY_QUOTE.
        adapter = QuotesAdapter(this, AdapterCallback(0, this), 1)
        ActivityCompat.requireViewById<RecyclerView>(this, R.id.recyclerview).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        val dao = AppDatabase.companion.getInstance(this).favouritesDao()
        // lifecycleScope cancels the collection when the activity is destroyed; every list emitted
        // after a quotes change goes to updateItems.
        lifecycleScope.launch { dao.getQuotes().collect { adapter.updateItems(it) } }
        NativeAdLoader.load(this, getString(R.string.native_ad_unit), AdRequest(AdRequestBuilder(19))) { nativeAd = it }
        // Enabled from the start, this callback takes over Back, so Back shows the exit sheet
        // instead of finishing the activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                BottomExitDialogFragment().also { it.nativeAd = nativeAd }.show(supportFragmentManager, "exit")
            }
        })
        NotificationReceiver.scheduleDaily(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The string resource id also serves as the menu item id, and onOptionsItemSelected
        // compares against it.
        menu.add(Menu.NONE, R.string.favourites, Menu.NONE, R.string.favourites)
            .setIcon(R.drawable.ic_favorite).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.string.favourites) return super.onOptionsItemSelected(item)
        startActivity(Intent(this, FavouritesActivity::class.java))
        return true
    }
}
