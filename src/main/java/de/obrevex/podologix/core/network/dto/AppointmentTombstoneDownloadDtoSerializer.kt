/*
 * Converts AppointmentTombstoneDownloadDto to and from a four-element structure: a required
 * serverId string and serverVersion long, then two optional nullable strings, deviceId and
 * deletedAt. All methods share the descriptor built in the companion and address elements by its
 * indices. Decoding either reads all four in order or loops over the elements the decoder reports,
 * marking each in a bit mask. Either way, it then rejects input missing serverId or serverVersion.
 * Encoding writes the two required elements and skips a null optional one unless the encoder asks
 * for defaults.
 */
package de.obrevex.podologix.core.network.dto

import kotlinx.serialization.internal.throwMissingFieldException
import app.sync.dto.*
import app.sync.dto.AppointmentTombstoneDownloadDto
import kotlinx.serialization.Serializable as Serializable2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Serializable2
class `AppointmentTombstoneDownloadDto$$serializer` private constructor() : GeneratedSerializer<AppointmentTombstoneDownloadDto> {
    companion object {
        /**
         * INSTANCE comes first in the companion, because the descriptor below is built with it as
         * its serializer.
         */
        val INSTANCE: `AppointmentTombstoneDownloadDto$$serializer` = `AppointmentTombstoneDownloadDto$$serializer`()

        /**
         * Indices: serverId 0 and serverVersion 1 are required; deviceId 2 and deletedAt 3 are
         * optional with a null default.
         */
        private val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor(
                "de.obrevex.podologix.core.network.dto.AppointmentTombstoneDownloadDto",
                INSTANCE,
                4
            ).apply {
                addElement("serverId", false)
                addElement("serverVersion", false)
                addElement("deviceId", true)
                addElement("deletedAt", true)
            }
    }

    /**
     * The optional strings start as null, so an element absent from the input stays null in the
     * result. serverVersion starts at 0 but is required, so its absence fails the mask check.
     */
    override fun deserialize(decoder: Decoder): AppointmentTombstoneDownloadDto {
        val descriptor = Companion.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var serverId: String? = null
        var serverVersion = 0L
        var deviceId: String? = null
        var deletedAt: String? = null
        // One bit per element index that was read
        var bitMask = 0
        // In sequential mode the format supplies all four elements in order, so each index is read
        // directly.
        if (compositeDecoder.decodeSequentially()) {
            serverId = compositeDecoder.decodeStringElement(descriptor, 0)
            serverVersion = compositeDecoder.decodeLongElement(descriptor, 1)
            val stringSerializer = StringSerializer
            deviceId = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null)
            deletedAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null)
            // 15 is 2^4 - 1, marking all four elements as read.
            bitMask = 15
        } else {
            var keepReading = true
            while (keepReading) {
                // Otherwise elements come in any order until -1. An index above 3 throws
                // UnknownFieldException.
                when (val decodedIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                    -1 -> keepReading = false
                    0 -> {
                        serverId = compositeDecoder.decodeStringElement(descriptor, 0)
                        bitMask = bitMask or 0x1
                    }

                    1 -> {
                        serverVersion = compositeDecoder.decodeLongElement(descriptor, 1)
                        bitMask = bitMask or 0x2
                    }

                    2 -> {
                        // The current value is passed as the previous value, so a repeated key
                        // gives the string serializer the earlier value.
                        deviceId = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            StringSerializer,
                            deviceId
                        )
                        bitMask = bitMask or 0x4
                    }

                    3 -> {
                        deletedAt = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            StringSerializer,
                            deletedAt
                        )
                        bitMask = bitMask or 0x8
                    }

                    else -> throw UnknownFieldException(decodedIndex)
                }
            }
        }
        // The structure is ended before validation, so the decoder has finished reading it even if
        // the result is then rejected.
        compositeDecoder.endStructure(descriptor)
        // 3 covers bits 0 and 1. Example: input with only serverId and deletedAt gives mask 9, and
        // 9 and 3 is 1, not 3, so it throws naming serverVersion.
        if (bitMask and 3 != 3) throwMissingFieldException(bitMask, 3, descriptor)
        // deviceId and deletedAt pass through as read, or null when absent.
        return AppointmentTombstoneDownloadDto(serverId = serverId!!, serverVersion = serverVersion!!, deviceId = deviceId, deletedAt = deletedAt)
    }

    /**
     * Writes in index order: the two required elements unconditionally, then each optional string
     * only if it is non-null or defaults are requested.
     */
    override fun serialize(encoder: Encoder, value: AppointmentTombstoneDownloadDto) {
        val descriptor = Companion.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.serverId)
        compositeEncoder.encodeLongElement(descriptor, 1, value.serverVersion)
        // Example: a null deviceId with an encoder that omits defaults leaves out element 2, and
        // decoding restores it as null.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.deviceId != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                2,
                StringSerializer,
                value.deviceId
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.deletedAt != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                3,
                StringSerializer,
                value.deletedAt
            )
        }
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Index order matches the descriptor: non-null String and Long for the required elements, and
     * nullable String wrappers for the two optional ones, matching their nullable reads and
     * writes.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        val deviceIdSerializer = stringSerializer.nullable
        val deletedAtSerializer = stringSerializer.nullable
        return arrayOf(stringSerializer, LongSerializer, deviceIdSerializer, deletedAtSerializer)
    }

    /**
     * The interface default is kept, as the DTO has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        super.typeParametersSerializers()

    /**
     * Returns the companion's single descriptor, so every caller shares the same instance.
     */
    override val descriptor: SerialDescriptor
        get() = Companion.descriptor
}
