/*
 * Converts PrescriptionTombstoneDownloadDto to and from kotlinx.serialization formats as four
 * indexed elements: a required serverId string and serverVersion long, then optional nullable
 * deviceId and deletedAt strings. deserialize reads the elements in fixed order or by index,
 * records each one in a bit mask, and throws when either required element is absent. serialize
 * always writes the first two elements and drops null optional strings unless the format asks for
 * defaults.
 */
package de.obrevex.podologix.core.network.dto

import kotlinx.serialization.internal.throwMissingFieldException
import app.sync.dto.*
import kotlinx.serialization.Serializable as Serializable2

import app.sync.dto.PrescriptionTombstoneDownloadDto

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
object `PrescriptionTombstoneDownloadDto$$serializer` : GeneratedSerializer<PrescriptionTombstoneDownloadDto> {
    /**
     * The element order set here gives the indices used by childSerializers, deserialize and
     * serialize, so reordering one means reordering all of them.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("de.obrevex.podologix.core.network.dto.PrescriptionTombstoneDownloadDto", this, 4)
            .apply {
                addElement("serverId", false)
                addElement("serverVersion", false)
                addElement("deviceId", true)
                addElement("deletedAt", true)
            }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Long.serializer(),
        String.serializer().nullable,
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): PrescriptionTombstoneDownloadDto {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var field0: String? = null
        // 0 is only the start value. Bit 1 of the mask, not this number, says whether
        // serverVersion was read.
        var field1 = 0L
        var field2: String? = null
        var field3: String? = null
        // Bit i is set once element i has been read
        var bitMask = 0

        // When the format guarantees descriptor order, all four elements are read once and marked
        // with 0x0F.
        if (compositeDecoder.decodeSequentially()) {
            field0 = compositeDecoder.decodeStringElement(descriptor, 0)
            field1 = compositeDecoder.decodeLongElement(descriptor, 1)
            field2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
            field3 = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
            bitMask = 0x0F
        } else {
            var keepGoing = true
            while (keepGoing) {
                // -1 ends the loop, and any index above 3 throws UnknownFieldException. A repeated
                // key is read again with the earlier value passed in as the previous value.
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> keepGoing = false
                    0 -> {
                        field0 = compositeDecoder.decodeStringElement(descriptor, 0)
                        bitMask = bitMask or 0x01
                    }
                    1 -> {
                        field1 = compositeDecoder.decodeLongElement(descriptor, 1)
                        bitMask = bitMask or 0x02
                    }
                    2 -> {
                        field2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), field2)
                        bitMask = bitMask or 0x04
                    }
                    3 -> {
                        field3 = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), field3)
                        bitMask = bitMask or 0x08
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)
        // Mask 3 covers serverId and serverVersion. Input with only serverId and deletedAt gives
        // 0x09, and 0x09 and 3 = 1, not 3, so the call throws and names serverVersion as missing.
        if (bitMask and 3 != 3) throwMissingFieldException(bitMask, 3, descriptor)
        // deviceId and deletedAt stay null when absent, which is the same value serialize leaves
        // out.
        return PrescriptionTombstoneDownloadDto(serverId = field0!!, serverVersion = field1!!, deviceId = field2, deletedAt = field3)
    }

    override fun serialize(encoder: Encoder, value: PrescriptionTombstoneDownloadDto) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.serverId)
        compositeEncoder.encodeLongElement(descriptor, 1, value.serverVersion)
        // A null deviceId is omitted rather than written as null, unless
        // shouldEncodeElementDefault asks for defaults. deletedAt below works the same way.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.deviceId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.deviceId)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.deletedAt != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.deletedAt)
        }
        compositeEncoder.endStructure(descriptor)
    }
}
