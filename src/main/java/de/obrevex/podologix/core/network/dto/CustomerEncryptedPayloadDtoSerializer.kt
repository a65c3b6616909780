/*
 * Converts CustomerEncryptedPayloadDto to and from any kotlinx.serialization format, one field at
 * a time. The descriptor fixes eight element names and their indices, from 0 for changeVector to 7
 * for encrypted. childSerializers, deserialize and serialize all address elements by those same
 * indices, so the four must be changed together. Decoding records each element it reads in a
 * bitmask and then requires two of them. Encoding always writes those two and leaves out the
 * optional ones while they hold their defaults.
 */
package de.obrevex.podologix.core.network.dto

import app.sync.dto.*
import app.sync.dto.CustomerEncryptedDataDto
import app.sync.dto.CustomerEncryptedPayloadDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object `CustomerEncryptedPayloadDto$$serializer` : GeneratedSerializer<CustomerEncryptedPayloadDto> {
    /**
     * Only lastModified (index 3) and encrypted (index 7) lack isOptional. That is why deserialize
     * requires exactly bits 3 and 7 (mask 0x88) and serialize writes those two unconditionally.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("de.obrevex.podologix.core.network.dto.CustomerEncryptedPayloadDto") {
        element("changeVector", String.serializer().nullable.descriptor, isOptional = true)
        element("clientNonce", String.serializer().nullable.descriptor, isOptional = true)
        element("syncHash", String.serializer().nullable.descriptor, isOptional = true)
        element("lastModified", Long.serializer().descriptor)
        element("hasFussPunkte", Boolean.serializer().descriptor, isOptional = true)
        element("fotoCount", Int.serializer().descriptor, isOptional = true)
        element("smsReminderOptOut", Boolean.serializer().descriptor, isOptional = true)
        element("encrypted", CustomerEncryptedDataDto.serializer().descriptor)
    }

    /**
     * Entries must follow the descriptor's index order. The three strings are wrapped with
     * nullable so that an explicit null in the input decodes to null instead of failing.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Long.serializer(),
        Boolean.serializer(),
        Int.serializer(),
        Boolean.serializer(),
        CustomerEncryptedDataDto.serializer()
    )

    /**
     * Each field starts at the value an absent optional element should produce: null, false or 0.
     * The required lastModified and encrypted start at 0L and null only as placeholders until they
     * are read.
     */
    override fun deserialize(decoder: Decoder): CustomerEncryptedPayloadDto {
        var changeVector: String? = null
        var clientNonce: String? = null
        var syncHash: String? = null
        var lastModified = 0L
        var hasFussPunkte = false
        var fotoCount = 0
        var smsReminderOptOut = false
        var encrypted: CustomerEncryptedDataDto? = null
        // Bit i is set once element i has been read
        var seen = 0

        return decoder.decodeStructure(descriptor) {
            // Sequential mode is used when the decoder guarantees that every element arrives once
            // and in descriptor order. Each index is then read directly, and the mask is set to
            // all eight bits at once (0xFF).
            if (decodeSequentially()) {
                changeVector = decodeNullableSerializableElement(descriptor, 0, String.serializer())
                clientNonce = decodeNullableSerializableElement(descriptor, 1, String.serializer())
                syncHash = decodeNullableSerializableElement(descriptor, 2, String.serializer())
                lastModified = decodeLongElement(descriptor, 3)
                hasFussPunkte = decodeBooleanElement(descriptor, 4)
                fotoCount = decodeIntElement(descriptor, 5)
                smsReminderOptOut = decodeBooleanElement(descriptor, 6)
                encrypted = decodeSerializableElement(descriptor, 7, CustomerEncryptedDataDto.serializer())
                seen = 0xFF
            } else {
                // Otherwise elements may come in any order or be left out. Each index i sets bit 1
                // shl i; for example, fotoCount at index 5 sets 0x20. The loop ends only at
                // DECODE_DONE.
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            // The value read so far is passed as the previous value, which the
                            // decoder may use if changeVector occurs again.
                            changeVector = decodeNullableSerializableElement(descriptor, 0, String.serializer(), changeVector)
                            seen = seen or 0x01
                        }
                        1 -> {
                            clientNonce = decodeNullableSerializableElement(descriptor, 1, String.serializer(), clientNonce)
                            seen = seen or 0x02
                        }
                        2 -> {
                            syncHash = decodeNullableSerializableElement(descriptor, 2, String.serializer(), syncHash)
                            seen = seen or 0x04
                        }
                        3 -> {
                            lastModified = decodeLongElement(descriptor, 3)
                            seen = seen or 0x08
                        }
                        4 -> {
                            hasFussPunkte = decodeBooleanElement(descriptor, 4)
                            seen = seen or 0x10
                        }
                        5 -> {
                            fotoCount = decodeIntElement(descriptor, 5)
                            seen = seen or 0x20
                        }
                        6 -> {
                            smsReminderOptOut = decodeBooleanElement(descriptor, 6)
                            seen = seen or 0x40
                        }
                        7 -> {
                            encrypted = decodeSerializableElement(descriptor, 7, CustomerEncryptedDataDto.serializer(), encrypted)
                            seen = seen or 0x80
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // lastModified and encrypted are required
            if ((seen and 0x88) != 0x88) throwMissingFieldException(seen, 0x88, descriptor)
            // The mask check above guarantees that bit 0x80 was set, so the !! on encrypted cannot
            // fail. Optional fields keep their initial values when absent; for example, input
            // without fotoCount yields 0.
            CustomerEncryptedPayloadDto(
                changeVector,
                clientNonce,
                syncHash,
                lastModified,
                hasFussPunkte,
                fotoCount,
                smsReminderOptOut,
                encrypted!!
            )
        }
    }

    /**
     * An optional element is written only when it differs from its decode default (non-null, true
     * or non-zero) or when shouldEncodeElementDefault asks for defaults. For example, fotoCount 0
     * produces no element and decodes back to 0.
     */
    override fun serialize(encoder: Encoder, value: CustomerEncryptedPayloadDto) {
        encoder.encodeStructure(descriptor) {
            if (shouldEncodeElementDefault(descriptor, 0) || value.changeVector != null) {
                encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.changeVector)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.clientNonce != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.clientNonce)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.syncHash != null) {
                encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.syncHash)
            }
            encodeLongElement(descriptor, 3, value.lastModified)
            if (shouldEncodeElementDefault(descriptor, 4) || value.hasFussPunkte) {
                encodeBooleanElement(descriptor, 4, value.hasFussPunkte)
            }
            if (shouldEncodeElementDefault(descriptor, 5) || value.fotoCount != 0) {
                encodeIntElement(descriptor, 5, value.fotoCount)
            }
            if (shouldEncodeElementDefault(descriptor, 6) || value.smsReminderOptOut) {
                encodeBooleanElement(descriptor, 6, value.smsReminderOptOut)
            }
            encodeSerializableElement(descriptor, 7, CustomerEncryptedDataDto.serializer(), value.encrypted)
        }
    }
}
