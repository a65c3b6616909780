/*
 * Converts ImageTombstoneDownloadDto to and from a structured format, with serverId and
 * serverVersion required and deviceId and deletedAt as optional nullable strings. deserialize
 * reads elements into locals, tracks the elements it sees in a bit mask, and rejects input that
 * lacks either required element. serialize always writes the required pair, and writes each
 * nullable string only when it is non-null or the format asks for defaults. The element indices 0
 * to 3 set in the descriptor are the key that both methods share.
 */
package de.obrevex.podologix.core.network.dto

import kotlinx.serialization.internal.throwMissingFieldException
import app.sync.dto.*
import app.sync.dto.ImageTombstoneDownloadDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ImageTombstoneDownloadDtoSerializer : GeneratedSerializer<ImageTombstoneDownloadDto> {
    /**
     * true marks deviceId and deletedAt as optional; both are null when absent.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("de.obrevex.podologix.core.network.dto.ImageTombstoneDownloadDto", this, 4).apply {
        addElement("serverId", false)
        addElement("serverVersion", false)
        addElement("deviceId", true)
        addElement("deletedAt", true)
    }

    /**
     * The nullable wrappers at indices 2 and 3 let those string elements carry an explicit null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), Long.serializer(), String.serializer().nullable, String.serializer().nullable)

    override fun deserialize(decoder: Decoder): ImageTombstoneDownloadDto {
        val descriptor = descriptor
        // One bit per element that was present in the input
        var localBitMask = 0
        var serverId: String? = null
        // 0L is only a placeholder; a missing serverVersion is rejected by the mask check.
        var serverVersion = 0L
        var deviceId: String? = null
        var deletedAt: String? = null
        var index: Int
        val composite = decoder.beginStructure(descriptor)
        // Sequential mode reads all four elements in order and sets mask 15 (binary 1111).
        if (composite.decodeSequentially()) {
            localBitMask = 15
            serverId = composite.decodeStringElement(descriptor, 0)
            serverVersion = composite.decodeLongElement(descriptor, 1)
            // decodeNullableSerializableElement accepts an explicit null as well as a string,
            // unlike the decodeStringElement used for serverId.
            deviceId = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), deviceId)
            deletedAt = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), deletedAt)
        } else {
            var done = true
            // Reads elements in input order until the index is -1. Bits 1, 2, 4 and 8 mark indices
            // 0 to 3, and any other index throws UnknownFieldException.
            while (done) {
                index = composite.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> { done = false }
                    0 -> { serverId = composite.decodeStringElement(descriptor, 0); localBitMask = localBitMask or 1 }
                    1 -> { serverVersion = composite.decodeLongElement(descriptor, 1); localBitMask = localBitMask or 2 }
                    2 -> { deviceId = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), deviceId); localBitMask = localBitMask or 4 }
                    3 -> { deletedAt = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), deletedAt); localBitMask = localBitMask or 8 }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // Example: input with only serverId and deletedAt gives mask 1 or 8 = 9, and 9 and 3 = 1,
        // so serverVersion is reported missing. The optional bits 4 and 8 are never checked.
        if (localBitMask and 3 != 3) throwMissingFieldException(localBitMask, 3, descriptor)
        // An absent deviceId or deletedAt stays null, the same result as an explicit null in the
        // input.
        return ImageTombstoneDownloadDto(serverId = serverId!!, serverVersion = serverVersion!!, deviceId = deviceId, deletedAt = deletedAt)
    }

    override fun serialize(encoder: Encoder, value: ImageTombstoneDownloadDto) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.serverId)
        composite.encodeLongElement(descriptor, 1, value.serverVersion)
        // A null deviceId is left out unless the format encodes defaults, and it decodes back to
        // null either way.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.deviceId != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.deviceId)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.deletedAt != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.deletedAt)
        }
        composite.endStructure(descriptor)
    }

}
