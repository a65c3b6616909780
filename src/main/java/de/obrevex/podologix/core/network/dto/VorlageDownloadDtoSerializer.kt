/*
 * Converts VorlageDownloadDto to and from any kotlinx.serialization format through a 17-element
 * descriptor. deserialize reads the elements either in fixed index order or one index at a time,
 * records each index it reads as a bit in seen, and rejects input that lacks serverId,
 * serverVersion or lastModified before it builds the DTO. serialize always writes those three
 * elements. It writes each other element only when the encoder asks for defaults or the value
 * differs from the fallback deserialize would use, so omitted elements decode back to the same
 * values. The element names, their index order, childSerializers and both methods must stay in
 * step.
 */
package de.obrevex.podologix.core.network.dto

import app.sync.dto.*
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object VorlageDownloadDtoSerializer : GeneratedSerializer<VorlageDownloadDto> {
    /**
     * Declares 17 elements whose indexes 0 to 16 are the ones childSerializers, deserialize and
     * serialize use. The boolean marks whether an element may be absent, and only serverId,
     * serverVersion and lastModified are marked as required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("de.obrevex.podologix.core.network.dto.VorlageDownloadDto", this, 17)
        .apply {
            addElement("serverId", false)
            addElement("serverVersion", false)
            addElement("changeVector", true)
            addElement("deviceId", true)
            addElement("clientNonce", true)
            addElement("syncHash", true)
            addElement("lastModified", false)
            addElement("deleted", true)
            addElement("reihenfolge", true)
            addElement("beiNeuaufnahme", true)
            addElement("aktiv", true)
            addElement("seitenzahl", true)
            addElement("felderJson", true)
            addElement("contentHash", true)
            addElement("fileHash", true)
            addElement("fileSize", true)
            addElement("encrypted", true)
        }

    /**
     * Lists the element serializers in descriptor index order. felderJson, contentHash and
     * encrypted are listed as non-nullable, matching the non-null values the DTO is built with,
     * while fileSize is a nullable Long.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        val nullableStringSerializer = stringSerializer.nullable
        val longSerializer = Long.serializer()
        val nullableLongSerializer = longSerializer.nullable
        val booleanSerializer = Boolean.serializer()
        val intSerializer = Int.serializer()
        return arrayOf(
            stringSerializer,
            longSerializer,
            nullableStringSerializer,
            nullableStringSerializer,
            nullableStringSerializer,
            nullableStringSerializer,
            longSerializer,
            booleanSerializer,
            intSerializer,
            booleanSerializer,
            booleanSerializer,
            intSerializer,
            stringSerializer,
            stringSerializer,
            nullableStringSerializer,
            nullableLongSerializer,
            VorlageVerschluesseltDtoSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): VorlageDownloadDto {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit i is set once element i has been read. For example, reading only serverId and
        // lastModified gives 0b1000001 = 0x41.
        var seen = 0
        var serverId: String? = null
        var serverVersion = 0L
        var changeVector: String? = null
        var deviceId: String? = null
        var clientNonce: String? = null
        var syncHash: String? = null
        var lastModified = 0L
        // These starting values are what an absent optional element yields: deleted false,
        // reihenfolge 0, beiNeuaufnahme and aktiv true, seitenzahl 1. They are the same values
        // serialize leaves out.
        var deleted = false
        var reihenfolge = 0
        var beiNeuaufnahme = true
        var aktiv = true
        var seitenzahl = 1
        // Null here stands for an absent element. The constructor call below turns it into an
        // empty string, and turns a missing encrypted into VorlageVerschluesseltDto(null).
        var felderJson: String? = null
        var contentHash: String? = null
        var fileHash: String? = null
        var fileSize: Long? = null
        var encrypted: VorlageVerschluesseltDto? = null

        // This path is taken when the format promises every element in descriptor order, so each
        // index is read exactly once and the calls must stay in index order 0 to 16.
        if (compositeDecoder.decodeSequentially()) {
            serverId = compositeDecoder.decodeStringElement(descriptor, 0)
            serverVersion = compositeDecoder.decodeLongElement(descriptor, 1)
            changeVector = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
            deviceId = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
            clientNonce = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), null)
            syncHash = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), null)
            lastModified = compositeDecoder.decodeLongElement(descriptor, 6)
            deleted = compositeDecoder.decodeBooleanElement(descriptor, 7)
            reihenfolge = compositeDecoder.decodeIntElement(descriptor, 8)
            beiNeuaufnahme = compositeDecoder.decodeBooleanElement(descriptor, 9)
            aktiv = compositeDecoder.decodeBooleanElement(descriptor, 10)
            seitenzahl = compositeDecoder.decodeIntElement(descriptor, 11)
            felderJson = compositeDecoder.decodeStringElement(descriptor, 12)
            contentHash = compositeDecoder.decodeStringElement(descriptor, 13)
            fileHash = compositeDecoder.decodeNullableSerializableElement(descriptor, 14, String.serializer(), null)
            fileSize = compositeDecoder.decodeNullableSerializableElement(descriptor, 15, Long.serializer(), null)
            encrypted = compositeDecoder.decodeSerializableElement(descriptor, 16, VorlageVerschluesseltDtoSerializer, null)
            // 0x1FFFF sets all 17 bits because every element was read, so the missing-field check
            // passes.
            seen = 0x1FFFF
        } else {
            while (true) {
                // Elements may arrive in any order or may repeat. A repeat overwrites the earlier
                // value, and nullable or nested elements receive the current value as the previous
                // one.
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> serverId = compositeDecoder.decodeStringElement(descriptor, 0)
                    1 -> serverVersion = compositeDecoder.decodeLongElement(descriptor, 1)
                    2 -> changeVector = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), changeVector)
                    3 -> deviceId = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), deviceId)
                    4 -> clientNonce = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), clientNonce)
                    5 -> syncHash = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), syncHash)
                    6 -> lastModified = compositeDecoder.decodeLongElement(descriptor, 6)
                    7 -> deleted = compositeDecoder.decodeBooleanElement(descriptor, 7)
                    8 -> reihenfolge = compositeDecoder.decodeIntElement(descriptor, 8)
                    9 -> beiNeuaufnahme = compositeDecoder.decodeBooleanElement(descriptor, 9)
                    10 -> aktiv = compositeDecoder.decodeBooleanElement(descriptor, 10)
                    11 -> seitenzahl = compositeDecoder.decodeIntElement(descriptor, 11)
                    12 -> felderJson = compositeDecoder.decodeStringElement(descriptor, 12)
                    13 -> contentHash = compositeDecoder.decodeStringElement(descriptor, 13)
                    14 -> fileHash = compositeDecoder.decodeNullableSerializableElement(descriptor, 14, String.serializer(), fileHash)
                    15 -> fileSize = compositeDecoder.decodeNullableSerializableElement(descriptor, 15, Long.serializer(), fileSize)
                    16 -> encrypted = compositeDecoder.decodeSerializableElement(descriptor, 16, VorlageVerschluesseltDtoSerializer, encrypted)
                    else -> throw UnknownFieldException(index)
                }
                // Only indexes 0 to 16 reach this line, because DECODE_DONE breaks the loop and
                // any other index throws first.
                seen = seen or (1 shl index)
            }
        }

        compositeDecoder.endStructure(descriptor)
        // serverId, serverVersion and lastModified have no default value
        if ((seen and 0x43) != 0x43) throwMissingFieldException(seen, 0x43, descriptor)
        // serverId!! holds because bit 0 passed the check above. The elvis fallbacks give an
        // absent felderJson, contentHash or encrypted the same value that serialize leaves out.
        return VorlageDownloadDto(
            serverId = serverId!!,
            serverVersion = serverVersion,
            changeVector = changeVector,
            deviceId = deviceId,
            clientNonce = clientNonce,
            syncHash = syncHash,
            lastModified = lastModified,
            deleted = deleted,
            reihenfolge = reihenfolge,
            beiNeuaufnahme = beiNeuaufnahme,
            aktiv = aktiv,
            seitenzahl = seitenzahl,
            felderJson = felderJson ?: "",
            contentHash = contentHash ?: "",
            fileHash = fileHash,
            fileSize = fileSize,
            encrypted = encrypted ?: VorlageVerschluesseltDto(null),
        )
    }

    /**
     * Writes elements in index order: 0, 1 and 6 every time, and any other element only when
     * shouldEncodeElementDefault returns true or the value differs from its deserialize fallback.
     * For example, seitenzahl 1 is omitted but seitenzahl 2 is written.
     */
    override fun serialize(encoder: Encoder, value: VorlageDownloadDto) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.serverId)
        compositeEncoder.encodeLongElement(descriptor, 1, value.serverVersion)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.changeVector != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.changeVector)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.deviceId != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.deviceId)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.clientNonce != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.clientNonce)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.syncHash != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.syncHash)
        compositeEncoder.encodeLongElement(descriptor, 6, value.lastModified)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.deleted) compositeEncoder.encodeBooleanElement(descriptor, 7, value.deleted)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || value.reihenfolge != 0) compositeEncoder.encodeIntElement(descriptor, 8, value.reihenfolge)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || !value.beiNeuaufnahme) compositeEncoder.encodeBooleanElement(descriptor, 9, value.beiNeuaufnahme)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 10) || !value.aktiv) compositeEncoder.encodeBooleanElement(descriptor, 10, value.aktiv)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 11) || value.seitenzahl != 1) compositeEncoder.encodeIntElement(descriptor, 11, value.seitenzahl)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 12) || value.felderJson != "") compositeEncoder.encodeStringElement(descriptor, 12, value.felderJson)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 13) || value.contentHash != "") compositeEncoder.encodeStringElement(descriptor, 13, value.contentHash)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 14) || value.fileHash != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.fileHash)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 15) || value.fileSize != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 15, Long.serializer(), value.fileSize)
        // The != test uses equals against a newly built VorlageVerschluesseltDto(null), so the
        // element is skipped only when that equals reports the two as equal.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 16) || value.encrypted != VorlageVerschluesseltDto(null)) compositeEncoder.encodeSerializableElement(descriptor, 16, VorlageVerschluesseltDtoSerializer, value.encrypted)
        compositeEncoder.endStructure(descriptor)
    }
}
