/*
 * Converts VorlagePayloadDto to and from a kotlinx.serialization format through an 11-element
 * descriptor. Only changeVector, clientNonce and syncHash are optional. serialize drops each of
 * those three when it is null unless the encoder asks for defaults, and writes the other eight
 * every time. deserialize gathers the elements into locals, setting one bit per index it reads. It
 * then requires bits 3 to 10 before building the DTO, so a payload lacking any of those elements
 * fails instead of receiving a default.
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
object VorlagePayloadDtoSerializer : GeneratedSerializer<VorlagePayloadDto> {
    /**
     * Indexes 0 to 10 here are the ones childSerializers, deserialize and serialize use, and only
     * the first three are marked as possibly absent.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("de.obrevex.podologix.core.network.dto.VorlagePayloadDto", this, 11)
        .apply {
            addElement("changeVector", true)
            addElement("clientNonce", true)
            addElement("syncHash", true)
            addElement("lastModified", false)
            addElement("reihenfolge", false)
            addElement("beiNeuaufnahme", false)
            addElement("aktiv", false)
            addElement("seitenzahl", false)
            addElement("felderJson", false)
            addElement("contentHash", false)
            addElement("encrypted", false)
        }

    /**
     * Serializers listed by index, with only the first three nullable. The order must match the
     * descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        val nullableStringSerializer = stringSerializer.nullable
        val longSerializer = Long.serializer()
        val intSerializer = Int.serializer()
        val booleanSerializer = Boolean.serializer()
        return arrayOf(
            nullableStringSerializer,
            nullableStringSerializer,
            nullableStringSerializer,
            longSerializer,
            intSerializer,
            booleanSerializer,
            booleanSerializer,
            intSerializer,
            stringSerializer,
            stringSerializer,
            VorlageVerschluesseltDtoSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): VorlagePayloadDto {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit i is set once element i has been read.
        var seen = 0
        var changeVector: String? = null
        var clientNonce: String? = null
        var syncHash: String? = null
        // These starting values never reach the DTO. Indexes 3 to 10 are all required, so if any
        // of them is missing the check below throws, and if it is present its value overwrites the
        // starting value.
        var lastModified = 0L
        var reihenfolge = 0
        var beiNeuaufnahme = false
        var aktiv = false
        var seitenzahl = 0
        var felderJson: String? = null
        var contentHash: String? = null
        var encrypted: VorlageVerschluesseltDto? = null

        // Taken when the format promises all elements in index order, which is why the calls
        // follow indexes 0 to 10 one after another.
        if (compositeDecoder.decodeSequentially()) {
            changeVector = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            clientNonce = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            syncHash = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
            lastModified = compositeDecoder.decodeLongElement(descriptor, 3)
            reihenfolge = compositeDecoder.decodeIntElement(descriptor, 4)
            beiNeuaufnahme = compositeDecoder.decodeBooleanElement(descriptor, 5)
            aktiv = compositeDecoder.decodeBooleanElement(descriptor, 6)
            seitenzahl = compositeDecoder.decodeIntElement(descriptor, 7)
            felderJson = compositeDecoder.decodeStringElement(descriptor, 8)
            contentHash = compositeDecoder.decodeStringElement(descriptor, 9)
            encrypted = compositeDecoder.decodeSerializableElement(descriptor, 10, VorlageVerschluesseltDtoSerializer, null)
            // 0x7FF sets bits 0 to 10, one bit for each element read.
            seen = 0x7FF
        } else {
            while (true) {
                // Any order and any repeats are accepted, and a repeat overwrites the earlier
                // value. An index above 10 throws UnknownFieldException before its bit is set.
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> changeVector = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), changeVector)
                    1 -> clientNonce = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), clientNonce)
                    2 -> syncHash = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), syncHash)
                    3 -> lastModified = compositeDecoder.decodeLongElement(descriptor, 3)
                    4 -> reihenfolge = compositeDecoder.decodeIntElement(descriptor, 4)
                    5 -> beiNeuaufnahme = compositeDecoder.decodeBooleanElement(descriptor, 5)
                    6 -> aktiv = compositeDecoder.decodeBooleanElement(descriptor, 6)
                    7 -> seitenzahl = compositeDecoder.decodeIntElement(descriptor, 7)
                    8 -> felderJson = compositeDecoder.decodeStringElement(descriptor, 8)
                    9 -> contentHash = compositeDecoder.decodeStringElement(descriptor, 9)
                    10 -> encrypted = compositeDecoder.decodeSerializableElement(descriptor, 10, VorlageVerschluesseltDtoSerializer, encrypted)
                    else -> throw UnknownFieldException(index)
                }
                seen = seen or (1 shl index)
            }
        }

        compositeDecoder.endStructure(descriptor)
        // every element from lastModified on is required
        if ((seen and 0x7F8) != 0x7F8) throwMissingFieldException(seen, 0x7F8, descriptor)
        // The !! calls come after the check, which requires bits 8, 9 and 10 to be set, so
        // felderJson, contentHash and encrypted were assigned by then.
        return VorlagePayloadDto(
            changeVector = changeVector,
            clientNonce = clientNonce,
            syncHash = syncHash,
            lastModified = lastModified,
            reihenfolge = reihenfolge,
            beiNeuaufnahme = beiNeuaufnahme,
            aktiv = aktiv,
            seitenzahl = seitenzahl,
            felderJson = felderJson!!,
            contentHash = contentHash!!,
            encrypted = encrypted!!,
        )
    }

    /**
     * The required elements have no skip test, so lastModified through encrypted are written even
     * when they are zero, false or empty.
     */
    override fun serialize(encoder: Encoder, value: VorlagePayloadDto) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.changeVector != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.changeVector)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.clientNonce != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.clientNonce)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.syncHash != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.syncHash)
        compositeEncoder.encodeLongElement(descriptor, 3, value.lastModified)
        compositeEncoder.encodeIntElement(descriptor, 4, value.reihenfolge)
        compositeEncoder.encodeBooleanElement(descriptor, 5, value.beiNeuaufnahme)
        compositeEncoder.encodeBooleanElement(descriptor, 6, value.aktiv)
        compositeEncoder.encodeIntElement(descriptor, 7, value.seitenzahl)
        compositeEncoder.encodeStringElement(descriptor, 8, value.felderJson)
        compositeEncoder.encodeStringElement(descriptor, 9, value.contentHash)
        compositeEncoder.encodeSerializableElement(descriptor, 10, VorlageVerschluesseltDtoSerializer, value.encrypted)
        compositeEncoder.endStructure(descriptor)
    }
}
