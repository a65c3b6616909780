/*
 * Converts a token refresh response between its object form and any kotlinx.serialization format,
 * as a two-element structure holding an access token and a refresh token. The descriptor fixes
 * each element's name and index. serialize writes both strings by those indices. deserialize reads
 * them back, either in fixed order or by looked-up index, and rejects the result unless both were
 * seen. childSerializers lists one string serializer per index and must stay aligned with the
 * descriptor.
 */
package de.obrevex.podologix.core.network.dto

import app.sync.dto.*
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object TokenRefreshResponseDtoSerializer : GeneratedSerializer<TokenRefreshResponseDto> {
  /**
   * Both elements are marked non-optional, so every encoded object carries both keys and a decoded
   * one must supply both. Index 0 is accessToken and index 1 is refreshToken throughout the file.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("de.obrevex.podologix.core.network.dto.TokenRefreshResponseDto", this, 2).apply {
      addElement("accessToken", false)
      addElement("refreshToken", false)
    }

  override fun serialize(encoder: Encoder, value: TokenRefreshResponseDto) {
    val desc = descriptor
    val output = encoder.beginStructure(desc)
    output.encodeStringElement(desc, 0, value.accessToken)
    output.encodeStringElement(desc, 1, value.refreshToken)
    output.endStructure(desc)
  }

  override fun deserialize(decoder: Decoder): TokenRefreshResponseDto {
    val desc = descriptor
    val input = decoder.beginStructure(desc)
    var accessToken: String? = null
    var refreshToken: String? = null
    var bits = 0
    // When the format reports sequential decoding, it promises every element in index order. Both
    // strings are read directly and the mask is set to both bits without a loop.
    if (input.decodeSequentially()) {
      accessToken = input.decodeStringElement(desc, 0)
      refreshToken = input.decodeStringElement(desc, 1)
      bits = 3
    } else {
      var more = true
      while (more) {
        val i = input.decodeElementIndex(desc)
        when (i) {
          CompositeDecoder.DECODE_DONE -> more = false
          // A repeated key overwrites the earlier value. Each case ORs its bit (1 shl index) into
          // the mask that is checked after the loop.
          0 -> { accessToken = input.decodeStringElement(desc, 0); bits = bits or 1 }
          1 -> { refreshToken = input.decodeStringElement(desc, 1); bits = bits or 2 }
          else -> throw UnknownFieldException(i)
        }
      }
    }
    input.endStructure(desc)
    // 3 = bits of the required elements accessToken and refreshToken
    if (bits and 3 != 3) throwMissingFieldException(bits, 3, desc)
    return TokenRefreshResponseDto(
      accessToken = accessToken!!,
      refreshToken = refreshToken!!,
    )
  }

  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(String.serializer(), String.serializer())

}
