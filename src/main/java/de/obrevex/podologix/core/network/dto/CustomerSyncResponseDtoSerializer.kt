/*
 * Converts CustomerSyncResponseDto to and from kotlinx.serialization formats. It carries a sync
 * token, a count of applied uploads, and lists of downloads, tombstones and conflicts. Element
 * indices 0 to 4 are shared by the descriptor, childSerializers, deserialize and serialize. The
 * string and int use built-in serializers, while the list serializers at indices 2, 3 and 4 come
 * through the private childSerializers extension. Decoding tracks the elements it reads in a
 * five-bit mask and requires the first two. Encoding always writes those two and leaves out empty
 * lists unless the format encodes defaults.
 */
package de.obrevex.podologix.core.network.dto

import app.sync.dto.*
import app.sync.dto.CustomerEncryptedPayloadDto
import app.sync.dto.CustomerSyncResponseDto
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

/** The plugin serializer's child serializers of CustomerSyncResponseDto, index for index. */
@Suppress("UNCHECKED_CAST")
private val CustomerSyncResponseDto.Companion.childSerializers: Array<KSerializer<Any?>>
    get() = (CustomerSyncResponseDto.serializer() as GeneratedSerializer<*>).childSerializers() as Array<KSerializer<Any?>>

@OptIn(InternalSerializationApi::class)
object `CustomerSyncResponseDto$$serializer` : GeneratedSerializer<CustomerSyncResponseDto> {
    // syncToken and appliedUploads carry no isOptional flag. This gives the required mask 0x3, for
    // bits 0 and 1, checked in deserialize.
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("de.obrevex.podologix.core.network.dto.CustomerSyncResponseDto") {
        element("syncToken", String.serializer().descriptor)
        element("appliedUploads", Int.serializer().descriptor)
        element("downloads", CustomerSyncResponseDto.childSerializers[2].descriptor, isOptional = true)
        element("tombstones", CustomerSyncResponseDto.childSerializers[3].descriptor, isOptional = true)
        element("conflicts", CustomerSyncResponseDto.childSerializers[4].descriptor, isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Int.serializer(),
        CustomerSyncResponseDto.childSerializers[2],
        CustomerSyncResponseDto.childSerializers[3],
        CustomerSyncResponseDto.childSerializers[4]
    )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): CustomerSyncResponseDto {
        var syncToken: String? = null
        // appliedUploads starts at 0 only as a placeholder. Because it is required, input without
        // it fails the mask check instead of yielding 0.
        var appliedUploads = 0
        // The three lists start as null. The constructor call turns them into emptyList() when
        // their elements never appear.
        var downloads: List<CustomerDownloadDto>? = null
        var tombstones: List<CustomerTombstoneDownloadDto>? = null
        var conflicts: List<CustomerConflictDto>? = null
        // Bit i is set once element i has been read
        var seen = 0

        return decoder.decodeStructure(descriptor) {
            // Sequential decoding reads all five elements in order and sets the mask to 0x1F,
            // covering bits 0 to 4.
            if (decodeSequentially()) {
                syncToken = decodeStringElement(descriptor, 0)
                appliedUploads = decodeIntElement(descriptor, 1)
                downloads = decodeSerializableElement(descriptor, 2, CustomerSyncResponseDto.childSerializers[2]) as List<CustomerDownloadDto>
                tombstones = decodeSerializableElement(descriptor, 3, CustomerSyncResponseDto.childSerializers[3]) as List<CustomerTombstoneDownloadDto>
                conflicts = decodeSerializableElement(descriptor, 4, CustomerSyncResponseDto.childSerializers[4]) as List<CustomerConflictDto>
                seen = 0x1F
            } else {
                // Otherwise each index present sets its bit. Input with syncToken, appliedUploads
                // and conflicts gives 0x01 or 0x02 or 0x10 = 0x13, which passes the 0x3 check and
                // leaves downloads and tombstones empty. Input with only syncToken gives 0x01 and
                // fails the check.
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            syncToken = decodeStringElement(descriptor, 0)
                            seen = seen or 0x01
                        }
                        1 -> {
                            appliedUploads = decodeIntElement(descriptor, 1)
                            seen = seen or 0x02
                        }
                        2 -> {
                            downloads = decodeSerializableElement(descriptor, 2, CustomerSyncResponseDto.childSerializers[2], downloads) as List<CustomerDownloadDto>
                            seen = seen or 0x04
                        }
                        3 -> {
                            tombstones = decodeSerializableElement(descriptor, 3, CustomerSyncResponseDto.childSerializers[3], tombstones) as List<CustomerTombstoneDownloadDto>
                            seen = seen or 0x08
                        }
                        4 -> {
                            conflicts = decodeSerializableElement(descriptor, 4, CustomerSyncResponseDto.childSerializers[4], conflicts) as List<CustomerConflictDto>
                            seen = seen or 0x10
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // syncToken and appliedUploads are required
            if ((seen and 0x3) != 0x3) throwMissingFieldException(seen, 0x3, descriptor)
            // After the mask check syncToken must have been assigned, so its !! cannot fail.
            CustomerSyncResponseDto(
                syncToken!!,
                appliedUploads,
                downloads ?: emptyList(),
                tombstones ?: emptyList(),
                conflicts ?: emptyList()
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: CustomerSyncResponseDto) {
        encoder.encodeStructure(descriptor) {
            // The two required elements are written first and unconditionally, so every encoded
            // response carries them, even when appliedUploads is 0.
            encodeStringElement(descriptor, 0, value.syncToken)
            encodeIntElement(descriptor, 1, value.appliedUploads)
            // Each list is compared to an empty list by its content. A response with no downloads
            // writes no downloads element unless shouldEncodeElementDefault returns true, and
            // decoding then restores it as an empty list.
            if (shouldEncodeElementDefault(descriptor, 2) || value.downloads != emptyList<CustomerDownloadDto>()) {
                encodeSerializableElement(descriptor, 2, CustomerSyncResponseDto.childSerializers[2] as KSerializer<Any?>, value.downloads)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.tombstones != emptyList<CustomerTombstoneDownloadDto>()) {
                encodeSerializableElement(descriptor, 3, CustomerSyncResponseDto.childSerializers[3] as KSerializer<Any?>, value.tombstones)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.conflicts != emptyList<CustomerConflictDto>()) {
                encodeSerializableElement(descriptor, 4, CustomerSyncResponseDto.childSerializers[4] as KSerializer<Any?>, value.conflicts)
            }
        }
    }
}
