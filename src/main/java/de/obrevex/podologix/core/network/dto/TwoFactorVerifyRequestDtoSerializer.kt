/*
 * Converts a TwoFactorVerifyRequestDto to and from a structure of three required strings:
 * challengeToken, code and deviceId at indices 0, 1 and 2. serialize writes each with
 * encodeStringElement in index order. deserialize reads them back straight through from a
 * sequential decoder, or one at a time as the decoder reports indices until DECODE_DONE.
 */
package de.obrevex.podologix.core.network.dto

import app.sync.dto.*
import app.sync.dto.TwoFactorVerifyRequestDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object TwoFactorVerifyRequestDtoSerializer :
    GeneratedSerializer<TwoFactorVerifyRequestDto> {
  /**
   * All three addElement calls pass false, so no element is optional.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "de.obrevex.podologix.core.network.dto.TwoFactorVerifyRequestDto",
    this, 3).apply {
    addElement("challengeToken", false)
    addElement("code", false)
    addElement("deviceId", false)
  }
  override fun serialize(encoder: Encoder, `value`: TwoFactorVerifyRequestDto) {
    val descriptor = this.descriptor
    val composite = encoder.beginStructure(descriptor)
    composite.encodeStringElement(descriptor, 0, value.challengeToken)
    composite.encodeStringElement(descriptor, 1, value.code)
    composite.encodeStringElement(descriptor, 2, value.deviceId)
    composite.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): TwoFactorVerifyRequestDto {
    val descriptor = this.descriptor
    val composite = decoder.beginStructure(descriptor)
    var bitMask0 = 0
    var local0: String? = null
    var local1: String? = null
    var local2: String? = null
    // Only a sequential decoder takes this branch, and it must supply all three strings in
    // declared order.
    val parsed = composite.decodeSequentially()
    if (parsed) {
      local0 = composite.decodeStringElement(descriptor, 0)
      bitMask0 = bitMask0 or 1
      local1 = composite.decodeStringElement(descriptor, 1)
      bitMask0 = bitMask0 or 2
      local2 = composite.decodeStringElement(descriptor, 2)
      // bitMask0 ends at 7 when all three strings are read; each case below sets the same bit for
      // its index as this branch does.
      bitMask0 = bitMask0 or 4
    } else {
      var input = true
      while(input) {
        val index = composite.decodeElementIndex(descriptor)
        // An index outside 0 to 2 throws UnknownFieldException; a repeated index overwrites the
        // earlier string.
        when(index) {
          CompositeDecoder.DECODE_DONE -> input = false
          0 -> {
            local0 = composite.decodeStringElement(descriptor, 0)
            bitMask0 = bitMask0 or 1
          }
          1 -> {
            local1 = composite.decodeStringElement(descriptor, 1)
            bitMask0 = bitMask0 or 2
          }
          2 -> {
            local2 = composite.decodeStringElement(descriptor, 2)
            bitMask0 = bitMask0 or 4
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    composite.endStructure(descriptor)
    // Any of the three left null by the input makes its !! throw NullPointerException, checked in
    // the order challengeToken, code, deviceId.
    return TwoFactorVerifyRequestDto(
          challengeToken = local0!!,
          code = local1!!,
          deviceId = local2!!
    )
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      StringSerializer,
      StringSerializer,
      StringSerializer)
}
