package com.google.crypto.tink.shaded.protobuf;

import java.util.Iterator;
import java.util.Map;

/** Iterable view over the entries of a {@link G1_2}. */
public final class z1_2 extends F1 {
  /**
   * Holds the same map passed to the superclass so the iterator can be built over it.
   */
  final G1_2 this$0;

  private z1_2(G1_2 map) {
    super(map, null);
    this.this$0 = map;
  }

  /**
   * The second parameter is ignored and exists only to give this constructor a distinct public
   * signature.
   */
  public z1_2(G1_2 map, x1_2 unused) {
    this(map);
  }

  @Override
  public Iterator<Map.Entry<Comparable<Object>, Object>> iterator() {
    // A fresh iterator is made on every call, so each iteration starts from the first entry.
    return new y1_2(this$0, null);
  }
}
