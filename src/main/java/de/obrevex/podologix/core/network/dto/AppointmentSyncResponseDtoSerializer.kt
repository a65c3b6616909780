/*
 * Converts AppointmentSyncResponseDto to and from a structure of five elements. syncToken and
 * appliedUploads are required, and three lists (downloads, tombstones, conflicts) default to
 * empty. The list serializers come by position from the child serializers of
 * AppointmentSyncResponseDto.serializer(), read through a private extension. Reading fills locals
 * and a bit mask, rejects input lacking either required element, and turns absent lists into empty
 * ones. Writing always emits the two required elements and skips empty lists unless the encoder
 * asks for defaults.
 */
package de.obrevex.podologix.core.network.dto

import kotlinx.serialization.internal.throwMissingFieldException
import app.sync.dto.*
import app.sync.dto.AppointmentSyncResponseDto
import kotlinx.serialization.Serializable as Serializable2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/** The plugin serializer's child serializers of AppointmentSyncResponseDto, index for index. */
@Suppress("UNCHECKED_CAST")
private val AppointmentSyncResponseDto.Companion.childSerializers: Array<KSerializer<Any?>>
    get() = (AppointmentSyncResponseDto.serializer() as GeneratedSerializer<*>).childSerializers() as Array<KSerializer<Any?>>

@Serializable2
class `AppointmentSyncResponseDto$$serializer` private constructor() : GeneratedSerializer<AppointmentSyncResponseDto> {
    companion object {
        /**
         * INSTANCE must be declared before descriptor, because the descriptor receives it as its
         * serializer during companion initialization.
         */
        val INSTANCE: `AppointmentSyncResponseDto$$serializer` =
            `AppointmentSyncResponseDto$$serializer`()

        /**
         * Indices: syncToken 0 and appliedUploads 1 are required; downloads 2, tombstones 3 and
         * conflicts 4 are optional.
         */
        private val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("de.obrevex.podologix.core.network.dto.AppointmentSyncResponseDto", INSTANCE, 5).apply {
                addElement("syncToken", false)
                addElement("appliedUploads", false)
                addElement("downloads", true)
                addElement("tombstones", true)
                addElement("conflicts", true)
            }
    }

    // appliedUploads starts at 0 but is required, so a missing count fails the mask check rather
    // than coming back as 0.
    override fun deserialize(decoder: Decoder): AppointmentSyncResponseDto {
        val descriptor = Companion.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // The extension getter looks the serializers up on each access, so one lookup is reused
        // for all three list reads.
        val serializers = AppointmentSyncResponseDto.childSerializers
        var syncToken: String? = null
        var appliedUploads = 0
        var downloads: List<*>? = null
        var tombstones: List<*>? = null
        var conflicts: List<*>? = null
        // One bit per element index that was read
        var bitMask = 0
        if (compositeDecoder.decodeSequentially()) {
            syncToken = compositeDecoder.decodeStringElement(descriptor, 0)
            appliedUploads = compositeDecoder.decodeIntElement(descriptor, 1)
            downloads = compositeDecoder.decodeSerializableElement(descriptor, 2, serializers[2]) as List<*>
            tombstones = compositeDecoder.decodeSerializableElement(descriptor, 3, serializers[3]) as List<*>
            conflicts = compositeDecoder.decodeSerializableElement(descriptor, 4, serializers[4]) as List<*>
            // 31 is 2^5 - 1, so bits 0 to 4 are set, one per element.
            bitMask = 31
        } else {
            var keepReading = true
            while (keepReading) {
                // Elements arrive in any order and possibly incomplete. -1 ends the loop, and any
                // index above 4 throws UnknownFieldException.
                when (val decodedIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                    -1 -> keepReading = false
                    0 -> {
                        syncToken = compositeDecoder.decodeStringElement(descriptor, 0)
                        bitMask = bitMask or 0x1
                    }

                    1 -> {
                        appliedUploads = compositeDecoder.decodeIntElement(descriptor, 1)
                        bitMask = bitMask or 0x2
                    }

                    2 -> {
                        // The earlier list is passed as the previous value, so a repeated key lets
                        // the list serializer see what was already read.
                        downloads = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            2,
                            serializers[2],
                            downloads
                        ) as List<*>
                        bitMask = bitMask or 0x4
                    }

                    3 -> {
                        tombstones = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            3,
                            serializers[3],
                            tombstones
                        ) as List<*>
                        bitMask = bitMask or 0x8
                    }

                    4 -> {
                        conflicts = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            4,
                            serializers[4],
                            conflicts
                        ) as List<*>
                        bitMask = bitMask or 0x10
                    }

                    else -> throw UnknownFieldException(decodedIndex)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // 3 covers bits 0 and 1. Example: a response with every element except appliedUploads
        // gives mask 29, and 29 and 3 is 1, so it throws naming appliedUploads.
        if (bitMask and 3 != 3) throwMissingFieldException(bitMask, 3, descriptor)
        // Each list never read becomes an empty list, then is cast to its element type.
        return AppointmentSyncResponseDto(syncToken = syncToken!!, appliedUploads = appliedUploads!!, downloads = (downloads ?: emptyList<Any?>()) as List<AppointmentDownloadDto>, tombstones = (tombstones ?: emptyList<Any?>()) as List<AppointmentTombstoneDownloadDto>, conflicts = (conflicts ?: emptyList<Any?>()) as List<AppointmentConflictDto>)
    }

    override fun serialize(encoder: Encoder, value: AppointmentSyncResponseDto) {
        val descriptor = Companion.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Both required elements are written unconditionally, in index order.
        compositeEncoder.encodeStringElement(descriptor, 0, value.syncToken)
        compositeEncoder.encodeIntElement(descriptor, 1, value.appliedUploads)
        // A list equal in contents to an empty list is the default and is left out unless defaults
        // are requested; the same rule applies to indices 3 and 4.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.downloads != emptyList<Any?>()) {
            compositeEncoder.encodeSerializableElement(
                descriptor,
                2,
                AppointmentSyncResponseDto.childSerializers[2] as KSerializer<Any?>,
                value.downloads
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.tombstones != emptyList<Any?>()) {
            compositeEncoder.encodeSerializableElement(
                descriptor,
                3,
                AppointmentSyncResponseDto.childSerializers[3] as KSerializer<Any?>,
                value.tombstones
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.conflicts != emptyList<Any?>()) {
            compositeEncoder.encodeSerializableElement(
                descriptor,
                4,
                AppointmentSyncResponseDto.childSerializers[4] as KSerializer<Any?>,
                value.conflicts
            )
        }
        compositeEncoder.endStructure(descriptor)
    }

    // Plain String and Int serializers match the non-null required elements; indices 2 to 4 reuse
    // the fetched list serializers, so reading and writing agree.
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = AppointmentSyncResponseDto.childSerializers
        return arrayOf(
            StringSerializer,
            IntSerializer,
            serializers[2],
            serializers[3],
            serializers[4]
        )
    }

    // The interface default is kept; there are no type parameters to report.
    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        super.typeParametersSerializers()

    // All callers share the companion's one descriptor.
    override val descriptor: SerialDescriptor
        get() = Companion.descriptor
}
