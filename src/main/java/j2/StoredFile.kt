package j2

/**
 * What a file store reports after writing a file: the SHA-256 (lower-case hex) and the length of
 * the bytes on disk, as the backend computes them for an upload.
 */
data class StoredFile(
    val fileHash: String,
    val fileSize: Long,
)
