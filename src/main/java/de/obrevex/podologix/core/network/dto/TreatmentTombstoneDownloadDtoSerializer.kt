/*
 * Converts a TreatmentTombstoneDownloadDto to and from kotlinx.serialization formats. The DTO has
 * four elements: a required server id and server version, and an optional device id and deletion
 * time, both nullable strings. Serialize writes the two required elements unconditionally and
 * writes each optional one only when it is non-null or when the format wants defaults. Deserialize
 * takes elements either sequentially or by index, records each arrival in a bitmask, and throws
 * MissingFieldException unless both required bits are set.
 */
package de.obrevex.podologix.core.network.dto

import app.sync.dto.*
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object TreatmentTombstoneDownloadDtoSerializer : GeneratedSerializer<TreatmentTombstoneDownloadDto> {
    /**
     * serverId and serverVersion are non-optional and form the 0x3 mask; deviceId and deletedAt
     * may be absent from input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("de.obrevex.podologix.core.network.dto.TreatmentTombstoneDownloadDto", this, 4).apply {
        addElement("serverId", false)
        addElement("serverVersion", false)
        addElement("deviceId", true)
        addElement("deletedAt", true)
    }
    /**
     * Listed index for index with the descriptor; only the two optional strings carry the nullable
     * wrapper.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Long.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
    )

    override fun serialize(encoder: Encoder, value: TreatmentTombstoneDownloadDto) {
        val target = descriptor
        val output = encoder.beginStructure(target)
        output.encodeStringElement(target, 0, value.serverId)
        // serverVersion is written unconditionally, including a value of 0.
        output.encodeLongElement(target, 1, value.serverVersion)
        // A null deviceId is left out unless the format asks for defaults; deletedAt below follows
        // the same rule.
        if (output.shouldEncodeElementDefault(target, 2) || value.deviceId != null) {
            output.encodeNullableSerializableElement(target, 2, String.serializer(), value.deviceId)
        }
        if (output.shouldEncodeElementDefault(target, 3) || value.deletedAt != null) {
            output.encodeNullableSerializableElement(target, 3, String.serializer(), value.deletedAt)
        }
        output.endStructure(target)
    }

    override fun deserialize(decoder: Decoder): TreatmentTombstoneDownloadDto {
        val target = descriptor
        val input = decoder.beginStructure(target)
        var seen = 0
        var serverId: String? = null
        // 0L only initialises the local; the mask check makes sure serverVersion was actually
        // read.
        var serverVersion = 0L
        var deviceId: String? = null
        var deletedAt: String? = null
        if (!input.decodeSequentially()) {
            var active = true
            while (active) {
                // -1 ends the loop, and any index beyond 3 raises UnknownFieldException.
                when (val next = input.decodeElementIndex(target)) {
                    0 -> {
                        serverId = input.decodeStringElement(target, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        serverVersion = input.decodeLongElement(target, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        deviceId = input.decodeNullableSerializableElement(target, 2, String.serializer(), deviceId)
                        seen = seen or 4
                    }
                    3 -> {
                        deletedAt = input.decodeNullableSerializableElement(target, 3, String.serializer(), deletedAt)
                        seen = seen or 8
                    }
                    -1 -> active = false
                    else -> throw UnknownFieldException(next)
                }
            }
        } else {
            serverId = input.decodeStringElement(target, 0)
            serverVersion = input.decodeLongElement(target, 1)
            deviceId = input.decodeNullableSerializableElement(target, 2, String.serializer(), null)
            deletedAt = input.decodeNullableSerializableElement(target, 3, String.serializer(), null)
            // 15 sets the four bits of a full sequential read.
            seen = 15
        }
        input.endStructure(target)
        // serverId and serverVersion are required
        if ((seen and 0x3) != 0x3) {
            // Example: a tombstone with serverId and deletedAt only gives seen 9, and 9 and 3 is
            // 1, so the missing serverVersion is reported.
            throwMissingFieldException(seen, 0x3, target)
        }
        // An absent deviceId or deletedAt stays null, matching what serialize omits.
        return TreatmentTombstoneDownloadDto(
            serverId = serverId!!,
            serverVersion = serverVersion,
            deviceId = deviceId,
            deletedAt = deletedAt,
        )
    }

    /**
     * No type parameters, so the interface default is kept.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
