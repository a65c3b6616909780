/*
 * Converts PrescriptionTombstoneUploadDto to and from kotlinx.serialization formats as three
 * indexed elements: a required localId string, then an optional nullable serverId string and
 * serverVersion long. deserialize accepts fixed-order or indexed input, sets one mask bit per
 * element read and requires only localId. serialize always writes localId and omits null optional
 * elements unless the format asks for defaults.
 */
package de.obrevex.podologix.core.network.dto

import kotlinx.serialization.internal.throwMissingFieldException
import app.sync.dto.*
import kotlinx.serialization.Serializable as Serializable2

import app.sync.dto.PrescriptionTombstoneUploadDto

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
object `PrescriptionTombstoneUploadDto$$serializer` : GeneratedSerializer<PrescriptionTombstoneUploadDto> {
    /**
     * The element order here fixes the indices 0 to 2 used by childSerializers, deserialize and
     * serialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("de.obrevex.podologix.core.network.dto.PrescriptionTombstoneUploadDto", this, 3)
            .apply {
                addElement("localId", false)
                addElement("serverId", true)
                addElement("serverVersion", true)
            }

    /**
     * serverVersion uses the nullable long serializer, so an absent or null version stays null
     * instead of becoming 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        Long.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): PrescriptionTombstoneUploadDto {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var field0: String? = null
        var field1: String? = null
        var field2: Long? = null
        // Bit i is set once element i has been read
        var bitMask = 0

        // Fixed-order input reads all three elements once and marks them present with 0x07.
        if (compositeDecoder.decodeSequentially()) {
            field0 = compositeDecoder.decodeStringElement(descriptor, 0)
            field1 = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            field2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, Long.serializer(), null)
            bitMask = 0x07
        } else {
            var keepGoing = true
            while (keepGoing) {
                // -1 ends the loop, and any index above 2 throws UnknownFieldException. A repeated
                // key is read again with the earlier value passed in as the previous value.
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> keepGoing = false
                    0 -> {
                        field0 = compositeDecoder.decodeStringElement(descriptor, 0)
                        bitMask = bitMask or 0x01
                    }
                    1 -> {
                        field1 = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), field1)
                        bitMask = bitMask or 0x02
                    }
                    2 -> {
                        field2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, Long.serializer(), field2)
                        bitMask = bitMask or 0x04
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)
        // Mask 1 checks only localId. Input with serverId and serverVersion alone gives 0x06, and
        // 0x06 and 1 = 0, so the call throws and names localId as missing.
        if (bitMask and 1 != 1) throwMissingFieldException(bitMask, 1, descriptor)
        // serverId and serverVersion are null when absent, which matches what serialize omits.
        return PrescriptionTombstoneUploadDto(localId = field0!!, serverId = field1, serverVersion = field2)
    }

    override fun serialize(encoder: Encoder, value: PrescriptionTombstoneUploadDto) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.localId)
        // Null optional elements are skipped instead of written as null.
        // shouldEncodeElementDefault lets the format force them out anyway.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.serverId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.serverId)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.serverVersion != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, Long.serializer(), value.serverVersion)
        }
        compositeEncoder.endStructure(descriptor)
    }
}
