/*
 * Encodes and decodes VorlageUploadDto by hand against a five-element descriptor in which localId
 * and payload are required. serialize writes localId and payload every time. It writes serverId
 * and serverVersion only when they are non-null, and deleted only when it is true, unless the
 * format asks for defaults. deserialize collects elements, either in fixed order or by index, into
 * a bit mask and then throws unless both required bits are set. The nested payload goes through
 * VorlagePayloadDtoSerializer in serialize, deserialize and childSerializers alike.
 */
package de.obrevex.podologix.core.network.dto

import kotlinx.serialization.internal.throwMissingFieldException
import app.sync.dto.*
import kotlinx.serialization.Serializable as Serializable2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import app.sync.dto.VorlagePayloadDto
import app.sync.dto.VorlageUploadDto

@Serializable2
object VorlageUploadDtoSerializer : GeneratedSerializer<VorlageUploadDto> {

    /**
     * Elements 0 and 4 are added as non-optional, which is why both are written unconditionally
     * and checked after decoding.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("de.obrevex.podologix.core.network.dto.VorlageUploadDto", this, 5).apply {
            addElement("localId", false)
            addElement("serverId", true)
            addElement("serverVersion", true)
            addElement("deleted", true)
            addElement("payload", false)
        }

    override fun serialize(encoder: Encoder, value: VorlageUploadDto) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        composite.encodeStringElement(desc, 0, value.localId)
        if (composite.shouldEncodeElementDefault(desc, 1) || value.serverId != null) {
            composite.encodeNullableSerializableElement(desc, 1, StringSerializer, value.serverId)
        }
        if (composite.shouldEncodeElementDefault(desc, 2) || value.serverVersion != null) {
            composite.encodeNullableSerializableElement(desc, 2, LongSerializer, value.serverVersion)
        }
        // deleted defaults to false, so only a true value is written unless defaults are
        // requested.
        if (composite.shouldEncodeElementDefault(desc, 3) || value.deleted) {
            composite.encodeBooleanElement(desc, 3, value.deleted)
        }
        composite.encodeSerializableElement(desc, 4, VorlagePayloadDtoSerializer, value.payload)
        composite.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): VorlageUploadDto {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var localId: String? = null
        var serverId: String? = null
        var serverVersion: Long? = null
        // serverId and serverVersion stay null, and deleted stays false, when their elements are
        // absent, which matches the defaults that serialize omits.
        var deleted = false
        var payload: VorlagePayloadDto? = null
        // Bit mask of the elements that were present in the input
        var seen = 0

        // The sequential branch reads all five elements in order and sets every bit at once as
        // 0x1F.
        if (composite.decodeSequentially()) {
            localId = composite.decodeStringElement(desc, 0)
            serverId = composite.decodeNullableSerializableElement(desc, 1, StringSerializer, null)
            serverVersion = composite.decodeNullableSerializableElement(desc, 2, LongSerializer, null)
            deleted = composite.decodeBooleanElement(desc, 3)
            payload = composite.decodeSerializableElement(desc, 4, VorlagePayloadDtoSerializer, null)
                as VorlagePayloadDto
            seen = 0x1F
        } else {
            while (true) {
                when (val index = composite.decodeElementIndex(desc)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        localId = composite.decodeStringElement(desc, 0)
                        seen = seen or 0x1
                    }
                    1 -> {
                        // The current value is passed as the previous one, so a repeated key is
                        // decoded together with what was read before.
                        serverId = composite.decodeNullableSerializableElement(desc, 1, StringSerializer, serverId)
                        seen = seen or 0x2
                    }
                    2 -> {
                        serverVersion = composite.decodeNullableSerializableElement(desc, 2, LongSerializer, serverVersion)
                        seen = seen or 0x4
                    }
                    3 -> {
                        deleted = composite.decodeBooleanElement(desc, 3)
                        seen = seen or 0x8
                    }
                    4 -> {
                        payload = composite.decodeSerializableElement(desc, 4, VorlagePayloadDtoSerializer, payload)
                            as VorlagePayloadDto
                        seen = seen or 0x10
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(desc)
        // 17 is 0x1 plus 0x10, the bits of localId and payload. Input with only localId sets seen
        // to 0x1, and 0x1 and 17 gives 1, not 17, so the call throws for the missing payload.
        if (seen and 17 != 17) throwMissingFieldException(seen, 17, descriptor)
        // Both !! are covered by the check above.
        return VorlageUploadDto(localId = localId!!, serverId = serverId, serverVersion = serverVersion, deleted = deleted ?: false, payload = payload!!)
    }

    /**
     * The order matches the descriptor indices, and the two nullable elements are wrapped with
     * nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(StringSerializer, StringSerializer.nullable, LongSerializer.nullable, BooleanSerializer, VorlagePayloadDtoSerializer)
}
