/*
 * Converts a TwoFactorEnableRequestDto to and from a one-element structure whose only member, the
 * required string code at index 0, is written with encodeStringElement. Decoding takes code in one
 * step from a sequential decoder, or loops over the reported indices until DECODE_DONE.
 */
package de.obrevex.podologix.core.network.dto

import app.sync.dto.*
import app.sync.dto.TwoFactorEnableRequestDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object TwoFactorEnableRequestDtoSerializer : GeneratedSerializer<TwoFactorEnableRequestDto> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "de.obrevex.podologix.core.network.dto.TwoFactorEnableRequestDto",
    this, 1).apply {
    addElement("code", false)
  }
  override fun serialize(encoder: Encoder, `value`: TwoFactorEnableRequestDto) {
    val descriptor = this.descriptor
    val composite = encoder.beginStructure(descriptor)
    composite.encodeStringElement(descriptor, 0, value.code)
    composite.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): TwoFactorEnableRequestDto {
    val descriptor = this.descriptor
    val composite = decoder.beginStructure(descriptor)
    var bitMask0 = 0
    var local0: String? = null
    val parsed = composite.decodeSequentially()
    if (parsed) {
      local0 = composite.decodeStringElement(descriptor, 0)
      // Bit 1 marks that code has been read.
      bitMask0 = bitMask0 or 1
    } else {
      var input = true
      while(input) {
        val index = composite.decodeElementIndex(descriptor)
        // Index 0 is the only element accepted; any other index throws UnknownFieldException, and
        // a repeated code keeps the last value.
        when(index) {
          CompositeDecoder.DECODE_DONE -> input = false
          0 -> {
            local0 = composite.decodeStringElement(descriptor, 0)
            bitMask0 = bitMask0 or 1
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    composite.endStructure(descriptor)
    // If the input never supplied index 0, local0 is still null, and the !! throws
    // NullPointerException instead of building the object.
    return TwoFactorEnableRequestDto(
          code = local0!!
    )
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      StringSerializer)
}
