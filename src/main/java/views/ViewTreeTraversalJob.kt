package views

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants
import kotlin.sequences.SequenceScope

internal class ViewTreeTraversalJob(
    private val view: View,
) {
    // Yields the view itself, then every view below it.
    suspend fun SequenceScope<View>.traverse() {
        yield(view)
        // A view that is not a ViewGroup has no children, so only the view itself is yielded.
        if (view is ViewGroup) {
            yieldAll(view.descendants)
        }
    }
}
