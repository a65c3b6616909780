/*
 * Pairs image bytes with a file name, and equality compares the bytes by content, so separate
 * copies of the same image and name are equal.
 */
package de.obrevex.podologix.features.treatments.ui.edit

data class PendingImage(
    val bytes: ByteArray,
    val fileName: String,
) {
    // Arrays are compared by content, not by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PendingImage) return false
        return bytes.contentEquals(other.bytes) && fileName == other.fileName
    }

    /**
     * The hash mixes both fields that equals checks.
     */
    override fun hashCode(): Int {
        var result = bytes.contentHashCode()
        result = 31 * result + fileName.hashCode()
        return result
    }
}
