/*
 * Converts CustomerReconcileRequestDto, which has a single required list element called ids, to
 * and from kotlinx.serialization formats. The list serializer is not built here. It is fetched
 * through the private childSerializers extension from CustomerReconcileRequestDto.serializer().
 * The descriptor, childSerializers, deserialize and serialize all use that same entry at index 0,
 * so they agree on its shape.
 */
package de.obrevex.podologix.core.network.dto

import app.sync.dto.*
import app.sync.dto.CustomerReconcileRequestDto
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
import kotlinx.serialization.internal.throwMissingFieldException

/** The plugin serializer's child serializers of CustomerReconcileRequestDto, index for index. */
@Suppress("UNCHECKED_CAST")
private val CustomerReconcileRequestDto.Companion.childSerializers: Array<KSerializer<Any?>>
    get() = (CustomerReconcileRequestDto.serializer() as GeneratedSerializer<*>).childSerializers() as Array<KSerializer<Any?>>

@OptIn(InternalSerializationApi::class)
object `CustomerReconcileRequestDto$$serializer` : GeneratedSerializer<CustomerReconcileRequestDto> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("de.obrevex.podologix.core.network.dto.CustomerReconcileRequestDto") {
        element("ids", CustomerReconcileRequestDto.childSerializers[0].descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(CustomerReconcileRequestDto.childSerializers[0])

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): CustomerReconcileRequestDto {
        // ids stays null until element 0 is read, and the bitmask later decides whether it was
        // missing.
        var ids: List<String>? = null
        // Bit 0 is set once ids has been read
        var seen = 0
        return decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                // This is an unchecked cast. It relies on childSerializers[0] producing a list of
                // String.
                ids = decodeSerializableElement(descriptor, 0, CustomerReconcileRequestDto.childSerializers[0]) as List<String>
                // In sequential mode the single element is read once, so bit 0 is set directly.
                seen = 0x1
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            ids = decodeSerializableElement(descriptor, 0, CustomerReconcileRequestDto.childSerializers[0], ids) as List<String>
                            // With only one element, assigning 0x1 has the same effect as or-ing
                            // the bit in.
                            seen = 0x1
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // ids has no default, so input without it fails here with a missing-field error. This
            // check is also what keeps the !! on the next line from failing.
            if ((seen and 0x1) != 0x1) throwMissingFieldException(seen, 0x1, descriptor)
            CustomerReconcileRequestDto(ids!!)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: CustomerReconcileRequestDto) {
        encoder.encodeStructure(descriptor) {
            // ids is written unconditionally because the descriptor does not mark it optional. The
            // cast to KSerializer<Any?> lets the list be passed without naming its element type.
            encodeSerializableElement(descriptor, 0, CustomerReconcileRequestDto.childSerializers[0] as KSerializer<Any?>, value.ids)
        }
    }
}
