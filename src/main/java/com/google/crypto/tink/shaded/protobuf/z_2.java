/*
 * Declares an empty abstract class with no members; it only serves as a base type.
 */
package com.google.crypto.tink.shaded.protobuf;

public abstract class z_2 {}
