/*
 * Converts PasswordChangeRequestDto to and from kotlinx.serialization formats, with two required
 * String elements and two optional nullable ones. deserialize records each decoded element as a
 * bit in seen: 1, 2, 4 and 8 for indices 0 to 3. After endStructure it fails unless both required
 * bits are set. serialize always writes the two passwords and writes salt and wrappedKey only when
 * non-null or when the format encodes defaults, so skipped ones decode back to null.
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
object PasswordChangeRequestDtoSerializer : GeneratedSerializer<PasswordChangeRequestDto> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("de.obrevex.podologix.core.network.dto.PasswordChangeRequestDto") {
        // Both passwords are non-nullable and required, and are read with decodeStringElement
        // rather than a nullable serializer, so there is no null path for them.
        element<String>("oldPassword", isOptional = false)
        element<String>("newPassword", isOptional = false)
        element<String?>("salt", isOptional = true)
        element<String?>("wrappedKey", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): PasswordChangeRequestDto {
        val descriptor = descriptor
        val dec = decoder.beginStructure(descriptor)
        // Bit value 1 shl i is set when element i is read.
        var seen = 0
        var oldPassword: String = ""
        var newPassword: String = ""
        var salt: String? = null
        var wrappedKey: String? = null
        if (dec.decodeSequentially()) {
            oldPassword = dec.decodeStringElement(descriptor, 0)
            newPassword = dec.decodeStringElement(descriptor, 1)
            salt = dec.decodeNullableSerializableElement(descriptor, 2, String.serializer().nullable, null)
            wrappedKey = dec.decodeNullableSerializableElement(descriptor, 3, String.serializer().nullable, null)
            // 15 is 1|2|4|8, so in sequential mode every element, optional ones included, counts
            // as present.
            seen = 15
        } else {
            var index = dec.decodeElementIndex(descriptor)
            while (index != CompositeDecoder.DECODE_DONE) {
                when (index) {
                    0 -> {
                        oldPassword = dec.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        newPassword = dec.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        salt = dec.decodeNullableSerializableElement(descriptor, 2, String.serializer().nullable, salt)
                        // Bits 4 and 8 are recorded, but the check below tests only mask 3.
                        seen = seen or 4
                    }
                    3 -> {
                        wrappedKey = dec.decodeNullableSerializableElement(descriptor, 3, String.serializer().nullable, wrappedKey)
                        seen = seen or 8
                    }
                    else -> throw UnknownFieldException(index)
                }
                index = dec.decodeElementIndex(descriptor)
            }
        }
        dec.endStructure(descriptor)
        // oldPassword and newPassword are required elements
        if (seen and 3 != 3) {
            // Example: input with only oldPassword and salt gives seen = 1|4 = 5; 5 and 3 is 1,
            // not 3, so this throws with newPassword reported missing.
            throwMissingFieldException(seen, 3, descriptor)
        }
        return PasswordChangeRequestDto(oldPassword, newPassword, salt, wrappedKey)
    }

    override fun serialize(encoder: Encoder, value: PasswordChangeRequestDto) {
        val enc = encoder.beginStructure(descriptor)
        // Both passwords are written with no default check because the descriptor marks them
        // required.
        enc.encodeStringElement(descriptor, 0, value.oldPassword)
        enc.encodeStringElement(descriptor, 1, value.newPassword)
        if (
            enc.shouldEncodeElementDefault(
                descriptor,
                2,
            ) || value.salt != null
        ) {
            enc.encodeNullableSerializableElement(descriptor, 2, String.serializer().nullable, value.salt)
        }
        if (
            enc.shouldEncodeElementDefault(
                descriptor,
                3,
            ) || value.wrappedKey != null
        ) {
            enc.encodeNullableSerializableElement(descriptor, 3, String.serializer().nullable, value.wrappedKey)
        }
        enc.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Positions mirror the descriptor: plain String at 0 and 1, nullable String at 2 and 3.
        return arrayOf(String.serializer(), String.serializer(), String.serializer().nullable, String.serializer().nullable)
    }
}
