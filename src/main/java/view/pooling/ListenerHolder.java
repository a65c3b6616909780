/*
 * Holds a mutable raw list of items, created empty with each holder.
 */
package view.pooling;

import java.util.ArrayList;

public final class ListenerHolder {
    public final ArrayList items = new ArrayList<>();
}
