package listeners;

import kotlin.jvm.functions.Function1;

/**
 * Called with the position of the tapped list row.
 */
public interface QuoteSelectedCallback extends Function1 {
}
