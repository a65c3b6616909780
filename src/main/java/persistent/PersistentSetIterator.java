/*
 * Walks an ordered set's chain. At each step it looks up the current key's MapEntry and takes that
 * entry's value as the next key.
 */
package persistent;

import java.util.ConcurrentModificationException;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class PersistentSetIterator implements java.util.Iterator, KMappedMarker {
    public final Map map;
    public Object nextKey;
    public int index;

    public PersistentSetIterator(Object obj, Map map) {
        this.nextKey = obj;
        this.map = map;
    }

    @Override
    public final boolean hasNext() {
        // Stops by count, not by sentinel: for the set {a, b}, it returns a, then b, and then ends
        // at index 2 without looking up b's successor.
        return this.index < this.map.size();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object obj = this.nextKey;
        this.index++;
        Object obj2 = this.map.get(obj);
        // A missing entry means the current key no longer hashes to its stored slot, so the chain
        // is broken and iteration cannot continue.
        if (obj2 != null) {
            this.nextKey = ((MapEntry) obj2).value;
            return obj;
        }
        throw new ConcurrentModificationException("Hash code of an element (" + obj + ") has changed after it was added to the persistent set.");
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
