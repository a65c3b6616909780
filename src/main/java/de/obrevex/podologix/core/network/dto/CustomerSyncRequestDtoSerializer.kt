/*
 * Converts CustomerSyncRequestDto, a sync token plus lists of uploads and tombstones, to and from
 * kotlinx.serialization formats. The descriptor, childSerializers, deserialize and serialize share
 * element indices 0 to 2. syncToken uses the built-in String serializer. The two list serializers
 * are fetched at indices 1 and 2 through the private childSerializers extension. Decoding records
 * the elements it reads in a bitmask and rejects input without syncToken. Both lists default to
 * empty, whether being read or written.
 */
package de.obrevex.podologix.core.network.dto

import app.sync.dto.*
import app.sync.dto.CustomerSyncRequestDto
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
import kotlinx.serialization.internal.throwMissingFieldException

/** The plugin serializer's child serializers of CustomerSyncRequestDto, index for index. */
@Suppress("UNCHECKED_CAST")
private val CustomerSyncRequestDto.Companion.childSerializers: Array<KSerializer<Any?>>
    get() = (CustomerSyncRequestDto.serializer() as GeneratedSerializer<*>).childSerializers() as Array<KSerializer<Any?>>

@OptIn(InternalSerializationApi::class)
object `CustomerSyncRequestDto$$serializer` : GeneratedSerializer<CustomerSyncRequestDto> {
    // Only syncToken lacks isOptional. This matches the 0x1 required mask in deserialize and the
    // unconditional encodeStringElement in serialize.
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("de.obrevex.podologix.core.network.dto.CustomerSyncRequestDto") {
        element("syncToken", String.serializer().descriptor)
        element("uploads", CustomerSyncRequestDto.childSerializers[1].descriptor, isOptional = true)
        element("tombstones", CustomerSyncRequestDto.childSerializers[2].descriptor, isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        CustomerSyncRequestDto.childSerializers[1],
        CustomerSyncRequestDto.childSerializers[2]
    )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): CustomerSyncRequestDto {
        // The lists start as null, which marks an element that never appeared. The constructor
        // call below turns null into emptyList().
        var syncToken: String? = null
        var uploads: List<CustomerUploadDto>? = null
        var tombstones: List<CustomerTombstoneUploadDto>? = null
        // Bit i is set once element i has been read
        var seen = 0

        return decoder.decodeStructure(descriptor) {
            // Sequential decoding reads all three elements in index order and sets the mask to
            // 0x7, covering bits 0 to 2.
            if (decodeSequentially()) {
                syncToken = decodeStringElement(descriptor, 0)
                uploads = decodeSerializableElement(descriptor, 1, CustomerSyncRequestDto.childSerializers[1]) as List<CustomerUploadDto>
                tombstones = decodeSerializableElement(descriptor, 2, CustomerSyncRequestDto.childSerializers[2]) as List<CustomerTombstoneUploadDto>
                seen = 0x7
            } else {
                // Out-of-order input sets one bit per index seen. For example, input with only
                // syncToken and tombstones leaves seen at 0x5. That passes the 0x1 check and
                // yields an empty uploads list.
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            syncToken = decodeStringElement(descriptor, 0)
                            seen = seen or 0x1
                        }
                        1 -> {
                            uploads = decodeSerializableElement(descriptor, 1, CustomerSyncRequestDto.childSerializers[1], uploads) as List<CustomerUploadDto>
                            seen = seen or 0x2
                        }
                        2 -> {
                            tombstones = decodeSerializableElement(descriptor, 2, CustomerSyncRequestDto.childSerializers[2], tombstones) as List<CustomerTombstoneUploadDto>
                            seen = seen or 0x4
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // syncToken is required
            if ((seen and 0x1) != 0x1) throwMissingFieldException(seen, 0x1, descriptor)
            // The mask check guarantees that syncToken was assigned, so the !! cannot fail. A list
            // that never appeared becomes emptyList().
            CustomerSyncRequestDto(
                syncToken!!,
                uploads ?: emptyList(),
                tombstones ?: emptyList()
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: CustomerSyncRequestDto) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.syncToken)
            // Each list is written only when it is non-empty or when the format encodes defaults.
            // A request with no uploads therefore omits that element and still decodes back to an
            // empty list.
            if (shouldEncodeElementDefault(descriptor, 1) || value.uploads != emptyList<CustomerUploadDto>()) {
                encodeSerializableElement(descriptor, 1, CustomerSyncRequestDto.childSerializers[1] as KSerializer<Any?>, value.uploads)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.tombstones != emptyList<CustomerTombstoneUploadDto>()) {
                encodeSerializableElement(descriptor, 2, CustomerSyncRequestDto.childSerializers[2] as KSerializer<Any?>, value.tombstones)
            }
        }
    }
}
