package persistent;

// value holds the element that follows in iteration order
public final class MapEntry {
    public final Object key;
    public final Object value;
    
    /**
     * Both fields are final, so relinking an element to a new successor requires a new entry.
     */
    public MapEntry(Object obj, Object obj2) {
        this.key = obj;
        this.value = obj2;
    }
}
