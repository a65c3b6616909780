/*
 * Converts AppointmentSyncRequestDto to and from a structure of three elements: a required
 * syncToken string and two optional lists, uploads and tombstones. The list serializers are not
 * built here. A private extension takes them by position from the child serializers of
 * AppointmentSyncRequestDto.serializer(), and deserialize, serialize and childSerializers all
 * reuse them. Decoding records seen elements in a bit mask and rejects input without syncToken.
 * Absent lists become empty, and encoding omits empty lists unless the encoder asks for defaults.
 */
package de.obrevex.podologix.core.network.dto

import kotlinx.serialization.internal.throwMissingFieldException
import app.sync.dto.*
import app.sync.dto.AppointmentSyncRequestDto
import kotlinx.serialization.Serializable as Serializable2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/** The plugin serializer's child serializers of AppointmentSyncRequestDto, index for index. */
@Suppress("UNCHECKED_CAST")
private val AppointmentSyncRequestDto.Companion.serializers: Array<KSerializer<Any?>>
    get() = (AppointmentSyncRequestDto.serializer() as GeneratedSerializer<*>).childSerializers() as Array<KSerializer<Any?>>

@Serializable2
class `AppointmentSyncRequestDto$$serializer` private constructor() : GeneratedSerializer<AppointmentSyncRequestDto> {
    companion object {
        /**
         * INSTANCE must be declared before descriptor, because the descriptor takes this object as
         * its serializer when the companion initializes.
         */
        val INSTANCE: `AppointmentSyncRequestDto$$serializer` =
            `AppointmentSyncRequestDto$$serializer`()

        /**
         * Fixes the indices: syncToken 0 is required, while uploads 1 and tombstones 2 are
         * optional, with an empty list as their default.
         */
        private val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("de.obrevex.podologix.core.network.dto.AppointmentSyncRequestDto", INSTANCE, 3).apply {
                addElement("syncToken", false)
                addElement("uploads", true)
                addElement("tombstones", true)
            }
    }

    // The lists are held as List<*> because the fetched serializers are typed KSerializer<Any?>.
    // They are cast to their element types only when the DTO is built.
    override fun deserialize(decoder: Decoder): AppointmentSyncRequestDto {
        val descriptor = Companion.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // The extension is a getter that looks the serializers up on every access, so it is read
        // once here and indexed below.
        val serializers = AppointmentSyncRequestDto.serializers
        var syncToken: String? = null
        var uploads: List<*>? = null
        var tombstones: List<*>? = null
        // One bit per element index that was read
        var bitMask = 0
        if (compositeDecoder.decodeSequentially()) {
            syncToken = compositeDecoder.decodeStringElement(descriptor, 0)
            uploads = compositeDecoder.decodeSerializableElement(descriptor, 1, serializers[1]) as List<*>
            tombstones = compositeDecoder.decodeSerializableElement(descriptor, 2, serializers[2]) as List<*>
            // 7 sets bits 0 to 2, marking all three elements as read.
            bitMask = 7
        } else {
            var keepReading = true
            while (keepReading) {
                // The loop reads elements in whatever order the decoder reports them, stops at -1
                // and throws on any index above 2.
                when (val decodedIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                    -1 -> keepReading = false
                    0 -> {
                        syncToken = compositeDecoder.decodeStringElement(descriptor, 0)
                        bitMask = bitMask or 0x1
                    }

                    1 -> {
                        // The list read so far is passed as the previous value, so a repeated key
                        // hands the earlier list to the list serializer.
                        uploads = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            1,
                            serializers[1],
                            uploads
                        ) as List<*>
                        bitMask = bitMask or 0x2
                    }

                    2 -> {
                        tombstones = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            2,
                            serializers[2],
                            tombstones
                        ) as List<*>
                        bitMask = bitMask or 0x4
                    }

                    else -> throw UnknownFieldException(decodedIndex)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Only bit 0 (syncToken) is required. Example: input holding just the two lists gives mask
        // 6, and 6 and 1 is 0, so it throws naming syncToken.
        if (bitMask and 1 != 1) throwMissingFieldException(bitMask, 1, descriptor)
        // Lists never read fall back to empty lists, the same value that serialize leaves out.
        return AppointmentSyncRequestDto(syncToken = syncToken!!, uploads = (uploads ?: emptyList<Any?>()) as List<AppointmentUploadDto>, tombstones = (tombstones ?: emptyList<Any?>()) as List<AppointmentTombstoneUploadDto>)
    }

    override fun serialize(encoder: Encoder, value: AppointmentSyncRequestDto) {
        val descriptor = Companion.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.syncToken)
        // The check against emptyList compares contents, so any empty list counts as the default
        // and is skipped unless the encoder asks for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.uploads != emptyList<Any?>()) {
            compositeEncoder.encodeSerializableElement(
                descriptor,
                1,
                AppointmentSyncRequestDto.serializers[1] as KSerializer<Any?>,
                value.uploads
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.tombstones != emptyList<Any?>()) {
            compositeEncoder.encodeSerializableElement(
                descriptor,
                2,
                AppointmentSyncRequestDto.serializers[2] as KSerializer<Any?>,
                value.tombstones
            )
        }
        compositeEncoder.endStructure(descriptor)
    }

    // Index 0 is a plain StringSerializer because syncToken is non-null; indices 1 and 2 reuse the
    // fetched list serializers, so both paths use the same ones.
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = AppointmentSyncRequestDto.serializers
        return arrayOf(
            StringSerializer,
            serializers[1],
            serializers[2]
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        super.typeParametersSerializers()

    override val descriptor: SerialDescriptor
        get() = Companion.descriptor
}
