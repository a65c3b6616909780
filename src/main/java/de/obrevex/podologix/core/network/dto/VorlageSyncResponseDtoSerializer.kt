/*
 * Converts VorlageSyncResponseDto to and from any kotlinx.serialization format, element by
 * element, against a five-element descriptor. serialize always writes syncToken, and writes the
 * count and the three lists only when they differ from their defaults or the format asks for
 * defaults. deserialize reads elements either in fixed order or by index and marks each one it
 * meets in a bit mask. It then rejects input without syncToken before building the object. The
 * list elements use the child serializers of the class's own plugin serializer, so all three
 * methods must keep the descriptor's indices 0 to 4.
 */
package de.obrevex.podologix.core.network.dto

import kotlinx.serialization.internal.throwMissingFieldException
import app.sync.dto.*
import kotlinx.serialization.Serializable as Serializable2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import app.sync.dto.VorlageSyncResponseDto
import app.sync.dto.VorlageVerschluesseltDto

/** The plugin serializer's child serializers of VorlageSyncResponseDto, index for index. */
@Suppress("UNCHECKED_CAST")
private val VorlageSyncResponseDto.Companion.childSerializers: Array<KSerializer<Any?>>
    get() = (VorlageSyncResponseDto.serializer() as GeneratedSerializer<*>).childSerializers() as Array<KSerializer<Any?>>

@Serializable2
object VorlageSyncResponseDtoSerializer : GeneratedSerializer<VorlageSyncResponseDto> {

    // The order of the addElement calls fixes indices 0 to 4, and true marks an element optional,
    // so only syncToken must be present in input.
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("de.obrevex.podologix.core.network.dto.VorlageSyncResponseDto", this, 5).apply {
            addElement("syncToken", false)
            addElement("appliedUploads", true)
            addElement("downloads", true)
            addElement("tombstones", true)
            addElement("conflicts", true)
        }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: VorlageSyncResponseDto) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        composite.encodeStringElement(desc, 0, value.syncToken)
        // Defaults are skipped unless the format requests them, so a response with appliedUploads
        // 0 and three empty lists is written with syncToken alone.
        if (composite.shouldEncodeElementDefault(desc, 1) || value.appliedUploads != 0) {
            composite.encodeIntElement(desc, 1, value.appliedUploads)
        }
        if (composite.shouldEncodeElementDefault(desc, 2) || value.downloads != emptyList<VorlageDownloadDto>()) {
            composite.encodeSerializableElement(
                desc, 2, VorlageSyncResponseDto.childSerializers[2] as KSerializer<Any?>, value.downloads
            )
        }
        if (composite.shouldEncodeElementDefault(desc, 3) || value.tombstones != emptyList<DokumentTombstoneDownloadDto>()) {
            composite.encodeSerializableElement(
                desc, 3, VorlageSyncResponseDto.childSerializers[3] as KSerializer<Any?>, value.tombstones
            )
        }
        if (composite.shouldEncodeElementDefault(desc, 4) || value.conflicts != emptyList<DokumentConflictDto>()) {
            composite.encodeSerializableElement(
                desc, 4, VorlageSyncResponseDto.childSerializers[4] as KSerializer<Any?>, value.conflicts
            )
        }
        composite.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): VorlageSyncResponseDto {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        val childSerializers = VorlageSyncResponseDto.childSerializers
        var syncToken: String? = null
        // An absent appliedUploads decodes as 0, while the lists start as null and fall back to
        // empty lists when the result is built.
        var appliedUploads = 0
        var downloads: List<VorlageDownloadDto>? = null
        var tombstones: List<DokumentTombstoneDownloadDto>? = null
        var conflicts: List<DokumentConflictDto>? = null
        // Bit mask of the elements that were present in the input
        var seen = 0

        // Formats that promise every element in declaration order take this branch, which reads
        // all five elements and sets all bits at once as 0x1F.
        if (composite.decodeSequentially()) {
            syncToken = composite.decodeStringElement(desc, 0)
            appliedUploads = composite.decodeIntElement(desc, 1)
            @Suppress("UNCHECKED_CAST")
            downloads = composite.decodeSerializableElement(desc, 2, childSerializers[2], null)
                as List<VorlageDownloadDto>
            @Suppress("UNCHECKED_CAST")
            tombstones = composite.decodeSerializableElement(desc, 3, childSerializers[3], null)
                as List<DokumentTombstoneDownloadDto>
            @Suppress("UNCHECKED_CAST")
            conflicts = composite.decodeSerializableElement(desc, 4, childSerializers[4], null)
                as List<DokumentConflictDto>
            seen = 0x1F
        } else {
            // Otherwise elements arrive in any order and any subset until DECODE_DONE, each
            // setting its own bit from 0x1 for syncToken to 0x10 for conflicts, and any other
            // index throws UnknownFieldException.
            while (true) {
                when (val index = composite.decodeElementIndex(desc)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        syncToken = composite.decodeStringElement(desc, 0)
                        seen = seen or 0x1
                    }
                    1 -> {
                        appliedUploads = composite.decodeIntElement(desc, 1)
                        seen = seen or 0x2
                    }
                    // The list read so far is passed as the previous value, so a repeated key
                    // reaches the list serializer together with it.
                    2 -> {
                        @Suppress("UNCHECKED_CAST")
                        downloads = composite.decodeSerializableElement(desc, 2, childSerializers[2], downloads)
                            as List<VorlageDownloadDto>
                        seen = seen or 0x4
                    }
                    3 -> {
                        @Suppress("UNCHECKED_CAST")
                        tombstones = composite.decodeSerializableElement(desc, 3, childSerializers[3], tombstones)
                            as List<DokumentTombstoneDownloadDto>
                        seen = seen or 0x8
                    }
                    4 -> {
                        @Suppress("UNCHECKED_CAST")
                        conflicts = composite.decodeSerializableElement(desc, 4, childSerializers[4], conflicts)
                            as List<DokumentConflictDto>
                        seen = seen or 0x10
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(desc)
        // Only bit 0 is required: input holding just appliedUploads 3 leaves seen at 0x2, and 0x2
        // and 1 is 0, so the missing syncToken is reported.
        if (seen and 1 != 1) throwMissingFieldException(seen, 1, descriptor)
        // The !! holds because the check above throws whenever syncToken was never read.
        return VorlageSyncResponseDto(syncToken = syncToken!!, appliedUploads = appliedUploads ?: 0, downloads = downloads ?: emptyList(), tombstones = tombstones ?: emptyList(), conflicts = conflicts ?: emptyList())
    }

    // Indices 0 and 1 use the built-in string and int serializers, and the lists reuse the plugin
    // serializer's entries, all in descriptor order.
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer, IntSerializer, VorlageSyncResponseDto.childSerializers[2],
            VorlageSyncResponseDto.childSerializers[3], VorlageSyncResponseDto.childSerializers[4])
    }
}
