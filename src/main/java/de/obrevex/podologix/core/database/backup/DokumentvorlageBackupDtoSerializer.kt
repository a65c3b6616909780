/*
 * Converts DokumentvorlageBackupDto to and from any kotlinx.serialization format by implementing
 * GeneratedSerializer directly. The descriptor fixes 22 element names, and each name's position is
 * the index that childSerializers, deserialize and serialize all use, so the four lists must keep
 * the same order. Reading stores each element in a local and sets one bit per index in a mask. The
 * constructor then receives that mask as seen0 together with the values. Writing emits the
 * elements in index order and may omit felderJson when it is empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package de.obrevex.podologix.core.database.backup

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object DokumentvorlageBackupDtoSerializer : GeneratedSerializer<DokumentvorlageBackupDto> {
  /**
   * The serial name is the DTO's fully qualified class name, and 22 is the element count. Each
   * addElement call takes the next index from 0, so adding, removing or reordering an entry shifts
   * every later index in all three methods.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("de.obrevex.podologix.core.database.backup.DokumentvorlageBackupDto", this, 22)
    .apply {
      addElement("id", false)
      addElement("userId", false)
      addElement("createdAt", false)
      addElement("titelEncrypted", false)
      addElement("reihenfolge", false)
      addElement("beiNeuaufnahme", false)
      addElement("aktiv", false)
      addElement("seitenzahl", false)
      // felderJson is the only element flagged optional (true), so an input without it is still
      // accepted. All other elements are flagged required.
      addElement("felderJson", true)
      addElement("dateiGroesse", false)
      addElement("dateiHash", false)
      addElement("isDirty", false)
      addElement("isUploaded", false)
      addElement("syncStatus", false)
      addElement("lastModified", false)
      addElement("lastSyncedAt", false)
      addElement("serverVersion", false)
      addElement("clientNonce", false)
      addElement("deviceId", false)
      addElement("changeVector", false)
      addElement("syncHash", false)
      addElement("deletedAt", false)
    }

  /**
   * The serializers sit at the same indices as the descriptor entries. Only indices 15, 17, 20 and
   * 21 (lastSyncedAt, clientNonce, syncHash, deletedAt) are nullable, matching the decode and
   * encode calls used for those elements.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
      return arrayOf(StringSerializer, StringSerializer, LongSerializer, StringSerializer, IntSerializer, BooleanSerializer, BooleanSerializer, IntSerializer, StringSerializer, LongSerializer, StringSerializer, BooleanSerializer, BooleanSerializer, StringSerializer, LongSerializer, LongSerializer.nullable, LongSerializer, StringSerializer.nullable, StringSerializer, StringSerializer, StringSerializer.nullable, LongSerializer.nullable)
  }

  /**
   * decodeStructure begins the structure, runs this block and ends the structure afterwards, so
   * the block only reads elements and builds the result.
   */
  override fun deserialize(decoder: Decoder): DokumentvorlageBackupDto = decoder.decodeStructure(descriptor) {
    // Bit i is set once element i has been read. If all 22 are read, the mask is 0x3FFFFF. If
    // felderJson (index 8) is absent, bit 0x100 stays clear and the mask is 0x3FFEFF.
    var bitMask0 = 0
    // Locals stay null, 0 or false until their element is read. A String field whose element never
    // appears reaches the constructor as null with its bit clear.
    var local0: String? = null
    var local1: String? = null
    var local2: Long = 0L
    var local3: String? = null
    var local4: Int = 0
    var local5: Boolean = false
    var local6: Boolean = false
    var local7: Int = 0
    var local8: String? = null
    var local9: Long = 0L
    var local10: String? = null
    var local11: Boolean = false
    var local12: Boolean = false
    var local13: String? = null
    var local14: Long = 0L
    var local15: Long? = null
    var local16: Long = 0L
    var local17: String? = null
    var local18: String? = null
    var local19: String? = null
    var local20: String? = null
    var local21: Long? = null
    // This path is taken when the format promises every element in index order. Each element is
    // then read exactly once without asking for indices, and the mask always ends at 0x3FFFFF.
    if (decodeSequentially()) {
      local0 = decodeStringElement(descriptor, 0)
      bitMask0 = bitMask0 or 0x1
      local1 = decodeStringElement(descriptor, 1)
      bitMask0 = bitMask0 or 0x2
      local2 = decodeLongElement(descriptor, 2)
      bitMask0 = bitMask0 or 0x4
      local3 = decodeStringElement(descriptor, 3)
      bitMask0 = bitMask0 or 0x8
      local4 = decodeIntElement(descriptor, 4)
      bitMask0 = bitMask0 or 0x10
      local5 = decodeBooleanElement(descriptor, 5)
      bitMask0 = bitMask0 or 0x20
      local6 = decodeBooleanElement(descriptor, 6)
      bitMask0 = bitMask0 or 0x40
      local7 = decodeIntElement(descriptor, 7)
      bitMask0 = bitMask0 or 0x80
      local8 = decodeStringElement(descriptor, 8)
      bitMask0 = bitMask0 or 0x100
      local9 = decodeLongElement(descriptor, 9)
      bitMask0 = bitMask0 or 0x200
      local10 = decodeStringElement(descriptor, 10)
      bitMask0 = bitMask0 or 0x400
      local11 = decodeBooleanElement(descriptor, 11)
      bitMask0 = bitMask0 or 0x800
      local12 = decodeBooleanElement(descriptor, 12)
      bitMask0 = bitMask0 or 0x1000
      local13 = decodeStringElement(descriptor, 13)
      bitMask0 = bitMask0 or 0x2000
      local14 = decodeLongElement(descriptor, 14)
      bitMask0 = bitMask0 or 0x4000
      // The current local is passed as the previous value. On this path it is always still null.
      local15 = decodeNullableSerializableElement(descriptor, 15, LongSerializer, local15)
      bitMask0 = bitMask0 or 0x8000
      local16 = decodeLongElement(descriptor, 16)
      bitMask0 = bitMask0 or 0x10000
      local17 = decodeNullableSerializableElement(descriptor, 17, StringSerializer, local17)
      bitMask0 = bitMask0 or 0x20000
      local18 = decodeStringElement(descriptor, 18)
      bitMask0 = bitMask0 or 0x40000
      local19 = decodeStringElement(descriptor, 19)
      bitMask0 = bitMask0 or 0x80000
      local20 = decodeNullableSerializableElement(descriptor, 20, StringSerializer, local20)
      bitMask0 = bitMask0 or 0x100000
      local21 = decodeNullableSerializableElement(descriptor, 21, LongSerializer, local21)
      bitMask0 = bitMask0 or 0x200000
    } else {
      // Otherwise the format names each element's index, so elements may come in any order. If an
      // index repeats, the later value overwrites the earlier one and its bit is already set. The
      // loop ends only on DECODE_DONE. Any index outside 0..21 throws UnknownFieldException.
      while (true) {
        val decodeElementIndex = decodeElementIndex(descriptor)
        when (decodeElementIndex) {
          0 -> {
            local0 = decodeStringElement(descriptor, 0)
            bitMask0 = bitMask0 or 0x1
          }
          1 -> {
            local1 = decodeStringElement(descriptor, 1)
            bitMask0 = bitMask0 or 0x2
          }
          2 -> {
            local2 = decodeLongElement(descriptor, 2)
            bitMask0 = bitMask0 or 0x4
          }
          3 -> {
            local3 = decodeStringElement(descriptor, 3)
            bitMask0 = bitMask0 or 0x8
          }
          4 -> {
            local4 = decodeIntElement(descriptor, 4)
            bitMask0 = bitMask0 or 0x10
          }
          5 -> {
            local5 = decodeBooleanElement(descriptor, 5)
            bitMask0 = bitMask0 or 0x20
          }
          6 -> {
            local6 = decodeBooleanElement(descriptor, 6)
            bitMask0 = bitMask0 or 0x40
          }
          7 -> {
            local7 = decodeIntElement(descriptor, 7)
            bitMask0 = bitMask0 or 0x80
          }
          8 -> {
            local8 = decodeStringElement(descriptor, 8)
            bitMask0 = bitMask0 or 0x100
          }
          9 -> {
            local9 = decodeLongElement(descriptor, 9)
            bitMask0 = bitMask0 or 0x200
          }
          10 -> {
            local10 = decodeStringElement(descriptor, 10)
            bitMask0 = bitMask0 or 0x400
          }
          11 -> {
            local11 = decodeBooleanElement(descriptor, 11)
            bitMask0 = bitMask0 or 0x800
          }
          12 -> {
            local12 = decodeBooleanElement(descriptor, 12)
            bitMask0 = bitMask0 or 0x1000
          }
          13 -> {
            local13 = decodeStringElement(descriptor, 13)
            bitMask0 = bitMask0 or 0x2000
          }
          14 -> {
            local14 = decodeLongElement(descriptor, 14)
            bitMask0 = bitMask0 or 0x4000
          }
          15 -> {
            local15 = decodeNullableSerializableElement(descriptor, 15, LongSerializer, local15)
            bitMask0 = bitMask0 or 0x8000
          }
          16 -> {
            local16 = decodeLongElement(descriptor, 16)
            bitMask0 = bitMask0 or 0x10000
          }
          17 -> {
            local17 = decodeNullableSerializableElement(descriptor, 17, StringSerializer, local17)
            bitMask0 = bitMask0 or 0x20000
          }
          18 -> {
            local18 = decodeStringElement(descriptor, 18)
            bitMask0 = bitMask0 or 0x40000
          }
          19 -> {
            local19 = decodeStringElement(descriptor, 19)
            bitMask0 = bitMask0 or 0x80000
          }
          20 -> {
            local20 = decodeNullableSerializableElement(descriptor, 20, StringSerializer, local20)
            bitMask0 = bitMask0 or 0x100000
          }
          21 -> {
            local21 = decodeNullableSerializableElement(descriptor, 21, LongSerializer, local21)
            bitMask0 = bitMask0 or 0x200000
          }
          // DECODE_DONE marks the end of the structure, so elements that never appeared keep their
          // initial local values and clear bits.
          CompositeDecoder.DECODE_DONE -> break
          else -> throw UnknownFieldException(decodeElementIndex)
        }
      }
    }
    // The mask goes in as seen0 so the constructor can tell a missing element from one that was
    // read. The non-null String locals are passed as they are, even when still null.
    DokumentvorlageBackupDto(
      seen0 = bitMask0,
      id = local0,
      userId = local1,
      createdAt = local2,
      titelEncrypted = local3,
      reihenfolge = local4,
      beiNeuaufnahme = local5,
      aktiv = local6,
      seitenzahl = local7,
      felderJson = local8,
      dateiGroesse = local9,
      dateiHash = local10,
      isDirty = local11,
      isUploaded = local12,
      syncStatus = local13,
      lastModified = local14,
      lastSyncedAt = local15,
      serverVersion = local16,
      clientNonce = local17,
      deviceId = local18,
      changeVector = local19,
      syncHash = local20,
      deletedAt = local21,
      serializationConstructorMarker = null
    )
  }

  /**
   * Elements are written in index order between beginStructure and endStructure. Every element
   * except felderJson is always written.
   */
  override fun serialize(encoder: Encoder, `value`: DokumentvorlageBackupDto) {
    val output = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor, 0, value.id)
    output.encodeStringElement(descriptor, 1, value.userId)
    output.encodeLongElement(descriptor, 2, value.createdAt)
    output.encodeStringElement(descriptor, 3, value.titelEncrypted)
    output.encodeIntElement(descriptor, 4, value.reihenfolge)
    output.encodeBooleanElement(descriptor, 5, value.beiNeuaufnahme)
    output.encodeBooleanElement(descriptor, 6, value.aktiv)
    output.encodeIntElement(descriptor, 7, value.seitenzahl)
    // felderJson is skipped while it still holds its empty default
    if (output.shouldEncodeElementDefault(descriptor, 8) || value.felderJson != "") output.encodeStringElement(descriptor, 8, value.felderJson)
    output.encodeLongElement(descriptor, 9, value.dateiGroesse)
    output.encodeStringElement(descriptor, 10, value.dateiHash)
    output.encodeBooleanElement(descriptor, 11, value.isDirty)
    output.encodeBooleanElement(descriptor, 12, value.isUploaded)
    output.encodeStringElement(descriptor, 13, value.syncStatus)
    output.encodeLongElement(descriptor, 14, value.lastModified)
    // Nullable elements pass through encodeNullableSerializableElement, which leaves the format to
    // decide how a null value is represented.
    output.encodeNullableSerializableElement(descriptor, 15, LongSerializer, value.lastSyncedAt)
    output.encodeLongElement(descriptor, 16, value.serverVersion)
    output.encodeNullableSerializableElement(descriptor, 17, StringSerializer, value.clientNonce)
    output.encodeStringElement(descriptor, 18, value.deviceId)
    output.encodeStringElement(descriptor, 19, value.changeVector)
    output.encodeNullableSerializableElement(descriptor, 20, StringSerializer, value.syncHash)
    output.encodeNullableSerializableElement(descriptor, 21, LongSerializer, value.deletedAt)
    // endStructure must follow the last element. Without it, formats that close the structure on
    // this call leave the output unterminated.
    output.endStructure(descriptor)
  }
}
