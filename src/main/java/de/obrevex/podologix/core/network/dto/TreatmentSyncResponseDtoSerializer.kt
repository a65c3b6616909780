/*
 * Converts a TreatmentSyncResponseDto to and from kotlinx.serialization formats as five indexed
 * elements: a sync token, a count of applied uploads, and lists of downloads, tombstones and
 * conflicts. The token and count are required and always written. Each list is written only when
 * it is non-empty or when the format wants defaults. The list serializers come from the private
 * Companion.childSerializers extension, which reads them from the DTO's plugin serializer, so
 * indexes 2 to 4 must stay aligned with that serializer's element order. Deserialize records the
 * elements it reads in a bitmask, rejects input that lacks either required element, and fills
 * absent lists with empty ones.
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

/** The plugin serializer's child serializers of TreatmentSyncResponseDto, index for index. */
@Suppress("UNCHECKED_CAST")
private val TreatmentSyncResponseDto.Companion.childSerializers: Array<KSerializer<Any?>>
    get() = (TreatmentSyncResponseDto.serializer() as GeneratedSerializer<*>).childSerializers() as Array<KSerializer<Any?>>

object TreatmentSyncResponseDtoSerializer : GeneratedSerializer<TreatmentSyncResponseDto> {
    // Five elements; syncToken and appliedUploads are the non-optional pair, bits 0x1 and 0x2 of
    // the mask checked in deserialize.
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("de.obrevex.podologix.core.network.dto.TreatmentSyncResponseDto", this, 5).apply {
        addElement("syncToken", false)
        addElement("appliedUploads", false)
        addElement("downloads", true)
        addElement("tombstones", true)
        addElement("conflicts", true)
    }
    // Indexes 0 and 1 use built-in serializers; indexes 2 to 4 come through the private extension,
    // which calls serializer() and childSerializers() again on each access.
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Int.serializer(),
        TreatmentSyncResponseDto.childSerializers[2],
        TreatmentSyncResponseDto.childSerializers[3],
        TreatmentSyncResponseDto.childSerializers[4],
    )

    override fun serialize(encoder: Encoder, value: TreatmentSyncResponseDto) {
        val target = descriptor
        val output = encoder.beginStructure(target)
        output.encodeStringElement(target, 0, value.syncToken)
        // appliedUploads is required, so it is written even when 0.
        output.encodeIntElement(target, 1, value.appliedUploads)
        // List equality with emptyList means any empty downloads, tombstones or conflicts list is
        // dropped unless the format asks for defaults.
        if (output.shouldEncodeElementDefault(target, 2) || value.downloads != emptyList<TreatmentDownloadDto>()) {
            output.encodeSerializableElement(target, 2, TreatmentSyncResponseDto.childSerializers[2], value.downloads)
        }
        if (output.shouldEncodeElementDefault(target, 3) || value.tombstones != emptyList<TreatmentTombstoneDownloadDto>()) {
            output.encodeSerializableElement(target, 3, TreatmentSyncResponseDto.childSerializers[3], value.tombstones)
        }
        if (output.shouldEncodeElementDefault(target, 4) || value.conflicts != emptyList<TreatmentConflictDto>()) {
            output.encodeSerializableElement(target, 4, TreatmentSyncResponseDto.childSerializers[4], value.conflicts)
        }
        output.endStructure(target)
    }

    override fun deserialize(decoder: Decoder): TreatmentSyncResponseDto {
        val target = descriptor
        val input = decoder.beginStructure(target)
        var seen = 0
        var syncToken: String? = null
        // The 0 only initialises the local; the mask check below rejects input that never supplied
        // appliedUploads.
        var appliedUploads = 0
        var downloads: List<TreatmentDownloadDto>? = null
        var tombstones: List<TreatmentTombstoneDownloadDto>? = null
        var conflicts: List<TreatmentConflictDto>? = null
        // Sequential formats read all five elements in order; otherwise indexes arrive one by one
        // until -1, and any other index beyond 4 raises UnknownFieldException.
        if (!input.decodeSequentially()) {
            var active = true
            while (active) {
                when (val next = input.decodeElementIndex(target)) {
                    0 -> {
                        syncToken = input.decodeStringElement(target, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        appliedUploads = input.decodeIntElement(target, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        // The child serializer is typed KSerializer<Any?>, so each decoded list is
                        // cast back to its element type.
                        downloads = input.decodeSerializableElement(target, 2, TreatmentSyncResponseDto.childSerializers[2], downloads) as List<TreatmentDownloadDto>
                        seen = seen or 4
                    }
                    3 -> {
                        tombstones = input.decodeSerializableElement(target, 3, TreatmentSyncResponseDto.childSerializers[3], tombstones) as List<TreatmentTombstoneDownloadDto>
                        seen = seen or 8
                    }
                    4 -> {
                        conflicts = input.decodeSerializableElement(target, 4, TreatmentSyncResponseDto.childSerializers[4], conflicts) as List<TreatmentConflictDto>
                        seen = seen or 16
                    }
                    -1 -> active = false
                    else -> throw UnknownFieldException(next)
                }
            }
        } else {
            syncToken = input.decodeStringElement(target, 0)
            appliedUploads = input.decodeIntElement(target, 1)
            downloads = input.decodeSerializableElement(target, 2, TreatmentSyncResponseDto.childSerializers[2], null) as List<TreatmentDownloadDto>
            tombstones = input.decodeSerializableElement(target, 3, TreatmentSyncResponseDto.childSerializers[3], null) as List<TreatmentTombstoneDownloadDto>
            conflicts = input.decodeSerializableElement(target, 4, TreatmentSyncResponseDto.childSerializers[4], null) as List<TreatmentConflictDto>
            // 31 is 0x1F, the five bits of a full sequential read.
            seen = 31
        }
        input.endStructure(target)
        // syncToken and appliedUploads are required
        if ((seen and 0x3) != 0x3) {
            // Worked case: a response with syncToken and downloads but no appliedUploads gives
            // seen 5, and 5 and 3 is 1, so MissingFieldException is thrown for appliedUploads.
            throwMissingFieldException(seen, 0x3, target)
        }
        // The three lists fall back to emptyList() when absent, so an omitted list and an empty
        // one decode alike.
        return TreatmentSyncResponseDto(
            syncToken = syncToken!!,
            appliedUploads = appliedUploads,
            downloads = downloads ?: emptyList(),
            tombstones = tombstones ?: emptyList(),
            conflicts = conflicts ?: emptyList(),
        )
    }

    // No type parameters, so the interface default is kept.
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
