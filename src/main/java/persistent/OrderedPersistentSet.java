/*
 * Keeps an immutable set that iterates in linked order. The map sends each element to a MapEntry
 * naming the element after it, and iteration starts at head and follows those links. Membership
 * and size come straight from the map without walking the chain.
 */
package persistent;

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentSet;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.EndOfChain;

import kotlin.collections.AbstractSet;

// Insertion-ordered set: each element maps to a MapEntry linking it to the next one, starting at head.
public final class OrderedPersistentSet extends AbstractSet implements PersistentSet {
    public static final OrderedPersistentSetCompanion Companion = new OrderedPersistentSetCompanion(null);
    public static final OrderedPersistentSet EMPTY;

    public final Object head;
    public final Object tail;
    public final PersistentHashMap map;

    static {
        // With no elements, head and tail both hold the EndOfChain sentinel, which marks that the
        // chain has no first or last element.
        Object sentinel = EndOfChain.INSTANCE;
        EMPTY = new OrderedPersistentSet(sentinel, sentinel, PersistentHashMap.Companion.emptyOf$runtime_release());
    }

    public OrderedPersistentSet(Object head, Object tail, PersistentHashMap map) {
        this.head = head;
        this.tail = tail;
        this.map = map;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final int getSize() {
        return this.map.size();
    }

    @Override
    public final java.util.Iterator iterator() {
        return new PersistentSetIterator(this.head, this.map);
    }
}
