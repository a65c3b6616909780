/*
 * Converts DokumentDownloadDto to and from any kotlinx.serialization format, element by element.
 * The descriptor fixes fifteen named elements and their indices. deserialize reads them either in
 * fixed order or by whatever index the decoder reports, and records each read in a bit mask. It
 * then rejects input that lacks any of the three required elements before it builds the DTO.
 * serialize always writes the required elements, and writes each optional one only when the
 * encoder asks for defaults or the value differs from the one it is tested against;
 * childSerializers lists each element's serializer in index order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.obrevex.podologix.core.network.dto

import kotlinx.serialization.internal.throwMissingFieldException
import app.sync.dto.*
import app.sync.dto.DokumentDownloadDto
import app.sync.dto.DokumentVerschluesseltDto
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

object DokumentDownloadDtoSerializer : kotlinx.serialization.internal.GeneratedSerializer<DokumentDownloadDto> {
  
  /**
   * Each name is the key a format reads and writes, and the boolean marks the element optional.
   * The order of the addElement calls fixes each index, and the deserialize branches, the seen
   * bits, serialize and childSerializers all rely on those indices. serverId, serverVersion and
   * lastModified are the only required elements, at indices 0, 1 and 6.
   */
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
      kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("de.obrevex.podologix.core.network.dto.DokumentDownloadDto", this, 15).apply {
    addElement("serverId", false)
    addElement("serverVersion", false)
    addElement("changeVector", true)
    addElement("deviceId", true)
    addElement("clientNonce", true)
    addElement("syncHash", true)
    addElement("lastModified", false)
    addElement("deleted", true)
    addElement("kundeId", true)
    addElement("vorlageId", true)
    addElement("unterschriebenAm", true)
    addElement("contentHash", true)
    addElement("fileHash", true)
    addElement("fileSize", true)
    addElement("encrypted", true)
  }
  
  public override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): DokumentDownloadDto {
    val descriptor = this@DokumentDownloadDtoSerializer.descriptor
    // The structure opened here is closed by endStructure once every element has been read. All
    // element reads go through the returned input, passing the same descriptor and the element's
    // index.
    val input = decoder.beginStructure(descriptor)
    // These starting values are placeholders. Whether a field takes the decoded value or its own
    // default is settled by the seen mask.
    var serverId: String? = null
    var serverVersion = 0L
    var changeVector: String? = null
    var deviceId: String? = null
    var clientNonce: String? = null
    var syncHash: String? = null
    var lastModified = 0L
    var deleted = false
    var kundeId: String? = null
    var vorlageId: String? = null
    var unterschriebenAm = 0L
    var contentHash: String? = null
    var fileHash: String? = null
    var fileSize: Long? = null
    var encrypted: DokumentVerschluesseltDto? = null
    var seen = 0
    // decodeSequentially returns true only for decoders that deliver every element in index order,
    // so this path reads all fifteen without asking for indices. Decoders that return false go
    // through the index loop instead.
    if (input.decodeSequentially()) {
      serverId = input.decodeStringElement(descriptor, 0)
      serverVersion = input.decodeLongElement(descriptor, 1)
      // On this path there is no earlier value, so null is passed as the previous value.
      changeVector = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
      deviceId = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
      clientNonce = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), null)
      syncHash = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), null)
      lastModified = input.decodeLongElement(descriptor, 6)
      deleted = input.decodeBooleanElement(descriptor, 7)
      // kundeId and contentHash are optional, but they are read as plain non-null strings,
      // matching their String.serializer() entries in childSerializers.
      kundeId = input.decodeStringElement(descriptor, 8)
      vorlageId = input.decodeNullableSerializableElement(descriptor, 9, String.serializer(), null)
      unterschriebenAm = input.decodeLongElement(descriptor, 10)
      contentHash = input.decodeStringElement(descriptor, 11)
      fileHash = input.decodeNullableSerializableElement(descriptor, 12, String.serializer(), null)
      fileSize = input.decodeNullableSerializableElement(descriptor, 13, Long.serializer(), null)
      encrypted = input.decodeSerializableElement<DokumentVerschluesseltDto>(
          descriptor,
          14,
          DokumentVerschluesseltDto.serializer(),
          null
      )
      // sequential decoding always delivers all 15 elements
      seen = 32767
    } else {
      // Each pass asks the decoder for the next element index. A repeated key overwrites the
      // variable and sets the same bit again, and the loop ends only on DECODE_DONE.
      innerLoop@ while (true) {
        val index = input.decodeElementIndex(descriptor)
        when(index) {
          0 -> {
            serverId = input.decodeStringElement(descriptor, 0)
            // Bit i of seen stands for element i. Here 1 shl 0 = 1, and for lastModified 1 shl 6 =
            // 64.
            seen = seen or (1 shl 0)
          }
          1 -> {
            serverVersion = input.decodeLongElement(descriptor, 1)
            seen = seen or (1 shl 1)
          }
          2 -> {
            // The current value is passed as the previous value, so a deserializer that merges can
            // build on an earlier occurrence of the same key; otherwise the newest value wins.
            changeVector = input.decodeNullableSerializableElement<String>(
                descriptor,
                2,
                String.serializer(),
                changeVector
            )
            seen = seen or (1 shl 2)
          }
          3 -> {
            deviceId = input.decodeNullableSerializableElement<String>(
                descriptor,
                3,
                String.serializer(),
                deviceId
            )
            seen = seen or (1 shl 3)
          }
          4 -> {
            clientNonce = input.decodeNullableSerializableElement<String>(
                descriptor,
                4,
                String.serializer(),
                clientNonce
            )
            seen = seen or (1 shl 4)
          }
          5 -> {
            syncHash = input.decodeNullableSerializableElement<String>(
                descriptor,
                5,
                String.serializer(),
                syncHash
            )
            seen = seen or (1 shl 5)
          }
          6 -> {
            lastModified = input.decodeLongElement(descriptor, 6)
            seen = seen or (1 shl 6)
          }
          7 -> {
            deleted = input.decodeBooleanElement(descriptor, 7)
            seen = seen or (1 shl 7)
          }
          8 -> {
            kundeId = input.decodeStringElement(descriptor, 8)
            seen = seen or (1 shl 8)
          }
          9 -> {
            vorlageId = input.decodeNullableSerializableElement<String>(
                descriptor,
                9,
                String.serializer(),
                vorlageId
            )
            seen = seen or (1 shl 9)
          }
          10 -> {
            unterschriebenAm = input.decodeLongElement(descriptor, 10)
            seen = seen or (1 shl 10)
          }
          11 -> {
            contentHash = input.decodeStringElement(descriptor, 11)
            seen = seen or (1 shl 11)
          }
          12 -> {
            fileHash = input.decodeNullableSerializableElement<String>(
                descriptor,
                12,
                String.serializer(),
                fileHash
            )
            seen = seen or (1 shl 12)
          }
          13 -> {
            fileSize = input.decodeNullableSerializableElement<Long>(
                descriptor,
                13,
                Long.serializer(),
                fileSize
            )
            seen = seen or (1 shl 13)
          }
          14 -> {
            encrypted = input.decodeSerializableElement<DokumentVerschluesseltDto>(
                descriptor,
                14,
                DokumentVerschluesseltDto.serializer(),
                encrypted
            )
            seen = seen or (1 shl 14)
          }
          // Any index other than 0 to 14 or DECODE_DONE stops decoding with UnknownFieldException
          // carrying that index.
          kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> break@innerLoop
          else -> throw kotlinx.serialization.UnknownFieldException(index)
        }
      }
    }
    // The whole object is consumed and the structure closed before the required-element check
    // runs.
    input.endStructure(descriptor)
    // the seen mask rejects missing required elements; absent optional ones take the DTO's defaults
    if (seen and 67 != 67) throwMissingFieldException(seen, 67, descriptor)
    // Example: serverId and lastModified present but serverVersion absent gives seen = 1 + 64 =
    // 65, and 65 and 67 = 65, not 67, so throwMissingFieldException reports the gap (67 = bits 0,
    // 1 and 6). Once the check passes, serverId has been assigned, so its !! holds. Absent
    // optional elements reach the constructor as their placeholder: null for the nullable ones,
    // false for deleted, 0 for unterschriebenAm, "" for kundeId and contentHash, and
    // DokumentVerschluesseltDto(null, null, null) for encrypted.
    return DokumentDownloadDto(serverId = serverId!!, serverVersion = serverVersion!!, changeVector = changeVector, deviceId = deviceId, clientNonce = clientNonce, syncHash = syncHash, lastModified = lastModified!!, deleted = deleted ?: false, kundeId = kundeId ?: "", vorlageId = vorlageId, unterschriebenAm = unterschriebenAm ?: 0, contentHash = contentHash ?: "", fileHash = fileHash, fileSize = fileSize, encrypted = encrypted ?: DokumentVerschluesseltDto(null, null, null))
  }
  
  public override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, `value`: DokumentDownloadDto): Unit {
    val descriptor = this@DokumentDownloadDtoSerializer.descriptor
    val output = encoder.beginStructure(descriptor)
    // serverId, serverVersion and lastModified are written unconditionally, matching their
    // required status in the descriptor.
    output.encodeStringElement(descriptor, 0, value.serverId)
    output.encodeLongElement(descriptor, 1, value.serverVersion)
    // Each optional element follows this pattern. It is written whenever
    // shouldEncodeElementDefault returns true for its index, and otherwise only when its value
    // differs from the one tested in the else branch. With an encoder that returns false, a null
    // changeVector leaves no key at all, while a non-null one is written.
    if(output.shouldEncodeElementDefault(descriptor, 2)) {
      output.encodeNullableSerializableElement<String>(
          descriptor,
          2,
          String.serializer(),
          value.changeVector
      )
    }
    else if(value.changeVector != null) {
      output.encodeNullableSerializableElement<String>(
          descriptor,
          2,
          String.serializer(),
          value.changeVector
      )
    }
    if(output.shouldEncodeElementDefault(descriptor, 3)) {
      output.encodeNullableSerializableElement<String>(
          descriptor,
          3,
          String.serializer(),
          value.deviceId
      )
    }
    else if(value.deviceId != null) {
      output.encodeNullableSerializableElement<String>(
          descriptor,
          3,
          String.serializer(),
          value.deviceId
      )
    }
    if(output.shouldEncodeElementDefault(descriptor, 4)) {
      output.encodeNullableSerializableElement<String>(
          descriptor,
          4,
          String.serializer(),
          value.clientNonce
      )
    }
    else if(value.clientNonce != null) {
      output.encodeNullableSerializableElement<String>(
          descriptor,
          4,
          String.serializer(),
          value.clientNonce
      )
    }
    if(output.shouldEncodeElementDefault(descriptor, 5)) {
      output.encodeNullableSerializableElement<String>(
          descriptor,
          5,
          String.serializer(),
          value.syncHash
      )
    }
    else if(value.syncHash != null) {
      output.encodeNullableSerializableElement<String>(
          descriptor,
          5,
          String.serializer(),
          value.syncHash
      )
    }
    output.encodeLongElement(descriptor, 6, value.lastModified)
    // Under the same rule, deleted = false is left out unless defaults are requested, and true is
    // always written.
    if(output.shouldEncodeElementDefault(descriptor, 7)) {
      output.encodeBooleanElement(descriptor, 7, value.deleted)
    }
    else if(value.deleted != false) {
      output.encodeBooleanElement(descriptor, 7, value.deleted)
    }
    if(output.shouldEncodeElementDefault(descriptor, 8)) {
      output.encodeStringElement(descriptor, 8, value.kundeId)
    }
    else if(value.kundeId != "") {
      output.encodeStringElement(descriptor, 8, value.kundeId)
    }
    if(output.shouldEncodeElementDefault(descriptor, 9)) {
      output.encodeNullableSerializableElement<String>(
          descriptor,
          9,
          String.serializer(),
          value.vorlageId
      )
    }
    else if(value.vorlageId != null) {
      output.encodeNullableSerializableElement<String>(
          descriptor,
          9,
          String.serializer(),
          value.vorlageId
      )
    }
    // An unterschriebenAm of 0 is left out unless defaults are requested; any other value, for
    // example 1, is written.
    if(output.shouldEncodeElementDefault(descriptor, 10)) {
      output.encodeLongElement(descriptor, 10, value.unterschriebenAm)
    }
    else if(value.unterschriebenAm != 0L) {
      output.encodeLongElement(descriptor, 10, value.unterschriebenAm)
    }
    if(output.shouldEncodeElementDefault(descriptor, 11)) {
      output.encodeStringElement(descriptor, 11, value.contentHash)
    }
    else if(value.contentHash != "") {
      output.encodeStringElement(descriptor, 11, value.contentHash)
    }
    if(output.shouldEncodeElementDefault(descriptor, 12)) {
      output.encodeNullableSerializableElement<String>(
          descriptor,
          12,
          String.serializer(),
          value.fileHash
      )
    }
    else if(value.fileHash != null) {
      output.encodeNullableSerializableElement<String>(
          descriptor,
          12,
          String.serializer(),
          value.fileHash
      )
    }
    if(output.shouldEncodeElementDefault(descriptor, 13)) {
      output.encodeNullableSerializableElement<Long>(
          descriptor,
          13,
          Long.serializer(),
          value.fileSize
      )
    }
    else if(value.fileSize != null) {
      output.encodeNullableSerializableElement<Long>(
          descriptor,
          13,
          Long.serializer(),
          value.fileSize
      )
    }
    // encrypted is tested with != against a freshly built DokumentVerschluesseltDto(null, null,
    // null). Whether it is left out therefore depends on that type's equals treating the two
    // instances as equal.
    if(output.shouldEncodeElementDefault(descriptor, 14)) {
      output.encodeSerializableElement<DokumentVerschluesseltDto>(descriptor, 14,
          DokumentVerschluesseltDto.serializer(), value.encrypted)
    }
    else if(value.encrypted != DokumentVerschluesseltDto(
        null,null,null)) {
      output.encodeSerializableElement<DokumentVerschluesseltDto>(descriptor, 14,
          DokumentVerschluesseltDto.serializer(), value.encrypted)
    }
    // Closes the structure after the last element, pairing with beginStructure above.
    output.endStructure(descriptor)
  }

  /**
   * Position i holds the serializer for element i. The nullable wrappers mark the elements that
   * accept null, while kundeId, contentHash and encrypted are listed as non-null.
   */
  override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
    return arrayOf<kotlinx.serialization.KSerializer<*>>(
        String.serializer(),
        Long.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Long.serializer(),
        Boolean.serializer(),
        String.serializer(),
        String.serializer().nullable,
        Long.serializer(),
        String.serializer(),
        String.serializer().nullable,
        Long.serializer().nullable,
        DokumentVerschluesseltDto.serializer()
    )
  }
}
