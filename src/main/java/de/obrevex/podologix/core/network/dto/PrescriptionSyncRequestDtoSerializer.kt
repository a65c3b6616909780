/*
 * Converts PrescriptionSyncRequestDto, a sync token plus lists of uploads and tombstones, to and
 * from kotlinx.serialization formats. Only the token at index 0 uses a built-in string serializer.
 * The two list elements borrow their serializers from the childSerializers array of
 * PrescriptionSyncRequestDto.serializer(), read through the private companion extension, so the
 * descriptor order and that array must agree index for index. Decoding accepts fixed-order or
 * indexed input, requires only syncToken and turns absent lists into empty ones. Encoding leaves
 * empty lists out unless the format asks for defaults.
 */
package de.obrevex.podologix.core.network.dto

import kotlinx.serialization.internal.throwMissingFieldException
import app.sync.dto.*
import kotlinx.serialization.Serializable as Serializable2

import app.sync.dto.PrescriptionSyncRequestDto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** The plugin serializer's child serializers of PrescriptionSyncRequestDto, index for index. */
@Suppress("UNCHECKED_CAST")
private val PrescriptionSyncRequestDto.Companion.childSerializers: Array<KSerializer<Any?>>
    get() = (PrescriptionSyncRequestDto.serializer() as GeneratedSerializer<*>).childSerializers() as Array<KSerializer<Any?>>

@Serializable2
object `PrescriptionSyncRequestDto$$serializer` : GeneratedSerializer<PrescriptionSyncRequestDto> {
    // Only syncToken is required. uploads and tombstones may be absent from the input.
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("de.obrevex.podologix.core.network.dto.PrescriptionSyncRequestDto", this, 3)
        .apply {
            addElement("syncToken", false)
            addElement("uploads", true)
            addElement("tombstones", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        PrescriptionSyncRequestDto.childSerializers[1],
        PrescriptionSyncRequestDto.childSerializers[2]
    )

    override fun deserialize(decoder: Decoder): PrescriptionSyncRequestDto {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // The array is fetched once per call, so both list branches reuse it.
        val serializers = PrescriptionSyncRequestDto.childSerializers
        var field0: String? = null
        var field1: List<*>? = null
        var field2: List<*>? = null
        // Bit i is set once element i has been read
        var bitMask = 0

        // Fixed-order input reads all three elements and marks them all present with 0x07.
        if (compositeDecoder.decodeSequentially()) {
            field0 = compositeDecoder.decodeStringElement(descriptor, 0)
            field1 = compositeDecoder.decodeSerializableElement(descriptor, 1, serializers[1], field1) as List<*>?
            field2 = compositeDecoder.decodeSerializableElement(descriptor, 2, serializers[2], field2) as List<*>?
            bitMask = 0x07
        } else {
            var keepGoing = true
            while (keepGoing) {
                // -1 ends the loop, and an index above 2 throws UnknownFieldException.
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> keepGoing = false
                    0 -> {
                        field0 = compositeDecoder.decodeStringElement(descriptor, 0)
                        bitMask = bitMask or 0x01
                    }
                    1 -> {
                        field1 = compositeDecoder.decodeSerializableElement(descriptor, 1, serializers[1], field1) as List<*>?
                        bitMask = bitMask or 0x02
                    }
                    2 -> {
                        field2 = compositeDecoder.decodeSerializableElement(descriptor, 2, serializers[2], field2) as List<*>?
                        bitMask = bitMask or 0x04
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)
        // Mask 1 checks bit 0 only. Input holding just uploads gives mask 0x02, and 0x02 and 1 =
        // 0, so the call throws and reports syncToken as missing.
        if (bitMask and 1 != 1) throwMissingFieldException(bitMask, 1, descriptor)
        // A list that was never read stays null and becomes an empty list here. The casts assume
        // the borrowed serializers produced lists of the matching DTO types.
        return PrescriptionSyncRequestDto(syncToken = field0!!, uploads = (field1 ?: emptyList<Any?>()) as List<PrescriptionUploadDto>, tombstones = (field2 ?: emptyList<Any?>()) as List<PrescriptionTombstoneUploadDto>)
    }

    override fun serialize(encoder: Encoder, value: PrescriptionSyncRequestDto) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        val serializers = PrescriptionSyncRequestDto.childSerializers
        compositeEncoder.encodeStringElement(descriptor, 0, value.syncToken)
        // List equality is by content, so any empty uploads list is skipped. A non-empty list, or
        // a format that encodes defaults, writes it; tombstones below works the same way.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.uploads != emptyList<Nothing>()) {
            compositeEncoder.encodeSerializableElement(descriptor, 1, serializers[1] as KSerializer<Any?>, value.uploads)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.tombstones != emptyList<Nothing>()) {
            compositeEncoder.encodeSerializableElement(descriptor, 2, serializers[2] as KSerializer<Any?>, value.tombstones)
        }
        compositeEncoder.endStructure(descriptor)
    }
}
