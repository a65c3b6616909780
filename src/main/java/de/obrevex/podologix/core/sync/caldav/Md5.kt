/*
 * Computes an MD5 digest in pure Kotlin. digest pads the input, reads each 64-byte block as
 * sixteen little-endian 32-bit words, and mixes them through 64 steps into four state words that
 * carry over from block to block. It then writes the final state out little-endian as 16 bytes.
 * md5Hex encodes a string to UTF-8 bytes and renders that digest as lowercase two-digit hex.
 */
package de.obrevex.podologix.core.sync.caldav

import kotlin.math.abs
import kotlin.math.sin

internal object Md5 {
    private val SHIFT_AMOUNTS = intArrayOf(
        7, 12, 17, 22, 7, 12, 17, 22, 7, 12, 17, 22, 7, 12, 17, 22,
        5, 9, 14, 20, 5, 9, 14, 20, 5, 9, 14, 20, 5, 9, 14, 20,
        4, 11, 16, 23, 4, 11, 16, 23, 4, 11, 16, 23, 4, 11, 16, 23,
        6, 10, 15, 21, 6, 10, 15, 21, 6, 10, 15, 21, 6, 10, 15, 21,
    )

    // Constant term K[i] = floor(|sin(i + 1)| * 2^32).
    private val SINE_TABLE = IntArray(64) { i ->
        (abs(sin((i + 1).toDouble())) * (1L shl 32).toDouble()).toLong().toInt()
    }

    fun digest(originalBytes: ByteArray): ByteArray {
        val originalLength = originalBytes.size.toLong() * 8

        // Pad so length ≡ 56 mod 64 (in bytes), then append 64-bit length little-endian.
        val paddedLength = ((originalBytes.size + 8) / 64 + 1) * 64
        // Example: a 3-byte input gives ((3 + 8) / 64 + 1) * 64 = 64; copyOf zero-fills bytes
        // 3..63, byte 3 becomes 0x80 and bytes 56..63 receive the bit length 24, lowest byte
        // first.
        val buffer = originalBytes.copyOf(paddedLength)
        buffer[originalBytes.size] = 0x80.toByte()
        for (i in 0 until 8) {
            buffer[paddedLength - 8 + i] = (originalLength ushr (8 * i)).toByte()
        }

        var a0 = 0x67452301
        var b0 = -0x10325477 // 0xefcdab89 as signed
        var c0 = -0x67452302
        var d0 = 0x10325476

        val words = IntArray(16)
        var offset = 0
        val blocks = paddedLength / 64
        for (block in 0 until blocks) {
            for (w in 0 until 16) {
                val i = offset + w * 4
                // Masking with 0xff stops Byte sign extension from setting the higher bits of the
                // word.
                words[w] = (buffer[i].toInt() and 0xff) or
                    ((buffer[i + 1].toInt() and 0xff) shl 8) or
                    ((buffer[i + 2].toInt() and 0xff) shl 16) or
                    ((buffer[i + 3].toInt() and 0xff) shl 24)
            }

            var a = a0; var b = b0; var c = c0; var d = d0

            for (i in 0 until 64) {
                var f: Int
                val g: Int
                // Each quarter of the 64 steps uses its own mixing function and its own order g
                // for reading the words.
                when (i / 16) {
                    0 -> { f = (b and c) or (b.inv() and d); g = i }
                    1 -> { f = (d and b) or (d.inv() and c); g = (5 * i + 1) % 16 }
                    2 -> { f = b xor c xor d; g = (3 * i + 5) % 16 }
                    else -> { f = c xor (b or d.inv()); g = (7 * i) % 16 }
                }
                // Int arithmetic wraps on overflow, which gives the modulo 2^32 sums the algorithm
                // needs.
                f += a + SINE_TABLE[i] + words[g]
                a = d
                d = c
                c = b
                b = b + f.rotateLeft(SHIFT_AMOUNTS[i])
            }

            // Each block's result is added into the running state, so every block depends on all
            // earlier ones.
            a0 += a; b0 += b; c0 += c; d0 += d
            offset += 64
        }

        val result = ByteArray(16)
        val outWords = intArrayOf(a0, b0, c0, d0)
        for (i in 0 until 4) {
            for (j in 0 until 4) {
                result[i * 4 + j] = (outWords[i] ushr (8 * j)).toByte()
            }
        }
        return result
    }

    /** Berechnet den MD5-Hex-String (lowercase) für den übergebenen String. */
    fun md5Hex(eingabe: String): String =
        digest(eingabe.encodeToByteArray()).joinToString(separator = "") { "%02x".format(it) }
}
