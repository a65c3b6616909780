/*
 * Converts AppointmentBackupDto to and from any kotlinx.serialization format through one fixed
 * 28-element descriptor. serialize writes the elements in index order 0 to 27, and skips
 * attendanceStatus when it is null unless the encoder asks for defaults. deserialize reads all 28
 * in order when the decoder allows sequential decoding. Otherwise it loops over the indices the
 * decoder reports and records each one as a bit in an Int mask. After closing the structure it
 * rejects input that lacks any of indices 0 to 26, then builds the DTO. The element names, the
 * indices used in both directions and the order of childSerializers must all agree.
 */
package de.obrevex.podologix.core.database.backup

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
internal object AppointmentBackupDtoSerializer : GeneratedSerializer<AppointmentBackupDto> {
  /**
   * Element positions here define the indices used everywhere else in this object: the name added
   * first is index 0, and so on up to 27. elementsCount must equal the number of addElement calls.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    serialName = "de.obrevex.podologix.core.database.backup.AppointmentBackupDto",
    generatedSerializer = this,
    elementsCount = 28
  ).apply {
    // Each addElement is registered in the same order as the constructor arguments and serialize
    // calls, so inserting or reordering one shifts every later index.
    addElement(name = "id", isOptional = false)
    addElement(name = "userId", isOptional = false)
    // kundeId and the caldav fields are nullable, but isOptional = false means the key must still
    // appear in input, even if its value is null.
    addElement(name = "kundeId", isOptional = false)
    addElement(name = "caldavUid", isOptional = false)
    addElement(name = "caldavEtag", isOptional = false)
    addElement(name = "caldavUrl", isOptional = false)
    addElement(name = "createdAt", isOptional = false)
    addElement(name = "startTime", isOptional = false)
    addElement(name = "endTime", isOptional = false)
    addElement(name = "isAllDay", isOptional = false)
    addElement(name = "titleEncrypted", isOptional = false)
    addElement(name = "descriptionEncrypted", isOptional = false)
    addElement(name = "locationEncrypted", isOptional = false)
    addElement(name = "isDirty", isOptional = false)
    addElement(name = "isUploaded", isOptional = false)
    addElement(name = "syncStatus", isOptional = false)
    addElement(name = "lastModified", isOptional = false)
    addElement(name = "lastSyncedAt", isOptional = false)
    addElement(name = "serverVersion", isOptional = false)
    addElement(name = "clientNonce", isOptional = false)
    addElement(name = "deviceId", isOptional = false)
    addElement(name = "changeVector", isOptional = false)
    addElement(name = "syncHash", isOptional = false)
    addElement(name = "deletedAt", isOptional = false)
    addElement(name = "colorHex", isOptional = false)
    addElement(name = "durationMinutes", isOptional = false)
    addElement(name = "type", isOptional = false)
    // Being optional keeps bit 27 out of the required mask, so input without this key still passes
    // the check after decoding.
    addElement(name = "attendanceStatus", isOptional = true)
  }

  /**
   * Decodes into local nullable variables, tracks which indices arrived, then validates and
   * constructs the DTO; no value is built until the whole structure has been read.
   */
  override fun deserialize(decoder: Decoder): AppointmentBackupDto {
    val dec = decoder.beginStructure(descriptor = descriptor)
    // Bit n of seen is set once element n has been decoded. For example, reading only indices 0
    // and 2 leaves seen = 0b101 = 5.
    var seen = 0
    // Every slot starts as null so that a missing element can be told apart from a decoded one;
    // nullable elements legitimately stay null.
    var id: String? = null
    var userId: String? = null
    var kundeId: String? = null
    var caldavUid: String? = null
    var caldavEtag: String? = null
    var caldavUrl: String? = null
    var createdAt: Long? = null
    var startTime: Long? = null
    var endTime: Long? = null
    var isAllDay: Boolean? = null
    var titleEncrypted: String? = null
    var descriptionEncrypted: String? = null
    var locationEncrypted: String? = null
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
    var colorHex: String? = null
    var durationMinutes: Int? = null
    var type: String? = null
    var attendanceStatus: String? = null
    // Sequential decoding is used when the format guarantees that every element appears in
    // declaration order, so each one is read by its fixed index without asking the decoder for the
    // next index.
    if (dec.decodeSequentially()) {
      id = dec.decodeStringElement(descriptor = descriptor, index = 0)
      userId = dec.decodeStringElement(descriptor = descriptor, index = 1)
      kundeId = dec.decodeNullableSerializableElement(descriptor = descriptor, index = 2,
          deserializer = String.serializer(), previousValue = null)
      caldavUid = dec.decodeNullableSerializableElement(descriptor = descriptor, index = 3,
          deserializer = String.serializer(), previousValue = null)
      caldavEtag = dec.decodeNullableSerializableElement(descriptor = descriptor, index = 4,
          deserializer = String.serializer(), previousValue = null)
      caldavUrl = dec.decodeNullableSerializableElement(descriptor = descriptor, index = 5,
          deserializer = String.serializer(), previousValue = null)
      createdAt = dec.decodeLongElement(descriptor = descriptor, index = 6)
      startTime = dec.decodeLongElement(descriptor = descriptor, index = 7)
      endTime = dec.decodeLongElement(descriptor = descriptor, index = 8)
      isAllDay = dec.decodeBooleanElement(descriptor = descriptor, index = 9)
      titleEncrypted = dec.decodeNullableSerializableElement(descriptor = descriptor, index = 10,
          deserializer = String.serializer(), previousValue = null)
      descriptionEncrypted = dec.decodeNullableSerializableElement(descriptor = descriptor,
          index = 11, deserializer = String.serializer(), previousValue = null)
      locationEncrypted = dec.decodeNullableSerializableElement(descriptor = descriptor,
          index = 12, deserializer = String.serializer(), previousValue = null)
      isDirty = dec.decodeBooleanElement(descriptor = descriptor, index = 13)
      isUploaded = dec.decodeBooleanElement(descriptor = descriptor, index = 14)
      syncStatus = dec.decodeStringElement(descriptor = descriptor, index = 15)
      lastModified = dec.decodeLongElement(descriptor = descriptor, index = 16)
      lastSyncedAt = dec.decodeNullableSerializableElement(descriptor = descriptor, index = 17,
          deserializer = Long.serializer(), previousValue = null)
      serverVersion = dec.decodeLongElement(descriptor = descriptor, index = 18)
      clientNonce = dec.decodeNullableSerializableElement(descriptor = descriptor, index = 19,
          deserializer = String.serializer(), previousValue = null)
      deviceId = dec.decodeStringElement(descriptor = descriptor, index = 20)
      changeVector = dec.decodeStringElement(descriptor = descriptor, index = 21)
      syncHash = dec.decodeNullableSerializableElement(descriptor = descriptor, index = 22,
          deserializer = String.serializer(), previousValue = null)
      deletedAt = dec.decodeNullableSerializableElement(descriptor = descriptor, index = 23,
          deserializer = Long.serializer(), previousValue = null)
      colorHex = dec.decodeNullableSerializableElement(descriptor = descriptor, index = 24,
          deserializer = String.serializer(), previousValue = null)
      durationMinutes = dec.decodeIntElement(descriptor = descriptor, index = 25)
      type = dec.decodeStringElement(descriptor = descriptor, index = 26)
      attendanceStatus = dec.decodeNullableSerializableElement(descriptor = descriptor,
          index = 27, deserializer = String.serializer(), previousValue = null)
      // 0xFFFFFFF has 28 low bits set, marking every index 0 to 27 as seen, because the sequential
      // path reads all of them, including the optional one.
      seen = 0xFFFFFFF
    } else {
      // The loop asks the decoder which element comes next, so keys may arrive in any order and
      // any subset may be present.
      while (true) {
        // DECODE_DONE ends the loop; any index outside 0 to 27 falls through to the else branch
        // and raises UnknownFieldException.
        val index = dec.decodeElementIndex(descriptor = descriptor)
        when (index) {
          CompositeDecoder.DECODE_DONE -> break
          0 -> id = dec.decodeStringElement(descriptor = descriptor, index = 0)
          1 -> userId = dec.decodeStringElement(descriptor = descriptor, index = 1)
          // previousValue passes along the value already held for this slot; with a plain String
          // serializer, a repeated key simply overwrites the earlier value.
          2 -> kundeId = dec.decodeNullableSerializableElement(descriptor =
              descriptor, index = 2, deserializer = String.serializer(), previousValue =
              kundeId)
          3 -> caldavUid = dec.decodeNullableSerializableElement(descriptor =
              descriptor, index = 3, deserializer = String.serializer(), previousValue =
              caldavUid)
          4 -> caldavEtag = dec.decodeNullableSerializableElement(descriptor =
              descriptor, index = 4, deserializer = String.serializer(), previousValue =
              caldavEtag)
          5 -> caldavUrl = dec.decodeNullableSerializableElement(descriptor =
              descriptor, index = 5, deserializer = String.serializer(), previousValue =
              caldavUrl)
          6 -> createdAt = dec.decodeLongElement(descriptor = descriptor, index = 6)
          7 -> startTime = dec.decodeLongElement(descriptor = descriptor, index = 7)
          8 -> endTime = dec.decodeLongElement(descriptor = descriptor, index = 8)
          9 -> isAllDay = dec.decodeBooleanElement(descriptor = descriptor, index = 9)
          10 -> titleEncrypted =
              dec.decodeNullableSerializableElement(descriptor = descriptor, index = 10,
              deserializer = String.serializer(), previousValue = titleEncrypted)
          11 -> descriptionEncrypted =
              dec.decodeNullableSerializableElement(descriptor = descriptor, index = 11,
              deserializer = String.serializer(), previousValue = descriptionEncrypted)
          12 -> locationEncrypted =
              dec.decodeNullableSerializableElement(descriptor = descriptor, index = 12,
              deserializer = String.serializer(), previousValue = locationEncrypted)
          13 -> isDirty = dec.decodeBooleanElement(descriptor = descriptor, index = 13)
          14 -> isUploaded = dec.decodeBooleanElement(descriptor = descriptor, index = 14)
          15 -> syncStatus = dec.decodeStringElement(descriptor = descriptor, index = 15)
          16 -> lastModified = dec.decodeLongElement(descriptor = descriptor, index = 16)
          17 -> lastSyncedAt = dec.decodeNullableSerializableElement(descriptor =
              descriptor, index = 17, deserializer = Long.serializer(), previousValue = lastSyncedAt)
          18 -> serverVersion = dec.decodeLongElement(descriptor = descriptor, index = 18)
          19 -> clientNonce =
              dec.decodeNullableSerializableElement(descriptor = descriptor, index = 19,
              deserializer = String.serializer(), previousValue = clientNonce)
          20 -> deviceId = dec.decodeStringElement(descriptor = descriptor, index = 20)
          21 -> changeVector = dec.decodeStringElement(descriptor = descriptor, index = 21)
          22 -> syncHash = dec.decodeNullableSerializableElement(descriptor =
              descriptor, index = 22, deserializer = String.serializer(), previousValue =
              syncHash)
          23 -> deletedAt = dec.decodeNullableSerializableElement(descriptor =
              descriptor, index = 23, deserializer = Long.serializer(), previousValue = deletedAt)
          24 -> colorHex = dec.decodeNullableSerializableElement(descriptor = descriptor,
              index = 24, deserializer = String.serializer(), previousValue = colorHex)
          25 -> durationMinutes = dec.decodeIntElement(descriptor = descriptor, index = 25)
          26 -> type = dec.decodeStringElement(descriptor = descriptor, index = 26)
          27 -> attendanceStatus = dec.decodeNullableSerializableElement(descriptor =
              descriptor, index = 27, deserializer = String.serializer(), previousValue =
              attendanceStatus)
          else -> throw UnknownFieldException(index)
        }
        // 1 shl index stays within Int for indices up to 27; setting a bit that is already set, as
        // happens with a duplicated key, changes nothing.
        seen = seen or (1 shl index)
      }
    }
    // endStructure runs before validation so the decoder finishes consuming the structure even
    // when a required field turns out to be missing.
    dec.endStructure(descriptor = descriptor)
    // Elements 0..26 are required; only attendanceStatus (27) is optional.
    if ((seen and 0x7FFFFFF) != 0x7FFFFFF) {
      // Masking with 0x7FFFFFF ignores bit 27. For example, input missing only id gives 0x7FFFFFE,
      // which differs from 0x7FFFFFF, so this throws and reports the unset bits against the
      // descriptor's names.
      throwMissingFieldException(seen, 0x7FFFFFF, descriptor)
    }
    // Passing the mask check means every variable used with !! below was assigned by a decode call
    // that returns a non-null value. The nullable fields are passed through as read.
    return AppointmentBackupDto(
        id = id!!,
        userId = userId!!,
        kundeId = kundeId,
        caldavUid = caldavUid,
        caldavEtag = caldavEtag,
        caldavUrl = caldavUrl,
        createdAt = createdAt!!,
        startTime = startTime!!,
        endTime = endTime!!,
        isAllDay = isAllDay!!,
        titleEncrypted = titleEncrypted,
        descriptionEncrypted = descriptionEncrypted,
        locationEncrypted = locationEncrypted,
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
        deletedAt = deletedAt,
        colorHex = colorHex,
        durationMinutes = durationMinutes!!,
        type = type!!,
        attendanceStatus = attendanceStatus)
  }

  /**
   * Writes the elements in index order with the same typed element calls that deserialize reads
   * them back with: string, long, boolean and int for non-null fields, and nullable String or Long
   * serializers for the rest.
   */
  override fun serialize(encoder: Encoder, `value`: AppointmentBackupDto) {
    val enc = encoder.beginStructure(descriptor = descriptor)
    // The index argument must match the descriptor position for this name, or keyed formats would
    // label the value with the wrong field.
    enc.encodeStringElement(descriptor = descriptor, index = 0, value = value.id)
    enc.encodeStringElement(descriptor = descriptor, index = 1, value = value.userId)
    // Nullable elements are always written, even when the value is null, because they are declared
    // non-optional and deserialize requires their bits.
    enc.encodeNullableSerializableElement(descriptor = descriptor, index = 2,
        serializer = String.serializer(), value = value.kundeId)
    enc.encodeNullableSerializableElement(descriptor = descriptor, index = 3,
        serializer = String.serializer(), value = value.caldavUid)
    enc.encodeNullableSerializableElement(descriptor = descriptor, index = 4,
        serializer = String.serializer(), value = value.caldavEtag)
    enc.encodeNullableSerializableElement(descriptor = descriptor, index = 5,
        serializer = String.serializer(), value = value.caldavUrl)
    enc.encodeLongElement(descriptor = descriptor, index = 6, value = value.createdAt)
    enc.encodeLongElement(descriptor = descriptor, index = 7, value = value.startTime)
    enc.encodeLongElement(descriptor = descriptor, index = 8, value = value.endTime)
    enc.encodeBooleanElement(descriptor = descriptor, index = 9, value = value.isAllDay)
    enc.encodeNullableSerializableElement(descriptor = descriptor, index = 10,
        serializer = String.serializer(), value = value.titleEncrypted)
    enc.encodeNullableSerializableElement(descriptor = descriptor, index = 11,
        serializer = String.serializer(), value = value.descriptionEncrypted)
    enc.encodeNullableSerializableElement(descriptor = descriptor, index = 12,
        serializer = String.serializer(), value = value.locationEncrypted)
    enc.encodeBooleanElement(descriptor = descriptor, index = 13, value = value.isDirty)
    enc.encodeBooleanElement(descriptor = descriptor, index = 14, value = value.isUploaded)
    enc.encodeStringElement(descriptor = descriptor, index = 15, value = value.syncStatus)
    enc.encodeLongElement(descriptor = descriptor, index = 16, value = value.lastModified)
    enc.encodeNullableSerializableElement(descriptor = descriptor, index = 17,
        serializer = Long.serializer(), value = value.lastSyncedAt)
    enc.encodeLongElement(descriptor = descriptor, index = 18, value = value.serverVersion)
    enc.encodeNullableSerializableElement(descriptor = descriptor, index = 19,
        serializer = String.serializer(), value = value.clientNonce)
    enc.encodeStringElement(descriptor = descriptor, index = 20, value = value.deviceId)
    enc.encodeStringElement(descriptor = descriptor, index = 21, value = value.changeVector)
    enc.encodeNullableSerializableElement(descriptor = descriptor, index = 22,
        serializer = String.serializer(), value = value.syncHash)
    enc.encodeNullableSerializableElement(descriptor = descriptor, index = 23,
        serializer = Long.serializer(), value = value.deletedAt)
    enc.encodeNullableSerializableElement(descriptor = descriptor, index = 24,
        serializer = String.serializer(), value = value.colorHex)
    enc.encodeIntElement(descriptor = descriptor, index = 25, value = value.durationMinutes)
    enc.encodeStringElement(descriptor = descriptor, index = 26, value = value.type)
    // attendanceStatus is written when it is non-null, or when the format asks for default values
    // to be encoded; otherwise it is left out, and deserialize accepts that because bit 27 is not
    // required.
    if (enc.shouldEncodeElementDefault(descriptor = descriptor, index = 27) ||
        value.attendanceStatus != null) {
      enc.encodeNullableSerializableElement(descriptor = descriptor, index = 27,
          serializer = String.serializer(), value = value.attendanceStatus)
    }
    // Closes the structure opened by beginStructure; skipping it would leave the encoder's output
    // unterminated.
    enc.endStructure(descriptor = descriptor)
  }

  /**
   * Returns one serializer per element index, in exactly descriptor order;
   * PluginGeneratedSerialDescriptor takes each element's descriptor from this array, so a position
   * mismatch would misdescribe that element.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    // The Long and String serializers are fetched once and reused, with .nullable wrappers at the
    // indices whose properties allow null.
    val lng = Long.serializer()
    val str = String.serializer()
    return arrayOf(
        str,
        str,
        str.nullable,
        str.nullable,
        str.nullable,
        str.nullable,
        lng,
        lng,
        lng,
        Boolean.serializer(),
        str.nullable,
        str.nullable,
        str.nullable,
        Boolean.serializer(),
        Boolean.serializer(),
        str,
        lng,
        lng.nullable,
        lng,
        str.nullable,
        str,
        str,
        str.nullable,
        lng.nullable,
        str.nullable,
        Int.serializer(),
        str,
        str.nullable)
  }
}
