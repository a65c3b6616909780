/*
 * Gives each thread its own AES/GCM-SIV/NoPadding Cipher, created on that thread's first get(),
 * because a Cipher is not thread-safe. A creation failure is rethrown unchecked.
 */
package crypto;

import com.google.crypto.tink.subtle.r;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class CipherThreadLocal extends ThreadLocal<Cipher> {
    @Override
    public Cipher initialValue() {
        try {
            return (Cipher) r.b.a.getInstance("AES/GCM-SIV/NoPadding");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
