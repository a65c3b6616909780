/*
 * Converts PrescriptionSyncResponseDto to and from kotlinx.serialization formats as five indexed
 * elements. syncToken and the appliedUploads count are required primitives. downloads, tombstones
 * and conflicts are optional lists, and their serializers come from the childSerializers array of
 * PrescriptionSyncResponseDto.serializer(), read through the private companion extension.
 * deserialize tracks the elements it has seen in a bit mask, enforces the two required ones and
 * puts empty lists in place of absent ones. serialize always writes the first two elements and
 * omits empty lists unless the format asks for defaults.
 */
package de.obrevex.podologix.core.network.dto

import kotlinx.serialization.internal.throwMissingFieldException
import app.sync.dto.*
import kotlinx.serialization.Serializable as Serializable2

import app.sync.dto.PrescriptionSyncResponseDto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** The plugin serializer's child serializers of PrescriptionSyncResponseDto, index for index. */
@Suppress("UNCHECKED_CAST")
private val PrescriptionSyncResponseDto.Companion.childSerializers: Array<KSerializer<Any?>>
    get() = (PrescriptionSyncResponseDto.serializer() as GeneratedSerializer<*>).childSerializers() as Array<KSerializer<Any?>>

@Serializable2
object `PrescriptionSyncResponseDto$$serializer` : GeneratedSerializer<PrescriptionSyncResponseDto> {
    // Indices 0 and 1 are the required elements checked by mask 3 in deserialize. Indices 2 to 4
    // are optional.
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("de.obrevex.podologix.core.network.dto.PrescriptionSyncResponseDto", this, 5)
        .apply {
            addElement("syncToken", false)
            addElement("appliedUploads", false)
            addElement("downloads", true)
            addElement("tombstones", true)
            addElement("conflicts", true)
        }

    // Entry i here must be the serializer for descriptor element i. Indices 2 to 4 take the
    // entries at the same positions of the borrowed array.
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Int.serializer(),
        PrescriptionSyncResponseDto.childSerializers[2],
        PrescriptionSyncResponseDto.childSerializers[3],
        PrescriptionSyncResponseDto.childSerializers[4]
    )

    override fun deserialize(decoder: Decoder): PrescriptionSyncResponseDto {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val serializers = PrescriptionSyncResponseDto.childSerializers
        var field0: String? = null
        // 0 is only the start value. Bit 1 of the mask shows whether appliedUploads was actually
        // read.
        var field1 = 0
        var field2: List<*>? = null
        var field3: List<*>? = null
        var field4: List<*>? = null
        // Bit i is set once element i has been read
        var bitMask = 0

        // Fixed-order input reads all five elements once, so the mask goes straight to 0x1F.
        if (compositeDecoder.decodeSequentially()) {
            field0 = compositeDecoder.decodeStringElement(descriptor, 0)
            field1 = compositeDecoder.decodeIntElement(descriptor, 1)
            field2 = compositeDecoder.decodeSerializableElement(descriptor, 2, serializers[2], field2) as List<*>?
            field3 = compositeDecoder.decodeSerializableElement(descriptor, 3, serializers[3], field3) as List<*>?
            field4 = compositeDecoder.decodeSerializableElement(descriptor, 4, serializers[4], field4) as List<*>?
            bitMask = 0x1F
        } else {
            var keepGoing = true
            while (keepGoing) {
                // -1 ends the loop, and indices beyond 4 throw UnknownFieldException. A repeated
                // list key is read again with the earlier list passed in as the previous value.
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> keepGoing = false
                    0 -> {
                        field0 = compositeDecoder.decodeStringElement(descriptor, 0)
                        bitMask = bitMask or 0x01
                    }
                    1 -> {
                        field1 = compositeDecoder.decodeIntElement(descriptor, 1)
                        bitMask = bitMask or 0x02
                    }
                    2 -> {
                        field2 = compositeDecoder.decodeSerializableElement(descriptor, 2, serializers[2], field2) as List<*>?
                        bitMask = bitMask or 0x04
                    }
                    3 -> {
                        field3 = compositeDecoder.decodeSerializableElement(descriptor, 3, serializers[3], field3) as List<*>?
                        bitMask = bitMask or 0x08
                    }
                    4 -> {
                        field4 = compositeDecoder.decodeSerializableElement(descriptor, 4, serializers[4], field4) as List<*>?
                        bitMask = bitMask or 0x10
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)
        // 3 covers bits 0 and 1. Input with syncToken, downloads and conflicts gives mask 0x15,
        // and 0x15 and 3 = 1, not 3, so the call throws and names appliedUploads as missing.
        if (bitMask and 3 != 3) throwMissingFieldException(bitMask, 3, descriptor)
        // Absent lists become empty, which matches what serialize leaves out. The casts assume the
        // borrowed serializers yield lists of the named DTO types.
        return PrescriptionSyncResponseDto(syncToken = field0!!, appliedUploads = field1!!, downloads = (field2 ?: emptyList<Any?>()) as List<PrescriptionDownloadDto>, tombstones = (field3 ?: emptyList<Any?>()) as List<PrescriptionTombstoneDownloadDto>, conflicts = (field4 ?: emptyList<Any?>()) as List<PrescriptionConflictDto>)
    }

    override fun serialize(encoder: Encoder, value: PrescriptionSyncResponseDto) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        val serializers = PrescriptionSyncResponseDto.childSerializers
        // syncToken and appliedUploads are written unconditionally, so a count of 0 still appears
        // in the output.
        compositeEncoder.encodeStringElement(descriptor, 0, value.syncToken)
        compositeEncoder.encodeIntElement(descriptor, 1, value.appliedUploads)
        // Lists compare by content, so an empty downloads list is skipped unless the format
        // encodes defaults. tombstones and conflicts below follow the same rule.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.downloads != emptyList<Nothing>()) {
            compositeEncoder.encodeSerializableElement(descriptor, 2, serializers[2] as KSerializer<Any?>, value.downloads)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.tombstones != emptyList<Nothing>()) {
            compositeEncoder.encodeSerializableElement(descriptor, 3, serializers[3] as KSerializer<Any?>, value.tombstones)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.conflicts != emptyList<Nothing>()) {
            compositeEncoder.encodeSerializableElement(descriptor, 4, serializers[4] as KSerializer<Any?>, value.conflicts)
        }
        compositeEncoder.endStructure(descriptor)
    }
}
