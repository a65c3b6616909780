/*
 * Converts BackupKeyResponseDto to and from a structure with one required string element,
 * backupKey, through the kotlinx.serialization encoder and decoder interfaces. descriptor fixes
 * the element's name and index 0, and childSerializers supplies StringSerializer for it.
 * deserialize and serialize both address the element by that index, so all three must stay in
 * step.
 */
package de.obrevex.podologix.core.network.dto

import kotlinx.serialization.internal.throwMissingFieldException
import app.sync.dto.*
import kotlinx.serialization.Serializable as Serializable2
import app.sync.dto.BackupKeyResponseDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Serializable2
object `BackupKeyResponseDto$$serializer` : GeneratedSerializer<BackupKeyResponseDto> {
    /**
     * The false flag makes backupKey required, and deserialize enforces it with the mask 1.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("de.obrevex.podologix.core.network.dto.BackupKeyResponseDto", this, 1).apply {
            addElement("backupKey", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer)
    }

    override fun deserialize(decoder: Decoder): BackupKeyResponseDto {
        val descriptor: SerialDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var backupKey: String?
        var reading = true
        // one bit per element that was read
        var seen = 0
        // Sequential formats deliver every element in index order, so the element is read directly
        // and its bit set without asking decodeElementIndex.
        if (compositeDecoder.decodeSequentially()) {
            backupKey = compositeDecoder.decodeStringElement(descriptor, 0)
            seen = 1
        } else {
            backupKey = null
            while (reading) {
                // -1 means no elements are left, and any index other than 0 has no slot in the
                // descriptor and fails; a repeated backupKey overwrites the earlier value.
                val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        throw UnknownFieldException(decodeElementIndex)
                    }
                    backupKey = compositeDecoder.decodeStringElement(descriptor, 0)
                    seen = 1
                } else {
                    reading = false
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // A missing key leaves backupKey null and seen 0, which is rejected as a missing field.
        if (seen and 1 != 1) throwMissingFieldException(seen, 1, descriptor)
        // The unwrap holds because bit 0 is only set after backupKey was assigned a decoded
        // string.
        return BackupKeyResponseDto(backupKey = backupKey!!)
    }

    override fun serialize(encoder: Encoder, value: BackupKeyResponseDto) {
        val descriptor: SerialDescriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.backupKey)
        compositeEncoder.endStructure(descriptor)
    }
}
