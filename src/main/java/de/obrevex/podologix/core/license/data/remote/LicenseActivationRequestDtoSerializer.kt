/*
 * Converts ActivateLicenseRequest to and from kotlinx.serialization formats as four optional
 * nullable strings: licenseCode, productId, purchaseToken and deviceId at indices 0 to 3. Because
 * every element is optional, an empty structure decodes to four nulls with a presence mask of 0.
 * Serialize writes only the non-null fields unless the format requests defaults. So a round trip
 * of a request with some fields null drops those keys and reads them back as null. The mask built
 * in deserialize is the first constructor argument, ahead of the four values.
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
object LicenseActivationRequestDtoSerializer : GeneratedSerializer<ActivateLicenseRequest> {
    /**
     * This index order is used unchanged in deserialize, serialize and childSerializers. Every
     * element is optional and nullable, so input may omit any of them or set any of them to null.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("de.obrevex.podologix.core.license.data.remote.LicenseActivationRequestDto") {
            element("licenseCode", String.serializer().nullable.descriptor, isOptional = true)
            element("productId", String.serializer().nullable.descriptor, isOptional = true)
            element("purchaseToken", String.serializer().nullable.descriptor, isOptional = true)
            element("deviceId", String.serializer().nullable.descriptor, isOptional = true)
        }

    override fun deserialize(decoder: Decoder): ActivateLicenseRequest {
        var licenseCode: String? = null
        var productId: String? = null
        var purchaseToken: String? = null
        var deviceId: String? = null
        // Bit set of the elements read, handed to the constructor
        var seen = 0
        
        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                licenseCode = decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
                productId = decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
                purchaseToken = decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
                deviceId = decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
                // Four elements give a mask of 0b1111 = 15.
                seen = 15
            } else {
                while (true) {
                    // This handles partial or out-of-order input. For example, input with only
                    // deviceId and licenseCode gives 8 or 1 = 9 and leaves productId and
                    // purchaseToken null.
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            // Passing the current value as the previous one means a repeated key
                            // sees the first result, and the later read overwrites it.
                            licenseCode = decodeNullableSerializableElement(descriptor, index, String.serializer(), licenseCode)
                            seen = seen or 1
                        }
                        1 -> {
                            productId = decodeNullableSerializableElement(descriptor, index, String.serializer(), productId)
                            seen = seen or 2
                        }
                        2 -> {
                            purchaseToken = decodeNullableSerializableElement(descriptor, index, String.serializer(), purchaseToken)
                            seen = seen or 4
                        }
                        3 -> {
                            deviceId = decodeNullableSerializableElement(descriptor, index, String.serializer(), deviceId)
                            seen = seen or 8
                        }
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        
        // The mask comes first, then the values in descriptor order, matching the
        // ActivateLicenseRequest constructor.
        return ActivateLicenseRequest(seen, licenseCode, productId, purchaseToken, deviceId)
    }

    override fun serialize(encoder: Encoder, value: ActivateLicenseRequest) {
        encoder.encodeStructure(descriptor) {
            // Null is the value compared against here. A request holding only a licenseCode is
            // therefore written with just that key when defaults are not forced.
            if (shouldEncodeElementDefault(descriptor, 0) || value.licenseCode != null) {
                encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.licenseCode)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.productId != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.productId)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.purchaseToken != null) {
                encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.purchaseToken)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.deviceId != null) {
                encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.deviceId)
            }
        }
    }

    /**
     * All four entries are nullable String serializers, in the same order as the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
        )
}
