/*
 * Converts LogoutRequestDto to and from kotlinx.serialization formats using a single element,
 * refreshToken, which may be null but must be present. deserialize records in a bit mask whether
 * the element appeared and rejects input without it. serialize always writes the element, null
 * included, so its own output passes that check.
 */
package de.obrevex.podologix.core.network.dto

import app.sync.dto.*
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object LogoutRequestDtoSerializer : GeneratedSerializer<LogoutRequestDto> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("de.obrevex.podologix.core.network.dto.LogoutRequestDto") {
        // isOptional = false makes the key mandatory even though its value may be null.
        element<String?>("refreshToken", isOptional = false)
    }

    override fun deserialize(decoder: Decoder): LogoutRequestDto {
        val descriptor = descriptor
        val dec = decoder.beginStructure(descriptor)
        // Bit 1 records that refreshToken was read; an explicit null still sets it.
        var seen = 0
        var refreshToken: String? = null
        if (dec.decodeSequentially()) {
            refreshToken = dec.decodeNullableSerializableElement(descriptor, 0, String.serializer().nullable, null)
            seen = 1
        } else {
            var index = dec.decodeElementIndex(descriptor)
            while (index != CompositeDecoder.DECODE_DONE) {
                when (index) {
                    0 -> {
                        refreshToken = dec.decodeNullableSerializableElement(descriptor, 0, String.serializer().nullable, refreshToken)
                        seen = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
                index = dec.decodeElementIndex(descriptor)
            }
        }
        dec.endStructure(descriptor)
        // refreshToken is a required element
        if (seen and 1 != 1) {
            // Example: empty input leaves seen at 0, and 0 and 1 is 0, so this throws with
            // refreshToken reported missing. Input with refreshToken set to null gives seen 1 and
            // returns a DTO holding null.
            throwMissingFieldException(seen, 1, descriptor)
        }
        return LogoutRequestDto(refreshToken)
    }

    override fun serialize(encoder: Encoder, value: LogoutRequestDto) {
        val enc = encoder.beginStructure(descriptor)
        // Written unconditionally, with no default check, because the descriptor marks the element
        // required.
        enc.encodeNullableSerializableElement(descriptor, 0, String.serializer().nullable, value.refreshToken)
        enc.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer().nullable)
    }
}
