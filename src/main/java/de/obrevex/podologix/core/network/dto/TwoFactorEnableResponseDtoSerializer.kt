/*
 * Converts a TwoFactorEnableResponseDto to and from a structure with one required element,
 * backupCodes, a list of strings at index 0. The list's serializer is not named here. It is taken
 * from the childSerializers of TwoFactorEnableResponseDto.serializer() through the private
 * extension property and cast to the list type at each use.
 */
package de.obrevex.podologix.core.network.dto

import app.sync.dto.*
import app.sync.dto.TwoFactorEnableResponseDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** The plugin serializer's child serializers of TwoFactorEnableResponseDto, index for index. */
@Suppress("UNCHECKED_CAST")
private val TwoFactorEnableResponseDto.Companion.childSerializers: Array<KSerializer<Any?>>
    get() = (TwoFactorEnableResponseDto.serializer() as GeneratedSerializer<*>).childSerializers() as Array<KSerializer<Any?>>

object TwoFactorEnableResponseDtoSerializer :
    GeneratedSerializer<TwoFactorEnableResponseDto> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "de.obrevex.podologix.core.network.dto.TwoFactorEnableResponseDto",
    this, 1).apply {
    addElement("backupCodes", false)
  }
  @Suppress("UNCHECKED_CAST")
  override fun serialize(encoder: Encoder, `value`: TwoFactorEnableResponseDto) {
    val descriptor = this.descriptor
    val composite = encoder.beginStructure(descriptor)
    // The extension getter runs on every access, so each serialize call asks
    // TwoFactorEnableResponseDto.serializer() for its child serializers again.
    composite.encodeSerializableElement(descriptor, 0,
        TwoFactorEnableResponseDto.childSerializers[0] as KSerializer<List<String>>,
        value.backupCodes)
    composite.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): TwoFactorEnableResponseDto {
    val descriptor = this.descriptor
    val composite = decoder.beginStructure(descriptor)
    // Fetched once here, so both decoding branches use the same array instead of calling the
    // getter for each element.
    val supportedChildSerializers = TwoFactorEnableResponseDto.childSerializers
    var bitMask0 = 0
    var local0: List<String>? = null
    val parsed = composite.decodeSequentially()
    if (parsed) {
      // The element serializer is typed KSerializer<Any?>, so the result is cast to List<String>.
      // Through erasure, that cast checks only that the value is a List.
      local0 = composite.decodeSerializableElement(descriptor, 0,
          supportedChildSerializers[0], local0) as List<String>
      bitMask0 = bitMask0 or 1
    } else {
      var input = true
      while(input) {
        val index = composite.decodeElementIndex(descriptor)
        when(index) {
          CompositeDecoder.DECODE_DONE -> input = false
          0 -> {
            local0 = composite.decodeSerializableElement(descriptor, 0,
                supportedChildSerializers[0], local0) as List<String>
            bitMask0 = bitMask0 or 1
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    composite.endStructure(descriptor)
    return TwoFactorEnableResponseDto(
          backupCodes = local0!!
    )
  }

  // Returns the same index-0 serializer, so this array and the descriptor's element descriptor
  // follow whatever TwoFactorEnableResponseDto's own serializer reports.
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      TwoFactorEnableResponseDto.childSerializers[0])
}
