// Stand-in layer: Timber under the name R8 gave it (c_2.a = Timber.Forest, the static logging entry).
package X2;

import timber.log.Timber;

public final class c_2 {
    public static final Timber.Forest a = Timber.Forest;
}
