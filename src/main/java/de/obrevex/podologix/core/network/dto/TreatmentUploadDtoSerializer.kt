/*
 * Converts a TreatmentUploadDto to and from a five-element structure: localId, serverId,
 * serverVersion, deleted and a payload nested through TreatmentEncryptedPayloadDtoSerializer.
 * Indices 0 to 4 are shared by the descriptor, serialize, deserialize and childSerializers, so the
 * order in each must match. Only localId and payload are required; the other three may be absent
 * from input and then fall back to null, null and false.
 */
package de.obrevex.podologix.core.network.dto

import app.sync.dto.*
import app.sync.dto.TreatmentUploadDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable
import app.sync.dto.TreatmentEncryptedPayloadDto

object TreatmentUploadDtoSerializer : GeneratedSerializer<TreatmentUploadDto> {
  /**
   * Passing this lets the descriptor take element descriptors from childSerializers when they are
   * first needed, so the payload element's shape comes from
   * TreatmentEncryptedPayloadDtoSerializer.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "de.obrevex.podologix.core.network.dto.TreatmentUploadDto",
    this,
    5).apply {
      addElement("localId", false)
      addElement("serverId", true)
      addElement("serverVersion", true)
      addElement("deleted", true)
      addElement("payload", false)
    }

  override fun serialize(encoder: Encoder, `value`: TreatmentUploadDto) {
    val descriptor = this.descriptor
    val composite = encoder.beginStructure(descriptor)
    composite.encodeStringElement(descriptor, 0, value.localId)
    if (composite.shouldEncodeElementDefault(descriptor, 1) || value.serverId != null)
        composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.serverId)
    if (composite.shouldEncodeElementDefault(descriptor, 2) || value.serverVersion != null)
        composite.encodeNullableSerializableElement(descriptor, 2, LongSerializer, value.serverVersion)
    // deleted is written only when it is true or the format encodes defaults; for example, deleted
    // = false with serverId and serverVersion null, under a format that skips defaults, leaves
    // only localId and payload in the output.
    if (composite.shouldEncodeElementDefault(descriptor, 3) || value.deleted)
        composite.encodeBooleanElement(descriptor, 3, value.deleted)
    // payload has no skip condition and is written on every call, since it is not nullable.
    composite.encodeSerializableElement(descriptor, 4, TreatmentEncryptedPayloadDtoSerializer,
        value.payload)
    composite.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): TreatmentUploadDto {
    val descriptor = this.descriptor
    val composite = decoder.beginStructure(descriptor)
    var bitMask0 = 0
    var local0: String? = null
    var local1: String? = null
    var local2: Long? = null
    // Starts at false, so input without deleted yields deleted = false.
    var local3: Boolean = false
    var local4: TreatmentEncryptedPayloadDto? = null
    // A sequential decoder hands over all five elements in declared order. Other decoders go
    // through the index loop below, where a repeated index overwrites the earlier value and an
    // index outside 0 to 4 throws UnknownFieldException.
    val parsed = composite.decodeSequentially()
    if (parsed) {
      local0 = composite.decodeStringElement(descriptor, 0)
      bitMask0 = bitMask0 or 1
      local1 = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer,
          local1)
      bitMask0 = bitMask0 or 2
      local2 = composite.decodeNullableSerializableElement(descriptor, 2, LongSerializer, local2)
      bitMask0 = bitMask0 or 4
      local3 = composite.decodeBooleanElement(descriptor, 3)
      bitMask0 = bitMask0 or 8
      local4 = composite.decodeSerializableElement(descriptor, 4,
          TreatmentEncryptedPayloadDtoSerializer, local4)
      bitMask0 = bitMask0 or 16
    } else {
      var input = true
      while(input) {
        val index = composite.decodeElementIndex(descriptor)
        when(index) {
          CompositeDecoder.DECODE_DONE -> input = false
          0 -> {
            local0 = composite.decodeStringElement(descriptor, 0)
            bitMask0 = bitMask0 or 1
          }
          1 -> {
            local1 = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer,
                local1)
            bitMask0 = bitMask0 or 2
          }
          2 -> {
            local2 = composite.decodeNullableSerializableElement(descriptor, 2, LongSerializer,
                local2)
            bitMask0 = bitMask0 or 4
          }
          3 -> {
            local3 = composite.decodeBooleanElement(descriptor, 3)
            bitMask0 = bitMask0 or 8
          }
          4 -> {
            // The current local4 is passed as the previous value to the nested decoder; on the
            // first read it is null.
            local4 = composite.decodeSerializableElement(descriptor, 4,
                TreatmentEncryptedPayloadDtoSerializer, local4)
            bitMask0 = bitMask0 or 16
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    composite.endStructure(descriptor)
    // A missing localId or payload leaves its local null, so the matching !! throws
    // NullPointerException; bitMask0 then lacks bit 1 or bit 16.
    return TreatmentUploadDto(
          localId = local0!!,
          serverId = local1,
          serverVersion = local2,
          deleted = local3,
          payload = local4!!
    )
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      StringSerializer,
      StringSerializer.nullable,
      LongSerializer.nullable,
      BooleanSerializer,
      TreatmentEncryptedPayloadDtoSerializer,
      )
}
