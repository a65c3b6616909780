/*
 * Reads and writes CalDavPasswordChangeRequestDto as a structure holding one required string,
 * newPassword, at index 0. descriptor declares that element and childSerializers supplies
 * StringSerializer for it. deserialize and serialize refer to it by the same index, so adding or
 * reordering elements means changing all three together.
 */
package de.obrevex.podologix.core.network.dto

import kotlinx.serialization.internal.throwMissingFieldException
import app.sync.dto.*
import kotlinx.serialization.Serializable as Serializable2
import app.sync.dto.CalDavPasswordChangeRequestDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/** Serializer for the request payload that changes the CalDAV password. */
@Serializable2
object `CalDavPasswordChangeRequestDto$$serializer` : GeneratedSerializer<CalDavPasswordChangeRequestDto> {
    /**
     * The false flag marks newPassword as not optional, which deserialize enforces with the bit
     * mask 1.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("de.obrevex.podologix.core.network.dto.CalDavPasswordChangeRequestDto", this, 1).apply {
            addElement("newPassword", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer)
    }

    override fun deserialize(decoder: Decoder): CalDavPasswordChangeRequestDto {
        val descriptor: SerialDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var newPassword: String?
        var reading = true
        // one bit per element that was read
        var seen = 0
        // In sequential mode the format promises elements in declared order, so the single element
        // is decoded at once and seen becomes 1 with no presence check.
        if (compositeDecoder.decodeSequentially()) {
            newPassword = compositeDecoder.decodeStringElement(descriptor, 0)
            seen = 1
        } else {
            newPassword = null
            while (reading) {
                // Returns -1 once the input is exhausted; any other unexpected index raises
                // UnknownFieldException, and a second newPassword key replaces the first.
                val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        throw UnknownFieldException(decodeElementIndex)
                    }
                    newPassword = compositeDecoder.decodeStringElement(descriptor, 0)
                    seen = 1
                } else {
                    reading = false
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // When the input holds no newPassword, seen stays 0 and it is rejected as a missing field.
        if (seen and 1 != 1) throwMissingFieldException(seen, 1, descriptor)
        // The unwrap holds because the mask check above only passes after newPassword was assigned
        // from decodeStringElement.
        return CalDavPasswordChangeRequestDto(newPassword = newPassword!!)
    }

    override fun serialize(encoder: Encoder, value: CalDavPasswordChangeRequestDto) {
        val descriptor: SerialDescriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // The password is written on every call, since the element is required and there is no
        // null case to skip.
        compositeEncoder.encodeStringElement(descriptor, 0, value.newPassword)
        compositeEncoder.endStructure(descriptor)
    }
}
