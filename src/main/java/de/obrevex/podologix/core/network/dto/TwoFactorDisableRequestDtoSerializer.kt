/*
 * Converts a TwoFactorDisableRequestDto to and from a structure holding one required string
 * element, code, at index 0. serialize writes it, and deserialize reads it either directly when
 * the decoder is sequential or through the index loop. childSerializers lists StringSerializer for
 * that single index.
 */
package de.obrevex.podologix.core.network.dto

import app.sync.dto.*
import app.sync.dto.TwoFactorDisableRequestDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object TwoFactorDisableRequestDtoSerializer :
    GeneratedSerializer<TwoFactorDisableRequestDto> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "de.obrevex.podologix.core.network.dto.TwoFactorDisableRequestDto",
    this, 1).apply {
    addElement("code", false)
  }
  override fun serialize(encoder: Encoder, `value`: TwoFactorDisableRequestDto) {
    val descriptor = this.descriptor
    val composite = encoder.beginStructure(descriptor)
    composite.encodeStringElement(descriptor, 0, value.code)
    composite.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): TwoFactorDisableRequestDto {
    val descriptor = this.descriptor
    val composite = decoder.beginStructure(descriptor)
    var bitMask0 = 0
    var local0: String? = null
    // A non-sequential decoder may report DECODE_DONE before index 0, for example on an empty
    // object. That leaves local0 null, so the !! below throws NullPointerException.
    val parsed = composite.decodeSequentially()
    if (parsed) {
      local0 = composite.decodeStringElement(descriptor, 0)
      bitMask0 = bitMask0 or 1
    } else {
      var input = true
      while(input) {
        val index = composite.decodeElementIndex(descriptor)
        // Any index other than 0 throws UnknownFieldException; if code appears twice, the later
        // value replaces the earlier one.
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
    return TwoFactorDisableRequestDto(
          code = local0!!
    )
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      StringSerializer)
}
