/*
 * Encodes and decodes VorlageVerschluesseltDto, which has one optional nullable string element
 * written under the name titel and held in the property title. A null title is skipped on output
 * unless the format asks for defaults. Input with no element decodes to a null title, so no field
 * is ever reported missing.
 */
package de.obrevex.podologix.core.network.dto

import app.sync.dto.*
import kotlinx.serialization.Serializable as Serializable2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import app.sync.dto.VorlageVerschluesseltDto

@Serializable2
object VorlageVerschluesseltDtoSerializer : GeneratedSerializer<VorlageVerschluesseltDto> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("de.obrevex.podologix.core.network.dto.VorlageVerschluesseltDto", this, 1).apply {
            addElement("titel", true)
        }

    override fun serialize(encoder: Encoder, value: VorlageVerschluesseltDto) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        // For example, a value whose title is null is written as an empty structure by a format
        // that omits defaults.
        if (composite.shouldEncodeElementDefault(desc, 0) || value.title != null) {
            composite.encodeNullableSerializableElement(desc, 0, StringSerializer, value.title)
        }
        composite.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): VorlageVerschluesseltDto {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var title: String? = null
        // Bit mask of the elements that were present in the input
        var seen = 0

        if (composite.decodeSequentially()) {
            title = composite.decodeNullableSerializableElement(desc, 0, StringSerializer, null)
            seen = 0x1
        } else {
            // Elements come by index until DECODE_DONE. A repeated titel is decoded again with the
            // earlier value passed as previous, and any index other than 0 throws
            // UnknownFieldException.
            while (true) {
                when (val index = composite.decodeElementIndex(desc)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        title = composite.decodeNullableSerializableElement(desc, 0, StringSerializer, title)
                        seen = seen or 0x1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(desc)
        return VorlageVerschluesseltDto(
            title = title
        )
    }

    /**
     * This holds a single entry, the nullable string serializer, which matches element 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(StringSerializer.nullable)
}
