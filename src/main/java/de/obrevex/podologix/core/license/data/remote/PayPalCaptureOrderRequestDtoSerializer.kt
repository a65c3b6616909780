/*
 * Converts PayPalCaptureOrderRequestDto to and from kotlinx.serialization formats as a structure
 * holding one required string, orderId. Serialize always writes it. Deserialize reads it and
 * passes a one-bit presence mask together with the value to the constructor.
 */
package de.obrevex.podologix.core.license.data.remote

import annotations.Serializable2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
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
object PayPalCaptureOrderRequestDtoSerializer : GeneratedSerializer<PayPalCaptureOrderRequestDto> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("de.obrevex.podologix.core.license.data.remote.PayPalCaptureOrderRequestDto") {
            element("orderId", String.serializer().descriptor)
        }

    override fun deserialize(decoder: Decoder): PayPalCaptureOrderRequestDto {
        var orderId: String? = null
        // Bit set of the elements read, handed to the constructor
        var seen = 1
        
        decoder.decodeStructure(descriptor) {
            // The mask starts at 1 because this sequential branch reads orderId unconditionally
            // and never changes the mask.
            if (decodeSequentially()) {
                orderId = decodeStringElement(descriptor, 0)
            } else {
                // The mask is cleared for the looping branch, so the bit is set only if index 0
                // actually appears. An empty structure yields mask 0 and a null orderId.
                seen = 0
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            orderId = decodeStringElement(descriptor, index)
                            // This is assigned rather than ORed because 1 is the only bit there
                            // is.
                            seen = 1
                        }
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        
        return PayPalCaptureOrderRequestDto(seen, orderId)
    }

    override fun serialize(encoder: Encoder, value: PayPalCaptureOrderRequestDto) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.orderId)
        }
    }

    /**
     * A single String serializer, matching the one descriptor element.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer())
}
