/*
 * Converts ImageSyncResponseDto to and from a structured format such as JSON, with syncToken and
 * appliedUploads required and the three lists optional. The descriptor fixes element names and
 * indices 0 to 4, and deserialize and serialize both address elements by those indices. The list
 * elements borrow their serializers from the DTO's own serializer through the childSerializers
 * extension, so index n here must line up with index n there. Decoding collects values into
 * locals, records each element it sees in a bit mask, checks the required bits after endStructure,
 * and fills any absent list with an empty list. Encoding always writes the two required elements,
 * and writes a list only when it is non-empty or the format asks for defaults.
 */
package de.obrevex.podologix.core.network.dto

import kotlinx.serialization.internal.throwMissingFieldException
import app.sync.dto.*
import app.sync.dto.ImageConflictDto
import app.sync.dto.ImageDownloadDto
import app.sync.dto.ImageSyncResponseDto
import app.sync.dto.ImageTombstoneDownloadDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** The plugin serializer's child serializers of ImageSyncResponseDto, index for index. */
@Suppress("UNCHECKED_CAST")
private val ImageSyncResponseDto.Companion.childSerializers: Array<KSerializer<Any?>>
    get() = (ImageSyncResponseDto.serializer() as GeneratedSerializer<*>).childSerializers() as Array<KSerializer<Any?>>

object ImageSyncResponseDtoSerializer : GeneratedSerializer<ImageSyncResponseDto> {
    // The boolean passed to addElement marks an element as optional; elements 0 and 1 pass false,
    // so they are required, which matches the mask 3 checked in deserialize.
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("de.obrevex.podologix.core.network.dto.ImageSyncResponseDto", this, 5).apply {
        addElement("syncToken", false)
        addElement("appliedUploads", false)
        addElement("downloads", true)
        addElement("tombstones", true)
        addElement("conflicts", true)
    }

    // Indices 0 and 1 use the built-in String and Int serializers, while indices 2 to 4 reuse the
    // DTO serializer's entries, so the lists are handled by the same serializers in both
    // directions.
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), Int.serializer(), ImageSyncResponseDto.childSerializers[2], ImageSyncResponseDto.childSerializers[3], ImageSyncResponseDto.childSerializers[4])

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ImageSyncResponseDto {
        val descriptor = descriptor
        val fields = ImageSyncResponseDto.childSerializers
        // One bit per element that was present in the input
        var localBitMask = 0
        var syncToken: String? = null
        // The 0 is only a placeholder; if appliedUploads is missing, the mask check rejects the
        // input before this value could be used.
        var appliedUploads = 0
        var downloads: List<ImageDownloadDto>? = null
        var tombstones: List<ImageTombstoneDownloadDto>? = null
        var conflicts: List<ImageConflictDto>? = null
        var index: Int
        val composite = decoder.beginStructure(descriptor)
        // When the format reports sequential decoding, all five elements are read in declaration
        // order with no index lookup, so every bit is set at once: 31 is binary 11111.
        if (composite.decodeSequentially()) {
            localBitMask = 31
            syncToken = composite.decodeStringElement(descriptor, 0)
            appliedUploads = composite.decodeIntElement(descriptor, 1)
            // The current value, still null at this point, is handed in as the previous value that
            // decodeSerializableElement takes.
            downloads = composite.decodeSerializableElement(descriptor, 2, fields[2], downloads) as List<ImageDownloadDto>?
            tombstones = composite.decodeSerializableElement(descriptor, 3, fields[3], tombstones) as List<ImageTombstoneDownloadDto>?
            conflicts = composite.decodeSerializableElement(descriptor, 4, fields[4], conflicts) as List<ImageConflictDto>?
        } else {
            var done = true
            // Reads element indices in whatever order the input gives them until
            // decodeElementIndex returns -1, and ORs in bit 1, 2, 4, 8 or 16 for indices 0 to 4.
            // Any other index throws UnknownFieldException. A repeated key is decoded again, and
            // list elements get the earlier value as previousValue.
            while (done) {
                index = composite.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> { done = false }
                    0 -> { syncToken = composite.decodeStringElement(descriptor, 0); localBitMask = localBitMask or 1 }
                    1 -> { appliedUploads = composite.decodeIntElement(descriptor, 1); localBitMask = localBitMask or 2 }
                    2 -> { downloads = composite.decodeSerializableElement(descriptor, 2, fields[2], downloads) as List<ImageDownloadDto>?; localBitMask = localBitMask or 4 }
                    3 -> { tombstones = composite.decodeSerializableElement(descriptor, 3, fields[3], tombstones) as List<ImageTombstoneDownloadDto>?; localBitMask = localBitMask or 8 }
                    4 -> { conflicts = composite.decodeSerializableElement(descriptor, 4, fields[4], conflicts) as List<ImageConflictDto>?; localBitMask = localBitMask or 16 }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // Mask 3 covers syncToken (1) and appliedUploads (2). Example: input with only syncToken
        // and downloads gives 1 or 4 = 5, and 5 and 3 = 1, which is not 3, so
        // throwMissingFieldException reports appliedUploads missing. This check runs only after
        // endStructure has consumed the whole object.
        if (localBitMask and 3 != 3) throwMissingFieldException(localBitMask, 3, descriptor)
        // Passing the mask check means syncToken was assigned, so the !! here cannot fail; any
        // list that never appeared becomes an empty list.
        return ImageSyncResponseDto(syncToken = syncToken!!, appliedUploads = appliedUploads!!, downloads = downloads ?: emptyList(), tombstones = tombstones ?: emptyList(), conflicts = conflicts ?: emptyList())
    }

    override fun serialize(encoder: Encoder, value: ImageSyncResponseDto) {
        val descriptor = descriptor
        @Suppress("UNCHECKED_CAST")
        val fields = ImageSyncResponseDto.childSerializers as Array<KSerializer<Any?>>
        val composite = encoder.beginStructure(descriptor)
        // syncToken and appliedUploads have no default, so they are always written.
        composite.encodeStringElement(descriptor, 0, value.syncToken)
        composite.encodeIntElement(descriptor, 1, value.appliedUploads)
        // Each list is compared with this empty list by content, so any empty list counts as the
        // default and is left out unless the encoder's configuration asks for defaults; decoding
        // turns the omission back into an empty list.
        val empty = emptyList<Any?>()
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.downloads != empty) {
            composite.encodeSerializableElement(descriptor, 2, fields[2], value.downloads)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.tombstones != empty) {
            composite.encodeSerializableElement(descriptor, 3, fields[3], value.tombstones)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.conflicts != empty) {
            composite.encodeSerializableElement(descriptor, 4, fields[4], value.conflicts)
        }
        composite.endStructure(descriptor)
    }

}
