/*
 * Converts ImageUploadDto to and from a structured format: localId and payload are required,
 * serverId and serverVersion are nullable and optional, and deleted is an optional flag.
 * deserialize reads elements in fixed order or by index into locals, marks each element it sees in
 * a bit mask, and demands both required bits before building the object. serialize always writes
 * localId and payload, and writes the optional elements only when they differ from their defaults
 * or the format asks for defaults.
 */
package de.obrevex.podologix.core.network.dto

import kotlinx.serialization.internal.throwMissingFieldException
import app.sync.dto.*
import app.sync.dto.ImageEncryptedPayloadDto
import app.sync.dto.ImageUploadDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ImageUploadDtoSerializer : GeneratedSerializer<ImageUploadDto> {
    /**
     * The required elements are localId (index 0) and payload (index 4); serverId, serverVersion
     * and deleted are optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("de.obrevex.podologix.core.network.dto.ImageUploadDto", this, 5).apply {
        addElement("localId", false)
        addElement("serverId", true)
        addElement("serverVersion", true)
        addElement("deleted", true)
        addElement("payload", false)
    }

    /**
     * Index 4 uses ImageEncryptedPayloadDto.serializer() directly, and the same serializer is used at
     * index 4 in both deserialize and serialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer().nullable, Long.serializer().nullable, Boolean.serializer(), ImageEncryptedPayloadDto.serializer())

    override fun deserialize(decoder: Decoder): ImageUploadDto {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // One bit per element that was present in the input
        val localBitMask: Int
        var localId: String? = null
        var serverId: String? = null
        var serverVersion: Long? = null
        // deleted starts as false, which is the value kept when the input has no deleted element.
        var deleted = false
        var payload: ImageEncryptedPayloadDto? = null
        var index: Int
        // Sequential mode reads all five elements in order and sets mask 31 (binary 11111).
        if (composite.decodeSequentially()) {
            localBitMask = 31
            localId = composite.decodeStringElement(descriptor, 0)
            serverId = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), serverId)
            serverVersion = composite.decodeNullableSerializableElement(descriptor, 2, Long.serializer(), serverVersion)
            deleted = composite.decodeBooleanElement(descriptor, 3)
            payload = composite.decodeSerializableElement(descriptor, 4, ImageEncryptedPayloadDto.serializer(), payload)
        } else {
            var bitMask = 0
            var done = true
            // Reads elements in input order until the index is -1. Bits 1, 2, 4, 8 and 16 mark
            // indices 0 to 4, and any other index throws UnknownFieldException. If payload appears
            // more than once, the earlier value is passed in as previousValue.
            while (done) {
                index = composite.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> { done = false }
                    0 -> { localId = composite.decodeStringElement(descriptor, 0); bitMask = bitMask or 1 }
                    1 -> { serverId = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), serverId); bitMask = bitMask or 2 }
                    2 -> { serverVersion = composite.decodeNullableSerializableElement(descriptor, 2, Long.serializer(), serverVersion); bitMask = bitMask or 4 }
                    3 -> { deleted = composite.decodeBooleanElement(descriptor, 3); bitMask = bitMask or 8 }
                    4 -> { payload = composite.decodeSerializableElement(descriptor, 4, ImageEncryptedPayloadDto.serializer(), payload); bitMask = bitMask or 16 }
                    else -> throw UnknownFieldException(index)
                }
            }
            // Copied once so that localBitMask, a val, is assigned exactly once on each path.
            localBitMask = bitMask
        }
        composite.endStructure(descriptor)
        // 17 is 1 + 16, that is localId and payload. Example: input with localId and deleted but
        // no payload gives 1 or 8 = 9, and 9 and 17 = 1, so payload is reported missing and the
        // payload!! below is never reached.
        if (localBitMask and 17 != 17) throwMissingFieldException(localBitMask, 17, descriptor)
        // Optional elements missing from the input keep their starting values: null for serverId
        // and serverVersion, and false for deleted.
        return ImageUploadDto(localId = localId!!, serverId = serverId, serverVersion = serverVersion, deleted = deleted ?: false, payload = payload!!)
    }

    override fun serialize(encoder: Encoder, value: ImageUploadDto) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.localId)
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.serverId != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.serverId)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.serverVersion != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, Long.serializer(), value.serverVersion)
        }
        // deleted is written only when it is true or when the format encodes defaults, so false is
        // left out and decodes back to false.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.deleted) {
            composite.encodeBooleanElement(descriptor, 3, value.deleted)
        }
        // payload is required and has no default, so it is always written, after the optional
        // elements, keeping index order.
        composite.encodeSerializableElement(descriptor, 4, ImageEncryptedPayloadDto.serializer(), value.payload)
        composite.endStructure(descriptor)
    }

}
