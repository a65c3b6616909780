/*
 * Converts DokumentSyncRequestDto, a sync token plus two lists, to and from kotlinx.serialization
 * formats. The list serializers are not built here. A private extension property fetches them from
 * the childSerializers of DokumentSyncRequestDto.serializer(), and deserialize, serialize and
 * childSerializers all take positions 1 and 2 of that array. Only syncToken is required. Absent
 * lists decode as empty lists, and empty lists are left out on encoding unless the encoder asks
 * for defaults.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.obrevex.podologix.core.network.dto

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import app.sync.dto.*
import app.sync.dto.DokumentSyncRequestDto
import kotlinx.serialization.builtins.serializer

/** The plugin serializer's child serializers of DokumentSyncRequestDto, index for index. */
@Suppress("UNCHECKED_CAST")
private val DokumentSyncRequestDto.Companion.`$childSerializers`: Array<KSerializer<Any?>>
    get() = (DokumentSyncRequestDto.serializer() as GeneratedSerializer<*>).childSerializers() as Array<KSerializer<Any?>>

object DokumentSyncRequestDtoSerializer : kotlinx.serialization.internal.GeneratedSerializer<DokumentSyncRequestDto> {
  
  // syncToken at index 0 is the only required element, so the required mask is 1. uploads and
  // tombstones at indices 1 and 2 are optional.
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
      kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("de.obrevex.podologix.core.network.dto.DokumentSyncRequestDto", this, 3).apply {
    addElement("syncToken", false)
    addElement("uploads", true)
    addElement("tombstones", true)
  }
  
  public override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): DokumentSyncRequestDto {
    val descriptor = this@DokumentSyncRequestDtoSerializer.descriptor
    val input = decoder.beginStructure(descriptor)
    // Each read of the extension property calls DokumentSyncRequestDto.serializer() again, so the
    // array is fetched once here and reused for both lists. The cast inside the property fails
    // with ClassCastException if that serializer is not a GeneratedSerializer.
    val serializers = DokumentSyncRequestDto.`$childSerializers`
    var syncToken: String? = null
    var uploads: List<*>? = null
    var tombstones: List<*>? = null
    var seen = 0
    if (input.decodeSequentially()) {
      syncToken = input.decodeStringElement(descriptor, 0)
      // The serializers are typed KSerializer<Any?>, so the result is cast to List<*>? and
      // narrowed to the element types only at construction.
      uploads = input.decodeSerializableElement(descriptor, 1, serializers[1], null) as List<*>?
      tombstones = input.decodeSerializableElement(descriptor, 2, serializers[2], null) as List<*>?
      // sequential decoding always delivers all 3 elements
      seen = 7
    } else {
      innerLoop@ while (true) {
        val index = input.decodeElementIndex(descriptor)
        when(index) {
          0 -> {
            syncToken = input.decodeStringElement(descriptor, 0)
            seen = seen or (1 shl 0)
          }
          1 -> {
            // The current list is passed as the previous value, so a merging deserializer can
            // build on an earlier occurrence of the key.
            uploads = input.decodeSerializableElement(
                descriptor,
                1,
                serializers[1],
                uploads
            ) as List<*>?
            seen = seen or (1 shl 1)
          }
          2 -> {
            tombstones = input.decodeSerializableElement(
                descriptor,
                2,
                serializers[2],
                tombstones
            ) as List<*>?
            seen = seen or (1 shl 2)
          }
          // Indices other than 0, 1 and 2, apart from DECODE_DONE, raise UnknownFieldException.
          kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> break@innerLoop
          else -> throw kotlinx.serialization.UnknownFieldException(index)
        }
      }
    }
    // The structure is closed before syncToken's presence is checked.
    input.endStructure(descriptor)
    // the seen mask rejects missing required elements; absent optional ones take the DTO's defaults
    if (seen and 1 != 1) throwMissingFieldException(seen, 1, descriptor)
    // Example: input holding only syncToken gives seen = 1, which passes, and both lists become
    // emptyList(). Input without syncToken gives seen and 1 = 0, which fails. The casts to
    // List<DokumentUploadDto> and List<DokumentTombstoneUploadDto> are unchecked, because generic
    // element types are erased at runtime.
    return DokumentSyncRequestDto(syncToken = syncToken!!, uploads = (uploads ?: emptyList<Any?>()) as List<DokumentUploadDto>, tombstones = (tombstones ?: emptyList<Any?>()) as List<DokumentTombstoneUploadDto>)
  }
  
  public override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, `value`: DokumentSyncRequestDto): Unit {
    val descriptor = this@DokumentSyncRequestDtoSerializer.descriptor
    val output = encoder.beginStructure(descriptor)
    @Suppress("UNCHECKED_CAST")
    val serializers = DokumentSyncRequestDto.`$childSerializers` as Array<kotlinx.serialization.KSerializer<Any?>>
    // syncToken is required and is written unconditionally.
    output.encodeStringElement(descriptor, 0, value.syncToken)
    // Unless defaults are requested, a list is skipped when it equals emptyList(). List equality
    // compares elements, so an empty ArrayList is also skipped, while a one-element list is
    // written.
    if(output.shouldEncodeElementDefault(descriptor, 1)) {
      output.encodeSerializableElement(descriptor, 1, serializers[1],
          value.uploads)
    }
    else if(value.uploads != emptyList<Any?>()) {
      output.encodeSerializableElement(descriptor, 1, serializers[1],
          value.uploads)
    }
    if(output.shouldEncodeElementDefault(descriptor, 2)) {
      output.encodeSerializableElement(descriptor, 2, serializers[2],
          value.tombstones)
    }
    else if(value.tombstones != emptyList<Any?>()) {
      output.encodeSerializableElement(descriptor, 2, serializers[2],
          value.tombstones)
    }
    output.endStructure(descriptor)
  }

  override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
    val serializers = DokumentSyncRequestDto.`$childSerializers`
    // Index 0 gets the plain String serializer, and indices 1 and 2 reuse the list serializers
    // taken from DokumentSyncRequestDto.serializer().
    return arrayOf<kotlinx.serialization.KSerializer<*>>(String.serializer(), serializers[1], serializers[2])
  }
}
