/*
 * Converts a BehandlungsbildBackupDto to and from any kotlinx.serialization format as one
 * structure of 24 named elements, indexed 0 to 23. The descriptor fixes each element's name, type
 * and nullability; serialize writes every element in index order, and deserialize reads them back
 * in a single fixed pass or by element index, marking each one it sees in a bit mask. The
 * descriptor, the encode and decode indices, the bit positions, the missing-field names and
 * childSerializers all share one order, so adding or moving a field means changing each of them.
 * If any element is absent from the input, deserialize fails with MissingFieldException, including
 * the nullable ones.
 */
package de.obrevex.podologix.core.database.backup

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * The opt-in is needed because the serializer interface implemented here comes from the
 * kotlinx.serialization.internal package.
 */
@OptIn(InternalSerializationApi::class)
object BehandlungsbildBackupDtoSerializer : GeneratedSerializer<BehandlungsbildBackupDto> {
  /**
   * The position of each element call here defines its index. serialize, deserialize, the bit mask
   * and childSerializers all use these indices, so reordering any line shifts every one of them.
   * The serial name string is what MissingFieldException reports through descriptor.serialName.
   */
  override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor("de.obrevex.podologix.core.database.backup.BehandlungsbildBackupDto") {
    element("id", String.serializer().descriptor)
    element("userId", String.serializer().descriptor)
    element("kundeId", String.serializer().descriptor)
    element("eintragId", String.serializer().descriptor)
    element("createdAt", Long.serializer().descriptor)
    element("fileName", String.serializer().descriptor)
    element("thumbnailEncrypted", String.serializer().descriptor)
    element("mimeType", String.serializer().descriptor)
    // The nullable descriptor only lets the element hold null. No element is marked optional, so
    // deserialize still requires originalWidth and the other nullable elements to be present in
    // the input.
    element("originalWidth", Int.serializer().nullable.descriptor)
    element("originalHeight", Int.serializer().nullable.descriptor)
    element("contentHash", String.serializer().descriptor)
    element("fileHash", String.serializer().nullable.descriptor)
    element("fileSize", Long.serializer().nullable.descriptor)
    element("isDirty", Boolean.serializer().descriptor)
    element("isUploaded", Boolean.serializer().descriptor)
    element("syncStatus", String.serializer().descriptor)
    element("lastModified", Long.serializer().descriptor)
    element("lastSyncedAt", Long.serializer().nullable.descriptor)
    element("serverVersion", Long.serializer().descriptor)
    element("clientNonce", String.serializer().nullable.descriptor)
    element("deviceId", String.serializer().descriptor)
    element("changeVector", String.serializer().descriptor)
    element("syncHash", String.serializer().nullable.descriptor)
    element("deletedAt", Long.serializer().nullable.descriptor)
  }

  /**
   * Writes all 24 elements unconditionally, so a null property is still passed to the encoder
   * rather than skipped. How a null is written is left to the format.
   */
  override fun serialize(encoder: Encoder, `value`: BehandlungsbildBackupDto) {
    // Every element must be written through this CompositeEncoder, between beginStructure and the
    // matching endStructure call at the end.
    val compositeOutput = encoder.beginStructure(descriptor)
    compositeOutput.encodeStringElement(descriptor, 0, value.id)
    compositeOutput.encodeStringElement(descriptor, 1, value.userId)
    compositeOutput.encodeStringElement(descriptor, 2, value.kundeId)
    compositeOutput.encodeStringElement(descriptor, 3, value.eintragId)
    compositeOutput.encodeLongElement(descriptor, 4, value.createdAt)
    compositeOutput.encodeStringElement(descriptor, 5, value.fileName)
    compositeOutput.encodeStringElement(descriptor, 6, value.thumbnailEncrypted)
    compositeOutput.encodeStringElement(descriptor, 7, value.mimeType)
    // Nullable properties go through encodeNullableSerializableElement with the non-null Int
    // serializer. The encoder writes null itself when the value is null, and otherwise delegates
    // to that serializer.
    compositeOutput.encodeNullableSerializableElement(descriptor, 8, Int.serializer(),
        value.originalWidth)
    compositeOutput.encodeNullableSerializableElement(descriptor, 9, Int.serializer(),
        value.originalHeight)
    compositeOutput.encodeStringElement(descriptor, 10, value.contentHash)
    compositeOutput.encodeNullableSerializableElement(descriptor, 11, String.serializer(),
        value.fileHash)
    compositeOutput.encodeNullableSerializableElement(descriptor, 12, Long.serializer(),
        value.fileSize)
    compositeOutput.encodeBooleanElement(descriptor, 13, value.isDirty)
    compositeOutput.encodeBooleanElement(descriptor, 14, value.isUploaded)
    compositeOutput.encodeStringElement(descriptor, 15, value.syncStatus)
    compositeOutput.encodeLongElement(descriptor, 16, value.lastModified)
    compositeOutput.encodeNullableSerializableElement(descriptor, 17, Long.serializer(),
        value.lastSyncedAt)
    compositeOutput.encodeLongElement(descriptor, 18, value.serverVersion)
    compositeOutput.encodeNullableSerializableElement(descriptor, 19, String.serializer(),
        value.clientNonce)
    compositeOutput.encodeStringElement(descriptor, 20, value.deviceId)
    compositeOutput.encodeStringElement(descriptor, 21, value.changeVector)
    compositeOutput.encodeNullableSerializableElement(descriptor, 22, String.serializer(),
        value.syncHash)
    compositeOutput.encodeNullableSerializableElement(descriptor, 23, Long.serializer(),
        value.deletedAt)
    compositeOutput.endStructure(descriptor)
  }

  /**
   * Each property is first decoded into a nullable local. Whether it was present or not is tracked
   * separately in bitField0, because a decoded null and a missing element both leave the local
   * null.
   */
  override fun deserialize(decoder: Decoder): BehandlungsbildBackupDto {
    val compositeInput = decoder.beginStructure(descriptor)
    var id: String? = null
    var userId: String? = null
    var kundeId: String? = null
    var eintragId: String? = null
    var createdAt: Long? = null
    var fileName: String? = null
    var thumbnailEncrypted: String? = null
    var mimeType: String? = null
    var originalWidth: Int? = null
    var originalHeight: Int? = null
    var contentHash: String? = null
    var fileHash: String? = null
    var fileSize: Long? = null
    var isDirty: Boolean? = null
    var isUploaded: Boolean? = null
    var syncStatus: String? = null
    var lastModified: Long? = null
    var lastSyncedAt: Long? = null
    var serverVersion: Long? = null
    var clientNonce: String? = null
    var deviceId: String? = null
    var changeVector: String? = null
    var syncHash: String? = null
    var deletedAt: Long? = null
    // Bit i is set once element i has been decoded, for example element 4 (createdAt) sets 1 shl 4
    // = 16. With all 24 elements read, the mask is 2^24 - 1 = 0xffffff.
    var bitField0 = 0
    // Some formats report that they supply every element in declared order. In that case all 24
    // are read straight through with fixed indices and no index lookup, and every bit ends up set.
    if (compositeInput.decodeSequentially()) {
      id = compositeInput.decodeStringElement(descriptor, 0)
      bitField0 = bitField0 or (1 shl 0)
      userId = compositeInput.decodeStringElement(descriptor, 1)
      bitField0 = bitField0 or (1 shl 1)
      kundeId = compositeInput.decodeStringElement(descriptor, 2)
      bitField0 = bitField0 or (1 shl 2)
      eintragId = compositeInput.decodeStringElement(descriptor, 3)
      bitField0 = bitField0 or (1 shl 3)
      createdAt = compositeInput.decodeLongElement(descriptor, 4)
      bitField0 = bitField0 or (1 shl 4)
      fileName = compositeInput.decodeStringElement(descriptor, 5)
      bitField0 = bitField0 or (1 shl 5)
      thumbnailEncrypted = compositeInput.decodeStringElement(descriptor, 6)
      bitField0 = bitField0 or (1 shl 6)
      mimeType = compositeInput.decodeStringElement(descriptor, 7)
      bitField0 = bitField0 or (1 shl 7)
      // The current local, which is still null here, is passed as the previous value for the
      // nullable decode.
      originalWidth=
          compositeInput.decodeNullableSerializableElement(descriptor, 8,
          Int.serializer(), originalWidth)
      bitField0 = bitField0 or (1 shl 8)
      originalHeight=
          compositeInput.decodeNullableSerializableElement(descriptor, 9,
          Int.serializer(), originalHeight)
      bitField0 = bitField0 or (1 shl 9)
      contentHash = compositeInput.decodeStringElement(descriptor, 10)
      bitField0 = bitField0 or (1 shl 10)
      fileHash=
          compositeInput.decodeNullableSerializableElement(descriptor, 11,
          String.serializer(), fileHash)
      bitField0 = bitField0 or (1 shl 11)
      fileSize=
          compositeInput.decodeNullableSerializableElement(descriptor, 12,
          Long.serializer(), fileSize)
      bitField0 = bitField0 or (1 shl 12)
      isDirty = compositeInput.decodeBooleanElement(descriptor, 13)
      bitField0 = bitField0 or (1 shl 13)
      isUploaded = compositeInput.decodeBooleanElement(descriptor, 14)
      bitField0 = bitField0 or (1 shl 14)
      syncStatus = compositeInput.decodeStringElement(descriptor, 15)
      bitField0 = bitField0 or (1 shl 15)
      lastModified = compositeInput.decodeLongElement(descriptor, 16)
      bitField0 = bitField0 or (1 shl 16)
      lastSyncedAt=
          compositeInput.decodeNullableSerializableElement(descriptor, 17,
          Long.serializer(), lastSyncedAt)
      bitField0 = bitField0 or (1 shl 17)
      serverVersion = compositeInput.decodeLongElement(descriptor, 18)
      bitField0 = bitField0 or (1 shl 18)
      clientNonce=
          compositeInput.decodeNullableSerializableElement(descriptor, 19,
          String.serializer(), clientNonce)
      bitField0 = bitField0 or (1 shl 19)
      deviceId = compositeInput.decodeStringElement(descriptor, 20)
      bitField0 = bitField0 or (1 shl 20)
      changeVector = compositeInput.decodeStringElement(descriptor, 21)
      bitField0 = bitField0 or (1 shl 21)
      syncHash=
          compositeInput.decodeNullableSerializableElement(descriptor, 22,
          String.serializer(), syncHash)
      bitField0 = bitField0 or (1 shl 22)
      deletedAt=
          compositeInput.decodeNullableSerializableElement(descriptor, 23,
          Long.serializer(), deletedAt)
      bitField0 = bitField0 or (1 shl 23)
    } else {
      // Reads element indices until the decoder reports DECODE_DONE. Elements may arrive in any
      // order. If an index repeats, the later value overwrites the earlier one and its bit simply
      // stays set. Any index other than 0 to 23 or DECODE_DONE raises UnknownFieldException.
      var done = false
      while (!done) {
        when (val index = compositeInput.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> done = true
          0 -> {
            id = compositeInput.decodeStringElement(descriptor, 0)
            bitField0 = bitField0 or (1 shl 0)
          }
          1 -> {
            userId = compositeInput.decodeStringElement(descriptor, 1)
            bitField0 = bitField0 or (1 shl 1)
          }
          2 -> {
            kundeId = compositeInput.decodeStringElement(descriptor, 2)
            bitField0 = bitField0 or (1 shl 2)
          }
          3 -> {
            eintragId = compositeInput.decodeStringElement(descriptor, 3)
            bitField0 = bitField0 or (1 shl 3)
          }
          4 -> {
            createdAt = compositeInput.decodeLongElement(descriptor, 4)
            bitField0 = bitField0 or (1 shl 4)
          }
          5 -> {
            fileName = compositeInput.decodeStringElement(descriptor, 5)
            bitField0 = bitField0 or (1 shl 5)
          }
          6 -> {
            thumbnailEncrypted = compositeInput.decodeStringElement(descriptor, 6)
            bitField0 = bitField0 or (1 shl 6)
          }
          7 -> {
            mimeType = compositeInput.decodeStringElement(descriptor, 7)
            bitField0 = bitField0 or (1 shl 7)
          }
          // The .also block sets the bit after the decode returns, so an explicit null in the
          // input counts as present. Only a missing element leaves bit 8 clear.
          8 -> originalWidth=
              compositeInput.decodeNullableSerializableElement(descriptor, 8,
              Int.serializer(), originalWidth)
              .also { bitField0 = bitField0 or (1 shl 8)
          }
          9 -> originalHeight=
              compositeInput.decodeNullableSerializableElement(descriptor, 9,
              Int.serializer(), originalHeight)
              .also { bitField0 = bitField0 or (1 shl 9)
          }
          10 -> {
            contentHash = compositeInput.decodeStringElement(descriptor, 10)
            bitField0 = bitField0 or (1 shl 10)
          }
          11 -> fileHash=
              compositeInput.decodeNullableSerializableElement(descriptor, 11,
              String.serializer(), fileHash)
              .also { bitField0 = bitField0 or (1 shl 11)
          }
          12 -> fileSize=
              compositeInput.decodeNullableSerializableElement(descriptor, 12,
              Long.serializer(), fileSize)
              .also { bitField0 = bitField0 or (1 shl 12)
          }
          13 -> {
            isDirty = compositeInput.decodeBooleanElement(descriptor, 13)
            bitField0 = bitField0 or (1 shl 13)
          }
          14 -> {
            isUploaded = compositeInput.decodeBooleanElement(descriptor, 14)
            bitField0 = bitField0 or (1 shl 14)
          }
          15 -> {
            syncStatus = compositeInput.decodeStringElement(descriptor, 15)
            bitField0 = bitField0 or (1 shl 15)
          }
          16 -> {
            lastModified = compositeInput.decodeLongElement(descriptor, 16)
            bitField0 = bitField0 or (1 shl 16)
          }
          17 -> lastSyncedAt=
              compositeInput.decodeNullableSerializableElement(descriptor, 17,
              Long.serializer(), lastSyncedAt)
              .also { bitField0 = bitField0 or (1 shl 17)
          }
          18 -> {
            serverVersion = compositeInput.decodeLongElement(descriptor, 18)
            bitField0 = bitField0 or (1 shl 18)
          }
          19 -> clientNonce=
              compositeInput.decodeNullableSerializableElement(descriptor, 19,
              String.serializer(), clientNonce)
              .also { bitField0 = bitField0 or (1 shl 19)
          }
          20 -> {
            deviceId = compositeInput.decodeStringElement(descriptor, 20)
            bitField0 = bitField0 or (1 shl 20)
          }
          21 -> {
            changeVector = compositeInput.decodeStringElement(descriptor, 21)
            bitField0 = bitField0 or (1 shl 21)
          }
          22 -> syncHash=
              compositeInput.decodeNullableSerializableElement(descriptor, 22,
              String.serializer(), syncHash)
              .also { bitField0 = bitField0 or (1 shl 22)
          }
          23 -> deletedAt=
              compositeInput.decodeNullableSerializableElement(descriptor, 23,
              Long.serializer(), deletedAt)
              .also { bitField0 = bitField0 or (1 shl 23)
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    // endStructure runs before the presence check, so the decoder finishes the structure even when
    // a MissingFieldException follows.
    compositeInput.endStructure(descriptor)
    // every element is required; report all that were absent from the input
    if (bitField0 != 0xffffff) {
      // Collects every absent name in index order rather than stopping at the first. For example,
      // a mask of 0x7ffffe (bits 0 and 23 clear) yields ["id", "deletedAt"].
      val missingFields = mutableListOf<String>()
      if (bitField0 and (1 shl 0) ==0) missingFields.add("id")
      if (bitField0 and (1 shl 1) ==0) missingFields.add("userId")
      if (bitField0 and (1 shl 2) ==0) missingFields.add("kundeId")
      if (bitField0 and (1 shl 3) ==0) missingFields.add("eintragId")
      if (bitField0 and (1 shl 4) ==0) missingFields.add("createdAt")
      if (bitField0 and (1 shl 5) ==0) missingFields.add("fileName")
      if (bitField0 and (1 shl 6) ==0) missingFields.add("thumbnailEncrypted")
      if (bitField0 and (1 shl 7) ==0) missingFields.add("mimeType")
      if (bitField0 and (1 shl 8) ==0) missingFields.add("originalWidth")
      if (bitField0 and (1 shl 9) ==0) missingFields.add("originalHeight")
      if (bitField0 and (1 shl 10) ==0) missingFields.add("contentHash")
      if (bitField0 and (1 shl 11) ==0) missingFields.add("fileHash")
      if (bitField0 and (1 shl 12) ==0) missingFields.add("fileSize")
      if (bitField0 and (1 shl 13) ==0) missingFields.add("isDirty")
      if (bitField0 and (1 shl 14) ==0) missingFields.add("isUploaded")
      if (bitField0 and (1 shl 15) ==0) missingFields.add("syncStatus")
      if (bitField0 and (1 shl 16) ==0) missingFields.add("lastModified")
      if (bitField0 and (1 shl 17) ==0) missingFields.add("lastSyncedAt")
      if (bitField0 and (1 shl 18) ==0) missingFields.add("serverVersion")
      if (bitField0 and (1 shl 19) ==0) missingFields.add("clientNonce")
      if (bitField0 and (1 shl 20) ==0) missingFields.add("deviceId")
      if (bitField0 and (1 shl 21) ==0) missingFields.add("changeVector")
      if (bitField0 and (1 shl 22) ==0) missingFields.add("syncHash")
      if (bitField0 and (1 shl 23) ==0) missingFields.add("deletedAt")
      // The exception carries the list together with the descriptor's full serial name, which
      // identifies the DTO whose elements were missing.
      throw MissingFieldException(missingFields, descriptor.serialName)
    }
    // At this point every bit is set, so each non-null local was assigned by a non-null decode
    // call and the !! cannot throw. The nullable properties are passed as decoded, null included.
    return BehandlungsbildBackupDto(
      id = id!!,
      userId = userId!!,
      kundeId = kundeId!!,
      eintragId = eintragId!!,
      createdAt = createdAt!!,
      fileName = fileName!!,
      thumbnailEncrypted = thumbnailEncrypted!!,
      mimeType = mimeType!!,
      originalWidth = originalWidth,
      originalHeight = originalHeight,
      contentHash = contentHash!!,
      fileHash = fileHash,
      fileSize = fileSize,
      isDirty = isDirty!!,
      isUploaded = isUploaded!!,
      syncStatus = syncStatus!!,
      lastModified = lastModified!!,
      lastSyncedAt = lastSyncedAt,
      serverVersion = serverVersion!!,
      clientNonce = clientNonce,
      deviceId = deviceId!!,
      changeVector = changeVector!!,
      syncHash = syncHash,
      deletedAt = deletedAt
    )
  }

  /**
   * Supplies the serializer of each element in the same index order as the descriptor. Elements
   * declared with a nullable descriptor get the .nullable wrapper, so this array has to change in
   * step with the descriptor when fields are added, removed or reordered.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer(),
    String.serializer(),
    String.serializer(),
    String.serializer(),
    Long.serializer(),
    String.serializer(),
    String.serializer(),
    String.serializer(),
    Int.serializer().nullable,
    Int.serializer().nullable,
    String.serializer(),
    String.serializer().nullable,
    Long.serializer().nullable,
    Boolean.serializer(),
    Boolean.serializer(),
    String.serializer(),
    Long.serializer(),
    Long.serializer().nullable,
    Long.serializer(),
    String.serializer().nullable,
    String.serializer(),
    String.serializer(),
    String.serializer().nullable,
    Long.serializer().nullable
  )
}
