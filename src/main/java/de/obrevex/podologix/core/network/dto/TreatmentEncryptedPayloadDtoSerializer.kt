/*
 * Converts a TreatmentEncryptedPayloadDto to and from any kotlinx.serialization format as a
 * structure of nine elements. The descriptor fixes each element's name, index and optionality. The
 * childSerializers array and the index literals in serialize and deserialize use the same indexes,
 * so all three must change together. Serialize skips optional elements that hold their default
 * unless the format asks for defaults. Deserialize accepts elements in any order and records each
 * arrival in a bitmask, which it checks against the three required elements before it builds the
 * object.
 */
package de.obrevex.podologix.core.network.dto

import app.sync.dto.*
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object TreatmentEncryptedPayloadDtoSerializer : GeneratedSerializer<TreatmentEncryptedPayloadDto> {
    /**
     * The third argument is the element count, and the boolean on each addElement marks whether
     * input may leave that element out; lastModified, kundeId and encrypted are the only
     * non-optional ones, and they are exactly the bits of the 0x118 mask in deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("de.obrevex.podologix.core.network.dto.TreatmentEncryptedPayloadDto", this, 9).apply {
        addElement("changeVector", true)
        addElement("clientNonce", true)
        addElement("syncHash", true)
        addElement("lastModified", false)
        addElement("kundeId", false)
        addElement("terminId", true)
        addElement("verordnungId", true)
        addElement("bildCount", true)
        addElement("encrypted", false)
    }
    /**
     * One serializer per element, in descriptor index order; the nullable wrappers match the
     * elements that accept null, while lastModified, kundeId, bildCount and encrypted go without
     * them.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Long.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        Int.serializer(),
        TreatmentEncryptedDataDtoSerializer,
    )

    override fun serialize(encoder: Encoder, value: TreatmentEncryptedPayloadDto) {
        val target = descriptor
        val output = encoder.beginStructure(target)
        // The null check stands for the property default: a null changeVector is left out unless
        // shouldEncodeElementDefault returns true for index 0, for example when a Json instance
        // has encodeDefaults set; the same pattern covers indexes 1, 2, 5 and 6.
        if (output.shouldEncodeElementDefault(target, 0) || value.changeVector != null) {
            output.encodeNullableSerializableElement(target, 0, String.serializer(), value.changeVector)
        }
        if (output.shouldEncodeElementDefault(target, 1) || value.clientNonce != null) {
            output.encodeNullableSerializableElement(target, 1, String.serializer(), value.clientNonce)
        }
        if (output.shouldEncodeElementDefault(target, 2) || value.syncHash != null) {
            output.encodeNullableSerializableElement(target, 2, String.serializer(), value.syncHash)
        }
        // lastModified and kundeId are required, so they are written unconditionally through the
        // primitive element calls, including a lastModified of 0.
        output.encodeLongElement(target, 3, value.lastModified)
        output.encodeStringElement(target, 4, value.kundeId)
        if (output.shouldEncodeElementDefault(target, 5) || value.terminId != null) {
            output.encodeNullableSerializableElement(target, 5, String.serializer(), value.terminId)
        }
        if (output.shouldEncodeElementDefault(target, 6) || value.verordnungId != null) {
            output.encodeNullableSerializableElement(target, 6, String.serializer(), value.verordnungId)
        }
        // bildCount is compared with 0 rather than null, so a payload with zero images omits the
        // element, and reading it back restores 0 from the initial value of the local.
        if (output.shouldEncodeElementDefault(target, 7) || value.bildCount != 0) {
            output.encodeIntElement(target, 7, value.bildCount)
        }
        // encrypted is required and non-null, so it uses the non-nullable element call with no
        // default check.
        output.encodeSerializableElement(target, 8, TreatmentEncryptedDataDtoSerializer, value.encrypted)
        output.endStructure(target)
    }

    override fun deserialize(decoder: Decoder): TreatmentEncryptedPayloadDto {
        val target = descriptor
        val input = decoder.beginStructure(target)
        // Bit i of seen records that element i was read; for example kundeId at index 4 sets 16
        // and encrypted at index 8 sets 256.
        var seen = 0
        var changeVector: String? = null
        var clientNonce: String? = null
        var syncHash: String? = null
        var lastModified = 0L
        var kundeId: String? = null
        var terminId: String? = null
        var verordnungId: String? = null
        var bildCount = 0
        var encrypted: TreatmentEncryptedDataDto? = null
        // When the format reports decodeSequentially, every element is read once in index order;
        // otherwise the decoder hands back indexes one at a time until -1 marks the end.
        if (!input.decodeSequentially()) {
            var active = true
            while (active) {
                // Any index outside 0 to 8 other than -1 ends decoding with UnknownFieldException.
                when (val next = input.decodeElementIndex(target)) {
                    0 -> {
                        changeVector = input.decodeNullableSerializableElement(target, 0, String.serializer(), changeVector)
                        seen = seen or 1
                    }
                    1 -> {
                        clientNonce = input.decodeNullableSerializableElement(target, 1, String.serializer(), clientNonce)
                        seen = seen or 2
                    }
                    2 -> {
                        syncHash = input.decodeNullableSerializableElement(target, 2, String.serializer(), syncHash)
                        seen = seen or 4
                    }
                    3 -> {
                        lastModified = input.decodeLongElement(target, 3)
                        seen = seen or 8
                    }
                    4 -> {
                        kundeId = input.decodeStringElement(target, 4)
                        seen = seen or 16
                    }
                    5 -> {
                        terminId = input.decodeNullableSerializableElement(target, 5, String.serializer(), terminId)
                        seen = seen or 32
                    }
                    6 -> {
                        verordnungId = input.decodeNullableSerializableElement(target, 6, String.serializer(), verordnungId)
                        seen = seen or 64
                    }
                    7 -> {
                        bildCount = input.decodeIntElement(target, 7)
                        seen = seen or 128
                    }
                    8 -> {
                        encrypted = input.decodeSerializableElement(target, 8, TreatmentEncryptedDataDtoSerializer, encrypted)
                        seen = seen or 256
                    }
                    -1 -> active = false
                    else -> throw UnknownFieldException(next)
                }
            }
        } else {
            changeVector = input.decodeNullableSerializableElement(target, 0, String.serializer(), null)
            clientNonce = input.decodeNullableSerializableElement(target, 1, String.serializer(), null)
            syncHash = input.decodeNullableSerializableElement(target, 2, String.serializer(), null)
            lastModified = input.decodeLongElement(target, 3)
            kundeId = input.decodeStringElement(target, 4)
            terminId = input.decodeNullableSerializableElement(target, 5, String.serializer(), null)
            verordnungId = input.decodeNullableSerializableElement(target, 6, String.serializer(), null)
            bildCount = input.decodeIntElement(target, 7)
            encrypted = input.decodeSerializableElement(target, 8, TreatmentEncryptedDataDtoSerializer, null)
            // 511 is 0x1FF, all nine bits, because the sequential path reads every element.
            seen = 511
        }
        input.endStructure(target)
        // lastModified, kundeId and encrypted are required
        if ((seen and 0x118) != 0x118) {
            // Worked case: input with lastModified and encrypted but no kundeId gives seen and
            // 0x118 equal to 0x108, so this throws with seen and the mask, from which the
            // descriptor's missing names are reported.
            throwMissingFieldException(seen, 0x118, target)
        }
        // The !! on kundeId and encrypted cannot fail once the mask check passed, since their bits
        // are set only after assignment; absent optional strings stay null and an absent bildCount
        // stays 0.
        return TreatmentEncryptedPayloadDto(
            changeVector = changeVector,
            clientNonce = clientNonce,
            syncHash = syncHash,
            lastModified = lastModified,
            kundeId = kundeId!!,
            terminId = terminId,
            verordnungId = verordnungId,
            bildCount = bildCount,
            encrypted = encrypted!!,
        )
    }

    /**
     * The payload type has no type parameters, so the interface default is returned.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
