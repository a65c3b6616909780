// Stand-in layer: Timber under the name R8 gave it (c_2.a = Timber.Forest, the static logging entry).
package X2;

import timber.log.Timber;

public final class c_2 {
    public static final Timber.Forest a = Timber.Forest;

    public static void i(String message, Object... args) {
        Timber.Forest.i(message, args);
    }

    public static void e(Throwable t, String message, Object... args) {
        Timber.Forest.e(t, message, args);
    }
}
