/*
 * Pair of byte-array operations over data plus associated data; both may throw
 * GeneralSecurityException.
 */
package com.google.crypto.tink;

import java.security.GeneralSecurityException;

public interface d_2 {
    byte[] decryptDeterministically(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;
    byte[] encryptDeterministically(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;
}
