/*
 * Immutable holder of three ints and a ValueCallback fixed at construction, plus a shared static
 * Y_2 built with null.
 */
package androidx.activity;

import callback.ValueCallback;

public final class Z_2 {

    public final int a;
    public final int b;
    public final int c;
    public final ValueCallback d;

    public Z_2(int a, int b, int c, ValueCallback d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public static final Y_2 e = new Y_2(null);
}
