/*
 * Converts SystemMessageDto to and from four elements. id and messageDe are required strings,
 * messageEn is an optional nullable string, and severity is an optional string that defaults to
 * "info". deserialize collects elements in a bitmask, rejects input lacking id or messageDe, and
 * fills absent optionals with null and "info". serialize omits messageEn when it is null and
 * severity when it equals "info", unless the format encodes defaults. All methods address elements
 * by the same indices, 0 to 3.
 */
package de.obrevex.podologix.core.network.dto

import kotlinx.serialization.internal.throwMissingFieldException
import app.sync.dto.*
import kotlinx.serialization.Serializable as Serializable2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.sync.dto.SystemMessageDto

/**
 * Singleton serializer whose descriptor, decode and encode paths share the order id 0, messageDe
 * 1, messageEn 2, severity 3.
 */
@Serializable2
@OptIn(InternalSerializationApi::class)
object SystemMessageDtoSerializer : GeneratedSerializer<SystemMessageDto> {
  /**
   * Indices 0 and 1 are non-optional, which forms the required mask 3 checked after decoding.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("de.obrevex.podologix.core.network.dto.SystemMessageDto", this, 4).apply {
      addElement("id", false)
      addElement("messageDe", false)
      addElement("messageEn", true)
      addElement("severity", true)
    }

  /**
   * Reads sequentially when the format allows it, and otherwise loops on decodeElementIndex until
   * -1. For example, input with only messageDe and severity gives local_seen0 = 2 or 8 = 10; 10
   * and 3 is 2, not 3, so the missing id is reported.
   */
  public override fun deserialize(decoder: Decoder): SystemMessageDto {
    val localDescriptor = descriptor
    var local_lengthChanged0: Boolean = true
    val local_result0: CompositeDecoder = decoder.beginStructure(localDescriptor)
    val local_ind0 = local_result0.decodeSequentially()
    var local_seen0 = 0
    val local_value = if (local_ind0) {
      var local_computed0 = local_result0.decodeStringElement(localDescriptor, 0)
      local_seen0 = local_seen0 or 0x00000001
      var local_computed1 = local_result0.decodeStringElement(localDescriptor, 1)
      local_seen0 = local_seen0 or 0x00000002
      var local_computed2 = local_result0.decodeNullableSerializableElement(localDescriptor,
                      2,
                      String.serializer(),
                      null)
      local_seen0 = local_seen0 or 0x00000004
      // In this branch severity is always read, so the "info" fallback takes effect only in the
      // loop branch.
      var local_computed3 = local_result0.decodeStringElement(localDescriptor, 3)
      local_seen0 = local_seen0 or 0x00000008
      // All four bits are set here, so the check passes whenever it is reached.
      if (local_seen0 and 3 != 3) throwMissingFieldException(local_seen0, 3, descriptor)
      SystemMessageDto(id = local_computed0!!, messageDe = local_computed1!!, messageEn = local_computed2, severity = local_computed3 ?: "info")
    } else {
      var local_computed0_local: String? = null
      var local_computed1_local: String? = null
      var local_computed2_local: String? = null
      // Starts null so an absent severity can be told apart and replaced by "info" when the DTO is
      // built.
      var local_computed3_local: String? = null
      local_loop@while (local_lengthChanged0) {
        val local_lengthChanged1: Int = local_result0.decodeElementIndex(localDescriptor)
        when (local_lengthChanged1) {
          -1 -> local_lengthChanged0 = false
          0 -> {
            local_computed0_local = local_result0.decodeStringElement(localDescriptor, 0)
            local_seen0 = local_seen0 or 0x00000001
          }
          1 -> {
            local_computed1_local = local_result0.decodeStringElement(localDescriptor, 1)
            local_seen0 = local_seen0 or 0x00000002
          }
          2 -> {
            local_computed2_local = local_result0.decodeNullableSerializableElement(localDescriptor,
                      2,
                      String.serializer(),
                      local_computed2_local)
            local_seen0 = local_seen0 or 0x00000004
          }
          3 -> {
            local_computed3_local = local_result0.decodeStringElement(localDescriptor, 3)
            local_seen0 = local_seen0 or 0x00000008
          }
          else -> throw UnknownFieldException(local_lengthChanged1)
        }
      }
      // Both bit 0 and bit 1 must be present. For example, local_seen0 of 3 or 11 passes, while 10
      // fails.
      if (local_seen0 and 3 != 3) throwMissingFieldException(local_seen0, 3, descriptor)
      SystemMessageDto(id = local_computed0_local!!, messageDe = local_computed1_local!!, messageEn = local_computed2_local, severity = local_computed3_local ?: "info")
    }
    local_result0.endStructure(localDescriptor)
    return local_value
  }


  /**
   * id and messageDe are always written. messageEn is written only when it is non-null or when
   * shouldEncodeElementDefault is true for index 2.
   */
  public override fun serialize(
    encoder: Encoder,
    value: SystemMessageDto,
  ) {
    val localDescriptor = descriptor
    val local_result: CompositeEncoder = encoder.beginStructure(localDescriptor)
    local_result.encodeStringElement(SystemMessageDtoSerializer.descriptor, 0, value.id)
    local_result.encodeStringElement(SystemMessageDtoSerializer.descriptor, 1, value.messageDe)
    val local_flag4 = local_result.shouldEncodeElementDefault(localDescriptor, 2)
    val local_idx4 = 2
    val local_elem4 = value.messageEn
    if ((local_flag4) || (!((value.messageEn) == (null)))) {
      local_result.encodeNullableSerializableElement(localDescriptor, local_idx4, String.serializer(), local_elem4)
    }
    // severity is written when shouldEncodeElementDefault is true for index 3 or when it differs
    // from "info". For example, "warning" is written, while "info" is normally dropped and
    // restored by the decoder's fallback.
    val local_flag5 = (local_result.shouldEncodeElementDefault(localDescriptor, 3))
                || ((value.severity) != "info")
    val local_idx5 = 3
    var local_elem5 = value.severity
    if (local_flag5) local_result.encodeStringElement(localDescriptor, local_idx5, local_elem5)
    local_result.endStructure(localDescriptor)
  }

  /**
   * Order must match the descriptor. Only index 2 is wrapped nullable, and severity at index 3
   * uses the plain String serializer.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(),
          String.serializer(),
          String.serializer().nullable,
          String.serializer())
}
