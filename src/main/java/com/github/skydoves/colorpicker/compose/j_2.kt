package com.github.skydoves.colorpicker.compose

import java.util.Base64

/**
 * The app's Base64 helpers under the name R8 gave them: [B] encodes bytes (keys, IVs, ciphertext)
 * to text, [w] decodes such text.
 */
object j_2 {
    @JvmStatic
    fun B(bytes: ByteArray): String = Base64.getEncoder().encodeToString(bytes)

    @JvmStatic
    fun w(text: String): ByteArray = Base64.getDecoder().decode(text)
}
