/*
 * Converts PrescriptionEncryptedPayloadDto to and from any kotlinx.serialization format as a
 * structure of six indexed elements. The descriptor fixes each element's name, index and whether
 * it may be absent, and childSerializers lists the element serializers in that same index order,
 * so the two must change together. deserialize reads the elements either in fixed order or by
 * index and records each read in a bit mask. It then requires lastModified, kundeId and encrypted
 * before it builds the object. serialize always writes those three, and drops the three nullable
 * strings when they are null unless the format asks for defaults.
 */
package de.obrevex.podologix.core.network.dto

import kotlinx.serialization.internal.throwMissingFieldException
import app.sync.dto.*
import kotlinx.serialization.Serializable as Serializable2

import app.sync.dto.PrescriptionEncryptedDataDto
import app.sync.dto.PrescriptionEncryptedPayloadDto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Serializable2
object `PrescriptionEncryptedPayloadDto$$serializer` : GeneratedSerializer<PrescriptionEncryptedPayloadDto> {
    /**
     * The 6 is the element count. The true or false given to each addElement below marks that
     * element as optional or required, and deserialize's required mask 56 mirrors these flags.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("de.obrevex.podologix.core.network.dto.PrescriptionEncryptedPayloadDto", this, 6)
        .apply {
            addElement("changeVector", true)
            addElement("clientNonce", true)
            addElement("syncHash", true)
            addElement("lastModified", false)
            addElement("kundeId", false)
            addElement("encrypted", false)
        }

    /**
     * Entry i here must be the serializer for descriptor element i. The first three entries are
     * nullable to match the optional string elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Long.serializer(),
        String.serializer(),
        PrescriptionEncryptedDataDto.serializer()
    )

    override fun deserialize(decoder: Decoder): PrescriptionEncryptedPayloadDto {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var field0: String? = null
        var field1: String? = null
        var field2: String? = null
        // 0 is only the start value. The mask, not this number, tells whether lastModified was
        // read.
        var field3: Long = 0L
        var field4: String? = null
        var field5: PrescriptionEncryptedDataDto? = null
        // Bit i is set once element i has been read
        var bitMask = 0

        // When the format promises every element in descriptor order, each element is read once
        // without asking for indices, and all six bits are set at once.
        if (compositeDecoder.decodeSequentially()) {
            field0 = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            field1 = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            field2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
            field3 = compositeDecoder.decodeLongElement(descriptor, 3)
            field4 = compositeDecoder.decodeStringElement(descriptor, 4)
            field5 = compositeDecoder.decodeSerializableElement(descriptor, 5, PrescriptionEncryptedDataDto.serializer(), null)
            bitMask = 0x3F
        } else {
            var keepGoing = true
            while (keepGoing) {
                // -1 means the structure has ended, and any index outside 0..5 throws
                // UnknownFieldException. A key seen twice is read again with the earlier value
                // passed in as the previous value, and its bit stays set.
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> keepGoing = false
                    0 -> {
                        field0 = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), field0)
                        bitMask = bitMask or 0x01
                    }
                    1 -> {
                        field1 = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), field1)
                        bitMask = bitMask or 0x02
                    }
                    2 -> {
                        field2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), field2)
                        bitMask = bitMask or 0x04
                    }
                    3 -> {
                        field3 = compositeDecoder.decodeLongElement(descriptor, 3)
                        bitMask = bitMask or 0x08
                    }
                    4 -> {
                        field4 = compositeDecoder.decodeStringElement(descriptor, 4)
                        bitMask = bitMask or 0x10
                    }
                    5 -> {
                        field5 = compositeDecoder.decodeSerializableElement(descriptor, 5, PrescriptionEncryptedDataDto.serializer(), field5)
                        bitMask = bitMask or 0x20
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // The structure is closed before the required check, so a missing field is reported only
        // after the whole object has been consumed.
        compositeDecoder.endStructure(descriptor)
        // 56 is 0x38, which is bits 3 to 5. Input with only lastModified and kundeId gives mask
        // 0x18 = 24, and 24 and 56 = 24, not 56, so the call throws and names encrypted as
        // missing.
        if (bitMask and 56 != 56) throwMissingFieldException(bitMask, 56, descriptor)
        return PrescriptionEncryptedPayloadDto(changeVector = field0, clientNonce = field1, syncHash = field2, lastModified = field3!!, kundeId = field4!!, encrypted = field5!!)
    }

    override fun serialize(encoder: Encoder, value: PrescriptionEncryptedPayloadDto) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // shouldEncodeElementDefault lets the format force default values out. Otherwise a null
        // changeVector is left out entirely rather than written as null, and clientNonce and
        // syncHash below follow the same rule.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.changeVector != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.changeVector)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.clientNonce != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.clientNonce)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.syncHash != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.syncHash)
        }
        compositeEncoder.encodeLongElement(descriptor, 3, value.lastModified)
        compositeEncoder.encodeStringElement(descriptor, 4, value.kundeId)
        compositeEncoder.encodeSerializableElement(descriptor, 5, PrescriptionEncryptedDataDto.serializer(), value.encrypted)
        compositeEncoder.endStructure(descriptor)
    }
}
