/*
 * Turns a parsed V1 export into rows of the current schema. Every record gets a fresh UUID, and
 * in-memory tables map old ids to new ones so later sections can point at the new rows. Customers
 * go first, appointments second and treatments last, because each later loop looks up ids that an
 * earlier loop recorded. Every entity is converted with the cached master key before its DAO call,
 * and all inserts run inside a single Room transaction.
 */
package importer

import androidx.room.withTransaction
import app.backup.dto.V1ExportDto
import app.customer.mapping.KundeEntityMapper
import app.entity.mapping.domainToEntity
import app.entity.mapping.toEntity
import app.imagestore.EncryptedImageStore
import app.model.Appointment
import app.model.AppointmentType
import app.model.Behandlungsbild
import app.model.Behandlungseintrag
import app.model.Kunde
import app.model.SyncStatus
import app.model.toEntity
import crypto.Encryption
import de.obrevex.podologix.core.database.PodologixDatabase
import de.obrevex.podologix.core.database.dao.AppointmentDao
import de.obrevex.podologix.core.database.dao.BehandlungsbildDao
import de.obrevex.podologix.core.database.dao.BehandlungseintragDao
import de.obrevex.podologix.core.database.dao.KundeDao
import de.obrevex.podologix.core.database.repository.CachedBytes
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import imaging.ImageProcessor
import java.util.Base64
import java.util.UUID

/**
 * Imports the old app's JSON export (V1): customers, their appointments, treatments and their Base64 photos, stored encrypted as the repositories
 * store them, in one transaction. Each field takes the first non-null of its aliases.
 */
class V1Importer(
    private val database: PodologixDatabase,
    private val kundeDao: KundeDao,
    private val appointmentDao: AppointmentDao,
    private val behandlungseintragDao: BehandlungseintragDao,
    private val behandlungsbildDao: BehandlungsbildDao,
    private val imageStore: EncryptedImageStore,
    private val imageProcessor: ImageProcessor,
    private val encryption: Encryption,
    private val masterKey: CachedBytes,
) {
    /**
     * userId becomes the owner of every imported row; nothing is written when the master key is
     * missing.
     */
    suspend fun import(export: V1ExportDto, userId: String) {
        // Without the key nothing can be converted, so the import fails before the transaction
        // opens.
        val key = masterKey.data ?: error("Master key not available")
        // One instant for the whole run: the change time of every row and the fallback creation
        // time.
        val now = Clock.System.now()
        // Maps each old customer id to its new UUID. A customer without an old id still gets a
        // row, but no appointment or treatment can refer to it.
        val ids = HashMap<String, String>()
        // Maps each old appointment id to its new UUID, so a treatment can keep its link to its
        // appointment.
        val appointmentIds = HashMap<String, String>()
        // If any step throws, every insert rolls back; a malformed Base64 photo, for example,
        // makes the decoder throw.
        database.withTransaction {
            for (c in export.customers) {
                val id = UUID.randomUUID().toString()
                // With duplicate old ids the last customer's UUID wins, so later references go to
                // that customer.
                c.id?.let { ids[it] = id }
                // Each field takes the first non-null of its names; for example vorname, then
                // firstName, then name. Rows are marked SyncStatus.MODIFIED with now as the change
                // time.
                val kunde = Kunde(
                    id, userId, time(c.createdAt) ?: now, SyncStatus.MODIFIED, true, now, null, 0, null, "", "", null,
                    null, c.anrede, c.titel ?: c.title, c.vorname ?: c.firstName ?: c.name, c.nachname ?: c.lastName,
                    c.geburtsdatum ?: c.dateOfBirth ?: c.birthday ?: c.geburtstag, c.strasse ?: c.street ?: c.address,
                    c.plz ?: c.postalCode ?: c.zip, c.ort ?: c.city, c.telefon ?: c.phone, c.mobil ?: c.mobile ?: c.cellPhone,
                    c.email, c.notizen ?: c.notes, c.diagnose ?: c.diagnosis, c.schmerz ?: c.pain, null,
                    c.fotoCount ?: c.photoCount ?: 0, null, false,
                )
                kundeDao.insert(KundeEntityMapper.toEntity(kunde, key, encryption))
            }
            for (a in export.appointments) {
                // An appointment without a parseable start is skipped. Its old id then never
                // enters appointmentIds, so treatments that point at it lose the link.
                val start = time(a.start ?: a.startTime ?: a.beginn) ?: continue
                // A missing or unparseable end gives a zero-length appointment of 0 minutes.
                val end = time(a.end ?: a.endTime ?: a.ende) ?: start
                // An unknown old customer id leaves the customer link null rather than skipping
                // the appointment. The duration is end minus start in whole minutes, so 09:00 to
                // 09:45 gives 45.
                val appointment = Appointment(
                    UUID.randomUUID().toString().also { id -> a.id?.let { appointmentIds[it] = id } }, userId, (a.customerId ?: a.kundeId)?.let { ids[it] }, null, null, null,
                    time(a.createdAt) ?: now, start, end, a.isAllDay ?: a.allDay ?: a.ganztaegig ?: false, a.title,
                    a.description, a.location ?: a.ort, true, false, SyncStatus.MODIFIED, now, null, 0, null, "", "", null,
                    null, a.color, ((end - start).inWholeMinutes).toInt(), AppointmentType.PRACTICE, null,
                )
                appointmentDao.insertAppointment(appointment.toEntity(key, encryption))
            }
            // The two lists are concatenated, so an entry that appears in both is imported twice.
            for (t in export.treatments + export.treatmentsAlt) {
                // A treatment whose customer was not imported is skipped, together with its
                // photos.
                val kundeId = (t.customerId ?: t.kundeId)?.let { ids[it] } ?: continue
                val created = time(t.createdAt) ?: now
                // Only the leading yyyy-MM-dd part is parsed, so a full timestamp still yields its
                // day. A missing or unparseable value falls back to the creation day in the
                // device's zone.
                val datum = (t.date ?: t.datum)?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() }
                    ?: created.toLocalDateTime(TimeZone.currentSystemDefault()).date
                // Photos that have neither base64 nor data are dropped. substringAfter strips a
                // data-URL prefix up to "base64," and leaves plain Base64 unchanged. The MIME
                // decoder also tolerates line breaks.
                val photos = (t.images + t.photos).mapNotNull { p -> (p.base64 ?: p.data)?.let { p to Base64.getMimeDecoder().decode(it.substringAfter("base64,")) } }
                // The appointment link is the new UUID, or null when the old appointment was
                // skipped or never listed. The photo count comes from the decoded list.
                val record = Behandlungseintrag(
                    UUID.randomUUID().toString(), userId, kundeId, (t.appointmentId ?: t.terminId)?.let { appointmentIds[it] },
                    null, created, datum, t.diagnose ?: t.diagnosis, t.behandlung ?: t.treatment, t.materialien ?: t.materials,
                    t.empfehlungen ?: t.recommendations, t.notizen ?: t.notes, true, false, SyncStatus.MODIFIED, now, null, 0,
                    null, "", "", null, null, photos.size,
                )
                // The entry is saved before its photos, so every photo row refers to an entry that
                // already exists.
                behandlungseintragDao.upsert(domainToEntity(record, key, encryption))
                for ((p, bytes) in photos) {
                    val id = UUID.randomUUID().toString()
                    // stored carries the fileHash and fileSize the store reports for what it
                    // wrote. They are kept beside the SHA-256 of the decoded bytes.
                    val stored = imageStore.writeImage(id, bytes)
                    // A header-only read; when the header cannot be read, width and height stay
                    // null.
                    val size = imageProcessor.size(bytes)
                    // The file name defaults to "<id>.jpg" and the MIME type to image/jpeg. The
                    // thumbnail is null when the bytes do not decode as an image.
                    val bild = Behandlungsbild(
                        id, userId, kundeId, record.id, time(p.createdAt) ?: created, p.fileName ?: "$id.jpg",
                        imageProcessor.thumbnail(bytes), p.mimeType ?: "image/jpeg", size?.first, size?.second,
                        EncryptedImageStore.sha256Hex(bytes), stored.fileHash, stored.fileSize, true, false,
                        SyncStatus.MODIFIED, now, null, 0L, null, "", "", null, null,
                    )
                    behandlungsbildDao.insert(bild.toEntity(key, encryption))
                }
            }
        }
    }

    /** An ISO instant or epoch milliseconds. */
    private fun time(text: String?): Instant? =
        text?.let { runCatching { Instant.parse(it) }.getOrNull() ?: it.toLongOrNull()?.let(Instant::fromEpochMilliseconds) }
}
