/*
 * Maps CalDavPasswordRotateResponseDto, which carries caldavUrl, caldavUsername and
 * caldavPassword, to and from a structure of three required strings. Indices 0, 1 and 2 in the
 * descriptor match bits 1, 2 and 4 of the seen mask in deserialize and the write order in
 * serialize. A new or moved element therefore has to be updated in the descriptor,
 * childSerializers and both methods.
 */
package de.obrevex.podologix.core.network.dto

import kotlinx.serialization.internal.throwMissingFieldException
import app.sync.dto.*
import kotlinx.serialization.Serializable as Serializable2
import app.sync.dto.CalDavPasswordRotateResponseDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Serializable2
object `CalDavPasswordRotateResponseDto$$serializer` : GeneratedSerializer<CalDavPasswordRotateResponseDto> {
    /**
     * The final argument 3 is the element count and must match the addElement calls that follow.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("de.obrevex.podologix.core.network.dto.CalDavPasswordRotateResponseDto", this, 3).apply {
            addElement("caldavUrl", false)
            addElement("caldavUsername", false)
            addElement("caldavPassword", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer, StringSerializer, StringSerializer)
    }

    override fun deserialize(decoder: Decoder): CalDavPasswordRotateResponseDto {
        val descriptor: SerialDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var caldavPassword: String?
        var reading = true
        // one bit per element that was read
        var seen = 0
        var caldavUrl: String? = null
        var caldavUsername: String?
        if (compositeDecoder.decodeSequentially()) {
            caldavUrl = compositeDecoder.decodeStringElement(descriptor, 0)
            caldavUsername = compositeDecoder.decodeStringElement(descriptor, 1)
            caldavPassword = compositeDecoder.decodeStringElement(descriptor, 2)
            // 7 is 1 | 2 | 4: sequential decoding reads all three elements, so every bit is set at
            // once.
            seen = 7
        } else {
            caldavUsername = null
            caldavPassword = null
            while (reading) {
                // Keys may arrive in any order and each ORs in its own bit, so input holding only
                // caldavUrl and caldavPassword ends with seen at 1 | 4 = 5, which fails the check.
                val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        caldavUrl = compositeDecoder.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    } else if (decodeElementIndex == 1) {
                        caldavUsername = compositeDecoder.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    } else if (decodeElementIndex != 2) {
                        throw UnknownFieldException(decodeElementIndex)
                    } else {
                        caldavPassword = compositeDecoder.decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                } else {
                    reading = false
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Missing elements arrive as null with their bit clear, and the check below rejects them.
        if (seen and 7 != 7) throwMissingFieldException(seen, 7, descriptor)
        // With seen equal to 7 each of the three variables was assigned a decoded string, so the
        // unwraps hold.
        return CalDavPasswordRotateResponseDto(caldavUrl = caldavUrl!!, caldavUsername = caldavUsername!!, caldavPassword = caldavPassword!!)
    }

    override fun serialize(encoder: Encoder, value: CalDavPasswordRotateResponseDto) {
        val descriptor: SerialDescriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Elements are written in index order and none is skipped, in line with their required
        // flags in descriptor.
        compositeEncoder.encodeStringElement(descriptor, 0, value.caldavUrl)
        compositeEncoder.encodeStringElement(descriptor, 1, value.caldavUsername)
        compositeEncoder.encodeStringElement(descriptor, 2, value.caldavPassword)
        compositeEncoder.endStructure(descriptor)
    }
}
