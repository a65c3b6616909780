/*
 * Declares a list-like contract for int elements with add, set and get by index, an int-typed copy
 * with capacity, and immutability; the generic copy casts to s0_2.
 */
package com.google.crypto.tink.shaded.protobuf;

public interface z0_2 extends B0_2 {
  z0_2 mutableCopyWithCapacity_2(int capacity);

  void addInt(int element);

  int setInt(int index, int element);

  int getInt(int index);

  @Override
  boolean isModifiable();

  // Delegates the generic copy to the int-typed copy.
  @Override
  default B0_2 mutableCopyWithCapacity(final int capacity) {
    return ((s0_2) this).mutableCopyWithCapacity_2(capacity);
  }

  @Override
  void makeImmutable();
}
