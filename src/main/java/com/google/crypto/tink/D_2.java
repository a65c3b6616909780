/*
 * Access token: the static check a throws GeneralSecurityException on null, so callers must pass
 * the shared instance a.
 */
package com.google.crypto.tink;

import java.security.GeneralSecurityException;

public final class D_2 {
    public static final D_2 a = new D_2();

    public static void a(D_2 answer) throws GeneralSecurityException {
        if (answer == null) {
            throw new GeneralSecurityException("SecretKeyAccess is required");
        }
    }
}
