/*
 * Converts AvvVerifyRequestDto to and from a two-element structure of required strings:
 * challengeToken at index 0 and deviceId at index 1. serialize always writes both elements.
 * deserialize reads them either in order or by index, and throws SerializationException when
 * either one is missing.
 */
package de.obrevex.podologix.core.network.dto

import app.sync.dto.*
import app.sync.dto.AvvVerifyRequestDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

// Serializer for AvvVerifyRequestDto
@OptIn(InternalSerializationApi::class)
object AvvVerifyRequestDtoSerializer : GeneratedSerializer<AvvVerifyRequestDto> {
    /**
     * Neither element is marked optional, so the encoder writes both unconditionally with no
     * shouldEncodeElementDefault check.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("de.obrevex.podologix.core.network.dto.AvvVerifyRequestDto") {
        element("challengeToken", String.serializer().descriptor)
        element("deviceId", String.serializer().descriptor)
    }

    override fun serialize(encoder: Encoder, value: AvvVerifyRequestDto) =
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.challengeToken)
            encodeStringElement(descriptor, 1, value.deviceId)
        }

    override fun deserialize(decoder: Decoder): AvvVerifyRequestDto =
        decoder.decodeStructure(descriptor) {
            // Both start as null so that absence can be detected after decoding; no default value
            // exists for either.
            var challengeToken: String? = null
            var deviceId: String? = null

            // Formats that deliver every element in declaration order skip the index lookup
            if (decodeSequentially()) {
                challengeToken = decodeStringElement(descriptor, 0)
                deviceId = decodeStringElement(descriptor, 1)
            } else {
                // DECODE_DONE ends the loop, a repeated key overwrites the earlier value, and any
                // other index is rejected with SerializationException.
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> challengeToken = decodeStringElement(descriptor, 0)
                        1 -> deviceId = decodeStringElement(descriptor, 1)
                        else -> throw SerializationException("Unknown index $index")
                    }
                }
            }

            // Only absence fails here. For example, input carrying just deviceId throws "Missing
            // challengeToken".
            AvvVerifyRequestDto(
                challengeToken = challengeToken ?: throw SerializationException("Missing challengeToken"),
                deviceId = deviceId ?: throw SerializationException("Missing deviceId"),
            )
        }

    /**
     * Two non-null String serializers, in the same order as the descriptor's elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer())
}
