/*
 * Synchronizes a user's appointments with a CalDAV calendar. Settings from SettingsRepository
 * supply the credentials and calendar URL that every server call needs. sync drives the full
 * cycle: it decrypts the user's local rows with the master key from keyHolder and pushes new or
 * changed ones through exportAppointment. It then reads the server range via REPORT, imports or
 * refreshes external events and finally deletes local external rows the server no longer lists.
 * Every local write goes through upsertEntity, and buildEventUrl derives event addresses from the
 * UID alone, so export and sync compute the same URL for the same appointment.
 */
package de.obrevex.podologix.core.sync.caldav

import crypto.Encryption as EntityConverter
import de.obrevex.podologix.core.database.dao.AppointmentDao
import de.obrevex.podologix.core.database.repository.CustomerRepository
import de.obrevex.podologix.core.database.repository.CachedBytes as MasterKeyHolder
import de.obrevex.podologix.core.database.repository.SettingsRepository
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import app.model.Appointment
import app.model.AppointmentType
import app.model.Kunde as Customer
import de.obrevex.podologix.core.common.model.Einstellungen as Settings
import app.model.SyncStatus
import app.model.decryptAppointment
import app.model.toEntity
import logging.Logger

/**
 * Gleicht Termine mit einem CalDAV-Server ab: exportiert und löscht lokale Termine
 * und importiert externe Termine aus dem Kalender.
 */
class CalDavSyncService(
    private val client: CalDavClient,
    private val settingsRepository: SettingsRepository,
    private val customerRepository: CustomerRepository,
    private val appointmentDao: AppointmentDao,
    private val converter: EntityConverter,
    private val keyHolder: MasterKeyHolder
) {

    /**
     * Exportiert einen einzelnen Termin auf den CalDAV-Server bzw. löscht ihn dort,
     * wenn er lokal gelöscht ist. Liefert die Adresse des Termins auf dem Server.
     */
    @Throws(CalDavException::class)
    suspend fun exportAppointment(entry: Appointment): String? {
        Logger.d("CalDAV exportAppointment: start ${entry.id}, userId=${entry.userId}")

        // Missing settings, credentials or calendar URL end the export quietly with null instead
        // of throwing.
        val settings = settingsRepository.getByUser(entry.userId)
        if (settings == null) {
            Logger.w("CalDAV exportAppointment: no settings for user ${entry.userId}, skipping export")
            return null
        }

        // calendarUrl keeps the untrimmed setting, whereas creds.baseUrl is the trimmed value from
        // toCredentials.
        val creds = settings.toCredentials()
        val calendarUrl = settings.caldavUrl
        if (creds == null) {
            Logger.w("CalDAV exportAppointment: incomplete credentials (url=${settings.caldavUrl}, user=${settings.caldavUsername}), skipping export")
            return null
        }
        if (calendarUrl == null) {
            Logger.w("CalDAV exportAppointment: no caldavUrl in settings, skipping export")
            return null
        }

        // Termine mit bekannter UID, aber ohne gespeicherte Adresse werden erst beim Abgleich zugeordnet.
        if (entry.caldavUrl == null && entry.caldavUid != null) {
            Logger.d("CalDAV exportAppointment: Adresse von ${entry.id} unbekannt, folgt beim Abgleich")
            return null
        }
        // Without an assigned UID the local id becomes the UID, so a first export of appointment
        // id A is stored under UID A at buildEventUrl(calendarUrl, A).
        val uid = entry.caldavUid ?: entry.id
        val eventUrl = entry.caldavUrl ?: buildEventUrl(calendarUrl, uid)

        Logger.d("CalDAV exportAppointment: ${entry.id} -> eventUrl=$eventUrl, uid=$uid, existingEtag=${entry.caldavEtag}")

        // A locally deleted appointment is removed on the server instead of uploaded, and the
        // stored eTag is passed to client.delete.
        if (entry.deletedAt != null) {
            client.delete(eventUrl, creds, entry.caldavEtag)
            Logger.d("CalDAV delete successful for appointment ${entry.id} at $eventUrl")
            // Clearing isDirty marks the deletion as pushed, so later syncs do not repeat it.
            upsertEntity(entry.copy(
                caldavUid = uid, caldavUrl = eventUrl, isDirty = false
            ))
            return eventUrl
        }

        // The customer is decrypted only to build the event summary; appointments without kundeId
        // get a summary from the title alone.
        val customer = entry.kundeId?.let { customerRepository.getDecryptedCustomer(it) }
        Logger.d("CalDAV exportAppointment: resolved customer ${customer?.vorname} ${customer?.nachname} for ${entry.id}")

        // buildIcs receives the resolved uid so the UID property matches the address computed
        // above.
        val ics = buildIcs(entry.copy(caldavUid = uid), customer)
        Logger.d("CalDAV exportAppointment: ICS body for ${entry.id}:\n$ics")

        // The eTag returned by put is stored with the appointment and passed back on the next put
        // or delete for this event.
        val eTag = client.put(eventUrl, ics, creds, entry.caldavEtag)

        Logger.d("CalDAV export successful for appointment ${entry.id} to $eventUrl (eTag=$eTag)")
        // Writing isDirty = false together with URL and eTag is what lets sync skip this
        // appointment on later runs.
        upsertEntity(entry.copy(
            caldavUid = uid, caldavEtag = eTag, caldavUrl = eventUrl, isDirty = false
        ))
        return eventUrl
    }

    /**
     * Löscht einen Termin auf dem CalDAV-Server ohne lokale Entität zu löschen.
     */
    @Throws(CalDavException::class)
    suspend fun deleteAppointment(entry: Appointment) {
        // Same guard order as exportAppointment: missing settings, credentials or calendar URL
        // return silently.
        val settings = settingsRepository.getByUser(entry.userId)
        if (settings == null) {
            Logger.w("CalDAV deleteAppointment: no settings for user ${entry.userId}")
            return
        }

        val creds = settings.toCredentials()
        val calendarUrl = settings.caldavUrl
        if (creds == null) {
            Logger.w("CalDAV deleteAppointment: incomplete credentials")
            return
        }
        if (calendarUrl == null) {
            Logger.w("CalDAV deleteAppointment: no caldavUrl in settings")
            return
        }

        // Termine mit bekannter UID, aber ohne gespeicherte Adresse werden erst beim Abgleich zugeordnet.
        if (entry.caldavUrl == null && entry.caldavUid != null) {
            Logger.d("CalDAV deleteAppointment: Adresse von ${entry.id} unbekannt, folgt beim Abgleich")
            return
        }
        val uid = entry.caldavUid ?: entry.id
        val eventUrl = entry.caldavUrl ?: buildEventUrl(calendarUrl, uid)

        Logger.d("CalDAV deleteAppointment: ${entry.id} -> eventUrl=$eventUrl, uid=$uid, existingEtag=${entry.caldavEtag}")

        // Unlike exportAppointment, the delete is sent whatever deletedAt holds on the caller's
        // copy.
        client.delete(eventUrl, creds, entry.caldavEtag)

        Logger.d("CalDAV delete successful for appointment ${entry.id} at $eventUrl")

        // The stored row is written back, not the caller's copy, so the local deletion stays.
        appointmentDao.getById(entry.id)?.let {
            // If no row with this id exists, the server delete stands and nothing is written
            // locally; a missing master key throws only after the delete was sent.
            val masterKey = keyHolder.data ?: throw IllegalStateException("Master key not available")
            upsertEntity(masterKey.decryptAppointment(it, converter).copy(
                caldavUid = uid, caldavUrl = eventUrl, isDirty = false
            ))
        }
    }

    /**
     * Discovers calendars from the CalDAV server using PROPFIND.
     */
    @Throws(CalDavException::class)
    suspend fun discoverCalendars(userId: String): List<CalDavCalendar> {
        Logger.d("CalDAV discovery: start for userId=$userId")
        // Unlike export and sync, discovery throws IllegalStateException when settings or
        // credentials are missing, so callers learn the reason.
        val settings = settingsRepository.getByUser(userId)
            ?: throw IllegalStateException("Settings not found")

        val creds = settings.toCredentials()
            ?: throw IllegalStateException("CalDAV credentials incomplete")

        Logger.d("CalDAV discovery: credentials user=${creds.username}, url=${creds.baseUrl}, useDigest=${creds.useDigestAuth}")

        // First try PROPFIND with Depth 0 on the base URL.
        val selfXml = client.propfind(creds.baseUrl, creds, depth = "0")
        val selfCalendars = CalDavXmlParser.parseCalendars(selfXml, creds.baseUrl)
        // A non-empty result means the base URL itself is a calendar, and discovery stops without
        // a second request.
        if (selfCalendars.isNotEmpty()) {
            Logger.d("CalDAV discovery: ${selfCalendars.size} calendar(s) found directly at ${creds.baseUrl}")
            return selfCalendars
        }

        // Fallback: list the children of the calendar home-set (or of the base URL) with Depth 1.
        val homeSetValue = CalDavXmlParser.findTag(selfXml, "calendar-home-set")
        // findTag is applied twice: first to get the home-set element's content, then the href
        // inside it.
        val homeSet = homeSetValue?.let { CalDavXmlParser.findTag(it, "href") }?.trim()
        // Without a home-set in the response, the base URL's own children are listed. A home-set
        // href is a path (as Radicale sends it), resolved against the base URL.
        val discoveryUrl = homeSet?.let { CalDavXmlParser.absoluteUrl(creds.baseUrl, it) } ?: creds.baseUrl
        Logger.d("CalDAV discovery: no direct calendar, using home-set $discoveryUrl")

        val xml = client.propfind(discoveryUrl, creds, depth = "1")
        val result = CalDavXmlParser.parseCalendars(xml, discoveryUrl)

        Logger.d("CalDAV discovery: ${result.size} calendar(s) found under home-set")
        return result
    }

    /**
     * Performs a two-way sync with the CalDAV server using REPORT.
     */
    @Throws(CalDavException::class)
    suspend fun sync(
        userId: String,
        from: Instant,
        to: Instant
    ): CalDavSyncResult {
        // Missing settings, credentials or calendar URL produce an all-zero result instead of an
        // error.
        val settings = settingsRepository.getByUser(userId)
        if (settings == null) {
            Logger.w("CalDAV sync: keine Settings für userId=$userId")
            return CalDavSyncResult(uploaded = 0, deleted = 0, imported = 0, removed = 0)
        }

        val creds = settings.toCredentials()
        val calendarUrl = settings.caldavUrl
        if (creds == null) {
            Logger.w("CalDAV sync: Credentials unvollständig (URL=$calendarUrl, User=${settings.caldavUsername})")
            return CalDavSyncResult(uploaded = 0, deleted = 0, imported = 0, removed = 0)
        }
        if (calendarUrl == null) {
            Logger.w("CalDAV sync: keine CalDAV-URL in Settings")
            return CalDavSyncResult(uploaded = 0, deleted = 0, imported = 0, removed = 0)
        }

        Logger.d("CalDAV sync: starte Sync von $calendarUrl für Bereich $from bis $to")

        // Titel, deren Termine lokal nicht angezeigt werden sollen
        val hiddenTitles = settings.caldavHiddenTitles
            .map { it.trim().lowercase() }
            .filter { it.isNotBlank() }
            .toSet()
        // hiddenTitles holds each configured title trimmed and lowercased, with blank entries
        // dropped; a setting of " Kontrolle " and "" becomes the set {"kontrolle"}.
        if (hiddenTitles.isNotEmpty()) {
            Logger.d("CalDAV sync: verberge Termine mit Titeln: $hiddenTitles")
        }

        val localEntities = appointmentDao.queryAppointmentsByUser(userId)
        val localAppointments = localEntities.map {
            // A missing master key throws out of sync as soon as one row has to be decrypted,
            // before any server request.
            val masterKey = keyHolder.data ?: throw IllegalStateException("Master key not available")
            masterKey.decryptAppointment(it, converter)
        }
        var currentUploaded = 0
        var currentDeleted = 0

        // Server-Termine werden vorab nur geladen, wenn ein lokaler Termin seine UID, aber keine Adresse kennt.
        val remoteByUid = if (localAppointments.any { it.caldavUrl == null && it.caldavUid != null }) {
            // associateBy keeps the last event per UID if the server lists a UID twice.
            client.report(calendarUrl, creds, from, to).associateBy { it.uid }
        } else {
            emptyMap()
        }

        // Lokale Termine hochladen bzw. auf dem Server löschen
        for (local in localAppointments) {
            // Appointments already on the server without a local change are left as they are.
            if (!local.isDirty && local.caldavUrl != null) continue
            // pending is what gets exported; it starts as the local row and may gain a server URL
            // and eTag below.
            var pending = local
            val uid = local.caldavUid
            // Handles rows that know their UID but not their address, which exportAppointment
            // would refuse; every path here either continues or gives pending a caldavUrl, so the
            // export call below no longer returns early.
            if (local.caldavUrl == null && uid != null) {
                val remote = remoteByUid[uid]
                // Remote copy found and nothing to push: only the server address and eTag are
                // adopted, without an upload.
                if (remote != null && local.deletedAt == null && !local.isDirty) {
                    upsertEntity(local.copy(caldavEtag = remote.eTag, caldavUrl = remote.calendarUrl))
                    continue
                }
                // Remote copy found with a local change or deletion: the export targets the
                // server's own address and eTag.
                if (remote != null) {
                    pending = local.copy(caldavEtag = remote.eTag, caldavUrl = remote.calendarUrl)
                } else if (local.deletedAt == null) {
                    // Without a remote copy, an appointment with no customer is not uploaded; one
                    // with a customer is placed at the address derived by buildEventUrl.
                    if (local.kundeId == null) continue
                    pending = local.copy(caldavUrl = buildEventUrl(calendarUrl, uid))
                } else {
                    // Deleted locally and absent on the server: there is nothing to delete, so the
                    // row is only marked clean.
                    upsertEntity(local.copy(isDirty = false))
                    continue
                }
            }
            try {
                // Counters grow only when exportAppointment returns without throwing; a failure is
                // logged and the loop continues, so one bad appointment does not stop the sync.
                exportAppointment(pending)
                if (pending.deletedAt != null) {
                    currentDeleted++
                } else {
                    currentUploaded++
                }
            } catch (e: Exception) {
                Logger.w("CalDAV sync: upload/delete failed for appointment ${pending.id}: ${e.message}")
            }
        }

        // The range is read again after the uploads, so the listing reflects what was just put or
        // deleted.
        val remoteEvents = client.report(calendarUrl, creds, from, to)

        Logger.d("CalDAV sync: ${remoteEvents.size} server event(s) in range")

        val visibleUids = ArrayList<String>()
        var currentImported = 0

        // Process remote events
        for (remote in remoteEvents) {
            val remoteUid = remote.uid
            // Matching is a case-insensitive substring test: hidden title "kontrolle" also hides
            // "Nachkontrolle". Skipped events never enter visibleUids, so a local external copy of
            // them is removed at the end.
            val normalizedTitle = remote.summary?.trim()?.lowercase().orEmpty()
            if (normalizedTitle.isNotBlank() && hiddenTitles.any { normalizedTitle.contains(it) }) {
                Logger.d("CalDAV sync: überspringe ausgeblendeten Termin '${remote.summary}' (uid=$remoteUid)")
                continue
            }

            // The server UID is looked up as a local id, which matches rows whose UID came from
            // their id and rows created by this import.
            val deletedEntity = appointmentDao.getById(remoteUid)
                ?.takeIf { it.deletedAt != null }
            val remoteUrl = remote.calendarUrl

            // A server event whose local row is soft-deleted is deleted on the server and kept out
            // of visibleUids; without a server URL it falls through to the import path instead.
            if (deletedEntity != null && remoteUrl != null) {
                // Lokal gelöschter Termin liegt noch im Kalender
                try {
                    client.delete(remoteUrl, creds, remote.eTag)
                    currentDeleted++
                    Logger.d("CalDAV sync: im Kalender verbliebenen, geloeschten Termin $remoteUid entfernt")
                } catch (e: Exception) {
                    Logger.w("CalDAV sync: Entfernen von $remoteUid fehlgeschlagen: ${e.message}")
                }
                continue
            }

            visibleUids.add(remoteUid)
            Logger.d(
                "CalDAV sync: server event uid=$remoteUid summary=${remote.summary} " +
                    "start=${remote.startTime} end=${remote.endTime} allDay=${remote.isAllDay}"
            )
            // Decryption needs the master key; a missing key throws out of sync.
            val existing = appointmentDao.getById(remoteUid)?.let {
                val masterKey = keyHolder.data ?: throw IllegalStateException("Master key not available")
                masterKey.decryptAppointment(it, converter)
            }
            val now = Clock.System.now()

            // Eigene Termine mit Kunde: nur die CalDAV-Metadaten übernehmen
            if (existing != null && existing.kundeId != null) {
                // For rows with a customer, server content never overwrites local fields; the eTag
                // falls back to the stored one when the server sends none, while caldavUrl takes
                // the server value even if null.
                upsertEntity(existing.copy(
                    caldavUid = remoteUid,
                    caldavEtag = remote.eTag ?: existing.caldavEtag,
                    caldavUrl = remote.calendarUrl
                ))
                Logger.d("CalDAV sync: updated CalDAV metadata for Podologix appointment $remoteUid")
                continue
            }

            // An existing row without customer is treated as external and takes every event field
            // from the server; lastModified falls back to the current time.
            val imported = if (existing != null) {
                existing.copy(
                    caldavUid = remoteUid,
                    caldavEtag = remote.eTag,
                    caldavUrl = remote.calendarUrl,
                    startTime = remote.startTime,
                    endTime = remote.endTime,
                    isAllDay = remote.isAllDay,
                    title = remote.summary,
                    description = remote.description,
                    location = remote.location,
                    lastModified = remote.lastModifiedAt ?: now
                )
            } else {
                // Arguments are positional, so their order must match Appointment's constructor;
                // missing creation and modification times fall back to now.
                Appointment(
                    remoteUid,
                    userId,
                    null,
                    remoteUid,
                    remote.eTag,
                    remote.calendarUrl,
                    remote.createdAt ?: now,
                    remote.startTime,
                    remote.endTime,
                    remote.isAllDay,
                    remote.summary,
                    remote.description,
                    remote.location,
                    false,
                    true,
                    SyncStatus.SYNCED,
                    remote.lastModifiedAt ?: now,
                    "",
                    null,
                    60,
                    AppointmentType.PRACTICE
                )
            }
            upsertEntity(imported)
            // currentImported counts both newly created and refreshed external rows.
            currentImported++
            Logger.d("CalDAV sync: imported/updated external event $remoteUid at ${remote.startTime}")
        }

        // Externe Termine entfernen, die im Kalender nicht mehr sichtbar sind
        // Local appointments outside the fetched range are kept, as the server listing does not cover them.
        localAppointments
            .filter { it.endTime <= from || it.startTime >= to }
            .mapTo(visibleUids) { it.id }
        // visibleUids now holds the visible server UIDs plus the ids of local rows lying entirely
        // outside from..to; a row ending exactly at from counts as outside. An empty list uses the
        // DAO variant without an exclusion list.
        val currentRemoved = if (visibleUids.isEmpty()) {
            appointmentDao.deleteExternalAppointments(userId)
        } else {
            appointmentDao.deleteExternalAppointmentsNotIn(userId, visibleUids)
        }
        if (currentRemoved > 0) {
            Logger.d("CalDAV sync: removed $currentRemoved local external appointment(s) no longer visible")
        }

        Logger.d("CalDAV sync finished: uploaded=$currentUploaded, deleted=$currentDeleted, imported=$currentImported, removed=$currentRemoved")

        return CalDavSyncResult(
            uploaded = currentUploaded,
            deleted = currentDeleted,
            imported = currentImported,
            removed = currentRemoved
        )
    }

    /**
     * Encrypts the appointment with the master key and converter, then updates when a row with the
     * same id exists and inserts otherwise. A missing master key throws IllegalStateException
     * before anything is written. The existence check and the write are two separate DAO calls.
     */
    suspend fun upsertEntity(appointment: Appointment) {
        val masterKey = keyHolder.data ?: throw IllegalStateException("Master key not available")
        val entity = appointment.toEntity(masterKey, converter)
        val existingEntity = appointmentDao.getById(appointment.id)
        if (existingEntity != null) {
            appointmentDao.updateAppointment(entity)
        } else {
            appointmentDao.insertAppointment(entity)
        }
    }

    /**
     * Builds ICS content for a CalDAV appointment.
     */
    private fun buildIcs(entry: Appointment, customer: Customer?): String {
        // All-day dates are taken in the device's time zone, while timed values pass the Instant
        // itself to CalendarValue.formatDateTime.
        val timeZone = TimeZone.currentSystemDefault()
        val uid = entry.caldavUid ?: entry.id

        val title = entry.title?.takeUnless { it.isBlank() }
        // Precedence: title and customer give "T (Nachname, Vorname)", a customer alone gives
        // "Nachname, Vorname", a title alone gives T, and neither gives the fixed text Termin; a
        // blank title counts as absent.
        val summary = when {
            customer != null && title != null ->
                "$title (${customer.nachname}, ${customer.vorname})"
            customer != null ->
                "${customer.nachname}, ${customer.vorname}"
            title != null -> title
            else -> "Termin"
        }

        val dtstart = if (entry.isAllDay) {
            val ld = entry.startTime.toLocalDateTime(timeZone)
            "DTSTART;VALUE=DATE:${CalendarValue.formatDate(ld.year, ld.monthNumber, ld.dayOfMonth)}"
        } else {
            "DTSTART:${CalendarValue.formatDateTime(entry.startTime)}"
        }

        val dtend = if (entry.isAllDay) {
            val ld = entry.endTime.toLocalDateTime(timeZone)
            "DTEND;VALUE=DATE:${CalendarValue.formatDate(ld.year, ld.monthNumber, ld.dayOfMonth)}"
        } else {
            "DTEND:${CalendarValue.formatDateTime(entry.endTime)}"
        }

        // DTSTAMP is regenerated on every build, so each upload carries the time of its export.
        val lines = mutableListOf(
            "BEGIN:VCALENDAR",
            "VERSION:2.0",
            "PRODID:-//Podologix//DE",
            "CALSCALE:GREGORIAN",
            "BEGIN:VEVENT",
            "UID:$uid",
            "DTSTAMP:${CalendarValue.formatDateTime(Clock.System.now())}",
            "CREATED:${CalendarValue.formatDateTime(entry.createdAt)}",
            "LAST-MODIFIED:${CalendarValue.formatDateTime(entry.lastModified)}",
            dtstart,
            dtend,
            "SUMMARY:${CalendarValue.escape(summary)}"
        )
        // Optional properties are written only when set; all free text passes through
        // CalendarValue.escape.
        entry.description?.let { lines.add("DESCRIPTION:${CalendarValue.escape(it)}") }
        entry.location?.let { lines.add("LOCATION:${CalendarValue.escape(it)}") }
        lines.add("END:VEVENT")
        lines.add("END:VCALENDAR")
        // Lines are joined and terminated with CRLF, as iCalendar requires, including after
        // END:VCALENDAR.
        return lines.joinToString("\r\n", postfix = "\r\n")
    }

    /**
     * Builds credentials only when URL, username and password are all present and non-empty; URL
     * and username are trimmed first, the password is used as is. A username of spaces therefore
     * yields null, and each caller stops on null.
     */
    fun Settings.toCredentials(): CalDavCredentials? {
        val url = caldavUrl?.trim() ?: return null
        val user = caldavUsername?.trim() ?: return null
        val pass = caldavPassword ?: return null
        if (url.isEmpty() || user.isEmpty() || pass.isEmpty()) return null
        return CalDavCredentials(
            baseUrl = url,
            username = user,
            password = pass,
            useDigestAuth = caldavUseDigestAuth
        )
    }

    companion object {
        /**
         * Derives the file name from the UID alone, so repeated calls for one UID give the same
         * address. Everything from the last slash of calendarUrl is dropped; for a URL ending in a
         * slash only that slash goes, so the result is calendarUrl followed by the UUID and
         * ".ics".
         */
        fun buildEventUrl(calendarUrl: String, uid: String): String {
            val base = calendarUrl.substringBeforeLast('/')
            // Dateiname: UUID der Version 3 aus dem MD5-Hash der UID
            val hash = Md5.digest(uid.encodeToByteArray())
            // Byte 6's high nibble becomes 3, the version field, and byte 8's top two bits become
            // 10, the variant field, as the name-based UUID layout requires.
            hash[6] = ((hash[6].toInt() and 0x0F) or 0x30).toByte()
            hash[8] = ((hash[8].toInt() and 0x3F) or 0x80).toByte()
            // Each of the 16 digest bytes becomes two lowercase hex digits, negative bytes
            // included, giving 32 characters that are split 8-4-4-4-12.
            val hex = hash.joinToString("") { "%02x".format(it) }
            val uuid = "${hex.substring(0, 8)}-${hex.substring(8, 12)}-${hex.substring(12, 16)}-${hex.substring(16, 20)}-${hex.substring(20)}"
            return "$base/$uuid.ics"
        }
    }
}
