/*
 * Pair of byte-array operations, each taking data plus associated data and able to throw.
 */
package com.google.crypto.tink;

import java.security.GeneralSecurityException;

public interface a_2 {
    byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;
    byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;
}
