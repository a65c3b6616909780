/*
 * Converts SettingsTombstoneDownloadDto to and from a four-element structure. serverId (String)
 * and serverVersion (Long) are required, while deviceId and deletedAt are nullable strings that
 * stay null when absent. deserialize records each decoded index in a bitmask and rejects input
 * that lacks either required element. serialize always writes the two required values, and writes
 * the nullable ones only when they are non-null or the format encodes defaults. childSerializers
 * lists the same serializers in descriptor order, with nullable wrappers at indices 2 and 3.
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
import app.sync.dto.SettingsTombstoneDownloadDto

/**
 * Every method here relies on the index order serverId 0, serverVersion 1, deviceId 2, deletedAt
 * 3.
 */
@Serializable2
@OptIn(InternalSerializationApi::class)
object SettingsTombstoneDownloadDtoSerializer : GeneratedSerializer<SettingsTombstoneDownloadDto> {
  /**
   * The false flags make indices 0 and 1 the required set behind mask 3, and the true flags let
   * deviceId and deletedAt be absent.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("de.obrevex.podologix.core.network.dto.SettingsTombstoneDownloadDto", this, 4).apply {
      addElement("serverId", false)
      addElement("serverVersion", false)
      addElement("deviceId", true)
      addElement("deletedAt", true)
    }

  /**
   * Takes the sequential path when the format guarantees in-order elements, and otherwise loops on
   * decodeElementIndex until -1. Either way, a missing serverId or serverVersion throws. For
   * example, input with only serverId and deletedAt gives local_seen0 = 1 or 8 = 9; 9 and 3 is 1,
   * not 3.
   */
  public override fun deserialize(decoder: Decoder): SettingsTombstoneDownloadDto {
    val localDescriptor = descriptor
    var local_lengthChanged0: Boolean = true
    val local_result0: CompositeDecoder = decoder.beginStructure(localDescriptor)
    val local_ind0 = local_result0.decodeSequentially()
    var local_seen0 = 0
    val local_value = if (local_ind0) {
      var local_computed0 = local_result0.decodeStringElement(localDescriptor, 0)
      local_seen0 = local_seen0 or 0x00000001
      var local_computed1 = local_result0.decodeLongElement(localDescriptor, 1)
      local_seen0 = local_seen0 or 0x00000002
      // The nullable-aware call lets an explicit null in the input decode to null, the same result
      // as an absent key in the loop path.
      var local_computed2 = local_result0.decodeNullableSerializableElement(localDescriptor,
                      2,
                      String.serializer(),
                      null)
      local_seen0 = local_seen0 or 0x00000004
      var local_computed3 = local_result0.decodeNullableSerializableElement(localDescriptor,
                      3,
                      String.serializer(),
                      null)
      local_seen0 = local_seen0 or 0x00000008
      // All four bits are set in this branch, so the check passes whenever it is reached.
      if (local_seen0 and 3 != 3) throwMissingFieldException(local_seen0, 3, descriptor)
      SettingsTombstoneDownloadDto(serverId = local_computed0!!, serverVersion = local_computed1!!, deviceId = local_computed2, deletedAt = local_computed3)
    } else {
      var local_computed0_local: String? = null
      // Placeholder only. The mask check rejects the input before this 0L is used if serverVersion
      // never arrives.
      var local_computed1_local = 0L
      var local_computed2_local: String? = null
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
            local_computed1_local = local_result0.decodeLongElement(localDescriptor, 1)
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
            local_computed3_local = local_result0.decodeNullableSerializableElement(localDescriptor,
                      3,
                      String.serializer(),
                      local_computed3_local)
            local_seen0 = local_seen0 or 0x00000008
          }
          else -> throw UnknownFieldException(local_lengthChanged1)
        }
      }
      // Bits 0 and 1 must both be present. For example, local_seen0 of 3, 7 or 15 passes.
      if (local_seen0 and 3 != 3) throwMissingFieldException(local_seen0, 3, descriptor)
      SettingsTombstoneDownloadDto(serverId = local_computed0_local!!, serverVersion = local_computed1_local!!, deviceId = local_computed2_local, deletedAt = local_computed3_local)
    }
    local_result0.endStructure(localDescriptor)
    return local_value
  }


  /**
   * deviceId and deletedAt are written when they are non-null or when shouldEncodeElementDefault
   * is true for their index. A null value is therefore normally left out rather than written as
   * null.
   */
  public override fun serialize(
    encoder: Encoder,
    value: SettingsTombstoneDownloadDto,
  ) {
    val localDescriptor = descriptor
    val local_result: CompositeEncoder = encoder.beginStructure(localDescriptor)
    local_result.encodeStringElement(SettingsTombstoneDownloadDtoSerializer.descriptor, 0, value.serverId)
    local_result.encodeLongElement(SettingsTombstoneDownloadDtoSerializer.descriptor, 1, value.serverVersion)
    val local_flag3 = local_result.shouldEncodeElementDefault(localDescriptor, 2)
    val local_idx3 = 2
    val local_elem3 = value.deviceId
    if ((local_flag3) || (!((value.deviceId) == (null)))) {
      local_result.encodeNullableSerializableElement(localDescriptor, local_idx3, String.serializer(), local_elem3)
    }
    val local_flag4 = local_result.shouldEncodeElementDefault(localDescriptor, 3)
    val local_idx4 = 3
    val local_elem4 = value.deletedAt
    if ((local_flag4) || (!((value.deletedAt) == (null)))) {
      local_result.encodeNullableSerializableElement(localDescriptor, local_idx4, String.serializer(), local_elem4)
    }
    local_result.endStructure(localDescriptor)
  }

  /**
   * Order must match the descriptor. Indices 2 and 3 use .nullable because those elements may hold
   * null.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(),
          Long.serializer(),
          String.serializer().nullable,
          String.serializer().nullable)
}
