/*
 * Converts ActivationResponse to and from kotlinx.serialization formats as a required tier string
 * plus the optional subscriptionValidUntil, purchaseTokenStored and licenseCodeActivated.
 * Deserialize fills local values, starting the two flags at false and the date at null. It tracks
 * which of the four indices arrived in a bit mask, which it passes first to the ActivationResponse
 * constructor. Serialize always writes tier. It writes the optional elements only when they differ
 * from those starting values or when the format requests defaults.
 */
package de.obrevex.podologix.core.license.data.remote

import annotations.Serializable2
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

@Serializable2
@OptIn(InternalSerializationApi::class)
object LicenseActivationResponseDtoSerializer : GeneratedSerializer<ActivationResponse> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("de.obrevex.podologix.core.license.data.remote.LicenseActivationResponseDto") {
            // Only tier lacks isOptional, so it is the one element the input is expected to
            // contain.
            element("tier", String.serializer().descriptor)
            element("subscriptionValidUntil", String.serializer().nullable.descriptor, isOptional = true)
            element("purchaseTokenStored", Boolean.serializer().descriptor, isOptional = true)
            element("licenseCodeActivated", Boolean.serializer().descriptor, isOptional = true)
        }

    override fun deserialize(decoder: Decoder): ActivationResponse {
        var tier: String? = null
        var subscriptionValidUntil: String? = null
        // These flags stay false unless their element is read. Mask bits 4 and 8 show whether they
        // were read.
        var purchaseTokenStored = false
        var licenseCodeActivated = false
        // Bit set of the elements read, handed to the constructor
        var seen = 0
        
        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                tier = decodeStringElement(descriptor, 0)
                subscriptionValidUntil = decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
                purchaseTokenStored = decodeBooleanElement(descriptor, 2)
                licenseCodeActivated = decodeBooleanElement(descriptor, 3)
                // All four bits are set: 1 + 2 + 4 + 8 = 15.
                seen = 15
            } else {
                while (true) {
                    // For example, input with only tier and licenseCodeActivated yields a mask of
                    // 1 or 8 = 9, while purchaseTokenStored stays false and subscriptionValidUntil
                    // stays null.
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            tier = decodeStringElement(descriptor, index)
                            seen = seen or 1
                        }
                        1 -> {
                            subscriptionValidUntil = decodeNullableSerializableElement(descriptor, index, String.serializer(), subscriptionValidUntil)
                            seen = seen or 2
                        }
                        2 -> {
                            purchaseTokenStored = decodeBooleanElement(descriptor, index)
                            seen = seen or 4
                        }
                        3 -> {
                            licenseCodeActivated = decodeBooleanElement(descriptor, index)
                            seen = seen or 8
                        }
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        
        // The mask comes first, followed by the four values in descriptor order.
        return ActivationResponse(seen, tier, subscriptionValidUntil, purchaseTokenStored, licenseCodeActivated)
    }

    override fun serialize(encoder: Encoder, value: ActivationResponse) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.tier)
            if (shouldEncodeElementDefault(descriptor, 1) || value.subscriptionValidUntil != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.subscriptionValidUntil)
            }
            // A true flag is always written. A false flag is written only when defaults are
            // forced, so a reader sees no key and falls back to false.
            if (shouldEncodeElementDefault(descriptor, 2) || value.purchaseTokenStored != false) {
                encodeBooleanElement(descriptor, 2, value.purchaseTokenStored)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.licenseCodeActivated != false) {
                encodeBooleanElement(descriptor, 3, value.licenseCodeActivated)
            }
        }
    }

    /**
     * Same order and types as the descriptor, with only index 1 wrapped as nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer().nullable,
            Boolean.serializer(),
            Boolean.serializer(),
        )
}
