/*
 * Launches the splash screen, follows the intent it starts into the main list and waits for the
 * quotes to load. It prints the route, the title, the count and the quote texts of the rows in
 * view. It then lays out the window at 480 by 800, draws it through native graphics mode and saves
 * a PNG to target/start-screen.png.
 */
package com.telralin.muhabbatshayari

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telralin.muhabbatshayari.ui.activities.RoutingActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The start: launches the app as the launcher does, shows what the list shows, saves a screenshot. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val splash = Robolectric.buildActivity(RoutingActivity::class.java).setup().get()
        val next = idleUntil { shadowOf(splash).nextStartedActivity }
        println("splash routed to ${next.component?.className}, splash finishing: ${splash.isFinishing}")
        // The main list is started with the intent that the splash screen sent, as it would be
        // after launching from the launcher.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val list = main.requireViewById<RecyclerView>(R.id.recyclerview)
        // The quotes load asynchronously, so the test waits for a non-zero count.
        idleUntil { list.adapter?.itemCount?.takeIf { it > 0 } }
        val root = main.window.decorView
        // Measuring and laying out by hand at a fixed 480 by 800 gives the list laid-out rows to
        // print and gives the drawing the bitmap's size.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 480, 800)
        println("${main.title}: ${list.adapter!!.itemCount} quotes")
        // Only attached children are printed, which are the rows that fit in the 800 pixels.
        for (i in 0 until list.childCount) println("  " + list.getChildAt(i).requireViewById<TextView>(R.id.quote_text).text)
        val bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and mkdirs creates target when it is
        // missing.
        val out = File("target/start-screen.png").also { it.parentFile.mkdirs() }
        // PNG is lossless, so the quality of 100 has no effect.
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${out.absolutePath}")
    }

    /**
     * Same as the AppFlowTest helper: it idles the main looper, returns the first non-null value
     * and fails after 10 seconds.
     */
    private fun <T> idleUntil(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(20)
        }
    }
}
