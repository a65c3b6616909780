/*
 * Converts AppointmentUploadDto to and from a five-element structure: a required localId, optional
 * nullable serverId and serverVersion, an optional deleted flag, and a required payload written
 * through the payload type's own serializer. The descriptor fixes indices 0 to 4, and serialize,
 * both decoding paths and childSerializers repeat them. Adding or reordering an element therefore
 * means updating each of these. Decoding collects the values into locals, builds the DTO only
 * after the structure ends, and fails if localId or payload never arrived.
 */
package de.obrevex.podologix.core.network.dto

import app.sync.dto.*
import app.sync.dto.AppointmentEncryptedPayloadDto
import app.sync.dto.AppointmentUploadDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

// Serializer for AppointmentUploadDto
@OptIn(InternalSerializationApi::class)
object AppointmentUploadDtoSerializer : GeneratedSerializer<AppointmentUploadDto> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("de.obrevex.podologix.core.network.dto.AppointmentUploadDto") {
        element("localId", String.serializer().descriptor)
        element("serverId", String.serializer().nullable.descriptor, isOptional = true)
        element("serverVersion", Long.serializer().nullable.descriptor, isOptional = true)
        // deleted is a non-null Boolean marked optional, so a missing key gives false rather than
        // null.
        element("deleted", Boolean.serializer().descriptor, isOptional = true)
        // payload has no isOptional flag. Its nested structure is defined by the payload type's
        // own serializer, not by this object.
        element("payload", `AppointmentEncryptedPayloadDto$$serializer`.INSTANCE.descriptor)
    }

    override fun serialize(encoder: Encoder, value: AppointmentUploadDto) =
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.localId)
            if (shouldEncodeElementDefault(descriptor, 1) || value.serverId != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.serverId)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.serverVersion != null) {
                encodeNullableSerializableElement(descriptor, 2, Long.serializer(), value.serverVersion)
            }
            // Boolean defaults follow the same rule as the nullable fields. deleted = true is
            // always written, while deleted = false is left out unless the format requests
            // defaults.
            if (shouldEncodeElementDefault(descriptor, 3) || value.deleted) {
                encodeBooleanElement(descriptor, 3, value.deleted)
            }
            // Written unconditionally because payload is a required element.
            encodeSerializableElement(descriptor, 4, `AppointmentEncryptedPayloadDto$$serializer`.INSTANCE, value.payload)
        }

    override fun deserialize(decoder: Decoder): AppointmentUploadDto =
        decoder.decodeStructure(descriptor) {
            var localId: String? = null
            var serverId: String? = null
            var serverVersion: Long? = null
            // Starts at false so that input without a deleted key produces false, the same value
            // the encoder leaves out.
            var deleted = false
            var payload: AppointmentEncryptedPayloadDto? = null

            // Formats that deliver every element in declaration order skip the index lookup
            if (decodeSequentially()) {
                // In this branch every element is read in index order, the optional ones included,
                // so the format must supply all five.
                localId = decodeStringElement(descriptor, 0)
                serverId = decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
                serverVersion = decodeNullableSerializableElement(descriptor, 2, Long.serializer(), null)
                deleted = decodeBooleanElement(descriptor, 3)
                payload = decodeSerializableElement(descriptor, 4, `AppointmentEncryptedPayloadDto$$serializer`.INSTANCE, null)
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> localId = decodeStringElement(descriptor, 0)
                        1 -> serverId = decodeNullableSerializableElement(descriptor, 1, String.serializer(), serverId)
                        2 -> serverVersion = decodeNullableSerializableElement(descriptor, 2, Long.serializer(), serverVersion)
                        3 -> deleted = decodeBooleanElement(descriptor, 3)
                        // The payload decoded so far is passed as the previous value. A repeated
                        // payload key is handled by the payload serializer, and the result
                        // replaces the local.
                        4 -> payload = decodeSerializableElement(descriptor, 4, `AppointmentEncryptedPayloadDto$$serializer`.INSTANCE, payload)
                        else -> throw SerializationException("Unknown index $index")
                    }
                }
            }

            // Only the required elements are checked here. Input that has localId but no payload
            // throws "Missing payload". deleted needs no check because it already holds false.
            AppointmentUploadDto(
                localId = localId ?: throw SerializationException("Missing localId"),
                serverId = serverId,
                serverVersion = serverVersion,
                deleted = deleted,
                payload = payload ?: throw SerializationException("Missing payload"),
            )
        }

    /**
     * Order and nullability mirror the descriptor. The Boolean at index 3 is non-null, and index 4
     * is the same payload serializer instance used for encoding and decoding.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer().nullable,
            Long.serializer().nullable,
            Boolean.serializer(),
            `AppointmentEncryptedPayloadDto$$serializer`.INSTANCE,
        )
}
