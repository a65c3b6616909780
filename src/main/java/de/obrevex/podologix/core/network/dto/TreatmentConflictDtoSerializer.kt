/*
 * Maps a treatment conflict record to and from a four-element structure: localId, serverId,
 * serverVersion and reason. localId and serverVersion are nullable and optional, so they may be
 * left out of the output and become null when absent on input. serverId and reason are required
 * strings. Decoding gathers values into locals and records which indices arrived in a bit mask,
 * and only then builds the object. As a result, a missing required element raises a missing-field
 * error instead of a null-pointer failure.
 */
package de.obrevex.podologix.core.network.dto

import app.sync.dto.*
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object TreatmentConflictDtoSerializer : GeneratedSerializer<TreatmentConflictDto> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("de.obrevex.podologix.core.network.dto.TreatmentConflictDto", this, 4).apply {
      addElement("localId", true)
      addElement("serverId", false)
      addElement("serverVersion", true)
      addElement("reason", false)
    }

  override fun serialize(encoder: Encoder, value: TreatmentConflictDto) {
    val desc = descriptor
    val output = encoder.beginStructure(desc)
    // A null localId is skipped unless the format asks for defaults to be written. A conflict
    // without a local id therefore normally has no localId key at all.
    if (output.shouldEncodeElementDefault(desc, 0) || value.localId != null) {
      output.encodeNullableSerializableElement(desc, 0, (String.serializer().nullable), value.localId)
    }
    // serverId and reason are required, so they are written unconditionally.
    output.encodeStringElement(desc, 1, value.serverId)
    if (output.shouldEncodeElementDefault(desc, 2) || value.serverVersion != null) {
      output.encodeNullableSerializableElement(desc, 2, (Long.serializer().nullable), value.serverVersion)
    }
    output.encodeStringElement(desc, 3, value.reason)
    output.endStructure(desc)
  }

  override fun deserialize(decoder: Decoder): TreatmentConflictDto {
    val desc = descriptor
    val input = decoder.beginStructure(desc)
    var localId: String? = null
    var serverId: String? = null
    var serverVersion: Long? = null
    var reason: String? = null
    var bits = 0
    if (input.decodeSequentially()) {
      // In sequential mode every element is present once, so no earlier value exists and null is
      // passed as the previous value.
      localId = input.decodeNullableSerializableElement(desc, 0, (String.serializer().nullable), null)
      serverId = input.decodeStringElement(desc, 1)
      serverVersion = input.decodeNullableSerializableElement(desc, 2, (Long.serializer().nullable), null)
      reason = input.decodeStringElement(desc, 3)
      bits = 15
    } else {
      var more = true
      while (more) {
        val i = input.decodeElementIndex(desc)
        when (i) {
          CompositeDecoder.DECODE_DONE -> more = false
          // If the key repeats, the value already read is handed back as the previous value, for
          // the decoder to merge or replace.
          0 -> { localId = input.decodeNullableSerializableElement(desc, 0, (String.serializer().nullable), localId); bits = bits or 1 }
          1 -> { serverId = input.decodeStringElement(desc, 1); bits = bits or 2 }
          2 -> { serverVersion = input.decodeNullableSerializableElement(desc, 2, (Long.serializer().nullable), serverVersion); bits = bits or 4 }
          3 -> { reason = input.decodeStringElement(desc, 3); bits = bits or 8 }
          else -> throw UnknownFieldException(i)
        }
      }
    }
    input.endStructure(desc)
    // 10 = bits of the required elements serverId and reason
    if (bits and 10 != 10) throwMissingFieldException(bits, 10, desc)
    // The !! casts cannot fail here, because the mask check has already shown that serverId and
    // reason were decoded as non-null strings.
    return TreatmentConflictDto(
      localId = localId,
      serverId = serverId!!,
      serverVersion = serverVersion,
      reason = reason!!,
    )
  }

  /**
   * Entries follow descriptor index order. The nullable wrappers at indices 0 and 2 mirror the
   * nullable elements localId and serverVersion.
   */
  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(String.serializer().nullable, String.serializer(), Long.serializer().nullable, String.serializer())

}
