/*
 * Contract for a type that reports its implementing class, supported primitives and an optional
 * public key manager class, parses serialized keys, and returns an f for a requested primitive
 * class.
 */
package com.google.crypto.tink;

import com.google.crypto.tink.shaded.protobuf.E0_2;
import com.google.crypto.tink.shaded.protobuf.c1_2;

import java.security.GeneralSecurityException;
import java.util.Set;

public interface i_2 {
    Class<?> publicKeyManagerClassOrNull();
    Set<Class<?>> supportedPrimitives();
    Class<?> getImplementingClass();
    f getUntypedKeyManager();
    c1_2 parseKey(com.google.crypto.tink.shaded.protobuf.y_2 serialized) throws GeneralSecurityException, E0_2;
    <P> f getKeyManager(Class<P> primitiveClass) throws GeneralSecurityException;
}
