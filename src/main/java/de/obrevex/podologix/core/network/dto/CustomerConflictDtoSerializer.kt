/*
 * Converts CustomerConflictDto to and from a four-element structure. It describes a conflict
 * through an optional localId, a required serverId, an optional serverVersion and a required
 * reason. descriptor and childSerializers fix indices 0 to 3 and their serializers. deserialize
 * sets bit 1, 2, 4 or 8 for each element it reads and requires serverId and reason. serialize
 * leaves out null optional values unless the encoder asks for defaults.
 */
package de.obrevex.podologix.core.network.dto

import kotlinx.serialization.internal.throwMissingFieldException
import app.sync.dto.*
import kotlinx.serialization.Serializable as Serializable2
import app.sync.dto.CustomerConflictDto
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
object `CustomerConflictDto$$serializer` : GeneratedSerializer<CustomerConflictDto> {
    /**
     * The optional flag is true for localId and serverVersion, the two elements whose serializers
     * are nullable in childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("de.obrevex.podologix.core.network.dto.CustomerConflictDto", this, 4).apply {
            addElement("localId", true)
            addElement("serverId", false)
            addElement("serverVersion", true)
            addElement("reason", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer.nullable, StringSerializer, LongSerializer.nullable, StringSerializer)
    }

    override fun deserialize(decoder: Decoder): CustomerConflictDto {
        val descriptor: SerialDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var reason: String? = null
        var serverVersion: Long? = null
        var reading = true
        // one bit per element that was read
        var seen = 0
        var localId: String? = null
        var serverId: String? = null
        if (compositeDecoder.decodeSequentially()) {
            localId = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
            serverId = compositeDecoder.decodeStringElement(descriptor, 1)
            serverVersion = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, LongSerializer, null)
            reason = compositeDecoder.decodeStringElement(descriptor, 3)
            // 15 is all four bits, because sequential decoding reads every element in order.
            seen = 15
        } else {
            // These reassign values already null from their declarations, so any element the loop
            // never meets stays null.
            serverVersion = null
            reason = null
            while (reading) {
                val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        // Each nullable read passes the current value as the previous one; a
                        // repeated key only ORs in the same bit again.
                        localId = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, localId)
                        seen = seen or 1
                    } else if (decodeElementIndex == 1) {
                        serverId = compositeDecoder.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    } else if (decodeElementIndex == 2) {
                        serverVersion = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, LongSerializer, serverVersion)
                        seen = seen or 4
                    } else if (decodeElementIndex != 3) {
                        throw UnknownFieldException(decodeElementIndex)
                    } else {
                        reason = compositeDecoder.decodeStringElement(descriptor, 3)
                        seen = seen or 8
                    }
                } else {
                    reading = false
                }
            }
        }
        // endStructure runs before the presence check. 10 is 2 + 8, the bits for serverId and
        // reason. Input with just serverId and reason gives seen 10 and passes. Input with localId
        // and serverId gives 3, and 3 and 10 is 2, so it fails.
        compositeDecoder.endStructure(descriptor)
        // A missing serverId or reason leaves its bit clear, and the check below rejects it.
        if (seen and 10 != 10) throwMissingFieldException(seen, 10, descriptor)
        // localId and serverVersion are passed through unchanged, so an absent one becomes null in
        // the DTO.
        return CustomerConflictDto(localId = localId, serverId = serverId!!, serverVersion = serverVersion, reason = reason!!)
    }

    override fun serialize(encoder: Encoder, value: CustomerConflictDto) {
        val descriptor: SerialDescriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // A null localId is skipped unless the encoder asks for defaults; whether it is skipped or
        // written as null, decoding it back yields null.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.localId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.localId)
        }
        compositeEncoder.encodeStringElement(descriptor, 1, value.serverId)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.serverVersion != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, LongSerializer, value.serverVersion)
        }
        // serverId and reason have no such check and are written on every call, as their required
        // flags demand.
        compositeEncoder.encodeStringElement(descriptor, 3, value.reason)
        compositeEncoder.endStructure(descriptor)
    }
}
