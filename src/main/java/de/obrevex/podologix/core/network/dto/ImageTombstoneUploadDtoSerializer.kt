/*
 * Converts ImageTombstoneUploadDto to and from a structured format, where only localId is required
 * and serverId and serverVersion are nullable and optional. deserialize picks its path by asking
 * the decoder once whether input is sequential, gathers elements into locals with a bit mask, and
 * requires bit 1 before it builds the object. serialize always writes localId and adds the other
 * two only when they are non-null or the format encodes defaults.
 */
package de.obrevex.podologix.core.network.dto

import kotlinx.serialization.internal.throwMissingFieldException
import app.sync.dto.*
import app.sync.dto.ImageTombstoneUploadDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ImageTombstoneUploadDtoSerializer : GeneratedSerializer<ImageTombstoneUploadDto> {
    /**
     * Only localId is required; serverId and serverVersion are optional and may be null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("de.obrevex.podologix.core.network.dto.ImageTombstoneUploadDto", this, 3).apply {
        addElement("localId", false)
        addElement("serverId", true)
        addElement("serverVersion", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer().nullable, Long.serializer().nullable)

    override fun deserialize(decoder: Decoder): ImageTombstoneUploadDto {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // isSeq is read right after beginStructure and chooses between the fixed-order path and
        // the keyed path below.
        val isSeq = composite.decodeSequentially()
        // One bit per element that was present in the input
        val localBitMask: Int
        // localId is left unassigned until a branch sets it; the keyed branch starts it at null so
        // that the mask check catches its absence.
        var localId: String?
        var serverId: String? = null
        var serverVersion: Long? = null
        var index: Int
        if (isSeq) {
            // Sequential input carries all three elements in order, so mask 7 (binary 111) sets
            // every bit.
            localBitMask = 7
            localId = composite.decodeStringElement(descriptor, 0)
            serverId = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), serverId)
            serverVersion = composite.decodeNullableSerializableElement(descriptor, 2, Long.serializer(), serverVersion)
        } else {
            localId = null
            // The loop collects its bits in a separate var and copies them into localBitMask once,
            // because localBitMask is a val that must be assigned exactly once on each path.
            var bitMask = 0
            var done = true
            while (done) {
                index = composite.decodeElementIndex(descriptor)
                // Index -1 ends the loop. Bits 1, 2 and 4 mark indices 0 to 2, and any other index
                // throws UnknownFieldException.
                when (index) {
                    -1 -> { done = false }
                    0 -> { localId = composite.decodeStringElement(descriptor, 0); bitMask = bitMask or 1 }
                    1 -> { serverId = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), serverId); bitMask = bitMask or 2 }
                    2 -> { serverVersion = composite.decodeNullableSerializableElement(descriptor, 2, Long.serializer(), serverVersion); bitMask = bitMask or 4 }
                    else -> throw UnknownFieldException(index)
                }
            }
            localBitMask = bitMask
        }
        composite.endStructure(descriptor)
        // Only bit 1 is required. Example: input with just serverId and serverVersion gives mask
        // 6, and 6 and 1 = 0, so localId is reported missing before the !! below is reached.
        if (localBitMask and 1 != 1) throwMissingFieldException(localBitMask, 1, descriptor)
        return ImageTombstoneUploadDto(localId = localId!!, serverId = serverId, serverVersion = serverVersion)
    }

    override fun serialize(encoder: Encoder, value: ImageTombstoneUploadDto) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.localId)
        // serverId and serverVersion are written only when non-null or when the format encodes
        // defaults, so a tombstone with no server data serializes as just localId.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.serverId != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.serverId)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.serverVersion != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, Long.serializer(), value.serverVersion)
        }
        composite.endStructure(descriptor)
    }

}
