/*
 * Holds one calendar appointment together with its CalDAV link fields and the sync bookkeeping
 * required by SyncEntity. The secondary constructor takes only primary fields and supplies
 * defaults for the sync metadata and attendanceStatus. Two computed properties derive the elapsed
 * time and whether the entry is waiting for CalDAV review.
 */
package app.model

import datetime.Timestamp
import datetime.millis

/**
 * As a data class, equality, hashCode and copy() cover all 28 primary-constructor properties.
 * Nothing here ties durationMinutes to startTime and endTime, so the two can differ.
 */
data class Appointment(
    val id: String,
    val userId: String,
    val kundeId: String?,
    override val caldavUid: String?,
    override val caldavEtag: String?,
    val caldavUrl: String?,
    val createdAt: Timestamp,
    val startTime: Timestamp,
    val endTime: Timestamp,
    val isAllDay: Boolean,
    val title: String?,
    val description: String?,
    val location: String?,
    override val isDirty: Boolean,
    override val isUploaded: Boolean,
    override val syncStatus: SyncStatus,
    override val lastModified: Timestamp,
    override val lastSyncedAt: Timestamp?,
    override val serverVersion: Long,
    override val clientNonce: String?,
    override val deviceId: String,
    override val changeVector: String,
    override val syncHash: String?,
    override val deletedAt: Timestamp?,
    val colorHex: String?,
    val durationMinutes: Int,
    val type: AppointmentType,
    val attendanceStatus: AttendanceStatus?
) : SyncEntity {
    // Only the primary fields are required, the sync fields start empty
    constructor(
        id: String,
        userId: String,
        kundeId: String?,
        caldavUid: String?,
        caldavEtag: String?,
        caldavUrl: String?,
        createdAt: Timestamp,
        startTime: Timestamp,
        endTime: Timestamp,
        isAllDay: Boolean,
        title: String?,
        description: String?,
        location: String?,
        isDirty: Boolean,
        isUploaded: Boolean,
        syncStatus: SyncStatus,
        lastModified: Timestamp,
        deviceId: String,
        colorHex: String?,
        durationMinutes: Int,
        type: AppointmentType
    ) : this(
        id, userId, kundeId, caldavUid, caldavEtag, caldavUrl, createdAt, startTime, endTime,
        isAllDay, title, description, location, isDirty, isUploaded, syncStatus, lastModified,
        null, 0, null, deviceId, "", null, null, colorHex, durationMinutes, type, null
    )

    /**
     * Counts whole minutes between start and end by integer division, so 90,000 ms gives 1. An end
     * before the start gives 0 rather than a negative count.
     */
    val elapsedMinutes: Long
        get() = ((endTime.millis - startTime.millis) / 60000L).coerceAtLeast(0L)

    /** An imported calendar entry with no customer yet and not deleted: what the CalDAV review lists. */
    val awaitsCalDavReview: Boolean
        get() = caldavUid != null && kundeId == null && deletedAt == null
}
