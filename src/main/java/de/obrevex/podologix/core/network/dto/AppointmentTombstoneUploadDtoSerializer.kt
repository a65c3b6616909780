/*
 * Converts AppointmentTombstoneUploadDto to and from any kotlinx.serialization format as a
 * three-element structure: a required localId, plus serverId and serverVersion, which are optional
 * and nullable. The descriptor fixes the element names and the indices 0 to 2. serialize, both
 * decoding paths and childSerializers refer to those same indices, so all four members must change
 * together. Decoding accepts the elements in any order and rejects a structure that lacks localId.
 */
package de.obrevex.podologix.core.network.dto

import app.sync.dto.*
import app.sync.dto.AppointmentTombstoneUploadDto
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

// Serializer for AppointmentTombstoneUploadDto
@OptIn(InternalSerializationApi::class)
object AppointmentTombstoneUploadDtoSerializer : GeneratedSerializer<AppointmentTombstoneUploadDto> {
    /**
     * Elements get their indices from the order they are declared here. isOptional marks the two
     * keys a format may leave out. localId has no default, so deserialize checks that it is
     * present when it builds the object.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("de.obrevex.podologix.core.network.dto.AppointmentTombstoneUploadDto") {
        element("localId", String.serializer().descriptor)
        element("serverId", String.serializer().nullable.descriptor, isOptional = true)
        element("serverVersion", Long.serializer().nullable.descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: AppointmentTombstoneUploadDto) =
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.localId)
            // A null serverId is skipped unless the format asks for defaults to be written. With
            // Json's default settings, a DTO whose serverId and serverVersion are both null
            // encodes as only {"localId": ...}.
            if (shouldEncodeElementDefault(descriptor, 1) || value.serverId != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.serverId)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.serverVersion != null) {
                encodeNullableSerializableElement(descriptor, 2, Long.serializer(), value.serverVersion)
            }
        }

    override fun deserialize(decoder: Decoder): AppointmentTombstoneUploadDto =
        decoder.decodeStructure(descriptor) {
            var localId: String? = null
            var serverId: String? = null
            var serverVersion: Long? = null

            // Formats that deliver every element in declaration order skip the index lookup
            if (decodeSequentially()) {
                localId = decodeStringElement(descriptor, 0)
                serverId = decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
                serverVersion = decodeNullableSerializableElement(descriptor, 2, Long.serializer(), null)
            } else {
                // The loop runs until the format reports DECODE_DONE. An element missing from the
                // input leaves its variable at null, and any index outside 0 to 2 raises
                // SerializationException.
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> localId = decodeStringElement(descriptor, 0)
                        1 -> serverId = decodeNullableSerializableElement(descriptor, 1, String.serializer(), serverId)
                        2 -> serverVersion = decodeNullableSerializableElement(descriptor, 2, Long.serializer(), serverVersion)
                        else -> throw SerializationException("Unknown index $index")
                    }
                }
            }

            // If localId never arrived, decoding ends with SerializationException; for example,
            // {"serverId":"s1"} fails. A missing serverId or serverVersion just stays null.
            AppointmentTombstoneUploadDto(
                localId = localId ?: throw SerializationException("Missing localId"),
                serverId = serverId,
                serverVersion = serverVersion,
            )
        }

    /**
     * Lists one serializer per descriptor element, in the same order and with the same
     * nullability. For example, index 1 here is the nullable String that matches serverId.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer().nullable, Long.serializer().nullable)
}
