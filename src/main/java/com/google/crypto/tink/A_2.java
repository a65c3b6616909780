/*
 * Implements B_2 over a wrapped manager: deriveKey takes a factory from the manager, which parses
 * and validates the serialized format and then derives a key from the stream. The key's serialized
 * bytes are then packed into a z0_2 together with the manager's type URL and key-material type.
 */
package com.google.crypto.tink;

import com.google.crypto.tink.proto.z0_2;
import com.google.crypto.tink.shaded.protobuf.E0_2;
import com.google.crypto.tink.shaded.protobuf.c1_2;

import java.io.InputStream;
import java.security.GeneralSecurityException;

public final class A_2 implements B_2 {
    final com.google.crypto.tink.internal.i_2 keyManager;

    public A_2(com.google.crypto.tink.internal.i_2 keyTypeManager) {
        this.keyManager = keyTypeManager;
    }

    private <KeyFormatProtoT extends c1_2> c1_2 deriveKeyWithFactory(com.google.crypto.tink.shaded.protobuf.y_2 serializedKeyFormat, InputStream inputStream, com.google.crypto.tink.internal.h_2 keyFactory) throws GeneralSecurityException {
        c1_2 keyFormat;
        try {
            keyFormat = keyFactory.parseKeyFormat(serializedKeyFormat);
        } catch (E0_2 e) {
            // Parse errors become GeneralSecurityException with the cause kept, so callers handle
            // one checked type.
            throw new GeneralSecurityException("parsing key format failed in deriveKey", e);
        }
        // Validation runs first, so a rejected format never reaches deriveKey or reads the stream.
        keyFactory.validateKeyFormat(keyFormat);
        return keyFactory.deriveKey(keyFormat, inputStream);
    }

    @Override
    public z0_2 deriveKey(com.google.crypto.tink.shaded.protobuf.y_2 serializedKeyFormat, InputStream inputStream) throws GeneralSecurityException {
        c1_2 key = deriveKeyWithFactory(serializedKeyFormat, inputStream, this.keyManager.d());
        return (z0_2) z0_2.r().setTypeUrl(this.keyManager.b())
                .setValue(((com.google.crypto.tink.shaded.protobuf.c_2) key).toByteString())
                .setKeyMaterialType(this.keyManager.e()).build();
    }
}
