/*
 * Converts CustomerReconcileResponseDto, whose one element called unknown is an optional list, to
 * and from kotlinx.serialization formats. The list serializer is fetched at index 0 through the
 * private childSerializers extension. The element is optional and defaults to an empty list, so no
 * missing-field check or bitmask is needed. Input without the element decodes to an empty list,
 * and an empty list is written only if the format asks for defaults.
 */
package de.obrevex.podologix.core.network.dto

import app.sync.dto.*
import app.sync.dto.CustomerReconcileResponseDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

/** The plugin serializer's child serializers of CustomerReconcileResponseDto, index for index. */
@Suppress("UNCHECKED_CAST")
private val CustomerReconcileResponseDto.Companion.childSerializers: Array<KSerializer<Any?>>
    get() = (CustomerReconcileResponseDto.serializer() as GeneratedSerializer<*>).childSerializers() as Array<KSerializer<Any?>>

@OptIn(InternalSerializationApi::class)
object `CustomerReconcileResponseDto$$serializer` : GeneratedSerializer<CustomerReconcileResponseDto> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("de.obrevex.podologix.core.network.dto.CustomerReconcileResponseDto") {
        element("unknown", CustomerReconcileResponseDto.childSerializers[0].descriptor, isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(CustomerReconcileResponseDto.childSerializers[0])

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): CustomerReconcileResponseDto {
        // Starting at emptyList() is what gives an absent element its default, since nothing later
        // checks whether element 0 was read.
        var unknown: List<String> = emptyList()
        return decoder.decodeStructure(descriptor) {
            // Sequential decoding reads element 0 directly. Otherwise the loop reads it whenever
            // it appears and rejects any other index with UnknownFieldException.
            if (decodeSequentially()) {
                unknown = decodeSerializableElement(descriptor, 0, CustomerReconcileResponseDto.childSerializers[0]) as List<String>
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> unknown = decodeSerializableElement(descriptor, 0, CustomerReconcileResponseDto.childSerializers[0], unknown) as List<String>
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            CustomerReconcileResponseDto(unknown)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: CustomerReconcileResponseDto) {
        encoder.encodeStructure(descriptor) {
            // The comparison with emptyList uses list equality, so any empty list is skipped, not
            // only the emptyList() instance. For example, unknown = [] writes nothing, while ["a"]
            // writes the element.
            if (shouldEncodeElementDefault(descriptor, 0) || value.unknown != emptyList<String>()) {
                encodeSerializableElement(descriptor, 0, CustomerReconcileResponseDto.childSerializers[0] as KSerializer<Any?>, value.unknown)
            }
        }
    }
}
