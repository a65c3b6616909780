/*
 * Converts a TwoFactorSetupResponseDto to and from a structure of two required strings: secret at
 * index 0 and otpauthUri at index 1. serialize writes both unconditionally in index order.
 * deserialize fills two locals, either in a fixed pass or from the indices the decoder reports,
 * and builds the DTO only after endStructure.
 */
package de.obrevex.podologix.core.network.dto

import app.sync.dto.*
import app.sync.dto.TwoFactorSetupResponseDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object TwoFactorSetupResponseDtoSerializer : GeneratedSerializer<TwoFactorSetupResponseDto> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "de.obrevex.podologix.core.network.dto.TwoFactorSetupResponseDto",
    this, 2).apply {
    addElement("secret", false)
    addElement("otpauthUri", false)
  }
  override fun serialize(encoder: Encoder, `value`: TwoFactorSetupResponseDto) {
    val descriptor = this.descriptor
    val composite = encoder.beginStructure(descriptor)
    composite.encodeStringElement(descriptor, 0, value.secret)
    composite.encodeStringElement(descriptor, 1, value.otpauthUri)
    composite.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): TwoFactorSetupResponseDto {
    val descriptor = this.descriptor
    val composite = decoder.beginStructure(descriptor)
    var bitMask0 = 0
    var local0: String? = null
    var local1: String? = null
    // The sequential path reads index 0 and then index 1 with no checks. On the other path the
    // input may name them in either order, for example otpauthUri before secret, and both end up
    // in the same locals.
    val parsed = composite.decodeSequentially()
    if (parsed) {
      local0 = composite.decodeStringElement(descriptor, 0)
      bitMask0 = bitMask0 or 1
      local1 = composite.decodeStringElement(descriptor, 1)
      // After both reads, bitMask0 is 3 (1 or 2).
      bitMask0 = bitMask0 or 2
    } else {
      var input = true
      while(input) {
        val index = composite.decodeElementIndex(descriptor)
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
          else -> throw UnknownFieldException(index)
        }
      }
    }
    composite.endStructure(descriptor)
    // If either element is missing, its local stays null and the matching !! throws
    // NullPointerException.
    return TwoFactorSetupResponseDto(
          secret = local0!!,
          otpauthUri = local1!!
    )
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      StringSerializer,
      StringSerializer)
}
