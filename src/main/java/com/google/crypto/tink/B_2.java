/*
 * Contract for producing a z0_2 record from a serialized key format and an input stream.
 */
package com.google.crypto.tink;

import com.google.crypto.tink.proto.z0_2;

import java.io.InputStream;
import java.security.GeneralSecurityException;

public interface B_2 {
    z0_2 deriveKey(com.google.crypto.tink.shaded.protobuf.y_2 serializedKeyFormat, InputStream inputStream) throws GeneralSecurityException;
}
