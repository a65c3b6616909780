/*
 * Maps SettingsTombstoneUploadDto to and from a three-element structure in which only localId is
 * required. serverId (String) and serverVersion (Long) are nullable and optional. deserialize
 * tracks decoded indices in a bitmask, throws when bit 0 is missing, and leaves absent optional
 * elements null. serialize always writes localId and writes the other two only when they are
 * non-null or the format encodes defaults. The descriptor, both codec methods and childSerializers
 * share the index order localId 0, serverId 1, serverVersion 2.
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
import app.sync.dto.SettingsTombstoneUploadDto

@Serializable2
@OptIn(InternalSerializationApi::class)
object SettingsTombstoneUploadDtoSerializer : GeneratedSerializer<SettingsTombstoneUploadDto> {
  /**
   * Only index 0 is marked non-optional, which is why the decode check uses mask 1.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("de.obrevex.podologix.core.network.dto.SettingsTombstoneUploadDto", this, 3).apply {
      addElement("localId", false)
      addElement("serverId", true)
      addElement("serverVersion", true)
    }

  /**
   * Chooses between a fixed in-order read and a decodeElementIndex loop, as the format dictates.
   * The required mask is 1. For example, input containing only serverId and serverVersion gives
   * local_seen0 = 6; 6 and 1 is 0, so throwMissingFieldException reports localId as missing.
   */
  public override fun deserialize(decoder: Decoder): SettingsTombstoneUploadDto {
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
      // The Long element goes through the nullable-aware call with Long.serializer(), so a null in
      // the input yields null.
      var local_computed2 = local_result0.decodeNullableSerializableElement(localDescriptor,
                      2,
                      Long.serializer(),
                      null)
      local_seen0 = local_seen0 or 0x00000004
      // All three bits are set here, giving 7, so the check passes whenever it is reached.
      if (local_seen0 and 1 != 1) throwMissingFieldException(local_seen0, 1, descriptor)
      SettingsTombstoneUploadDto(localId = local_computed0!!, serverId = local_computed1, serverVersion = local_computed2)
    } else {
      var local_computed0_local: String? = null
      var local_computed1_local: String? = null
      var local_computed2_local: Long? = null
      // Runs until decodeElementIndex returns -1. Elements may come in any order, and an index
      // above 2 throws UnknownFieldException.
      local_loop@while (local_lengthChanged0) {
        val local_lengthChanged1: Int = local_result0.decodeElementIndex(localDescriptor)
        when (local_lengthChanged1) {
          -1 -> local_lengthChanged0 = false
          0 -> {
            local_computed0_local = local_result0.decodeStringElement(localDescriptor, 0)
            local_seen0 = local_seen0 or 0x00000001
          }
          1 -> {
            // The previous value is handed back, so a format that merges repeated elements can
            // build on it.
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
          else -> throw UnknownFieldException(local_lengthChanged1)
        }
      }
      // With localId seen, local_seen0 is odd (1, 3, 5 or 7) and the check passes.
      if (local_seen0 and 1 != 1) throwMissingFieldException(local_seen0, 1, descriptor)
      SettingsTombstoneUploadDto(localId = local_computed0_local!!, serverId = local_computed1_local, serverVersion = local_computed2_local)
    }
    local_result0.endStructure(localDescriptor)
    return local_value
  }


  /**
   * localId is written first and always. serverId and serverVersion are written only when non-null
   * or when shouldEncodeElementDefault is true for their index.
   */
  public override fun serialize(
    encoder: Encoder,
    value: SettingsTombstoneUploadDto,
  ) {
    val localDescriptor = descriptor
    val local_result: CompositeEncoder = encoder.beginStructure(localDescriptor)
    local_result.encodeStringElement(SettingsTombstoneUploadDtoSerializer.descriptor, 0, value.localId)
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
    local_result.endStructure(localDescriptor)
  }

  /**
   * Order must match the descriptor. Indices 1 and 2 are nullable to allow null values.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(),
          String.serializer().nullable,
          Long.serializer().nullable)
}
