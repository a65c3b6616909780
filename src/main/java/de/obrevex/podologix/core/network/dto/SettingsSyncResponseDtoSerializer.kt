/*
 * Reads and writes SettingsSyncResponseDto as a five-element structure under
 * kotlinx.serialization's generated-serializer contract. The descriptor fixes the element names
 * and indices, deserialize fills locals by those indices and builds the DTO, and serialize writes
 * the values back in the same order. syncToken and appliedUploads are required. downloads,
 * tombstones and conflicts are optional lists: they become an empty list when absent, and they are
 * skipped on output when empty unless the format asks for defaults. The serializers for those
 * three lists come by index from the DTO's own plugin serializer through the private extension
 * property, so positions 2 to 4 must stay aligned with that class.
 */
package de.obrevex.podologix.core.network.dto

import kotlinx.serialization.internal.throwMissingFieldException
import app.sync.dto.*
import kotlinx.serialization.Serializable as Serializable2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.sync.dto.SettingsSyncResponseDto

/** The plugin serializer's child serializers of SettingsSyncResponseDto, index for index. */
@Suppress("UNCHECKED_CAST")
private val SettingsSyncResponseDto.Companion.childSerializers: Array<KSerializer<*>>
    get() = (SettingsSyncResponseDto.serializer() as GeneratedSerializer<*>).childSerializers()

/**
 * Singleton serializer for SettingsSyncResponseDto. descriptor, deserialize, serialize and
 * childSerializers all address elements by the same indices, 0 to 4.
 */
@Serializable2
@OptIn(InternalSerializationApi::class)
object SettingsSyncResponseDtoSerializer : GeneratedSerializer<SettingsSyncResponseDto> {
  // The second argument marks an element optional, so only syncToken and appliedUploads form the
  // required set. That set is the mask 3 checked after decoding.
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("de.obrevex.podologix.core.network.dto.SettingsSyncResponseDto", this, 5).apply {
      addElement("syncToken", false)
      addElement("appliedUploads", false)
      addElement("downloads", true)
      addElement("tombstones", true)
      addElement("conflicts", true)
    }

  // Each decoded element sets its bit in local_seen0, where index n sets 1 shl n. After either
  // path, the bits for indices 0 and 1 must both be set, or throwMissingFieldException reports the
  // gap. For example, input carrying only syncToken leaves local_seen0 at 1; 1 and 3 is 1, not 3,
  // so decoding fails. Missing lists are replaced by emptyList().
  @Suppress("UNCHECKED_CAST")
  public override fun deserialize(decoder: Decoder): SettingsSyncResponseDto {
    val localDescriptor = descriptor
    var local_lengthChanged0: Boolean = true
    val local_result0: CompositeDecoder = decoder.beginStructure(localDescriptor)
    // Fetched once before branching, because both paths decode the lists with entries 2 to 4 of
    // this array.
    val local_serialized0: Array<KSerializer<*>> = SettingsSyncResponseDto.childSerializers
    val local_ind0 = local_result0.decodeSequentially()
    var local_seen0 = 0
    // Sequential path: the format guarantees every element in index order, so each element is read
    // directly without asking for an index.
    val local_value = if (local_ind0) {
      var local_computed0 = local_result0.decodeStringElement(localDescriptor, 0)
      local_seen0 = local_seen0 or 0x00000001
      var local_computed1 = local_result0.decodeIntElement(localDescriptor, 1)
      local_seen0 = local_seen0 or 0x00000002
      val local_localdowns0 = local_result0.decodeSerializableElement(localDescriptor,
                      2,
                      local_serialized0[2],
                      null) as List<Nothing>?
      local_seen0 = local_seen0 or 0x00000004
      val local_localtomb0 = local_result0.decodeSerializableElement(localDescriptor,
                      3,
                      local_serialized0[3],
                      null) as List<Nothing>?
      local_seen0 = local_seen0 or 0x00000008
      val local_localconf0 = local_result0.decodeSerializableElement(localDescriptor,
                      4,
                      local_serialized0[4],
                      null) as List<Nothing>?
      local_seen0 = local_seen0 or 0x00000010
      // Every bit is set in this branch, giving 31, so the check passes whenever it is reached.
      if (local_seen0 and 3 != 3) throwMissingFieldException(local_seen0, 3, descriptor)
      SettingsSyncResponseDto(syncToken = local_computed0!!, appliedUploads = local_computed1!!, downloads = local_localdowns0 ?: emptyList(), tombstones = local_localtomb0 ?: emptyList(), conflicts = local_localconf0 ?: emptyList())
    } else {
      var local_computed0_local: String? = null
      // Placeholder only. If appliedUploads never arrives, the mask check after the loop throws
      // before this 0 can reach the DTO.
      var local_computed1_local = 0
      var local_localdowns1: List<Nothing>? = null
      var local_localtomb1: List<Nothing>? = null
      var local_localconf1: List<Nothing>? = null
      // Loop path: elements may arrive in any order or be absent. decodeElementIndex returning -1
      // ends the loop, and any index outside 0 to 4 throws UnknownFieldException.
      local_loop@while (local_lengthChanged0) {
        val local_lengthChanged1: Int = local_result0.decodeElementIndex(localDescriptor)
        when (local_lengthChanged1) {
          -1 -> local_lengthChanged0 = false
          0 -> {
            local_computed0_local = local_result0.decodeStringElement(localDescriptor, 0)
            local_seen0 = local_seen0 or 0x00000001
          }
          1 -> {
            local_computed1_local = local_result0.decodeIntElement(localDescriptor, 1)
            local_seen0 = local_seen0 or 0x00000002
          }
          2 -> {
            // The current value is passed as the previous one, so a format that merges repeated
            // elements can build on it if index 2 arrives twice.
            local_localdowns1 = local_result0.decodeSerializableElement(localDescriptor,
                      2,
                      local_serialized0[2],
                      local_localdowns1) as List<Nothing>?
            local_seen0 = local_seen0 or 0x00000004
          }
          3 -> {
            local_localtomb1 = local_result0.decodeSerializableElement(localDescriptor,
                      3,
                      local_serialized0[3],
                      local_localtomb1) as List<Nothing>?
            local_seen0 = local_seen0 or 0x00000008
          }
          4 -> {
            local_localconf1 = local_result0.decodeSerializableElement(localDescriptor,
                      4,
                      local_serialized0[4],
                      local_localconf1) as List<Nothing>?
            local_seen0 = local_seen0 or 0x00000010
          }
          else -> throw UnknownFieldException(local_lengthChanged1)
        }
      }
      // Mask 3 covers indices 0 and 1. For example, local_seen0 of 3 or 7 passes, while 5
      // (syncToken and downloads only) fails.
      if (local_seen0 and 3 != 3) throwMissingFieldException(local_seen0, 3, descriptor)
      SettingsSyncResponseDto(syncToken = local_computed0_local!!, appliedUploads = local_computed1_local!!, downloads = local_localdowns1 ?: emptyList(), tombstones = local_localtomb1 ?: emptyList(), conflicts = local_localconf1 ?: emptyList())
    }
    // Closes the structure begun above, after either branch has consumed its elements.
    local_result0.endStructure(localDescriptor)
    return local_value
  }


  // syncToken and appliedUploads are written unconditionally. Each list is written only when
  // shouldEncodeElementDefault is true for its index or the list is not empty. List equality
  // compares contents, so an empty list of any class equals emptyList() and is skipped, while a
  // list with one entry is written.
  @Suppress("UNCHECKED_CAST")
  public override fun serialize(
    encoder: Encoder,
    value: SettingsSyncResponseDto,
  ) {
    val localDescriptor = descriptor
    val local_result: CompositeEncoder = encoder.beginStructure(localDescriptor)
    local_result.encodeStringElement(SettingsSyncResponseDtoSerializer.descriptor, 0, value.syncToken)
    local_result.encodeIntElement(SettingsSyncResponseDtoSerializer.descriptor, 1, value.appliedUploads)
    // Entries are cast to KSerializer<Any?> at each call so the list values can be passed without
    // naming their element type.
    val local_serialized: Array<KSerializer<*>> = SettingsSyncResponseDto.childSerializers
    val local_flag3 = local_result.shouldEncodeElementDefault(localDescriptor, 2)
    val local_idx3 = 2
    val local_elem3 = value.downloads
    if ((local_flag3) || (!((value.downloads) == (emptyList<Any?>())))) {
      local_result.encodeSerializableElement(localDescriptor, local_idx3, local_serialized[local_idx3] as KSerializer<Any?>, local_elem3)
    }
    val local_flag4 = local_result.shouldEncodeElementDefault(localDescriptor, 3)
    val local_idx4 = 3
    val local_elem4 = value.tombstones
    if ((local_flag4) || (!((value.tombstones) == (emptyList<Any?>())))) {
      local_result.encodeSerializableElement(localDescriptor, local_idx4, local_serialized[local_idx4] as KSerializer<Any?>, local_elem4)
    }
    val local_flag5 = local_result.shouldEncodeElementDefault(localDescriptor, 4)
    val local_idx5 = 4
    val local_elem5 = value.conflicts
    if ((local_flag5) || (!((value.conflicts) == (emptyList<Any?>())))) {
      local_result.encodeSerializableElement(localDescriptor, local_idx5, local_serialized[local_idx5] as KSerializer<Any?>, local_elem5)
    }
    local_result.endStructure(localDescriptor)
  }

  // Order must match the descriptor: the built-in String and Int serializers for indices 0 and 1,
  // then the DTO plugin serializer's own entries for indices 2 to 4.
  public override fun childSerializers(): Array<KSerializer<*>> {
    val local_v0: KSerializer<*> = SettingsSyncResponseDto.childSerializers[2]
    val local_v1: KSerializer<*> = SettingsSyncResponseDto.childSerializers[3]
    val local_v2: KSerializer<*> = SettingsSyncResponseDto.childSerializers[4]
    return(arrayOf(String.serializer(), Int.serializer(), local_v0, local_v1, local_v2))
  }

}
