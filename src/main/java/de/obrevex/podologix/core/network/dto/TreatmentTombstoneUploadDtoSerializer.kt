/*
 * Converts a TreatmentTombstoneUploadDto to and from a kotlinx.serialization structure with three
 * elements: localId, serverId and serverVersion, at indices 0 to 2. The descriptor fixes the names
 * and indices. serialize writes by those indices, and deserialize reads them back either in one
 * fixed pass or by asking the decoder which index comes next. childSerializers gives the
 * serializer for each index, which the descriptor consults for its element descriptors, so all
 * three lists must keep the same order.
 */
package de.obrevex.podologix.core.network.dto

import app.sync.dto.*
import app.sync.dto.TreatmentTombstoneUploadDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

object TreatmentTombstoneUploadDtoSerializer : GeneratedSerializer<TreatmentTombstoneUploadDto> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "de.obrevex.podologix.core.network.dto.TreatmentTombstoneUploadDto",
    this,
    3).apply {
      // The second addElement argument marks an element optional, so serverId and serverVersion
      // may be absent from input while localId may not.
      addElement("localId", false)
      addElement("serverId", true)
      addElement("serverVersion", true)
    }

  override fun serialize(encoder: Encoder, `value`: TreatmentTombstoneUploadDto) {
    val descriptor = this.descriptor
    val composite = encoder.beginStructure(descriptor)
    composite.encodeStringElement(descriptor, 0, value.localId)
    // A null serverId is left out unless the format asks for defaults to be encoded; for example,
    // serverId = null under a format that skips defaults writes nothing for index 1.
    if (composite.shouldEncodeElementDefault(descriptor, 1) || value.serverId != null)
        composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.serverId)
    if (composite.shouldEncodeElementDefault(descriptor, 2) || value.serverVersion != null)
        composite.encodeNullableSerializableElement(descriptor, 2, LongSerializer, value.serverVersion)
    composite.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): TreatmentTombstoneUploadDto {
    val descriptor = this.descriptor
    val composite = decoder.beginStructure(descriptor)
    var bitMask0 = 0
    var local0: String? = null
    var local1: String? = null
    var local2: Long? = null
    // A true result promises every element in declared order, so indices 0, 1 and 2 are read
    // straight through. Otherwise the loop below reads elements in whatever order the input gives,
    // stops at DECODE_DONE and throws UnknownFieldException for any other index.
    val parsed = composite.decodeSequentially()
    if (parsed) {
      local0 = composite.decodeStringElement(descriptor, 0)
      // Each bit records one decoded index: 1, 2 and 4 for indices 0, 1 and 2, so reading all
      // three gives 7.
      bitMask0 = bitMask0 or 1
      local1 = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer,
          local1)
      bitMask0 = bitMask0 or 2
      local2 = composite.decodeNullableSerializableElement(descriptor, 2, LongSerializer, local2)
      bitMask0 = bitMask0 or 4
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
          else -> throw UnknownFieldException(index)
        }
      }
    }
    composite.endStructure(descriptor)
    // Optional elements missing from input stay null; a missing localId leaves local0 null, and
    // the !! throws NullPointerException.
    return TreatmentTombstoneUploadDto(
          localId = local0!!,
          serverId = local1,
          serverVersion = local2
    )
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      StringSerializer,
      StringSerializer.nullable,
      LongSerializer.nullable)
}
