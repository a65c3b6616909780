/*
 * Maps one downloaded treatment record to and from a thirteen-element structure of sync metadata
 * plus a nested payload. The required elements are serverId, kundeId, serverVersion, lastModified
 * and encrypted. The rest are optional and are written only when they differ from their empty
 * value (null, false or 0), unless the format forces defaults. The payload at index 12 is
 * delegated to TreatmentEncryptedDataDtoSerializer as a nested structure, so the two serializers
 * together define the full shape. Decoding collects values into locals and a presence mask, checks
 * the mask against the required set, and only then calls the constructor with every argument.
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

/**
 * Serializer for [TreatmentDownloadDto].
 *
 * Field count: [TreatmentDownloadDto] has 13 properties - `datum` and the other
 * treatment fields ride inside the [TreatmentDownloadDto.encrypted] element.
 */
@OptIn(InternalSerializationApi::class)
object TreatmentDownloadDtoSerializer : GeneratedSerializer<TreatmentDownloadDto> {
  /**
   * Indices follow the addElement order, from 0 (serverId) to 12 (encrypted). serialize,
   * deserialize, the presence bits (1 shl index) and childSerializers all depend on this order, so
   * adding or moving an element means updating all four.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("de.obrevex.podologix.core.network.dto.TreatmentDownloadDto", this, 13).apply {
      addElement("serverId", false)
      addElement("kundeId", false)
      addElement("serverVersion", false)
      addElement("changeVector", true)
      addElement("deviceId", true)
      addElement("clientNonce", true)
      addElement("syncHash", true)
      addElement("lastModified", false)
      addElement("deleted", true)
      addElement("terminId", true)
      addElement("verordnungId", true)
      addElement("bildCount", true)
      addElement("encrypted", false)
    }

  override fun serialize(encoder: Encoder, value: TreatmentDownloadDto) {
    val desc = descriptor
    val output = encoder.beginStructure(desc)
    output.encodeStringElement(desc, 0, value.serverId)
    output.encodeStringElement(desc, 1, value.kundeId)
    // serverVersion and lastModified are required longs and are written even when zero.
    output.encodeLongElement(desc, 2, value.serverVersion)
    if (output.shouldEncodeElementDefault(desc, 3) || value.changeVector != null) {
      output.encodeNullableSerializableElement(desc, 3, (String.serializer().nullable), value.changeVector)
    }
    if (output.shouldEncodeElementDefault(desc, 4) || value.deviceId != null) {
      output.encodeNullableSerializableElement(desc, 4, (String.serializer().nullable), value.deviceId)
    }
    if (output.shouldEncodeElementDefault(desc, 5) || value.clientNonce != null) {
      output.encodeNullableSerializableElement(desc, 5, (String.serializer().nullable), value.clientNonce)
    }
    if (output.shouldEncodeElementDefault(desc, 6) || value.syncHash != null) {
      output.encodeNullableSerializableElement(desc, 6, (String.serializer().nullable), value.syncHash)
    }
    output.encodeLongElement(desc, 7, value.lastModified)
    // deleted is written only when true, so a record that is not deleted normally omits the key
    // and decodes back to false.
    if (output.shouldEncodeElementDefault(desc, 8) || value.deleted) {
      output.encodeBooleanElement(desc, 8, value.deleted)
    }
    if (output.shouldEncodeElementDefault(desc, 9) || value.terminId != null) {
      output.encodeNullableSerializableElement(desc, 9, (String.serializer().nullable), value.terminId)
    }
    if (output.shouldEncodeElementDefault(desc, 10) || value.verordnungId != null) {
      output.encodeNullableSerializableElement(desc, 10, (String.serializer().nullable), value.verordnungId)
    }
    // A zero bildCount is omitted in the same way and decodes back to 0.
    if (output.shouldEncodeElementDefault(desc, 11) || value.bildCount != 0) {
      output.encodeIntElement(desc, 11, value.bildCount)
    }
    // The encrypted element is always written, as a nested structure produced by
    // TreatmentEncryptedDataDtoSerializer.
    output.encodeSerializableElement(desc, 12, TreatmentEncryptedDataDtoSerializer, value.encrypted)
    output.endStructure(desc)
  }

  override fun deserialize(decoder: Decoder): TreatmentDownloadDto {
    val desc = descriptor
    val input = decoder.beginStructure(desc)
    var serverId: String? = null
    var kundeId: String? = null
    // Locals start at empty values, and absent optional elements keep them. Because the
    // constructor receives every argument explicitly, these initial values (null, 0L, false, 0)
    // are what an omitted element decodes to.
    var serverVersion: Long = 0L
    var changeVector: String? = null
    var deviceId: String? = null
    var clientNonce: String? = null
    var syncHash: String? = null
    var lastModified: Long = 0L
    var deleted: Boolean = false
    var terminId: String? = null
    var verordnungId: String? = null
    var bildCount: Int = 0
    var encrypted: TreatmentEncryptedDataDto? = null
    var bits = 0
    // Sequential mode reads every element in order, so all 13 bits are set (8191 = 2^13 - 1).
    if (input.decodeSequentially()) {
      serverId = input.decodeStringElement(desc, 0)
      kundeId = input.decodeStringElement(desc, 1)
      serverVersion = input.decodeLongElement(desc, 2)
      changeVector = input.decodeNullableSerializableElement(desc, 3, (String.serializer().nullable), null)
      deviceId = input.decodeNullableSerializableElement(desc, 4, (String.serializer().nullable), null)
      clientNonce = input.decodeNullableSerializableElement(desc, 5, (String.serializer().nullable), null)
      syncHash = input.decodeNullableSerializableElement(desc, 6, (String.serializer().nullable), null)
      lastModified = input.decodeLongElement(desc, 7)
      deleted = input.decodeBooleanElement(desc, 8)
      terminId = input.decodeNullableSerializableElement(desc, 9, (String.serializer().nullable), null)
      verordnungId = input.decodeNullableSerializableElement(desc, 10, (String.serializer().nullable), null)
      bildCount = input.decodeIntElement(desc, 11)
      encrypted = input.decodeSerializableElement(desc, 12, TreatmentEncryptedDataDtoSerializer, null)
      bits = 8191
    } else {
      var more = true
      while (more) {
        // Keyed mode: each index found sets bit 1 shl index. DECODE_DONE ends the loop, and any
        // index outside 0..12 raises UnknownFieldException.
        val i = input.decodeElementIndex(desc)
        when (i) {
          CompositeDecoder.DECODE_DONE -> more = false
          0 -> { serverId = input.decodeStringElement(desc, 0); bits = bits or 1 }
          1 -> { kundeId = input.decodeStringElement(desc, 1); bits = bits or 2 }
          2 -> { serverVersion = input.decodeLongElement(desc, 2); bits = bits or 4 }
          3 -> { changeVector = input.decodeNullableSerializableElement(desc, 3, (String.serializer().nullable), changeVector); bits = bits or 8 }
          4 -> { deviceId = input.decodeNullableSerializableElement(desc, 4, (String.serializer().nullable), deviceId); bits = bits or 16 }
          5 -> { clientNonce = input.decodeNullableSerializableElement(desc, 5, (String.serializer().nullable), clientNonce); bits = bits or 32 }
          6 -> { syncHash = input.decodeNullableSerializableElement(desc, 6, (String.serializer().nullable), syncHash); bits = bits or 64 }
          7 -> { lastModified = input.decodeLongElement(desc, 7); bits = bits or 128 }
          8 -> { deleted = input.decodeBooleanElement(desc, 8); bits = bits or 256 }
          9 -> { terminId = input.decodeNullableSerializableElement(desc, 9, (String.serializer().nullable), terminId); bits = bits or 512 }
          10 -> { verordnungId = input.decodeNullableSerializableElement(desc, 10, (String.serializer().nullable), verordnungId); bits = bits or 1024 }
          11 -> { bildCount = input.decodeIntElement(desc, 11); bits = bits or 2048 }
          // A repeated encrypted element passes the earlier payload as the previous value.
          12 -> { encrypted = input.decodeSerializableElement(desc, 12, TreatmentEncryptedDataDtoSerializer, encrypted); bits = bits or 4096 }
          else -> throw UnknownFieldException(i)
        }
      }
    }
    input.endStructure(desc)
    // 4231 = bits of the required elements serverId, kundeId, serverVersion, lastModified and encrypted
    if (bits and 4231 != 4231) throwMissingFieldException(bits, 4231, desc)
    // This point is reached only with all five required bits set, so each !! holds.
    return TreatmentDownloadDto(
      serverId = serverId!!,
      kundeId = kundeId!!,
      serverVersion = serverVersion,
      changeVector = changeVector,
      deviceId = deviceId,
      clientNonce = clientNonce,
      syncHash = syncHash,
      lastModified = lastModified,
      deleted = deleted,
      terminId = terminId,
      verordnungId = verordnungId,
      bildCount = bildCount,
      encrypted = encrypted!!,
    )
  }

  /**
   * Entries follow descriptor index order, with the nested payload serializer at index 12.
   */
  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(
      String.serializer(),
      String.serializer(),
      Long.serializer(),
      String.serializer().nullable,
      String.serializer().nullable,
      String.serializer().nullable,
      String.serializer().nullable,
      Long.serializer(),
      Boolean.serializer(),
      String.serializer().nullable,
      String.serializer().nullable,
      Int.serializer(),
      TreatmentEncryptedDataDtoSerializer,
    )

}
