/*
 * Maps DokumentConflictDto to a four-element structure: three optional nullable fields (localId,
 * serverId, serverVersion) and a required string "reason". On write, each nullable field is
 * skipped when null unless the format asks for defaults, while reason is always written. On read,
 * the index-loop path records each index it sees as one bit in bits0 and fails after the loop if
 * the reason bit is missing, and the optional fields fall back to null. The sequential path reads
 * all four elements in descriptor order and does no presence check.
 */
package de.obrevex.podologix.core.network.dto

import app.sync.dto.*
import app.sync.dto.DokumentConflictDto
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object DokumentConflictDtoSerializer : GeneratedSerializer<DokumentConflictDto> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("de.obrevex.podologix.core.network.dto.DokumentConflictDto", this, 4).apply {
        addElement("localId", true)
        addElement("serverId", true)
        addElement("serverVersion", true)
        // Index 3 is the only element flagged non-optional, which matches the bit 8 check in
        // deserialize.
        addElement("reason", false)
    }
    override fun serialize(encoder: Encoder, value: DokumentConflictDto): Unit = encoder.encodeStructure(descriptor) {
        val skip0 = shouldEncodeElementDefault(descriptor, 0)
        val value0 = value.localId
        if (skip0 || value0 != null) {
            encodeNullableSerializableElement(descriptor, 0, String.serializer().nullable, value0)
        }
        val skip1 = shouldEncodeElementDefault(descriptor, 1)
        val value1 = value.serverId
        if (skip1 || value1 != null) {
            encodeNullableSerializableElement(descriptor, 1, String.serializer().nullable, value1)
        }
        val skip2 = shouldEncodeElementDefault(descriptor, 2)
        val value2 = value.serverVersion
        if (skip2 || value2 != null) {
            encodeNullableSerializableElement(descriptor, 2, Long.serializer().nullable, value2)
        }
        // There is no null or default test here: reason is a non-null String and is written every
        // time.
        encodeStringElement(descriptor, 3, value.reason)
    }
    override fun deserialize(decoder: Decoder): DokumentConflictDto = decoder.decodeStructure(descriptor) {
        var value0: String? = null
        var value1: String? = null
        var value2: Long? = null
        // This is a placeholder only. On the index-loop path, the missing-field check below
        // ensures a decoded reason has replaced it.
        var value3: String = ""
        if (decodeSequentially()) {
            value0 = decodeNullableSerializableElement(descriptor, 0, String.serializer().nullable)
            value1 = decodeNullableSerializableElement(descriptor, 1, String.serializer().nullable)
            value2 = decodeNullableSerializableElement(descriptor, 2, Long.serializer().nullable)
            value3 = decodeStringElement(descriptor, 3)
        } else {
            var index: Int
            // Bit values match element indexes: 1 is localId, 2 is serverId, 4 is serverVersion
            // and 8 is reason.
            var bits0: Int = 0
            while (decodeElementIndex(descriptor).also{ index = it } != CompositeDecoder.DECODE_DONE) {
                when (index) {
                    0 -> {
                        value0 = (decodeNullableSerializableElement(descriptor, 0, String.serializer().nullable, value0))
                        bits0 = bits0 or 1
                    }
                    1 -> {
                        value1 = (decodeNullableSerializableElement(descriptor, 1, String.serializer().nullable, value1))
                        bits0 = bits0 or 2
                    }
                    2 -> {
                        value2 = (decodeNullableSerializableElement(descriptor, 2, Long.serializer().nullable, value2))
                        bits0 = bits0 or 4
                    }
                    3 -> {
                        value3 = (decodeStringElement(descriptor, 3))
                        bits0 = bits0 or 8
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // "reason" has no default and must be present
            if ((bits0 and 8) != 8) {
                // Example: a payload with only localId and serverVersion gives bits0 = 1 or 4 = 5,
                // and 5 and 8 = 0, so this throws. Adding reason gives bits0 = 13, and 13 and 8 =
                // 8, which passes. The descriptor lets the exception name the missing element.
                throwMissingFieldException(bits0, 8, descriptor)
            }
        }
        DokumentConflictDto(localId = value0, serverId = value1, serverVersion = value2, reason = value3)
    }
    /**
     * The order must follow descriptor indexes 0 to 3, because serializers are looked up by
     * element index.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable, String.serializer().nullable, Long.serializer().nullable, String.serializer())
}
