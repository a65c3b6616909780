/*
 * Converts a TreatmentSyncRequestDto, a sync token plus lists of uploads and tombstones, to and
 * from kotlinx.serialization formats. The two list elements take their serializers from the
 * private Companion.childSerializers extension. That extension asks the DTO's plugin serializer
 * for its child serializers on every read, so indexes 1 and 2 must match that serializer's element
 * order. Only syncToken is required. Empty lists are dropped when writing, and absent ones become
 * empty lists when reading.
 */
package de.obrevex.podologix.core.network.dto

import app.sync.dto.*
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/** The plugin serializer's child serializers of TreatmentSyncRequestDto, index for index. */
@Suppress("UNCHECKED_CAST")
private val TreatmentSyncRequestDto.Companion.childSerializers: Array<KSerializer<Any?>>
    get() = (TreatmentSyncRequestDto.serializer() as GeneratedSerializer<*>).childSerializers() as Array<KSerializer<Any?>>

object TreatmentSyncRequestDtoSerializer : GeneratedSerializer<TreatmentSyncRequestDto> {
    // Three elements; syncToken alone is non-optional and matches the 0x1 mask in deserialize.
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("de.obrevex.podologix.core.network.dto.TreatmentSyncRequestDto", this, 3).apply {
        addElement("syncToken", false)
        addElement("uploads", true)
        addElement("tombstones", true)
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        TreatmentSyncRequestDto.childSerializers[1],
        TreatmentSyncRequestDto.childSerializers[2],
    )

    override fun serialize(encoder: Encoder, value: TreatmentSyncRequestDto) {
        val target = descriptor
        val output = encoder.beginStructure(target)
        output.encodeStringElement(target, 0, value.syncToken)
        // Comparing with emptyList uses list equality, so any empty uploads list is skipped unless
        // the format asks for defaults, while a non-empty list is always written; tombstones
        // follow the same rule.
        if (output.shouldEncodeElementDefault(target, 1) || value.uploads != emptyList<TreatmentUploadDto>()) {
            output.encodeSerializableElement(target, 1, TreatmentSyncRequestDto.childSerializers[1], value.uploads)
        }
        if (output.shouldEncodeElementDefault(target, 2) || value.tombstones != emptyList<TreatmentTombstoneUploadDto>()) {
            output.encodeSerializableElement(target, 2, TreatmentSyncRequestDto.childSerializers[2], value.tombstones)
        }
        output.endStructure(target)
    }

    override fun deserialize(decoder: Decoder): TreatmentSyncRequestDto {
        val target = descriptor
        val input = decoder.beginStructure(target)
        // Bits 1, 2 and 4 mark syncToken, uploads and tombstones as read.
        var seen = 0
        var syncToken: String? = null
        var uploads: List<TreatmentUploadDto>? = null
        var tombstones: List<TreatmentTombstoneUploadDto>? = null
        if (!input.decodeSequentially()) {
            var active = true
            while (active) {
                when (val next = input.decodeElementIndex(target)) {
                    0 -> {
                        syncToken = input.decodeStringElement(target, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        // The child serializer is typed KSerializer<Any?>, so the decoded value is
                        // cast back to the list type here and for tombstones.
                        uploads = input.decodeSerializableElement(target, 1, TreatmentSyncRequestDto.childSerializers[1], uploads) as List<TreatmentUploadDto>
                        seen = seen or 2
                    }
                    2 -> {
                        tombstones = input.decodeSerializableElement(target, 2, TreatmentSyncRequestDto.childSerializers[2], tombstones) as List<TreatmentTombstoneUploadDto>
                        seen = seen or 4
                    }
                    -1 -> active = false
                    else -> throw UnknownFieldException(next)
                }
            }
        } else {
            syncToken = input.decodeStringElement(target, 0)
            uploads = input.decodeSerializableElement(target, 1, TreatmentSyncRequestDto.childSerializers[1], null) as List<TreatmentUploadDto>
            tombstones = input.decodeSerializableElement(target, 2, TreatmentSyncRequestDto.childSerializers[2], null) as List<TreatmentTombstoneUploadDto>
            // 7 sets all three bits because the sequential path reads each element.
            seen = 7
        }
        input.endStructure(target)
        // syncToken is required
        if ((seen and 0x1) != 0x1) {
            // Example: a request carrying only uploads leaves seen at 2, and 2 and 1 is 0, so the
            // missing syncToken is reported.
            throwMissingFieldException(seen, 0x1, target)
        }
        // Absent lists become emptyList(), mirroring how serialize drops empty ones, so empty
        // lists written and read again come back empty.
        return TreatmentSyncRequestDto(syncToken!!, uploads ?: emptyList(), tombstones ?: emptyList())
    }

    // No type parameters, so the interface default is kept.
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
