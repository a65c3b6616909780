/*
 * Two interfaces through which sync code reads the bookkeeping of any record, plain or
 * file-backed.
 */
package app.model

import datetime.Timestamp

/**
 * The sync bookkeeping every synced domain record carries; records linked to a CalDAV event also
 * carry its uid and etag.
 */
interface SyncEntity {
    val isDirty: Boolean
    val isUploaded: Boolean
    val syncStatus: SyncStatus
    val lastModified: Timestamp
    val lastSyncedAt: Timestamp?
    val serverVersion: Long
    val clientNonce: String?
    val deviceId: String
    val changeVector: String
    val syncHash: String?
    val deletedAt: Timestamp?
    val caldavUid: String? get() = null
    /**
     * The null defaults let records without a CalDAV link leave both members out.
     */
    val caldavEtag: String? get() = null
}

/** A synced record with a file behind it (image, document): hashes and size of the content. */
interface MediaSyncEntity : SyncEntity {
    /**
     * contentHash is always present, while the file's hash and size may be null.
     */
    val contentHash: String
    val fileHash: String?
    val fileSize: Long?
}
