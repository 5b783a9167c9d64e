package com.google.android.gms.internal.measurement;

/**
 * A two-slot holder: the quote page binding (x the RelativeLayout root, y the tvQuotes TextView)
 * and the colour picker's context (x the Context, y the open picker's state).
 */
public final class m3_2 {
    public static Object z_3;
    public final int kind;
    public Object x;
    public Object y;

    public m3_2(Object x, int kind, Object y) {
        this.x = x;
        this.kind = kind;
        this.y = y;
    }
}
