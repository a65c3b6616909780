/*
 * Converts DokumentPayloadDto to and from kotlinx.serialization formats through nine indexed
 * elements. Five of them (lastModified, kundeId, unterschriebenAm, contentHash and encrypted) are
 * required: deserialize enforces them through its seen mask, and serialize writes them
 * unconditionally. The four optional nullable strings are written only when non-null or when the
 * encoder asks for defaults. deserialize takes the fixed-order path when the decoder allows it and
 * the index loop otherwise, and it closes the structure before validating and constructing.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.obrevex.podologix.core.network.dto

import kotlinx.serialization.internal.throwMissingFieldException
import app.sync.dto.*
import app.sync.dto.DokumentPayloadDto
import app.sync.dto.DokumentVerschluesseltDto
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

object DokumentPayloadDtoSerializer : kotlinx.serialization.internal.GeneratedSerializer<DokumentPayloadDto> {
  
  /**
   * Element order fixes the indices used everywhere below. The required elements sit at indices 3,
   * 4, 6, 7 and 8, which sum to the mask 8 + 16 + 64 + 128 + 256 = 472.
   */
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
      kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("de.obrevex.podologix.core.network.dto.DokumentPayloadDto", this, 9).apply {
    addElement("changeVector", true)
    addElement("clientNonce", true)
    addElement("syncHash", true)
    addElement("lastModified", false)
    addElement("kundeId", false)
    addElement("vorlageId", true)
    addElement("unterschriebenAm", false)
    addElement("contentHash", false)
    addElement("encrypted", false)
  }
  
  public override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): DokumentPayloadDto {
    val descriptor = this@DokumentPayloadDtoSerializer.descriptor
    val input = decoder.beginStructure(descriptor)
    // Placeholders; the seen mask tells which of them were actually read.
    var changeVector: String? = null
    var clientNonce: String? = null
    var syncHash: String? = null
    var lastModified = 0L
    var kundeId: String? = null
    var vorlageId: String? = null
    var unterschriebenAm = 0L
    var contentHash: String? = null
    var encrypted: DokumentVerschluesseltDto? = null
    var seen = 0
    // When the decoder promises every element in index order, they are read without index lookups.
    // Each read passes null as the previous value, and the mask is then set to 511 = 2^9 - 1.
    if (input.decodeSequentially()) {
      changeVector = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
      clientNonce = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
      syncHash = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
      lastModified = input.decodeLongElement(descriptor, 3)
      kundeId = input.decodeStringElement(descriptor, 4)
      vorlageId = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), null)
      unterschriebenAm = input.decodeLongElement(descriptor, 6)
      contentHash = input.decodeStringElement(descriptor, 7)
      // encrypted is read with a non-null serializer, so a successful read always leaves it set.
      encrypted = input.decodeSerializableElement<DokumentVerschluesseltDto>(
          descriptor,
          8,
          DokumentVerschluesseltDto.serializer(),
          null
      )
      // sequential decoding always delivers all 9 elements
      seen = 511
    } else {
      // Each pass decodes the element the decoder names. Repeated keys overwrite the earlier
      // value, and the loop exits only on DECODE_DONE.
      innerLoop@ while (true) {
        val index = input.decodeElementIndex(descriptor)
        when(index) {
          0 -> {
            // Passing the current value as the previous value lets a merging deserializer combine
            // repeated occurrences.
            changeVector = input.decodeNullableSerializableElement<String>(
                descriptor,
                0,
                String.serializer(),
                changeVector
            )
            seen = seen or (1 shl 0)
          }
          1 -> {
            clientNonce = input.decodeNullableSerializableElement<String>(
                descriptor,
                1,
                String.serializer(),
                clientNonce
            )
            seen = seen or (1 shl 1)
          }
          2 -> {
            syncHash = input.decodeNullableSerializableElement<String>(
                descriptor,
                2,
                String.serializer(),
                syncHash
            )
            seen = seen or (1 shl 2)
          }
          3 -> {
            lastModified = input.decodeLongElement(descriptor, 3)
            seen = seen or (1 shl 3)
          }
          4 -> {
            // kundeId is required here and is read as a non-null string.
            kundeId = input.decodeStringElement(descriptor, 4)
            seen = seen or (1 shl 4)
          }
          5 -> {
            vorlageId = input.decodeNullableSerializableElement<String>(
                descriptor,
                5,
                String.serializer(),
                vorlageId
            )
            seen = seen or (1 shl 5)
          }
          6 -> {
            unterschriebenAm = input.decodeLongElement(descriptor, 6)
            seen = seen or (1 shl 6)
          }
          7 -> {
            contentHash = input.decodeStringElement(descriptor, 7)
            seen = seen or (1 shl 7)
          }
          8 -> {
            encrypted = input.decodeSerializableElement<DokumentVerschluesseltDto>(
                descriptor,
                8,
                DokumentVerschluesseltDto.serializer(),
                encrypted
            )
            seen = seen or (1 shl 8)
          }
          // Any index outside 0 to 8 other than DECODE_DONE raises UnknownFieldException with that
          // index.
          kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> break@innerLoop
          else -> throw kotlinx.serialization.UnknownFieldException(index)
        }
      }
    }
    // The structure is closed before the mask is checked.
    input.endStructure(descriptor)
    // the seen mask rejects missing required elements; absent optional ones take the DTO's defaults
    if (seen and 472 != 472) throwMissingFieldException(seen, 472, descriptor)
    // Example: all elements present except contentHash leaves bit 7 (128) unset, so seen and 472 =
    // 344, and decoding fails. After the check passes, each required bit guarantees its variable
    // was assigned, so the !! on kundeId, contentHash and encrypted hold. Absent optional strings
    // go in as null.
    return DokumentPayloadDto(changeVector = changeVector, clientNonce = clientNonce, syncHash = syncHash, lastModified = lastModified!!, kundeId = kundeId!!, vorlageId = vorlageId, unterschriebenAm = unterschriebenAm!!, contentHash = contentHash!!, encrypted = encrypted!!)
  }
  
  public override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, `value`: DokumentPayloadDto): Unit {
    val descriptor = this@DokumentPayloadDtoSerializer.descriptor
    val output = encoder.beginStructure(descriptor)
    val companion = DokumentPayloadDto.Companion
    // An optional element is written when the encoder asks for defaults at this index, and
    // otherwise only when it is non-null. The three elements before lastModified follow this rule.
    if(output.shouldEncodeElementDefault(descriptor, 0)) {
      output.encodeNullableSerializableElement<String>(
          descriptor,
          0,
          String.serializer(),
          value.changeVector
      )
    }
    else if(value.changeVector != null) {
      output.encodeNullableSerializableElement<String>(
          descriptor,
          0,
          String.serializer(),
          value.changeVector
      )
    }
    if(output.shouldEncodeElementDefault(descriptor, 1)) {
      output.encodeNullableSerializableElement<String>(
          descriptor,
          1,
          String.serializer(),
          value.clientNonce
      )
    }
    else if(value.clientNonce != null) {
      output.encodeNullableSerializableElement<String>(
          descriptor,
          1,
          String.serializer(),
          value.clientNonce
      )
    }
    if(output.shouldEncodeElementDefault(descriptor, 2)) {
      output.encodeNullableSerializableElement<String>(
          descriptor,
          2,
          String.serializer(),
          value.syncHash
      )
    }
    else if(value.syncHash != null) {
      output.encodeNullableSerializableElement<String>(
          descriptor,
          2,
          String.serializer(),
          value.syncHash
      )
    }
    // lastModified and kundeId are required, so they are written with no default test.
    output.encodeLongElement(descriptor, 3, value.lastModified)
    output.encodeStringElement(descriptor, 4, value.kundeId)
    // vorlageId is the only optional element after index 2, and it follows the same null test.
    if(output.shouldEncodeElementDefault(descriptor, 5)) {
      output.encodeNullableSerializableElement<String>(
          descriptor,
          5,
          String.serializer(),
          value.vorlageId
      )
    }
    else if(value.vorlageId != null) {
      output.encodeNullableSerializableElement<String>(
          descriptor,
          5,
          String.serializer(),
          value.vorlageId
      )
    }
    // unterschriebenAm, contentHash and encrypted are required, so they are written even when
    // unterschriebenAm is 0.
    output.encodeLongElement(descriptor, 6, value.unterschriebenAm)
    output.encodeStringElement(descriptor, 7, value.contentHash)
    output.encodeSerializableElement<DokumentVerschluesseltDto>(descriptor, 8,
        DokumentVerschluesseltDto.serializer(), value.encrypted)
    // Closes the structure after the ninth element, pairing with beginStructure.
    output.endStructure(descriptor)
  }

  /**
   * Position i matches element i of the descriptor, and only the four optional elements are
   * wrapped as nullable.
   */
  override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
    return arrayOf<kotlinx.serialization.KSerializer<*>>(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Long.serializer(),
        String.serializer(),
        String.serializer().nullable,
        Long.serializer(),
        String.serializer(),
        DokumentVerschluesseltDto.serializer()
    )
  }
}
