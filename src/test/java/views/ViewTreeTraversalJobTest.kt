/*
 * Checks that ViewTreeTraversalJob.traverse yields a view and then, depth-first in child order,
 * every view under it.
 */
package views

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewTreeTraversalJobTest {
    /**
     * Runs traverse inside a sequence builder so its yields can be collected into a list.
     */
    private fun walk(view: View) = sequence { with(ViewTreeTraversalJob(view)) { traverse() } }.toList()

    @Test
    fun yieldsTheViewAndEveryViewBelowIt() {
        val context = RuntimeEnvironment.getApplication()
        val root = LinearLayout(context)
        val text = TextView(context)
        val inner = FrameLayout(context)
        val leaf = View(context)
        root.addView(text)
        root.addView(inner)
        inner.addView(leaf)

        // Order is root, then each child followed by that child's own descendants.
        assertEquals(listOf(root, text, inner, leaf), walk(root))
        // A view with no children yields only itself.
        assertEquals(listOf(leaf), walk(leaf))
    }
}
