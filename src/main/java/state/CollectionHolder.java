/*
 * Holds a single F_2 built by the constructor, never reassigned.
 */
package state;

import androidx.collection.F_2;

public final class CollectionHolder {
    public final F_2 map;

    public CollectionHolder() {
        this.map = new F_2();
    }
}
