package com.google.android.gms.internal.measurement;

/**
 * A two-slot holder: the quote page binding (first the RelativeLayout root, second the tvQuotes
 * TextView) and the colour picker's context (first the Context, second the open picker's state).
 */
public final class TwoSlotHolder {
    public final int kind;
    /**
     * Mutable and untyped; users cast each slot by what the holder holds.
     */
    public Object first;
    public Object second;

    public TwoSlotHolder(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }
}
