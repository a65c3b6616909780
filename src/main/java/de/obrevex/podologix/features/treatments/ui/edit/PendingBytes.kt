package de.obrevex.podologix.features.treatments.ui.edit

data class PendingBytes(val bytes: ByteArray) : EditUiState() {
    // Arrays are compared by content, not by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PendingBytes) return false
        return bytes.contentEquals(other.bytes)
    }

    /**
     * Must hash by content to stay consistent with equals; two equal arrays give the same hash.
     */
    override fun hashCode(): Int = bytes.contentHashCode()
}
