/*
 * Converts VerordnungBackupDto to and from any kotlinx.serialization format with a hand-written
 * serializer rather than a generated one. The descriptor fixes 22 named elements whose positions 0
 * to 21 serve as the shared indices for both directions. Decoding reads elements in whatever order
 * the decoder yields them, records each index in a bitmask, rejects the input unless all 22 bits
 * are set, and only then builds the DTO. Encoding writes the same indices in ascending order, so
 * the descriptor, both when branches and the mask constant must change together.
 */
package de.obrevex.podologix.core.database.backup

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

object VerordnungBackupDtoSerializer : KSerializer<VerordnungBackupDto> {
    /**
     * Element order here defines the index each field is read and written under. Appending a 23rd
     * field means adding a case to deserialize, a write to serialize, and widening the mask from
     * 0x3fffff to 0x7fffff.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("de.obrevex.podologix.core.database.backup.VerordnungBackupDto") {
        element<String>("id")
        element<String>("userId")
        element<String>("kundeId")
        element<Long>("createdAt")
        element<Long>("ausstellungsdatum")
        element<String?>("diagnoseEncrypted")
        element<String?>("verordnenderArztEncrypted")
        element<String?>("frequenzEncrypted")
        element<Int>("verordneteEinheiten")
        element<Long?>("gueltigBis")
        element<String?>("notizenEncrypted")
        element<Boolean>("isDirty")
        element<Boolean>("isUploaded")
        element<String>("syncStatus")
        element<Long>("lastModified")
        element<Long?>("lastSyncedAt")
        element<Long>("serverVersion")
        element<String?>("clientNonce")
        element<String>("deviceId")
        element<String>("changeVector")
        element<String?>("syncHash")
        element<Long?>("deletedAt")
    }

    /**
     * These wrappers are created once and reused for every nullable element, so the format reads
     * and writes null as its own null value instead of failing on a plain String or Long
     * serializer.
     */
    private val nullableString = String.serializer().nullable
    private val nullableLong = Long.serializer().nullable

    /**
     * Opting in is needed because throwMissingFieldException is internal API of the library.
     */
    @OptIn(InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): VerordnungBackupDto {
        // The composite decoder opened here is closed by endStructure after the loop, which lets
        // formats such as JSON consume the closing token.
        val input = decoder.beginStructure(descriptor)
        // Bit i is set once element i has been decoded, for example index 5 sets 0x20.
        var seen = 0
        var id: String? = null
        var userId: String? = null
        var kundeId: String? = null
        // These primitive starting values never reach the result unseen, because the mask check
        // rejects input missing any of these elements.
        var createdAt = 0L
        var ausstellungsdatum = 0L
        var diagnoseEncrypted: String? = null
        var verordnenderArztEncrypted: String? = null
        var frequenzEncrypted: String? = null
        var verordneteEinheiten = 0
        var gueltigBis: Long? = null
        var notizenEncrypted: String? = null
        var isDirty = false
        var isUploaded = false
        var syncStatus: String? = null
        var lastModified = 0L
        var lastSyncedAt: Long? = null
        var serverVersion = 0L
        var clientNonce: String? = null
        var deviceId: String? = null
        var changeVector: String? = null
        var syncHash: String? = null
        var deletedAt: Long? = null

        while (true) {
            // Indices arrive in input order, not descriptor order, so a format with keyed input
            // may deliver deletedAt before id.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> id = input.decodeStringElement(descriptor, 0)
                1 -> userId = input.decodeStringElement(descriptor, 1)
                2 -> kundeId = input.decodeStringElement(descriptor, 2)
                3 -> createdAt = input.decodeLongElement(descriptor, 3)
                4 -> ausstellungsdatum = input.decodeLongElement(descriptor, 4)
                // The previous value is passed in, and a repeated key simply overwrites the
                // earlier value.
                5 -> diagnoseEncrypted = input.decodeNullableSerializableElement(descriptor, 5, nullableString, diagnoseEncrypted)
                6 -> verordnenderArztEncrypted = input.decodeNullableSerializableElement(descriptor, 6, nullableString, verordnenderArztEncrypted)
                7 -> frequenzEncrypted = input.decodeNullableSerializableElement(descriptor, 7, nullableString, frequenzEncrypted)
                8 -> verordneteEinheiten = input.decodeIntElement(descriptor, 8)
                9 -> gueltigBis = input.decodeNullableSerializableElement(descriptor, 9, nullableLong, gueltigBis)
                10 -> notizenEncrypted = input.decodeNullableSerializableElement(descriptor, 10, nullableString, notizenEncrypted)
                11 -> isDirty = input.decodeBooleanElement(descriptor, 11)
                12 -> isUploaded = input.decodeBooleanElement(descriptor, 12)
                13 -> syncStatus = input.decodeStringElement(descriptor, 13)
                14 -> lastModified = input.decodeLongElement(descriptor, 14)
                15 -> lastSyncedAt = input.decodeNullableSerializableElement(descriptor, 15, nullableLong, lastSyncedAt)
                16 -> serverVersion = input.decodeLongElement(descriptor, 16)
                17 -> clientNonce = input.decodeNullableSerializableElement(descriptor, 17, nullableString, clientNonce)
                18 -> deviceId = input.decodeStringElement(descriptor, 18)
                19 -> changeVector = input.decodeStringElement(descriptor, 19)
                20 -> syncHash = input.decodeNullableSerializableElement(descriptor, 20, nullableString, syncHash)
                21 -> deletedAt = input.decodeNullableSerializableElement(descriptor, 21, nullableLong, deletedAt)
                else -> throw SerializationException("An unknown field for index $index")
            }
            // OR-ing keeps a duplicate key from changing the mask, so the check counts distinct
            // elements, not occurrences.
            seen = seen or (1 shl index)
        }
        input.endStructure(descriptor)
        // every one of the 22 elements is required
        if (seen != 0x3fffff) {
            // It compares the two masks and names the missing elements using the descriptor's
            // element names.
            throwMissingFieldException(seen, 0x3fffff, descriptor)
        }
        // Each !! is reached only after the mask proved the matching string element was decoded,
        // and decodeStringElement returns a non-null String.
        return VerordnungBackupDto(
            id = id!!,
            userId = userId!!,
            kundeId = kundeId!!,
            createdAt = createdAt,
            ausstellungsdatum = ausstellungsdatum,
            diagnoseEncrypted = diagnoseEncrypted,
            verordnenderArztEncrypted = verordnenderArztEncrypted,
            frequenzEncrypted = frequenzEncrypted,
            verordneteEinheiten = verordneteEinheiten,
            gueltigBis = gueltigBis,
            notizenEncrypted = notizenEncrypted,
            isDirty = isDirty,
            isUploaded = isUploaded,
            syncStatus = syncStatus!!,
            lastModified = lastModified,
            lastSyncedAt = lastSyncedAt,
            serverVersion = serverVersion,
            clientNonce = clientNonce,
            deviceId = deviceId!!,
            changeVector = changeVector!!,
            syncHash = syncHash,
            deletedAt = deletedAt,
        )
    }

    /**
     * Every element is handed to the encoder in ascending index order with no default skipping,
     * and nullable fields go through the same wrappers the decoder uses.
     */
    override fun serialize(encoder: Encoder, value: VerordnungBackupDto) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.id)
        output.encodeStringElement(descriptor, 1, value.userId)
        output.encodeStringElement(descriptor, 2, value.kundeId)
        output.encodeLongElement(descriptor, 3, value.createdAt)
        output.encodeLongElement(descriptor, 4, value.ausstellungsdatum)
        output.encodeNullableSerializableElement(descriptor, 5, nullableString, value.diagnoseEncrypted)
        output.encodeNullableSerializableElement(descriptor, 6, nullableString, value.verordnenderArztEncrypted)
        output.encodeNullableSerializableElement(descriptor, 7, nullableString, value.frequenzEncrypted)
        output.encodeIntElement(descriptor, 8, value.verordneteEinheiten)
        output.encodeNullableSerializableElement(descriptor, 9, nullableLong, value.gueltigBis)
        output.encodeNullableSerializableElement(descriptor, 10, nullableString, value.notizenEncrypted)
        output.encodeBooleanElement(descriptor, 11, value.isDirty)
        output.encodeBooleanElement(descriptor, 12, value.isUploaded)
        output.encodeStringElement(descriptor, 13, value.syncStatus)
        output.encodeLongElement(descriptor, 14, value.lastModified)
        output.encodeNullableSerializableElement(descriptor, 15, nullableLong, value.lastSyncedAt)
        output.encodeLongElement(descriptor, 16, value.serverVersion)
        output.encodeNullableSerializableElement(descriptor, 17, nullableString, value.clientNonce)
        output.encodeStringElement(descriptor, 18, value.deviceId)
        output.encodeStringElement(descriptor, 19, value.changeVector)
        output.encodeNullableSerializableElement(descriptor, 20, nullableString, value.syncHash)
        output.encodeNullableSerializableElement(descriptor, 21, nullableLong, value.deletedAt)
        // This closes the structure opened above, and for JSON this emits the closing brace.
        output.endStructure(descriptor)
    }
}
