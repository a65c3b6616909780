/*
 * Reads and writes SettingsUploadDto as five elements. The required ones are localId (String) and
 * payload. serverId and serverVersion are optional and nullable, and deleted is an optional flag
 * that defaults to false. The payload is delegated to the SettingsEncryptedPayloadDto$$serializer
 * object and nested at index 4, so its inner layout is defined there. deserialize marks each
 * decoded index in a bitmask and requires bits 0 and 4. serialize skips null optionals and a false
 * deleted flag unless the format asks for defaults.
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
import app.sync.dto.SettingsEncryptedPayloadDto
import app.sync.dto.SettingsUploadDto

/**
 * Every method here shares the index order localId 0, serverId 1, serverVersion 2, deleted 3,
 * payload 4.
 */
@Serializable2
@OptIn(InternalSerializationApi::class)
object SettingsUploadDtoSerializer : GeneratedSerializer<SettingsUploadDto> {
  /**
   * localId and payload are the non-optional elements at indices 0 and 4, which gives the required
   * mask 1 + 16 = 17.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("de.obrevex.podologix.core.network.dto.SettingsUploadDto", this, 5).apply {
      addElement("localId", false)
      addElement("serverId", true)
      addElement("serverVersion", true)
      addElement("deleted", true)
      addElement("payload", false)
    }

  /**
   * Either reads all five elements in order or loops over decodeElementIndex until -1. Afterwards
   * bits 0 and 4 must both be set. For example, input that has every key except payload gives
   * local_seen0 = 15; 15 and 17 is 1, not 17, so decoding throws.
   */
  public override fun deserialize(decoder: Decoder): SettingsUploadDto {
    val localDescriptor = descriptor
    var local_lengthChanged0: Boolean = true
    val local_result0: CompositeDecoder = decoder.beginStructure(localDescriptor)
    val local_ind0 = local_result0.decodeSequentially()
    var local_seen0 = 0
    val local_value = if (local_ind0) {
      var local_computed0 = local_result0.decodeStringElement(localDescriptor, 0)
      local_seen0 = local_seen0 or 0x00000001
      var local_computed1 = local_result0.decodeNullableSerializableElement(localDescriptor,
                      1,
                      String.serializer(),
                      null)
      local_seen0 = local_seen0 or 0x00000002
      var local_computed2 = local_result0.decodeNullableSerializableElement(localDescriptor,
                      2,
                      Long.serializer(),
                      null)
      local_seen0 = local_seen0 or 0x00000004
      // deleted is decoded as a plain Boolean because it is not nullable.
      var local_computed3 = local_result0.decodeBooleanElement(localDescriptor, 3)
      local_seen0 = local_seen0 or 0x00000008
      // payload uses `SettingsEncryptedPayloadDto$$serializer` without a nullable wrapper. The local
      // is typed nullable only so the loop branch can start from null.
      val local_localpayl0: SettingsEncryptedPayloadDto? = local_result0.decodeSerializableElement(localDescriptor,
                      4,
                      `SettingsEncryptedPayloadDto$$serializer`,
                      null)
      local_seen0 = local_seen0 or 0x00000010
      // Every bit is set in this branch, giving 31, so the check passes whenever it is reached.
      if (local_seen0 and 17 != 17) throwMissingFieldException(local_seen0, 17, descriptor)
      SettingsUploadDto(localId = local_computed0!!, serverId = local_computed1, serverVersion = local_computed2, deleted = local_computed3 ?: false, payload = local_localpayl0!!)
    } else {
      var local_computed0_local: String? = null
      var local_computed1_local: String? = null
      var local_computed2_local: Long? = null
      // Starts at false, which is the value kept when deleted is absent in the loop path.
      var local_computed3_local = false
      var local_localpayl1: SettingsEncryptedPayloadDto? = null
      local_loop@while (local_lengthChanged0) {
        val local_lengthChanged1: Int = local_result0.decodeElementIndex(localDescriptor)
        when (local_lengthChanged1) {
          -1 -> local_lengthChanged0 = false
          0 -> {
            local_computed0_local = local_result0.decodeStringElement(localDescriptor, 0)
            local_seen0 = local_seen0 or 0x00000001
          }
          1 -> {
            local_computed1_local = local_result0.decodeNullableSerializableElement(localDescriptor,
                      1,
                      String.serializer(),
                      local_computed1_local)
            local_seen0 = local_seen0 or 0x00000002
          }
          2 -> {
            local_computed2_local = local_result0.decodeNullableSerializableElement(localDescriptor,
                      2,
                      Long.serializer(),
                      local_computed2_local)
            local_seen0 = local_seen0 or 0x00000004
          }
          3 -> {
            local_computed3_local = local_result0.decodeBooleanElement(localDescriptor, 3)
            local_seen0 = local_seen0 or 0x00000008
          }
          4 -> {
            // Passing the previous payload lets a format that merges repeated elements combine it
            // with a second occurrence of index 4.
            local_localpayl1 = local_result0.decodeSerializableElement(localDescriptor,
                      4,
                      `SettingsEncryptedPayloadDto$$serializer`,
                      local_localpayl1)
            local_seen0 = local_seen0 or 0x00000010
          }
          else -> throw UnknownFieldException(local_lengthChanged1)
        }
      }
      // Passes for local_seen0 values such as 17, 19 or 31, where both bit 0 and bit 16 are
      // present.
      if (local_seen0 and 17 != 17) throwMissingFieldException(local_seen0, 17, descriptor)
      SettingsUploadDto(localId = local_computed0_local!!, serverId = local_computed1_local, serverVersion = local_computed2_local, deleted = local_computed3_local ?: false, payload = local_localpayl1!!)
    }
    local_result0.endStructure(localDescriptor)
    return local_value
  }


  /**
   * localId and payload are written unconditionally, with payload last at index 4. serverId and
   * serverVersion are written only when non-null or when defaults are requested for their index.
   */
  public override fun serialize(
    encoder: Encoder,
    value: SettingsUploadDto,
  ) {
    val localDescriptor = descriptor
    val local_result: CompositeEncoder = encoder.beginStructure(localDescriptor)
    local_result.encodeStringElement(SettingsUploadDtoSerializer.descriptor, 0, value.localId)
    val local_flag3 = local_result.shouldEncodeElementDefault(localDescriptor, 1)
    val local_idx3 = 1
    val local_elem3 = value.serverId
    if ((local_flag3) || (!((value.serverId) == (null)))) {
      local_result.encodeNullableSerializableElement(localDescriptor, local_idx3, String.serializer(), local_elem3)
    }
    val local_flag4 = local_result.shouldEncodeElementDefault(localDescriptor, 2)
    val local_idx4 = 2
    val local_elem4 = value.serverVersion
    if ((local_flag4) || (!((value.serverVersion) == (null)))) {
      local_result.encodeNullableSerializableElement(localDescriptor, local_idx4, Long.serializer(), local_elem4)
    }
    // deleted is written when it is true or when shouldEncodeElementDefault is true for index 3. A
    // false value is otherwise left out, and the decoder restores it as false.
    val local_flag5 = (local_result.shouldEncodeElementDefault(localDescriptor, 3))
                || value.deleted
    val local_idx5 = 3
    var local_elem5 = value.deleted
    if (local_flag5) local_result.encodeBooleanElement(localDescriptor, local_idx5, local_elem5)
    local_result.encodeSerializableElement(localDescriptor, 4, `SettingsEncryptedPayloadDto$$serializer`, value.payload)
    local_result.endStructure(localDescriptor)
  }

  /**
   * Index 3 uses the non-null Boolean serializer and index 4 the payload object, matching the
   * calls in deserialize and serialize.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(),
          String.serializer().nullable,
          Long.serializer().nullable,
          Boolean.serializer(),
          `SettingsEncryptedPayloadDto$$serializer`)
}
